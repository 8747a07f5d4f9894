/*
 * Hosts the app's Compose UI and routes incoming intents. dalnotec-scheme VIEW links become an
 * activation code in an observable holder, shared or viewed URIs go to the import view model, and
 * USB attach events reach the card reader. Five d_2 holders each pair a view-model class with
 * three StateSource callbacks, and the getters cast their getValue(). onCreate handles the launch
 * intent only on a fresh start, onNewIntent handles every later intent, and onStart asks for a
 * license refresh.
 */
package pl.dalnotec;

import app.persistent.d_2;

import app.card.CardViewModel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.n0_2;

import b.k_2;

import c.f_2;

import license.ActivationLinkParser;

import kotlin.jvm.internal.Reflection;

import h2.f1_2;


import q0.e1_2;
import q0.p_2;

import app.support.ga;

import activation.ImportViewModel;
import activation.LicenseViewModel;
import activation.FileListViewModel;
import activation.MainContent;
import activation.StateSource;
import activation.CardsSettingsViewModel;
import activation.DocumentStore;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Entry activity: routes incoming intents and hosts the Compose content.
 */
public final class MainActivity extends k_2 {

    public final d_2 cardViewModel = new d_2(Reflection.getOrCreateKotlinClass(CardViewModel.class), new StateSource(this, 13), new StateSource(this, 12), new StateSource(this, 14));

    public final d_2 cardsSettingsViewModel = new d_2(Reflection.getOrCreateKotlinClass(CardsSettingsViewModel.class), new StateSource(this, 1), new StateSource(this, 0), new StateSource(this, 2));

    public final d_2 fileListViewModel = new d_2(Reflection.getOrCreateKotlinClass(FileListViewModel.class), new StateSource(this, 4), new StateSource(this, 3), new StateSource(this, 5));

    public final d_2 importViewModel = new d_2(Reflection.getOrCreateKotlinClass(ImportViewModel.class), new StateSource(this, 7), new StateSource(this, 6), new StateSource(this, 8));

    public final d_2 licenseViewModel = new d_2(Reflection.getOrCreateKotlinClass(LicenseViewModel.class), new StateSource(this, 10), new StateSource(this, 9), new StateSource(this, 11));

    /**
     * The stored card files as the files screen deletes them; made on first use.
     */
    public final kotlin.Lazy documentStore = kotlin.LazyKt.lazy(() -> new DocumentStore(this));

    /**
     * Starts as null and is set only by handleIntent, to a parsed activation code; other code
     * reads it through this public field.
     */
    public final e1_2 pendingDeepLink = p_2.r(null);

    public final CardViewModel getCardViewModel() {
        return (CardViewModel) cardViewModel.getValue();
    }

    public final LicenseViewModel getLicenseViewModel() {
        return (LicenseViewModel) licenseViewModel.getValue();
    }

    public final CardsSettingsViewModel getCardsSettingsViewModel() {
        return (CardsSettingsViewModel) cardsSettingsViewModel.getValue();
    }

    public final ImportViewModel getImportViewModel() {
        return (ImportViewModel) importViewModel.getValue();
    }

    public final void handleIntent(Intent intent) {
        // A null intent gives a null action, so the deep-link test fails, the switch is skipped
        // and nothing happens.
        final String action = intent != null ? intent.getAction() : null;

        // Deep links are tested first, and a VIEW intent with the dalnotec scheme returns here
        // even when parsing yields null, so such links never reach the VIEW case below and are
        // never imported.
        if (Intrinsics.areEqual(action, "android.intent.action.VIEW")
                && StringsKt.equals(intent.getData() != null ? intent.getData().getScheme() : null, "dalnotec", true)) {
            String code = ActivationLinkParser.parseActivationLink(intent.getDataString());
            if (code != null) pendingDeepLink.setValue(code);
            return;
        }

        Uri stream = null;
        if (action != null) switch (action) {
            case "android.intent.action.SEND":
                stream = intent.getParcelableExtra("android.intent.extra.STREAM");
                break;
            case "android.hardware.usb.action.USB_DEVICE_ATTACHED":
                // A USB attach leaves stream null, so nothing is imported for it.
                getCardViewModel().cardReader.findReaderDevice();
                break;
            case "android.intent.action.VIEW":
                stream = intent.getData();
                break;
        }

        // Only SEND with a STREAM extra and non-dalnotec VIEW intents get here with a URI; for
        // example, opening a file from another app passes its data URI to importUri.
        if (stream != null) getImportViewModel().importUri(stream);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the saved state is non-null and the launch intent has already been
        // handled, so this skip prevents a second import or deep-link.
        if (savedInstanceState == null) handleIntent(getIntent());

        a1.k_2 content = new a1.k_2(-701856252, new MainContent(this, 0), true);

        // Reuse an already installed compose view, otherwise install a new one as the content view.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        // The reuse path returns early, before the decor-view owner tags below are set.
        f1_2 existing = childAt instanceof f1_2 ? (f1_2) childAt : null;
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(content);
            return;
        }
        f1_2 composeView = new f1_2(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        View decorView = getWindow().getDecorView();
        // Before setContentView attaches the compose view, the decor view gets this activity as
        // its lifecycle, ViewModelStore and SavedStateRegistry owner, each set only where none is
        // present.
        if (n0_2.d(decorView) == null) n0_2.h(decorView, this);
        if (n0_2.e(decorView) == null) decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        if (ga.a(decorView) == null) decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        setContentView(composeView, f_2.a);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including a return from the background.
        getLicenseViewModel().revalidate();
    }

    @Override
    public void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        handleIntent(intent);
    }
}
