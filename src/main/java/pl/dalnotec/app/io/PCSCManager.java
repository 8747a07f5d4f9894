/*
 * Drives a USB smart-card reader through the CCID protocol on Android. The constructor claims the
 * interface, sorts its interrupt and bulk endpoints, power-cycles the card and starts a background
 * thread that listens on the interrupt endpoint for slot-change and hardware-error notices,
 * updating ICCPresent and passing them to the CCIDListener. Requests are built by
 * CCIDMessage_Request and sent either by TransferRAWToCCID, for plain reader commands, or by
 * TransferADPUToCCID, for card commands, which gathers the bulk reply, parses it with
 * CCIDMessage_Reply and stores the status word in LastSW. StartReadCard powers the card, decodes
 * the ATR and may negotiate a faster rate before the SC_ methods select and read files in chunks,
 * reporting progress to the listener. The transfer methods and Destroy lock on the instance, so
 * the connection is not closed while a transfer uses it.
 */
package pl.dalnotec.app.io;

import android.annotation.TargetApi;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.hardware.usb.UsbRequest;
import android.util.Log;

import java.io.IOException;
import java.nio.ByteBuffer;

import pl.dalnotec.app.esm.ESMStructures;
import pl.dalnotec.lib.tachocore.LibInit;
import pl.dalnotec.lib.tachocore.R;

public class PCSCManager {
    // -------------------------------

    public final byte RDR_to_PC_NotifySlotChange = (byte) 0x50;
    /**
     * Interrupt-endpoint notification codes; the listener thread started in InitCCID switches on
     * these two.
     */
    public final byte RDR_to_PC_HardwareError = (byte) 0x51;

    /**
     * Bulk-OUT command codes from the CCID standard, each written as the first byte of a request
     * built by CCIDMessage_Request; SetParameters, IccPowerOn, IccPowerOff and XfrBlock are the
     * ones sent by this class.
     */
    public final byte PC_to_RDR_SetParameters = 0x61;
    public final byte PC_to_RDR_IccPowerOn = 0x62;
    public final byte PC_to_RDR_IccPowerOff = 0x63;
    public final byte PC_to_RDR_GetSlotStatus = 0x65;
    public final byte PC_to_RDR_Secure = 0x69;
    public final byte PC_to_RDR_T0APDU = 0x6a;
    public final byte PC_to_RDR_Escape = 0x6b;
    public final byte PC_to_RDR_GetParameters = 0x6c;
    public final byte PC_to_RDR_ResetParameters = 0x6D;
    public final byte PC_to_RDR_IccClock = 0x6e;
    public final byte PC_to_RDR_XfrBlock = 0x6f;
    public final byte PC_to_RDR_Mechanical = 0x71;
    public final byte PC_to_RDR_Abort = 0x72;
    public final byte PC_to_RDR_SetDataRateAndClockFrequency = 0x73;

    /**
     * Reply codes that arrive on the bulk IN endpoint; the byte cast is needed because values
     * above 0x7F do not fit a signed byte literal.
     */
    public final byte RDR_to_PC_DataBlock = (byte) 0x80;
    public final byte RDR_to_PC_SlotStatus = (byte) 0x81;
    public final byte RDR_to_PC_Parameters = (byte) 0x82;
    public final byte RDR_to_PC_Escape = (byte) 0x83;
    public final byte RDR_to_PC_DataRate = (byte) 0x84;

    // -------------------------------

    // must be synchronized
    private UsbDeviceConnection mConnection;

    /**
     * Interface claimed in the constructor and released again in Destroy.
     */
    UsbInterface iface;
    /**
     * Filled from the claimed interface by endpoint type; all three must be found for
     * goodInitialized to become true, and Destroy sets them back to null.
     */
    private UsbEndpoint mControlEndpoint, mReadEndpoint, mWriteEndpoint;

    private CCIDListener mListener;

    /**
     * ICCPresent is written both by the listener thread and by GetSlotStatusFromReply after each
     * parsed reply, and TransferADPUToCCID aborts while it is false; goodInitialized tells the
     * caller whether the constructor found every endpoint and ran InitCCID.
     */
    public boolean ICCPresent, goodInitialized = false;
    /**
     * Cleared by BreakReadCard from another thread and checked before every read attempt in
     * TransferADPUToCCID; StartReadCard sets it back to true so a previous break does not block a
     * new session.
     */
    private volatile boolean allowReadCard = true;

    /**
     * Size of each bulk read buffer and of the reply accumulator in TransferRAWToCCID; the file
     * readers derive their chunk size from it, 255 - 10 - 2 = 243 bytes.
     */
    int readBufferSize = 0xFF;

    // Get Descriptor=6
    protected static final int STD_USB_REQUEST_GET_DESCRIPTOR = 0x06;
    /**
     * Standard USB GET_DESCRIPTOR request and string descriptor type, combined in
     * getReaderFriendlyName as wValue = (3 << 8) | string index.
     */
    protected static final int LIBUSB_DT_STRING = 0x03;

    /**
     * Timeout in ms of each single bulk read in TransferADPUToCCID; being static and public it
     * applies to every instance.
     */
    public static int READ_WAIT_TIMEOUT = 400;
    /**
     * Type byte of the class-specific CCID descriptor that getReaderFriendlyName looks for among
     * the raw descriptors.
     */
    private static final int CCID_DESCRIPTOR_TYPE = 0x21;

    /**
     * Clock (kHz) and data-rate fields loaded from the CCID descriptor by getReaderFriendlyName;
     * while dwDefaultClock is still 0, StartReadCard skips the speed negotiation, so that method
     * has to run first for a faster rate to be requested.
     */
    int dwMaximumClock = 0, dwMaxDataRate = 0, dwDefaultClock = 0, dwDataRate = 0;
    /**
     * Used for bulk writes, and in TransferRAWToCCID for the reads of the reply as well.
     */
    final int WRITE_WAIT_TIMEOUT = 500;
    /**
     * The vendor and product IDs are read in the constructor and logged there.
     */
    private int deviceVendorID = 0x00;
    private int deviceProductID = 0x00;

    /**
     * ISO 7816 clock-rate (F) and baud-adjustment (D) tables, indexed by the high and low nibble
     * of TA1 in StartReadCard.
     */
    static int atr_f_table[] = {}, atr_d_table[] = {};
    /**
     * ISO 7816 default F and D; with dwDefaultClock 4000 kHz the default rate in StartReadCard is
     * 4000 * 1000 * 1 / 372 = 10752 bps.
     */
    private int ATR_DEFAULT_F = 372, ATR_DEFAULT_D = 1;
    /**
     * First group of ATR interface bytes, set by ATRDecodeAtr; -1 marks a byte the ATR did not
     * contain.
     */
    private short TAi, TBi, TCi, TDi;

    /**
     * Size of the CCID message header; a reply shorter than this cannot be parsed.
     */
    protected static final int MIN_USBCCID_PACKET_SIZE = 10;

    /**
     * Set by ATRDecodeAtr when the ATR starts with 0x3F, the inverse convention, and consulted
     * when sendPTS builds the SetParameters block.
     */
    private boolean ATR_CONVENTION_INVERSE = false;

    /**
     * This will force to wait for at the most 8 seconds for at least one packet from card
     */
    final int READ_FAIL_WAIT_TIMEOUT = 8000;

    /**
     * RAW_WAIT_TIMEOUT bounds the raw PPS write in sendPTS; RESET_WAIT_TIMEOUT is the pause after
     * a power-off before the card is powered again.
     */
    final int RAW_WAIT_TIMEOUT = 2000;
    final int RESET_WAIT_TIMEOUT = 200;

    /**
     * bSeq value shared by all instances; each parsed reply increments it, and as a byte it wraps
     * from 127 to -128, which is written as 0x80.
     */
    static byte sequenceCodeForICCRequests = 0;

    /**
     * Builds a CCID bulk-OUT message: a 10-byte header followed by the payload.
     */
    public static class CCIDMessage_Request {
        /**
         * Command without a payload, so dwLength is written as 0.
         */
        public static byte[] getInstance(byte command) {
            return getInstance(command, null);
        }

        /**
         * Example: 5 data bytes give a 15-byte array that starts with command, 05 00 00 00, slot
         * 0, the current bSeq and three zero bytes; null data yields just the header.
         */
        public static byte[] getInstance(byte command, byte[] data) {
            int length = 0;
            if (data != null) {
                length = data.length;
            }
            ByteBuffer byteBuffer = ByteBuffer
                    .allocate(10 + length);
            byteBuffer.put(command);
            byteBuffer.put((byte) (length & 0xff));
            byteBuffer.put((byte) ((length >> 8) & 0xff));
            byteBuffer.put((byte) ((length >> 16) & 0xff));
            byteBuffer.put((byte) ((length >> 24) & 0xff));
            byteBuffer.put((byte) 0); // PC slot 0 always
            byteBuffer.put((byte) (sequenceCodeForICCRequests & 0xff)); // sequence code for ICC requests
            // message-specific parameters, always 0
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 0);

            if (data != null) {
                byteBuffer.put(data);
            }
            // The backing array is exactly 10 + length bytes, because allocate was given that size
            // and every position was filled.
            return byteBuffer.array();
        }
    }

    /**
     * This class implements the format for messages received from the device
     */
    public static class CCIDMessage_Reply {
        /**
         * Header fields in the order the CCID reply carries them; data holds the payload after the
         * 10-byte header.
         */
        byte bMessageType;
        int dwLength;
        byte bSlot;
        byte bSeq;
        byte bStatus;
        byte bError;
        byte bChainParameter;
        byte[] data;

        /**
         * paddingSize is subtracted from dwLength so trailing bytes are left out of data;
         * TransferADPUToCCID passes 2 to strip the card status word, so a dwLength of 12 yields 10
         * data bytes.
         */
        public static CCIDMessage_Reply getInstanceFromReply(byte[] buffer, int paddingSize) {
            CCIDMessage_Reply reply = new CCIDMessage_Reply();
            reply.bMessageType = buffer[0];
            int off = 1;
            // dwLength is little-endian: bytes 0C 00 00 00 give 12.
            reply.dwLength = (buffer[off++] & 0xff) + ((buffer[off++] & 0xff) << 8) + ((buffer[off++] & 0xff) << 16) + ((buffer[off++] & 0xff) << 24);
            reply.dwLength -= paddingSize;
            reply.bSlot = buffer[off++];
            reply.bSeq = buffer[off++];
            reply.bStatus = buffer[off++];
            reply.bError = buffer[off++];
            reply.bChainParameter = buffer[off++];

            // Clamps the length to what the buffer holds after the header, e.g. a 255-byte buffer
            // with dwLength 300 copies 245 bytes, so the copy never runs past the end.
            if (reply.dwLength > buffer.length - off) {
                reply.dwLength = buffer.length - off;
            }

            // A zero or negative length, e.g. dwLength 0 with padding 2 giving -2, leaves data
            // null, so callers receive null rather than an empty array.
            if (reply.dwLength > 0) {
                reply.data = new byte[reply.dwLength];
                try {
                    System.arraycopy(buffer, off, reply.data, 0, reply.dwLength);
                } catch (Exception e) {
                }
            } else {
                reply.data = null;
            }

            // Each parsed reply, raw or APDU, advances the shared counter so the next request
            // carries the next bSeq.
            sequenceCodeForICCRequests++;

            return reply;
        }
    }

    ;

    /**
     * Opens the device and claims the interface with force set, which lets Android detach a kernel
     * driver; if the claim fails or an endpoint type is missing, goodInitialized stays false and
     * no CCID traffic is sent, though the connection stays open until Destroy.
     */
    public PCSCManager(UsbManager m, UsbDevice d, UsbInterface iface, CCIDListener listener) {

        this.iface = iface;
        mConnection = m.openDevice(d);
        mListener = listener;

        deviceVendorID = d.getVendorId();
        deviceProductID = d.getProductId();

        Log.d("TachoCore", "VendroID=" + Integer.toHexString(deviceVendorID) +
                ", ProductID=" + Integer.toHexString(deviceProductID));


        if (mConnection.claimInterface(iface, true)) {

            // Sorts endpoints by transfer type; if the interface has several of one kind, the last
            // one seen is kept.
            for (int i = 0; i < iface.getEndpointCount(); ++i) {
                UsbEndpoint endpoint = iface.getEndpoint(i);
                switch (endpoint.getType()) {
                    // slot change notifications arrive on the interrupt endpoint
                    case UsbConstants.USB_ENDPOINT_XFER_INT:
                        mControlEndpoint = endpoint;
                        break;
                    case UsbConstants.USB_ENDPOINT_XFER_BULK:
                        // Bulk IN carries replies from the reader and bulk OUT carries requests to
                        // it.
                        if (endpoint.getDirection() == UsbConstants.USB_DIR_IN)
                            mReadEndpoint = endpoint;
                        else
                            mWriteEndpoint = endpoint;
                        break;
                }
            }
            goodInitialized = (mReadEndpoint != null && mWriteEndpoint != null && mControlEndpoint != null);
            if (goodInitialized) {
                InitCCID();
            }
        }
    }

    /**
     * Power-cycles the card with errors ignored; the power-on reply refreshes ICCPresent through
     * GetSlotStatusFromReply, and that state is reported before the notification thread starts.
     */
    private void InitCCID() {
        try {
            TransferRAWToCCID(PC_to_RDR_IccPowerOff, null);
        } catch (IOException e1) {}

        try {
            Thread.sleep(RESET_WAIT_TIMEOUT);
        } catch (InterruptedException e) {}
        try {
            TransferRAWToCCID(PC_to_RDR_IccPowerOn, null);
        } catch (IOException e1) {}

        // The third argument is the change flag that the thread otherwise fills from bit 1 of
        // bmSlotICCState; here no change is reported.
        if (mListener != null)
            mListener.onCCIDMessage((byte) 0, ICCPresent, false);

        // Set before the thread starts so its loop condition holds on the first pass; Destroy
        // clears it to end the loop.
        activeControlEndpointThread = true;
        // wait for slot messages
        Thread controlEndpointThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Kept in a field so Destroy can cancel it and wake the blocked requestWait.
                    controlEndpointRequest = new UsbRequest();
                    controlEndpointRequest.initialize(mConnection, mControlEndpoint);

                    int packetSize = mControlEndpoint.getMaxPacketSize();
                    ByteBuffer byteBuffer = ByteBuffer.allocate(packetSize);

                    while (activeControlEndpointThread) {
                        // requestWait blocks until some queued request on this connection
                        // completes, so the endpoint check below skips completions that belong to
                        // another request.
                        controlEndpointRequest.queue(byteBuffer, packetSize);
                        UsbRequest result = mConnection.requestWait();
                        // The flag is checked again because a cancel from Destroy also makes
                        // requestWait return.
                        if (activeControlEndpointThread && result != null) {
                            if (result.getEndpoint() == mControlEndpoint) {
                                if (mListener != null) {
                                    int messageCode = byteBuffer.get(0) & 0xFF;
                                    switch (messageCode) {
                                        case (int) RDR_to_PC_NotifySlotChange:
                                            // Byte 1 holds slot 0 state: bit 0 is card present,
                                            // bit 1 is changed; 0x03 means a card was just
                                            // inserted and 0x02 that it was just removed.
                                            int bmSlotICCState = byteBuffer.get(1);
                                            ICCPresent = (bmSlotICCState & 0x01) != 0;
                                            mListener.onCCIDMessage((byte) 0, ICCPresent, (bmSlotICCState & 0x02) != 0);
                                            break;
                                        case (int) RDR_to_PC_HardwareError:
                                            // The hardware error notice carries the slot in byte 1
                                            // and the error code in byte 3.
                                            int slot = byteBuffer.get(1) & 0xFF;
                                            int bHardwareErrorCode = byteBuffer.get(3) & 0xFF;
                                            mListener.onCCIDHardwareError((byte) slot, (byte) bHardwareErrorCode);
                                            break;
                                    }
                                }

                                // Resets position and limit so the next queued read fills the
                                // buffer from the start.
                                byteBuffer.clear();
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any failure, including the connection being closed by Destroy, ends the
                    // thread, and the finally block marks it as stopped.
                    e.printStackTrace();
                } finally {
                    activeControlEndpointThread = false;
                }
            }
        });
        controlEndpointThread.start();
    }

    /**
     * Sends IccPowerOff with errors ignored, then waits RESET_WAIT_TIMEOUT so the card is fully
     * off before the next power-on.
     */
    private void PowerOff() {
        try {
            TransferRAWToCCID(PC_to_RDR_IccPowerOff, null);
        } catch (IOException e) {}
        try {
            Thread.sleep(RESET_WAIT_TIMEOUT);
        } catch (InterruptedException e) {}
    }

    /**
     * Volatile because the listener thread and the caller of Destroy run on different threads.
     */
    volatile boolean activeControlEndpointThread = false;

    volatile UsbRequest controlEndpointRequest = null;

    /**
     * Releases the device for others and frees resources
     */
    public void Destroy() {
        // Stops the thread first and cancels its pending request, then closes the connection under
        // the same lock the transfers hold, so no transfer is mid-flight; a second call finds
        // mConnection null and only clears the endpoints.
        activeControlEndpointThread = false;
        if (controlEndpointRequest != null)
            controlEndpointRequest.cancel();
        controlEndpointRequest = null;

        synchronized (this) {
            if (mConnection != null) {
                if (iface != null)
                    mConnection.releaseInterface(iface);
                mConnection.close();
                mConnection = null;
            }

            mWriteEndpoint = mReadEndpoint = mControlEndpoint = null;
        }
    }

    //------------------------------------------------------------------------------------------------------

    private void FlushReadEndPoint() {
        // Drains stale bytes from the bulk IN endpoint so an older reply is not mixed into the
        // next one; each read waits 5 ms, and the loop ends as soon as a read returns 0 or a
        // negative value on timeout.
        int readBuffer = readBufferSize + 12;
        byte[] bulkRead = new byte[readBuffer];
        int count = 1;

        while (count > 0) {
            count = mConnection.bulkTransfer(mReadEndpoint, bulkRead, bulkRead.length, 5);
        }
    }

    /**
     * Reads a 32-bit little-endian value, e.g. 40 1F 00 00 gives 8000.
     */
    private int GetInt(byte[] buffer, int off) {
        return (((buffer[off]) & 0xFF) + ((buffer[off + 1] & 0xFF) << 8) + ((buffer[off + 2] & 0xFF) << 16)
                + ((buffer[off + 3] & 0xFF) << 24));
    }

    //------------------------------------------------------------------------------------------------------

    private void GetSlotStatusFromReply(CCIDMessage_Reply reply) {
        // The low two bits of bStatus are the CCID ICC status, where 2 means no card; bStatus 0x42
        // therefore clears ICCPresent, while 0 or 1 sets it.
        ICCPresent = (reply.bStatus & 0x03) != 0x02;
    }

    //------------------------------------------------------------------------------------------------------
    private byte[] TransferADPUToCCID(byte[] pdata) throws TachoException {
        // Wraps an APDU in an XfrBlock and asks for the status word to be split off into LastSW.
        return TransferADPUToCCID(PC_to_RDR_XfrBlock, pdata, true);
    }

    //------------------------------------------------------------------------------------------------------
    private boolean sendPTS(byte[] pts) throws IOException {
        // Sets the T=1 bit in PPS0 when T=1 is preferred and the ATR offered it, then XORs the
        // other bytes into the last byte as the check byte, e.g. FF 10 95 gives 7A.
        if (preferredProtocol == SCARD_PROTOCOL_T1 && (availableProtocols & SCARD_PROTOCOL_T1) != 0)
            pts[1] |= 1;
        for (int i = 0; i != pts.length - 1; ++i)
            pts[pts.length - 1] ^= pts[i];

        // The PPS bytes are written straight to bulk OUT without a CCID header, and the returned
        // count is not checked.
        mConnection.bulkTransfer(mWriteEndpoint, pts, pts.length, RAW_WAIT_TIMEOUT);

        byte p3 = pts[2];
        pts = new byte[] {};
        pts[0] = p3;
        if (ATR_CONVENTION_INVERSE)
            pts[1] = 2;
        if (TCi > 0)
            pts[2] = (byte) TCi;

        try {
            TransferADPUToCCID(PC_to_RDR_SetParameters, pts, true);

            return true;
        } catch (Exception e) {
        }

        // When SetParameters fails, the card is power-cycled so it restarts with the parameters of
        // its ATR, and false is returned.
        PowerOff();
        TransferRAWToCCID(PC_to_RDR_IccPowerOn, null);

        return false;
    }

    //------------------------------------------------------------------------------------------------------
    private byte[] TransferRAWToCCID(byte command, byte[] params) throws IOException {
        // Under the instance lock it flushes stale input, writes the request and reads until a
        // short packet ends the transfer, then parses the reply and updates ICCPresent; the result
        // is the reply data, e.g. the ATR for IccPowerOn, or null when the reply has none.
        synchronized (this) {
            int waitTime = WRITE_WAIT_TIMEOUT;

            int packetSize = mWriteEndpoint.getMaxPacketSize();
            byte[] message = CCIDMessage_Request.getInstance(command, params);
            byte[] buffer = new byte[packetSize];
            int count;

            ByteBuffer outputBuffer = ByteBuffer.allocate(readBufferSize);

            synchronized (this) {
                FlushReadEndPoint();

                if (mConnection.bulkTransfer(mWriteEndpoint, message, message.length, waitTime) != message.length)
                    throw new IOException(str(R.string.error_reading));

                // With 64-byte packets, a 100-byte reply arrives as 64 then 36 bytes and the short
                // packet stops the loop; a reply that is an exact multiple needs one more read
                // that returns 0 or times out.
                do {
                    count = mConnection.bulkTransfer(mReadEndpoint, buffer, packetSize, waitTime);

                    if (count > 0)
                        outputBuffer.put(buffer, 0, count);

                } while (count == packetSize);
            }

            int resultLen = outputBuffer.position();

            // Fewer than 10 bytes cannot hold a CCID header.
            if (resultLen < 0 || resultLen < MIN_USBCCID_PACKET_SIZE)
                throw new IOException(str(R.string.error_reading));

            CCIDMessage_Reply reply = CCIDMessage_Reply.getInstanceFromReply(outputBuffer.array(), 0);
            GetSlotStatusFromReply(reply);

            return reply.data;
        }
    }

    //------------------------------------------------------------------------------------------------------
    private boolean ATRDecodeAtr(byte[] atr) {
        int len = 0;
        byte tDi = 0;

        // Resets the interface bytes to -1 so values from an earlier card do not survive.
        TAi = TBi = TCi = TDi = -1;

        // TS is 0x3B for the direct and 0x3F for the inverse convention; any other first byte
        // rejects the ATR.
        if (atr[0] == (byte) 0x3F || atr[0] == (byte) 0x3b) {
            ATR_CONVENTION_INVERSE = (atr[0] == (byte) 0x3F);

            // The high nibble of T0 flags which of TA1, TB1, TC1 and TD1 follow, e.g. T0 0x96
            // gives 9, so TA1 and TD1 are read; only this first group is parsed.
            byte T0 = (byte) ((atr[1] & 0xff) >> 4);
            len = 2;

            if ((T0 & 1) != 0) {
                TAi = (short) (atr[len] & 0xff);
                len++;
            }

            if ((T0 & 2) != 0) {
                TBi = (short) (atr[len] & 0xff);
                len++;
            }

            if ((T0 & 4) != 0) {
                TCi = (short) (atr[len] & 0xff);
                len++;
            }

            if ((T0 & 8) != 0) {
                TDi = (short) (atr[len] & 0xff);
                len++;
            }

            // The low nibble of TD1 names a protocol; currentProtocol is set only while still
            // undefined, so an earlier choice persists, and an undefined protocol with a TD1
            // nibble other than 0 or 1 rejects the ATR.
            if (TDi >= 0) {
                tDi = (byte) (TDi & 0xf);
                switch (currentProtocol) {
                    case SCARD_PROTOCOL_UNDEFINED:
                        switch (tDi) {
                            case 0:
                                currentProtocol = SCARD_PROTOCOL_T0;
                                break;
                            case 1:
                                currentProtocol = SCARD_PROTOCOL_T1;
                                break;
                            default:
                                return false;
                        }
                        break;
                }
                if (0 == tDi)
                    availableProtocols |= SCARD_PROTOCOL_T0;
                else if (1 == tDi)
                    availableProtocols |= SCARD_PROTOCOL_T1;
                else if (15 == tDi)
                    availableProtocols |= SCARD_PROTOCOL_T15;
            }

            // Rejects an ATR shorter than the header bytes it announced.
            if (len > atr.length)
                return false;

            // An ATR without TD1 leaves the protocol undefined, and T=0 is assumed.
            if (SCARD_PROTOCOL_UNDEFINED == currentProtocol) {
                currentProtocol = SCARD_PROTOCOL_T0;
                availableProtocols |= SCARD_PROTOCOL_T0;
            }
        } else
            return false;

        return true;
    }

    //------------------------------------------------------------------------------------------------------
    private byte[] TransferADPUToCCID(byte bMessageType, byte[] params, boolean getResponse) throws TachoException {
        // Under the instance lock it writes the request, then polls the bulk IN endpoint until 10
        // + dwLength bytes have arrived, giving up after READ_FAIL_WAIT_TIMEOUT without new data
        // and aborting on BreakReadCard or card removal; no flush precedes the write.
        synchronized (this) {
            byte[] message = CCIDMessage_Request.getInstance(bMessageType, params);
            byte[] bError = new byte[1];
            bError[0] = 0;
            // Starts at the header size and gets dwLength added once the header is in, e.g.
            // dwLength 12 means 22 bytes must arrive.
            int responseLength = MIN_USBCCID_PACKET_SIZE;
            ByteBuffer byteBuffer = ByteBuffer.allocate(255);
            int len = 0;
            byte[] buffer = new byte[readBufferSize];
            int count;

            long milis = System.currentTimeMillis();

            try {
                if ((count = mConnection.bulkTransfer(mWriteEndpoint, message, message.length, WRITE_WAIT_TIMEOUT)) != message.length)
                    throw new TachoException(str(R.string.device_not_responsible));

                // Restarts the idle timer after the write so the limit counts only the time spent
                // waiting for the reply.
                milis = System.currentTimeMillis();

                while (true) {
                    // this is timeout
                    if (System.currentTimeMillis() > milis + READ_FAIL_WAIT_TIMEOUT)
                        throw new TachoException(str(R.string.device_stoped_sending_data));

                    // Checked before every read, so BreakReadCard or a removal notice from the
                    // listener thread stops the wait after at most one more read.
                    if (!allowReadCard)
                        throw new TachoException(str(R.string.connection_break_card));

                    if (!ICCPresent)
                        throw new TachoExceptionICCPresent(str(R.string.icc_pullout));
                    try {
                        count = mConnection.bulkTransfer(mReadEndpoint, buffer, buffer.length, READ_WAIT_TIMEOUT);
                        Log.d("", "count=" + count);
                    }  catch(Exception e) {
                        new IOException(str(R.string.error_reading));
                    }
                    if (count > 0) {
                        byteBuffer.put(buffer, 0, count);
                        // Every chunk that arrives resets the timer, so the limit measures time
                        // since the last data rather than the total.
                        milis = System.currentTimeMillis();
                    }

                    // The header is parsed once, guarded by len, and bError is taken from byte 8.
                    if (len == 0 && byteBuffer.position() >= MIN_USBCCID_PACKET_SIZE) {
                        responseLength += (byteBuffer.get(1) & 0xff) + ((byteBuffer.get(2) & 0xff) << 8) + ((byteBuffer.get(3) & 0xff) << 16)
                                + ((byteBuffer.get(4) & 0xff) << 24);
                        len = 1;
                        bError[0] = byteBuffer.get(8);
                    }

                    // A reply with a nonzero bError is discarded and the loop keeps waiting for
                    // new data until the timeout.
                    if (bError[0] != 0) {
                        byteBuffer.clear();
                        len = 0;
                        bError[0] = 0;
                    }

                    if (byteBuffer.position() >= responseLength && bError[0] == 0)
                        break;
                }
            } catch (TachoException e) {
                // After a failure the gathered bytes are dropped, so the length check below raises
                // error_reading unless reading was broken off or the card is gone, which are
                // reported with their own messages.
                byteBuffer.clear();
                Log.d("TachoCore", "CCID error: " + e.getMessage());

                if (!allowReadCard)
                    throw new TachoException(str(R.string.connection_break_card));

                if (!ICCPresent)
                    throw new TachoExceptionICCPresent(str(R.string.icc_pullout));
            }

            // A status word is only split off when there are at least 12 bytes, the header plus
            // SW1 and SW2.
            boolean readSW = getResponse && byteBuffer.position() >= MIN_USBCCID_PACKET_SIZE + 2;

            if (bError[0] != 0 || byteBuffer.position() < responseLength)
                throw new TachoException(str(R.string.error_reading));

            len = byteBuffer.position();
            // A padding of 2 keeps the status word out of data: an XfrBlock reply with dwLength 5
            // ending in 90 00 yields 3 data bytes.
            CCIDMessage_Reply reply = CCIDMessage_Reply.getInstanceFromReply(byteBuffer.array(), (readSW ? 2 : 0));
            GetSlotStatusFromReply(reply);

            if (readSW) {
                byteBuffer.position(0);
                // The status word is the last two bytes received, high byte first, so ... 90 00
                // gives LastSW 0x9000; without it LastSW is reset to 0.
                LastSW = (short) (0x0000ffff & (((byteBuffer.get(len - 2) & 0xff) << 8) + (byteBuffer.get(len - 1) & 0xff)));
            } else
                LastSW = 0;

            return reply.data;
        }
    }

    //------------------------------------------------------------------------------------------------------
    public static String str(int id) {
        // Delegates to LibInit for localized message text.
        return LibInit.str(id);
    }

    //------------------------------------------------------------------------------------------------------
    public class SC_FileEF_Data {
        /**
         * Result of the file readers: file ID, file contents trimmed to the bytes read, and the
         * card-computed hash when requested.
         */
        public int FID;
        public byte[] data = null;
        public byte[] hash = null;
    }

    ;

    //------------------------------------------------------------------------------------------------------
    public final int SCARD_PROTOCOL_UNDEFINED = 0x00000000;
    /**
     * Protocol bit flags: availableProtocols collects those named in the ATR, currentProtocol
     * holds one, and sendPTS compares preferredProtocol against them.
     */
    public final int SCARD_PROTOCOL_T0 = 1 << 0;
    public final int SCARD_PROTOCOL_T1 = 1 << 1;
    public final int SCARD_PROTOCOL_RAW = 1 << 2;
    private int preferredProtocol = SCARD_PROTOCOL_T1;
    private int currentProtocol = SCARD_PROTOCOL_UNDEFINED;
    private int availableProtocols = SCARD_PROTOCOL_UNDEFINED;
    public final int SCARD_PROTOCOL_T15 = 0x00000008;
    //------------------------------------------------------------------------------------------------------
    public void BreakReadCard() {

        Log.d("TachoCore", "");

        // Only flips the flag; a TransferADPUToCCID running on another thread sees it before its
        // next read and throws.
        allowReadCard = false;
    }

    //------------------------------------------------------------------------------------------------------
    public void FinishReadCard() {
        // Powers the card off at the end of a session, ignoring any error.
        try {
            TransferRAWToCCID(PC_to_RDR_IccPowerOff, null);
        }
        catch (Exception e) {}
    }

    //------------------------------------------------------------------------------------------------------
    public boolean StartReadCard(boolean dontEnablePTS) throws IOException, TachoException {

        // Resets the break flag, power-cycles the card and takes the data of the power-on reply as
        // the ATR.
        allowReadCard = true;
        PowerOff();

        byte[] response = TransferRAWToCCID(PC_to_RDR_IccPowerOn, null);

        boolean decoded = (null != response && response.length > 0 && ATRDecodeAtr(response));

        Log.d("TachoCore", "StartReadCard: ICCPresent=" + ICCPresent + "" +
                (response == null ? -1 : response.length) + ", atrDecoded=" + decoded);

        // Returns false without an exception when no card is present or the ATR cannot be decoded.
        if (!ICCPresent || !decoded)
            return false;

        if (!dontEnablePTS) {
            // PPS request: PPSS, PPS0, PPS1 and the check byte that sendPTS computes; bit 4 of
            // PPS0 says PPS1 is present.
            byte pts[] = new byte[] {(byte) 0xff, 0, 0, 0};

            Log.d("TachoCore", "");

            // F is indexed by the high nibble and D by the low nibble of TA1.
            int F = atr_f_table[(TAi & 0xf0) >> 4];
            int D = atr_d_table[TAi & 0x0f];

            if (dwDefaultClock != 0 && F != 0) {
                // With dwDefaultClock 4000 kHz, F 512 and D 8, the card rate is 4000 * 1000 * 8 /
                // 512 = 62500 bps against a default of 10752, so a PPS is sent.
                int baudrate = (dwDefaultClock * 1000 * D / F);
                int defbaudrate = (dwDefaultClock * 1000 * ATR_DEFAULT_D / ATR_DEFAULT_F);

                Log.d("TachoCore", "card baudrate=" + baudrate + ", default baudrate=" + defbaudrate);

                // A faster card rate asks for TA1 as PPS1; an equal rate sends nothing, and a
                // slower one throws.
                if (baudrate > defbaudrate) {
                    pts[1] |= (1 << 4);
                    int ta = TAi;
                    pts[2] = (byte) ta;
                    // step TA1 down until the resulting baud rate fits the reader
                    if (baudrate > (dwMaxDataRate + 2) && ta <= 0x97) {
                        do {
                            if (ta < 0x94) {
                                // no lower TA1 fits: the card stays at the default rate
                                pts[1] &= ~(1 << 4);
                                sendPTS(pts);
                                return ICCPresent;
                            }
                            ta--;
                            F = atr_f_table[(ta & 0xf0) >> 4];
                            D = atr_d_table[ta & 0x0f];
                        } while (dwDefaultClock * 1000 * D / F > dwMaxDataRate);
                        pts[1] |= (1 << 4);
                        pts[2] = (byte) ta;
                    }
                    sendPTS(pts);

                } else if (baudrate < defbaudrate)
                    throw new TachoException("Czytnik jest niekompatybilny");
            }
        }

        // Returns ICCPresent as refreshed by the last parsed reply.
        return ICCPresent;
    }

    //------------------------------------------------------------------------------------------------------
    private short LastSW = 0;

    //------------------------------------------------------------------------------------------------------
    public void SC_SelectFile(int FID) throws TachoException {
        byte[] params = new byte[] {};

        Log.d("TachoCore", "" + Integer.toHexString(FID));

        TransferADPUToCCID(params);

        // LastSW holds the status word of the last TransferADPUToCCID; anything other than 0x9000
        // is reported as error_reading.
        if ((LastSW & 0xffff) != 0x9000)
            throw new TachoException(str(R.string.error_reading));
    }

    //------------------------------------------------------------------------------------------------------
    public int SC_SelectTachoApplicationDF(int generation) throws TachoException {
        byte[] params;

        Log.d("TachoCore", "ADPU Select TachoApplication DF file");

        if (generation != 2) {
            params = new byte[] {};
        } else {
            params = new byte[] {};
        }

        TransferADPUToCCID(params);
        // Returns the raw status word instead of throwing, leaving the caller to decide what
        // counts as success.
        return (LastSW & 0xffff);
    }

    //------------------------------------------------------------------------------------------------------
    public void SC_UpdateCurrentFileEF(byte[] newdata) throws TachoException {
        byte[] params = {};

        ByteBuffer byteBuffer = ByteBuffer.allocate(5 + newdata.length);
        byteBuffer.put(params);
        byteBuffer.put(newdata);

        TransferADPUToCCID(byteBuffer.array());

        // Both 0x9000 and 0x6100 count as success; any other status throws error_reading.
        if ((LastSW & 0xffff) == 0x9000 || (LastSW & 0xffff) == 0x6100)
            return;

        throw new TachoException(str(R.string.error_reading));
    }

    //------------------------------------------------------------------------------------------------------

    public SC_FileEF_Data SC_ReadFileEF(int FID, int lenght, boolean getHash) throws TachoException {
        // Uses generation 0 and allowFail false, so every failure throws.
        return SC_ReadFileEF(FID, lenght, getHash, 0, false);
    }

    //------------------------------------------------------------------------------------------------------

    public SC_FileEF_Data SC_ReadFileShortFileIDEF(int FID, byte SFI, int generation, int lenght) throws TachoException {
            // Reads in chunks like SC_ReadFileEF but calls SC_SelectFile for nothing and computes
            // no hash; generation is used only to look up the name shown in progress messages.
            SC_FileEF_Data e = new SC_FileEF_Data();
            byte[] params;
            int rdLen = 0, offset = 0;

            e.data = new byte[lenght];
            e.FID = FID;

            String fileTypeName = ESMStructures.GetEFFileName(FID, generation);

            if (mListener != null) {
                mListener.ProgressBarSet(fileTypeName + " - " + str(R.string.data_smallcaps));
            }

            // Each chunk is at most 243 bytes, so a 100-byte file is asked for in a single chunk
            // of 100.
            rdLen = Math.min(readBufferSize - MIN_USBCCID_PACKET_SIZE - 2, lenght);

            while (lenght > 0) {
                Log.d("TachoCore", "ADPU Read binary file from pos=" + offset + ", len=" + rdLen);

                params = new byte[] {};

                byte[] response = TransferADPUToCCID(params);

                // 0x9000 and 0x6100 are accepted; 0x6982 gets the bad-authority message and any
                // other status error_reading.
                if ((LastSW & 0xffff) != 0x9000 && (LastSW & 0xffff) != 0x6100) {
                    Log.d("TachoCore", "" + Integer.toHexString(LastSW));

                    if ((LastSW & 0xffff) == 0x6982)
                        throw new TachoException(str(R.string.error_bad_authority_to_read));

                    throw new TachoException(str(R.string.error_reading));
                }

                System.arraycopy(response, 0, e.data, offset, response.length);

                int cnt = response.length;
                offset += cnt;
                lenght -= cnt;
                // Example: a 500-byte file is read as 243, 243 and 14 bytes; after the third chunk
                // the remaining length reaches 0 and the while condition ends the loop.
                if (cnt < rdLen && offset >= lenght)
                    break;

                rdLen = (lenght < rdLen ? lenght : rdLen);

                if (mListener != null) {
                    mListener.ProgressBarSet(fileTypeName + " - " +
                            str(R.string.data_smallcaps) + " (" +
                            (offset) + ")");
                }

                if (mListener != null) {
                    // Reports the end position of the next chunk as the sub-progress value.
                    mListener.ProgressBarSubSet(offset + rdLen);
                }
            }

            // trim to the bytes actually read
            if (offset < e.data.length) {
                byte[] p = new byte[offset];
                System.arraycopy(e.data, 0, p, 0, offset);
                e.data = p;
            }

        return e;
    }

    //------------------------------------------------------------------------------------------------------

    public SC_FileEF_Data SC_ReadFileEF(int FID, int lenght, boolean getHash, int generation, boolean allowFail) throws TachoException {

        // Selects the file, optionally starts a hash computation, reads the data in chunks and
        // finally fetches the hash; with allowFail a bad status word returns null instead of
        // throwing, but a failing select or transfer still throws.
        SC_FileEF_Data e = new SC_FileEF_Data();
        byte[] params;
        int rdLen = 0, offset = 0;

        e.data = new byte[lenght];
        e.FID = FID;
        String fileTypeName = ESMStructures.GetEFFileName(FID, generation);

        if (mListener != null) {
            mListener.ProgressBarSet(fileTypeName + " - " + str(R.string.data_smallcaps));
        }

        // SC_SelectFile throws on any status other than 0x9000, whatever allowFail says.
        SC_SelectFile(FID);

        // The hash command is sent before the data is read, and the hash itself is fetched after
        // reading.
        if (getHash) {
            Log.d("TachoCore", "ADPU Compute hash file");
            params = new byte[] {};
            TransferADPUToCCID(params);
            if ((LastSW & 0xffff) != 0x9000) {
                if (allowFail)
                    return null;
                else
                    throw new TachoException(str(R.string.error_reading));
            }
        }

        // The chunk size follows the same rule as in SC_ReadFileShortFileIDEF, at most 243 bytes.
        rdLen = Math.min(readBufferSize - MIN_USBCCID_PACKET_SIZE - 2, lenght);

        while (lenght > 0) {
            Log.d("TachoCore", "ADPU Read binary file from pos=" + offset + ", len=" + rdLen);

            params = new byte[] {};
            byte[] response = TransferADPUToCCID(params);

            if ((LastSW & 0xffff) != 0x9000 && (LastSW & 0xffff) != 0x6100) {
                Log.d("TachoCore", "" + Integer.toHexString(LastSW));

                // With allowFail set, any rejected read returns null before the status is
                // inspected further.
                if (allowFail)
                    return null;

                if ((LastSW & 0xffff) == 0x6982)
                    throw new TachoException(str(R.string.error_bad_authority_to_read));

                throw new TachoException(str(R.string.error_reading));
            }

            System.arraycopy(response, 0, e.data, offset, response.length);

            int cnt = response.length;
            offset += cnt;
            lenght -= cnt;
            if (cnt < rdLen && offset >= lenght)
                break;

            rdLen = (lenght < rdLen ? lenght : rdLen);

            if (mListener != null) {
                mListener.ProgressBarSet(fileTypeName + " - " +
                        str(R.string.data_smallcaps) + " (" +
                        (offset) + ")");
            }

            if (mListener != null) {
                mListener.ProgressBarSubSet(offset + rdLen);
            }
        }

        // trim to the bytes actually read
        if (offset < e.data.length) {
            byte[] p = new byte[offset];
            System.arraycopy(e.data, 0, p, 0, offset);
            e.data = p;
        }

        if (getHash) {
            Log.d("TachoCore", "ADPU Get hash file");

            if (mListener != null) {
                mListener.ProgressBarSet(fileTypeName + " - " + str(R.string.digest_smallcaps));
            }

            byte lecc_hash_length = (byte) ((generation < 2 ? 0x80 : 0x40) & 0xff);

            // The hash is the data of the reply with the status word already stripped by
            // TransferADPUToCCID.
            e.hash = TransferADPUToCCID(params = new byte[] {});

            if ((LastSW & 0xffff) != 0x9000) {
                if (allowFail)
                    return null;
                else
                    throw new TachoException(str(R.string.error_reading));
            }
        }
        return e;
    }

    //------------------------------------------------------------------------------------------------------
    @TargetApi(13)
    public String getReaderFriendlyName() {
        // Walks the raw descriptors to load the CCID clock and rate fields, then fetches the
        // manufacturer and product strings; those fields feed the rate logic in StartReadCard.
        String vendor = "", product = "";
        byte[] rawDescriptors = mConnection.getRawDescriptors();
        if (rawDescriptors != null) {
            // Every descriptor starts with its length and type bytes, so ptr advances by the
            // length byte until the CCID type 0x21 is found.
            for (int ptr = 0; ptr < rawDescriptors.length; ) {
                int len = (rawDescriptors[ptr] & 0xff);
                int descType = (rawDescriptors[ptr + 1] & 0xff);
                if (descType == CCID_DESCRIPTOR_TYPE) {
                    // Offsets inside the CCID descriptor: dwDefaultClock at 10, dwMaximumClock at
                    // 14, dwDataRate at 19 and dwMaxDataRate at 23.
                    dwDefaultClock = GetInt(rawDescriptors, ptr + 10);
                    dwMaximumClock = GetInt(rawDescriptors, ptr + 14);

                    Log.d("TachoCore", "CCID dwDefaultClock: " + dwDefaultClock);
                    Log.d("TachoCore", "CCID dwMaximumClock: " + dwMaximumClock);

                    dwMaxDataRate = GetInt(rawDescriptors, ptr + 23);
                    dwDataRate = GetInt(rawDescriptors, ptr + 19);

                    Log.d("TachoCore", "CCID dwDataRate: " + dwDataRate);
                    Log.d("TachoCore", "CCID dwMaxDataRate: " + dwMaxDataRate);

                    break;
                }
                ptr += len;
            }
        }
        try {
            byte[] arry = new byte[0xff];
            // Bytes 14 and 15 of the device descriptor, which comes first, are the string indexes
            // of the manufacturer and product.
            int iManufacturer = rawDescriptors[0x0e];
            int iProduct = rawDescriptors[0x0f];
            // A string descriptor starts with a length and a type byte, so the text begins at byte
            // 2 as UTF-16LE; a 12-byte reply yields 10 bytes, that is 5 characters.
            int ret = mConnection.controlTransfer(UsbConstants.USB_DIR_IN, STD_USB_REQUEST_GET_DESCRIPTOR, (LIBUSB_DT_STRING << 8) | iManufacturer, 0, arry, 0xff, 2 * 1000);
            if (ret > 0) {
                vendor = new String(arry, 2, ret - 2, "UTF-16LE");
            } ret = mConnection.controlTransfer(UsbConstants.USB_DIR_IN, STD_USB_REQUEST_GET_DESCRIPTOR, (LIBUSB_DT_STRING << 8) | iProduct
                    , 0, arry, 0xff, 2 * 1000);
            if (ret > 0) {
                product = new String(arry, 2, ret - 2, "UTF-16LE");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // A blank vendor gives "PCSC generic" in place of the product, trimmed to "PCSC generic";
        // otherwise the result is vendor and product joined by a space.
        vendor = (vendor + " " + (vendor.trim().isEmpty() ? "PCSC generic" : product)).trim();

        return vendor;
    }
}
