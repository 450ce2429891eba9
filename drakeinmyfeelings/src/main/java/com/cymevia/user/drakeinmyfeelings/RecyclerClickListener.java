/*
 * Turns taps on RecyclerView rows into OnItemClickListener callbacks. Each intercepted touch is
 * checked for a row under it and fed to a GestureDetector whose single-tap-up handler returns
 * true, so the callback fires only when a touch ends as a single tap.
 */
package com.cymevia.user.drakeinmyfeelings;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerClickListener implements RecyclerView.OnItemTouchListener {

    private OnItemClickListener aimeEar;
    GestureDetector aimeDetect;
    public RecyclerClickListener(Context aimeCont,OnItemClickListener aimeClick){
        this.aimeEar = aimeClick;
        this.aimeDetect = new GestureDetector(aimeCont,new GestureDetector.SimpleOnGestureListener(){
            @Override
            public boolean onSingleTapUp(MotionEvent aimeEvent){
                return true;
            }
        });
    }
    public interface OnItemClickListener{
        public void onItemClick(View v, int i);
    }
    @Override
    public boolean onInterceptTouchEvent(RecyclerView v, MotionEvent aimeEvent) {
        View aimeChild = v.findChildViewUnder(aimeEvent.getX(),aimeEvent.getY());
        // Because of the && order, the detector sees only events that land on a row while a
        // listener is set.
        if(aimeChild != null && aimeEar != null && aimeDetect.onTouchEvent(aimeEvent)){
            aimeEar.onItemClick(aimeChild,v.getChildPosition(aimeChild));
            // Returning true intercepts the event, so the row itself does not get it.
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rV, MotionEvent event) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
