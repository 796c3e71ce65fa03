/*
 * Shows one guide entry looked up in GuideDatabase. onCreate sets a full-screen layout, finds the
 * views, opens the database, reads two string resources used as query arguments, and loads the
 * header image. On each onStart the int "key" extra becomes the keyword, and startLoad runs
 * ResultLoadTask with this activity. loadDetails fills heading, cardType, subtitle and description
 * from the query result.
 */
package com.drarovo.guidethe_sims3;

import android.database.SQLException;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ResultActivity extends AppCompatActivity
{
    GuideDatabase dbHelper;
    String cardType;
    String description;
    String heading;
    String subtitle;
    TextView titleView;
    WebView webView;
    ImageView previewImage;
    TextView typeView;

    String previewUrl = "https://2.bp.blogspot.com/-eWI3yoyxjDY/V8meD_iNMiI/AAAAAAAAAA4/b_fJUTVdFkMLuozLJWiMrigdRgG37725gCLcB/s1600/imgs.jpg";

    private void loadPreviewImage() {
        Glide.with(this).load(previewUrl).centerCrop().into(this.previewImage);
    }

    String keyText;
    String keyword;
    String keysValue;
    MediaPlayer mediaPlayer;


    String saltValue;

    void startLoad(String keyword)
    {
        this.keyword = keyword;
        // The keyword is stored before the task starts, because loadDetails reads it from this
        // field.
        new ResultLoadTask(this).execute();
    }

    /**
     * Items 0 and 1 of the query result, the entry's title and content, are used. cardType is
     * always "back_card". With no row, the title is left empty.
     */
    public void loadDetails()
    {
        // The keyword is passed together with the two resource strings read in onCreate. Whenever
        // the result is non-empty, it must hold at least two items.
        ArrayList<Object> content = this.dbHelper.queryContent(this.keyword, this.keysValue, this.saltValue);
        if (content.isEmpty()) {
            this.heading = "";
            return;
        }
        this.heading = content.get(0).toString();
        this.cardType = "back_card";
        this.subtitle = getResources().getString(R.string.lorem_ipsum);
        this.description = content.get(1).toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.detail);
        setSupportActionBar(findViewById(R.id.toolbar));
        setTitle(getResources().getString(R.string.lorem_ipsum));
        this.mediaPlayer = MediaPlayer.create(this, R.raw.button_sound);
        this.titleView = findViewById(R.id.txtTitle);
        this.typeView = findViewById(R.id.txtTipe);
        this.webView = findViewById(R.id.webView);
        this.previewImage = findViewById(R.id.imgPreview);
        this.dbHelper = new GuideDatabase(this);
        try {
            // The database has to be open before onStart, which follows onCreate, starts the first
            // load.
            this.dbHelper.openDatabase();
        } catch (SQLException e) {
            throw e;
        }
        this.keysValue = getResources().getString(R.string.keys);
        this.saltValue = getResources().getString(R.string.saltse);
        loadPreviewImage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.mediaPlayer.release();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Runs on every onStart, so returning to this screen queries again. The int extra becomes
        // the string keyword, for example 3 becomes "3".
        this.keyText = Integer.toString(getIntent().getExtras().getInt("key"));
        if (!this.keyText.equals(""))
        {
            startLoad(this.keyText);
        }
    }
}
