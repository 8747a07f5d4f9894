/*
 * Draws the cards area inside the given padding by reading screenMode and calling one of three
 * CardComponents functions: readerCard for ordinal 0, listScreenContent for ordinal 1 and
 * exportCard for ordinal 2; other ordinals throw. Each screen gets values read from the held
 * holders at draw time, plus callbacks that point back at the activity, its view models or the
 * document store. A callback is built only when composer.h reports a change in its target or
 * composer.L returns the empty marker, and the new object is then handed to composer.g0. Otherwise
 * the object returned by L is reused. The holders come in once through the constructor and are
 * only read here, never set.
 */
package activation;

import actions.OneArgReference;

import app.card.CardViewModel;
import app.card.CleanupPolicy;
import app.card.ExportFolder;
import app.card.ReaderState;
import app.card.ExportProgress;

import java.util.List;

import pl.dalnotec.MainActivity;

import q0.e0_2;
import q0.j2;
import q0.v0_2;

import references.NoArgReference;

import t.h1_2;

import app.ui.CardComponents;
import app.ui.PickerLaunchAction;
import app.ui.ScreenState;

// Treść ekranu kart: czytnik, lista plików albo ustawienia, zależnie od wybranego trybu.
public final class CardsSettingsContent implements e8.f_2 {

    public final MainActivity activity;
    public final ImportState state;
    /**
     * A fixed list given at construction, unlike allItems, which is read from its holder on every
     * draw; the difference in their sizes becomes hiddenCount.
     */
    public final List items;
    public final c.j_2 picker;
    /**
     * Passed unchanged to exportCard and used nowhere else.
     */
    public final boolean settingsEnabled;
    /**
     * Its ordinal alone decides which of the three screens is drawn.
     */
    public final v0_2 screenMode;
    public final j2 readerState;
    public final v0_2 readerStatus;
    /**
     * The route is compared against "files" in the files branch and against "read" in the reader
     * branch.
     */
    public final v0_2 route;
    public final v0_2 uploadStatus;
    public final v0_2 allItems;
    public final j2 cleanupPolicy;
    public final j2 exportFolder;

    public CardsSettingsContent(
            MainActivity activity,
            ImportState state,
            List items,
            c.j_2 picker,
            boolean settingsEnabled,
            v0_2 screenMode,
            v0_2 readerState,
            v0_2 readerStatus,
            v0_2 route,
            v0_2 uploadStatus,
            v0_2 allItems,
            v0_2 cleanupPolicy,
            v0_2 exportFolder
    ) {
        this.activity = activity;
        this.state = state;
        this.items = items;
        this.picker = picker;
        this.settingsEnabled = settingsEnabled;
        this.screenMode = screenMode;
        this.readerState = readerState;
        this.readerStatus = readerStatus;
        this.route = route;
        this.uploadStatus = uploadStatus;
        this.allItems = allItems;
        this.cleanupPolicy = cleanupPolicy;
        this.exportFolder = exportFolder;
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        h1_2 innerPadding = (h1_2) p1;
        e0_2 composer = (e0_2) p2;
        int dirty = (Integer) p3;
        // Worked example: if bits 2 and 4 are both clear, the mask gains 4 when composer.f accepts
        // the padding and 2 when it does not, so a mask of 0 becomes 4 or 2.
        if ((dirty & 6) == 0) {
            dirty |= composer.f(innerPadding) ? 4 : 2;
        }
        // The mask 0x13 keeps bits 1, 2 and 16, and the second argument is false only when exactly
        // 2 and 16 are set. For example 16 | 2 gives 18 and so false, while 4 gives 0 and so true.
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // The single modifier built from the padding is shared by all three screens.
            g1.q_2 modifier = t.b_2.q(g1.n_2.a, innerPadding);
            int ordinal = ((ScreenState) this.screenMode.getValue()).ordinal();
            MainActivity activity = this.activity;
            j2 routeState = this.route;
            // Every callback slot below is compared against this marker so that a slot which is
            // still empty gets a new object.
            q0.c_2 empty = q0.j_2.a;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Even the throwing path pairs W with p(false), as every other branch does
                        // with its own constant.
                        composer.W(-2145495517);
                        composer.p(false);
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    composer.W(-2145445672);
                    CleanupPolicy policy = (CleanupPolicy) this.cleanupPolicy.getValue();
                    // Each of the four settings callbacks fetches the view model from the activity
                    // again and tests it separately with h, so each reference is rebuilt on its
                    // own when that object changes.
                    CardsSettingsViewModel deleteViewModel = activity.getCardsSettingsViewModel();
                    boolean deleteViewModelChanged = composer.h(deleteViewModel);
                    Object deleteSetter = composer.L();
                    if (deleteViewModelChanged || deleteSetter == empty) {
                        OneArgReference reference = new OneArgReference(1, deleteViewModel, CardsSettingsViewModel.class,
                                "setDeleteAfterUpload", "setDeleteAfterUpload(Z)V", 0, 0, 12);
                        composer.g0(reference);
                        deleteSetter = reference;
                    }
                    // The stored slot value is typed Object, so it is cast through f8.i_2 to the
                    // one-argument callback type that exportCard expects.
                    e8.c_2 onDeleteAfterUploadChange = (e8.c_2) (f8.i_2) deleteSetter;
                    CardsSettingsViewModel retentionViewModel = activity.getCardsSettingsViewModel();
                    boolean retentionViewModelChanged = composer.h(retentionViewModel);
                    Object retentionSetter = composer.L();
                    if (retentionViewModelChanged || retentionSetter == empty) {
                        OneArgReference reference = new OneArgReference(1, retentionViewModel,
                                CardsSettingsViewModel.class, "setRetentionDays", "setRetentionDays(I)V", 0, 0, 9);
                        composer.g0(reference);
                        retentionSetter = reference;
                    }
                    e8.c_2 onRetentionDaysChange = (e8.c_2) (f8.i_2) retentionSetter;
                    ExportFolder folder = (ExportFolder) this.exportFolder.getValue();
                    CardsSettingsViewModel folderViewModel = activity.getCardsSettingsViewModel();
                    boolean folderViewModelChanged = composer.h(folderViewModel);
                    Object folderSetter = composer.L();
                    if (folderViewModelChanged || folderSetter == empty) {
                        OneArgReference reference = new OneArgReference(1, folderViewModel, CardsSettingsViewModel.class,
                                "setExportFolder", "setExportFolder(Landroid/net/Uri;)V", 0, 0, 10);
                        composer.g0(reference);
                        folderSetter = reference;
                    }
                    e8.c_2 onExportFolderChange = (e8.c_2) (f8.i_2) folderSetter;
                    CardsSettingsViewModel clearViewModel = activity.getCardsSettingsViewModel();
                    boolean clearViewModelChanged = composer.h(clearViewModel);
                    Object folderClearer = composer.L();
                    if (clearViewModelChanged || folderClearer == empty) {
                        NoArgReference reference = new NoArgReference(0, clearViewModel, CardsSettingsViewModel.class,
                                "clearExportFolder", "clearExportFolder()V", 0, 0, 6);
                        composer.g0(reference);
                        folderClearer = reference;
                    }
                    // The settings screen receives the policy and folder read on this draw, the
                    // three setters, the clearer, settingsEnabled and the flag value 4096, whereas
                    // the other two screens get 0.
                    CardComponents.exportCard(policy, onDeleteAfterUploadChange, onRetentionDaysChange, folder,
                            onExportFolderChange, (e8.a_2) (f8.i_2) folderClearer, this.settingsEnabled, modifier,
                            composer, 4096);
                    composer.p(false);
                } else {
                    composer.W(-2145473108);
                    // The picker launcher is wrapped in a PickerLaunchAction only when h reports
                    // it changed or the slot is still empty.
                    c.j_2 launcher = this.picker;
                    boolean launcherChanged = composer.h(launcher);
                    Object pickAction = composer.L();
                    if (launcherChanged || pickAction == empty) {
                        pickAction = new PickerLaunchAction(launcher, 1);
                        composer.g0(pickAction);
                    }
                    e8.a_2 onPick = (e8.a_2) pickAction;
                    boolean activityChanged = composer.h(activity);
                    Object selectCallback = composer.L();
                    if (activityChanged || selectCallback == empty) {
                        // Two UploadCallbacks objects on the same activity, told apart only by
                        // their int, each occupy their own slot, so each is tested against the
                        // activity separately.
                        selectCallback = new UploadCallbacks(activity, 1);
                        composer.g0(selectCallback);
                    }
                    e8.c_2 onItemSelected = (e8.c_2) selectCallback;
                    boolean activityChanged2 = composer.h(activity);
                    Object actionCallback = composer.L();
                    if (activityChanged2 || actionCallback == empty) {
                        actionCallback = new UploadCallbacks(activity, 2);
                        composer.g0(actionCallback);
                    }
                    e8.c_2 onItemAction = (e8.c_2) actionCallback;
                    // The document store is read from the activity on every draw, and the delete
                    // reference is rebuilt whenever h reports a different store.
                    DocumentStore store = (DocumentStore) activity.documentStore.getValue();
                    boolean storeChanged = composer.h(store);
                    Object deleteAction = composer.L();
                    if (storeChanged || deleteAction == empty) {
                        OneArgReference reference = new OneArgReference(1, store, DocumentStore.class, "delete",
                                "delete(Ljava/lang/String;)V", 0, 0, 11);
                        composer.g0(reference);
                        deleteAction = reference;
                    }
                    e8.c_2 onDelete = (e8.c_2) (f8.i_2) deleteAction;
                    UploadStatus status = (UploadStatus) this.uploadStatus.getValue();
                    // The negated q6.z_2.a result for the route and "files" is passed to
                    // filesScreen as notOnFilesRoute.
                    boolean notOnFilesRoute = !app.support.Features.hasFeature(((LicenseUi) routeState.getValue()).status, "files");
                    int allCount = ((List) this.allItems.getValue()).size();
                    List shownItems = this.items;
                    // liczba dokumentów spoza pokazywanej listy
                    int hiddenCount = allCount - shownItems.size();
                    CardComponents.listScreenContent(this.state, shownItems, (e8.Action) onPick, (e8.Callback) onItemSelected, (e8.Callback) onItemAction, (e8.Callback) onDelete,
                            status, notOnFilesRoute, hiddenCount, modifier, composer, 0);
                    composer.p(false);
                }
            } else {
                composer.W(-2145494901);
                // The reader branch reads both reader holders once here and hands their values to
                // readerCard together with four callbacks.
                ReaderState reader = (ReaderState) this.readerState.getValue();
                ExportProgress status = (ExportProgress) this.readerStatus.getValue();
                CardViewModel readViewModel = activity.getCardViewModel();
                boolean readViewModelChanged = composer.h(readViewModel);
                Object readAction = composer.L();
                if (readViewModelChanged || readAction == empty) {
                    OneArgReference reference = new OneArgReference(1, readViewModel, CardViewModel.class, "read",
                            "read(Z)V", 0, 0, 8);
                    composer.g0(reference);
                    readAction = reference;
                }
                e8.c_2 onRead = (e8.c_2) (f8.i_2) readAction;
                boolean activityChanged = composer.h(activity);
                Object activityAction = composer.L();
                if (activityChanged || activityAction == empty) {
                    activityAction = new CardActions(activity, 1);
                    composer.g0(activityAction);
                }
                e8.a_2 onActivityAction = (e8.a_2) activityAction;
                boolean activityChanged2 = composer.h(activity);
                Object activityCallback = composer.L();
                if (activityChanged2 || activityCallback == empty) {
                    // The reader branch uses UploadCallbacks with 0, while the files branch uses
                    // 1 and 2.
                    activityCallback = new UploadCallbacks(activity, 0);
                    composer.g0(activityCallback);
                }
                e8.c_2 onActivityCallback = (e8.c_2) activityCallback;
                CardViewModel refreshViewModel = activity.getCardViewModel();
                boolean refreshViewModelChanged = composer.h(refreshViewModel);
                Object refreshAction = composer.L();
                if (refreshViewModelChanged || refreshAction == empty) {
                    NoArgReference reference = new NoArgReference(0, refreshViewModel, CardViewModel.class, "refresh",
                            "refresh()V", 0, 0, 7);
                    composer.g0(reference);
                    refreshAction = reference;
                }
                CardComponents.readerCard(reader, status, onRead, onActivityAction, onActivityCallback,
                        (e8.a_2) (f8.i_2) refreshAction,
                        !app.support.Features.hasFeature(((LicenseUi) routeState.getValue()).status, "read"), modifier, composer, 0);
                composer.p(false);
            }
        } else {
            // This runs when O rejects the mask, and then no screen is drawn on this call.
            composer.R();
        }
        return kotlin.Unit.INSTANCE;
    }
}
