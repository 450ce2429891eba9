/*
 * Lists song titles from a static array and opens the lyrics screen for a tapped row. onCreate
 * loads the ad banner, then starts AimeLoading, which shows a progress dialog, waits off the main
 * thread, then attaches the adapter and closes the dialog. It also builds the list and tap handler
 * through aimeSetupList. The RecyclerView, adapter and dialog fields are shared by onCreate, the
 * task's callbacks and onDestroy.
 */
package com.cymevia.user.drakeinmyfeelings;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
    private AndroidAdapter aimeAdapter;
    private RecyclerView aimeRecy;
    ProgressDialog aimeLoad;
    Context aimeContext;
    /**
     * An entry's index is its row position, its lyrics asset number and the index LyricsActivity
     * reads back; the 32 entries give positions 0 to 31. Surrounding tabs and spaces stay in the
     * entries and are trimmed only for the web search.
     */
    static String[] aimeTitle = {"\tGod’s Plan\t","\tIn My Feelings\t","\tOne Dance (feat. Wizkid & Kyla)\t",
            "\tNice For What\t","\tI'm Upset\t","\tDon't Matter To Me (en español)\t","\tEmotionless (en español) \t",
            "\tFinal Fantasy \t","\tEmotionless \t","\tAfter Dark (Ft. Ty Dolla $ign & Static Major) \t",
            "\t14-Mar\t","\tDon’t Matter To Me (Ft. Michael Jackson) (en italiano) \t","\tDon't Matter To Me \t","\tIn My Feelings \t",
            "\tPeak \t","\tFinesse \t","\tNonstop (Ft. Mack Daddy Ju, et) \t","\tSummer Games \t","\tDon’t Matter To Me (Ft. Michael Jackson) \t",
            "\tNonstop (Ft. Mack Daddy Ju, et) (en español) \t",
            "\tElevate \t","\tSandra’s Rose (Ft. Sample) \t","\tElevate (en español) \t","\tRatchet Happy Birthday \t",
            "\tThat’s How You Feel \t","\tCan’t Take a Joke \t","\tBlue Tint (Ft. Future) \t","\t8 Out of 10 (Ft. Piles) \t",
            "\t8 Out of 10 (en español) \t", "\t 6PM In New York\t"
            ,"\tOver\t","\tHotline Bling\t"};
    AdView aimeBanner;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        aimeBanner = findViewById(R.id.aimeBan1);
        AdRequest aimeRequest = new AdRequest.Builder().build();
        aimeBanner.loadAd(aimeRequest);
        // execute() runs onPreExecute at once, but onPostExecute runs on the main thread after
        // onCreate returns. By then aimeSetupList below has already set aimeRecy and aimeAdapter.
        new AimeLoading().execute();
        aimeSetupList();
    }

    @Override
    protected void onDestroy() {
        // Closes the loading dialog's window with this screen; the later dismiss then does nothing.
        aimeLoad.dismiss();
        super.onDestroy();
    }

    private void aimeSetupList(){
        aimeContext = this;
        aimeRecy= findViewById(R.id.aimeRec);
        // Declares that the view's size does not depend on adapter contents, so item changes need
        // not re-measure it.
        aimeRecy.setHasFixedSize(true);
        // One span makes the grid a single column.
        RecyclerView.LayoutManager aimeLayout = new GridLayoutManager(getApplicationContext(), 1);
        aimeRecy.setLayoutManager(aimeLayout);
        ArrayList<Title> aime= prepareData();
        // The adapter is made here but attached only in onPostExecute, so rows appear once the
        // loading wait ends.
        aimeAdapter= new AndroidAdapter(getApplicationContext(),aime);
        // The listener reports the tapped row's adapter position, which equals its aimeTitle index
        // because prepareData keeps array order.
        aimeRecy.addOnItemTouchListener(new RecyclerClickListener(getApplicationContext(), new RecyclerClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int i) {
                // aimeContext is the Activity set above, used as the Intent's context.
                Intent textIntent = new Intent(aimeContext, LyricsActivity.class);
                // The position is sent as a string: the third row sends "2".
                textIntent.putExtra("id",String.valueOf(i));
                startActivity(textIntent);
            }
        }));
    }
    private ArrayList<Title> prepareData(){

        // Builds a fresh list of one Title per array entry, in array order.
        ArrayList<Title> aime = new ArrayList<>();
        for(int i=0;i<aimeTitle.length;i++){
            Title aimeItem = new Title();
            aimeItem.setTitleText(aimeTitle[i]);
            aime.add(aimeItem);
        }
        return aime;
    }

    private class AimeLoading extends AsyncTask<Void,Void,Void>{
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog takes the Activity as its context so it has a window; it is assigned
            // during execute(), before onDestroy can read it.
            aimeLoad = new ProgressDialog(MainActivity.this);
            aimeLoad.setIndeterminate(false);
            aimeLoad.setMessage("Please Wait ...");
            aimeLoad.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Keeps the dialog up for about three seconds; an interruption is only logged and
                // the task goes on.
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            prepareData();
            return null;
        }

        @Override
        protected void onPostExecute(Void aimer){
            super.onPostExecute(aimer);
            aimeRecy.setAdapter(aimeAdapter);
            aimeLoad.dismiss();
        }
    }
}
