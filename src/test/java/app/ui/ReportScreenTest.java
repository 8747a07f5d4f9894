/*
 * Robolectric tests that hand a file to MainActivity by intent and check what the screen shows.
 * They read the screen by collecting the text of every TextView in the decor view. show writes the
 * bytes into the app cache, launches the activity and polls until the file name is displayed.
 * texts and click both work on the activity field that the most recent launch set, so a launch
 * must come first. Each step drains the main looper before reading, so that pending UI work is
 * drawn.
 */
package app.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.signature.SignatureVerificationTest;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import pl.dalnotec.MainActivity;
import tacho.data.TachoFileReader;
import tacho.data.TachoFileReaderTest;
import tacho.data.TachographDocument;

@RunWith(RobolectricTestRunner.class)
public class ReportScreenTest {
    MainActivity activity;

    /**
     * SEND passes the file URI as the EXTRA_STREAM extra, and any other action passes it as the
     * intent data.
     */
    List<String> show(String action, String name, byte[] data) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), data);
        Intent intent = new Intent(action);
        if (Intent.ACTION_SEND.equals(action)) {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        } else {
            intent.setData(Uri.fromFile(file));
        }
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        List<String> texts = texts();
        // Polls at most 100 times, 10 ms apart, so for about a second. It returns the last texts
        // even if the name never appears, so the caller's assertion prints what was shown.
        for (int i = 0; i < 100 && !texts.contains(name); i++) {
            Thread.sleep(10);
            texts = texts();
        }
        return texts;
    }

    List<String> texts() {
        // Idling runs the queued main-thread work before the tree is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    void click(String text) {
        // Called for its idling step, so that the view being searched is current.
        texts();
        find(activity.getWindow().getDecorView(), text).performClick();
    }

    /**
     * Depth-first search for the first TextView, Buttons included, whose text matches exactly. It
     * returns null when nothing matches.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Pre-order walk that gives texts in layout order, which the ordering check below relies on.
     */
    static void collect(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void sentDriverCardShowsItsReportWithAValidSignatureAndBackReturns() throws Exception {
        List<String> report = show(Intent.ACTION_SEND, "card.ddd", SignatureVerificationTest.signedGen1Card());
        assertTrue(report.toString(), report.containsAll(List.of("JAN PIOTR KOWALSKI", "PL00001234567890", "Signatures valid (1 files).")));
        click("←");
        assertTrue(texts().contains("Connect a USB card reader."));
    }

    @Test
    public void aUnitsEventsAreListedNewestFirst() throws Exception {
        // The unit is parsed directly from the file instead of being opened through an intent.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "unit.ddd");
        Files.write(file.toPath(), TachoFileReaderTest.vehicleUnitWithEventsAndCalibration());
        TachographDocument unit = (TachographDocument) TachoFileReader.parse(file);
        // the events tab waits for a licence, so its list is drawn here as the tab draws it
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        h2.f1_2 view = new h2.f1_2(activity);
        view.setContent((Function2<Object, Object, Object>) (composer, changed) -> {
            ReportScreensKt.showFaultList(unit.events, pl.dalnotec.R.string.events_empty, (q0.e0_2) composer, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(view);
        List<String> events = texts();
        // The newer event must come first. If the older one is missing, indexOf gives -1 and the
        // check fails.
        int newer = events.indexOf("02 cards conflict");
        assertTrue(events.toString(), newer >= 0 && newer < events.indexOf("01 insertion of an invaild card"));
    }

    @Test
    public void openedUnitShowsItsReportAndUnreadableFilesTheirErrors() throws Exception {
        List<String> report = show(Intent.ACTION_VIEW, "unit.ddd", TachoFileReaderTest.vehicleUnit());
        assertTrue(report.toString(), report.containsAll(List.of("PL WE 12345", "WDB9066331S123456", "Signatures not checked.")));

        // a driver card whose activity file is too short for its header
        show(Intent.ACTION_VIEW, "corrupt.ddd", new byte[]{5, 1, 0, 0, 1, 1, 5, 4, 0, 0, 2, 0, 0});
        // Every show launches a new activity, so the Files tab is opened again for each file.
        click("Files");
        assertTrue(String.join("\n", texts()).contains("The file is corrupt."));
        // A zero-length file is expected to be reported as not recognised.
        show(Intent.ACTION_VIEW, "empty.ddd", new byte[0]);
        click("Files");
        assertTrue(String.join("\n", texts()).contains("Not a recognised tachograph file."));
        // Valid driver-card bytes under a .crypted name are still expected to be reported as
        // encrypted.
        show(Intent.ACTION_VIEW, "old.ddd.crypted", TachoFileReaderTest.driverCard());
        click("Files");
        assertTrue(String.join("\n", texts()).contains("The file is encrypted."));
        // the reader's temporary copies are gone
        assertTrue(new File(activity.getCacheDir(), "ddd").list().length == 0);
    }
}
