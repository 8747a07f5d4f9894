/* Stand-in for androidx.lifecycle's ViewModelProvider.Factory under its shrunk name (w0_2): makes a view model of the given class. */
package androidx.lifecycle;

public interface w0_2 {
    Object create(Class modelClass);
}
