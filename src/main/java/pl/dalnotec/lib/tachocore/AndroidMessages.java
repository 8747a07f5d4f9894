/*
 * Resolves messages and string arrays from Android resources named after the requested key in the
 * app's package, delegating to the supplied fallback resolver whenever no such resource exists.
 */
package pl.dalnotec.lib.tachocore;

import android.content.Context;
import android.content.res.Resources;

import pl.dalnotec.app.esm.Messages;
import pl.dalnotec.app.esm.Msg;

/** Plug the library's Android strings.xml in as the Messages.Resolver. */
final class AndroidMessages implements Messages.Resolver {
	private final Resources res;
	private final String pkg;
	// Used when a resource is missing from the app's resources.
	private final Messages.Resolver fallback;

	public AndroidMessages(Context ctx, Messages.Resolver fallback) {
		this.res = ctx.getResources();
		this.pkg = ctx.getPackageName();
		this.fallback = fallback;
	}

	@Override public String get(Msg key) {
		// getIdentifier returns 0 when no string resource carries the enum constant's name, and
		// that zero selects the fallback.
		int id = res.getIdentifier(key.name(), "string", pkg);
		return id!=0 ? res.getString(id) : fallback.get(key);
	}
	@Override
	public String[] countries()  {
		int id = res.getIdentifier("countries","array",pkg);
		return id!=0? res.getStringArray(id) : fallback.countries();
	}

	@Override
	public String[] eventFaultCodes() {
			// Same lookup as countries, against the array resource named evantsfaults_codes.
			int id = res.getIdentifier("evantsfaults_codes", "array", pkg);
			return (id != 0 ? res.getStringArray(id) : fallback.eventFaultCodes());
	}
}
