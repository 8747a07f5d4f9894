/*
 * Finds the first attached USB device with a smart-card (CCID) class interface, asks the user for
 * access when needed, and wraps the device in a PCSCManager whose callbacks feed one StateFlow of
 * ReaderState. The constructor registers a broadcast receiver for the permission, attach and
 * detach actions and gives it this object. findReaderDevice stores the chosen device and
 * interface, then either calls connectReader at once or publishes ReaderPermissionDenied until access
 * is granted. The three public methods share one lock, so the device, interface and reader fields
 * change together; CCID callbacks republish state only while a reader is held.
 */
package app.card

import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.os.Build
import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import pl.dalnotec.app.io.CCIDListener
import pl.dalnotec.app.io.PCSCManager
import app.support.x8_2

/**
 * Looks for a USB smart-card (CCID) reader, requests access to it, opens it through
 * [PCSCManager] and publishes the reader state in [state].
 */
class UsbCardReader(application: Application) : CCIDListener {

    @JvmField val context: Context = application.applicationContext
    private val usbManager: UsbManager =
        context.getSystemService(Context.USB_SERVICE) as UsbManager
    /**
     * Volatile because onCCIDMessage reads it without taking the lock the synchronized methods
     * use. Non-null means a reader is open, and findReaderDevice then returns early.
     */
    @Volatile @JvmField
    var pcscManager: PCSCManager? = null
    @JvmField var usbDevice: UsbDevice? = null
    private var usbInterface: UsbInterface? = null
    private var readerName = ""

    /**
     * Starts at ReaderIdle; state exposes the same flow read-only, and the receiver publishes a
     * refused permission.
     */
    @JvmField val readerState = t8.z_2.b<ReaderState>(ReaderIdle)
    val state: StateFlow<ReaderState> = readerState

    @Volatile
    @JvmField var detachAction: () -> Any? = a0.h_2(5)

    @JvmField val usbEventReceiver = StateReceiver(0, this)

    init {
        val intentFilter = IntentFilter().apply {
            addAction(ACTION_USB_PERMISSION)
            addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
            addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
        }
        // From API 33 a receiver registered at runtime must state whether it is exported;
        // RECEIVER_NOT_EXPORTED stops other apps from sending these actions to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(usbEventReceiver, intentFilter, null, null, Context.RECEIVER_NOT_EXPORTED)
        } else {
            // Older platforms: protect the receiver with the app's own signature permission
            var perm = "${context.applicationContext.packageName}.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION"
            // The permission is checked first under the package name and, on API 29 and later,
            // under opPackageName. If neither is granted the constructor throws, so the object is
            // never built without a permission-guarded receiver.
            var granted = x8_2.a(context, perm) == PackageManager.PERMISSION_GRANTED
            if (!granted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                perm = "${context.opPackageName}.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION"
                granted = x8_2.a(context, perm) == PackageManager.PERMISSION_GRANTED
            }
            if (!granted) {
                throw RuntimeException("Permission $perm is required by your application to receive broadcasts, please add it to your manifest")
            }
            context.registerReceiver(usbEventReceiver, intentFilter, perm, null)
        }
    }

    @Synchronized
    fun findReaderDevice() {
        // A reader is already open, so the scan and any permission request are skipped until
        // disconnectReader clears it.
        if (pcscManager != null) return
        // Takes the first device in the map's iteration order that has any CCID-class interface,
        // paired with its lowest-indexed such interface. If no device matches, the state becomes
        // ReaderIdle and the method stops.
        val found = usbManager.deviceList.values.firstNotNullOfOrNull { device ->
            val iface = (0 until device.interfaceCount)
                .map { device.getInterface(it) }
                .firstOrNull { it.interfaceClass == UsbConstants.USB_CLASS_CSCID }
            iface?.let { device to it }
        } ?: run {
            readerState.value = ReaderIdle
            return
        }
        val device = found.first
        usbDevice = device
        usbInterface = found.second
        // Without permission the answer arrives later as an ACTION_USB_PERMISSION broadcast;
        // setPackage limits that intent to this app.
        if (usbManager.hasPermission(device)) {
            connectReader()
        } else {
            readerState.value = ReaderPermissionDenied
            usbManager.requestPermission(
                device,
                PendingIntent.getBroadcast(
                    context, 0,
                    Intent(ACTION_USB_PERMISSION).setPackage(context.packageName),
                    PendingIntent.FLAG_MUTABLE
                )
            )
        }
    }

    @Synchronized
    fun connectReader() {
        // Works only after findReaderDevice has stored a device and interface; otherwise it
        // returns without touching the state.
        val device = usbDevice ?: return
        val iface = usbInterface ?: return
        try {
            val reader = PCSCManager(usbManager, device, iface, this)
            // A reader that fails to initialise is destroyed and never stored, and the state
            // becomes ReaderError.
            if (reader.goodInitialized) {
                // A null friendly name makes !! throw, which falls back to an empty name instead
                // of failing the connection.
                readerName = try {
                    reader.readerFriendlyName!!
                } catch (e: Exception) {
                    ""
                }
                pcscManager = reader
                // The first published state takes card presence directly from the reader; later
                // changes arrive through onCCIDMessage.
                readerState.value = ReaderConnected(readerName, reader.ICCPresent)
            } else {
                reader.Destroy()
                readerState.value = ReaderError
            }
        } catch (e: Exception) {
            Log.w("UsbReader", "Reader init failed", e)
            readerState.value = ReaderError
        }
    }

    @Synchronized
    fun disconnectReader() {
        // Destroy failures are only logged, so the fields below are always cleared; the published
        // state is not changed here.
        try {
            pcscManager?.Destroy()
        } catch (e: Exception) {
            Log.w("UsbReader", "Destroy failed", e)
        }
        pcscManager = null
        usbDevice = null
        usbInterface = null
    }

    override fun onCCIDMessage(slot: Byte, iccPresent: Boolean, slotChanged: Boolean) {
        // Messages that arrive while no reader is stored are dropped and do not overwrite the
        // current state.
        if (pcscManager == null) return
        readerState.value = ReaderConnected(readerName, iccPresent)
    }

    override fun onCCIDHardwareError(slot: Byte, error: Byte) {
        Log.w("UsbReader", "CCID hardware error $error")
    }

    /**
     * Progress callbacks are required by CCIDListener and are ignored here.
     */
    override fun ProgressBarSubSet(percent: Int) {}

    override fun ProgressBarSet(setString: String) {}

    private companion object {
        const val ACTION_USB_PERMISSION = "pl.dalnotec.USB_PERMISSION"
    }
}
