/*
 * Five status levels, each holding two colours built by n1.y_2.d from fixed arguments and a
 * one-character symbol. The content arguments of NEUTRAL and ERROR are the same as those behind
 * Colors.colorMuted and Colors.colorDangerSoft.
 */
package app.ui;

/** Poziom stanu: kolor kontenera/tresci i znacznik tekstowy uzupelniajacy kolor o informacje nie-chromatyczna. */
public enum StatusLevel {
    NEUTRAL(n1.y_2.d(4293915640L), n1.y_2.d(4282602861L), "•"),
    PROGRESS(n1.y_2.d(4293456639L), n1.y_2.d(4279585672L), "…"),
    SUCCESS(n1.y_2.d(4293326058L), n1.y_2.d(4279655472L), "✓"),
    ACTION(n1.y_2.d(4294964182L), n1.y_2.d(4286007552L), "!"),
    ERROR(n1.y_2.d(4294831084L), n1.y_2.d(4288421929L), "✕");

    public final long containerColor;
    public final long contentColor;
    public final String symbol;

    StatusLevel(long containerColor, long contentColor, String symbol) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.symbol = symbol;
    }
}
