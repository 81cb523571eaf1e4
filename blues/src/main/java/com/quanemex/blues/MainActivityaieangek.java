/*
 * Shows a song list screen with share and rate buttons, a banner ad and an interstitial ad that
 * appears as soon as it loads. onCreate reads the daftarlagu titles into the static laguaie array,
 * wires the buttons and ads, sets up the RecyclerView and its touch listener, and then starts
 * RecentSong. RecentSong shows a loading dialog and waits on a worker thread. Only after that wait
 * does it attach the adapter and close the dialog, so the list has no adapter until then. The
 * position of a tapped row indexes laguaie and is passed on to LyrikActivity.
 */
package com.quanemex.blues;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.HashMap;

public class MainActivityaieangek extends AppCompatActivity {
    private AdView aieAds;
    /**
     * Static, so every instance shares it and each onCreate replaces it; tap positions index it
     * directly, so a position at or past its length throws ArrayIndexOutOfBoundsException.
     */
    public static String[] laguaie;
    /**
     * Assigned during the execute() call at the end of onCreate; onPostExecute and onDestroy both
     * dismiss this same dialog.
     */
    ProgressDialog mprogresaieangek;
    public static String JUDUL = "text";
    public static String ASSET = "asset";

    RecyclerView recyaieangek;
    Recycleraieangek adapter;
    InterstitialAd admobgadangaie;
    ArrayList<HashMap<String, String>> arraylist;
    String[] daftarasset;
Button sharebut;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The ads SDK is initialized before any ad request below is made.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        laguaie = getResources().getStringArray(R.array.daftarlagu);
        sharebut=findViewById(R.id.share); sharebut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent myIntent = new Intent(Intent.ACTION_SEND);
                myIntent.setType("text/plain");
                String shareBody = "your body here";
                // The same text is sent as both subject and body; createChooser makes the system
                // show a picker titled "share using" on every tap.
                myIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
                myIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                MainActivityaieangek.this.startActivity(Intent.createChooser(myIntent, "share using"));

            }
        });
        Button ratebutton;
        ratebutton=findViewById(R.id.rate);
        ratebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The market: scheme opens an installed store app; if no activity handles it, the
                // ActivityNotFoundException branch opens the https store page instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.quanemex.blues&hl=in")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.quanemex.blues&hl=in")));
                }
            }
        });

        admobgadangaie = new InterstitialAd(this);
        admobgadangaie.setAdUnitId(getString(R.string.intrt));
        aieAds = findViewById(R.id.adView);
        // One request object serves both the banner load and the interstitial load.
        AdRequest adRequest = new AdRequest.Builder().build();
        aieAds.loadAd(adRequest);
        admobgadangaie.loadAd(adRequest);
        // Shows the interstitial as soon as loading finishes; the isLoaded check keeps show() from
        // running on an ad that is not ready.
        admobgadangaie.setAdListener(new AdListener() {
            public void onAdLoaded() {
                if (admobgadangaie.isLoaded()) {
                    admobgadangaie.show();
                }
            }
        });
        recyaieangek = findViewById(R.id.recycler_view);
        adapter = new Recycleraieangek(this);
        // Fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        recyaieangek.setHasFixedSize(true);
        recyaieangek.setLayoutManager(new LinearLayoutManager(this));






            // Recyaieangek calls back through ClickListener with the row position; the long-press
            // callback is empty, so a long press does nothing here.
            recyaieangek.addOnItemTouchListener(new Recyaieangek (getApplicationContext(),
                recyaieangek , new Recyaieangek.ClickListener() {

            @Override
            public void onClick(View view, final int position) {
                // Open the lyric screen for the tapped song
                Log.d("judul", laguaie[position]);

                Intent intentaieangek = new Intent(MainActivityaieangek.this, LyrikActivity.class);
                // id is the position plus one, as a string: the first row, position 0, sends "1".
                intentaieangek.putExtra("id", String.valueOf(position + 1));
                intentaieangek.putExtra("judul", laguaie[position]);

                startActivity(intentaieangek);
            }


            @Override
            public void onLongClick (View view,int position){


            }
        }));

        // Started last, so the dialog and the adapter act on views that findViewById has already
        // resolved.
        new RecentSong().execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().

                inflate(R.menu.main, menu);

        // Returning true makes the inflated menu show.
        return true;
    }

    /**
     * No item is handled here; every selection goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.


        return super.

                onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the loading dialog with its window when the screen goes during the wait.
        mprogresaieangek.dismiss();
    }

    // AsyncTask RecentSong


    private class RecentSong extends AsyncTask<Void, Void, Void> {

        /**
         * Runs on the UI thread inside execute(), so the dialog is showing before onCreate
         * returns.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Create a progressdialog
            mprogresaieangek = new ProgressDialog(MainActivityaieangek.this);
            mprogresaieangek.setIndeterminate(false);
            // Set progressdialog message
            mprogresaieangek.setMessage("Loading...");

            // Show progressdialog
            mprogresaieangek.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Fixed delay before the list is shown
            try {
                // 12000 ms is 12 seconds on the worker thread, so the UI thread stays responsive
                // while the dialog is shown.
                Thread.sleep(12000);

            } catch (InterruptedException e) {
                // An interrupt ends the wait early; the trace is printed and the task still
                // returns normally, so onPostExecute runs.
                e.printStackTrace();
            }


            return null;
        }

        /**
         * Runs on the UI thread, where the adapter can be attached and the dialog closed.
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // Binds the Adapter to the RecyclerView and closes the progressdialog
            initializeAdapter();
            mprogresaieangek.dismiss();
        }
    }

    /**
     * Attaching the adapter makes RecyclerView request rows from it; notifyDataSetChanged then
     * asks for a full rebind of every row.
     */
    private void initializeAdapter() {
        recyaieangek.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }


}
