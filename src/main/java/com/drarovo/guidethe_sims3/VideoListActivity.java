/*
 * Lists videos for a category picked in a spinner. When a network is connected, selecting a
 * category shows a loading dialog and starts a SearchThread. That thread stores the results in
 * videos and posts a SearchResultRunnable to handler, which dismisses the dialog and calls
 * showVideoList to attach a new VideoAdapter. The static adView, nativeAd and nativeAdShown are
 * shared with VideoAdapter, VideoClickListener and showAds.
 */
package com.drarovo.guidethe_sims3;

import android.app.ProgressDialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.ArrayList;
import java.util.List;

public final class VideoListActivity extends AppCompatActivity {

    private ListView videoList;
    /**
     * Created in onCreate on the UI thread, so runnables that SearchThread posts to it run on the
     * UI thread.
     */
    Handler handler;
    /**
     * Written by SearchThread off the UI thread and read on the UI thread after the posted
     * runnable. It is null after a failed search until showVideoList replaces it with an empty
     * list.
     */
    List<VideoItem> videos;
    ProgressDialog progressDialog;
    String[] categories = new String[]{"Walkthrough", "Official", "Cheats", "Tips & Tricks"};
    private boolean searchStarted = false;
    /**
     * Reset before each search and by showAds, so the next adapter puts the native ad at position
     * 3 once.
     */
    static boolean nativeAdShown = false;
    static public NativeExpressAdView nativeAd = null;
    MediaPlayer clickSound;
    private void startSearch(String category){
        new SearchThread(this, category).start();
    }
    static AdView adView;

    /**
     * Shows the banner and native ad that VideoClickListener hid, and rearms the ad row. adView
     * must already have been set by onCreate.
     */
    public static void showAds() {
        adView.setVisibility(View.VISIBLE);
        nativeAdShown = false;
        if (nativeAd != null)
            nativeAd.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.video_list);
        handler = new Handler();
        clickSound = MediaPlayer.create(this, R.raw.button_sound);
        videoList = findViewById(R.id.videos_found);
        handler = new Handler();

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.itemspin, categories);

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        Spinner categorySpinner = findViewById(R.id.spinner);
        categorySpinner.setAdapter(adapter);

        categorySpinner.setOnItemSelectedListener(new SpinnerSelectListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clickSound.release();
    }

    class SpinnerSelectListener implements AdapterView.OnItemSelectedListener  {


        final VideoListActivity activity;

        SpinnerSelectListener(VideoListActivity activity){
            this.activity = activity;
        }

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view,
                                   int position, long rowId) {
            if(isNetworkAvailable(activity) == true){
                clickSound.start();
                nativeAdShown = false;
                progressDialog = new ProgressDialog(activity);
                progressDialog.setMessage("Loading...");
                progressDialog.show();
                // The query is the string resource followed by a space and the category label, so
                // position 2 appends Cheats.
                startSearch(getResources().getString(R.string.lorem_ipsum) + " " + categories[position]);
            }
            else{
                // Without a connection no search starts, and the previous list stays as it is.
                Toast.makeText(getBaseContext(), "Not connection internet found", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }

    }

    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and the first check covers
        // that before isConnected is called.
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }

        /**
         * Must run on the UI thread. A new adapter is built from videos on each call, and a failed
         * search (null) shows no rows.
         */
        final void showVideoList(){
        if (videos == null) {
            videos = new ArrayList<VideoItem>();
        }
        VideoAdapter videoAdapter = new VideoAdapter(this, getApplicationContext(), R.layout.video_item, videos);
        videoList.setAdapter(videoAdapter);
        setItemClickListener();
    }

    private void setItemClickListener(){

        videoList.setOnItemClickListener(new VideoClickListener(this));
    }
}
