/*
 * The app's card library and the singletons of its composable lambdas. The label lambdas are built
 * once from ActionLambdas (button labels and list items) and app.actions.ScreenLambda (glyphs and
 * single labels). The composables are the entries of the screens: the main screen's scaffold
 * (releaseScreenContent), the reader, files and settings bodies (readerCard, listScreenContent,
 * exportCard), the license screen (licenseContent), and the cards they are made of. Each
 * restartable body opens a restart group and hands its arguments to the restart lambda the code
 * keeps for it (ContentLambda, ListScreenContent, ReleaseScreenContent, ScreenContentLambda,
 * ReaderCardWrapper, ComposeLambda, ContentInvoker).
 */
package app.ui;

import activation.ImportState;
import activation.LicenseUi;
import activation.UploadStatus;
import android.content.Context;
import app.actions.DispatchCallable;
import app.card.CleanupPolicy;
import app.card.ExportDone;
import app.card.ExportFailed;
import app.card.ExportFolder;
import app.card.ExportProgress;
import app.card.ExportReading;
import app.card.ReaderConnected;
import app.card.ReaderState;
import app.persistent.EmptyLambda;
import app.support.s9_2;
import java.text.DateFormat;
import java.util.List;
import java.util.Locale;
import n0.g6_2;
import n0.h6_2;
import n0.y5_2;
import pl.dalnotec.R;
import pl.dalnotec.cloud.AppRelease;
import tacho.data.ActivityDay;
import tacho.data.ActivitySegment;
import tacho.data.ActivityType;
import t.s1_2;

/** Karty i ekrany aplikacji. */
public abstract class CardComponents {
    /**
     * Each holder gets its own integer key, running from -1786123001 through -1786123032 across
     * the public and package-private fields, and false as its third argument; the kind number
     * picks which ScreenLambda or ActionLambdas body it wraps.
     */
    public static final a1.k_2 navigationIcon = new a1.k_2(-1786123001, new app.actions.ScreenLambda(7, (byte) 0), false);
    public static final a1.k_2 secondaryNavigationIcon = new a1.k_2(-1786123002, new app.actions.ScreenLambda(10, (byte) 0), false);
    public static final a1.k_2 overflowIcon = new a1.k_2(-1786123003, new app.actions.ScreenLambda(4, (byte) 0), false);
    public static final EmptyLambda licenseItem = new EmptyLambda(-1786123004, new app.actions.ScreenLambda(5, (byte) 0), false);
    public static final a1.k_2 keyLabel = new a1.k_2(-1786123005, new app.actions.ScreenLambda(8, (byte) 0), false);
    public static final a1.k_2 menuIcon = new a1.k_2(-1786123006, new ActionLambdas(21), false);
    public static final a1.k_2 readerActionLabel = new a1.k_2(-1786123007, new ActionLambdas(3), false);
    public static final a1.k_2 retryLabel = new a1.k_2(-1786123008, new ActionLambdas(4), false);
    public static final a1.k_2 purchaseLabel = new a1.k_2(-1786123009, new ActionLambdas(5), false);
    public static final a1.k_2 secondaryActionLabel = new a1.k_2(-1786123010, new ActionLambdas(6), false);
    public static final a1.k_2 registerLabel = new a1.k_2(-1786123011, new ActionLambdas(7), false);
    public static final a1.k_2 dismissAction = new a1.k_2(-1786123012, new ActionLambdas(9), false);
    public static final a1.k_2 retryButtonLabel = new a1.k_2(-1786123013, new ActionLambdas(10), false);
    public static final a1.k_2 labelOpen = new a1.k_2(-1786123014, new ActionLambdas(13), false);
    public static final a1.k_2 labelRetry = new a1.k_2(-1786123015, new ActionLambdas(14), false);
    public static final a1.k_2 labelSend = new a1.k_2(-1786123016, new ActionLambdas(15), false);
    public static final a1.k_2 loadingPlaceholder = new a1.k_2(-1786123017, new ActionLambdas(11), false);
    public static final a1.k_2 emptyPlaceholder = new a1.k_2(-1786123018, new ActionLambdas(12), false);
    public static final a1.k_2 queueHeader = new a1.k_2(-1786123019, new ActionLambdas(24), false);
    public static final a1.k_2 activityHeader = new a1.k_2(-1786123020, new ActionLambdas(25), false);
    public static final a1.k_2 headerDefault = new a1.k_2(-1786123021, new ActionLambdas(26), false);
    // Labels used only inside this class.
    static final a1.k_2 titleRow = new a1.k_2(-1786123022, new app.actions.ScreenLambda(3, (byte) 0), false);
    static final a1.k_2 deleteTitle = new a1.k_2(-1786123023, new app.actions.ScreenLambda(9, (byte) 0), false);
    static final a1.k_2 showFileLabel = new a1.k_2(-1786123024, new ActionLambdas(0), false);
    static final a1.k_2 cancelReadLabel = new a1.k_2(-1786123025, new ActionLambdas(1), false);
    static final a1.k_2 readLabel = new a1.k_2(-1786123026, new ActionLambdas(2), false);
    static final a1.k_2 downloadLabel = new a1.k_2(-1786123027, new ActionLambdas(8), false);
    static final a1.k_2 deleteLabel = new a1.k_2(-1786123028, new ActionLambdas(16), false);
    static final a1.k_2 cancelLabel = new a1.k_2(-1786123029, new ActionLambdas(17), false);
    static final a1.k_2 languageLabel = new a1.k_2(-1786123030, new ActionLambdas(18), false);
    static final a1.k_2 chooseFolderLabel = new a1.k_2(-1786123031, new ActionLambdas(19), false);
    static final a1.k_2 clearFolderLabel = new a1.k_2(-1786123032, new ActionLambdas(20), false);

    /**
     * Opens a layout node (row or column by its measure policy) with the given modifier; the caller
     * closes it with p(true) after its content.
     */
    public static void node(Object measurePolicy, g1.q_2 modifier, q0.e0_2 composer) {
        // Long.hashCode folds the 64-bit composer.T into an int as (int) (v ^ (v >>> 32)); the
        // result is written to the node as its key hash.
        int keyHash = Long.hashCode(composer.T);
        q0.i1_2 locals = composer.l();
        g1.q_2 materialized = g1.a_2.c(modifier, composer);
        composer.Z();
        if (composer.S) {
            composer.k(g2.f_2.b);
        } else {
            composer.j0();
        }
        // The writes go in a fixed order: measure policy, locals, key hash, the u call, then the
        // modifier that was materialized before Z opened the node.
        q0.p_2.y(g2.f_2.f, measurePolicy, composer);
        q0.p_2.y(g2.f_2.e, locals, composer);
        q0.p_2.y(g2.f_2.g, keyHash, composer);
        q0.p_2.u(composer, g2.f_2.h);
        q0.p_2.y(g2.f_2.d, materialized, composer);
    }

    /** A remembered value: the slot's value unless a key changed or the slot is still empty. */
    static Object remembered(boolean changed, Object fresh, q0.e0_2 composer) {
        // L() is called on every pass, whatever changed is, so the sequence of calls on composer
        // stays the same in both cases.
        Object value = composer.L();
        // q0.j_2.a, compared by identity, marks a slot never written: on the first pass fresh is
        // stored, and on later passes with changed false the stored value comes back and fresh,
        // which the caller built anyway, is dropped.
        if (changed || value == q0.j_2.a) {
            value = fresh;
            composer.g0(value);
        }
        return value;
    }

    /** The white rounded card: a column with the padding (16 on every side by default) around content. */
    public static final void card(g1.q_2 modifier, t.h1_2 padding, a1.k_2 content, q0.e0_2 composer, int changed, int defaults) {
        composer.X(1412937108);
        // The mask 0x93 tests bits 1, 2, 16 and 128, and O's second argument is false only when
        // they read 146 (128 | 16 | 2); ReaderCard and cardContent pass 384, which masks to 128,
        // so the card body runs for them.
        if (composer.O(changed & 1, (changed & 0x93) != 146)) {
            // Defaults bit 1 replaces modifier with g1.n_2.a and bit 2 the padding with 16 on
            // every side; both callers here pass 3, so both apply and their null arguments are
            // never used.
            if ((defaults & 1) != 0) {
                modifier = g1.n_2.a;
            }
            if ((defaults & 2) != 0) {
                padding = new t.j1_2(16, 16, 16, 16);
            }
            // Modifier order: s1_2.a.e(modifier), then Colors.colorWHITE behind the shape from
            // z.e_2.a(12), then the padding.
            g1.q_2 cardModifier = t.b_2.q(o.l_2.d(s1_2.a.e(modifier), Colors.colorWHITE, z.e_2.a(12)), padding);
            node(t.p_2.a(t.h_2.c, g1.b_2.p, composer, 0), cardModifier, composer);
            content.e(t.s_2.a, composer, 6);
            composer.p(true);
        } else {
            composer.R();
        }
        // modifier and padding hold the defaulted values here while changed and defaults are
        // passed as received, so a restart repeats the same default handling.
        q0.n1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposeLambda(modifier, padding, content, changed, defaults);
        }
    }

    /** The reader card: its state badge and either the stamp switch or the rescan button. */
    public static final void ReaderCard(ReaderState readerState, boolean stampOn, boolean readOnly, e8.c_2 onStampChange, e8.a_2 onAction,
            q0.e0_2 composer, int changed) {
        composer.X(-1320640431);
        // dirty takes only readerState's check: from changed 0 it is 4 on a reported change and 2
        // otherwise, and 2 & 3 equals 2, so O's second argument is true only on a reported change;
        // stampOn, readOnly and the callbacks add no bits.
        int dirty = changed | (composer.f(readerState) ? 4 : 2);
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            // The content lambda gets every argument, and card is called with 384 and defaults 3
            // so it uses its default modifier and 16-unit padding.
            card(null, null, a1.q_2.d(-950436119, new ReaderCardContent(readerState, onAction, stampOn, onStampChange, readOnly), composer),
                    composer, 384, 3);
        } else {
            composer.R();
        }
        q0.n1_2 scope = composer.r();
        if (scope != null) {
            // The restart lambda gets the original changed, not dirty, so the readerState check is
            // made again on restart.
            scope.d = new ReaderCardWrapper(readerState, stampOn, readOnly, onStampChange, onAction, changed);
        }
    }

    /**
     * The reader screen: the reader card, then the read card. While a read runs it shows the file
     * being read with a cancel button; otherwise the read button, enabled when a card is in a
     * connected reader and reading is allowed, reads with the stamp choice. A finished read shows
     * its file with a button that opens it, a failed one an error banner.
     */
    public static final void readerCard(ReaderState reader, ExportProgress progress, e8.c_2 onRead, e8.a_2 onCancel, e8.c_2 onOpen,
            e8.a_2 onRescan, boolean readOnly, g1.q_2 modifier, q0.e0_2 composer, int changed) {
        composer.X(-1874321566);
        // With neither reader nor progress reported changed, dirty is 2 | 16 = 18, masking to 18,
        // so O gets false; a changed reader gives 20 (masked 16) and a changed progress 34 (masked
        // 2), and either makes it true.
        int dirty = changed | (composer.f(reader) ? 4 : 2) | (composer.f(progress) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            g1.q_2 column = t.b_2.r(modifier == null ? g1.n_2.a : modifier, 16);
            node(t.p_2.a(t.h_2.g(16), g1.b_2.p, composer, 6), column, composer);
            // With changed false the stamp state is built once holding FALSE and then kept, so the
            // stamp choice starts off and keeps whatever the switch writes.
            q0.v0_2 stamp = (q0.v0_2) remembered(false, q0.p_2.r(Boolean.FALSE), composer);
            // The setter, StateSetter kind 2 over stamp, is rebuilt only when composer.f(stamp)
            // reports a change; ReaderCard hands it to the stamp switch.
            e8.c_2 onStampChange = (e8.c_2) remembered(composer.f(stamp), new app.actions.StateSetter(stamp, 2), composer);
            // ReaderCard is called with changed 0, so its own readerState check decides whether it
            // runs.
            ReaderCard(reader, (Boolean) stamp.getValue(), readOnly, onStampChange, onRescan, composer, 0);
            // This inner column, spaced 12 on a white rounded background, is the read card; it
            // stays open through the result section below and is closed by the first of the two
            // final p(true) calls, the outer column by the second.
            node(t.p_2.a(t.h_2.g(12), g1.b_2.p, composer, 6), o.l_2.d(t.b_2.r(s1_2.a, 16), Colors.colorWHITE, z.e_2.a(12)), composer);
            if (progress instanceof ExportReading) {
                // Each branch opens a group under its own W key and closes it with p(false), so
                // the running and idle layouts keep separate slots; the conditional parts below
                // follow the same pattern.
                composer.W(-1874300114);
                ExportReading reading = (ExportReading) progress;
                n0.d3_2.a(s1_2.h(g1.n_2.a, 24), 0L, 0.0F, 0L, 0, 0.0F, composer, 6, 62);
                // Before the first file is known the loading string shows; after that, file a.ddd
                // with done 3 and total 10 gives "a.ddd 3/10".
                String line = reading.file == null ? s9_2.a(R.string.loading, composer)
                        : reading.file + " " + reading.done + "/" + reading.total;
                y5_2.b(line, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                        ((g6_2) composer.j(h6_2.a)).l, composer, 0, 0, 131070);
                n0.t_2.b(onCancel, null, false, null, null, null, null, null, cancelReadLabel, composer, 805306368, 510);
                composer.p(false);
            } else {
                composer.W(-1874291044);
                // A card counts as present only for a ReaderConnected whose cardPresent is true;
                // any other ReaderState leaves the read button disabled, as does readOnly.
                boolean cardPresent = reader instanceof ReaderConnected && ((ReaderConnected) reader).cardPresent;
                // The non-short-circuit | runs both composer.f checks on every pass; the
                // SetValueAction over onRead and stamp is rebuilt when either reports a change.
                Object readAction = remembered(composer.f(onRead) | composer.f(stamp), new SetValueAction(onRead, stamp, 0), composer);
                n0.t_2.b((e8.a_2) readAction, null, cardPresent && !readOnly, null, null, null, null, null, readLabel, composer, 805306368,
                        506);
                composer.p(false);
            }
            // This check is separate from the one above, so a finished read shows the read button
            // again with its result under it, and a failed one shows the read button over the
            // error banner.
            if (progress instanceof ExportDone) {
                composer.W(-1874280322);
                ExportDone done = (ExportDone) progress;
                // With driverName null only the file name shows; otherwise the two go on separate
                // lines, so driver X and file a.ddd give "X\na.ddd".
                String name = done.driverName == null ? done.file.getName() : done.driverName + "\n" + done.file.getName();
                StatusBadge.banner(StatusLevel.SUCCESS, name, null, composer, 6, 4);
                // The open action captures done and hands onOpen the finished file; it is rebuilt
                // when onOpen or done reports a change.
                e8.a_2 openAction = (e8.a_2) remembered(composer.f(onOpen) | composer.f(done), (e8.a_2) () -> {
                    onOpen.g(done.file);
                    return kotlin.Unit.INSTANCE;
                }, composer);
                n0.t_2.k(openAction, null, false, null, null, null, showFileLabel, composer, 805306368, 510);
                composer.p(false);
            } else if (progress instanceof ExportFailed) {
                composer.W(-1874271090);
                StatusBadge.banner(StatusLevel.ERROR, s9_2.a(R.string.reader_failed, composer), null, composer, 6, 4);
                composer.p(false);
            } else {
                // Idle or any other progress still opens and closes an empty group, so the group
                // sequence has the same shape in every case.
                composer.W(-1874268801);
                composer.p(false);
            }
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        q0.n1_2 scope = composer.r();
        if (scope != null) {
            // As in ReaderCard, the restart gets changed rather than dirty.
            scope.d = new ContentLambda(reader, progress, onRead, onCancel, onOpen, onRescan, readOnly, modifier, changed);
        }
    }

    /**
     * The settings screen: delete-after-upload and the retention days (CleanupPolicy's options, the
     * chosen one a filled button), each under its label, the export folder with its choose and
     * clear buttons, and the app language.
     */
    public static final void exportCard(CleanupPolicy policy, e8.c_2 onDeleteAfterUpload, e8.c_2 onRetentionDays, ExportFolder folder,
            e8.c_2 onExportFolder, e8.a_2 onClearFolder, boolean enabled, g1.q_2 modifier, q0.e0_2 composer, int changed) {
        composer.X(1653270120);
        // Same mask scheme as readerCard: policy sets 4 or 2, folder 32 or 16, and O's second
        // argument is false only when neither reports a change (dirty masked to 18).
        int dirty = changed | (composer.f(policy) ? 4 : 2) | (composer.f(folder) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.j(h2.h0_2.b);
            // The folder picker (ActivityResultContracts.OpenDocumentTree) hands the chosen tree Uri
            // to onExportFolder; a cancelled pick (null) leaves the folder as it was.
            Object onPicked = remembered(composer.f(onExportFolder),
                    (e8.c_2) uri -> uri == null ? kotlin.Unit.INSTANCE : onExportFolder.g(uri), composer);
            c.j_2 folderPicker = q6.s_2.a(new g.a_2(1), (e8.c_2) onPicked, composer);
            g1.q_2 column = t.b_2.r(modifier == null ? g1.n_2.a : modifier, 16);
            node(t.p_2.a(t.h_2.g(16), g1.b_2.p, composer, 6), column, composer);
            g1.q_2 section = o.l_2.d(t.b_2.r(s1_2.a, 16), Colors.colorWHITE, z.e_2.a(12));
            node(t.p_2.a(t.h_2.g(12), g1.b_2.p, composer, 6), section, composer);
            y5_2.b(s9_2.a(R.string.settings_delete_after_upload, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262142);
            n0.c5_2.a(policy.deleteAfterUpload, onDeleteAfterUpload, null, enabled, null, composer, 0, 108);
            y5_2.b(s9_2.a(R.string.settings_retention_days, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262142);
            // The options sit in a row spaced 8; the first p(true) after the loop closes the row,
            // the second closes the first section.
            node(t.n1_2.a(t.h_2.g(8), g1.b_2.n, composer, 54), s1_2.a, composer);
            for (Object option : CleanupPolicy.RETENTION_DAYS_OPTIONS) {
                int days = (Integer) option;
                // The day count itself is the group key, so each option's remembered action and
                // label stay tied to that number rather than to its position in the list.
                composer.W(days);
                // ClickAction carries days, 1 and onRetentionDays; only onRetentionDays is checked
                // for a change, since days is fixed within its own keyed group.
                Object select = remembered(composer.f(onRetentionDays), new ClickAction(days, 1, onRetentionDays), composer);
                // The label shows the bare number: an option of 7 shows "7".
                a1.k_2 label = a1.q_2.d(-1299016223, (e8.f_2) (scope, labelComposer, labelChanged) -> {
                    y5_2.b(String.valueOf(days), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (q0.e0_2) labelComposer, 0, 0, 262142);
                    return kotlin.Unit.INSTANCE;
                }, composer);
                // Only the option equal to policy.retentionDays gets the t_2.b button and the
                // others t_2.g; a retentionDays matching no option leaves every option in the
                // t_2.g form.
                if (policy.retentionDays == days) {
                    n0.t_2.b((e8.a_2) select, null, enabled, null, null, null, null, null, label, composer, 805306368, 506);
                } else {
                    n0.t_2.g((e8.a_2) select, null, enabled, null, null, null, null, label, composer, 805306368, 506);
                }
                composer.p(false);
            }
            composer.p(true);
            composer.p(true);
            // The second section reuses the same modifier; it holds the folder text, then a row of
            // folder buttons.
            node(t.p_2.a(t.h_2.g(12), g1.b_2.p, composer, 6), section, composer);
            if (folder != null) {
                composer.W(1653301522);
                y5_2.b(folder.name != null ? folder.name : folder.uri.toString(), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                        ((g6_2) composer.j(h6_2.a)).l, composer, 0, 0, 131070);
                composer.p(false);
            } else {
                composer.W(1653309745);
                composer.p(false);
            }
            node(t.n1_2.a(t.h_2.g(8), g1.b_2.n, composer, 54), s1_2.a, composer);
            Object choose = remembered(composer.h(folderPicker), new PickerLaunchAction(folderPicker, 0), composer);
            n0.t_2.g((e8.a_2) choose, null, enabled, null, null, null, null, chooseFolderLabel, composer, 805306368, 506);
            // The clear button exists only while a folder is set; with none there is nothing to
            // clear.
            if (folder != null) {
                composer.W(1653318870);
                n0.t_2.g(onClearFolder, null, enabled, null, null, null, null, clearFolderLabel, composer, 805306368, 506);
                composer.p(false);
            } else {
                composer.W(1653321997);
                composer.p(false);
            }
            // These close the button row and the second section, so the language button below sits
            // directly in the outer column.
            composer.p(true);
            composer.p(true);
            // DispatchCallable kind 12 over the Context, rebuilt when composer.h(context) reports
            // a change.
            Object language = remembered(composer.h(context), new DispatchCallable(12, context), composer);
            n0.t_2.g((kotlin.jvm.functions.Function0) language, null, false, null, null, null, null, languageLabel, composer, 805306368, 510);
            composer.p(true);
        } else {
            composer.R();
        }
        q0.n1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ContentLambda(policy, onDeleteAfterUpload, onRetentionDays, folder, onExportFolder, onClearFolder, enabled, modifier,
                    changed);
        }
    }

    /**
     * The files screen: a lazy column built by ReleaseListBuilder (header, demo hint, placeholder or
     * one card per file). A file's delete button keeps the row in pendingDelete; while one is kept,
     * a confirmation with its name follows, whose delete button deletes it by name.
     */
    public static final void listScreenContent(ImportState state, List rows, e8.Action onPick, e8.Callback onOpen, e8.Callback onSend,
            e8.Callback onDelete, UploadStatus status, boolean blocked, int hiddenCount, g1.q_2 modifier, q0.e0_2 composer, int changed) {
        composer.X(-716331004);
        // state sets 4 or 2 and rows 32 or 16; the other parameters add no bits to dirty.
        int dirty = changed | (composer.f(state) ? 4 : 2) | (composer.f(rows) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // pendingDelete is created once holding null; while it stays null no confirmation is
            // shown.
            q0.v0_2 pendingDelete = (q0.v0_2) remembered(false, q0.p_2.r(null), composer);
            // The date format is cached in a slot as remembered does, but with no key, so it is
            // built once for the default locale with medium date and short time and never rebuilt.
            Object dateFormat = composer.L();
            if (dateFormat == q0.j_2.a) {
                dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);
                composer.g0(dateFormat);
            }
            // Eight checks, joined with | so all run on each pass, decide whether the list builder
            // is rebuilt: hiddenCount by d, blocked by g, the six objects by h; onDelete and
            // modifier are not among them.
            boolean invalid = composer.d(hiddenCount) | composer.g(blocked) | composer.h(rows) | composer.h(state) | composer.h(onPick)
                    | composer.h(status) | composer.h(onOpen) | composer.h(onSend);
            // The builder receives the pendingDelete holder itself, not its value, so rows write
            // into the same holder the confirmation reads.
            Object content = remembered(invalid, new ReleaseListBuilder(hiddenCount, blocked, rows, state, onPick, status, (DateFormat) dateFormat,
                    onOpen, onSend, (q0.MutableState) pendingDelete), composer);
            n6.d_2.a(0, 506, (e8.c_2) content, modifier, null, null, null, composer, null, new t.j1_2(16, 16, 16, 16), null, false);
            // The value is read after the list is emitted, so the confirmation card comes after
            // the list.
            activation.FileRow pending = (activation.FileRow) pendingDelete.getValue();
            if (pending != null) {
                composer.W(-716300118);
                // The name is taken once and used both for the text and as a key of the confirm
                // action.
                String name = pending.file.file.getName();
                node(t.p_2.a(t.h_2.g(12), g1.b_2.p, composer, 6), o.l_2.d(t.b_2.r(s1_2.a, 16), Colors.colorWHITE, z.e_2.a(12)), composer);
                deleteTitle.f(composer, 0);
                y5_2.b(name, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((g6_2) composer.j(h6_2.a)).l, composer, 0, 0, 131070);
                node(t.n1_2.a(t.h_2.b, g1.b_2.n, composer, 54), s1_2.a, composer);
                Object dismiss = remembered(composer.f(pendingDelete), new MultiTask(1, null, pendingDelete), composer);
                n0.t_2.k((e8.a_2) dismiss, null, false, null, null, null, cancelLabel, composer, 805306368, 510);
                // pendingDelete is cleared before onDelete runs, so the confirmation is already
                // dismissed even if onDelete throws; the holder is not in the key because
                // remembered with false keeps the same one.
                Object confirm = remembered(composer.f(onDelete) | composer.f(name), (e8.a_2) () -> {
                    pendingDelete.setValue(null);
                    onDelete.g(name);
                    return kotlin.Unit.INSTANCE;
                }, composer);
                n0.t_2.k((e8.a_2) confirm, null, false, null, null, null, deleteLabel, composer, 805306368, 510);
                composer.p(true);
                composer.p(true);
                composer.p(false);
            } else {
                composer.W(-716281473);
                composer.p(false);
            }
        } else {
            composer.R();
        }
        q0.n1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ListScreenContent(state, rows, onPick, onOpen, onSend, onDelete, status, blocked, hiddenCount, (g1.Modifier) modifier,
                    changed);
        }
    }

    /**
     * The license screen: a top bar with the back arrow and the section card with LicenseCard,
     * the install id under it. The key field starts empty and takes a deep link's key once.
     */
    public static final void licenseContent(LicenseUi ui, e8.c_2 onActivate, e8.a_2 onDeactivate, e8.c_2 onReleaseAndActivate, String deepLink,
            e8.a_2 onDeepLinkConsumed, e8.a_2 onClose, q0.e0_2 composer, int changed) {
        composer.X(-1437609321);
        // Only ui feeds dirty; as in ReaderCard, from changed 0 O's second argument is true only
        // when composer.f(ui) reports a change.
        int dirty = changed | (composer.f(ui) ? 4 : 2);
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            q0.v0_2 key = (q0.v0_2) remembered(false, q0.p_2.r(""), composer);
            q0.v0_2 errorMessage = (q0.v0_2) remembered(false, q0.p_2.r(null), composer);
            Context context = (Context) composer.j(h2.h0_2.b);
            // The block, a Function2 over scope and continuation, does nothing for a null
            // deepLink; otherwise it writes the link into key, then calls onDeepLinkConsumed.a().
            // It is rebuilt when deepLink or key reports a change.
            Object prefill = remembered(composer.f(deepLink) | composer.f(key), (kotlin.jvm.functions.Function2) (coroutineScope, continuation) -> {
                if (deepLink != null) {
                    key.setValue(deepLink);
                    onDeepLinkConsumed.a();
                }
                return kotlin.Unit.INSTANCE;
            }, composer);
            q0.p_2.e((kotlin.jvm.functions.Function2) prefill, deepLink, composer);
            a1.k_2 topBar = a1.q_2.d(-1437581470, new ButtonLambda(R.string.home_license, onClose), composer);
            // The body nests ScreenLambda kind 0 around ScreenContentLambda, which gets ui, both
            // state holders, the Context and the three activation callbacks.
            a1.k_2 body = a1.q_2.d(-1437578223, new ScreenLambda(0, a1.q_2.d(-1437574800,
                    new ScreenContentLambda(ui, onDeactivate, key, onActivate, errorMessage, context, onReleaseAndActivate), composer)),
                    composer);
            // The same n0.p3_2.a call as releaseScreenContent's scaffold, with null where that one
            // passes a bottom bar.
            n0.p3_2.a(g1.n_2.a, topBar, null, null, null, 0, 0L, 0L, null, body, composer, 805306422, 500);
        } else {
            composer.R();
        }
        q0.n1_2 scope = composer.r();
        if (scope != null) {
            // This ScreenContentLambda takes the eight restart arguments in licenseContent's
            // parameter order; the one built for the body takes seven content values in a
            // different order.
            scope.d = new ScreenContentLambda(ui, onActivate, onDeactivate, onReleaseAndActivate, deepLink, onDeepLinkConsumed, onClose, changed);
        }
    }

    /**
     * The main screen: a scaffold whose top bar shows the app's title with the menu (license, upload
     * queue), whose bottom bar switches the mode, and whose body shows the update card for a newer
     * release above the mode's content.
     */
    public static final void releaseScreenContent(ScreenState mode, e8.Callback onModeChange, boolean canChangeMode, int queueSize,
            e8.Action onOpenLicense, e8.Action onOpenQueue, AppRelease latestRelease, e8.Action onDownloadRelease, a1.k_2 content,
            q0.e0_2 composer, int changed) {
        composer.X(1009846871);
        // Only mode feeds dirty; a change in queueSize, latestRelease or content alone sets no
        // bits here.
        int dirty = changed | (composer.f(mode) ? 4 : 2);
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            a1.k_2 actions = a1.q_2.d(1009860011, new TopBarContent(onOpenLicense, onOpenQueue, queueSize), composer);
            a1.k_2 topBar = a1.q_2.d(1009860012, (e8.e_2) (barComposer, barChanged) -> {
                q0.e0_2 bar = (q0.e0_2) barComposer;
                n0.s_2.b(titleRow, null, null, actions, 0.0F, null, StatusBadge.barColors(bar), bar, 3078, 182);
                return kotlin.Unit.INSTANCE;
            }, composer);
            a1.k_2 bottomBar = a1.q_2.d(1009860013, new HomeScaffold(mode, onModeChange, canChangeMode), composer);
            a1.k_2 body = a1.q_2.d(1009860014, new ReleaseItemContent(latestRelease, content, onDownloadRelease), composer);
            // The four lambda keys, 1009860011 to 1009860014, differ from the function's own group
            // key 1009846871.
            n0.p3_2.a(g1.n_2.a, topBar, bottomBar, null, null, 0, 0L, 0L, null, body, composer, 805306806, 500);
        } else {
            composer.R();
        }
        q0.n1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ReleaseScreenContent(mode, onModeChange, canChangeMode, queueSize, onOpenLicense, onOpenQueue, latestRelease,
                    onDownloadRelease, content, changed);
        }
    }

    /** The update card: the newer release's version and notes, with the download button. */
    public static final void releaseCard(AppRelease release, e8.a_2 onDownload, g1.q_2 modifier, q0.e0_2 composer, int changed) {
        composer.X(-1547066358);
        // release.versionName and release.notes are read directly in the body, so release must be
        // non-null whenever the body runs.
        int dirty = changed | (composer.f(release) ? 4 : 2);
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            g1.q_2 cardModifier = t.b_2.r(o.l_2.d(s1_2.a.e(modifier), Colors.colorWHITE, z.e_2.a(12)), 16);
            node(t.p_2.a(t.h_2.g(8), g1.b_2.p, composer, 6), cardModifier, composer);
            y5_2.b(release.versionName, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((g6_2) composer.j(h6_2.a)).h, composer, 0, 0, 131070);
            // The notes line appears only for non-null notes; an empty string still produces an
            // empty line.
            if (release.notes != null) {
                composer.W(-1547052210);
                y5_2.b(release.notes, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((g6_2) composer.j(h6_2.a)).l, composer, 0, 0, 131070);
                composer.p(false);
            } else {
                composer.W(-1547049913);
                composer.p(false);
            }
            n0.t_2.g(onDownload, null, false, null, null, null, null, downloadLabel, composer, 805306368, 510);
            composer.p(true);
        } else {
            composer.R();
        }
        composer.r();
    }

    /** A card under its own group key whose body is content; the action is not used. */
    public static final void cardContent(int key, e8.a_2 action, a1.k_2 content, q0.e0_2 composer, int changed) {
        composer.X(-503154932);
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            // The key group sits inside the restart group, so cards with different keys keep their
            // slots apart.
            composer.W(key);
            card(null, null, content, composer, 384, 3);
            composer.p(false);
        } else {
            composer.R();
        }
        q0.n1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ContentInvoker(key, action, content, changed);
        }
    }

    /** An empty box where the overview's card goes; it shows nothing. */
    public static final void cardPlaceholder(g1.q_2 modifier, q0.e0_2 composer, int changed) {
        composer.X(1985706744);
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            // A t.l_2.d box node closed at once, so it has no children; a null modifier falls back
            // to g1.n_2.a.
            node(t.l_2.d(g1.b_2.h, false), modifier == null ? g1.n_2.a : modifier, composer);
            composer.p(true);
        } else {
            composer.R();
        }
        composer.r();
    }

    /** The day's timeline: one box per activity segment, as wide as its minutes, in the activity's colour. */
    public static final void showDayTimeline(ActivityDay day, g1.q_2 modifier, q0.e0_2 composer, int changed) {
        composer.X(-1962043318);
        int dirty = changed | (composer.f(day) ? 4 : 2);
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            g1.q_2 row = s1_2.c(s1_2.a.e(modifier == null ? g1.n_2.a : modifier), 12);
            node(t.n1_2.a(t.h_2.a, g1.b_2.n, composer, 48), row, composer);
            for (Object item : day.segments) {
                ActivitySegment segment = (ActivitySegment) item;
                // A segment from 480 to 540 gives 60 minutes and one from 540 to 570 gives 30, so
                // the first box gets twice the second's share of the row; zero or negative spans
                // add no box.
                int minutes = segment.endMinute - segment.startMinute;
                if (minutes > 0) {
                    // Colours come from ActivityColors.DEFAULT, so a type other than driving,
                    // work, availability or rest takes the unknown colour.
                    g1.q_2 box = o.l_2.d(s1_2.b.e(new t.a1_2(minutes, true)), ActivityColors.DEFAULT.colorFor(segment.activity), n1.y_2.b);
                    node(t.l_2.d(g1.b_2.h, false), box, composer);
                    composer.p(true);
                }
            }
            composer.p(true);
        } else {
            composer.R();
        }
        composer.r();
    }

    /** The activity's name as the report shows it. */
    public static final String activityLabel(ActivityType type, q0.e0_2 composer) {
        composer.W(-1109210573);
        // The label is the enum constant's name as declared, so DRIVING gives "DRIVING"; the group
        // around it holds nothing.
        String label = type.name();
        composer.p(false);
        return label;
    }

    /** The report's date formatter for the locale, with emptyText for missing values, kept while emptyText stays. */
    public static final DateFormatter rememberDateFormatter(String emptyText, q0.e0_2 composer) {
        composer.W(-1335867018);
        boolean changed = composer.f(emptyText);
        Object formatter = composer.L();
        if (changed || formatter == q0.j_2.a) {
            // Locale.getDefault() is read only when a formatter is built, so a locale change with
            // the same emptyText keeps the old formatter.
            formatter = new DateFormatter(Locale.getDefault(), emptyText);
            composer.g0(formatter);
        }
        composer.p(false);
        return (DateFormatter) formatter;
    }
}
