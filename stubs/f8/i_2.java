/* Stand-in for kotlin.jvm.internal.FunctionReference under its shrunk name (f8.i_2): a bound reference to a named method of its receiver, equal to another for the same receiver, owner, name and signature. A plain class rather than the real one, whose raw KFunction cannot sit beside the app's typed function interfaces. */
package f8;

import java.util.Objects;

public abstract class i_2 {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public i_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof i_2)) {
            return false;
        }
        i_2 reference = (i_2) other;
        return receiver == reference.receiver && Objects.equals(owner, reference.owner) && name.equals(reference.name)
                && signature.equals(reference.signature);
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(owner) * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "function " + name;
    }
}
