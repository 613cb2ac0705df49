/*
 * Walks the app's launch path under Robolectric, starting from the package's launch intent. Each
 * round builds and sets up the named activity and idles the main looper. It prints and agrees to
 * any shown dialog fragment, then waits for the activity to start another one. The screen's
 * visible text is printed with its number and class, and its decor view is saved as a PNG under
 * target/screens. The intent that screen started feeds the next round, so the walk ends when no
 * activity is started or after launch.screens rounds.
 */
package com.talrolia.social.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (see README): starts the launcher activity as Android would, against the stand-ins, follows
 * each activity it starts, prints each screen's text and saves a screenshot under target/screens/.
 * Excluded from the normal test run; run it with -Dtest=AppLauncher.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher extends AppTest {
    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        // The limit comes from the launch.screens system property, defaulting to 4; a null next,
        // whether there is no launch intent or nothing was started, ends the loop early.
        for (int n = 1; next != null && n <= Integer.getInteger("launch.screens", 4); n++) {
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, next).setup().get();
            Intent started = null;
            // One looper second lets posted work, such as a first-start dialog, appear before the
            // fragments are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            StringBuilder dialogs = new StringBuilder();
            if (activity instanceof FragmentActivity) {
                // A dialog over the screen (the first-start consent) is printed, then agreed to as a user would.
                for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                    if (!(f instanceof DialogFragment) || f.getView() == null) continue;
                    collect(f.getView(), dialogs);
                    // The id is resolved by name at run time, so a dialog without agreeBtn is
                    // printed but not clicked.
                    View agree = f.getView().findViewById(app.getResources().getIdentifier("agreeBtn", "id", app.getPackageName()));
                    if (agree != null) agree.performClick();
                }
            }
            // Polls one looper second at a time, at most 12 times, stopping at the first started
            // activity; e.g. a start posted 3 s after setup is caught on the second pass, since
            // one second was already idled.
            for (int s = 0; s < 12 && started == null; s++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                started = shadowOf(app).getNextStartedActivity();
            }
            // Read only after the wait, so text and screenshot show the screen's latest state.
            View root = activity.getWindow().getDecorView();
            StringBuilder text = new StringBuilder();
            collect(root, text);
            System.out.println("== screen " + n + ": " + cls.getName() + "\n" + text
                    + (dialogs.length() > 0 ? "   -- dialog:\n" + dialogs : ""));
            File png = new File(dir, n + "-" + cls.getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // Each side is clamped to at least 1 because createBitmap rejects a zero size,
                // which an unlaid-out view reports.
                Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   screenshot: " + png.getPath());
            next = started;
        }
    }

    private static void collect(View view, StringBuilder out) {
        // Skips invisible or gone views together with their whole subtree; empty TextViews add
        // nothing.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("   ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
