/*
 * Drives a USB serial adapter through Android's UsbDeviceConnection, with two code paths chosen by
 * probeDevice: driver 1 and driver 2. The constructor opens the device, probes the vendor and
 * product ids, detects the chip subtype and claims the interface. It then picks the bulk IN and
 * OUT endpoints and, when both exist, resets the line and runs the driver-2 init sequence. Callers
 * then configure the line with setParameters and exchange bytes with read and write, which use
 * bulk transfers with the caller's timeout. mConnection, the endpoints, deviceDriver and
 * mDeviceType are shared by all methods, and Destroy releases them.
 */
package pl.dalnotec.app.io;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import java.io.IOException;

import pl.dalnotec.lib.tachocore.LibInit;
import pl.dalnotec.lib.tachocore.R;

public class USBRS232Manager {

	/* FTDI */
	public static final int FTDI_DEVICE_OUT_REQTYPE = UsbConstants.USB_TYPE_VENDOR
			| UsbConstants.USB_DIR_OUT;
	public static final int FTDI_DEVICE_IN_REQTYPE = UsbConstants.USB_TYPE_VENDOR
			| UsbConstants.USB_DIR_IN;

	/* USB interface */
	public static final int USB_ENDPOINT_OUT = 0x00;
	public static final int USB_ENDPOINT_IN = 0x80;

	public static final int USB_RECIP_INTERFACE = 0x01;
	public static final int USB_RECIP_ENDPOINT = 0x02;
	private static final int SET_LINE_CODING = 0x20;
	private static final int USB_RT_ACM = 0x21;

	public static final int VENDOR_FTDI = 0x0403;
	public static final int VENDOR_PROLIFIC = 0x067B;
	public static final int FTDI_FT232R = 0x6001;
	public static final int FTDI_FT2232 = 0x6010;
	public static final int FTDI_FT4232H = 0x6011;
	public static final int PROLIFIC_PL2303 = 0x2303;

	private static final int SIO_SET_BAUD_RATE_REQUEST = 3;
	private static final int SIO_SET_DATA_REQUEST = 4;

	public static final int FLOWCONTROL_NONE = 0;
	public static final int FLOWCONTROL_RTSCTS_IN = 1;
	public static final int FLOWCONTROL_RTSCTS_OUT = 2;
	public static final int FLOWCONTROL_XONXOFF_IN = 4;
	public static final int FLOWCONTROL_XONXOFF_OUT = 8;

	/**
	 * @see #setParameters
	 */
	public static final int PARITY_NONE = 0;
	public static final int PARITY_ODD = 1;
	public static final int PARITY_EVEN = 2;
	public static final int PARITY_MARK = 3;
	public static final int PARITY_SPACE = 4;

	/**
	 * @see #setParameters
	 */
	public static final int DATABITS_5 = 5;
	public static final int DATABITS_6 = 6;
	public static final int DATABITS_7 = 7;
	public static final int DATABITS_8 = 8;

	/**
	 * @see #setParameters
	 */
	public static final int STOPBITS_1 = 1;
	public static final int STOPBITS_2 = 2;
	public static final int STOPBITS_1_5 = 3;

	private static final int SIO_RESET_REQUEST = 0;
	private static final int SIO_RESET_SIO = 0;
	private static final int SIO_RESET_PURGE_RX = 1;
	private static final int SIO_RESET_PURGE_TX = 2;

	private static final int PROLIFIC_VENDOR_READ_REQUEST = 0x01;
	private static final int PROLIFIC_VENDOR_WRITE_REQUEST = 0x01;

	private static final int PROLIFIC_VENDOR_OUT_REQTYPE = UsbConstants.USB_DIR_OUT
			| UsbConstants.USB_TYPE_VENDOR;

	private static final int PROLIFIC_VENDOR_IN_REQTYPE = UsbConstants.USB_DIR_IN
			| UsbConstants.USB_TYPE_VENDOR;

	private static final int MODEM_STATUS_HEADER_LENGTH = 2;

	public static final int USB_RECIP_DEVICE = 0x00;
	public static final int USB_RECIP_OTHER = 0x03;
	/**
	 * These timeouts apply to control transfers only; bulk reads and writes use the caller's ms
	 * value instead.
	 */
	private static final int USB_READ_TIMEOUT_MILLIS = 1000;
	private static final int USB_WRITE_TIMEOUT_MILLIS = 5000;

	private static final int FLUSH_RX_REQUEST = 8;
	private static final int FLUSH_TX_REQUEST = 9;

	// RS232 params.------------------------------------------------
	public boolean goodInitialized = false;

	// --------------------------------------------------
	/* 1 = FTDI, 2 = Prolific PL2303, 0 = unsupported */
	private int deviceDriver = 0;
	private static final int DEVICE_TYPE_HX = 0x00;
	private static final int DEVICE_TYPE_0 = 0x01;
	private static final int DEVICE_TYPE_1 = 0x02;
	private static final int DEVICE_TYPE_AM = 0x0B;
	private static final int DEVICE_TYPE_2232 = 0x0C;
	private static final int DEVICE_TYPE_R = 0x0D;
	private static final int DEVICE_TYPE_4232H = 0x0E;

	// -------------------------------------------------------------
	private UsbEndpoint mReadEndpoint;
	private UsbEndpoint mWriteEndpoint;

	UsbInterface iface;

	/**
	 * This stays DEVICE_TYPE_HX unless detectSubtype sets it, and convertBaudrate and doBlackMagic
	 * branch on it.
	 */
	private int mDeviceType = DEVICE_TYPE_HX;

	private UsbDeviceConnection mConnection;

	public USBRS232Manager(final UsbManager usbm, UsbDevice d, UsbInterface u)
			throws IOException {
		iface = u;
		mConnection = usbm.openDevice(d);
		int pid = probeDevice(d);
		// An unsupported vendor and product pair is rejected before any interface is claimed.
		if (pid == 0) {
			Destroy();
			throw new IOException();
		}
		deviceDriver = pid;
		// detectSubtype switches on deviceDriver, so it must run after that field is set.
		if (!detectSubtype(d)) {
			Destroy();
			throw new IOException();
		}

		if (mConnection.claimInterface(iface, true)) {
			for (int index = 0; index < iface.getEndpointCount(); index++) {
				UsbEndpoint ep = iface.getEndpoint(index);
				// Only bulk endpoints are kept, and if several point the same way, the last one
				// found wins.
				if (ep.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK) {
					if (ep.getDirection() == UsbConstants.USB_DIR_IN) {
						mReadEndpoint = ep;
					} else {
						mWriteEndpoint = ep;
					}
				}
			}
			// If the claim fails or a bulk endpoint is missing, the constructor still returns
			// normally with goodInitialized false, so callers must check that flag before use.
			if ((mReadEndpoint != null) && (mWriteEndpoint != null))
				goodInitialized = true;
			if (goodInitialized) {
				try {
					InitRS232();
				} catch (IOException e) {
					Destroy();
					throw e;
				}
			}
		}
	}

	/**
	 * The line is reset for both drivers, and only driver 2 then gets the vendor init sequence,
	 * after the purge that reset performs.
	 */
	private void InitRS232() throws IOException {
		reset();
		if (deviceDriver != 2)
			return;
		doBlackMagic();
	}

	/**
	 * Convert the requested baudrate into the divisor values sent to an FTDI
	 * device.
	 * 
	 * @param baudrate
	 *            The requested baudrate.
	 * @return An array of size 3 containing the real baudrate (element 0), the
	 *         usb request "index" parameter (element 1) and the usb request
	 *         "value" parameter (element 2).
	 */
	private long[] convertBaudrate(final int baudrate) {
		// For 9600 this divisor is 24000000 / 9600 = 2500; a baudrate of 0 throws
		// ArithmeticException here.
		int divisor = 24000000 / baudrate;
		final int frac_code[] = { 0, 3, 2, 4, 1, 5, 6, 7 };
		int best_diff = 0;
		int best_div = 0;
		int best_baud = 0;
		/* Try this divisor and the one above it (because division rounds down) */
		for (int i = 0; i < 2; i++) {
			int try_divisor = divisor + i;
			// Out-of-range divisors are clamped: the minimum is 8, or 12 on types other than
			// DEVICE_TYPE_AM, and the maximum on those types is 0x1FFFF.
			if (try_divisor <= 8) {
				/* Baudrate too high for this model */
				try_divisor = 8;
			} else if ((mDeviceType != DEVICE_TYPE_AM) && (try_divisor < 12)) {
				try_divisor = 12;
			} else if (divisor < 16) {
				try_divisor = 16;
			} else if ((mDeviceType != DEVICE_TYPE_AM)
					&& (try_divisor > 0x1FFFF)) {
				/* Baudrate too low for this model */
				try_divisor = 0x1FFFF;
			}
			/* Baudrate resulting from this divisor, rounded to nearest */
			int baud_estimate = (try_divisor / 2 + 24000000) / try_divisor;
			// For divisor 2500 the estimate above is (1250 + 24000000) / 2500 = 9600, so the
			// difference is 0.
			int baud_diff = (baud_estimate < baudrate) ? baudrate
					- baud_estimate : baud_estimate - baudrate;
			// The first candidate is always taken. The second replaces it only if it is strictly
			// closer, and an exact match ends the search before the second is tried.
			if ((i == 0) || (baud_diff < best_diff)) {
				best_baud = baud_estimate;
				best_div = try_divisor;
				if (baud_diff == 0)
					break;
				best_diff = baud_diff;
			}
		}

		// The low three bits of the divisor select a fractional code placed from bit 14, and the
		// rest sits below it: 2500 gives 312 | (frac_code[4] = 1) << 14 = 16696.
		long encoded_divisor = (best_div >> 3)
				| (frac_code[best_div & 7] << 14);
		// The two smallest divisors are remapped: 8 encodes as 1 and becomes 0, and 12 encodes as
		// 0x4001 and becomes 1.
		if (encoded_divisor == 1) {
			encoded_divisor = 0;
		} else if (encoded_divisor == 0x4001) {
			encoded_divisor = 1;
		}

		long[] result = new long[3];
		result[0] = best_baud;
		result[2] = encoded_divisor & 0x0000ffff; /* lower 16 bits */
		// The value parameter gets the low 16 bits, and index gets the bits from 16 up. On
		// DEVICE_TYPE_2232 and DEVICE_TYPE_4232H those bits move into the high byte of index, with
		// the low byte left at 0. For 16696 the index is 0.
		result[1] = ((mDeviceType == DEVICE_TYPE_2232)
				|| (mDeviceType == DEVICE_TYPE_4232H))
				? (encoded_divisor >> 8) & 0xff00
				: (encoded_divisor >> 16) & 0x0000ffff; /* upper 16 bits */
		return result;
	}

	/**
	 * Detects the chip subtype of the probed device.
	 * 
	 * @return <code>false</code> if the descriptors of a Prolific device could
	 *         not be read, <code>true</code> otherwise.
	 */
	private final boolean detectSubtype(final UsbDevice device) {
		// Driver-1 subtypes come from the product id alone, and any id other than FTDI_FT2232 or
		// FTDI_FT4232H becomes DEVICE_TYPE_R.
		switch (deviceDriver) {
		case 1: // FTDI
			int devId = device.getProductId();
			if (devId == FTDI_FT2232)
				mDeviceType = DEVICE_TYPE_2232;
			else if (devId == FTDI_FT4232H)
				mDeviceType = DEVICE_TYPE_4232H;
			else
				// FTDI_FT232R
				mDeviceType = DEVICE_TYPE_R;
			break;

		case 2: // Prolific
			if (device.getDeviceClass() == UsbConstants.USB_CLASS_COMM)
				mDeviceType = DEVICE_TYPE_0;
			else {
				// getRawDescriptors is looked up by reflection since it may be
				// missing
				try {
					byte[] rawDescriptors = (byte[]) mConnection.getClass()
							.getMethod("getRawDescriptors").invoke(mConnection);
					// The raw descriptors start with the standard USB device descriptor, whose
					// byte 7 is bMaxPacketSize0; a value of 64 selects DEVICE_TYPE_HX.
					if (rawDescriptors[7] == 64)
						mDeviceType = DEVICE_TYPE_HX;
					else if ((device.getDeviceClass() != UsbConstants.USB_CLASS_PER_INTERFACE)
							&& (device.getDeviceClass() != UsbConstants.USB_CLASS_VENDOR_SPEC))
						mDeviceType = DEVICE_TYPE_HX;
					else
						mDeviceType = DEVICE_TYPE_1;
				} catch (NoSuchMethodException e) {
					// Without the method, the subtype defaults to DEVICE_TYPE_HX. Any other
					// failure, including a null or too-short result, returns false, and the
					// constructor then throws.
					mDeviceType = DEVICE_TYPE_HX;
				} catch (Exception e) {
					return false;
				}
			}
			break;
		}
		return true;
	}

	/**
	 * Vendor specific initialisation sequence for Prolific devices.
	 * 
	 * @throws IOException
	 */
	private void doBlackMagic() throws IOException {
		// Each vendorIn must return exactly one byte and each vendorOut has no data stage. A short
		// or failed transfer throws IOException and stops the sequence partway.
		vendorIn(0x8484, 0, 1);
		vendorOut(0x0404, 0, null);
		vendorIn(0x8484, 0, 1);
		vendorIn(0x8383, 0, 1);
		vendorIn(0x8484, 0, 1);
		vendorOut(0x0404, 1, null);
		vendorIn(0x8484, 0, 1);
		vendorIn(0x8383, 0, 1);

		vendorOut(0x00, 0x01, null);
		vendorOut(0x01, 0x00, null);
		vendorOut(0x02, (mDeviceType == DEVICE_TYPE_HX) ? 0x44 : 0x24, null);
	}

	/**
	 * Removes the two modem status bytes that start every USB packet sent by
	 * an FTDI device, leaving only the actual data.
	 * 
	 * @param src
	 *            source buffer
	 * @param dest
	 *            destination buffer
	 * @param size
	 *            number of bytes received in the source buffer
	 * @return actual size of the filtered data
	 */
	private final int filterStatusBytes(final byte[] src, final byte[] dest,
			final int size) {

		// Every packet, including a short last one, starts with MODEM_STATUS_HEADER_LENGTH status
		// bytes, so destLength subtracts them once per started packet. With 64-byte packets and
		// size 100 there are 2 packets and 96 data bytes.
		final int maxpacketsize = mReadEndpoint.getMaxPacketSize();
		final int total_len = size;
		final int numPackets = total_len / maxpacketsize;
		final int destLength = total_len
				- ((total_len + maxpacketsize - 1) / maxpacketsize)
				* MODEM_STATUS_HEADER_LENGTH;

		// Packets are compacted front to back. Each destination range starts below its source
		// offset and ends before the next packet's source, so src and dest may be the same array,
		// which is how read calls this.
		for (int i = 0; i <= numPackets; i++) {
			int srcOff = i * maxpacketsize + MODEM_STATUS_HEADER_LENGTH;

			// The last pass handles the partial packet: for size 100 it copies 36 - 2 = 34 bytes
			// to offset 62. When size is an exact multiple of the packet size, this length is
			// negative and nothing is copied.
			int copyLength = (i < numPackets) ? (maxpacketsize - MODEM_STATUS_HEADER_LENGTH)
					: (total_len % maxpacketsize) - MODEM_STATUS_HEADER_LENGTH;

			if (copyLength > 0) {
				int destOff = i * (maxpacketsize - MODEM_STATUS_HEADER_LENGTH);
				System.arraycopy(src, srcOff, dest, destOff, copyLength);
			}
		}

		return destLength;

	}

	private final byte[] inControlTransfer(final int requestType,
			final int request, final int value, final int index,
			final int length) throws IOException {
		final byte[] buffer = new byte[length];
		final int result = mConnection.controlTransfer(requestType, request,
				value, index, buffer, length, USB_READ_TIMEOUT_MILLIS);
		// Any result other than exactly length bytes, including a negative error code, becomes an
		// IOException.
		if (result != length) {
			throw new IOException(str(R.string.tachocable_hardware_error));
		}
		return buffer;
	}

	private final void outControlTransfer(final int requestType,
			final int request, final int value, final int index,
			byte[] buffer) throws IOException {
		// A null buffer means a request with no data stage, so success requires a result of 0.
		final int length = buffer == null ? 0 : buffer.length;
		final int result = mConnection.controlTransfer(requestType, request,
				value, index, buffer, length, USB_WRITE_TIMEOUT_MILLIS);
		if (result != length) {
			throw new IOException(str(R.string.tachocable_hardware_error));
		}
	}

	/**
	 * Probe a device for compatibility with this driver.
	 * 
	 * @param d
	 *            the device to probe
	 * @return 1 for a supported FTDI device, 2 for a Prolific PL2303, 0
	 *         otherwise
	 */
	public static int probeDevice(UsbDevice d) {
		// Because this is static, devices can be filtered before construction; the value it
		// returns becomes deviceDriver.
		final int vendorId = d.getVendorId();
		final int productId = d.getProductId();

		if (vendorId == VENDOR_FTDI) {
			if ((productId == FTDI_FT232R) || (productId == FTDI_FT2232)
					|| (productId == FTDI_FT4232H))
				return 1;
		} else if (vendorId == VENDOR_PROLIFIC) {
			if (productId == PROLIFIC_PL2303)
				return 2;
		}
		return 0;
	}

	/**
	 * Purge the contents of the hardware buffers.
	 * 
	 * @param flushRX
	 *            Should the read buffer be flushed?
	 * @param purgeTX
	 *            Should the write buffer be flushed?
	 * @throws IOException
	 *             if an error occurs
	 */
	private boolean purgeHwBuffers(boolean flushRX, boolean purgeTX)
			throws IOException {

		// This handles both drivers. It always returns true, so failures surface
		// only as IOException, and driver 1 requires each purge request to return 0.
		switch (deviceDriver) {
		case 1: // FTDI
			if (flushRX
					&& mConnection.controlTransfer(FTDI_DEVICE_OUT_REQTYPE,
							SIO_RESET_REQUEST, SIO_RESET_PURGE_RX, 0, null, 0,
							USB_WRITE_TIMEOUT_MILLIS) != 0) {
				throw new IOException(str(R.string.error_flushrx_device));
			}

			if (purgeTX
					&& mConnection.controlTransfer(FTDI_DEVICE_OUT_REQTYPE,
							SIO_RESET_REQUEST, SIO_RESET_PURGE_TX, 0, null, 0,
							USB_WRITE_TIMEOUT_MILLIS) != 0) {
				throw new IOException(str(R.string.error_flushrx_device));
			}

			break;
		case 2: // Prolific
			if (flushRX)
				vendorOut(FLUSH_RX_REQUEST, 0, null);
			if (purgeTX)
				vendorOut(FLUSH_TX_REQUEST, 0, null);
			break;

		}
		return true;
	}

	/**
	 * Used only on the driver-1 path, this returns the rate the chosen divisor actually gives,
	 * which can differ from the request: a divisor clamped to 8 gives 3000000.
	 */
	private int setBaudRate(final int baudRate) throws IOException {
		final long[] vals = convertBaudrate(baudRate);
		final long actualBaudrate = vals[0];
		final long index = vals[1];
		final long value = vals[2];
		int result = mConnection.controlTransfer(FTDI_DEVICE_OUT_REQTYPE,
				SIO_SET_BAUD_RATE_REQUEST, (int) value, (int) index, null, 0,
				USB_WRITE_TIMEOUT_MILLIS);
		if (result != 0) {
			throw new IOException(str(R.string.error_baudrate_device));
		}
		return (int) actualBaudrate;
	}

	public static String str(int id) {
		return LibInit.str(id);
	}

	private final byte[] vendorIn(int value, int index, int len)
			throws IOException {
		// FTDI_DEVICE_IN_REQTYPE has the same value as PROLIFIC_VENDOR_IN_REQTYPE, since both OR
		// the vendor type with the IN direction; the same holds for the OUT pair in vendorOut.
		return inControlTransfer(FTDI_DEVICE_IN_REQTYPE,
				PROLIFIC_VENDOR_READ_REQUEST, value, index, len);
	}

	private final void vendorOut(int value, int index, byte[] buf)
			throws IOException {
		outControlTransfer(FTDI_DEVICE_OUT_REQTYPE,
				PROLIFIC_VENDOR_WRITE_REQUEST, value, index, buf);
	}

	/**
	 * A second call finds mConnection null and only clears the endpoints again. After this, read,
	 * write and the configuration methods must not be called.
	 */
	public void Destroy() {
		synchronized (this) {
			if (mConnection != null) {
				if (iface != null)
					mConnection.releaseInterface(iface);
				mConnection.close();
				mConnection = null;
			}
			mWriteEndpoint = null;
			mReadEndpoint = null;
		}
	}

	public String getDeviceFriendlyName() {
		// The empty string is never returned by a constructed instance, because the constructor
		// rejects driver 0.
		switch (deviceDriver) {
		case 1: // FTDI
			return str(R.string.FTDI_product);
		case 2: // Prolific
			return str(R.string.PL2303_product);

		}
		return "";
	}

	/**
	 * This reads up to dest.length bytes, waiting at most ms, and for both drivers a transfer
	 * error returns 0 rather than a negative count.
	 */
	public int read(final byte[] dest, int ms) {
		int numBytesRead = mConnection.bulkTransfer(mReadEndpoint, dest,
				dest.length, ms);
		switch (deviceDriver) {
		case 2: // Prolific

			if (numBytesRead < 0) {
				return 0;
			} else {
				return numBytesRead;
			}
		case 1: // FTDI
			// Fewer than 2 bytes means only status or an error arrived. Otherwise the status bytes
			// are stripped in place and the count of data bytes now at the start of dest is
			// returned.
			if (numBytesRead < MODEM_STATUS_HEADER_LENGTH) {
				return 0;
			} else {
				return filterStatusBytes(dest, dest, numBytesRead);
			}

		}// end switch
		// -1 is unreachable for constructed instances, which always have driver 1 or 2.
		return -1;
	}

	/**
	 * Driver 1 sends an SIO reset that must return 0, while driver 2 purges both hardware buffers
	 * instead.
	 */
	public void reset() throws IOException {
		switch (deviceDriver) {
		case 1: // FTDI
			int result = mConnection.controlTransfer(FTDI_DEVICE_OUT_REQTYPE,
					SIO_RESET_REQUEST, SIO_RESET_SIO, 0, null, 0,
					USB_WRITE_TIMEOUT_MILLIS);

			if (result != 0) {
				throw new IOException(str(R.string.error_reset_device));
			}
			break;

		case 2: // Prolific
			purgeHwBuffers(true, true);
			break;

		}
	}

	public void setParameters(final int baudRate, int dataBits, int stopBits,
			int parity) throws IOException {

		// Set baudrate

		switch (deviceDriver) {
		case 1: // FTDI
			// The baud rate is sent first, so an invalid parity or stop-bit value throws only
			// after the new rate has taken effect.
			setBaudRate(baudRate);

			// The driver-1 data word holds dataBits in the low bits, parity from bit 8 and stop
			// bits from bit 11. For example, 8 data bits, even parity and 1 stop bit give 8 | 2 <<
			// 8 = 0x208. dataBits is not checked, so callers must pass a DATABITS_ constant.
			int data = 0;
			switch (parity) {
			case PARITY_NONE:
				data |= (0 << 8);
				break;
			case PARITY_ODD:
				data |= (1 << 8);
				break;
			case PARITY_EVEN:
				data |= (2 << 8);
				break;
			case PARITY_MARK:
				data |= (3 << 8);
				break;
			case PARITY_SPACE:
				data |= (4 << 8);
				break;
			default:
				throw new IllegalArgumentException();
			}

			switch (stopBits) {
			case STOPBITS_1:
				data |= (0 << 11);
				break;

			// STOPBITS_1_5 is 3 as a public constant but is encoded as 1 on both driver paths.
			case STOPBITS_1_5:
				data |= (1 << 11);
				break;

			case STOPBITS_2:
				data |= (2 << 11);
				break;
			default:
				throw new IllegalArgumentException();
			}

			data |= dataBits;

			if (mConnection.controlTransfer(FTDI_DEVICE_OUT_REQTYPE,
					SIO_SET_DATA_REQUEST, data, 0, null, 0,
					USB_WRITE_TIMEOUT_MILLIS) != 0) {
				throw new IOException();
			}
			break;

		case 2: // Prolific
			final int STOP_BITS_1 = 0;
			final int STOP_BITS_2 = 2;
			int stopBitsByte;
			switch (stopBits) {
			case STOPBITS_1:
				stopBitsByte = STOP_BITS_1;
				break;
			case STOPBITS_1_5:
				stopBitsByte = 1;
				break;
			case STOPBITS_2:
				stopBitsByte = STOP_BITS_2;
				break;
			default:
				throw new IllegalArgumentException();
			}

			final int PARITY_NON = 0;
			final int PARITY_MAR = 3;
			final int PARITY_SPA = 4;
			int parityBitesByte;
			switch (parity) {
			case PARITY_NONE:
				parityBitesByte = PARITY_NON;
				break;
			case PARITY_ODD:
				parityBitesByte = 1;
				break;
			case PARITY_EVEN:
				parityBitesByte = 2;
				break;
			case PARITY_MARK:
				parityBitesByte = PARITY_MAR;
				break;
			case PARITY_SPACE:
				parityBitesByte = PARITY_SPA;
				break;
			default:
				throw new IllegalArgumentException();
			}

			// The line coding is seven bytes: the baud rate little-endian in four bytes, then stop
			// bits, parity and data bits. For 9600 the rate bytes are 0x80, 0x25, 0, 0.
			final byte msg[] = { (byte) (baudRate & 0xff),
					(byte) ((baudRate >> 8) & 0xff),
					(byte) ((baudRate >> 16) & 0xff),
					(byte) ((baudRate >> 24) & 0xff), (byte) stopBitsByte,
					(byte) parityBitesByte, (byte) dataBits };

			// This uses the SET_LINE_CODING class request rather than the vendor requests used
			// elsewhere on the driver-2 path.
			if (mConnection.controlTransfer(USB_RT_ACM, SET_LINE_CODING, 0, 0,
					msg, msg.length, USB_WRITE_TIMEOUT_MILLIS) != msg.length) {
				throw new IOException(str(R.string.error_baudrate_device));
			}

			break;

		}
		// Both drivers finish by purging the hardware buffers, so bytes already queued in either
		// direction are dropped after reconfiguration.
		purgeHwBuffers(true, true);
	}

	/**
	 * This sends up to length bytes from the start of src in one bulk transfer. A failure returns
	 * 0, and a partial count is returned as is, so callers must check it.
	 */
	public int write(final byte[] src, final int length, final int ms) {
		int written = mConnection.bulkTransfer(mWriteEndpoint, src, length, ms);
		if (written < 0) {
			return 0;
		} else {
			return written;
		}
	}

}
