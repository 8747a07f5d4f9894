/* Stand-in for androidx.activity's ActivityResultLauncher under its shrunk name (app.support.s0_2): the base of app.result.LaunchKey; no member is called yet. */
package app.support;

public abstract class s0_2 {
}
