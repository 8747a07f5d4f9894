/*
 * Checked exception that carries only a message and is the base of TachoExceptionICCPresent.
 */
package pl.dalnotec.app.io;

public class TachoException extends Exception {
	private static final long serialVersionUID = 5705589455212409690L;

	public TachoException(String mess) {
		super(mess);
	}

}
