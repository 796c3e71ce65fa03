/*
 * Main screen of the guide: a full-screen layout with a toolbar, a backdrop image, banner and
 * interstitial ads, and a grid of image tiles that each open ActivityWeb with a "key" extra naming
 * a page. A context menu dialog, reached from the toolbar or the back button, lists actions that
 * handleMenuAction picks by position: feedback mail, rating, store page, sharing, closing the menu
 * or ending the app. onCreate builds the menu, the click-sound player and the package name, which
 * the tap handlers all read. onDestroy releases the player.
 */
package com.drarovo.guidethe_sims3;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.yalantis.contextmenu.lib.ContextMenuDialogFragment;
import com.yalantis.contextmenu.lib.MenuObject;
import com.yalantis.contextmenu.lib.MenuParams;
import com.yalantis.contextmenu.lib.interfaces.OnMenuItemClickListener;
import com.yalantis.contextmenu.lib.interfaces.OnMenuItemLongClickListener;

import java.util.ArrayList;
import java.util.List;

public class FullscreenActivity extends AppCompatActivity implements OnMenuItemClickListener,
        OnMenuItemLongClickListener {
    /**
     * Built once in setupContextMenu during onCreate; the options-menu and back handlers show or
     * dismiss this same instance.
     */
    private ContextMenuDialogFragment contextMenuDialog;
    private FragmentManager fragmentManager;
    /**
     * Remote image that Glide loads into the backdrop view in onCreate.
     */
    String imageUrl ="https://images.example/backdrop.png";

    /**
     * Created, given its ad unit id and sent its first request in onCreate.
     */
    com.google.android.gms.ads.InterstitialAd interstitialAd;

    /**
     * Static, so it is shared by all instances. It stays empty until onCreate sets it, and the
     * rate and share actions append it to store addresses.
     */
    public static String packageName="";

    /**
     * Click sound created in onCreate, started by the tiles and menu actions, and released in
     * onDestroy.
     */
    MediaPlayer mediaPlayer;

    /**
     * Builds the menu dialog. The action bar height comes from a dimension resource, cast to int
     * so any fraction is dropped. The entries keep createMenuObjects order, and closable-outside
     * is off, so a tap outside the menu leaves it open. Click and long click both report to this
     * activity.
     */
    private void setupContextMenu()
    {
        MenuParams menuParams =new MenuParams();
        menuParams.setActionBarSize((int) getResources().getDimension(R.dimen.tool_bar_height));
        menuParams.setMenuObjects(createMenuObjects());
        menuParams.setClosableOutside(false);

        contextMenuDialog = ContextMenuDialogFragment.newInstance(menuParams);
        contextMenuDialog.setItemClickListener(this);
        contextMenuDialog.setItemLongClickListener(this);

    }
    /**
     * Builds the six entries and sets their icons three ways: a drawable resource id, a decoded
     * Bitmap, or a BitmapDrawable wrapping one. Reordering the adds changes which action each
     * entry triggers.
     */
    private List<MenuObject> createMenuObjects()
    {
        List<MenuObject> menuObjects =new ArrayList<>();
        // The close entry has an icon but no title.
        MenuObject close =new MenuObject();
        close.setResource(R.drawable.icn_close);

        MenuObject send =new MenuObject("Send Feedback");
        send.setResource(R.drawable.ic_menu_send);


        MenuObject rate =new MenuObject("Rate Us");
        // Decodes the rate icon into a new Bitmap each time the menu is built.
        Bitmap b = BitmapFactory.decodeResource(getResources(), R.drawable.rate);
        rate.setBitmap(b);

        MenuObject moreapp =new MenuObject("More App");
        Bitmap moreapp1 = BitmapFactory.decodeResource(getResources(), R.drawable.more);
        BitmapDrawable bd = new BitmapDrawable(getResources(), moreapp1);
        moreapp.setDrawable(bd);

        MenuObject share =new MenuObject("Share");
        share.setResource(R.drawable.share);
        MenuObject exit =new MenuObject("Exit");
        exit.setResource(R.drawable.exit);

        // Positions: 0 close, 1 feedback, 2 rate, 3 store page, 4 share; 5 and any other index reach
        // the exit branch.
        menuObjects.add(close);
        menuObjects.add(send);
        menuObjects.add(rate);
        menuObjects.add(moreapp);
        menuObjects.add(share);
        menuObjects.add(exit);

        return menuObjects;
    }
    /**
     * Makes the layout's toolbar the support action bar, shows the home/up button and hides the
     * built-in title; the null check guards getSupportActionBar.
     */
    private void setupToolbar()
    {
        Toolbar toolbar=findViewById(R.id.toolbar);
        final TextView textViewToolbarTitle=
                findViewById(R.id.text_view_toolbar_title);

        setSupportActionBar(toolbar);
        if(getSupportActionBar()!=null)
        {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);

        }

    }
    /**
     * Sizes six of the seven tiles to a square derived from the screen width, then gives each tile
     * a click handler that opens its own page.
     */
    private void setupImageViews() {
        int width;
        int height;

        Point size = new Point();
        WindowManager w = getWindowManager();

        // API 13 and later read the size into a Point through getSize; older versions use
        // Display's getWidth and getHeight.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            w.getDefaultDisplay().getSize(size);

            width = size.x;
            height = size.y;
        } else {
            Display d = w.getDefaultDisplay();

            width = d.getWidth();
            height = d.getHeight();
        }


        int deviceHeight = height / 2 - 60;
        // Half the width minus 60 pixels, with integer division. A 1080-pixel-wide screen gives
        // 540 - 60 = 480, and a 721-pixel screen gives 360 - 60 = 300.
        int deviceWidth = width / 2 - 60;

        ImageView image_view_1=findViewById(R.id.image1);
        // Height and width both use deviceWidth, so each of the six tiles is square.
        image_view_1.getLayoutParams().height= deviceWidth;
        image_view_1.getLayoutParams().width= deviceWidth;
        ImageView image_view_2=findViewById(R.id.image2);
        image_view_2.getLayoutParams().height= deviceWidth;
        image_view_2.getLayoutParams().width= deviceWidth;
        ImageView image_view_3=findViewById(R.id.image3);
        image_view_3.getLayoutParams().height= deviceWidth;
        image_view_3.getLayoutParams().width= deviceWidth;
        ImageView image_view_4=findViewById(R.id.image4);
        image_view_4.getLayoutParams().height= deviceWidth;
        image_view_4.getLayoutParams().width= deviceWidth;
        ImageView image_view_5=findViewById(R.id.image5);
        image_view_5.getLayoutParams().height= deviceWidth;
        image_view_5.getLayoutParams().width= deviceWidth;
        ImageView image_view_6=findViewById(R.id.image6);
        image_view_6.getLayoutParams().height= deviceWidth;
        image_view_6.getLayoutParams().width= deviceWidth;
        // The seventh tile gets no size here and keeps the one from its layout.
        ImageView image_view_7=findViewById(R.id.image7);

        image_view_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                mediaPlayer.start();
                Bundle bundle = new Bundle();
                bundle.putString("key","file:///web1.html" );
                Intent myIntent = new Intent(FullscreenActivity.this, ActivityWeb.class);
                myIntent.putExtras(bundle);
                startActivity(myIntent);

            }
        });

        image_view_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer.start();
                Bundle bundle = new Bundle();
                bundle.putString("key","file:///web2.html" );
                Intent myIntent = new Intent(FullscreenActivity.this,ActivityWeb.class);
                myIntent.putExtras(bundle);
                startActivity(myIntent);

            }
        });

        image_view_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer.start();
                Bundle bundle = new Bundle();
                bundle.putString("key","file:///web3.html" );
                Intent myIntent = new Intent(FullscreenActivity.this,ActivityWeb.class);
                myIntent.putExtras(bundle);
                startActivity(myIntent);


            }
        });

        image_view_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer.start();
                Bundle bundle = new Bundle();
                bundle.putString("key","file:///web4.html" );
                Intent myIntent = new Intent(FullscreenActivity.this,ActivityWeb.class);
                myIntent.putExtras(bundle);
                startActivity(myIntent);


            }
        });

        image_view_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer.start();
                Bundle bundle = new Bundle();
                bundle.putString("key","file:///web5.html" );
                Intent myIntent = new Intent(FullscreenActivity.this,ActivityWeb.class);
                myIntent.putExtras(bundle);
                startActivity(myIntent);

            }
        });

        image_view_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer.start();
                Bundle bundle = new Bundle();
                bundle.putString("key","file:///web6.html" );
                Intent myIntent = new Intent(FullscreenActivity.this,ActivityWeb.class);
                myIntent.putExtras(bundle);
                startActivity(myIntent);

            }
        });
        image_view_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer.start();
                Bundle bundle = new Bundle();
                bundle.putString("key","file:///web7.html" );
                Intent myIntent = new Intent(FullscreenActivity.this,ActivityWeb.class);
                myIntent.putExtras(bundle);
                startActivity(myIntent);

            }
        });
    }
    /**
     * Opens a chooser for a send action addressed to the value of the mail_feedback_message
     * string, with the app name in the subject and placeholder body text.
     */
    private void sendFeedbackEmail()
    {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/html");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.mail_feedback_message)});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback Application "+getResources().getString(R.string.app_name));
        emailIntent.putExtra(Intent.EXTRA_TEXT, "..........");

        startActivity(Intent.createChooser(emailIntent, getString(R.string.app_name)));
    }


    /**
     * Order matters here: the fullscreen flags and setContentView come before every findViewById,
     * and fragmentManager is set before the menu dialog can be shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main);
        fragmentManager = getSupportFragmentManager();
        setupToolbar();
        setupContextMenu();

        // Sets the same toolbar as action bar again, then assigns the app name as title.
        Toolbar toolbar= findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(getResources().getString(R.string.app_name));

        interstitialAd=new InterstitialAd(FullscreenActivity.this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interestial_id));

        AdView mAdView = findViewById(R.id.adView);
        // One request object serves both the banner load and the interstitial load.
        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);
        interstitialAd.loadAd(adRequest);
        // The listener is attached after loadAd. Its callbacks only call super or do nothing, so
        // ad events change nothing on this screen.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });
        mediaPlayer = MediaPlayer.create(FullscreenActivity.this, R.raw.button_sound);
        // Read from the application context and stored in the static field used by the rate and
        // share actions.
        packageName=getApplicationContext().getPackageName();

        FloatingActionButton fab = findViewById(R.id.fab);
        // The floating button opens the About page without playing the click sound.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("key","file:///About.html" );

                Intent myIntent = new Intent(FullscreenActivity.this,ActivityWeb.class);
                myIntent.putExtras(bundle);
                startActivity(myIntent);
            }
        });
        ImageView backdrop = findViewById(R.id.backdrop);
        // Glide fetches the image asynchronously and center-crops it to the view.
        Glide.with(this).load(imageUrl).centerCrop().into(backdrop);
        // Runs last, after mediaPlayer exists, so the tile handlers it attaches have a player to
        // start.
        setupImageViews();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mediaPlayer.release();
    }
    /**
     * Inflates menu_main, whose context_menu item opens the dialog in onOptionsItemSelected;
     * returning true shows the menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Click and long click on an entry run the same action.
     */
    @Override
    public void onMenuItemClick(View view, int pos) {
      handleMenuAction(pos);
    }

    @Override
    public void onMenuItemLongClick(View view, int pos) {
      handleMenuAction(pos);
    }


    /**
     * Every branch starts the click sound before it acts.
     */
    public void handleMenuAction(int position) {
        if(position==2)
        {
            mediaPlayer.start();
            String urlToRate;

            try {
                getPackageManager().getPackageInfo("com.android.vending", 0);
                urlToRate = "market://details?id=" + packageName;
            }

            catch (Exception e) {
                urlToRate = "https://play.google.com/store/apps/details?id=" + packageName;
            }

            Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlToRate));
            // NEW_TASK starts the viewer in its own task; CLEAR_WHEN_TASK_RESET removes it from
            // this task when the task is reset.
            rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            startActivity(rateIntent);

           }
        else if (position==1)
        {
            mediaPlayer.start();
            sendFeedbackEmail();

        }
        else if (position==3)
        {
            mediaPlayer.start();
            Bundle bundle = new Bundle();
            // This exact string makes ActivityWeb load it as a web address rather than as an asset
            // page.
            bundle.putString("key","https://play.google.com/store" );
            Intent myIntent = new Intent(FullscreenActivity.this,ActivityWeb.class);
            myIntent.putExtras(bundle);
            startActivity(myIntent);

        }
        else if (position==4)
        {
            mediaPlayer.start();
            // The share text ends with the app's store link built from packageName.
            String shareBody="Here is my the best guide and tricks" +
                    "\n\nhttps://play.google.com/store/apps/details?id="+packageName;
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "I'm Happy with "+getResources().getString(R.string.app_name));
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share via"));
        }
        else if (position==0)
        {
            mediaPlayer.start();
            // Only closes the menu dialog; the screen stays.
            contextMenuDialog.dismiss();
        }
        else
        {

            mediaPlayer.start();
            // finish closes this screen, then System.exit(0) stops the whole process.
            finish();
            System.exit(0);

        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.context_menu:
                // The dialog is shown only when findFragmentByTag with the dialog's tag returns
                // null.
                if(fragmentManager.findFragmentByTag(ContextMenuDialogFragment.TAG)==null)
                {
                    // Showing a DialogFragment that is already added throws IllegalStateException,
                    // which the tag check above avoids.
                    contextMenuDialog.show(fragmentManager,ContextMenuDialogFragment.TAG);
                }
                break;
        }
        // Every item, handled or not, is passed on to the default handling.
        return super.onOptionsItemSelected(item);
    }
    /**
     * Back never calls super, so it does not close this screen. Instead it toggles the menu
     * dialog: it dismisses the dialog when it is added and shows it otherwise.
     */
    @Override
    public void onBackPressed() {
        if(contextMenuDialog!=null && contextMenuDialog.isAdded())
            contextMenuDialog.dismiss();
        else
        {
            contextMenuDialog.show(fragmentManager,ContextMenuDialogFragment.TAG);
        }
    }

}
