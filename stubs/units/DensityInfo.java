/* Stand-in for Compose's Density under its shrunk name (units.DensityInfo): compile-only, reached only from app.actions.SwitchFunction kind 22. */
package units;

public interface DensityInfo {
    float getDensity();
}
