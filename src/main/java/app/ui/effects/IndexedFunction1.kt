/*
 * Maps one argument to a result through a single switch on the index fixed at construction, so one
 * class serves many small callbacks. These include conversions into bounds, scroll positions and
 * strings, semantics setters, keyframe setup, character tests and lookups of local values. Each
 * branch casts its argument to the type it expects, so a value of the wrong kind throws
 * ClassCastException. Branches that only cause side effects return Unit.
 */
package app.ui.effects

import alignment.AlignmentLines
import android.content.Context
import easing.Easings
import foundation.EdgeGlowEffect
import foundation.GlowConfig
import foundation.GlowLocals
import foundation.ScrollPosition
import geometry.Bounds
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import layout.AlignmentScope
import layout.Invalidatable
import layout.TraversableNode
import nodes.NodeScope
import platform.DensityLocals
import platform.PlatformLocals
import runtime.EffectSlot
import runtime.LocalValueScope
import runtime.RuntimeSupport
import scrolling.DefaultScrollSpec
import scrolling.PivotScrollSpec
import semantics.SemanticsKeys
import semantics.SemanticsReceiver
import semantics.SemanticsSetters
import semantics.SemanticsStates
import text.RangeItem
import text.RangeMarker
import text.StyleItem
import transitions.TransitionPhase
import units.ScreenDensity

/**
 * Single-argument function whose behaviour is chosen by [index]: value conversions,
 * semantics setup, character predicates and similar small callbacks.
 */
class IndexedFunction1(val index: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (index) {
            0 -> {
                // The four components go, in order, into the four Bounds constructor arguments.
                val vector = value as Vector4Value
                Bounds(vector.v1, vector.v2, vector.v3, vector.v4)
            }
            1 -> (value as Vector1Value).value
            2 -> {
                val scope = value as AlignmentScope
                // The upper 32 bits of the packed size hold the width.
                scope.put(AlignmentLines.trailing, (scope.measured().packedSize() shr 32).toInt())
                scope.put(AlignmentLines.leading, 0.0f)
                Unit
            }
            3 -> {
                SemanticsSetters.setRole(value as SemanticsReceiver, 0)
                Unit
            }
            4 -> {
                SemanticsSetters.applyFlag(value as SemanticsReceiver)
                Unit
            }
            5 -> {
                value as SemanticsReceiver
                Unit
            }
            6 -> {
                val config = value as KeyframeConfig
                // Builds a 6000 ms cycle in which the value holds at each multiple of 90 for 1200
                // ms and then moves to the next within 300 ms: 90 at 300 and 1500, 180 at 1800 and
                // 3000, and so on up to 360 at 4800 and 6000. Only the first keyframe gets the
                // standard easing.
                config.durationMillis = 6000
                config.at(90.0f, 300).easing = Easings.standard
                config.at(90.0f, 1500)
                config.at(180.0f, 1800)
                config.at(180.0f, 3000)
                config.at(270.0f, 3300)
                config.at(270.0f, 4500)
                config.at(360.0f, 4800)
                config.at(360.0f, 6000)
                Unit
            }
            7 -> {
                // Uses the same setter as branch 3 but passes role 3 instead of 0.
                SemanticsSetters.setRole(value as SemanticsReceiver, 3)
                Unit
            }
            8 -> {
                (value as SemanticsReceiver).set(SemanticsKeys.flagged, true)
                Unit
            }
            9 -> {
                (value as Invalidatable).invalidate()
                Unit
            }
            10 -> {
                value as NodeScope
                Unit
            }
            11 -> {
                value as Long
                Unit
            }
            12 -> {
                val scope = value as LocalValueScope
                val context = RuntimeSupport.currentValue(scope, PlatformLocals.context) as Context
                val density = RuntimeSupport.currentValue(scope, DensityLocals.density) as ScreenDensity
                // The context and density are always read, but without a glow config in scope the
                // branch returns null and no glow effect is created.
                val config = RuntimeSupport.currentValue(scope, GlowLocals.config) as GlowConfig?
                if (config != null) EdgeGlowEffect(context, density, config.color, config.padding) else null
            }
            13 -> {
                (value as SemanticsReceiver).set(SemanticsKeys.state, SemanticsStates.partial)
                Unit
            }
            // Wraps the raw Int index into a ScrollPosition.
            14 -> ScrollPosition(value as Int)
            15 -> {
                value as SemanticsReceiver
                Unit
            }
            16 -> {
                if (value as TraversableNode? == null) {
                    throw NullPointerException(
                        "null cannot be cast to non-null type androidx.compose.material3.internal.ParentSemanticsNode"
                    )
                }
                throw ClassCastException()
            }
            17 -> {
                if (value as TraversableNode? == null) {
                    throw NullPointerException(
                        "null cannot be cast to non-null type androidx.compose.material3.internal.ParentSemanticsNode"
                    )
                }
                throw ClassCastException()
            }
            // Branches 18 to 23 are single-character tests for a hyphen, a hyphen, either case of
            // T, a colon, a colon, and a decimal digit.
            18 -> (value as Char) == '-'
            19 -> (value as Char) == '-'
            20 -> {
                val c = value as Char
                c == 'T' || c == 't'
            }
            21 -> (value as Char) == ':'
            22 -> (value as Char) == ':'
            23 -> {
                val c = value as Char
                '0' <= c && c < ':'
            }
            24 -> {
                val scope = value as LocalValueScope
                val context = RuntimeSupport.currentValue(scope, PlatformLocals.context) as Context
                // TV devices use the pivot spec, everything else the default one.
                if (!context.packageManager.hasSystemFeature("android.software.leanback")) {
                    DefaultScrollSpec.instance
                } else {
                    PivotScrollSpec.instance
                }
            }
            25 -> {
                val phase = value as TransitionPhase?
                !(phase != null && phase.state == 2)
            }
            26 -> {
                (value as EffectSlot).handle?.release()
                Unit
            }
            27 -> {
                val element = value as CoroutineContext.Element
                // Returns the element only when it is a dispatcher, and null for any other context
                // element.
                element as? CoroutineDispatcher
            }
            // True for every range item except StyleItem instances.
            28 -> (value as RangeItem) !is StyleItem
            else -> {
                val marker = value as RangeMarker
                "[${marker.start}, ${marker.end})"
            }
        }
    }
}
