/*
 * Supplies a RecyclerView with one row per Title in the list it is given. Each row is inflated
 * from the list_adapter layout, and its text view is looked up once and kept in a ViewHolder.
 * Binding position i shows element i's title text, so row order is exactly list order.
 */
package com.cymevia.user.drakeinmyfeelings;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public class AndroidAdapter extends RecyclerView.Adapter<AndroidAdapter.ViewHolder> {
    private ArrayList<Title> aimeArr;
    private Context aimeContext;

    public AndroidAdapter(Context aimeCont,ArrayList<Title> aimeList){
        aimeArr = aimeList;
        aimeContext = aimeCont;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        holder.lihatTulisan.setText(aimeArr.get(i).getTitleText());
    }

    @Override
    public AndroidAdapter.ViewHolder onCreateViewHolder(ViewGroup aimeGroup, int i) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params and
        // leaves RecyclerView to attach it itself.
        View aimeView= LayoutInflater.from(aimeGroup.getContext()).inflate(R.layout.list_adapter, aimeGroup, false);
        return new ViewHolder(aimeView);
    }


    @Override
    public int getItemCount() {
        return aimeArr.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private TextView lihatTulisan;
        public ViewHolder(View aime) {
            super(aime);
            lihatTulisan= aime.findViewById(R.id.aimeText);
        }
    }

}
