/*
 * Provides one function object that does one of eleven unrelated jobs, chosen by kind, each
 * casting the captured target and the single input to the types that job needs. The jobs are:
 * formatting a map entry, disposing listeners, consuming a drag delta, re-resolving a font
 * request, wrapping a holder in an effect, applying a filter, collecting prefetch states during a
 * traversal, formatting an edit command, applying an autofill toggle, and completing a completer.
 * Every branch casts without checking, so a kind paired with the wrong target or input type fails
 * with a ClassCastException at the first cast.
 */
package app.ui.handlers

import android.view.autofill.AutofillValue
import autofill.AutofillEvent
import collection.EventSet
import completion.Completer
import editing.CommitText
import editing.DeleteAllCommand
import editing.DeleteSurroundingCommand
import editing.DeleteTextCommand
import editing.EditCommand
import editing.FinishComposingTextCommand
import editing.MoveCursorCommand
import editing.SetComposingText
import editing.SetSelectionCommand
import events.Event
import events.Listener
import filter.Filter
import font.Request
import font.Resolver
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import lambda.EffectLambda
import lazylayout.CardComponents
import lazylayout.Holder
import lazylayout.TraversablePrefetchStateNode
import logging.Log
import node.PrefetchNode
import node.TraversalAction
import scope.Info
import scroll.DragController
import semantics.FieldSetter
import semantics.Ids
import toggle.ToggleState

/** Function object whose behaviour is picked by [kind]; [target] is the captured value. */
class SwitchLambda(val kind: Int, val target: Any?) : (Any?) -> Any? {

    /**
     * Builds the same object as the two-argument form, keeping only kind and target.
     */
    constructor(kind: Int, target: Any?, extra: Any?) : this(kind, target)

    override fun invoke(input: Any?): Any? {
        // Any kind other than 0 to 9, including negative values, falls to the completer branch at
        // the end.
        return when (kind) {
            0 -> {
                val map = target as MapHolder
                val entry = input as Map.Entry<*, *>
                val builder = StringBuilder()
                // Comparing by identity with the map holder prints "(this Map)" for a
                // self-reference instead of recursing into the map's own string form. A null key
                // prints as "null".
                builder.append(if (entry.key === map) "(this Map)" else entry.key.toString())
                builder.append('=')
                builder.append(if (entry.value === map) "(this Map)" else entry.value.toString())
                builder.toString()
            }
            1 -> {
                // Only the first size slots of content are visited, so any later slots of the
                // backing array are never disposed.
                val events = target as EventSet
                val event = input as Event
                val content = events.content
                val size = events.size
                for (i in 0 until size) {
                    (content[i] as Listener).dispose()
                }
                Unit
            }
            2 -> {
                val controller = target as DragController
                // The delta is negated on entry and negated again on return. The caller therefore
                // gets back the part it offered that was consumed, in its own sign.
                var y = -(input as Float)
                when {
                    // A delta toward an end that can no longer scroll consumes nothing. For
                    // example, an input of 5 gives y = -5, and if scrolling backward is impossible
                    // the branch returns 0.
                    y < 0f && !controller.canScrollBackward() || y > 0f && !controller.canScrollForward() -> y = 0f
                    else -> {
                        if (!(kotlin.math.abs(controller.pendingScroll) <= 0.5f)) {
                            Log.warn("entered drag with non-zero pending scroll")
                        }

                        controller.isDragging = true
                        // The delta is added to pendingScroll rather than replacing it, so
                        // movements under half a pixel build up across calls until they cross the
                        // 0.5 threshold.
                        controller.pendingScroll += y

                        if (kotlin.math.abs(controller.pendingScroll) > 0.5f) {
                            val offsetPx = controller.pendingScroll
                            // findNext gets the rounded whole-pixel offset, while adjustScroll
                            // below gets the exact float difference. For example, a pending 12.6
                            // looks up the item 13 pixels away.
                            val offset = offsetPx.roundToInt()

                            val newItem = controller.currentItem.value.findNext(offset, !controller.reverse)
                            val resolvedItem =
                                if (newItem == null) {
                                    null
                                } else {
                                    val pinned = controller.pinned
                                    if (pinned == null) {
                                        newItem
                                    } else {
                                        // The new item is only taken if the pinned item moves along with it.
                                        val newPinnedItem = pinned.findNext(offset, true)
                                        // If the pinned item cannot move by the same offset, the
                                        // move is refused. In that case the new item is not
                                        // applied even though it exists.
                                        if (newPinnedItem != null) {
                                            controller.pinned = newPinnedItem
                                            newItem
                                        } else {
                                            null
                                        }
                                    }
                                }

                            if (resolvedItem != null) {
                                controller.applyItem(resolvedItem, controller.reverse, true)
                                controller.state.value = Unit
                                controller.adjustScroll(offsetPx - controller.pendingScroll, resolvedItem)
                            } else {
                                // When no item is resolved, the scope is cancelled and the scroll
                                // is adjusted against the fallback item instead.
                                controller.scope?.cancel()
                                controller.adjustScroll(offsetPx - controller.pendingScroll, controller.fallbackItem())
                            }
                        }

                        // Whatever is still pending beyond half a pixel is removed from the
                        // consumed amount. For example, an input of -10 gives y = 10, and if 3
                        // stays pending, y becomes 7 and 7 is consumed with the pending amount
                        // reset to 0.
                        if (!(kotlin.math.abs(controller.pendingScroll) <= 0.5f)) {
                            // Give back the part of the scroll that is still pending and drop it.
                            y -= controller.pendingScroll
                            controller.pendingScroll = 0f
                        }
                    }
                }
                -y
            }
            3 -> {
                val resolver = target as Resolver
                val request = input as Request
                // The request is re-issued with its first field set to null while weight, style,
                // synthesis and cacheKey are kept, and only the resolved result is returned.
                resolver.resolve(
                    Request(null, request.weight, request.style, request.synthesis, request.cacheKey)
                ).result
            }
            4 -> {
                val holder = target as Holder
                val info = input as Info
                // Both this branch and the next return a new EffectLambda around the target, with
                // kinds 8 and 10 respectively.
                EffectLambda(8, holder)
            }
            5 -> {
                val components = target as CardComponents
                val info = input as Info
                EffectLambda(10, components)
            }
            6 -> {
                val filter = target as Filter?
                if (filter != null) filter(input) else true
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val ref = target as Ref.ObjectRef<MutableList<Any?>?>
                val node = input as PrefetchNode
                val prefetchState = (node as TraversablePrefetchStateNode).prefetchState
                var list = ref.element
                // The list is created on the first visited node and reused afterwards, so
                // ref.element stays null when no node is visited.
                if (list != null) {
                    list.add(prefetchState)
                } else {
                    list = mutableListOf<Any?>(prefetchState)
                }
                ref.element = list
                // Skipping the subtree means nested prefetch nodes under a collected node are
                // never added.
                TraversalAction.SkipSubtreeAndContinueTraversal
            }
            8 -> {
                val current = target as EditCommand
                val command = input as EditCommand
                ((if (current === command) " > " else "   ") +
                        when (command) {
                            is CommitText -> "CommitTextCommand(text.length=${command.annotated.text.length}, newCursorPosition=${command.newCursorPosition})"
                            is SetComposingText -> "SetComposingTextCommand(text.length=${command.annotated.text.length}, newCursorPosition=${command.newCursorPosition})"
                            is DeleteTextCommand -> command.toString()
                            is SetSelectionCommand -> command.toString()
                            is DeleteSurroundingCommand -> command.toString()
                            is MoveCursorCommand -> command.toString()
                            is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                            is DeleteAllCommand -> "DeleteAllCommand()"
                            else -> "Unknown EditCommand: ${command::class.simpleName ?: "{anonymous EditCommand}"}"
                        })
            }
            9 -> {
                val receiver = target as FieldSetter
                val event = input as AutofillEvent
                val value: AutofillValue = event.value
                // Only toggle values are applied, and the return value reports whether the toggle
                // state was set.
                val toggle: Boolean? = if (value.isToggle) value.toggleValue else null
                if (toggle != null) {
                    receiver.set(Ids.toggleState, if (toggle) ToggleState.On else ToggleState.Off)
                    true
                } else {
                    false
                }
            }
            else -> {
                val completer = target as Completer
                val cause = input as Throwable?
                completer.complete(null)
                Unit
            }
        }
    }
}
