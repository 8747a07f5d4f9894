/* Stand-in for the Firebase encoder's field annotation type under an invented name (app.support.ThrowSite): compile-only, only its class literal is used. */
package app.support;

public final class ThrowSite {
    private ThrowSite() {
    }
}
