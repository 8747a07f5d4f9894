/*
 * Builds the activity's screen as three nested Function2 levels, each taking a composer and an int
 * of change flags. Kind 0 wraps a kind 1 instance with a1.q_2.d for StatusBadge.appTheme.
 * Kind 1 does the same with a kind 2 instance for y4_2.a. Kind 2 reads the import, session, USB,
 * card and settings view model states through j0_2.b and keeps two local holders, one for the
 * reader mode and one for the processing gate. It wires effects and callbacks that write back into
 * those holders and into the activity's pendingDeepLink. It then shows the loaded document, the
 * main reader screen, or the license or queue screen that the gate selects.
 */
package activation;

import actions.OneArgReference;

import app.card.ExportProgress;
import app.card.ExportReading;
import app.signature.VerificationReport;
import app.ui.CardComponents;
import app.ui.ScreenState;
import app.ui.ReportScreensKt;
import app.ui.ScreenContent;
import app.ui.StatusBadge;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import license.ActiveState;

import n0.d0_2;
import n0.y4_2;

import pl.dalnotec.MainActivity;
import pl.dalnotec.R;
import pl.dalnotec.cloud.AppRelease;

import q0.e0_2;
import q0.e1_2;
import q0.j2;
import q0.v0_2;

import app.support.j0_2;

import t.s1_2;

import tacho.data.TachoDocument;
import kotlin.collections.CollectionsKt;

/**
 * Composable content of {@link MainActivity}; {@code kind} selects the theme wrapper (0),
 * the surface (1) or the screen content itself (any other value).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MainContent implements Function2 {

    // Chooses the branch that invoke runs. Instances created inside this class always use 1 or 2,
    // and any value other than 0 or 1 draws the full content.
    public final int kind;
    // Supplies every view model and pendingDeepLink, and is passed to every callback object
    // created below, so all of them act on the same activity.
    public final MainActivity activity;

    public MainContent(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        MainActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                e0_2 composer = (e0_2) p0;
                int changed = (Integer) p1;
                // skip the group when nothing changed since the last composition
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // The kind 1 instance is wrapped by a1.q_2.d with this composer before
                    // StatusBadge.appTheme receives it, so the next level is only reached through
                    // that wrapper.
                    StatusBadge.appTheme(false, a1.q_2.d(-1919933493, new MainContent(activity, 1), composer), composer, 48);
                } else {
                    // Taken when composer.O rejects the flags; this path only calls composer.R
                    // (skip to the group's end) and still returns Unit.
                    composer.R();
                }
                return unit;
            }
            case 1: {
                e0_2 composer = (e0_2) p0;
                int changed = (Integer) p1;
                // Same flag test as kind 0, for example changed = 2 gives bit 0 as 0 and a false
                // second argument, while changed = 3 gives 1 and true.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Passes field n of the n0.c0_2 that composer.j returns for d0_2.a, and puts
                    // the kind 2 instance last as wrapped content.
                    y4_2.a(s1_2.b, null, ((n0.c0_2) composer.j(d0_2.a)).n, 0L, 0.0F, 0.0F,
                            a1.q_2.d(-1492059802, new MainContent(activity, 2), composer), composer, 12582918, 122);
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                // The deep link is read twice below: once as the key passed with the deep-link
                // effect and once as the value handed to the license screen.
                e1_2 pendingDeepLink = activity.pendingDeepLink;
                e0_2 composer = (e0_2) p0;
                int changed = (Integer) p1;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Each j0_2.b call yields a holder whose getValue is read during this pass;
                    // several callback objects further down receive these holders themselves
                    // rather than their current values.
                    v0_2 importState$delegate = j0_2.b(activity.getImportViewModel().state, composer);
                    g.a_2 contract = new g.a_2(0);
                    // Pattern used throughout: a value fetched with composer.L is reused unless a
                    // key check (h, f or g on the inputs) returns true or the value equals the
                    // q0.j_2.a marker, in which case a new object is built and stored with g0.
                    // Here the key is the activity, and the object is UploadCallbacks kind 3,
                    // which imports a non-null picked Uri.
                    boolean launcherKeyChanged = composer.h(activity);
                    Object onFilePicked = composer.L();
                    q0.c_2 empty = q0.j_2.a;
                    if (launcherKeyChanged || onFilePicked == empty) {
                        onFilePicked = new UploadCallbacks(activity, 3);
                        composer.g0(onFilePicked);
                    }
                    // launcher is only passed on to CardsSettingsContent for the main screen
                    // content.
                    c.j_2 launcher = q6.s_2.a(contract, (Function1) onFilePicked, composer);
                    v0_2 license$delegate = j0_2.b(activity.getLicenseViewModel().ui, composer);
                    j2 queue$delegate = j0_2.b(activity.getLicenseViewModel().outbox, composer);
                    v0_2 latestRelease$delegate = j0_2.b(activity.getLicenseViewModel().release, composer);
                    v0_2 uploadStatus$delegate = j0_2.b(activity.getLicenseViewModel().uploadStatus, composer);
                    v0_2 cardState$delegate = j0_2.b(activity.getCardViewModel().cardState, composer);
                    v0_2 deviceState$delegate = j0_2.b(activity.getCardViewModel().readState, composer);
                    v0_2 cleanupPolicy$delegate = j0_2.b(activity.getCardsSettingsViewModel().settingsFlow, composer);
                    v0_2 exportFolder$delegate = j0_2.b(activity.getCardsSettingsViewModel().exportFolderFlow, composer);
                    v0_2 rows$delegate = j0_2.b(((FileListViewModel) activity.fileListViewModel.getValue()).rows,
                            composer);
                    // Any license status that is not an ActiveState, including null, counts as
                    // inactive, and notActive is forwarded to the document, main and settings
                    // screens.
                    boolean isActive = ((LicenseUi) license$delegate.getValue()).status instanceof ActiveState;
                    boolean notActive = !isActive;
                    List rows = (List) rows$delegate.getValue();
                    // Without an active license only the list returned by CollectionsKt.take(rows, 3) is
                    // shown; with one, the full settings rows are used.
                    List visibleRows = !isActive ? CollectionsKt.take(rows, 3) : rows;

                    // Both local holders come from d1.l_2.c with no inputs and a HolderInitializer
                    // initializer, 5 for the reader mode and 6 for the gate; the initializers are
                    // cached with no key check, so only the empty marker causes a new one.
                    Object[] readerModeInputs = new Object[0];
                    Object readerModeInit = composer.L();
                    if (readerModeInit == empty) {
                        readerModeInit = new HolderInitializer(5);
                        composer.g0(readerModeInit);
                    }
                    v0_2 readerMode$delegate = (v0_2) d1.l_2.c(readerModeInputs, (Function0) readerModeInit, composer);
                    Object[] gateInputs = new Object[0];
                    Object gateInit = composer.L();
                    if (gateInit == empty) {
                        gateInit = new HolderInitializer(6);
                        composer.g0(gateInit);
                    }
                    v0_2 gate$delegate = (v0_2) d1.l_2.c(gateInputs, (Function0) gateInit, composer);

                    // react to a pending deep link
                    String deepLink = (String) pendingDeepLink.getValue();
                    // The i4.u_2 effect receives the activity and the gate holder and is rebuilt
                    // when either key check reports a change; the current deepLink string is
                    // passed with it to q0.p_2.e.
                    boolean deepLinkKeysChanged = composer.h(activity) | composer.f(gate$delegate);
                    Object deepLinkEffect = composer.L();
                    if (deepLinkKeysChanged || deepLinkEffect == empty) {
                        deepLinkEffect = new i4.u_2(activity, gate$delegate, null, 3);
                        composer.g0(deepLinkEffect);
                    }
                    q0.p_2.e((Function2) deepLinkEffect, deepLink, composer);

                    // isExporting is true only while the device state is an ExportReading; below
                    // it blocks mode changes and turns on back handling.
                    boolean isExporting = deviceState$delegate.getValue() instanceof ExportReading;
                    ScreenState readerMode = (ScreenState) readerMode$delegate.getValue();
                    ExportProgress deviceState = (ExportProgress) deviceState$delegate.getValue();
                    // The ReaderModeEffect receives the reader-mode holder and is passed to q0.p_2.f
                    // together with the current mode and device state.
                    boolean readerKeysChanged = composer.f(readerMode$delegate) | composer.h(activity);
                    Object readerEffect = composer.L();
                    if (readerKeysChanged || readerEffect == empty) {
                        readerEffect = new ReaderModeEffect(activity, readerMode$delegate, null, 5);
                        composer.g0(readerEffect);
                    }
                    q0.p_2.f(readerMode, deviceState, (Function2) readerEffect, composer);

                    UploadStatus uploadStatus = (UploadStatus) uploadStatus$delegate.getValue();
                    // The a5.s_2 effect holds both the upload-status holder and the reader-mode
                    // holder, so its key checks cover both plus the activity.
                    boolean uploadKeysChanged = composer.f(uploadStatus$delegate) | composer.f(readerMode$delegate)
                            | composer.h(activity);
                    Object uploadEffect = composer.L();
                    // Stays null unless a document is loaded and an upload status exists; only the
                    // document branch assigns it.
                    Integer message = null;
                    if (uploadKeysChanged || uploadEffect == empty) {
                        uploadEffect = new a5.s_2(activity, uploadStatus$delegate, readerMode$delegate, null, 24);
                        composer.g0(uploadEffect);
                    }
                    q0.p_2.e((Function2) uploadEffect, uploadStatus, composer);

                    // back is handled while anything other than the idle reader screen is shown
                    boolean backEnabled = !(importState$delegate.getValue() instanceof Idle)
                            || gate$delegate.getValue() != null
                            || readerMode$delegate.getValue() != ScreenState.READER || isExporting;
                    // For example, import idle, no gate, mode READER and not exporting gives
                    // false, and changing any one of the four enables back handling. The
                    // ReaderDismissAction is built from those same inputs, and its key checks
                    // cover each of them plus the activity.
                    boolean backKeysChanged = composer.f(importState$delegate) | composer.h(activity)
                            | composer.g(isExporting) | composer.f(gate$delegate) | composer.f(readerMode$delegate);
                    Object backAction = composer.L();
                    if (backKeysChanged || backAction == empty) {
                        backAction = new ReaderDismissAction(activity, isExporting, importState$delegate, gate$delegate,
                                readerMode$delegate);
                        composer.g0(backAction);
                    }
                    q6.t_2.a(backEnabled, (Function0) backAction, composer, 0);

                    // A loaded document takes precedence over everything, then a non-null gate
                    // picks an overlay, and only with no gate does the main reader screen appear.
                    ImportState importState = (ImportState) importState$delegate.getValue();
                    if (importState instanceof LoadedDocument) {
                        // Every composer.W in this method is matched by one composer.p(false) on
                        // the same path, including the branch that throws; keep that pairing when
                        // adding branches.
                        composer.W(649686470);
                        LoadedDocument loadedDocument = (LoadedDocument) importState;
                        String name = loadedDocument.name;
                        TachoDocument document = loadedDocument.document;
                        VerificationReport verification = loadedDocument.verification;
                        ImportViewModel importViewModel = activity.getImportViewModel();
                        boolean importViewModelChanged = composer.h(importViewModel);
                        Object closeRef = composer.L();
                        if (importViewModelChanged || closeRef == empty) {
                            // The close callback is built from the import view model instance, its
                            // class and the name and signature of close, so it is rebuilt when
                            // getImportViewModel returns a different instance.
                            closeRef = new references.NoArgReference(0, importViewModel, ImportViewModel.class, "close", "close()V", 0, 0, 8);
                            composer.g0(closeRef);
                        }
                        Function0 onClose = (Function0) closeRef;
                        boolean documentKeysChanged = composer.h(activity) | composer.h(importState);
                        Object documentAction = composer.L();
                        if (documentKeysChanged || documentAction == empty) {
                            // a0.l_2 receives code 25, the activity and this loaded document, and
                            // is keyed on the activity and the import state.
                            documentAction = new a0.l_2(25, activity, loadedDocument);
                            composer.g0(documentAction);
                        }
                        Function0 onDocumentAction = (Function0) documentAction;
                        // Maps the status ordinal to a string resource: 0 send_queued, 1
                        // send_queued_no_license, 2 send_no_feature, 3 send_failed; for example
                        // ordinal 2 yields R.string.send_no_feature, and any larger ordinal throws
                        // NoWhenBranchMatchedException.
                        UploadStatus status = (UploadStatus) uploadStatus$delegate.getValue();
                        if (status != null) {
                            int ordinal = status.ordinal();
                            int messageId;
                            if (ordinal == 0) {
                                messageId = R.string.send_queued;
                            } else if (ordinal == 1) {
                                messageId = R.string.send_queued_no_license;
                            } else if (ordinal == 2) {
                                messageId = R.string.send_no_feature;
                            } else if (ordinal == 3) {
                                messageId = R.string.send_failed;
                            } else {
                                throw new NoWhenBranchMatchedException();
                            }
                            message = messageId;
                        }
                        // The sendEventShown reference is keyed on the session view model instance
                        // and goes to RemembersAndActions.show together with message and
                        // notActive.
                        LicenseViewModel sessionViewModel = activity.getLicenseViewModel();
                        boolean sessionViewModelChanged = composer.h(sessionViewModel);
                        Object sendEventShownRef = composer.L();
                        if (sessionViewModelChanged || sendEventShownRef == empty) {
                            sendEventShownRef = new references.NoArgReference(0, sessionViewModel, LicenseViewModel.class, "sendEventShown",
                                    "sendEventShown()V", 0, 0, 9);
                            composer.g0(sendEventShownRef);
                        }
                        ReportScreensKt.showReportScreen(name, document, verification, (e8.a_2) onClose, (e8.a_2) onDocumentAction, message,
                                (e8.a_2) sendEventShownRef, notActive, null, composer, 0);
                        composer.p(false);
                    } else {
                        composer.W(-1333558297);
                        // A null gate shows the main screen, LICENSE and QUEUE show overlays, and
                        // any other value closes its group and throws
                        // NoWhenBranchMatchedException.
                        ProcessingGate gate = (ProcessingGate) gate$delegate.getValue();
                        if (gate == null) {
                            composer.W(649732358);
                            ScreenState mode = (ScreenState) readerMode$delegate.getValue();
                            boolean modeKeysChanged = composer.h(activity) | composer.f(readerMode$delegate);
                            Object modeCallback = composer.L();
                            if (modeKeysChanged || modeCallback == empty) {
                                // ModeSwitchAction with code 17 receives the reader-mode holder and becomes
                                // onModeChange, while canChangeMode is false during an export.
                                modeCallback = new ModeSwitchAction(17, activity, readerMode$delegate);
                                composer.g0(modeCallback);
                            }
                            Function1 onModeChange = (Function1) modeCallback;
                            boolean canChangeMode = !isExporting;
                            // Only the queue's size is shown here; the full list is read in the
                            // QUEUE branch.
                            int queueSize = ((List) queue$delegate.getValue()).size();
                            boolean licenseKeysChanged = composer.h(activity) | composer.f(gate$delegate);
                            Object licenseAction = composer.L();
                            if (licenseKeysChanged || licenseAction == empty) {
                                // ViewActions kinds 0 and 1 both receive the gate holder and, when
                                // invoked, set it to LICENSE or QUEUE, which switches this method
                                // into the overlay branch on the next pass; kind 2 receives the
                                // release holder instead.
                                licenseAction = new ViewActions(activity, gate$delegate, 0);
                                composer.g0(licenseAction);
                            }
                            Function0 onOpenLicense = (Function0) licenseAction;
                            boolean queueKeysChanged = composer.h(activity) | composer.f(gate$delegate);
                            Object queueAction = composer.L();
                            if (queueKeysChanged || queueAction == empty) {
                                queueAction = new ViewActions(activity, gate$delegate, 1);
                                composer.g0(queueAction);
                            }
                            Function0 onOpenQueue = (Function0) queueAction;
                            AppRelease latestRelease = (AppRelease) latestRelease$delegate.getValue();
                            boolean releaseKeysChanged = composer.f(latestRelease$delegate) | composer.h(activity);
                            Object releaseAction = composer.L();
                            if (releaseKeysChanged || releaseAction == empty) {
                                releaseAction = new ViewActions(activity, latestRelease$delegate, 2);
                                composer.g0(releaseAction);
                            }
                            // CardsSettingsContent is wrapped with a1.q_2.d and receives the
                            // launcher, the visible rows, the inactive flag and the state holders
                            // rather than their values.
                            CardComponents.releaseScreenContent(mode, (e8.Callback) onModeChange, canChangeMode, queueSize, (e8.Action) onOpenLicense,
                                    (e8.Action) onOpenQueue, latestRelease, (e8.Action) releaseAction,
                                    a1.q_2.d(-1463683462,
                                            new CardsSettingsContent(activity, importState, visibleRows, launcher, notActive,
                                                    readerMode$delegate, cardState$delegate, deviceState$delegate,
                                                    license$delegate, uploadStatus$delegate, rows$delegate, cleanupPolicy$delegate,
                                                    exportFolder$delegate),
                                            composer),
                                    composer, 100663296);
                            composer.p(false);
                        } else {
                            switch (gate) {
                                case LICENSE: {
                                    composer.W(649717353);
                                    LicenseUi licenseUi = (LicenseUi) license$delegate.getValue();
                                    LicenseViewModel activateViewModel = activity.getLicenseViewModel();
                                    boolean activateKeyChanged = composer.h(activateViewModel);
                                    Object activateRef = composer.L();
                                    if (activateKeyChanged || activateRef == empty) {
                                        // Each of the three session references (activate,
                                        // deactivate, releaseAndActivate) is keyed on the instance
                                        // returned by a separate getLicenseViewModel call.
                                        activateRef = new OneArgReference(1, activateViewModel, LicenseViewModel.class, "activate",
                                                "activate(Ljava/lang/String;)V", 0, 0, 13);
                                        composer.g0(activateRef);
                                    }
                                    Function1 onActivate = (Function1) activateRef;
                                    LicenseViewModel deactivateViewModel = activity.getLicenseViewModel();
                                    boolean deactivateKeyChanged = composer.h(deactivateViewModel);
                                    Object deactivateRef = composer.L();
                                    if (deactivateKeyChanged || deactivateRef == empty) {
                                        deactivateRef = new references.NoArgReference(0, deactivateViewModel, LicenseViewModel.class,
                                                "deactivate", "deactivate()V", 0, 0, 5);
                                        composer.g0(deactivateRef);
                                    }
                                    Function0 onDeactivate = (Function0) deactivateRef;
                                    LicenseViewModel releaseViewModel = activity.getLicenseViewModel();
                                    boolean releaseKeyChanged = composer.h(releaseViewModel);
                                    Object releaseAndActivateRef = composer.L();
                                    if (releaseKeyChanged || releaseAndActivateRef == empty) {
                                        releaseAndActivateRef = new OneArgReference(1, releaseViewModel, LicenseViewModel.class,
                                                "releaseAndActivate", "releaseAndActivate(Ljava/lang/String;)V", 0, 0, 6);
                                        composer.g0(releaseAndActivateRef);
                                    }
                                    Function1 onReleaseAndActivate = (Function1) releaseAndActivateRef;
                                    // The license screen receives the pending deep link directly,
                                    // and CardActions kind 0, passed as onDeepLinkConsumed, sets
                                    // pendingDeepLink back to null when invoked.
                                    String licenseDeepLink = (String) pendingDeepLink.getValue();
                                    boolean activityChanged = composer.h(activity);
                                    Object clearDeepLink = composer.L();
                                    if (activityChanged || clearDeepLink == empty) {
                                        clearDeepLink = new CardActions(activity, 0);
                                        composer.g0(clearDeepLink);
                                    }
                                    Function0 onDeepLinkConsumed = (Function0) clearDeepLink;
                                    boolean gateChanged = composer.f(gate$delegate);
                                    Object closeAction = composer.L();
                                    if (gateChanged || closeAction == empty) {
                                        // CloseGateAction is built from the gate holder with code 10 here
                                        // and 11 in the queue branch, and is passed as the
                                        // screen's close action.
                                        closeAction = new CloseGateAction(gate$delegate, 10);
                                        composer.g0(closeAction);
                                    }
                                    CardComponents.licenseContent(licenseUi, (e8.c_2) onActivate, (e8.a_2) onDeactivate, (e8.c_2) onReleaseAndActivate,
                                            licenseDeepLink, (e8.a_2) onDeepLinkConsumed, (e8.a_2) closeAction, composer, 8);
                                    composer.p(false);
                                    break;
                                }
                                case QUEUE: {
                                    composer.W(649726775);
                                    List queue = (List) queue$delegate.getValue();
                                    LicenseViewModel sessionViewModel = activity.getLicenseViewModel();
                                    boolean sessionViewModelChanged = composer.h(sessionViewModel);
                                    Object discardRef = composer.L();
                                    if (sessionViewModelChanged || discardRef == empty) {
                                        // The discard reference is keyed on the session view model
                                        // instance and takes a String argument per its signature.
                                        discardRef = new OneArgReference(1, sessionViewModel, LicenseViewModel.class, "discard",
                                                "discard(Ljava/lang/String;)V", 0, 0, 7);
                                        composer.g0(discardRef);
                                    }
                                    Function1 onDiscard = (Function1) discardRef;
                                    boolean gateChanged = composer.f(gate$delegate);
                                    Object closeAction = composer.L();
                                    if (gateChanged || closeAction == empty) {
                                        closeAction = new CloseGateAction(gate$delegate, 11);
                                        composer.g0(closeAction);
                                    }
                                    ScreenContent.showFileList(queue, onDiscard, (Function0) closeAction, composer, 0);
                                    composer.p(false);
                                    break;
                                }
                                default:
                                    // Reached only for a ProcessingGate other than LICENSE and
                                    // QUEUE; the group is closed before the throw so the W and p
                                    // calls stay paired.
                                    composer.W(649718651);
                                    composer.p(false);
                                    throw new NoWhenBranchMatchedException();
                            }
                        }
                        // Closes the outer group opened for the non-document branch; every inner
                        // branch has already closed its own.
                        composer.p(false);
                    }
                } else {
                    // Taken when composer.O rejects the flags, so no state is read and no callback
                    // is created during this pass.
                    composer.R();
                }
                return unit;
            }
        }
    }
}
