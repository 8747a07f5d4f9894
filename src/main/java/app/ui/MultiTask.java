/*
 * Runs one of three no-argument tasks chosen by variant and returns Unit.INSTANCE. Variant 0 passes the
 * sha of the OutboxItem in second to the callback in first. Variant 1 stores the FileRow in first
 * into the v0_2 holder in second. Variant 2 drives a reader over a connection until it finishes.
 * The two-argument constructor fixes variant 2 and stores the connection in second and the reader
 * in first, which matches the casts in a().
 */
package app.ui;

import activation.FileRow;
import e8.a_2;
import e8.c_2;
import i9.d_2;
import license.OutboxItem;
import o9.b_2;
import o9.p_2;
import o9.t_2;
import q0.v0_2;
import kotlin.Unit;

import java.io.IOException;

public final class MultiTask implements a_2 {
    public final int variant;

    public final Object first;
    public final Object second;

    public MultiTask(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        try {
            Object obj = this.second;
            switch (this.variant) {
                case 0:
                    ((c_2) this.first).g(((OutboxItem) obj).sha);
                    return Unit.INSTANCE;
                case 1:
                    ((v0_2) obj).setValue((FileRow) this.first);
                    return Unit.INSTANCE;
                default:
                    // Reads frames until the stream ends, then closes the connection with the resulting error codes.
                    p_2 connection = (p_2) obj;
                    t_2 reader = (t_2) this.first;
                    b_2 errorCode = b_2.INTERNAL_ERROR;
                    b_2 errorCode2 = b_2.INTERNAL_ERROR;
                    IOException iOException = null;
                    try {
                        // The first call passes true and must return true. Only then are further
                        // calls made with false, until one returns false. That counts as a clean
                        // end and gives NO_ERROR and CANCEL.
                        if (!reader.b(true, this)) {
                            throw new IOException("Required SETTINGS preface not received");
                        }
                        while (reader.b(false, this)) {
                        }
                        errorCode = b_2.NO_ERROR;
                        errorCode2 = b_2.CANCEL;
                    } catch (IOException iOException2) {
                        iOException = iOException2;
                        errorCode = b_2.PROTOCOL_ERROR;
                        errorCode2 = b_2.PROTOCOL_ERROR;
                    } finally {
                        // This runs on every exit. An IOException gives PROTOCOL_ERROR for both
                        // codes and is passed along. Any other throwable leaves both codes at
                        // INTERNAL_ERROR with a null exception, then propagates. The reader goes
                        // to d_2.b after the connection call.
                        connection.b(errorCode, errorCode2, iOException);
                        d_2.b(reader);
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    public MultiTask(p_2 connection, t_2 reader) {
        this.variant = 2;
        this.second = connection;
        this.first = reader;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
