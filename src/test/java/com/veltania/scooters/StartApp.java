package com.veltania.scooters;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veltania.scooters.device.ScooterDevice;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app on its host as a phone does: Robolectric creates the Application named in the
 * manifest, then the activity of the manifest's launcher intent is started. What the screen shows
 * is written to target/start (screen.txt, the view tree; screen.png, the picture).
 * Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        File out = new File("target/start");
        out.mkdirs();
        View root = activity.getWindow().getDecorView();
        try (PrintWriter writer = new PrintWriter(new File(out, "screen.txt"), "UTF-8")) {
            writer.println(activity.getClass().getName());
            dump(root, "", writer);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // NATIVE graphics mode is what makes this draw real pixels into the bitmap.
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(out, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("Started " + activity.getClass().getName() + "; screen written to " + out.getAbsolutePath());
    }

    /** The launcher activity, started from the manifest's launcher intent and shown. */
    public static Activity launch() throws Exception {
        // The scooter the app pairs with and connects to is on the air.
        ScooterDevice.standard().powerOn();
        Context context = RuntimeEnvironment.getApplication();
        // If the manifest has no launcher intent, this returns null and the next line throws.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Running the main looper until idle lets work posted during start-up, such as layout and
        // screen changes, finish before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void dump(View view, String indent, PrintWriter writer) {
        // A hidden or gone view is skipped along with all of its children, so the dump lists only
        // what can be seen.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException unnamedId) {
                line.append(" #").append(view.getId());
            }
        }
        // Empty texts are left out so that only text the user can read is written.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        writer.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", writer);
            }
        }
    }
}
