/* Stand-in for Compose runtime's CompositionLocalMap under its shrunk name (q0.i1_2): the locals in force where a node is made; set on nodes, read by nothing here. */
package q0;

public class i1_2 {
}
