/* Stand-in for Compose foundation-layout's RowMeasurePolicy under the readable alias the app's readable files use (t.Measure ≡ t.o1_2): a sub-type of the shrunk one. */
package t;

public final class Measure extends o1_2 {
}
