/*
 * Drives the main screen under Robolectric with a simulated CCID card reader behind shadowed USB
 * classes, checking the reader states shown as the device is attached, detached, denied or granted
 * access and as the card is removed and inserted, how a read that fails on the card's answer ends,
 * and which files a type 3 card's download holds. ReaderConnection routes the connection's
 * interface, descriptor and transfer calls to the test's reader through a static field set before
 * the activity is built. ReaderRequest hands each request it queues to that connection so
 * requestWait can fill and return it. Screen tests poll the shown texts with waitFor until the
 * state they expect appears.
 */
package app.card;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.hardware.usb.UsbRequest;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

import app.actions.SwitchFunction;
import devices.CcidCardReader;
import pl.dalnotec.MainActivity;
import pl.dalnotec.MainScreenTest;
import pl.dalnotec.app.io.PCSCManager;
import tacho.card.ReadOptions;
import tacho.card.ReadResult;
import tacho.card.TachoReader;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ReaderScreenTest.ReaderConnection.class, ReaderScreenTest.ReaderRequest.class})
public class ReaderScreenTest {
    /** Hands the connection's transfers and descriptors to the reader; requestWait waits on its interrupt endpoint. */
    @Implements(UsbDeviceConnection.class)
    public static class ReaderConnection {
        /**
         * Static because Robolectric creates the shadow instances itself; start points it at each
         * test's reader before the activity can open a connection.
         */
        static CcidCardReader reader;
        /**
         * Handle that reader.open returned when the interface was claimed; close and
         * awaitNotification use it to address this connection.
         */
        int id;
        /**
         * Set by ReaderRequest.queue; requestWait writes into this request and returns it.
         */
        UsbRequest queued;

        @Implementation
        protected boolean claimInterface(UsbInterface intf, boolean force) {
            id = reader.open();
            return true;
        }

        @Implementation
        protected boolean releaseInterface(UsbInterface intf) {
            return true;
        }

        @Implementation
        protected void close() {
            reader.close(id);
        }

        @Implementation
        protected byte[] getRawDescriptors() {
            return reader.getRawDescriptors();
        }

        @Implementation
        protected int controlTransfer(int requestType, int request, int value, int index, byte[] buffer, int length, int timeout) {
            return reader.controlTransfer(requestType, request, value, index, buffer, length);
        }

        @Implementation
        protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
            return reader.bulkTransfer(endpoint, buffer, length);
        }

        /** The queued request, its buffer filled with the next notification; null once the connection is closed. */
        @Implementation
        protected UsbRequest requestWait() {
            try {
                byte[] message = reader.awaitNotification(id);
                // A null message passes straight through, so the caller gets no completed request.
                if (message == null) {
                    return null;
                }
                ((ReaderRequest) Shadow.extract(queued)).buffer.put(message);
                return queued;
            } catch (InterruptedException e) {
                return null;
            }
        }
    }

    /** A request queued on the connection, completed by its requestWait. */
    @Implements(UsbRequest.class)
    public static class ReaderRequest {
        /**
         * The UsbRequest this shadow belongs to, which queue hands to the connection's shadow.
         */
        @RealObject
        UsbRequest real;
        /**
         * Kept from initialize so queue can reach the connection's shadow.
         */
        UsbDeviceConnection connection;
        UsbEndpoint endpoint;
        /**
         * The app's buffer; requestWait puts the notification in at its current position,
         * advancing it.
         */
        ByteBuffer buffer;

        @Implementation
        protected boolean initialize(UsbDeviceConnection connection, UsbEndpoint endpoint) {
            this.connection = connection;
            this.endpoint = endpoint;
            return true;
        }

        @Implementation
        protected UsbEndpoint getEndpoint() {
            return endpoint;
        }

        @Implementation
        protected boolean queue(ByteBuffer buffer, int length) {
            // Only the latest queued request is kept per connection, so each requestWait answers
            // the request queued just before it.
            this.buffer = buffer;
            ((ReaderConnection) Shadow.extract(connection)).queued = real;
            return true;
        }
    }

    // A fresh reader for each test, as JUnit makes a new instance for every test method.
    final CcidCardReader reader = new CcidCardReader();
    final UsbManager usb = RuntimeEnvironment.getApplication().getSystemService(UsbManager.class);
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void start() {
        // Must precede building the activity so any connection opened during setup reaches this
        // test's reader.
        ReaderConnection.reader = reader;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void finish() {
        controller.pause().stop().destroy();
    }

    // Polls every 10 ms up to 300 times, about three seconds, then fails with the last texts seen;
    // returns that list so a caller can check other texts shown with it.
    List<String> waitFor(String text) throws InterruptedException {
        List<String> texts = MainScreenTest.texts(activity);
        for (int i = 0; i < 300 && !texts.contains(text); i++) {
            Thread.sleep(10);
            texts = MainScreenTest.texts(activity);
        }
        assertTrue(text + " in " + texts, texts.contains(text));
        return texts;
    }

    // True when the view that MainScreenTest.find gives for the Read card label is enabled.
    boolean readEnabled() {
        return MainScreenTest.find(activity.getWindow().getDecorView(), "Read card").isEnabled();
    }

    // Sends action to the app's own package with the reader's device as EXTRA_DEVICE; a non-null
    // extra is added as a boolean set to value, as a permission result carries.
    void broadcast(String action, String extra, boolean value) {
        Intent intent = new Intent(action).setPackage(activity.getPackageName()).putExtra(UsbManager.EXTRA_DEVICE, reader.device);
        RuntimeEnvironment.getApplication().sendBroadcast(extra == null ? intent : intent.putExtra(extra, value));
    }

    @Test
    public void attachedReaderShowsItsCardUntilDetachedAndARescanFindsItAgain() throws Exception {
        // Listed with permission already granted, then delivered as the attach intent the activity
        // receives; the reader's product name must show beside the card state.
        shadowOf(usb).addOrUpdateUsbDevice(reader.device, true);
        controller.newIntent(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, reader.device));
        assertTrue(waitFor("Card inserted").contains("ACS ACR38U-CCID"));
        assertTrue(readEnabled());

        // Taking the card out must disable Read card, and putting it back must restore the card
        // state.
        reader.removeCard();
        waitFor("No card inserted");
        assertFalse(readEnabled());
        reader.insertCard();
        waitFor("Card inserted");

        // The device leaves UsbManager's list before the detach broadcast; once it is listed
        // again, pressing Search again finds it with no attach intent sent.
        shadowOf(usb).removeUsbDevice(reader.device);
        broadcast(UsbManager.ACTION_USB_DEVICE_DETACHED, null, false);
        waitFor("Connect a USB card reader.");
        shadowOf(usb).addOrUpdateUsbDevice(reader.device, true);
        MainScreenTest.click(activity, "Search again");
        waitFor("Card inserted");
    }

    @Test
    public void deniedAccessShowsItsStateUntilGranted() throws Exception {
        // Listed without permission, so the attach broadcast leads to the access request state.
        shadowOf(usb).addOrUpdateUsbDevice(reader.device, false);
        broadcast(UsbManager.ACTION_USB_DEVICE_ATTACHED, null, false);
        waitFor("Allow access to the USB card reader.");
        // A denied result keeps that state and offers Search again.
        broadcast("pl.dalnotec.USB_PERMISSION", UsbManager.EXTRA_PERMISSION_GRANTED, false);
        assertTrue(waitFor("Allow access to the USB card reader.").contains("Search again"));

        // The manager reports permission before the granted broadcast arrives.
        shadowOf(usb).addOrUpdateUsbDevice(reader.device, true);
        broadcast("pl.dalnotec.USB_PERMISSION", UsbManager.EXTRA_PERMISSION_GRANTED, true);
        waitFor("Card inserted");
    }

    @Test
    public void readEndsInTheErrorStateTheCardsAnswerLeadsTo() throws Exception {
        shadowOf(usb).addOrUpdateUsbDevice(reader.device, true);
        controller.newIntent(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, reader.device));
        waitFor("Card inserted");
        MainScreenTest.click(activity, "Read card");

        // PCSCManager's SELECT of the first file is blank: the card answers 6700 (wrong length), a communication failure
        assertTrue(waitFor("Card reader error").contains("Card inserted"));
        // Exactly one command reached the reader and it was empty, so the read stopped at its
        // first exchange.
        assertEquals(1, reader.commands.size());
        assertArrayEquals(new byte[0], reader.commands.get(0));
        assertEquals(new ExportFailed(CardReadFailure.COMMUNICATION), activity.getCardViewModel().readState.getValue());
        // No download is left in the cards folder; File.list gives null for a folder that is not
        // there, so this also needs the folder to exist.
        assertArrayEquals(new String[0], new File(activity.getFilesDir(), "cards").list());
        // The button is enabled again after the failure.
        assertTrue(readEnabled());
    }

    @Test
    public void aReadWaitingForItsCardWaitsUntilTheCardIsInserted() throws Exception {
        // The read state is set to WaitingForCard before any reader is attached, with the card
        // out.
        CardViewModel model = activity.getCardViewModel();
        model.readState.setValue(WaitingForCard.INSTANCE);
        reader.removeCard();
        shadowOf(usb).addOrUpdateUsbDevice(reader.device, true);
        controller.newIntent(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, reader.device));
        waitFor("No card inserted");
        // Without a card the waiting state is kept, not replaced by a reader state.
        assertEquals(WaitingForCard.INSTANCE, model.readState.getValue());

        reader.insertCard();
        waitFor("Card inserted");
        // Inserting the card moves the read state on to CardInserted.
        assertEquals(CardInserted.INSTANCE, model.readState.getValue());
    }

    @Test
    public void aType3CardsDownloadHoldsBothItsCertificates() throws Exception {
        shadowOf(usb).addOrUpdateUsbDevice(reader.device, true);
        // card type 3, and bytes 3 and 4 give one record in EF 1293
        reader.files.put(0x0501, new byte[]{3, 0, 0, 0, 1});
        // Files 0002 and 0005 get 25 zero bytes, C100 and C108 get 194, and 050D gets 48, because
        // 050D is checked before fid > 5.
        for (int fid : new int[]{0x0002, 0x0005, 0xC100, 0xC108, 0x050D}) {
            reader.files.put(fid, new byte[fid == 0x050D ? 48 : fid > 5 ? 194 : 25]);
        }
        // PCSCManager's own SELECT and READ BINARY are blank, so its file reads hand out the card's files here
        PCSCManager pcsc = new PCSCManager(usb, reader.device, reader.ccid, null) {
            @Override
            public int SC_SelectTachoApplicationDF(int application) {
                // Only application 1 selects with 9000; any other gets 6A82.
                return application == 1 ? 0x9000 : 0x6A82;
            }

            @Override
            public SC_FileEF_Data SC_ReadFileEF(int fid, int length, boolean getHash, int hashType, boolean allowFail) {
                SC_FileEF_Data file = new SC_FileEF_Data();
                file.FID = fid;
                file.data = Arrays.copyOf(reader.files.get(fid), Math.min(length, reader.files.get(fid).length));
                file.hash = getHash ? new byte[128] : null;
                return file;
            }
        };
        CardViewModel model = activity.getCardViewModel();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Reads through the overridden manager straight into out, bypassing the screen, so only
        // the written records are checked.
        ReadResult result = new TachoReader(new TachoCardReader(pcsc, new DisconnectTask(model, 1)), new ReadOptions(false),
                new DisconnectTask(model, 2), new SwitchFunction(2, model)).readCard(new BufferedOutputStream(out));
        pcsc.Destroy();

        List<Integer> written = new ArrayList<>();
        // Walks the download record by record: FID in two bytes, type in one, length in two, then
        // skips the data; the first record, 0002 with type 0 and length 25, moves the position by
        // 5 + 25 = 30.
        ByteBuffer records = ByteBuffer.wrap(out.toByteArray());
        while (records.hasRemaining()) {
            int fid = records.getShort() & 0xFFFF;
            int type = records.get();
            int length = records.getShort() & 0xFFFF;
            records.position(records.position() + length);
            // Only type 0 records, the files' data, are collected; signature records carry other
            // types.
            if (type == 0) {
                written.add(fid);
            }
        }
        assertEquals(3, result.cardType);
        // Six files in read order, with both certificates C100 and C108 ahead of 0501, and
        // result.records matches those six data records.
        assertEquals(List.of(0x0002, 0x0005, 0xC100, 0xC108, 0x0501, 0x050D), written);
        assertEquals(6, result.records);
    }
}
