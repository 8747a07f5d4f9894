package license;

/** Stan licencji na urządzeniu: brak tokenu, aktywna, zegar cofnięty, wygasła albo nieznana. */
public interface LicenseInfo {
}
