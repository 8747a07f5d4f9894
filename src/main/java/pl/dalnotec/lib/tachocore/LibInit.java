/*
 * Holds a context statically and installs resource-backed messages over the default resolver.
 */
package pl.dalnotec.lib.tachocore;

import android.content.Context;

import pl.dalnotec.app.esm.Messages;

public class LibInit {
	public static Context ctx;
	public static void Init(Context context) {
		ctx = context;
		Messages.setResolver(new AndroidMessages(context, Messages.defaultResolver()));
	}

	/**
	 * Requires Init to have run first, since ctx is otherwise null.
	 */
	public static String str(int id){
		return ctx.getResources().getString(id);
	}
}
