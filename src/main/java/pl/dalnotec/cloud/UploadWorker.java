/*
 * Uploads one queued file in the background, found by the "sha" string in the work input, from the
 * app's files/outbox directory. It loads sha.ddd into memory and sends it with a license key
 * obtained through a TaggedDelegate over the LicenseStore. It then maps the reply to a ReplyCode.
 * On success it deletes the .ddd and .name files and passes the sha to the SwitchFunction handler;
 * rejections go through outboxAction.reject. Only RETRY makes the work run again; other outcomes
 * end as success, and only a missing sha ends as failure.
 */
package pl.dalnotec.cloud;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.actions.AffinePoint;
import app.actions.SwitchFunction;
import app.actions.TaggedDelegate;

import b8.a_2;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import license.ApiResult;
import license.LicenseStore;
import license.OkResult;
import license.RejectedResult;
import license.ReplyCode;
import license.RetryResult;
import license.WorkerCompanion;


import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;
import kotlin.collections.ArraysKt;

public final class UploadWorker extends CoroutineWorker {
    public static final WorkerCompanion Companion = new WorkerCompanion();

    public UploadWorker(Context ctx, WorkerParameters params) {
        super(ctx, params);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(params, "params");
    }

    @Override
    public final Object doWork(Continuation continuation) {
        try {
            String sha;
            // A missing key and a value of another type both leave sha null. That ends the work as
            // failed without touching the outbox.
            Object value = getInputData().getKeyValueMap().get("sha");
            boolean isString = value instanceof String;
            File file = null;
            if (isString) {
                sha = (String) value;
            } else {
                sha = null;
            }
            if (sha == null) {
                return new ListenableWorker.Result.Failure();
            }
            Context context = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
            File filesDir = context.getFilesDir();
            File outboxDir = new File(filesDir, "outbox");
            // outbox supplies the directory (dir) and nameFor. outboxAction pairs it with the
            // license delegate and with the handler that receives a finished sha.
            AffinePoint outbox = new AffinePoint(outboxDir, 9);
            File dir = (File) outbox.dir;
            LicenseStore store = LicenseStore.Companion.get(context);
            TaggedDelegate delegate = new TaggedDelegate(6, store);
            SwitchFunction handler = new SwitchFunction(4, this);
            AffinePoint outboxAction = new AffinePoint(outbox, delegate, handler);
            String fileName = sha.concat(".ddd");
            File candidate = new File(dir, fileName);
            // Only sha + ".ddd" is looked for. If that file is absent, file stays null and the
            // outcome is GONE, which still reports success.
            if (candidate.exists()) {
                file = candidate;
            }
            ReplyCode result;
            block:
            {
                if (file == null) {
                    result = ReplyCode.GONE;
                } else {
                    // The name is taken before any upload attempt and is sent along with the
                    // bytes.
                    String name = outbox.nameFor(sha);
                    long length = file.length();
                    // REJECTED is the default outcome. Every branch that calls reject leaves it in
                    // place, and the other branches overwrite it.
                    result = ReplyCode.REJECTED;
                    // Files over 5 MiB are rejected without uploading
                    if (length > 5242880L) {
                        outboxAction.reject(sha, "too_large");
                    } else {
                        FileInputStream stream = new FileInputStream(file);
                        byte[] bytes;
                        try {
                            long size = file.length();
                            // The length is read a second time here. This check guards the int
                            // cast below for a file that grew past the int range after the size
                            // check above.
                            if (size > 2147483647L) {
                                String message = "File " + file + " is too big (" + size + " bytes) to fit in memory.";
                                throw new OutOfMemoryError(message);
                            }
                            int len = (int) size;
                            bytes = new byte[len];
                            int remaining = len;
                            int offset = 0;
                            // read may return fewer bytes than requested, so the loop advances
                            // offset until len bytes are in or the stream ends (n < 0).
                            while (remaining > 0) {
                                int n = stream.read(bytes, offset, remaining);
                                if (n < 0) {
                                    break;
                                }
                                remaining -= n;
                                offset += n;
                            }
                            // The file shrank, so only the bytes actually read are kept. For
                            // example, len = 100 and offset = 60 give a 60-byte array.
                            if (remaining > 0) {
                                bytes = Arrays.copyOf(bytes, offset);
                                Intrinsics.checkNotNullExpressionValue(bytes, "copyOf(...)");
                            } else {
                                // The file grew since its length was read; collect the rest
                                int next = stream.read();
                                if (next != -1) {
                                    a_2 buffer = new a_2(8193);
                                    buffer.write(next);
                                    ByteStreamsKt.copyTo(stream, buffer, ConstantsKt.DEFAULT_BUFFER_SIZE);
                                    int totalSize = buffer.size() + len;
                                    // A sum past Integer.MAX_VALUE wraps to a negative int, so a
                                    // negative total means the data cannot fit in one array.
                                    if (totalSize < 0) {
                                        String message = "File " + file + " is too big to fit in memory.";
                                        throw new OutOfMemoryError(message);
                                    }
                                    byte[] tailBytes = buffer.b();
                                    // The array grows to totalSize and keeps its first len bytes,
                                    // leaving room for the buffered tail after them.
                                    bytes = Arrays.copyOf(bytes, totalSize);
                                    Intrinsics.checkNotNullExpressionValue(bytes, "copyOf(...)");
                                    ArraysKt.copyInto(tailBytes, bytes, len, 0, buffer.size());
                                }
                            }
                        } catch (Throwable error) {
                            // On any failure while reading, CloseableKt.closeFinally receives the stream and the
                            // error before the error propagates. The close call below runs only
                            // after a complete read.
                            try {
                                throw error;
                            } finally {
                                CloseableKt.closeFinally(stream, error);
                            }
                        }
                        stream.close();
                        // false asks for the cached key. A null key gives NO_LICENSE, and then
                        // nothing is uploaded or rejected.
                        String licenseKey = delegate.resolveCachedValue(false);
                        ReplyCode noLicense = ReplyCode.NO_LICENSE;
                        if (licenseKey != null) {
                            ApiResult apiResult = delegate.uploadFile(licenseKey, name, bytes, sha);
                            // On 401, retry once with a freshly resolved key
                            if (apiResult instanceof RejectedResult && ((RejectedResult) apiResult).status == 401) {
                                // Passing true is the only way to get a different key. If none
                                // comes back, the outcome is NO_LICENSE and the file stays in the
                                // outbox.
                                String refreshedKey = delegate.resolveCachedValue(true);
                                if (refreshedKey == null) {
                                    result = noLicense;
                                    break block;
                                }
                                apiResult = delegate.uploadFile(refreshedKey, name, bytes, sha);
                            }
                            // This is the only place an upload counts as finished: both outbox
                            // files for this sha are removed before the handler is told.
                            if (apiResult instanceof OkResult) {
                                String dddName = sha.concat(".ddd");
                                new File(dir, dddName).delete();
                                String nameFileName = sha.concat(".name");
                                new File(dir, nameFileName).delete();
                                ((SwitchFunction) outboxAction.handler).invoke(sha);
                                result = ReplyCode.DONE;
                            } else if (apiResult instanceof RetryResult) {
                                result = ReplyCode.RETRY;
                            } else if (apiResult instanceof RejectedResult) {
                                RejectedResult rejected = (RejectedResult) apiResult;
                                String code = rejected.code;
                                int status = rejected.status;
                                // Status mapping: 401 (including after the retry) gives
                                // NO_LICENSE. 403 with code "invalid_file" rejects the file, while
                                // any other 403 gives NO_LICENSE and keeps the file. Every other
                                // status rejects the file with the server's code.
                                if (status != 401) {
                                    if (status != 403) {
                                        outboxAction.reject(sha, code);
                                    } else if (Intrinsics.areEqual(code, "invalid_file")) {
                                        outboxAction.reject(sha, code);
                                    } else {
                                        result = noLicense;
                                    }
                                } else {
                                    result = noLicense;
                                }
                            } else {
                                // Any ApiResult other than the three handled kinds ends the work
                                // with an exception.
                                throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            result = noLicense;
                        }
                    }
                }
            }
            // GONE, REJECTED, NO_LICENSE and DONE all return success, so WorkManager does not
            // rerun this work for them.
            switch (result) {
                case RETRY:
                    return new ListenableWorker.Result.Retry();
                default:
                    return new ListenableWorker.Result.Success();
            }
        } catch (Throwable thrown) {
            // Exceptions, including the OutOfMemoryError thrown above, leave doWork without being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked I/O exceptions unchanged, since doWork declares none
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original object is thrown as it is. The
        // RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }
}
