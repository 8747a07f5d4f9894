package license;

/** Wynik weryfikacji tokenu offline: ważny, nieprawidłowy albo wygasły. */
public interface ValidationResult {
}
