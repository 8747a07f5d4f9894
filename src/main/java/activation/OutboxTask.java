/*
 * Runs one of ten background jobs for a LicenseViewModel, chosen by kind. The jobs queue pending
 * outbox files for upload, read license status, free the seat, revalidate the token, read the
 * cached app release, or list the outbox. The coroutine machinery enters through f, which gets a
 * fresh task bound to the caller's continuation from n and runs that copy's p with Unit; p holds
 * the actual work. Every job reaches its state only through owner's Application and the
 * LicenseStore that LicenseViewModel.store returns, so tasks of different kinds share the same
 * files and client.
 */
package activation;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.actions.AffinePoint;
import app.card.DddFileFilter;
import app.support.UploadQueue;

import java.io.File;
import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;

import kotlinx.serialization.KSerializer;

import license.ExpiredResult;
import license.InvalidResult;
import license.LicenseClient;
import license.LicenseInfo;
import license.LicenseStore;
import license.ValidationResult;

import pl.dalnotec.cloud.AppRelease;
import pl.dalnotec.cloud.AppUpdateStore;
import kotlin.text.StringsKt;
import kotlin.ResultKt;

/**
 * Background jobs of {@link LicenseViewModel}; {@code kind} selects which one runs.
 */
public final class OutboxTask extends w7.i_2 implements e8.e_2 {
    /**
     * Selects the job in f, n and p; n copies this value into every task it creates.
     */
    public final int kind;
    /**
     * Gives access to the Application and, through LicenseViewModel.store, to the shared license
     * client.
     */
    public final LicenseViewModel owner;

    /**
     * continuation may be null; LicenseViewModel passes null when it launches these tasks.
     */
    public OutboxTask(LicenseViewModel owner, u7.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Never works on this instance directly: it builds a copy with n and runs that copy's p, so
     * each launch starts from a fresh task. For kinds 0, 1, 3 and 8 it discards p's return value
     * and yields Unit, which those bodies return anyway. Other kinds hand p's value back, such as
     * a LicenseInfo, a Pair or the cached release.
     */
    @Override
    public final Object f(Object scope, Object continuation) {
        int kind = this.kind;
        q8.u_2 coroutineScope = (q8.u_2) scope;
        u7.c_2 cont = (u7.c_2) continuation;
        switch (kind) {
            case 0:
                {
                    OutboxTask task = (OutboxTask) n(coroutineScope, cont);
                    Unit unit = Unit.INSTANCE;
                    task.p(unit);
                    return unit;
                }
            case 1:
                {
                    OutboxTask task = (OutboxTask) n(coroutineScope, cont);
                    Unit unit = Unit.INSTANCE;
                    task.p(unit);
                    return unit;
                }
            case 2:
                return ((OutboxTask) n(coroutineScope, cont)).p(Unit.INSTANCE);
            case 3:
                {
                    OutboxTask task = (OutboxTask) n(coroutineScope, cont);
                    Unit unit = Unit.INSTANCE;
                    task.p(unit);
                    return unit;
                }
            case 4:
                return ((OutboxTask) n(coroutineScope, cont)).p(Unit.INSTANCE);
            case 5:
                return ((OutboxTask) n(coroutineScope, cont)).p(Unit.INSTANCE);
            case 6:
                return ((OutboxTask) n(coroutineScope, cont)).p(Unit.INSTANCE);
            case 7:
                return ((OutboxTask) n(coroutineScope, cont)).p(Unit.INSTANCE);
            case 8:
                {
                    OutboxTask task = (OutboxTask) n(coroutineScope, cont);
                    Unit unit = Unit.INSTANCE;
                    task.p(unit);
                    return unit;
                }
            default:
                return ((OutboxTask) n(coroutineScope, cont)).p(Unit.INSTANCE);
        }
    }

    /**
     * Ignores value and copies owner and kind into a new task bound to continuation; the copy
     * takes no other state from this one.
     */
    @Override
    public final u7.c_2 n(Object value, u7.c_2 continuation) {
        switch (kind) {
            case 0:
                return new OutboxTask(owner, continuation, 0);
            case 1:
                return new OutboxTask(owner, continuation, 1);
            case 2:
                return new OutboxTask(owner, continuation, 2);
            case 3:
                return new OutboxTask(owner, continuation, 3);
            case 4:
                return new OutboxTask(owner, continuation, 4);
            case 5:
                return new OutboxTask(owner, continuation, 5);
            case 6:
                return new OutboxTask(owner, continuation, 6);
            case 7:
                return new OutboxTask(owner, continuation, 7);
            case 8:
                return new OutboxTask(owner, continuation, 8);
            default:
                return new OutboxTask(owner, continuation, 9);
        }
    }

    /**
     * Does the job for kind; every branch first passes result to ResultKt.throwOnFailure before touching files or
     * the client.
     */
    @Override
    public final Object p(Object result) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int position = 0;
        LicenseViewModel owner = this.owner;
        switch (kind) {
            // Kinds 0, 1 and 8 run the same job: each file in outbox/pending that DddFileFilter(2)
            // accepts is turned into a name and handed to UploadQueue.scheduleUpload.
            case 0:
                {
                    ResultKt.throwOnFailure(result);
                    Application application = owner.getApplication();
                    File outbox = new File(application.getFilesDir(), "outbox");
                    File pending = new File(outbox, "pending");
                    // Creates pending and rejected under the app's files dir if absent; a false
                    // return from mkdirs when they already exist is ignored.
                    pending.mkdirs();
                    new File(outbox, "rejected").mkdirs();
                    File[] files = pending.listFiles(new DddFileFilter(2));
                    // listFiles returns null when pending cannot be listed as a directory; the
                    // empty array then means nothing is enqueued.
                    if (files == null) {
                        files = new File[0];
                    }
                    ArrayList names = new ArrayList<>(files.length);
                    int length = files.length;
                    for (int index = 0; index < length; index++) {
                        String name = files[index].getName();
                        // The value passed on is removeSuffix applied to the bare file name and
                        // ".ddd", not the path; all names are collected before any enqueue call.
                        names.add(StringsKt.removeSuffix(name, ".ddd"));
                    }
                    int size = names.size();
                    while (position < size) {
                        Object name = names.get(position);
                        position++;
                        // One enqueue call per file with the Application context, in the order
                        // listFiles returned them.
                        UploadQueue.scheduleUpload(application, (String) name);
                    }
                    return unit;
                }
            case 1:
                {
                    ResultKt.throwOnFailure(result);
                    Application application = owner.getApplication();
                    File outbox = new File(application.getFilesDir(), "outbox");
                    File pending = new File(outbox, "pending");
                    pending.mkdirs();
                    new File(outbox, "rejected").mkdirs();
                    File[] files = pending.listFiles(new DddFileFilter(2));
                    if (files == null) {
                        files = new File[0];
                    }
                    ArrayList names = new ArrayList<>(files.length);
                    int length = files.length;
                    for (int index = 0; index < length; index++) {
                        String name = files[index].getName();
                        names.add(StringsKt.removeSuffix(name, ".ddd"));
                    }
                    int size = names.size();
                    while (position < size) {
                        Object name = names.get(position);
                        position++;
                        UploadQueue.scheduleUpload(application, (String) name);
                    }
                    return unit;
                }
            // Returns whatever currentState gives; the default branch for kind 9 does exactly the
            // same.
            case 2:
                ResultKt.throwOnFailure(result);
                return LicenseViewModel.store(owner).getClient().currentState();
            case 3:
                {
                    ResultKt.throwOnFailure(result);
                    LicenseClient client = LicenseStore.Companion.get(owner.getApplication()).getClient();
                    String token = client.storage.getToken();
                    // With no stored token nothing is validated, but owner.refresh() below still
                    // runs.
                    if (token != null) {
                        // Validation takes the token, the client's device id and the client's
                        // clock value converted to a long.
                        ValidationResult validation = client.verifier.verify(token, client.installId, ((Number) client.clock.invoke()).longValue());
                        // Only InvalidResult and ExpiredResult clear the stored license; any other
                        // ValidationResult keeps it.
                        if (validation instanceof InvalidResult || validation instanceof ExpiredResult) {
                            ((SharedPreferences) client.storage.prefs).edit().remove("token").apply();
                        }
                        // Status is read after any clearing and its value dropped; owner.refresh()
                        // then launches the view model's own refresh task.
                        client.currentState();
                    }
                    owner.refresh();
                    return unit;
                }
            case 4:
                ResultKt.throwOnFailure(result);
                // Asks the client to deactivate with false and returns its result; OutboxItemTask
                // calls the same method with true before activating.
                return LicenseViewModel.store(owner).getClient().deactivate(false);
            case 5:
                {
                    ResultKt.throwOnFailure(result);
                    AppUpdateStore cache = (AppUpdateStore) LicenseViewModel.store(owner).updateStore.getValue();
                    SharedPreferences prefs = cache.prefs;
                    // release stays null and is what the final check falls back to: with
                    // versionCode 62 the result is null, and with 63 plus a non-null safeDownloadUrl
                    // it is the cached release.
                    AppRelease release = null;
                    // No value stored under "latest" means no release.
                    String string = prefs.getString("latest", null);
                    AppRelease latest;
                    if (string != null) {
                        Object decoded;
                        // A decode that throws goes to q7.a_2.b, and any Result.Failure value is
                        // then treated as no release instead of an error.
                        try {
                            decoded = (AppRelease) cache.json.decodeFromString((KSerializer) AppRelease.Companion.serializer(), string);
                        } catch (Throwable e) {
                            decoded = q7.a_2.b(e);
                        }
                        latest = (AppRelease) (decoded instanceof q7.l_2 ? null : decoded);
                    } else {
                        latest = null;
                    }
                    // Only offer a release newer than this build that can be downloaded.
                    return latest != null && latest.versionCode > 62L && latest.safeDownloadUrl() != null ? latest : release;
                }
            case 6:
                {
                    ResultKt.throwOnFailure(result);
                    LicenseInfo status = LicenseViewModel.store(owner).getClient().currentState();
                    // Status and installId are two separate reads from the store, returned
                    // together as one Pair.
                    String installId = LicenseViewModel.store(owner).installId;
                    return new Pair(status, installId);
                }
            case 7:
                {
                    ResultKt.throwOnFailure(result);
                    Context context = owner.getApplication();
                    // Lists the outbox store, an AffinePoint over files/outbox with 9 as its
                    // second argument; OutboxItemTask and FileListViewModel use the same pairing.
                    return new AffinePoint(new File(context.getFilesDir(), "outbox"), 9).listItems();
                }
            case 8:
                {
                    ResultKt.throwOnFailure(result);
                    Application application = owner.getApplication();
                    File outbox = new File(application.getFilesDir(), "outbox");
                    File pending = new File(outbox, "pending");
                    pending.mkdirs();
                    new File(outbox, "rejected").mkdirs();
                    File[] files = pending.listFiles(new DddFileFilter(2));
                    if (files == null) {
                        files = new File[0];
                    }
                    ArrayList names = new ArrayList<>(files.length);
                    int length = files.length;
                    for (int index = 0; index < length; index++) {
                        String name = files[index].getName();
                        names.add(StringsKt.removeSuffix(name, ".ddd"));
                    }
                    int size = names.size();
                    while (position < size) {
                        Object name = names.get(position);
                        position++;
                        UploadQueue.scheduleUpload(application, (String) name);
                    }
                    return unit;
                }
            default:
                ResultKt.throwOnFailure(result);
                return LicenseViewModel.store(owner).getClient().currentState();
        }
    }
}
