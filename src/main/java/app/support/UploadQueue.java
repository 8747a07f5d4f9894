/*
 * Stages an incoming stream as a content-addressed file under the app's outbox/pending directory,
 * then queues a background upload keyed by its SHA-256 hex. stageUpload copies and hashes the
 * stream into a temp file, writes a .name sidecar, renames the temp file to <sha>.ddd and only
 * then calls scheduleUpload. The array helpers and indexSegment share no state with that path.
 */
package app.support;

import android.app.Application;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.actions.ActionRouter;
import app.core.Pair;
import app.network.NetworkRequestSpec;
import app.spec.WorkSpec;
import app.work.BackoffPolicy;
import app.work.DataBuilder;
import app.work.Logger;
import app.work.NetworkType;
import app.work.WorkConstraints;
import app.work.WorkData;
import app.work.WorkRequest;
import app.work.WorkRequestBuilder;
import app.workqueue.DataSerializer;
import app.workqueue.UniqueWorkContinuation;
import app.workqueue.WorkQueue;
import pl.dalnotec.cloud.UploadWorker;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public abstract class UploadQueue {
    /**
     * Returns a new array two slots longer with key at index and value at index + 1. For example,
     * a of length 4 and index 2 gives length 6, with the old elements 2 and 3 now at 4 and 5.
     */
    public static final Object[] insertPair(Object[] a, int index, Object key, Object value) {
        Object[] result = new Object[a.length + 2];
        ArraysKt.copyInto(a, result, 0, 0, index);
        ArraysKt.copyInto(a, result, index + 2, index, a.length);
        result[index] = key;
        result[index + 1] = value;
        return result;
    }

    /**
     * Counterpart of insertPair: returns a new array two shorter without the entries at index and
     * index + 1, so index + 1 must be below a.length.
     */
    public static final Object[] removePair(int index, Object[] a) {
        Object[] result = new Object[a.length - 2];
        ArraysKt.copyInto(a, result, 0, 0, index);
        ArraysKt.copyInto(a, result, index, index + 2, a.length);
        return result;
    }

    /**
     * Like removePair, but it drops only the one entry at index.
     */
    public static final Object[] removeAt(int index, Object[] a) {
        Object[] result = new Object[a.length - 1];
        ArraysKt.copyInto(a, result, 0, 0, index);
        ArraysKt.copyInto(a, result, index, index + 1, a.length);
        return result;
    }

    // Copies the stream into outbox/pending under its SHA-256 name, then schedules the upload.
    public static void stageUpload(Application application, String displayName, InputStream inputStream)
            throws IOException, NoSuchAlgorithmException {
        File filesDir = application.getFilesDir();
        File pendingDir = new File(new File(filesDir, "outbox"), "pending");
        // The results of mkdirs are ignored; if pending still does not exist, createTempFile below
        // throws IOException.
        pendingDir.mkdirs();
        new File(filesDir, "outbox/rejected").mkdirs();

        // The temp file is created in the destination directory, so the later rename stays within
        // one directory.
        File tmp = File.createTempFile("incoming", ".tmp", pendingDir);
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        String sha;
        try {
            FileOutputStream out = new FileOutputStream(tmp);
            try {
                byte[] buf = new byte[16384];
                long size = 0;
                while (true) {
                    int read = inputStream.read(buf);
                    if (read < 0) {
                        break;
                    }
                    size += read;
                    // The 64 MiB cap is checked before the chunk is hashed or written; going over
                    // it throws, and the outer catch deletes the partial temp file.
                    if (size > 67108864) {
                        throw new IOException("File too large");
                    }
                    digest.update(buf, 0, read);
                    out.write(buf, 0, read);
                }
            } catch (Throwable th) {
                // Closes the stream before rethrowing, so a failed copy does not leave it open.
                CloseableKt.closeFinally(out, th);
                throw th;
            }
            out.close();

            sha = ArraysKt.joinToString(digest.digest(), "", "", "", -1, "...", (Function1) new ActionRouter(16));
            // Names come only from content, so the same bytes staged twice end up on the same
            // .name and .ddd pair.
            FilesKt.writeText(new File(pendingDir, sha + ".name"), displayName, Charsets.UTF_8);
            if (!tmp.renameTo(new File(pendingDir, sha + ".ddd"))) {
                throw new IOException("rename failed");
            }
        } catch (Throwable th3) {
            tmp.delete();
            throw th3;
        }
        tmp.delete();
        // The upload is scheduled only after the rename has succeeded; any earlier exception
        // leaves without enqueuing work.
        scheduleUpload(application, sha);
    }

    // Five-bit slice of a hash at the given shift.
    public static final int indexSegment(int hash, int shift) {
        // The mask keeps the result in 0..31 even for negative hashes; e.g. hash 992 with shift 5
        // gives 992 >> 5 = 31.
        return hash >> shift & 0x1f;
    }

    /**
     * Builds an UploadWorker request whose input holds the hash under "sha", requires a connected
     * network, retries with exponential backoff from 30 s, and enqueues it as unique work named
     * "upload-" plus the hash.
     */
    public static void scheduleUpload(Application application, String sha) {
        WorkRequestBuilder request = new WorkRequestBuilder(UploadWorker.class);
        Pair pair = new Pair("sha", sha);
        DataBuilder builder = new DataBuilder(0);
        Pair pair2 = pair;
        String key = (String) pair2.first;
        builder.put(pair2.second, key);
        Object dataCompanion = WorkData.Companion;
        WorkData data = new WorkData(builder.values);
        DataSerializer.serialize(data);
        WorkSpec snapshot = (WorkSpec) request.workSpec;
        snapshot.input = data;

        Object networkRequestCompanion = NetworkRequestSpec.Companion;
        Set set = new LinkedHashSet();
        NetworkRequestSpec requiredNetworkRequestCompat = new NetworkRequestSpec(null);
        Set requiredTriggers = CollectionsKt.toSet(set);
        Object constraintsCompanion = WorkConstraints.Companion;
        // Only a CONNECTED network is required; the four boolean flags are false and the trigger
        // set is empty.
        WorkConstraints request2 = new WorkConstraints(
                requiredNetworkRequestCompat,
                NetworkType.CONNECTED,
                false,
                false,
                false,
                false,
                -1,
                -1,
                requiredTriggers);
        ((WorkSpec) request.workSpec).constraints = request2;

        TimeUnit timeUnit = TimeUnit.SECONDS;
        request.backoffCriteriaSet = true;

        WorkSpec snapshot2 = (WorkSpec) request.workSpec;
        snapshot2.backoffPolicy = BackoffPolicy.EXPONENTIAL;
        // 30 s is 30,000 ms, inside the allowed 10,000 to 18,000,000 ms (10 s to 5 h), so neither
        // warning fires and coerceIn keeps 30,000.
        long millis = timeUnit.toMillis(30);
        String tag = WorkSpec.TAG;
        if (millis > 18000000) {
            Logger.getInstance().warning(tag, "Backoff delay duration exceeds maximum value");
        }
        if (millis < 10000) {
            Logger.getInstance().warning(tag, "Backoff delay duration less than minimum value");
        }
        snapshot2.backoffDelay = RangesKt.coerceIn(millis, 10000L, 18000000L);

        WorkRequest workRequest = request.build();

        WorkQueue m = WorkQueue.getInstance(application);
        // One unique name per hash means that the same content, staged twice, targets the same
        // unique work entry.
        String uniqueWorkName = "upload-".concat(sha);
        List list = CollectionsKt.listOf(workRequest);
        new UniqueWorkContinuation(m, uniqueWorkName, list).enqueue();
    }
}
