/* Stand-in for an FTDI FT232R USB serial adapter (VID 0403, PID 6001) whose serial line is looped back: the device, its vendor control requests and its bulk endpoints, for USBRS232Manager under Robolectric's UsbManager. */
package devices;

import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.os.Parcelable;

import java.io.ByteArrayOutputStream;

public class FtdiSerialAdapter {
    private static final int PACKET = 64;

    public final UsbInterface serial = new UsbInterface(0, 0, "FT232R UART", UsbConstants.USB_CLASS_VENDOR_SPEC, 0xFF, 0xFF);
    public final UsbDevice device;
    /** The last baud divisor (value, index) and data word (bits, parity, stop bits) the host set. */
    public int baudValue = -1;
    public int baudIndex = -1;
    public int dataWord = -1;
    /** Bytes sent out on TX that came back on RX and wait for the host to read them. */
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();

    public FtdiSerialAdapter() {
        serial.setEndpoints(new Parcelable[]{
                new UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, PACKET, 0),
                new UsbEndpoint(0x02, UsbConstants.USB_ENDPOINT_XFER_BULK, PACKET, 0)});
        UsbConfiguration configuration = new UsbConfiguration(1, null, 0x80, 45);
        configuration.setInterfaces(new Parcelable[]{serial});
        device = new UsbDevice.Builder("/dev/bus/usb/001/002", 0x0403, 0x6001, 0, 0, 0, "FTDI",
                "FT232R USB UART", "6.00", new UsbConfiguration[]{configuration}, "A10KZP45",
                false, false, false, false, false).build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return "A10KZP45";
                    }
                });
    }

    /** SIO requests: 0 reset (value 0) or purge RX (1) / TX (2), 3 baud rate, 4 data characteristics; others are stalled. */
    public synchronized int controlTransfer(int requestType, int request, int value, int index, byte[] buffer, int length) {
        if (requestType != (UsbConstants.USB_TYPE_VENDOR | UsbConstants.USB_DIR_OUT) || length != 0) {
            return -1;
        }
        switch (request) {
            case 0:
                if (value != 2) {
                    received.reset();
                }
                return 0;
            case 3:
                baudValue = value;
                baudIndex = index;
                return 0;
            case 4:
                dataWord = value;
                return 0;
            default:
                return -1;
        }
    }

    /** OUT writes to the line, which loops back; IN gives packets of two modem status bytes and up to 62 received bytes. */
    public synchronized int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length) {
        if (endpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
            received.write(buffer, 0, length);
            return length;
        }
        byte[] data = received.toByteArray();
        int taken = 0;
        int out = 0;
        do {
            buffer[out++] = 0x01;
            buffer[out++] = 0x60;
            int chunk = Math.min(Math.min(data.length - taken, PACKET - 2), length - out);
            System.arraycopy(data, taken, buffer, out, chunk);
            taken += chunk;
            out += chunk;
        } while (taken < data.length && length - out > 2);
        received.reset();
        received.write(data, taken, data.length - taken);
        return out;
    }
}
