/*
 * Shows lyrics under an ad banner for the row position passed as the "id" extra, read from the
 * asset named after that position. Its button opens the web search screen for the title at the
 * same index of MainActivity's static array, so asset numbers and array indices must stay in step.
 */
package com.cymevia.user.drakeinmyfeelings;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;

public class LyricsActivity extends AppCompatActivity{
    Button aimeBTN;
    String aimePosition;
    AdView aimeBanner2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lyrics_activity);
        aimeBanner2 = findViewById(R.id.aimeBan2);
        AdRequest aimeRequest2 = new AdRequest.Builder().build();
        aimeBanner2.loadAd(aimeRequest2);
        aimePosition = getIntent().getExtras().getString("id");
        try {
            // The extra is the position as a decimal string, so the third row opens asset "2.txt";
            // an IOException here, such as no asset for that position, is rethrown unchecked
            // below.
            InputStream is = getAssets().open(aimePosition + ".txt");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // The bytes are decoded with the platform default charset.
            String aime = new String(buffer);
            TextView aimeLyricsView = findViewById(R.id.aimeText2);
            aimeLyricsView.setText(aime);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        aimeBTN = findViewById(R.id.aimeBtn);
        aimeBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent aimeIntent = new Intent(LyricsActivity.this,WebActivity.class);
                aimeIntent.putExtra("id", MainActivity.aimeTitle[Integer.valueOf(aimePosition)]);
                startActivity(aimeIntent);
            }
        });
    }
}
