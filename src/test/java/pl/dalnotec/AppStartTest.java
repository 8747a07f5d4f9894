/*
 * Checks that the application class is DalnoTecApp and that a library string id resolves to the
 * app's own text. It also checks that onCreate deletes an old file under files/cards while keeping
 * a fresh one.
 */
package pl.dalnotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.dalnotec.lib.tachocore.LibInit;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void applicationStartsWithItsResourcesAndAppliesRetention() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof DalnoTecApp);
        // the library's hand-written ids reach the strings aapt built
        assertEquals(app.getString(R.string.error_reading), LibInit.str(pl.dalnotec.lib.tachocore.R.string.error_reading));

        File cards = new File(app.getFilesDir(), "cards");
        cards.mkdirs();
        File old = new File(cards, "old.ddd");
        File recent = new File(cards, "recent.ddd");
        old.createNewFile();
        recent.createNewFile();
        // 31 × 86,400,000 ms sets the file's date 31 days back, while recent keeps the current
        // time.
        old.setLastModified(System.currentTimeMillis() - 31 * 86_400_000L);
        app.onCreate();
        // The deletion may finish after onCreate returns, so the test polls up to 100 × 50 ms,
        // about five seconds, before asserting.
        for (int i = 0; i < 100 && old.exists(); i++) {
            Thread.sleep(50);
        }
        assertFalse(old.exists());
        assertTrue(recent.exists());
    }
}
