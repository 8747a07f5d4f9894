/*
 * Adds per-slot CCID hardware-error and message callbacks to the progress listener.
 */
package pl.dalnotec.app.io;

public interface CCIDListener extends UniDeviceListener {
	public void onCCIDHardwareError(byte slot, byte error);

	public void onCCIDMessage(byte slot, boolean iccPresent, boolean slotChanged);

}
