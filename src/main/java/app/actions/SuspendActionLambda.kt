/*
 * Implements a coroutine body whose behaviour is fixed per instance by caseIndex. Each case casts
 * capturedValue to the one object it works on, calls a single suspending operation, and stores its
 * state-machine position in resumeLabel so that a later resume re-enters the same branch. invoke
 * never runs the receiver itself: it gets a fresh copy from create and starts that copy at label
 * 0, so one instance can be invoked many times. The suppressions let the class extend
 * SuspendLambda, which the standard library marks internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.actions

import android.widget.Magnifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import n0.b6_2
import app.support.k9_2

/**
 * Suspend lambda shared by several call sites; [caseIndex] selects which body runs.
 */
class SuspendActionLambda : SuspendLambda, Function2<Any?, Continuation<Unit>, Any?> {
    /**
     * Set once by a constructor. It picks both the branch in invokeSuspend and the way create
     * copies the instance; any value other than 0–15 falls into the final else branch.
     */
    val caseIndex: Int
    /**
     * Zero means the body has not started. Each branch writes its next label just before a call
     * that may suspend, so the value read on resume tells which step to continue from. Case 14
     * stores an index here instead.
     */
    var resumeLabel: Int = 0
    /**
     * Holds the object the selected case acts on. Case 12 is the only case that fills it from the
     * value argument of create; every other case copies it unchanged.
     */
    var capturedValue: Any? = null

    /**
     * Always selects case 12 and leaves capturedValue null; create fills it straight afterwards.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        caseIndex = 12
    }

    /**
     * Case 6 wraps a plain suspending function and keeps the block as capturedValue.
     */
    constructor(block: Function1<Continuation<Any?>, Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        caseIndex = 6
        capturedValue = block
    }

    /**
     * General form used by the remaining cases. The caller supplies the case number, and
     * capturedValue is typed only as Any?.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        capturedValue = captured
    }

    // In case 14 the label field holds the index passed in, not a state-machine label.
    constructor(state: v.o_2, index: Int, completion: Continuation<Any?>?) : super(2, completion) {
        caseIndex = 14
        capturedValue = state
        resumeLabel = index
    }

    /**
     * Builds a fresh instance at label 0 with the same case and captured object, so that invoke
     * never shares state-machine progress between calls. The value argument is used only for case
     * 12, and case 14 carries its index across in resumeLabel.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        if (caseIndex == 6) {
            return SuspendActionLambda(
                capturedValue as Function1<Continuation<Any?>, Any?>,
                continuation
            ) as Continuation<Unit>
        }
        if (caseIndex == 12) {
            return SuspendActionLambda(2, continuation).also {
                it.capturedValue = value
            } as Continuation<Unit>
        }
        if (caseIndex == 14) {
            return SuspendActionLambda(capturedValue as v.o_2, resumeLabel, continuation) as Continuation<Unit>
        }
        return SuspendActionLambda(capturedValue, continuation, caseIndex) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Continuation<Unit>): Any? {
        // The Unit success result makes the first invokeSuspend pass start at label 0 without any
        // failure to rethrow.
        return (this.create(p1, p2) as SuspendActionLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED

        when (caseIndex) {
            0 -> {
                // A resume at label 1 only checks the result for failure and finishes; any label
                // other than 0 or 1 means resume was called on a body that was never invoked.
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val handler = capturedValue as j0.h_2
                resumeLabel = 1
                if (q8.w_2.f(i4.u_2(handler, null), this) == coroutineSuspended) {
                    return coroutineSuspended
                }
                return Unit
            }
            1 -> { // a2.p0_2
                val handler = capturedValue as a2.p0_2
                if (resumeLabel == 0) {
                    result.getOrThrow()
                    // Stores label 2, yet the resume check below accepts both 1 and 2, so either
                    // label completes the same way.
                    resumeLabel = 2
                    if (handler.t.invoke(handler, this) == coroutineSuspended) {
                        return coroutineSuspended
                    }
                    return Unit
                }
                if (resumeLabel != 1 && resumeLabel != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.getOrThrow()
                return Unit
            }
            2 -> { // CardViewModel (aa.e_2)
                val handler = capturedValue as app.card.CardViewModel
                val flow = handler.cardReader.readerState
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                    // A resume from label 1 never returns normally. It ends by throwing a new
                    // NoWhenBranchMatchedException once the result has been checked.
                    throw NoWhenBranchMatchedException()
                }
                result.getOrThrow()
                // The mutable holder starts from the flow's current value and is handed to the
                // MultiDispatchLambda collector (variant 0), which can replace it as items arrive.
                val sink = Ref.ObjectRef<Any?>()
                sink.element = flow.value
                resumeLabel = 1
                flow.b(app.card.MultiDispatchLambda(0, sink, handler), this)
                // Reports suspension whatever flow.b returned, so this case makes progress only
                // through a later resume.
                return coroutineSuspended
            }
            3 -> { // g_2
                val handler = capturedValue as g4.g_2
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                resumeLabel = 1
                if (handler.a(this) == coroutineSuspended) {
                    return coroutineSuspended
                }
                return Unit
            }
            4 -> {
                val handler = capturedValue as g4.f0_2
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                resumeLabel = 1
                if (handler.f(this) == coroutineSuspended) {
                    return coroutineSuspended
                }
                return Unit
            }
            5 -> { // m_2.g0
                val handler = capturedValue as q8.m_2
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Unlike the Unit-returning cases, this one passes the callee's result
                    // through, both on direct completion and after a resume.
                    return result.getOrThrow()
                }
                result.getOrThrow()
                resumeLabel = 1
                val res = handler.g0(this)
                if (res == coroutineSuspended) {
                    return coroutineSuspended
                }
                return res
            }
            6 -> {
                val handler = capturedValue as Function1<Continuation<Any?>, Any?>
                if (resumeLabel == 0) {
                    result.getOrThrow()
                    resumeLabel = 1
                    if (handler.invoke(this) == coroutineSuspended) {
                        return coroutineSuspended
                    }
                    return Unit
                }
                if (resumeLabel != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.getOrThrow()
                return Unit
            }
            7 -> { // b6_2
                val handler = capturedValue as b6_2
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                // A new IntRef is created on every start, so no state carries over from an earlier
                // run.
                val sink = Ref.IntRef()
                resumeLabel = 1
                if (handler.r.a().b(app.card.MultiDispatchLambda(4, sink, handler), this) == coroutineSuspended) {
                    return coroutineSuspended
                }
                return Unit
            }
            8 -> { // z_2
                val handler = capturedValue as o.z_2
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                // Three separate new holders go to FileListLambda (variant 2), which is run
                // through handler.r.a().b.
                val a = Ref.IntRef()
                val b = Ref.IntRef()
                val c = Ref.IntRef()
                resumeLabel = 1
                if (handler.r.a().b(FileListLambda(a, b, c, handler, 2), this) == coroutineSuspended) {
                    return coroutineSuspended
                }
                return Unit
            }
            9 -> { // e0_2
                val handler = capturedValue as o.e0_2
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                resumeLabel = 1
                if (k9_2.a(handler, null, this) == coroutineSuspended) {
                    return coroutineSuspended
                }
                return Unit
            }
            10 -> { // t0_2
                val handler = capturedValue as o.t0_2
                // Label 1 resumed from a channel wait. Label 2 resumed from the delay-like call
                // inside the loop, so the magnifier is refreshed before the loop goes on.
                if (resumeLabel == 0) {
                    result.getOrThrow()
                } else if (resumeLabel == 1) {
                    result.getOrThrow()
                } else if (resumeLabel == 2) {
                    result.getOrThrow()
                    handler.w?.let {
                        (it.e as Magnifier).update()
                    }
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // The first channel wait is skipped after a label-1 resume, because that wait has
                // just completed.
                if (resumeLabel != 1) {
                    val channel = handler.B
                    if (channel != null) {
                        resumeLabel = 1
                        if (channel.i(this) == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                }

                // This loop has no exit. The case leaves only by suspending or by throwing, and it
                // alternates between refreshing the magnifier while handler.w is set and waiting
                // on handler.B when it is not null.
                while (true) {
                    if (handler.w != null) {
                        resumeLabel = 2
                        // Label 2 is stored first, so that a resume runs the Magnifier update in
                        // the label check above and then re-enters the loop.
                        if (q0.p_2.p(context).a(e1.a_2(m.m1_2(11), 1), this) == coroutineSuspended) {
                            return coroutineSuspended
                        }
                        handler.w?.let {
                            (it.e as Magnifier).update()
                        }
                    }

                    val channel = handler.B
                    if (channel != null) {
                        resumeLabel = 1
                        if (channel.i(this) == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                }
            }
            11 -> {
                val handler = capturedValue as q.e1_2
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    return result.getOrThrow()
                }
                result.getOrThrow()
                resumeLabel = 1
                // The value produced by q8.w_2.f is returned as this case's result, in the same
                // way as in case 5.
                val res = q8.w_2.f(ChannelSuspendLambda(handler.g, null, 25), this)
                if (res == coroutineSuspended) {
                    return coroutineSuspended
                }
                return res
            }
            12 -> { // u_2
                // Both the start and the resume paths read handler from capturedValue, which the
                // loop below writes back before each suspension.
                val handler = if (resumeLabel == 0) {
                    result.getOrThrow()
                    capturedValue as q8.u_2
                } else {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                    capturedValue as q8.u_2
                }
                // Repeats for as long as q8.w_2.r accepts handler.r(). Each pass suspends at label
                // 1, and when the check first fails the case returns Unit.
                while (q8.w_2.r(handler.r())) {
                    capturedValue = handler
                    resumeLabel = 1
                    if (q0.p_2.p(context).a(m.m1_2(11), this) == coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return Unit
            }
            13 -> { // m_2.b
                val handler = capturedValue as o0.m_2
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                resumeLabel = 1
                if (handler.b(u8.t_2.d, this) == coroutineSuspended) {
                    return coroutineSuspended
                }
                return Unit
            }
            14 -> { // o_2
                // Never suspends, so resumeLabel keeps holding the target index rather than a
                // state label.
                result.getOrThrow()
                val handler = capturedValue as v.o_2
                val label = resumeLabel
                val position = handler.e
                val state = handler.n
                // Example: with label 3, if position.b reports 3 and position.c reports 0, state
                // is left alone; if position.b reports 2, state.c() runs and b_3 is cleared before
                // the position is reset.
                if ((position.b as q0.b1_2).g() != label || (position.c as q0.b1_2).g() != 0) {
                    state.c()
                    state.b_3 = null
                }
                // The position is set to (label, 0) in every case, whether or not the state was
                // cleared, and then handler.k is notified if it is present.
                position.b(label, 0)
                position.d = null
                handler.k?.k()
                return Unit
            }
            15 -> { // e_2
                val handler = capturedValue as m0.e_2
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                // A failed cast here throws ClassCastException before any suspension happens.
                val scrollable = handler.f as m.k_2
                resumeLabel = 1
                if (m.d_2.g(scrollable, 0f, m.d_2.o(0f, 400f, 0.5f, 1), i5.h_2(13), this) == coroutineSuspended) {
                    return coroutineSuspended
                }
                return Unit
            }
            else -> { // j_2
                val handler = capturedValue as activation.FileListViewModel
                val state = handler.mutableRows
                val loaded: Any?
                if (resumeLabel == 0) {
                    result.getOrThrow()
                    resumeLabel = 1
                    // Stores label 1 before the call, so that a resume picks up the loaded value
                    // from result instead of calling again.
                    val res = q8.w_2.B(kotlinx.coroutines.Dispatchers.IO, LoadRowsBlock(handler, null, 1), this)
                    if (res == coroutineSuspended) {
                        return coroutineSuspended
                    }
                    loaded = res
                } else {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    loaded = result.getOrThrow()
                }

                val res = loaded as List<*>
                // The comparison uses List equality, so a new list whose contents equal the
                // current value does not call state.h.
                if (res != state.value) {
                    state.h(res)
                }
                return Unit
            }
        }
    }
}
