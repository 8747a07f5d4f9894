/*
 * A static logger used by the ESM probes; the volatile sink field makes a sink registered on one
 * thread take effect for calls from all threads.
 */
package pl.dalnotec.app.esm;

/**
 * Logowanie ESM przez wymienny {@link Sink}.
 * <p>
 * Aplikacja implementuje interfejs {@link Sink} i rejestruje go metoda
 * {@link #setSink(Sink)}. Jezeli nie zarejestrowano sinka, wywolania metod
 * logowania sa no-op.
 */
public final class EsmLog {

  private static volatile Sink sink;

  private EsmLog() {
  }

  /** Debug-log. */
  public static void d(String msg) {
    // Reads the field once, so the null check and the call use the same sink even if setSink runs
    // meanwhile.
    Sink s = sink;
    if (s != null) s.d(msg);
  }

  /** Error-log z wyjatkiem. */
  public static void e(String msg, Throwable t) {
    Sink s = sink;
    if (s != null) s.e(msg, t);
  }

  /** Rejestruje sink logow. {@code null} = no-op. */
  public static void setSink(Sink s) {
    sink = s;
  }

  /** Odbiorca logow. */
  public interface Sink {
    void d(String msg);
    void e(String msg, Throwable t);
  }
}
