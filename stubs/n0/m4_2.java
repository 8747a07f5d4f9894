/* Stand-in for Material3's SnackbarHostState under its shrunk name (n0.m4_2): showSnackbar keeps the message in a state (writing it recomposes), which the report's snackbar host shows; the message stays until the next one. */
package n0;

public final class m4_2 {
    public final q0.e1_2 currentMessage = new q0.e1_2(null);

    public void showSnackbar(String message) {
        currentMessage.setValue(message);
    }

    public String message() {
        return (String) currentMessage.getValue();
    }
}
