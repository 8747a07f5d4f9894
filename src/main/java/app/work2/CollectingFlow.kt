/*
 * Acts as a flow whose behaviour is fixed by its constructor. Given flows, it combines them, and
 * once every flow has emitted, each new value from any of them emits the first unmet state again.
 * Given a block, it runs that block through a plain flow builder.
 */
package app.work2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.flow

/**
 * A flow that either combines several constraint state flows into the first unmet state,
 * or runs a block against the collector.
 */
class CollectingFlow : Flow<Any?> {
    /**
     * 0 marks a flow array held in source and 1 marks a collector block; collect casts source to
     * match.
     */
    private val mode: Int
    private val source: Any

    constructor(flows: Array<Flow<ConstraintState>>) {
        mode = 0
        source = flows
    }

    constructor(block: suspend FlowCollector<Any?>.() -> Unit) {
        mode = 1
        source = block
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val flows = source as Array<Flow<ConstraintState>>
                combineTransform(*flows, transform = FirstUnmetState()).collect(collector)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val block = source as suspend FlowCollector<Any?>.() -> Unit
                flow(block).collect(collector)
            }
        }
    }
}
