/*
 * Shows a web search for the title passed in the "id" extra inside a WebView, under an ad banner.
 */
package com.cymevia.user.drakedodsplan;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class WebActivity extends AppCompatActivity {
    WebView aimeWebLook;
    AdView aimeBanner3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_activity);
        aimeBanner3 = findViewById(R.id.aimeBan3);
        AdRequest aimeRequest = new AdRequest.Builder().build();
        aimeBanner3.loadAd(aimeRequest);
        // The id is a raw array entry such as "\tPeak \t", which the query below trims to "Peak";
        // Uri.encode turns the space after the artist prefix into %20.
        String id = getIntent().getExtras().getString("id");
        aimeWebLook = findViewById(R.id.aimeWeb);
        // JavaScript is enabled for the search page, while zoom and multiple-window support are
        // turned off below.
        aimeWebLook.getSettings().setJavaScriptEnabled(true);
        aimeWebLook.getSettings().setPluginState(WebSettings.PluginState.ON);
        aimeWebLook.getSettings().setSupportZoom(false);
        aimeWebLook.getSettings().setBuiltInZoomControls(false);
        aimeWebLook.getSettings().setSupportMultipleWindows(false);
        // Setting any WebViewClient keeps link navigation inside this WebView instead of handing
        // URLs to another app.
        aimeWebLook.setWebViewClient(new WebViewClient(){
        });
        // The query is the artist and the title, its tabs and spaces trimmed, URL-encoded.
        aimeWebLook.loadUrl("https://soundcloud.com/search?q="+Uri.encode("Drake "+id.trim()));
    }
}
