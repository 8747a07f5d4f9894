/*
 * Supplies one fixed long, set at construction, through getValue.
 */
package app.actions;

public final class TimestampSource implements values.LongValueSource {

   public final long value;

   public TimestampSource(long value) {
      this.value = value;
   }

   @Override
   public long getValue() {
      return this.value;
   }
}
