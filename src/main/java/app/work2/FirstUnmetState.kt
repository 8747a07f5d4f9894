/*
 * Reduces an array of constraint states to one emitted value, serving as the combine transform for
 * constraint flows.
 */
package app.work2

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the first constraint state that is not [ConstraintsSatisfied], or
 * [ConstraintsSatisfied] when every state is.
 */
class FirstUnmetState : suspend (FlowCollector<ConstraintState>, Array<ConstraintState>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ConstraintState>, states: Array<ConstraintState>) {
        // Array order decides which unmet state is emitted.
        val first = states.firstOrNull { it != ConstraintsSatisfied }
        collector.emit(first ?: ConstraintsSatisfied)
    }
}
