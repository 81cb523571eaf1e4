/*
 * Builds the song-list screen. It loads the titles from a string array into the static laguaie,
 * wires the share and rate buttons, and loads a banner ad and an interstitial ad. It then sets up
 * a RecyclerView whose taps open LyrikActivity for the tapped row. The adapter is attached only
 * after RecentSong finishes. RecentSong shows a progress dialog in onPreExecute, waits in the
 * background, and then attaches the adapter and dismisses the dialog in onPostExecute, using the
 * shared mprogresaieangek field.
 */
package com.quanemex.rock;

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

public class MainActivityaieangek extends AppCompatActivity  {

    RecyclerView recyaieangek;

    Recycleraieangek adapter;
    private AdView aieAds;
    Button sharebut;
    public static String JUDUL = "text";
    public static String ASSET = "asset";
    InterstitialAd admobgadangaie;
    /**
     * The touch handler indexes this array by row position, so its order must match the adapter's
     * row order, or taps pass the wrong title.
     */
    public static String laguaie[];
    String daftarasset[];
  ArrayList<HashMap<String, String>> arraylist;

    ProgressDialog mprogresaieangek;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_main);
        MobileAds.initialize(this,
                "ca-app-pub-0000000000000000~0000000000");


        // This must be filled before any row can be tapped, because onClick reads
        // laguaie[position] directly.
        laguaie = getResources().getStringArray(R.array.daftarlagu);

        sharebut=findViewById(R.id.share);
        sharebut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(android.content.Intent.ACTION_SEND);
                myIntent.setType("text/plain");
                String shareBody = "your body here";
                // The same string goes into both the subject and the text, so targets that read
                // only one of them still get it.
                myIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareBody);
                myIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                // The chooser lets the user pick any app that accepts ACTION_SEND with text/plain.
                startActivity(Intent.createChooser(myIntent, "share using"));

            }
        });
        Button ratebutton = findViewById(R.id.rate);

        ratebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Uri uri = Uri.parse("market://details?id=com.quanemex.rock&hl=in");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // The market: URI needs a store app to handle it; with none installed,
                // startActivity throws ActivityNotFoundException and the catch opens the https
                // store page instead.
                try{
                    startActivity(goToMarket);
                }catch(ActivityNotFoundException e){
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.quanemex.rock&hl=in")));
                }
            }
        });
        admobgadangaie= new InterstitialAd(this);
        admobgadangaie.setAdUnitId(getString(R.string.intrt));

        aieAds = findViewById(R.id.adView);
        // One AdRequest is built once and used for both the banner and the interstitial.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        aieAds.loadAd(adRequest);
        admobgadangaie.loadAd(adRequest);
        // As soon as the interstitial finishes loading, it is shown; the isLoaded check guards
        // show().
        admobgadangaie.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                if(admobgadangaie.isLoaded()){
                    admobgadangaie.show();
                }
            }
        });
        recyaieangek = findViewById(R.id.recycler_view);
        adapter = new Recycleraieangek(this);
        recyaieangek.setHasFixedSize(true);
        recyaieangek.setLayoutManager(new LinearLayoutManager(this));
      recyaieangek.addOnItemTouchListener(new Recyaieangek(getApplicationContext(), recyaieangek, new Recyaieangek.ClickListener() {
          @Override
          public void onClick(View view, int position) {

              Log.d("judul",laguaie[position]);
              Intent intentaieangek = new Intent(MainActivityaieangek.this, LyrikActivity.class);
              // The id is one-based, so position 0 sends "1" and position 2 sends "3", along with
              // laguaie[2] as judul.
              intentaieangek.putExtra("id",String.valueOf(position+1));
              intentaieangek.putExtra("judul",laguaie[position]);
              startActivity(intentaieangek);
          }

          @Override
          public void onLongClick(View view, int position) {

          }
      }));
        // This is started last, after recyaieangek and adapter are assigned, because onPostExecute
        // uses both.
        new RecentSong().execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No item is handled here, so every selection goes to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the loading dialog with its window when the screen goes during the wait.
        mprogresaieangek.dismiss();
    }

    /**
     * Attaching the adapter here rather than in onCreate keeps the list empty until RecentSong's
     * delay has passed.
     */
    private void initializeAdapter() {
        recyaieangek.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    // Shows a loading dialog for a fixed delay before the song list is attached
    private class RecentSong extends AsyncTask<Void,Void,Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is kept in a field so that onPostExecute, which is called separately, can
            // dismiss it.
            mprogresaieangek = new ProgressDialog(MainActivityaieangek.this);
            mprogresaieangek.setIndeterminate(false);
            mprogresaieangek.setMessage("Loading...");
            mprogresaieangek.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // This blocks the background thread for 12000 ms; if interrupted, it only prints
                // the trace and still returns, so onPostExecute runs anyway.
                Thread.sleep(12000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // onPostExecute runs on the main thread, where the RecyclerView may be changed, so the
            // adapter is attached before the dialog is dismissed.
            initializeAdapter();
            mprogresaieangek.dismiss();
        }
    }

}
