package com.drarovo.guidethe_sims3;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import standin.YouTubeDataApiServer;

/**
 * The start: runs the app on Robolectric from its launcher, SplashAct, follows each activity the
 * app starts, as Android would, then prints the screen it reached and saves it as
 * target/start-screen.png. It asserts nothing; run it with mvn -q test -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * The host's part: the app's data folder that GuideDatabase writes to, the click sound's media
     * info for the media player shadow, and the YouTube stand-in server behind youtube.root.url.
     */
    static void prepareHost() throws IOException {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        new File("/data/data/" + packageName + "/databases").mkdirs();
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://" + packageName + "/" + R.raw.button_sound),
                new ShadowMediaPlayer.MediaInfo(40, 0));
        System.setProperty("youtube.root.url", YouTubeDataApiServer.start());
    }

    @Test
    public void start() throws Exception {
        prepareHost();
        Activity activity = Robolectric.buildActivity(SplashAct.class).setup().get();
        Intent next;
        while ((next = nextStartedActivity()) != null && next.getComponent() != null) {
            activity = Robolectric.buildActivity(
                    RuntimeEnvironment.getApplication().getClassLoader()
                            .loadClass(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
        }
        View screen = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName() + ", title: " + activity.getTitle());
        printTexts(screen);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved: target/start-screen.png");
    }

    private static Intent nextStartedActivity() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
