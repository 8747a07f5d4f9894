/*
 * Non-instantiable holder for the log tag shared within this package.
 */
package pl.dalnotec.app.io;

final class IoConst {
	private IoConst() {

	}

	final static String TAG = "TachoCore";
}
