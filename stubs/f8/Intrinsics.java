/* Stand-in for kotlin.jvm.internal.Intrinsics under the readable alias the app's readable files use (f8.Intrinsics ≡ f8.k_2): hands on to kotlin-stdlib. */
package f8;

public final class Intrinsics {
    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
