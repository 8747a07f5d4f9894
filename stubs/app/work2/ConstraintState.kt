/* Stand-in for WorkManager's ConstraintsState (androidx.work.impl.constraints) with its ConstraintsMet object as ConstraintsSatisfied: compile-only, reached only from app.work2.CollectingFlow and FirstUnmetState. */
package app.work2

sealed class ConstraintState

object ConstraintsSatisfied : ConstraintState()
