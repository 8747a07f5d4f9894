/* Stand-in for androidx.collection's ScatterMap storage under its shrunk name (maps.SlotMap): compile-only, reached only from app.actions.ScreenLambda case 1. */
package maps;

public class SlotMap {
    public Object[] keys;
    public Object[] values;
    public long[] metadata;
}
