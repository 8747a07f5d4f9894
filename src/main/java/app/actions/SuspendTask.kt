/*
 * Runs one of three suspend actions, chosen by variant, on the given scope and drag observer.
 * Variant 0 passes a new FileImportCoroutine to q8.w_2.f, and variant 1 gives an
 * ObserverGestureTask to oa.b. Any other variant builds handlers and listeners around source,
 * joins them in a q.c0_2 and gives that to oa.b.
 */
package app.actions

import app.ui.ScreenLambda
import app.ui.effects.ConfirmCategoryLambda
import kotlin.coroutines.Continuation
import app.support.oa

class SuspendTask(
   private val scope: effects.EffectTarget,
   private val source: EffectState,
   completion: Continuation<*>?,
   private val variant: Int
) : suspend (q8.u_2) -> Unit {

   override suspend fun invoke(p1: q8.u_2) {
      when (variant) {
         0 -> {
            kotlinx.coroutines.coroutineScope(FileImportCoroutine(scope, source, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
         }
         1 -> {
            oa.b(
               scope,
               ObserverGestureTask(
                  source,
                  null,
                  0,
               )
            )
         }
         else -> {
            // Both listeners wrap the same source and differ only by index 0 or 1; firstListener
            // is wrapped as endAction, while secondListener goes into q.c0_2 as it is.
            val startHandler = ObserverHandler(source, 0)
            val firstListener = ObserverListener(source, 0)
            val secondListener = ObserverListener(source, 1)
            val callback = ObserverCall(1, source)
            q.f0_2.a
            val startAction = ScreenLambda(5, startHandler)
            val endAction = SwitchFunction(24, firstListener)
            val defaultAction = ConfirmCategoryLambda(28)
            oa.b(
               scope,
               q.c0_2(
                  defaultAction,
                  startAction,
                  callback,
                  secondListener,
                  endAction,
                  null,
               )
            )
         }
      }
   }
}
