/*
 * Runs one of many small, unrelated actions chosen by an integer kind, each working on a single
 * payload object that it casts to the type that branch expects. The branches cover cancelling and
 * re-planning scheduled work, reading or creating a stored install id, walking invalidated scope
 * maps, firing a text-classification intent, opening locale settings, and setting up input-method
 * objects. One class stands in for many separate function objects, so the pairing of kind and
 * payload type is the only contract between caller and branch. Nothing is shared between calls,
 * and each call returns that branch's result or Unit.
 */
package app.actions

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.ViewParent
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import java.io.IOException
import java.util.UUID
import n0.j4_2
import n0.u4_2
import app.support.la
import app.support.v9_2

/**
 * The kind picks the branch and the payload is cast inside it, so a payload whose type does not
 * match its kind fails with a ClassCastException when invoked. Any kind outside 0–28 falls through
 * to the connection branch at the end.
 */
class DispatchCallable(
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> (payload as a0.l1_2).d()
            1 -> {
                val source = payload as q.i1_2
                a0.p2_2(source, 0.0f)
            }
            2 -> b.r_2(payload as b.t_2)
            3 -> {
                val span = payload as b3.b_2
                // The branch returns brush.c only when the stored size is set and c(size) is
                // false; in every other case it returns null.
                val sizeState = span.f
                // 9205357640488583168 is the packed "unspecified" size.
                if ((sizeState.value as m1.e_2).a != 9205357640488583168L &&
                    !m1.e_2.c((sizeState.value as m1.e_2).a)
                ) {
                    val brush = span.d
                    val size = (sizeState.value as m1.e_2).a
                    brush.c
                } else {
                    null
                }
            }
            4 -> {
                val continuation = payload as b5.p_2
                val workManager = continuation.c
                // Copying the ids into a set and finding any of them among the prerequisite ids
                // counts as a cycle. With no match, the loop ends by removing those ids again and
                // clearing the flag.
                val hashSet = HashSet<String>()
                hashSet.addAll(continuation.f as Collection<String>)
                val prerequisiteIds = b5.p_2.f(continuation)
                var hasCycles = true
                val iterator = hashSet.iterator()
                while (true) {
                    if (!iterator.hasNext()) {
                        hashSet.removeAll(continuation.f as Collection<String>)
                        hasCycles = false
                        break
                    }
                    if (prerequisiteIds.contains(iterator.next())) {
                        break
                    }
                }
                if (hasCycles) {
                    throw IllegalStateException("WorkContinuation has cycles ($continuation)")
                }
                val configuration = workManager.b
                val workDatabase = workManager.c
                // The two preparation steps run between workDatabase.b() and workDatabase.l(). l()
                // sits in finally so it runs even when preparing throws, and p() is reached only
                // when both steps finish.
                workDatabase.b()
                val prepared: Boolean
                try {
                    j5.f_2.b(workDatabase, configuration, continuation)
                    prepared = j5.a_2.a(continuation)
                    workDatabase.p()
                } finally {
                    workDatabase.l()
                }
                // Scheduling through b5.j_2.b happens only when preparation reported true, and
                // only after the database block has closed.
                if (prepared) {
                    b5.j_2.b(configuration, workDatabase, workManager.e)
                }
                Unit
            }
            5 -> {
                val workManager = payload as b5.v_2
                val workDatabase = workManager.c
                val context = workManager.a
                // From API 34 the cancelAll() call runs first. Every job id returned by d5.e_2.d
                // is then cancelled one at a time, and a null or empty list skips that loop.
                if (Build.VERSION.SDK_INT >= 34) {
                    d5.a_2.b(context).cancelAll()
                }
                val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler?
                val jobs = d5.e_2.d(context, jobScheduler)
                if (jobs != null && !jobs.isEmpty()) {
                    val size = jobs.size
                    var index = 0
                    while (index < size) {
                        val job = jobs[index]
                        index++
                        d5.e_2.b(jobScheduler, (job as JobInfo).id)
                    }
                }
                (v9_2.b(workDatabase.w().a, false, true, i5.h_2(7)) as Number).toInt()
                // After the jobs are cancelled and the database call above has run (its Int result
                // is dropped), scheduling is run again with the manager's configuration.
                b5.j_2.b(workManager.b, workDatabase, workManager.e)
                Unit
            }
            6 -> d9.o0_2.e(payload as b9.e_2, payload.j)
            7 -> {
                val pref = payload as a0.u2_2
                // The id is made once and then reused: a missing "install_id" gets a random UUID,
                // which is stored with apply(), so the write completes asynchronously while the
                // new id is returned at once.
                var id = (pref.e as SharedPreferences).getString("install_id", null)
                if (id == null) {
                    id = UUID.randomUUID().toString()
                    (pref.e as SharedPreferences).edit().putString("install_id", id).apply()
                }
                id
            }
            8 -> {
                val holder = payload as d1.c_2
                val saver = holder.d
                // Saving needs a value, so a null holder.g stops here with
                // IllegalArgumentException instead of reaching saver.b.
                val value = holder.g ?: throw IllegalArgumentException("Value should be initialized")
                saver.b(holder, value)
            }
            9 -> {
                val registry = (payload as d1.j_2).f
                if (registry != null) {
                    // The registry fills an empty bundle, and an empty result is reported as null
                    // rather than as an empty bundle.
                    val bundle = la.a(*arrayOf<Pair<String, Any?>>())
                    registry.q(bundle)
                    if (!bundle.isEmpty) bundle else null
                } else {
                    null
                }
            }
            10 -> {
                val observer = payload as e1.x_2
                // The outer loop repeats while observer.b() returns true. The flag c is set under
                // the observer.g lock and reset in finally, so the scope maps are walked at most
                // once at a time under that lock, and the flag is cleared even if a callback
                // throws.
                while (true) {
                    synchronized(observer.g) {
                        if (!observer.c) {
                            observer.c = true
                            try {
                                val scopeMaps = observer.f
                                val content = scopeMaps.d
                                val count = scopeMaps.f
                                var index = 0
                                while (index < count) {
                                    val scopeMap = content[index] as e1.w_2
                                    val invalidated = scopeMap.g
                                    val onChanged = scopeMap.a
                                    val elements = invalidated.b
                                    val metadata = invalidated.a
                                    // Each metadata Long packs eight one-byte slot markers read
                                    // lowest byte first. A byte below 128 marks a live slot whose
                                    // element sits at group*8 + slot.
                                    val lastGroup = metadata.size - 2
                                    if (lastGroup >= 0) {
                                        var group = 0
                                        while (true) {
                                            var slots = metadata[group]
                                            // Visit the full slots of each metadata group.
                                            if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                                // For groups before the last, group - lastGroup is
                                                // negative, its inv() is non-negative and the shift
                                                // gives 0, so 8 slots are read. For the last group
                                                // the shift gives 1, so only 7 are read, and the
                                                // inner break then ends the scan.
                                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                                var slot = 0
                                                while (slot < slotCount) {
                                                    if ((slots and 0xffL) < 128L) {
                                                        onChanged.invoke(elements[(group shl 3) + slot])
                                                    }
                                                    slots = slots shr 8
                                                    slot++
                                                }
                                                if (slotCount != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // The invalidated set is cleared only after each of its
                                    // elements has been passed to onChanged.
                                    invalidated.b()
                                    index++
                                }
                            } finally {
                                observer.c = false
                            }
                        }
                    }
                    if (!observer.b()) {
                        break
                    }
                }
                Unit
            }
            11 -> {
                val progress = payload as aa.q_2
                // This is float division, so a zero c yields Infinity or NaN rather than throwing.
                progress.b_3.toFloat() / progress.c.toFloat()
            }
            12 -> {
                val context = payload as Context
                context.startActivity(
                    Intent(
                        "android.settings.APP_LOCALE_SETTINGS",
                        Uri.fromParts("package", context.packageName, null),
                    ).addFlags(268435456),
                )
                Unit
            }
            13 -> (payload as h0.e_2).p0()
            14 -> {
                (payload as d0.g_2).close()
                Unit
            }
            15 -> {
                val pendingIntent = (payload as RemoteAction).actionIntent
                // On API 34 and up the intent is sent with options from d4.j_2.h, and a cancelled
                // intent is only logged. On older versions CanceledException propagates to the
                // caller.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent.send(
                            d4.j_2.h(ActivityOptions.makeBasic()).toBundle(),
                        )
                    } catch (cause: PendingIntent.CanceledException) {
                        Log.e(
                            "TextClassification",
                            "error sending pendingIntent: $pendingIntent error: $cause",
                        )
                    }
                } else {
                    pendingIntent.send()
                }
                Unit
            }
            16 -> {
                val spanned = payload as g0.j_2
                if (spanned.q_3) g0.h_2.b(spanned) else d0.c_2.b
            }
            17 -> payload as List<*>
            18 -> (payload as a0.u2_2).open(":memory:")
            19 -> {
                val manager = payload as j0.l_2
                manager.b.context.getSystemService("input_method") as InputMethodManager
            }
            20 -> {
                val state = payload as j0.s_2
                BaseInputConnection(state.a, false)
            }
            21 -> {
                val node = payload as k0.h_2
                // B is cleared before the three g2.k_2 calls run in the fixed order o, n, m, and
                // the branch always returns true.
                node.B = null
                g2.k_2.o(node)
                g2.k_2.n(node)
                g2.k_2.m(node)
                true
            }
            22 -> m.d_2.l((payload as q8.u_2).r())
            23 -> {
                g2.k_2.m(payload as m0.a_2)
                Unit
            }
            24 -> payload as ViewParent
            25 -> {
                val program = payload as o0.a0_2
                val value = program.a().coerceIn(o0.b0_2.d, o0.b0_2.e)
                d3.f_2(value)
            }
            26 -> {
                val continuation = (payload as j4_2).b
                // Dismissed is delivered only when z() is true, yet the branch returns true either
                // way.
                if (continuation.z()) {
                    continuation.h(u4_2.Dismissed)
                }
                true
            }
            27 -> {
                val owner = payload as n4.e_2
                owner.g().a(n4.b_2(0, owner))
                Unit
            }
            28 -> {
                val node = payload as o.l1_2
                val insets = g2.k_2.h(node, o.c1_2.a) as o.h_2?
                node.C = insets
                node.D = if (insets != null) o.g_2(insets.a, insets.b_3, insets.c, insets.d) else null
                Unit
            }
            else -> {
                val connection = payload as o9.p_2
                try {
                    connection.z.r(2, 0, false)
                } catch (e: IOException) {
                    // An IOException from the call on z is not rethrown; it is passed to
                    // connection.b with PROTOCOL_ERROR given for both codes.
                    val errorCode = o9.b_2.PROTOCOL_ERROR
                    connection.b(errorCode, errorCode, e)
                }
                Unit
            }
        }
    }
}
