/* Stand-in for a USB smart-card reader of the CCID class (ACS ACR38U-CCID, VID 072F, PID 90CC) with a card in its slot: the device and its descriptors, its bulk endpoints answering CCID messages, its interrupt endpoint's slot-change notifications, and the card answering ISO 7816-4 commands, for PCSCManager under Robolectric's UsbManager. */
package devices;

import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.os.Parcelable;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CcidCardReader {
    private static final int PACKET = 64;
    /** Answer to reset: direct convention, no interface bytes, so T=0. */
    public static final byte[] ATR = {0x3B, 0x00};
    private static final String[] STRINGS = {"\u0409", "ACS", "ACR38U-CCID"};

    private final UsbEndpoint[] endpoints = {
            new UsbEndpoint(0x83, UsbConstants.USB_ENDPOINT_XFER_INT, 8, 16),
            new UsbEndpoint(0x82, UsbConstants.USB_ENDPOINT_XFER_BULK, PACKET, 0),
            new UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, PACKET, 0)};
    public final UsbInterface ccid = new UsbInterface(0, 0, null, UsbConstants.USB_CLASS_CSCID, 0, 0);
    public final UsbDevice device;
    /** The card's elementary files by file identifier. */
    public final Map<Integer, byte[]> files = new HashMap<>();
    /** Every command APDU the card was sent, in order. */
    public final List<byte[]> commands = Collections.synchronizedList(new ArrayList<>());

    private boolean cardPresent = true;
    private boolean powered;
    private byte[] selected;
    private final ByteArrayOutputStream reply = new ByteArrayOutputStream();
    private final ArrayDeque<byte[]> notifications = new ArrayDeque<>();
    /** The connection that holds the interface; a closed or replaced one gets no notifications. */
    private int connection;
    private boolean open;

    public CcidCardReader() {
        ccid.setEndpoints(endpoints);
        UsbConfiguration configuration = new UsbConfiguration(1, null, 0x80, 50);
        configuration.setInterfaces(new Parcelable[]{ccid});
        device = new UsbDevice.Builder("/dev/bus/usb/001/003", 0x072F, 0x90CC, 0, 0, 0, STRINGS[1], STRINGS[2], "1.00",
                new UsbConfiguration[]{configuration}, null, false, false, false, false, false).build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return null;
                    }
                });
    }

    /** Device, configuration, interface, CCID class (0x21) and endpoint descriptors. */
    public byte[] getRawDescriptors() {
        ByteBuffer b = ByteBuffer.allocate(111).order(ByteOrder.LITTLE_ENDIAN);
        b.put(new byte[]{18, 1, 0, 2, 0, 0, 0, 8}).putShort((short) 0x072F).putShort((short) 0x90CC).put(new byte[]{0, 1, 1, 2, 0, 1});
        b.put(new byte[]{9, 2}).putShort((short) 93).put(new byte[]{1, 1, 0, (byte) 0x80, 25});
        b.put(new byte[]{9, 4, 0, 0, 3, UsbConstants.USB_CLASS_CSCID, 0, 0, 0});
        // CCID 1.10, 5/3/1.8 V, T=0 and T=1, 4 MHz, 10752 to 344086 bps, short APDU level exchange
        b.put(new byte[]{54, 0x21, 0x10, 0x01, 0, 7}).putInt(3).putInt(4000).putInt(4000).put((byte) 0).putInt(10752).putInt(344086)
                .put((byte) 0).putInt(254).putInt(0).putInt(0).putInt(0x400BA).putInt(271).put(new byte[]{-1, -1, 0, 0, 0, 1});
        for (UsbEndpoint e : endpoints) {
            b.put(new byte[]{7, 5, (byte) e.getAddress(), (byte) e.getAttributes()}).putShort((short) e.getMaxPacketSize()).put((byte) e.getInterval());
        }
        return b.array();
    }

    /** GET_DESCRIPTOR of a string (0: the language, 1: manufacturer, 2: product); other requests are stalled. */
    public int controlTransfer(int requestType, int request, int value, int index, byte[] buffer, int length) {
        int string = value & 0xFF;
        if (requestType != UsbConstants.USB_DIR_IN || request != 6 || (value >> 8) != 3 || string >= STRINGS.length) {
            return -1;
        }
        byte[] text = STRINGS[string].getBytes(StandardCharsets.UTF_16LE);
        int n = Math.min(length, text.length + 2);
        buffer[0] = (byte) (text.length + 2);
        buffer[1] = 3;
        System.arraycopy(text, 0, buffer, 2, n - 2);
        return n;
    }

    /** OUT takes a CCID message and queues the reader's answer; IN hands out the queued answer (0 when none is left). */
    public synchronized int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length) {
        if (endpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
            message(Arrays.copyOf(buffer, length));
            return length;
        }
        byte[] pending = reply.toByteArray();
        int n = Math.min(length, pending.length);
        System.arraycopy(pending, 0, buffer, 0, n);
        reply.reset();
        reply.write(pending, n, pending.length - n);
        return n;
    }

    private void message(byte[] m) {
        int dataLength = (m[1] & 0xFF) | (m[2] & 0xFF) << 8 | (m[3] & 0xFF) << 16 | (m[4] & 0xFF) << 24;
        byte[] data = Arrays.copyOfRange(m, 10, 10 + dataLength);
        switch (m[0]) {
            case 0x62: // PC_to_RDR_IccPowerOn: DataBlock with the ATR, or failed with ICC_MUTE when the slot is empty
                powered = cardPresent;
                selected = null;
                answer(0x80, m, powered ? 0 : 0x42, powered ? 0 : 0xFE, powered ? ATR : null);
                break;
            case 0x63: // PC_to_RDR_IccPowerOff
                powered = false;
                answer(0x81, m, slot(), 0, null);
                break;
            case 0x65: // PC_to_RDR_GetSlotStatus
                answer(0x81, m, slot(), 0, null);
                break;
            case 0x6F: // PC_to_RDR_XfrBlock: the card's response APDU
                if (powered) {
                    answer(0x80, m, 0, 0, card(data));
                } else {
                    answer(0x80, m, 0x40 | slot(), 0xFE, null);
                }
                break;
            default: // command not supported (bError 0 names the bMessageType offset)
                answer(0x81, m, 0x40 | slot(), 0, null);
                break;
        }
    }

    /** bmICCStatus: 0 card active, 1 card present and inactive, 2 no card. */
    private int slot() {
        return cardPresent ? (powered ? 0 : 1) : 2;
    }

    private void answer(int type, byte[] request, int status, int error, byte[] data) {
        int n = data == null ? 0 : data.length;
        reply.write(type);
        reply.write(n);
        reply.write(n >> 8);
        reply.write(0);
        reply.write(0);
        reply.write(request[5]);
        reply.write(request[6]);
        reply.write(status);
        reply.write(error);
        reply.write(0);
        if (data != null) {
            reply.write(data, 0, n);
        }
    }

    /** ISO 7816-4: SELECT by file identifier and READ BINARY of the selected file; a command shorter than its header has the wrong length. */
    private byte[] card(byte[] apdu) {
        commands.add(apdu);
        if (apdu.length < 4) {
            return sw(null, 0x6700);
        }
        switch (apdu[1] & 0xFF) {
            case 0xA4:
                if (apdu.length < 7 || apdu[4] != 2) {
                    return sw(null, 0x6700);
                }
                byte[] file = files.get((apdu[5] & 0xFF) << 8 | (apdu[6] & 0xFF));
                if (file == null) {
                    return sw(null, 0x6A82);
                }
                selected = file;
                return sw(null, 0x9000);
            case 0xB0:
                if (selected == null) {
                    return sw(null, 0x6986);
                }
                int offset = (apdu[2] & 0x7F) << 8 | (apdu[3] & 0xFF);
                if (offset > selected.length) {
                    return sw(null, 0x6B00);
                }
                int le = apdu.length > 4 && apdu[4] != 0 ? apdu[4] & 0xFF : 256;
                return sw(Arrays.copyOfRange(selected, offset, Math.min(selected.length, offset + le)), 0x9000);
            default:
                return sw(null, 0x6D00);
        }
    }

    private static byte[] sw(byte[] data, int sw) {
        byte[] out = Arrays.copyOf(data == null ? new byte[0] : data, (data == null ? 0 : data.length) + 2);
        out[out.length - 2] = (byte) (sw >> 8);
        out[out.length - 1] = (byte) sw;
        return out;
    }

    public synchronized void insertCard() {
        cardPresent = true;
        notifySlotChange();
    }

    public synchronized void removeCard() {
        cardPresent = false;
        powered = false;
        notifySlotChange();
    }

    /** RDR_to_PC_NotifySlotChange for slot 0: bit 0 card present, bit 1 changed. */
    private void notifySlotChange() {
        notifications.add(new byte[]{0x50, (byte) (cardPresent ? 3 : 2)});
        notifyAll();
    }

    /** A connection claims the interface; returns its number. */
    public synchronized int open() {
        notifications.clear();
        open = true;
        notifyAll();
        return ++connection;
    }

    public synchronized void close(int id) {
        if (id == connection) {
            open = false;
        }
        notifyAll();
    }

    /** The interrupt endpoint: waits for the next notification, or returns null once the connection is closed or replaced. */
    public synchronized byte[] awaitNotification(int id) throws InterruptedException {
        while (id == connection && open && notifications.isEmpty()) {
            wait();
        }
        return id == connection && open ? notifications.poll() : null;
    }
}
