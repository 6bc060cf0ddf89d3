/*
 * Starts the app at its launcher under Robolectric, then keeps building whatever screen the
 * current one started until a screen starts none, so the run ends on the screen a fresh launch
 * settles on. The reached screen's window is then measured and drawn at the configured display
 * size into a bitmap, which is written as a PNG, and the screen's class and shown texts are
 * printed. nextScreen empties the started-activity record on each call, so each call sees only the
 * starts made since the call before.
 */
package com.jalrolix.mbccs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.jalrolix.mbccs.screen.splash.SplashActivity;
import com.jalrolix.mbccs.testutil.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README: mvn -B -ntp test -Dtest=AppStart): starts the stand-in server and
 * the launcher, follows the app to the screen it reaches, prints it and saves it as
 * target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        System.out.println("Stand-in server: " + server.url());
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("Launcher: " + screen.getClass().getName());
        // The loop ends at the first screen that starts nothing with a component. Each next screen
        // is built from the recorded intent itself, so the intent's extras reach it.
        for (Intent next = nextScreen(screen); next != null; next = nextScreen(screen)) {
            screen = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            System.out.println(" -> " + screen.getClass().getName());
        }
        later(500);

        View decor = screen.getWindow().getDecorView();
        int width = screen.getResources().getDisplayMetrics().widthPixels;
        int height = screen.getResources().getDisplayMetrics().heightPixels;
        // EXACTLY specs fix the size to the display: w360dp at xhdpi, two pixels per dp, gives 720
        // pixels wide.
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Reached screen: " + screen.getClass().getName() + " showing " + texts(decor));
        System.out.println("Saved " + png.getAbsolutePath() + " (" + width + "x" + height + ")");
    }

    /**
     * The screen started last (the started list is shared and newest first), passing over
     * permission requests; the older entries are dropped.
     */
    private static Intent nextScreen(Activity from) {
        Intent next = null;
        for (Intent intent; (intent = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (next == null && intent.getComponent() != null) {
                next = intent;
            }
        }
        return next;
    }
}
