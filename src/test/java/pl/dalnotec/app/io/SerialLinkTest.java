/*
 * Exercises the USB and Bluetooth serial links under Robolectric. AdapterConnection replaces the
 * USB connection shadow, so every control and bulk transfer reaches a USB serial adapter model
 * held in a static field; the test must set that field before the link is opened. The USB test
 * checks probing, the line settings as the model records them and a 100-byte echo. The Bluetooth
 * test uses the stock socket shadow to check connecting, the device name, a partial write, reads
 * with and without data waiting, and closing.
 */
package pl.dalnotec.app.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowUsbDeviceConnection;

import devices.FtdiSerialAdapter;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SerialLinkTest.AdapterConnection.class)
public class SerialLinkTest {
    /** Hands the connection's control and bulk transfers to the adapter (the stock shadow sends every bulk transfer out). */
    @Implements(UsbDeviceConnection.class)
    public static class AdapterConnection extends ShadowUsbDeviceConnection {
        /**
         * Robolectric creates the shadow itself, so the test reaches it only through this static
         * field.
         */
        static FtdiSerialAdapter adapter;

        @Implementation
        @Override
        protected int controlTransfer(int requestType, int request, int value, int index, byte[] buffer, int length, int timeout) {
            // The timeout is not passed on; the model gets only the request, buffer and length.
            return adapter.controlTransfer(requestType, request, value, index, buffer, length);
        }

        @Implementation
        @Override
        protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
            // Transfers in both directions pass through here, each with its own endpoint.
            return adapter.bulkTransfer(endpoint, buffer, length);
        }
    }

    @Test
    public void usbAdapterOpensTakesTheLineSettingsAndEchoes() throws Exception {
        AdapterConnection.adapter = new FtdiSerialAdapter();
        UsbManager usb = RuntimeEnvironment.getApplication().getSystemService(UsbManager.class);
        // Adding the device with permission granted lets the link open it without a permission
        // request.
        shadowOf(usb).addOrUpdateUsbDevice(AdapterConnection.adapter.device, true);
        UsbDevice device = usb.getDeviceList().values().iterator().next();
        assertEquals(1, USBRS232Manager.probeDevice(device));

        USBRS232Manager link = new USBRS232Manager(usb, device, device.getInterface(0));
        assertTrue(link.goodInitialized);
        link.setParameters(9600, USBRS232Manager.DATABITS_8, USBRS232Manager.STOPBITS_1, USBRS232Manager.PARITY_EVEN);
        // 24 MHz / 9600 = 2500: 312 with fraction code 1 from bit 14; 8 data bits, even parity from bit 8
        assertEquals(16696, AdapterConnection.adapter.baudValue);
        assertEquals(0, AdapterConnection.adapter.baudIndex);
        assertEquals(0x208, AdapterConnection.adapter.dataWord);

        // 100 bytes come back in two packets, each opened by two status bytes that read strips
        byte[] sent = new byte[100];
        Arrays.fill(sent, (byte) 0x55);
        sent[99] = 0x0D;
        assertEquals(100, link.write(sent, sent.length, 100));
        byte[] buffer = new byte[128];
        // With two packets and two status bytes each, 104 bytes come in and read must hand back
        // exactly the 100 sent.
        int read = link.read(buffer, 100);
        assertArrayEquals(sent, Arrays.copyOf(buffer, read));
        link.Destroy();
    }

    @Test
    public void bluetoothLinkConnectsWritesAndReads() throws Exception {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:AA:BB");
        shadowOf(device).setName("TachoLink");

        BTRS232Manager link = new BTRS232Manager(device);
        // The constructor connects at once, so the socket is already connected when it returns.
        BluetoothSocket socket = link.mmSocket;
        ShadowBluetoothSocket far = Shadow.extract(socket);
        assertTrue(socket.isConnected());
        assertEquals("TachoLink", link.getDeviceFriendlyName());

        // Only the given length is sent, 3 of the 4 bytes, and write returns that count.
        assertEquals(3, link.write(new byte[]{0x10, 0x20, 0x30, 0x40}, 3, 100));
        assertArrayEquals(new byte[]{0x10, 0x20, 0x30}, far.getOutputStreamSink().readNBytes(3));

        byte[] buffer = new byte[16];
        // With nothing fed yet, read returns 0.
        assertEquals(0, link.read(buffer, 100));
        // Bytes fed to the shadow's input stream reach the link's next read.
        far.getInputStreamFeeder().write(new byte[]{0x06, 0x07});
        assertEquals(2, link.read(buffer, 100));
        assertArrayEquals(new byte[]{0x06, 0x07}, Arrays.copyOf(buffer, 2));

        link.Destroy();
        // Destroy closes the socket, so it no longer reports connected.
        assertFalse(socket.isConnected());
    }
}
