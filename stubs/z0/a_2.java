/* Stand-in for Compose runtime's persistent-collection DeltaCounter under its shrunk name (z0.a_2): a counts the keys a putAll found already present. */
package z0;

public class a_2 {
    public int a;
}
