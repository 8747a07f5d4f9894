/*
 * Message-only subclass of TachoException, so callers can catch this case on its own.
 */
package pl.dalnotec.app.io;

public class TachoExceptionICCPresent extends TachoException {
	private static final long serialVersionUID = 5905539455222409190L;

	public TachoExceptionICCPresent(String mess) {
		super(mess);
	}

}
