/* Stand-in for Compose foundation's LazyItemScope under the readable alias the app's readable files use (v.LazyItemScope ≡ v.c_2): a sub-type of the shrunk one; INSTANCE is v.c_2.a. */
package v;

public interface LazyItemScope extends c_2 {
    LazyItemScope INSTANCE = new LazyItemScope() {
    };
}
