package com.quanemex.rnb;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.IOException;
import java.util.Scanner;

/**
 * Lyric screen: the title from the "judul" extra, the lyric from the asset named by the "id" extra
 * (1.txt for the first song), and a button that opens the SoundCloud search for the same title.
 */
public class LyrikActivity extends AppCompatActivity {
    TextView judulaie;
    TextView lirikaie;
    Button cariaie;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lyrikactivity);
        final String judul = getIntent().getStringExtra("judul");
        judulaie = findViewById(R.id.judul);
        judulaie.setText(judul);
        lirikaie = findViewById(R.id.lirik);
        try {
            lirikaie.setText(new Scanner(getAssets().open(getIntent().getStringExtra("id") + ".txt"), "UTF-8")
                    .useDelimiter("\\A").next());
        } catch (IOException e) {
            e.printStackTrace();
        }
        cariaie = findViewById(R.id.cari);
        cariaie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentaieangek = new Intent(LyrikActivity.this, aieangekweb.class);
                intentaieangek.putExtra("judul", judul);
                startActivity(intentaieangek);
            }
        });
    }
}
