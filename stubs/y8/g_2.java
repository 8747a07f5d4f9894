/* Stand-in for kotlinx.coroutines.sync.SemaphoreImpl under its shrunk name (y8.g_2: c release): hands on to kotlinx-coroutines' Semaphore; reached only from app.ui.ScreenLambda's default kind. */
package y8;

import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreKt;

public class g_2 {
    public final Semaphore semaphore;

    public g_2(int permits) {
        this.semaphore = SemaphoreKt.Semaphore(permits, 0);
    }

    public void c() {
        semaphore.release();
    }
}
