/*
 * Opens a search page for a song inside a WebView under a banner ad. The query is the nama_artis
 * string followed by the judul extra, URL-encoded.
 */
package com.quanemex.rnb;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class aieangekweb extends AppCompatActivity {
    WebView aieweb;
    private AdView aieAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webactivity);
        aieAds = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        aieAds.loadAd(adRequest);



        String judul = getString(R.string.nama_artis);
        Bundle extrasaieweb = getIntent().getExtras();
        if (extrasaieweb != null) {
            // No separator is added between the two strings; with no extras only nama_artis is
            // used, and a bundle without judul appends the text "null".
            judul += extrasaieweb.getString("judul");

        }
        aieweb = findViewById(R.id.songwebView);
        aieweb.getSettings().setJavaScriptEnabled(true);
        aieweb.getSettings().setPluginState(WebSettings.PluginState.ON);
        aieweb.getSettings().setSupportZoom(false);
        aieweb.getSettings().setBuiltInZoomControls(false);
        aieweb.getSettings().setSupportMultipleWindows(true);
        // A plain WebViewClient keeps link navigation inside this WebView.
        aieweb.setWebViewClient(new WebViewClient());
        // Uri.encode percent-escapes the query, so "A B" becomes "A%20B".
        aieweb.loadUrl("https://soundcloud.com/search?q=" + Uri.encode(judul));
    }

}
