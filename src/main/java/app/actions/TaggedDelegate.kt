/*
 * Keeps one numeric tag and one untyped target, with a separate constructor for each tag that
 * builds the object that role works on. Every method begins by casting target to the type its role
 * expects, so a method can only be called on an instance whose constructor stored a matching
 * object; otherwise the cast throws ClassCastException. Besides the interface callbacks, the class
 * has plain methods that act on the stored object, such as node-set updates, counter bumps, cache
 * lookups and uploads. The tag is also read back by toString.
 */
package app.actions

import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.util.Log
import android.view.View
import android.view.autofill.AutofillManager
import androidx.profileinstaller.ProfileInstallReceiver
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import license.ApiResult
import license.ExpiredResult
import license.LicenseStore
import license.ResponseDecoder
import license.ValidResult
import pl.dalnotec.cloud.ApiClient
import okhttp3.MediaType.Companion.toMediaType

/**
 * One implementation shared by several callbacks; [tag] selects the role and
 * [target] holds the object that role works on.
 */
class TaggedDelegate(
    @JvmField val tag: Int,
    @JvmField var target: Any?
) : f4.e_2, d6.h_2, b1.d_2, q4.b_2, l9.g_2, m.q_2 {

    // Copies the given values into a new growable long list.
    constructor(ls: LongArray?) : this(8, null) {
        val list: j.b0_2
        if (ls != null) {
            val copy = ls.copyOf()
            list = j.b0_2(copy.size)
            // The insertion point is the list's current size, so the copied values are added after
            // any existing ones.
            val index = list.b
            if (index < 0) {
                k.a_2.d("")
            }
            if (copy.size != 0) {
                val required = copy.size + index
                val content = list.a
                if (content.size < required) {
                    // Capacity grows to the larger of the needed length and one and a half times
                    // the old capacity, e.g. capacity 10 needing 12 becomes 15, while needing 20
                    // becomes 20.
                    list.a = content.copyOf(Math.max(required, content.size * 3 / 2))
                }
                val storage = list.a
                val size = list.b
                // Existing elements only need moving when the insertion point is not already the
                // end of the list.
                if (index != size) {
                    storage.copyInto(storage, copy.size + index, index, size)
                }
                copy.copyInto(storage, index, 0, copy.size)
                // The size is raised only after both copies, so the new elements are counted only
                // once they are in place.
                list.b += copy.size
            }
        } else {
            list = j.b0_2()
        }
        this.target = list
    }

    constructor(threadFactory: i9.e_2) : this(24, null) {
        // With no core threads and a SynchronousQueue, each task goes straight to an idle thread
        // or a new one, without limit, and threads idle for 60 seconds end.
        this.target = ThreadPoolExecutor(
            0, Int.MAX_VALUE,
            60L, TimeUnit.SECONDS,
            SynchronousQueue(),
            threadFactory,
        )
    }

    constructor(openHelper: r4.d_2) : this(20, null) {
        this.target = openHelper
    }

    constructor(size: Int) : this(12, null) {
        // Every entry of the new IntArray starts at zero.
        this.target = t8.z_2.b(IntArray(size))
    }

    constructor(c: d3.c_2) : this(25, null) {
        this.target = l.e_2(l.h_2.a, c)
    }

    /**
     * Builds one row of m.r_2 segments for each gap between consecutive values in fs, so dims
     * needs at least fs.size - 1 entries and fs1 at least fs.size rows.
     */
    constructor(
        dims: IntArray,
        fs: FloatArray,
        fs1: Array<FloatArray>
    ) : this(28, null) {
        val a = arrayOfNulls<Array<m.r_2?>>(fs.size - 1)
        var v = 1
        var v2 = 1
        var i = 0
        while (i < a.size) {
            // Mode 3 alternates between 1 and 2 relative to the last mode 1, 2 or 3
            when (dims[i]) {
                // Codes 0, 4 and 5 set the mode without touching v, so a later 3 still alternates
                // from the last 1, 2 or 3, e.g. dims 1, 4, 3 gives modes 1, 4, 2.
                0 -> v2 = 3
                1 -> {
                    v = 1
                    v2 = v
                }
                2 -> {
                    v = 2
                    v2 = v
                }
                3 -> {
                    v = if (v == 1) 2 else 1
                    v2 = v
                }
                4 -> v2 = 4
                5 -> v2 = 5
            }
            val fs2 = fs1[i]
            val fs3 = fs1[i + 1]
            // One segment per pair of values, rounded up, so a row of 6 values gives 3 segments.
            val arr = arrayOfNulls<m.r_2>(
                fs2.size / 2 + fs2.size % 2
            )
            for (index in arr.indices) {
                arr[index] = m.r_2(
                    v2,
                    fs[i], fs[i + 1],
                    fs2[index * 2], fs2[index * 2 + 1],
                    fs3[index * 2], fs3[index * 2 + 1],
                )
            }
            a[i] = arr
            i++
        }
        this.target = a
    }

    /**
     * Builds one m.a0_2 for each index below p.b(), all sharing f and f1.
     */
    constructor(
        f: Float,
        f1: Float,
        p: m.p_2
    ) : this(29, null) {
        val arr = arrayOfNulls<m.a0_2>(p.b())
        for (i in arr.indices) {
            arr[i] = m.a0_2(f, f1, p.a(i))
        }
        this.target = arr
    }

    /**
     * The Byte is never read; it only gives this constructor a signature distinct from the Int
     * one. Tag 22 leaves target null.
     */
    constructor(tag: Int, marker: Byte) : this(tag, null) {
        when (tag) {
            3 -> target = b2.b_2()
            4 -> target = Handler.createAsync(Looper.getMainLooper())
            10 -> target = ConcurrentHashMap<Any, Any>(16)
            11 -> target = g2.z1_2(g2.k_2.a)
            15 -> {
                val store = b1.c_2()
                target = store
                // The store is set up only once: a() runs only while e is false, and a second
                // setup attempt while f is already true is reported before a() runs again.
                if (!store.e) {
                    if (store.f) {
                        c1.a_2.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.a()
                    store.f = true
                }
            }
            16 -> {
                val taskRunner = k9.d_2.l
                target = fa.f_2(taskRunner)
            }
            22 -> {}
            26 -> target = LinkedHashSet<Any>()
            else -> target = j.s_2()
        }
    }

    // Tries plans until one is ready; failures are collected and rethrown once no plan is left.
    override fun a(): l9.n_2 {
        var firstException: IOException? = null
        // Each pass either returns a connection result, retries, or stops; once the k.t flag on
        // the target becomes true, the loop ends with a Canceled exception.
        while (!(target as l9.o_2).k.t) {
            try {
                val plan = (target as l9.o_2).b()
                if (!plan.e()) {
                    var result = plan.g()
                    // When g() yields neither a next plan nor a failure, b() on the plan is tried
                    // as a fallback.
                    if (result.b == null && result.c == null) {
                        result = plan.b()
                    }
                    val next = result.b
                    val failure = result.c
                    if (failure != null) {
                        throw failure
                    }
                    if (next != null) {
                        (target as l9.o_2).p.addFirst(next)
                        continue
                    }
                }
                return plan.c()
            } catch (e: IOException) {
                // The first IOException is the one finally thrown; each later one is passed with
                // it to q7.a_2.a.
                if (firstException == null) {
                    firstException = e
                } else {
                    q7.a_2.a(firstException, e)
                }
                // If a(null) on the target returns false, no further plan is tried and the first
                // failure is thrown.
                if (!(target as l9.o_2).a(null)) {
                    throw firstException
                }
            }
        }
        throw IOException("Canceled")
    }

    override fun b(): l9.o_2 = target as l9.o_2

    override fun accept(client: Any?, completion: Any?) {
        val request = target as e6.l_2
        val callback = client as g6.d_2
        val taskCompletionSource = completion as w6.f_2
        val service = callback.q() as g6.a_2
        // Writes the interface token and the request, then sends transaction 1 with the one-way
        // flag, so no reply parcel is given and no reply is awaited.
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.e)
        o6.c_2.c(parcel, request)
        try {
            service.d.transact(1, parcel, null, 1)
        } finally {
            // Recycling in finally returns the parcel to the pool even when transact throws.
            parcel.recycle()
        }
        // The task completes with null as soon as the call is sent, not when the remote side has
        // handled it.
        taskCompletionSource.a.e(null)
    }

    override fun c() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun d(i: Int, obj: Any?) {
        var msg = ""
        // Code 9 and any unlisted code leave the message empty.
        when (i) {
            1 -> msg = "RESULT_INSTALL_SUCCESS"
            2 -> msg = "RESULT_ALREADY_INSTALLED"
            3 -> msg = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> msg = "RESULT_NOT_WRITABLE"
            5 -> msg = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> msg = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> msg = "RESULT_IO_EXCEPTION"
            8 -> msg = "RESULT_PARSE_EXCEPTION"
            10 -> msg = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> msg = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> {}
        }
        when (i) {
            // Only the not-found, IO and parse results log as errors, with obj as the attached
            // Throwable; all others log at debug level.
            6, 7, 8 -> Log.e("ProfileInstaller", msg, obj as Throwable?)
            else -> Log.d("ProfileInstaller", msg)
        }
        (target as ProfileInstallReceiver).resultCode = i
    }

    fun addNode(node: g2.g0_2) {
        // Adding is still attempted after an unattached node is reported.
        if (!node.H()) {
            d2.a_2.b("DepthSortedSet.add called on an unattached node")
        }
        (target as g2.z1_2).add(node)
    }

    fun computeMaxVelocity(f: Long): Long {
        val velo = target as b2.b_2
        // The negated comparisons also reject NaN, since NaN > 0f is false; both components must
        // be strictly positive.
        if (!(d3.q_2.b(f) > 0f) || !(d3.q_2.c(f) > 0f)) {
            d2.a_2.b(
                "maximumVelocity should be a positive value. You specified=" + d3.q_2.f(
                    f
                )
            )
        }
        return q6.j0_2.a(
            velo.a.b(d3.q_2.b(f)),
            velo.b.b(d3.q_2.c(f))
        )
    }

    suspend fun runSuspending(collector: RetryLambda): Unit {
        (target as t8.i0_2<*>).collect(collector)
    }

    override fun get(i: Int): m.z_2 {
        val items = target as Array<m.a0_2>
        // An index outside the array throws ArrayIndexOutOfBoundsException.
        return items[i]
    }

    /**
     * An empty set returns without writing anything. Only counters whose index is in tableIds rise
     * by one; ids beyond the array are ignored, e.g. counters 0, 3, 5 with ids 1 and 7 become 0,
     * 4, 5.
     */
    fun incrementVersions(tableIds: Set<Int>) {
        if (tableIds.isEmpty()) return
        val versions = target as t8.i0_2<Any?>
        var value: Any?
        var updated: IntArray
        // Retries until the compare-and-set succeeds against the latest value
        do {
            value = versions.value
            val current = value as IntArray
            // A fresh array is built each round instead of editing the current one, so the
            // compare-and-set with the value it was read from can detect a concurrent change and
            // retry.
            updated = IntArray(current.size) { i ->
                if (tableIds.contains(i)) current[i] + 1 else current[i]
            }
            if (value == null) {
                value = u8.c_2.b
            }
        } while (!versions.compareAndSet(value, updated))
    }

    fun notifyVisibilityChanged(view: View, code: Int, visible: Boolean) {
        (target as AutofillManager).notifyViewVisibilityChanged(
            view, code, visible
        )
    }

    /**
     * Rebuilds each result keyed by its id, taking width, progress flag and the measured height
     * from the entry saved in target by an earlier call when one exists. Afterwards target keeps
     * an entry only for ids whose result has e set, so entries for other ids are dropped.
     */
    fun transformLayoutItems(items: Items, measure: h2.u_2): Items {
        val b = target as j.s_2
        val calculationResults = items.data as List<a2.a0_2>
        val builder = j.s_2(calculationResults.size)
        for (calculationResult in calculationResults) {
            // Looks up the entry stored for this id; deleted slots count as absent
            val index = k.a_2.b(b.e, b.g, calculationResult.a)
            var found: Any? = if (index < 0) null else b.f[index]
            if (found === j.t_2.a) {
                found = null
            }
            val layout = found as a2.z_2?
            var parentDataWidth = calculationResult.b_3
            var parentDataHeight = calculationResult.d
            var lookaheadProgress = false
            if (layout != null) {
                parentDataWidth = layout.a
                lookaheadProgress = layout.c
                // Only the height goes through measure.G; width and progress are copied from the
                // saved entry unchanged.
                parentDataHeight = measure.G(layout.b)
            }
            builder.b(
                calculationResult.a,
                a2.y_2(
                    calculationResult.a,
                    calculationResult.b_3,
                    calculationResult.d,
                    calculationResult.e,
                    calculationResult.f,
                    parentDataWidth,
                    parentDataHeight,
                    lookaheadProgress,
                    calculationResult.g,
                    calculationResult.i,
                    calculationResult.j,
                    calculationResult.k,
                    calculationResult.l,
                    calculationResult.m,
                )
            )
            if (calculationResult.e) {
                b.b(
                    calculationResult.a,
                    a2.z_2(
                        calculationResult.b_3,
                        calculationResult.c,
                        calculationResult.e,
                    )
                )
            } else {
                b.c(calculationResult.a)
            }
        }
        return Items(1, builder, items)
    }

    fun removeNode(node: g2.g0_2): Boolean {
        if (!node.H()) {
            d2.a_2.b(
                "DepthSortedSet.remove called on an unattached node"
            )
        }
        return (target as g2.z1_2).remove(node)
    }

    /**
     * Returns the stored value only when it verifies as valid, needs no refresh, is not older than
     * the device clock allows and allowStale is false; any other valid or expired value triggers
     * refresh(). Refresh outcome 0 re-reads the store, 1 yields null, and 2 keeps a valid snapshot
     * unless the clock is behind; an expired one is never returned.
     */
    fun resolveCachedValue(allowStale: Boolean): String? {
        val c = (target as LicenseStore).getClient()
        val clock = c.clock
        val store = c.storage
        // With nothing stored, no verification or refresh happens.
        val snapshot = store.getToken() ?: return null
        when (val result = c.verifier.verify(snapshot, c.installId, (clock.invoke() as Number).toLong())) {
            is ValidResult -> {
                val clockBehind = c.isClockBehind(result.payload, (clock.invoke() as Number).toLong())
                if (!result.needsRefresh && !allowStale && !clockBehind) return snapshot
                return when (c.refresh().ordinal) {
                    0 -> store.getToken()
                    1 -> null
                    2 -> if (clockBehind) null else snapshot
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            is ExpiredResult -> {
                return when (c.refresh().ordinal) {
                    0 -> store.getToken()
                    1 -> null
                    2 -> null
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            else -> return null
        }
    }

    /**
     * Throws NullPointerException when token is null because of the non-null assertion.
     */
    @Throws(UnsupportedEncodingException::class)
    fun uploadFile(
        token: String?,
        name: String,
        bytes: ByteArray,
        idempotencyKey: String?,
    ): ApiResult {
        val api = (target as LicenseStore).api.value as ApiClient
        val media = "application/octet-stream".toMediaType()
        val build = r7.y_2.c(
            q7.j_2("Authorization", "Bearer " + token!!),
            q7.j_2("Idempotency-Key", idempotencyKey),
            q7.j_2(
                "X-File-Name", URLEncoder.encode(name, "UTF-8").replace("+", "%20")
            ),
        )
        // The bytes are sent to the uploads path with the three headers, and the reply is read
        // through a ResponseDecoder made with api and 2.
        return api.execute(
            api.buildRequest(
                "/v1/uploads",
                bytes,
                media,
                true,
                build
            ),
            ResponseDecoder(api, 2),
        )
    }

    override fun open(fileName: String): q4.a_2 {
        // The file name is not used; every call wraps the result of T() on the stored helper.
        return j4.a_2((target as r4.d_2).T())
    }

    override fun toString(): String {
        val self = target
        return when (tag) {
            // Only tag 11 shows the node set's own text; every other tag uses the default object
            // text.
            11 -> (self as g2.z1_2).toString()
            else -> super.toString()
        }
    }
}
