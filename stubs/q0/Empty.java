/* Stand-in for Compose runtime's Composer.Empty under the readable alias the app's readable files use (q0.Empty.INSTANCE ≡ q0.j_2.a): the same object, what an unused remember slot holds. */
package q0;

public final class Empty {
    public static final EmptyMarker INSTANCE = j_2.a;
}
