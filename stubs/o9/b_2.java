/* Stand-in for OkHttp's HTTP/2 ErrorCode under its shrunk name (o9.b_2): compile-only, as app.actions.DispatchCallable and app.ui.MultiTask name these codes. */
package o9;

public enum b_2 {
    NO_ERROR, PROTOCOL_ERROR, INTERNAL_ERROR, CANCEL
}
