/* Stand-in for a Compose snapshot under its shrunk name (e1.m_2): compile-only, as app.actions.ActionRouter's branches for it reach it. */
package e1;

public final class m_2 {
}
