/*
 * Keeps one untyped list that either holds controllers built from trackers (three
 * BatteryController instances plus a NetworkController over the connectivity service) or serves as
 * a flat name/value list.
 */
package app.work2

import android.content.Context
import android.net.ConnectivityManager
import app.controllers.BatteryController
import app.trackers.Trackers
import okhttp3.Headers

/**
 * Holds either the constraint controllers built from [Trackers], or a list of
 * alternating names and values.
 */
class ConstraintControllers {
    /**
     * The list is typed Any? so both uses can share it; in name/value use, names sit at even
     * indices and their values at the following odd ones.
     */
    val controllers: ArrayList<Any?>

    constructor(trackers: Trackers) {
        @Suppress("UNUSED_VARIABLE")
        val logTag = ConstraintsLog.TAG
        val list = arrayListOf<Any?>(
            BatteryController(trackers.battery, 0),
            BatteryController(trackers.storage),
            BatteryController(trackers.network, 2),
        )
        val context = trackers.context
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        list.add(NetworkController(manager))
        controllers = list
    }

    constructor() {
        controllers = ArrayList(20)
    }

    fun toHeaders(): Headers {
        @Suppress("UNCHECKED_CAST")
        val names = (controllers as ArrayList<String>).toTypedArray()
        return Headers.headersOf(*names)
    }

    /**
     * Removes every entry whose name matches, together with the value that follows it.
     *
     * @param name The name to remove, compared ignoring case.
     */
    fun removeAll(name: String) {
        var i = 0
        while (i < controllers.size) {
            if (name.equals(controllers[i] as String?, ignoreCase = true)) {
                controllers.removeAt(i)
                controllers.removeAt(i)
                // Stepping back two cancels the increment below, so the pair that slid into index
                // i is checked next. For [A,1,B,2], removing "a" keeps i at 0, and B is tested
                // next. Entries must come in pairs because the second removeAt needs a value after
                // each name.
                i -= 2
            }
            i += 2
        }
    }
}
