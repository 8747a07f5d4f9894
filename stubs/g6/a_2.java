/* Stand-in for a Play services binder proxy under its shrunk name (g6.a_2: d the remote binder, e the interface descriptor): compile-only, reached only from app.actions.TaggedDelegate's accept. */
package g6;

import android.os.IBinder;

public class a_2 {
    public IBinder d;
    public String e;
}
