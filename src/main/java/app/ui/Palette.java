/*
 * The colour roles the app's colour schemes are built from, taken from the interface colours in
 * Colors: the blue accent as primary on white, the light blue container with navy content (the top
 * bar), slate and grey for the secondary and tertiary roles and outlines.
 */
package app.ui;

// Role kolorów schematu aplikacji, z kolorów interfejsu.
public abstract class Palette {
    public static final long primary = Colors.colorSecondary;
    public static final long onPrimary = Colors.colorWHITE;
    public static final long primaryContainer = Colors.colorWarning;
    public static final long onPrimaryContainer = Colors.colorPrimary;
    public static final long secondary = Colors.colorMuted;
    public static final long tertiary = Colors.colorDanger;
    public static final long outline = Colors.colorDanger;
    public static final long outlineVariant = Colors.colorBorder;
}
