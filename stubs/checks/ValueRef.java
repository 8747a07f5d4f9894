/* Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its shrunk name (checks.ValueRef): kotlin-stdlib's class is final, so this is the same one-field holder. */
package checks;

public final class ValueRef {
    public Object value;
}
