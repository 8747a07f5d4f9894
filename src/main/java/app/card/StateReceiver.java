/*
 * Routes broadcasts to one of two targets chosen by kind. For kind 0 the target is a
 * UsbCardReader, and USB attach, detach and permission results drive its search, teardown and open
 * steps. Otherwise the target is a BatteryLevel whose mode picks power, battery or storage
 * actions, each mapped to update(TRUE) or update(FALSE).
 */
package app.card;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.os.Build;

import app.work.Logger;
import kotlin.jvm.internal.Intrinsics;
import trackers.BatteryLevel;
import trackers.BatteryLogTag;
import trackers.PowerLogTag;
import trackers.StorageLogTag;

public final class StateReceiver extends BroadcastReceiver {

	/** 0 handles USB reader broadcasts; any other value the power, battery and storage trackers. */
	public final int kind;
	/**
	 * Cast to UsbCardReader when kind is 0 and to BatteryLevel otherwise, so it must match the
	 * kind passed in.
	 */
	public final Object target;

	public StateReceiver(final int kind, final Object target) {
		super();
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onReceive(final Context context, final Intent i) {
		switch (kind) {
		case 0: {
			Intrinsics.checkNotNullParameter(context, "c");
			Intrinsics.checkNotNullParameter(i, "i");
			final String action = i.getAction();
			if (action != null) {
				// Switches on the action's hash and then confirms the exact string with equals,
				// since distinct strings can share a hash.
				switch (action.hashCode()) {
				case -2114103349:
					if (action.equals("android.hardware.usb.action.USB_DEVICE_ATTACHED")) {
						((UsbCardReader) this.target).findReaderDevice();
					}
					break;
				case -1608292967:
					// Teardown runs in order: cancel the running work, close the device, then
					// search for a reader again; cancelling before closing stops work in progress
					// first.
					if (action.equals("android.hardware.usb.action.USB_DEVICE_DETACHED")) {
						final UsbDevice detached;
						// The typed getParcelableExtra needs API 33, so older versions use the
						// untyped call.
						if (Build.VERSION.SDK_INT >= 33) {
							detached = ApiCompat.getUsbDevice(i);
						} else {
							detached = i.getParcelableExtra("device");
						}

						/* A named device other than the one in use is ignored. */
						if (detached != null) {
							final UsbDevice current = ((UsbCardReader) this.target).usbDevice;
							// With no current device, or a different device id, nothing is done;
							// an intent without a device falls through to teardown.
							if (current == null || detached.getDeviceId() != current.getDeviceId()) {
								return;
							}
						}

						((UsbCardReader) this.target).detachAction.invoke();
						((UsbCardReader) this.target).disconnectReader();
						((UsbCardReader) this.target).findReaderDevice();
					}
					break;
				case -1467427708:
					if (action.equals("pl.dalnotec.USB_PERMISSION")) {
						// A missing permission extra counts as denied.
						if (i.getBooleanExtra("permission", false)) {
							((UsbCardReader) this.target).connectReader();
						} else {
							((UsbCardReader) this.target).readerState.h(ReaderPermissionDenied.INSTANCE);
						}
					}
					break;
				default:
					break;
				}
			}

			break;
		}
		default:

			Intrinsics.checkNotNullParameter(context, "context");
			Intrinsics.checkNotNullParameter(i, "intent");
			final BatteryLevel levelDrop = (BatteryLevel) this.target;
			// Mode 1 handles battery actions, 0 power actions, and any other value storage
			// actions; the default branch sitting before case 0 doesn't change which case matches.
			switch (levelDrop.mode) {
			case 1:
				if (i.getAction() == null) {
					return;
				}
				Logger.getInstance().debug(BatteryLogTag.tag, "Received " + i.getAction());
				final String action = i.getAction();
				if (action != null) {
					switch (action) {
					case "android.intent.action.BATTERY_OKAY":
						levelDrop.update(Boolean.TRUE);
						break;

					case "android.intent.action.BATTERY_LOW":
						levelDrop.update(Boolean.FALSE);
					}
				}

				break;
			default:
				if (i.getAction() == null) {
					return;
				}
				Logger.getInstance().debug(StorageLogTag.tag, "Received " + i.getAction());
				final String action2 = i.getAction();
				if (action2 != null) {
					switch (action2) {
					case "android.intent.action.DEVICE_STORAGE_OK":
						levelDrop.update(Boolean.TRUE);
						break;
					case "android.intent.action.DEVICE_STORAGE_LOW":
						levelDrop.update(Boolean.FALSE);
					}
				}

				break;
			case 0:
				final String action3 = i.getAction();
				if (action3 == null) {
					return;
				}

				// A null action returns before anything is logged.
				Logger.getInstance().debug(PowerLogTag.tag, "Received ".concat(action3));
				// Charging and power connected both report TRUE, discharging and power
				// disconnected report FALSE; any other action is only logged.
				switch (action3) {
				case "android.os.action.CHARGING":
					levelDrop.update(Boolean.TRUE);
					break;
				case "android.os.action.DISCHARGING":
					levelDrop.update(Boolean.FALSE);
					break;
				case "android.intent.action.ACTION_POWER_CONNECTED":
					levelDrop.update(Boolean.TRUE);
					break;
				case "android.intent.action.ACTION_POWER_DISCONNECTED":
					levelDrop.update(Boolean.FALSE);
				}
			}

		}
	}
}
