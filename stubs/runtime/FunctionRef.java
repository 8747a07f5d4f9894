/* Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under its shrunk name: hands on to kotlin-stdlib. */
package runtime;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class FunctionRef extends FunctionReferenceImpl {
    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
