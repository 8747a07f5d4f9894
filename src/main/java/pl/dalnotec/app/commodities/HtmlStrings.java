/*
 * Holds HTML fragments for building coloured text: a page header and footer, a line break, and
 * opening and closing font pairs. The opening tags stay empty until Init supplies four colour
 * values.
 */
package pl.dalnotec.app.commodities;

import b.i_2;

public class HtmlStrings {

    public static final String HtmlHeader = "<html><meta http-equiv='Content-Type' content='text/html; charset=UTF-8'/><body>";
    public static final String HtmlFooter = "</body></html>";
    public static String br = "<BR/>";

    public static String c1 = "";
    public static String c1e = "</font>";

    public static String c2 = "";
    public static String c2e = "</font>";

    public static String cerr = "";
    public static String cerre = "</font>";

    public static String ce = "</font>";
    /**
     * e and ee are computed once when the class loads, so a later Init does not change them.
     */
    public static String e = i_2.k(ce, br);
    public static String ee = i_2.k(cerre,br);
    public static String m = "";
    public static String cok = "";

    public static String cred = "<font color=#ff0000>";


    /**
     * Each colour value is written right after '#' inside the font tag. Until Init runs, cerr, c1,
     * c2, cok and m stay empty.
     */
    public static void Init(String m3_color_on_error_container, String m3_color_on_surface_variant, String
            m3_color_on_surface, String m3_color_primary)
    {
        cerr = i_2.l("<font color=#",m3_color_on_error_container,">");
        c1 = i_2.l("<font color=#",m3_color_on_surface_variant,">");
        c2 = i_2.l("<font color=#",m3_color_on_surface,">");
        cok = i_2.l("<font color=#",m3_color_primary,">");

        // This runs after c2 is assigned, so m uses the newly built tag.
        m = i_2.k(c1e,c2);
    }
}
