package license;

/** wynik odświeżenia licencji: nowy token, token wyczyszczony albo niepowodzenie */
public enum RefreshOutcome {
    RENEWED,
    CLEARED,
    FAILED
}
