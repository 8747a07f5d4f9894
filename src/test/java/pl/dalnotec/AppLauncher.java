/*
 * Launches MainActivity under Robolectric and prints its view tree as indented text. The launch
 * intent is MAIN unless the action and file system properties build a VIEW or SEND intent. The
 * main looper runs for about two seconds so that background results reach the screen before
 * printing.
 */
package pl.dalnotec;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric and prints what the screen shows; not part of the test run.
 * mvn -q test -Dtest=AppLauncher [-Daction=android.intent.action.VIEW|android.intent.action.SEND -Dfile=PATH]
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        String action = System.getProperty("action");
        String file = System.getProperty("file");
        // A file is used only together with an action.
        if (action != null) {
            intent = new Intent(action);
            if (file != null) {
                // Made absolute, so a relative path resolves against the working directory.
                Uri uri = Uri.fromFile(new File(file).getAbsoluteFile());
                if (Intent.ACTION_SEND.equals(action)) {
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                } else {
                    intent.setData(uri);
                }
            }
        }
        // as on a device, the Android Keystore is there
        devices.AndroidKeyStore.install();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // 100 rounds of idling plus a 20 ms sleep give background work about two seconds to post
        // its results.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        print(activity.getWindow().getDecorView(), "");
    }

    /**
     * Checks run from the most specific widget down: EditText, CompoundButton and Button are all
     * TextViews, and CompoundButton is a Button.
     */
    static void print(View view, String indent) {
        if (view instanceof EditText) {
            System.out.println(indent + "[field: " + ((EditText) view).getText() + "]");
        } else if (view instanceof CompoundButton) {
            System.out.println(indent + "[" + (((CompoundButton) view).isChecked() ? "on" : "off") + "] " + ((TextView) view).getText());
        } else if (view instanceof Button) {
            // A ColorDrawable background is shown as filled.
            System.out.println(indent + "[" + ((Button) view).getText() + "]" + (view.isEnabled() ? "" : " (disabled)")
                    + (view.getBackground() instanceof ColorDrawable ? " (filled)" : ""));
        } else if (view instanceof TextView) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Indentation grows only below LinearLayouts, so other containers print their
                // children at their own level.
                print(((ViewGroup) view).getChildAt(i), indent + (view.getClass().getName().startsWith("android.widget.LinearLayout") ? "  " : ""));
            }
        }
    }
}
