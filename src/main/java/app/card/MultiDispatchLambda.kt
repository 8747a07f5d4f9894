/*
 * Implements one FlowCollector whose emit branches on caseIndex, so a single class serves several
 * unrelated collecting lambdas. outer and extra hold each case's captured values and are cast back
 * to the types that case expects. Case 0 turns ReaderState updates into a CardInserted signal, and
 * case 1 hands each event, together with extra, to outer. Cases 2 to 6 update node or holder state
 * from incoming values, and case 7 captures the first value that matches a predicate. Any other
 * index runs an action and then forwards the value; the secondary constructors fix the index and
 * argument order only for cases 7 and 8.
 */
package app.card

import app.actions.q0_2
import a2.b0_2
import a2.l0_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import app.ui.effects.e1_2
import app.ui.effects.k1_2
import n0.b6_2
import n0.u0_2
import q0.v0_2

/**
 * Flow collector shared by several collecting lambdas; [caseIndex] selects which one runs.
 */
internal class MultiDispatchLambda(private val caseIndex: Int, @JvmField val outer: Any?, @JvmField val extra: Any?) :
    FlowCollector<Any?> {

    /**
     * Index 8 reaches the else branch, with the downstream collector in outer and the action in
     * extra.
     */
    constructor(downstream: FlowCollector<Any?>, action: suspend (Any?) -> Unit) : this(8, downstream, action)

    /**
     * The result holder goes in outer and the predicate in extra, the reverse of the parameter
     * order, matching what case 7 reads.
     */
    constructor(predicate: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) : this(7, result, predicate)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val now = value as ReaderState
                // outer keeps the previously seen state between emissions, so the first emission
                // is compared with whatever the caller stored there.
                val previous = outer as Ref.ObjectRef<ReaderState>
                val before = previous.element
                // A card appeared: the reader just connected with a card, or the card was inserted
                if (now is ReaderConnected && now.cardPresent && (before !is ReaderConnected || !before.cardPresent)) {
                    // Only a controller in WaitingForCard is advanced. Example:
                    // ReaderConnected(false) followed by ReaderConnected(true) fires once, but a
                    // second ReaderConnected(true) does not, because before.cardPresent is already
                    // true.
                    val readState = (extra as CardViewModel).readState
                    if (readState.value is WaitingForCard) {
                        readState.value = CardInserted
                    }
                }
                // Updated on every emission, including those that changed nothing, so the next
                // comparison always uses the latest state.
                previous.element = now
            }

            1 -> {
                val event = value as e5.c_2
                (outer as e5.g_2).b(extra as i5.p_2, event)
            }

            2 -> {
                val target = (value as m1.b_2).a
                val animatable = outer as m.c_2
                // The current and target values are masked the same way before each is compared
                // with the constant. The y test reads the low 32 bits of each as a Float.
                val current = (animatable.d() as m1.b_2).a and 0x7fffffff7fffffffL
                // Animate only when both offsets are specified and their y differs; otherwise snap
                if (current != 9205357640488583168L && (0x7fffffff7fffffffL and target) != 9205357640488583168L
                    && Float.fromBits(((animatable.d() as m1.b_2).a and 0xffffffffL).toInt())
                    != Float.fromBits((target and 0xffffffffL).toInt())
                ) {
                    q8.w_2.t(extra as q8.u_2, null, null, l0_2(animatable, target, null), 3)
                } else {
                    // When the test fails, the target is written directly through e and no launch
                    // happens.
                    animatable.e(m1.b_2(target))
                }
            }

            3 -> {
                val change = value as r.h_2
                val node = outer as m0.a_2
                // n_2 changes go straight to the node, to I0 when z is set and otherwise to A;
                // every other kind updates the node's state layer.
                if (change is r.n_2) {
                    if (node.z) {
                        node.I0(change)
                    } else {
                        node.A.a(change)
                    }
                } else {
                    val scope = extra as q8.u_2
                    var stateLayer = node.w
                    // The state layer is built on the first such change, filled from the node's s
                    // and v with an empty list, and then kept in node.w so later emissions reuse
                    // it.
                    if (stateLayer == null) {
                        stateLayer = b0_2()
                        stateLayer.a = node.s
                        stateLayer.b = node.v
                        stateLayer.c = m.d_2.a(0.0f)
                        stateLayer.d = ArrayList<Any?>()
                        g2.k_2.m(node)
                        node.w = stateLayer
                    }
                    val changes = stateLayer.d as ArrayList<Any?>
                    // f_2, d_2 and b_2 values are appended, while g_2, e_2, c_2 and a_2 remove the
                    // value they carry in a. Any other kind returns before anything is launched.
                    when (change) {
                        is r.f_2 -> changes.add(change)
                        is r.g_2 -> changes.remove(change.a)
                        is r.d_2 -> changes.add(change)
                        is r.e_2 -> changes.remove(change.a)
                        is r.b_2 -> changes.add(change)
                        is r.c_2 -> changes.remove(change.a)
                        is r.a_2 -> changes.remove(change.a)
                        else -> return
                    }
                    // Only the last list entry counts; if it equals the entry recorded in e,
                    // nothing is launched, so repeated emissions cause no extra work.
                    val newRippleContainer = changes.lastOrNull() as r.h_2?
                    if (stateLayer.e as r.h_2? != newRippleContainer) {
                        if (newRippleContainer != null) {
                            (stateLayer.b as u0_2).a()
                            val hovered = newRippleContainer is r.f_2
                            // Target value by the kind of the latest entry: 0.08 for f_2, 0.1 for
                            // d_2, 0.16 for b_2, else 0. d_2 and b_2 also swap the default spec
                            // for k1_2(45, ...).
                            val f = if (hovered) 0.08f
                            else if (newRippleContainer is r.d_2) 0.1f
                            else if (newRippleContainer is r.b_2) 0.16f
                            else 0.0f
                            var interactionSpec: k1_2 = m0.g_2.a
                            if (!hovered) {
                                if (newRippleContainer is r.d_2) {
                                    interactionSpec = k1_2(45, m.x_2.c)
                                } else if (newRippleContainer is r.b_2) {
                                    interactionSpec = k1_2(45, m.x_2.c)
                                }
                            }
                            q8.w_2.t(scope, null, null, e1_2(stateLayer, f, interactionSpec, null), 3)
                        } else {
                            // When the list empties, the spec depends on the entry that was
                            // active: k1_2(150, ...) only after a b_2, the default otherwise.
                            val previous = stateLayer.e as r.h_2?
                            var interactionSpec: k1_2 = m0.g_2.a
                            if (previous !is r.f_2 && previous !is r.d_2 && previous is r.b_2) {
                                interactionSpec = k1_2(150, m.x_2.c)
                            }
                            q8.w_2.t(scope, null, null, q0_2(stateLayer, interactionSpec, null, 16), 3)
                        }
                        // Recorded after the launch so the next emission is compared with the
                        // entry just handled.
                        stateLayer.e = newRippleContainer
                    }
                }
            }

            4 -> {
                val interaction = value as r.h_2
                // outer counts open l_2 entries: l_2 adds one, and m_2 or k_2 subtract one.
                // Example: two l_2 and one m_2 leave 1, so isTouched stays true.
                val pressCount = outer as Ref.IntRef
                if (interaction is r.l_2) {
                    pressCount.element++
                } else if (interaction is r.m_2) {
                    pressCount.element--
                } else if (interaction is r.k_2) {
                    pressCount.element--
                }
                val isTouched = pressCount.element > 0
                val node = extra as b6_2
                // The node is written and g2.k_2.n called only when the flag actually flips.
                if (node.u != isTouched) {
                    node.u = isTouched
                    g2.k_2.n(node)
                }
            }

            5 -> {
                val rippleHost = extra as o0.n_2
                val ripples = rippleHost.b
                val downstream = outer as FlowCollector<Any?>
                // Each l_2 is replaced by one whose a comes from m1.b_2.d on the original a and
                // the host's a, and the host's b maps original to replacement. A later k_2 or m_2
                // for the original is rebuilt around the stored replacement and the entry is
                // removed; unmatched ones pass through unchanged.
                var interaction = value as r.h_2
                // Re-map press interactions so they are positioned relative to this host
                if (interaction is r.l_2) {
                    val press = r.l_2(m1.b_2.d(interaction.a, rippleHost.a))
                    ripples.put(interaction, press)
                    interaction = press
                } else if (interaction is r.k_2) {
                    val press = ripples.remove(interaction.a) as r.l_2?
                    if (press != null) {
                        interaction = r.k_2(press)
                    }
                } else if (interaction is r.m_2) {
                    val press = ripples.remove(interaction.a) as r.l_2?
                    if (press != null) {
                        interaction = r.m_2(press)
                    }
                }
                // Every value is forwarded, mapped or not, after the map has been updated.
                downstream.emit(interaction)
            }

            6 -> {
                val interaction = value as r.h_2
                // outer holds d_2 values not yet matched by an e_2. extra's value is reset on
                // every emission, even for other kinds, so it always shows whether any remain.
                val interactions = outer as ArrayList<Any?>
                if (interaction is r.d_2) {
                    interactions.add(interaction)
                } else if (interaction is r.e_2) {
                    interactions.remove(interaction.a)
                }
                (extra as v0_2).value = !interactions.isEmpty()
            }

            7 -> {
                val predicate = extra as suspend (Any?) -> Boolean
                // Values that fail the predicate are ignored and collection continues; the first
                // match is stored in the holder before the throw ends collection.
                if (predicate(value)) {
                    (outer as Ref.ObjectRef<Any?>).element = value
                    // Stops the upstream flow once the first matching value is found
                    throw u8.a_2(this)
                }
            }

            else -> {
                // The action finishes before the value reaches downstream, so an exception from
                // the action means the value is never forwarded.
                val downstream = outer as FlowCollector<Any?>
                val action = extra as suspend (Any?) -> Unit
                action(value)
                downstream.emit(value)
            }
        }
    }
}
