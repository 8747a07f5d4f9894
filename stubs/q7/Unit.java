/* Stand-in for kotlin.Unit under the readable alias the app's readable files use (q7.Unit.INSTANCE ≡ q7.z_2.a): hands on to kotlin-stdlib. */
package q7;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
