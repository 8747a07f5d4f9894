/*
 * Drives the app's main activity under Robolectric by reading and clicking what its screen shows.
 * texts idles the main looper and then walks the window's view tree depth first, collecting the
 * text of every TextView. find walks the same tree for the first exact match. click joins the two
 * and fails with the current screen text when nothing matches. The static helpers take any
 * activity, so other tests share them. The tests cover the startup screen and its view models,
 * mode and overlay navigation with back, a lifecycle effect asking for its owner, and a
 * least-squares fit on samples that share one time.
 */
package pl.dalnotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.support.LifecycleEffects;
import app.support.TrackerMath;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh activity taken through
     * its full setup (created, started and resumed).
     */
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    List<String> texts() {
        return texts(activity);
    }

    /** What the activity's window shows, in tree order, once the main looper has run. */
    public static List<String> texts(Activity activity) {
        // Idling first runs posted work, so the collected text includes any recomposition or click
        // handling still queued.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    /**
     * Pre-order walk: a view's own text comes before its children's, so the list follows tree
     * order. TextView subclasses such as Button are collected too.
     */
    public static void collect(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Returns the first exact match in tree order, or null when no view matches. A view's own text
     * is checked before its children's.
     */
    public static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    void click(String text) {
        click(activity, text);
    }

    public static void click(Activity activity, String text) {
        // Idling before the search makes sure the tree is current. The assertion message lists the
        // screen as it stands, so a missing text shows what was there instead.
        texts(activity);
        View view = find(activity.getWindow().getDecorView(), text);
        assertTrue(text + " in " + texts(activity), view != null);
        view.performClick();
    }

    @Test
    public void appStartsWithItsViewModelsAndMainScreen() {
        assertTrue(activity.getApplication() instanceof DalnoTecApp);
        List<String> screen = texts();
        assertTrue(screen.containsAll(List.of("DalnoTec", "Card reader", "Connect a USB card reader.", "Files")));
        // The key set must equal exactly these five classes; set equality ignores order.
        assertEquals(java.util.Set.of(app.card.CardViewModel.class, activation.CardsSettingsViewModel.class,
                activation.FileListViewModel.class, activation.ImportViewModel.class, activation.LicenseViewModel.class),
                activity.d().keySet());
    }

    @Test
    public void modesSwitchAndTheMenuOpensOverlaysThatBackCloses() {
        click("Files");
        assertTrue(texts().contains("No saved files yet."));
        click("⚙");
        assertTrue(texts().contains("Choose folder"));
        // The menu's License entry lays an overlay over the settings, and back must close only
        // that overlay, leaving the settings showing.
        click("⋮");
        click("License");
        assertTrue(texts().contains("Installation ID"));
        activity.onBackPressed();
        assertTrue(texts().contains("Choose folder"));
        click("⋮");
        click("Upload queue (0)");
        // The upload-queue overlay replaces the whole screen: its only texts are the back arrow
        // and its title, which counts zero files.
        assertEquals(List.of("←", "Upload queue (0)"), texts());
        activity.onBackPressed();
        assertTrue(texts().contains("Choose folder"));
    }

    @Test
    public void aLifecycleEffectObservesTheOwnerItIsGiven() {
        List<Object> asked = new ArrayList<>();
        // The lambda records each call by adding the activity and returns null. The final
        // assertion requires exactly one call once the content has been composed.
        androidx.lifecycle.t_2 owner = () -> {
            asked.add(activity);
            return null;
        };
        h2.f1_2 view = new h2.f1_2(activity);
        view.setContent((Function2<Object, Object, Object>) (composer, changed) -> {
            LifecycleEffects.bindLifecycleEffect(true, null, owner, (e8.c_2) scope -> null, (q0.e0_2) composer, 0);
            return Unit.INSTANCE;
        });
        // Setting the view as content and then idling through texts() is what lets the composition
        // run and reach the owner.
        activity.setContentView(view);
        texts();
        assertEquals(List.of(activity), asked);
    }

    @Test
    public void aFlingFitOverSamplesSharingOneTimeIsTheirMean() {
        float[] coefficients = new float[3];
        // All three samples share time 0 with values 1, 2 and 3, so no slope or curvature can be
        // fitted. The first coefficient must come out as their mean, (1 + 2 + 3) / 3 = 2, and the
        // other two exactly 0.
        TrackerMath.fitLeastSquares(new float[]{0, 0, 0}, new float[]{1, 2, 3}, 3, coefficients);
        assertEquals(2f, coefficients[0], 1e-5f);
        assertEquals(0f, coefficients[1], 0f);
        assertEquals(0f, coefficients[2], 0f);
    }
}
