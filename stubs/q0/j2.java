/* Stand-in for Compose runtime's State under its shrunk name (q0.j2). */
package q0;

public interface j2 {
    Object getValue();
}
