/*
 * Every static lookup delegates to the single current resolver, so one setResolver call changes
 * the text of all later lookups; ESMProber reads its exception text through get.
 */
package pl.dalnotec.app.esm;

/**
 * Lokalizowalne komunikaty ESM. Biblioteka renderuje default w jezyku angielskim.
 * Aplikacja moze zarejestrowac dowolny {@link Resolver} z wlasnym tlumaczeniem.
 */
public final class Messages {

  /**
   * The field is volatile so a resolver set on one thread is seen by others. Each lookup reads it
   * once, so a swap cannot mix two resolvers within one call.
   */
  private static volatile Resolver resolver = new EnglishMessages();

  private Messages() {
  }

  /** Kody krajow z aktywnego resolvera. */
  public static String[] countries() {
    return resolver.countries();
  }

  /** Default resolver (angielski) – do cascadowania (fallback). */
  public static Resolver defaultResolver() {
    return new EnglishMessages();
  }

  /** Kody zdarzen/usterek (EventFaultCodes) z aktywnego resolvera. */
  public static String[] eventFaultCodes() {
    return resolver.eventFaultCodes();
  }

  public static String get(Msg key) {
    return resolver.get(key);
  }

  /**
   * Rejestruje resolver. {@code null} przywraca default (EnglishMessages).
   */
  public static void setResolver(Resolver r) {
    resolver = r == null ? new EnglishMessages() : r;
  }

  /** Interfejs tlumacza. Aplikacja implementuje i rejestruje przez {@link #setResolver(Resolver)}. */
  public interface Resolver {
    String get(Msg key);

    /** Kody krajow (CountryCode). */
    String[] countries();

    /** Kody zdarzen/usterek (EventFaultCodes). */
    String[] eventFaultCodes();
  }
}
