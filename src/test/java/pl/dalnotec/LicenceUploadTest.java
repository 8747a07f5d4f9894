package pl.dalnotec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.dalnotec.MainScreenTest.click;
import static pl.dalnotec.MainScreenTest.find;
import static pl.dalnotec.MainScreenTest.texts;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.io.File;
import java.nio.file.Files;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import com.google.mlkit.vision.codescanner.GmsBarcodeScanning;

import activation.LicenseError;
import activation.LicenseUi;
import activation.LicenseViewModel;
import activation.OutboxTask;
import app.support.ErrorMapper;
import devices.AndroidKeyStore;
import kotlin.Unit;
import license.ActiveState;
import license.LicenseStore;
import license.NoTokenState;
import license.OkResult;
import license.RejectedResult;
import license.RetryResult;
import pl.dalnotec.cloud.LicensePayload;

/**
 * Jobs 9, 10 and 11: the licence, the upload queue and the app update, with the Android Keystore
 * stand-in in place. Every licence call first builds the LicenseClient, whose device key pair
 * (license.DeviceKeyStore) asks the keystore for a KeyPairGenerator under the blank algorithm
 * name: each job that needs the client stops there with NoSuchAlgorithmException, which the
 * coroutines hand to the uncaught-exception handler.
 */
@RunWith(RobolectricTestRunner.class)
public class LicenceUploadTest {
    Application app = RuntimeEnvironment.getApplication();
    final List<Throwable> uncaught = new ArrayList<>();
    Thread.UncaughtExceptionHandler previous;
    MainActivity activity;

    @Before
    public void keystoreAndACleanStart() {
        AndroidKeyStore.install();
        // a fresh process: the revalidation throttle and the licence store (with the application
        // it was made for) are static
        LicenseViewModel.lastCheckAt = 0L;
        LicenseStore.instance = null;
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            synchronized (uncaught) {
                uncaught.add(error);
            }
        });
    }

    @After
    public void restoreHandler() {
        Thread.setDefaultUncaughtExceptionHandler(previous);
        GmsBarcodeScanning.heldCode = null;
    }

    MainActivity start(Intent intent) {
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        return activity;
    }

    /** Waits for an uncaught error that a frame of via (class, or class.method) led to, and checks it is the blank algorithm of DeviceKeyStore. */
    Throwable stoppedAtDeviceKeys(String via) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            texts(activity);
            synchronized (uncaught) {
                for (Throwable error : uncaught) {
                    if (Arrays.stream(error.getStackTrace()).anyMatch(frame -> (frame.getClassName() + "." + frame.getMethodName()).startsWith(via))) {
                        assertTrue(error.toString(), error instanceof NoSuchAlgorithmException);
                        assertEquals("license.DeviceKeyStore", firstAppFrame(error).getClassName());
                        return error;
                    }
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no error through " + via + " in " + uncaught);
    }

    static StackTraceElement firstAppFrame(Throwable error) {
        return Arrays.stream(error.getStackTrace()).filter(frame -> !frame.getClassName().matches("(java|sun|jdk)\\..*")).findFirst().get();
    }

    List<String> await(String text) throws InterruptedException {
        List<String> screen = texts(activity);
        for (int i = 0; i < 300 && !screen.contains(text); i++) {
            Thread.sleep(10);
            screen = texts(activity);
        }
        return screen;
    }

    static EditText field(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    boolean enabled(String button) {
        texts(activity);
        return find(activity.getWindow().getDecorView(), button).isEnabled();
    }

    @Test
    public void licenceLoadAndRevalidationStopAtTheBlankAlgorithmAndTheLinkFillsNothing() throws Exception {
        // the link's key is split with the blank delimiter set, so the parser yields null
        start(new Intent(Intent.ACTION_VIEW, Uri.parse("dalnotec://activate?key=ABCD-EFGH-1234")));
        assertNull(activity.pendingDeepLink.getValue());
        assertTrue(texts(activity).contains("Connect a USB card reader."));
        // the view model's status load, and the revalidation launched on its own (the one onStart
        // asks for is held back by the ten-minute throttle that the model's start set)
        stoppedAtDeviceKeys("activation.ToggleCoroutineKt");
        stoppedAtDeviceKeys("activation.OutboxTask.f");

        click(activity, "⋮");
        click(activity, "License");
        // no status ever arrives: the card shows only its progress indicator and an empty install id
        assertEquals(List.of("←", "License", "Installation ID", ""), texts(activity));
    }

    @Test
    public void withNoLicenceAnEmptyKeyIsHeldBackActivationStopsAtTheBlankAlgorithmAndAnActiveOneListsItsFeatures() throws Exception {
        start(new Intent(Intent.ACTION_MAIN));
        click(activity, "⋮");
        click(activity, "License");
        // What the status load would write with no token stored (LicenseClient.currentState gives
        // NoTokenState before it reads anything else); the load itself stops at the blank.
        LicenseViewModel model = activity.getLicenseViewModel();
        String installId = LicenseStore.Companion.get(app).installId;
        model.mutableUi.h(new LicenseUi(NoTokenState.INSTANCE, installId, false, null, false));
        List<String> screen = await("No license");
        assertTrue(screen.toString(), screen.containsAll(List.of("No license", "Activate", installId)));
        assertFalse(enabled("Activate"));

        field(activity.getWindow().getDecorView()).setText("ABCD-EFGH-1234");
        assertTrue(enabled("Activate"));
        click(activity, "Activate");
        stoppedAtDeviceKeys("activation.OutboxItemTask");
        // the job never returns: the card stays busy, with no error text
        assertFalse(enabled("Activate"));
        assertFalse(texts(activity).contains("Activation failed."));

        // the answer to an already registered device: release the seat, then activate
        model.mutableUi.h(new LicenseUi(NoTokenState.INSTANCE, installId, false, LicenseError.DEVICE_REGISTERED, false));
        assertTrue(await("This device is already registered.").contains("This device is already registered."));
        uncaught.clear();
        click(activity, "Release and retry");
        stoppedAtDeviceKeys("activation.OutboxItemTask");
        assertFalse(enabled("Release and retry"));

        // an active licence lists its features by name
        LicensePayload payload = new LicensePayload(127, 1, "L1", installId, List.of("upload", "read"), 0L, 0L, 1735689600L);
        model.mutableUi.h(new LicenseUi(new ActiveState(payload, false), installId, false, null, false));
        List<String> active = await("License active");
        assertTrue(active.toString(), active.contains("Includes: upload, card reading"));
    }

    @Test
    public void scanKeyReadsTheHeldCodeWhoseLinkTheBlankSplitSetRefuses() throws Exception {
        start(new Intent(Intent.ACTION_MAIN));
        click(activity, "⋮");
        click(activity, "License");
        String installId = LicenseStore.Companion.get(app).installId;
        activity.getLicenseViewModel().mutableUi.h(new LicenseUi(NoTokenState.INSTANCE, installId, false, null, false));
        await("Scan key");
        // nothing held to the camera: the scan ends cancelled and the card stays as it was
        click(activity, "Scan key");
        assertFalse(texts(activity).contains("Invalid license key."));
        // an activation link is split with the blank delimiter set, so it gives no key
        GmsBarcodeScanning.heldCode = "dalnotec://activate?key=ABCD-EFGH-1234";
        click(activity, "Scan key");
        assertTrue(texts(activity).contains("Invalid license key."));
        assertEquals("", field(activity.getWindow().getDecorView()).getText().toString());
    }

    @Test
    public void sendStopsAtTheBlankAlgorithmTheWorkerToo_TheQueueListsAndDiscards() throws Exception {
        File cards = new File(app.getFilesDir(), "cards");
        cards.mkdirs();
        Files.write(new File(cards, "card.ddd").toPath(), tacho.data.TachoFileReaderTest.driverCard());
        File pending = new File(app.getFilesDir(), "outbox/pending");
        File rejected = new File(app.getFilesDir(), "outbox/rejected");
        pending.mkdirs();
        rejected.mkdirs();
        Files.write(new File(pending, "aa11.ddd").toPath(), new byte[3000]);
        Files.write(new File(pending, "aa11.name").toPath(), "waiting.ddd".getBytes());
        Files.write(new File(rejected, "bb22.ddd").toPath(), new byte[5000]);
        Files.write(new File(rejected, "bb22.name").toPath(), "refused.ddd".getBytes());
        Files.write(new File(rejected, "bb22.reason").toPath(), "too_large".getBytes());

        start(new Intent(Intent.ACTION_MAIN));
        // the model's start hands the waiting file to the work queue; UploadWorker reads it and
        // then asks for the licence token, which needs the client
        ShadowLog.LogItem failed = null;
        for (int i = 0; i < 300 && failed == null; i++) {
            Thread.sleep(10);
            failed = ShadowLog.getLogsForTag("WM-WorkQueue").stream().filter(item -> item.throwable != null).findFirst().orElse(null);
        }
        assertTrue(failed != null && failed.throwable instanceof NoSuchAlgorithmException);
        assertEquals("license.DeviceKeyStore", firstAppFrame(failed.throwable).getClassName());
        assertTrue(Arrays.stream(failed.throwable.getStackTrace()).anyMatch(frame -> frame.getClassName().equals("pl.dalnotec.cloud.UploadWorker")));
        assertTrue(new File(pending, "aa11.ddd").exists());

        // Send reads the licence state first: the blank stops it and the code reports FAILED
        click(activity, "Files");
        await("card.ddd");
        click(activity, "Send");
        assertTrue(await("The file could not be queued for sending.").contains("The file could not be queued for sending."));
        assertArrayEquals(new String[]{"aa11.ddd", "aa11.name"}, Arrays.stream(pending.list()).sorted().toArray());

        // the menu's count comes from the start's load, which stopped before reading the outbox
        click(activity, "⋮");
        click(activity, "Upload queue (0)");
        List<String> queue = await("refused.ddd");
        assertTrue(queue.toString(), queue.containsAll(List.of("Upload queue (2)", "waiting.ddd", "Waiting to send, 2 KB",
                "refused.ddd", "Rejected, 4 KB", "The file is too large.", "Discard")));
        click(activity, "Discard");
        queue = await("Upload queue (1)");
        assertFalse(queue.toString(), queue.contains("refused.ddd"));
        assertEquals(0, rejected.list().length);
    }

    @Test
    public void aStoredNewerReleaseShowsTheUpdateCardWhoseButtonOpensTheLink() throws Exception {
        String release = "{\"versionName\":\"0.7.0\",\"versionCode\":70,\"downloadUrl\":\"https://example.com/dalnotec-0.7.0.apk\",\"notes\":\"Faster card reading\"}";
        app.getSharedPreferences("app_update", 0).edit().putString("latest", release).commit();
        start(new Intent(Intent.ACTION_MAIN));
        stoppedAtDeviceKeys("activation.ToggleCoroutineKt");
        // the release is read after the licence status, so the stopped load never shows it
        assertFalse(texts(activity).contains("Download update"));

        // The code's own release read (OutboxTask kind 5), put where the load would put it.
        LicenseViewModel model = activity.getLicenseViewModel();
        model.mutableRelease.h(new OutboxTask(model, null, 5).p(Unit.INSTANCE));
        List<String> screen = await("Download update");
        assertTrue(screen.toString(), screen.containsAll(List.of("0.7.0", "Faster card reading", "Download update")));
        click(activity, "Download update");
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/dalnotec-0.7.0.apk", view.getDataString());

        // this build's own version code is not offered
        app.getSharedPreferences("app_update", 0).edit().putString("latest", release.replace("70", "62")).commit();
        assertNull(new OutboxTask(model, null, 5).p(Unit.INSTANCE));
        // nor a link that is not https
        app.getSharedPreferences("app_update", 0).edit().putString("latest", release.replace("https", "http")).commit();
        assertNull(new OutboxTask(model, null, 5).p(Unit.INSTANCE));
    }

    @Test
    public void serverAnswersBecomeTheErrorsTheLicenceCardShows() {
        assertNull(ErrorMapper.toErrorKind(new OkResult("token")));
        // a retry is a network failure, unless the server asked to slow down
        assertEquals(LicenseError.RATE_LIMITED, ErrorMapper.toErrorKind(new RetryResult(30L, 429)));
        assertEquals(LicenseError.NETWORK, ErrorMapper.toErrorKind(new RetryResult(null, 503)));
        // a refusal maps by its code, exactly as written
        assertEquals(LicenseError.DEVICE_REGISTERED, ErrorMapper.toErrorKind(new RejectedResult("device_registered", 409)));
        assertEquals(LicenseError.SEAT_LIMIT, ErrorMapper.toErrorKind(new RejectedResult("seat_limit", 403)));
        assertEquals(LicenseError.OTHER, ErrorMapper.toErrorKind(new RejectedResult("Invalid_Key", 400)));
    }
}
