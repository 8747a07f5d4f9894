/* Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under its shrunk name (v7.a_2.COROUTINE_SUSPENDED): hands on to kotlin-stdlib's marker. */
package v7;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

    private a_2() {
    }
}
