/*
 * Runnables that the application starts on threads of their own, by kind. Kind 13 runs once at
 * start-up with the application: it applies the stored retention period to the stored card files,
 * deleting the .ddd files in files/cards older than cards_retention_days (preferences
 * "settings", 30 by default); 0 keeps them for ever.
 */
package app.work;

import android.content.Context;

import java.io.File;

public final class RetentionCleanup implements Runnable {
    public final int kind;
    public final Object captured;

    public RetentionCleanup(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final void run() {
        Context context = (Context) this.captured;
        int days = context.getSharedPreferences("settings", 0).getInt("cards_retention_days", 30);
        File[] files = new File(context.getFilesDir(), "cards").listFiles();
        if (days <= 0 || files == null) {
            return;
        }
        long oldest = System.currentTimeMillis() - days * 86_400_000L;
        for (File file : files) {
            if (file.getName().endsWith(".ddd") && file.lastModified() < oldest) {
                file.delete();
            }
        }
    }
}
