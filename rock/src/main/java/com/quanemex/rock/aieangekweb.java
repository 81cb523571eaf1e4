/*
 * Shows a SoundCloud search in a WebView with a banner ad. The query is the artist name from
 * resources joined to the optional "judul" extra.
 */
package com.quanemex.rock;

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
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        aieAds.loadAd(adRequest);

        String judul= getString(R.string.nama_artis);

        Bundle b= getIntent().getExtras();
        if(b!=null) {
            // The two strings are joined with no separator. If extras exist but lack "judul",
            // getString returns null and Java appends the text "null".
            judul=judul+b.getString("judul");
        }

        aieweb = findViewById(R.id.songwebView);
        aieweb.getSettings().setJavaScriptEnabled(true);
        aieweb.getSettings().setPluginState(WebSettings.PluginState.ON);
        aieweb.getSettings().setSupportZoom(false);
        aieweb.getSettings().setBuiltInZoomControls(false);
        aieweb.getSettings().setSupportMultipleWindows(true);
        aieweb.setWebViewClient(new WebViewClient() {});
        // Uri.encode escapes spaces and reserved characters, so the whole title forms one value
        // for the q parameter.
        aieweb.loadUrl("https://soundcloud.com/search?q="+Uri.encode(judul));

    }

}
