/*
 * Home screen of the guide. onCreate sets up a full-screen layout with a toolbar, banner and
 * interstitial ads, a click sound, a header image loaded with Glide, and seven image tiles sized
 * from the screen width, each with its own click listener. A context menu fragment is built once
 * in setupContextMenu and opened from the toolbar item or the back key. Its clicks and long clicks
 * both go through handleMenuSelection by position. One InterstitialAd serves several flows: each
 * flow sets its own listener just before showing the ad, and opens its target screen directly when
 * no ad is loaded.
 */
package com.drarovo.guidethe_sims3;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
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

public class MainActivity extends AppCompatActivity implements OnMenuItemClickListener,
        OnMenuItemLongClickListener {
    /**
     * Built in setupContextMenu during onCreate. The back key and the toolbar menu item show it
     * through fragmentManager under the library's TAG.
     */
    private ContextMenuDialogFragment contextMenuFragment;
    private android.support.v4.app.FragmentManager fragmentManager;
    /**
     * Shared by the startup request, showAd and the more-apps menu choice. Whichever listener was
     * set on it last is the one in effect.
     */
    InterstitialAd interstitialAd;
    /**
     * Created in onCreate from the button sound resource and started on every menu choice. It is
     * released in onDestroy, so nothing may start it after that.
     */
    MediaPlayer mediaPlayer;
    /**
     * Set in onCreate from the application context. The rate and share actions read it to build
     * store links.
     */
    public static String packageName = "";
    /**
     * Sent to TabbedActivity as the "key" extra when showAd opens that screen without an ad.
     */
    int tabKey;

    /**
     * Starts loading the interstitial, with the emulator registered as a test device. isLoaded
     * only turns true once a load completes, so showAd and the more-apps choice show the ad only
     * after that.
     */
    final void requestAd() {
        AdRequest request = new com.google.android.gms.ads.AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        interstitialAd.loadAd(request);
    }

    final void showAd() {
        // Replacing the listener here sends this ad's events to TabbedAdListener instead of the
        // listener set in onCreate.
        interstitialAd.setAdListener(new TabbedAdListener(this));
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }else {
            Intent intent = new Intent(this,
                    TabbedActivity.class);
            intent.putExtra("key", this.tabKey);
            startActivity(intent);
        }
    }

    /**
     * Must run before onBackPressed or onOptionsItemSelected, which both show contextMenuFragment.
     */
    private void setupContextMenu() {
        MenuParams menuParams = new MenuParams();
        // The toolbar height from resources lets the menu line up with the toolbar.
        menuParams.setActionBarSize(
                (int) getResources().getDimension(R.dimen.tool_bar_height));
        menuParams.setMenuObjects(buildMenuItems());
        // Tapping outside does not close the menu. Only the close item at position 0 dismisses it
        // explicitly.
        menuParams.setClosableOutside(false);
        this.contextMenuFragment = ContextMenuDialogFragment.newInstance(menuParams);
        this.contextMenuFragment.setItemClickListener(this);
        this.contextMenuFragment.setItemLongClickListener(this);
    }

    /**
     * The add order fixes each item's position, and handleMenuSelection matches by that number:
     * close at 0 through exit at 5. Icons are set in three ways the library accepts: a resource
     * id, a decoded bitmap, and a bitmap drawable.
     */
    private List<MenuObject> buildMenuItems() {
        List<MenuObject> menuObjects = new ArrayList();
        MenuObject close = new MenuObject();
        close.setResource(R.drawable.icn_close);
        MenuObject sendMessage = new MenuObject("Send Feedback");
        sendMessage.setResource(R.drawable.ic_menu_send);
        MenuObject rate = new MenuObject("Rate Us");
        Bitmap b = BitmapFactory.decodeResource(getResources(), R.drawable.rate);
        rate.setBitmap(b);
        MenuObject apps = new MenuObject("More App");
        Drawable more = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.drawable.more));
        apps.setDrawable(more);
        MenuObject share = new MenuObject("Share");
        share.setResource(R.drawable.share);
        MenuObject exit = new MenuObject("Exit");
        exit.setResource(R.drawable.exit);
        menuObjects.add(close);
        menuObjects.add(sendMessage);
        menuObjects.add(rate);
        menuObjects.add(apps);
        menuObjects.add(share);
        menuObjects.add(exit);
        return menuObjects;
    }

    @Override
    public void onMenuItemClick(View view, int position) {
        // Click and long click are handled alike, so both lead to the same action.
        handleMenuSelection(position);
    }

    @Override
    public void onMenuItemLongClick(View view, int position) {
        handleMenuSelection(position);
    }

    // 0 close, 1 feedback, 2 rate, 3 more apps, 4 share, anything else exits
    public void handleMenuSelection(int position) {

        if (position == 2) {

            mediaPlayer.start();

            Uri upgrade = null;
            try {
                // The lookup throws when the store app package is not installed. In that case the
                // catch builds a web details link instead of the market link.
                getPackageManager().getPackageInfo("com.android.vending", 0);
                upgrade =  Uri.parse("market://details?id=" + packageName);
            } catch(Exception e) {
                upgrade = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, upgrade);
            // CLEAR_WHEN_TASK_RESET marks the store screen to be cleared from the task when the
            // task is reset.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            startActivity(intent);
        }
        else if (position == 1) {
            mediaPlayer.start();
            sendFeedback();
        } else  if (position == 3) {

            mediaPlayer.start();
            // Like showAd, this sets its own listener before showing. With no loaded ad, the
            // in-app web screen opens instead, with the store address under the "key" extra.
            interstitialAd.setAdListener(new MoreAppsAdListener(this));
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
            else {
                Bundle bundle = new Bundle();
                bundle.putString("key", "https://play.google.com/store");
                Intent intent = new Intent(this, ActivityWeb.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        } else if(position == 4) {
        mediaPlayer.start();
            shareApp();
        }else if(position == 0) {
            mediaPlayer.start();
            // Needed because setClosableOutside(false) keeps the menu open when the user taps
            // outside it.
            contextMenuFragment.dismiss();
        } else {
        mediaPlayer.start();
        // finish followed by System.exit ends the whole process, not just this screen.
        this.finish();
        System.exit(0);
        }
    }

    /**
     * Builds a plain-text message with a store link from packageName and sends it through a
     * chooser, so the user picks the target app.
     */
    final void shareApp() {
        String Share = "Here is my the best guide and tricks"+"\n\n" + "https://play.google.com/store/apps/details?id="
                + packageName;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT,"I'm Happy with " + getResources().getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, Share);
        startActivity(Intent.createChooser(intent, "Share via"));
    }

    private void sendFeedback() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/html");
        // EXTRA_EMAIL takes an array of recipients; here it holds one address from a string
        // resource.
        send.putExtra(Intent.EXTRA_EMAIL,new String[]{getString(R.string.mail_feedback_message)});
        send.putExtra(Intent.EXTRA_SUBJECT,
                "Feedback Application " + getResources().getString(R.string.app_name));
        send.putExtra(Intent.EXTRA_TEXT, "..........");
        startActivity(Intent.createChooser(send,getString(R.string.app_name)));
    }

    @Override
    public void onBackPressed() {
    // Back toggles the menu: it opens the menu when it is not attached and closes it when it is.
    // Because super is never called, the back key never finishes this screen.
    if (this.contextMenuFragment == null || !this.contextMenuFragment.isAdded()) {
            this.contextMenuFragment.show(this.fragmentManager, ContextMenuDialogFragment.TAG);
        } else {
            this.contextMenuFragment.dismiss();
        }
    }

    /**
     * Makes the toolbar the action bar, with the home button shown and the built-in title hidden.
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView titleView = findViewById(R.id.text_view_toolbar_title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    String imageUrl = "https://4.bp.blogspot.com/-RSAGIjrSNqg/V-51Slo_HDI/AAAAAAAAAGc/5YX6g8N6r70TCWaOhCVT-eaBgfVJNNoIwCLcB/s1600/dd.jpg";
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        // Kept for the show calls in onBackPressed and onOptionsItemSelected.
        this.fragmentManager = getSupportFragmentManager();
        setupToolbar();
        setupContextMenu();
        setSupportActionBar(findViewById(R.id.toolbar));
        setTitle( getResources().getString(R.string.app_name));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interestial_id));
        // MainAdListener handles the first interstitial. showAd and the more-apps choice swap in
        // their own listeners later.
        interstitialAd.setAdListener(new MainAdListener(this));
        requestAd();
        ((AdView) findViewById(R.id.adView))
                .loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        mediaPlayer = MediaPlayer.create(this, R.raw.button_sound);
        // Must be set before the rate or share choices build their links.
        MainActivity.packageName = getApplicationContext().getPackageName();
        ((FloatingActionButton) findViewById(R.id.fab)).setOnClickListener(new FabClickListener(this));
        ImageView header = findViewById(R.id.backdrop);
        Glide.with(this).load(imageUrl).centerCrop().into(header);
        setupImageViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mediaPlayer.release();
    }

    /**
     * Sizes the tiles from the display, using getSize on API 13 and up and getWidth/getHeight
     * below that. side is half the width minus 60 and is used for both width and height, so the
     * first six tiles are square. The seventh tile spans two sides plus 60. On a 1080-pixel-wide
     * screen, side is 540 - 60 = 480 and the seventh tile is 480 * 2 + 60 = 1020 wide.
     */
    private void setupImageViews(){
        Point size = new Point();
        int width, height;
        WindowManager w = getWindowManager();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            w.getDefaultDisplay().getSize(size);
            width = size.x;
            height = size.y;
        } else {
            Display d = w.getDefaultDisplay();
            width = d.getWidth();
            height = d.getHeight();
        }
        int heightSide = (height/2) - 60, side = (width/2) - 60;

        ImageView one = findViewById(R.id.image1);
        ImageView two = findViewById(R.id.image2);
        ImageView three = findViewById(R.id.image3);
        ImageView four = findViewById(R.id.image4);
        ImageView five = findViewById(R.id.image5);
        ImageView six = findViewById(R.id.image6);
        ImageView about = findViewById(R.id.image7);

        one.getLayoutParams().height = side;
        one.getLayoutParams().width = side;
        two.getLayoutParams().height = side;
        two.getLayoutParams().width = side;
        three.getLayoutParams().height = side;
        three.getLayoutParams().width = side;
        four.getLayoutParams().height = side;
        four.getLayoutParams().width = side;
        five.getLayoutParams().height = side;
        five.getLayoutParams().width = side;
        six.getLayoutParams().height = side;
        six.getLayoutParams().width = side;
        about.getLayoutParams().height = side;
        about.getLayoutParams().width = (side * 2) + 60;

        one.setOnClickListener(new Image1ClickListener(this));
        two.setOnClickListener(new Image2ClickListener(this));
        three.setOnClickListener(new Image3ClickListener(this));
        four.setOnClickListener(new Image4ClickListener(this));
        five.setOnClickListener(new Image5ClickListener(this));
        six.setOnClickListener(new VideoButtonListener(this));
        about.setOnClickListener(new Image7ClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.context_menu:
                // Looking up the tag keeps a second copy from being added while one is already
                // attached. In every case the item then goes on to super.
                if (this.fragmentManager.findFragmentByTag(ContextMenuDialogFragment.TAG) == null) {
                    this.contextMenuFragment.show(this.fragmentManager, ContextMenuDialogFragment.TAG);
                    break;
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    
}
