/* Stand-in for ML Kit's MlKitContext under its shrunk name (j7.f_2: b getInstance, a get(Class)): compile-only, plain defaults. */
package j7;

public class f_2 {
    private static final f_2 instance = new f_2();

    public static f_2 b() {
        return instance;
    }

    public Object a(Class<?> type) {
        return null;
    }
}
