/*
 * Wraps an RFCOMM Bluetooth socket as a byte-level serial link. The constructor connects at once
 * and opens both streams, read returns only bytes already buffered, write sends and flushes, and
 * Destroy closes the socket. Reads and writes are only valid between construction and Destroy.
 */
package pl.dalnotec.app.io;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class BTRS232Manager {
	BluetoothSocket mmSocket = null;
	InputStream mmInStream = null;
	OutputStream mmOutStream = null;
	private static final UUID BT_SPP_UUID = UUID
			.fromString("00001101-0000-1000-8000-00805F9B34FB");

	BluetoothDevice mmDevice;

	public BTRS232Manager(BluetoothDevice device) throws IOException {
		mmDevice = device;
		mmSocket = device.createRfcommSocketToServiceRecord(BT_SPP_UUID);

		try {
			mmSocket.connect();
			mmInStream = mmSocket.getInputStream();
			mmOutStream = mmSocket.getOutputStream();
		} catch (IOException e) {
			// If connecting fails, the socket is closed before the exception is rethrown, so no
			// half-open object escapes.
			Destroy();
			throw e;
		}
	}

	public void Destroy() {
		synchronized (this) {
			if (mmSocket != null) {
				try {
					mmSocket.close();
				} catch (IOException e2) {
				}
				mmSocket = null;
			}
			mmInStream = null;
			mmOutStream = null;
		}
	}

	public String getDeviceFriendlyName() {
		return mmDevice.getName();
	}

	/**
	 * This never blocks: ms is ignored, and 0 is returned when available() reports nothing.
	 */
	public int read(byte[] buffer, int ms) throws IOException {
		int max = Math.min(mmInStream.available(), buffer.length);
		if (max > 0) {
			return mmInStream.read(buffer, 0, max);
		}
		return 0;
	}

	public void reset() {

	}

	public int write(byte[] buffer, int length, int ms) throws IOException {
		mmOutStream.write(buffer, 0, length);
		mmOutStream.flush();
		return length;
	}

}
