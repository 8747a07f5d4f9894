/* Stand-in for OkHttp's thread factory under its shrunk name (i9.e_2): compile-only, reached only from app.actions.TaggedDelegate tag 24. */
package i9;

import java.util.concurrent.ThreadFactory;

public class e_2 implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable);
    }
}
