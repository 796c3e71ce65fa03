/*
 * Lists the titles from the list_array string array under a banner ad. Tapping a title plays the
 * click sound and, when the title exactly matches one of seven known titles, starts ActivityWeb
 * with a "key" naming that title's asset page. The sound player is created in onCreate and
 * released in onDestroy.
 */
package com.drarovo.guidethe_sims3;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListActivity extends AppCompatActivity {
    ListView listView;
    private ArrayAdapter<String> adapter;
    MediaPlayer mediaPlayer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);



        // The fullscreen flags are set before setContentView, so the layout is shown without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,

                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.fragment_list);
        listView = findViewById(R.id.list);
        mediaPlayer = MediaPlayer.create(ListActivity.this, R.raw.button_sound);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


            // Take list_array from xml file
            final List<String> valeursList = new ArrayList<>();
            // Copying into an ArrayList gives the adapter a resizable list; Arrays.asList alone is
            // fixed-size.
            valeursList.addAll(Arrays.asList(getResources().getStringArray(R.array.list_array)));

            // Fill the list view
            adapter = new ArrayAdapter<>(this, R.layout.simplerow, valeursList);
            // Each row uses the simplerow layout to show one title.
            listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapter, View v, int position, long arg3) {
                // The clicked row's title, read back from the adapter at the tapped position.
                String value = (String) adapter.getItemAtPosition(position);
                // The sound plays on every tap, even when no title below matches.
                mediaPlayer.start();

                // Matching is exact and case-sensitive, so each string here must equal its entry
                // in list_array; a title that matches none opens nothing.
                if (value.equals("Story")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("key","file:///story.html" );

                    Intent myIntent = new Intent(ListActivity.this,ActivityWeb.class);
                    myIntent.putExtras(bundle);
                    startActivity(myIntent);
                } else if (value.equals("Reaction")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("key","file:///reaction.html" );

                    Intent myIntent = new Intent(ListActivity.this,ActivityWeb.class);
                    myIntent.putExtras(bundle);
                    startActivity(myIntent);

                }
                else  if (value.equals("Fun&Creepy Moment")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("key","file:///fun_moment.html" );

                    Intent myIntent = new Intent(ListActivity.this,ActivityWeb.class);
                    myIntent.putExtras(bundle);
                    startActivity(myIntent);

                }
                else  if (value.equals("Secret")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("key","file:///secret.html" );

                    Intent myIntent = new Intent(ListActivity.this,ActivityWeb.class);
                    myIntent.putExtras(bundle);
                    startActivity(myIntent);

                }
                else  if (value.equals("DLC's-Mission")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("key","file:///DLC_Miccion.html" );

                    Intent myIntent = new Intent(ListActivity.this,ActivityWeb.class);
                    myIntent.putExtras(bundle);
                    startActivity(myIntent);
                }
                else  if (value.equals("DLC's-Stuff Packs")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("key","file:///DLC_Stuff_packs.html" );

                    Intent myIntent = new Intent(ListActivity.this,ActivityWeb.class);
                    myIntent.putExtras(bundle);
                    startActivity(myIntent);
                } else if (value.equals("DLC's-Mod/GamePlay")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("key","file:///DLC_Mod_GamePLay.html" );

                    Intent myIntent = new Intent(ListActivity.this,ActivityWeb.class);
                    myIntent.putExtras(bundle);
                    startActivity(myIntent);

                    }
                }


        });
        }

    /**
     * Frees the player created in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mediaPlayer.release();
    }

    }
