/*
 * Renders the license section from a single LicenseUi snapshot and connects its buttons to the
 * callbacks passed in. With no status, only d3_2.a is drawn. An active license shows a success
 * banner, the expiry date, an optional grace banner, localized feature names and a retry button.
 * Any other status shows a banner for that status, a key field bound to key, and a row of purchase
 * and secondary buttons. Banners then follow for errorMessage and for the state's LicenseError,
 * and DEVICE_REGISTERED adds a register button. While busy is set, every button is disabled.
 */
package app.ui;

import app.actions.StateSetter;

import android.content.Context;

import license.ActiveState;
import license.ClockBehindState;
import license.ExpiredState;
import license.LicenseInfo;
import license.UnknownState;
import activation.LicenseError;
import activation.LicenseUi;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import n0.d3_2;
import n0.g6_2;
import n0.h6_2;
import n0.s2_2;
import n0.y5_2;

import pl.dalnotec.R;
import pl.dalnotec.cloud.LicensePayload;

import q0.i1_2;
import q0.j2;

import app.support.s9_2;

import t.n1_2;
import t.o1_2;
import t.s1_2;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * key and errorMessage are read on every call and captured by the actions built inside it. key
 * holds the typed String, and errorMessage holds an optional string resource id.
 */
public final class LicenseCard implements e8.f_2 {
    public final LicenseUi state;
    public final e8.a_2 onRetry;
    /**
     * The typed key feeds the text field, decides whether purchase is enabled, and is captured by
     * the key handler and every button action.
     */
    public final q0.v0_2 key;
    public final e8.c_2 onPurchase;
    /**
     * Holds a nullable Integer string resource id; a null value draws no message banner.
     */
    public final q0.v0_2 errorMessage;
    public final Context context;
    public final e8.c_2 onRegister;

    public LicenseCard(LicenseUi state, e8.a_2 onRetry, q0.v0_2 key, e8.c_2 onPurchase, q0.v0_2 errorMessage, Context context, e8.c_2 onRegister) {
        this.state = state;
        this.onRetry = onRetry;
        this.key = key;
        this.onPurchase = onPurchase;
        this.errorMessage = errorMessage;
        this.context = context;
        this.onRegister = onRegister;
    }

    /**
     * changedArg must be an Integer, and its bits 0 and 4 decide whether the body runs. For
     * example, changed 16 gives 16 & 0x11 == 16, so the second argument to O is false.
     */
    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        q0.e0_2 composer = (q0.e0_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            // state is read once into current, so status, busy, seatKept and error all come from
            // one snapshot.
            LicenseUi current = state;
            LicenseInfo status = current.status;
            boolean busy = current.busy;
            // A null status draws only d3_2.a with default arguments; no banner, field or button
            // appears.
            if (status == null) {
                composer.W(-1344699439);
                d3_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                composer.p(false);
            } else {
                boolean active = status instanceof ActiveState;
                g1.n_2 modifier = g1.n_2.a;
                if (active) {
                    composer.W(1264096714);
                    Object[] args = new Object[1];
                    // Style 2 is DateFormat.MEDIUM, applied in the default locale.
                    DateFormat dateInstance = DateFormat.getDateInstance(2);
                    // Every banner call here passes changed 6 and defaults 4, so banner swaps in
                    // its own default for the null modifier.
                    StatusBadge.banner(StatusLevel.SUCCESS, s9_2.a(R.string.license_active, composer), null, composer, 6, 4);
                    t.b_2.e(s1_2.c(modifier, 12), composer);
                    ActiveState activeState = (ActiveState) status;
                    LicensePayload payload = activeState.payload;
                    long expiresAt = payload.expiresAt;
                    List features = payload.features;
                    // The expiry is stored in seconds.
                    args[0] = dateInstance.format(new Date(expiresAt * 1000));
                    // The formatted date is the only argument of license_valid_until; a stored
                    // expiresAt of 90 gives new Date(90000).
                    y5_2.b(s9_2.b(R.string.license_valid_until, args, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262142);
                    // The grace banner is added below the success banner and date; it does not
                    // replace them.
                    if (activeState.inGrace) {
                        composer.W(1264435327);
                        t.b_2.e(s1_2.c(modifier, 8), composer);
                        StatusBadge.banner(StatusLevel.ACTION, s9_2.a(R.string.license_grace, composer), null, composer, 6, 4);
                        composer.p(false);
                    } else {
                        composer.W(1264601580);
                        composer.p(false);
                    }
                    // An empty feature list draws nothing here, not even a spacer.
                    if (!features.isEmpty()) {
                        composer.W(1264670896);
                        t.b_2.e(s1_2.c(modifier, 8), composer);
                        composer.W(-1344674258);
                        Iterable iterable = features;
                        // The list is presized with CollectionsKt.collectionSizeOrDefault(iterable, 10) and gets exactly one
                        // entry per feature, so order and duplicates are kept.
                        int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                        ArrayList list = new ArrayList<>(capacity);
                        // Known feature keys are shown by their localized names, others as they are.
                        for (String feature : (Iterable<String>) iterable) {
                            // The hash is only a first filter, and every branch still checks
                            // equals on its own string. A key whose hash collides but whose text
                            // differs falls through unchanged. All three unmatched paths use the
                            // same W key, -274981531.
                            int hashCode = feature.hashCode();
                            if (hashCode != -838595071) {
                                if (hashCode != 3496342) {
                                    if (hashCode == 97434231 && feature.equals("files")) {
                                        composer.W(-274983128);
                                        feature = s9_2.a(R.string.feature_files, composer);
                                        composer.p(false);
                                    } else {
                                        composer.W(-274981531);
                                        composer.p(false);
                                    }
                                } else if (feature.equals("read")) {
                                    composer.W(-274984825);
                                    feature = s9_2.a(R.string.feature_read, composer);
                                    composer.p(false);
                                } else {
                                    composer.W(-274981531);
                                    composer.p(false);
                                }
                            } else if (feature.equals("upload")) {
                                composer.W(-274986551);
                                feature = s9_2.a(R.string.feature_upload, composer);
                                composer.p(false);
                            } else {
                                composer.W(-274981531);
                                composer.p(false);
                            }
                            // At this point feature holds the localized name for upload, read or
                            // files, and the raw key for anything else.
                            list.add(feature);
                        }
                        composer.p(false);
                        // The names go through r7.n_2.w with default arguments and become the only
                        // argument of license_features, drawn in the typography's l style.
                        y5_2.b(s9_2.b(R.string.license_features,
                                new Object[]{r7.n_2.w(list, null, null, null, null, 63)}, composer), null, 0L, 0L, null, 0L,
                                0L, 0, false, 0, 0, ((g6_2) composer.j(h6_2.a)).l, composer, 0, 0, 131070);
                        composer.p(false);
                    } else {
                        composer.W(1265036076);
                        composer.p(false);
                    }
                    t.b_2.e(s1_2.c(modifier, 16), composer);
                    a1.k_2 retryLabel = CardComponents.retryLabel;
                    // Retry calls onRetry directly and is enabled only while not busy.
                    n0.t_2.g(onRetry, null, !busy, null, null, null, null, retryLabel, composer, 805306368, 506);
                    composer.p(false);
                } else {
                    composer.W(1265366474);
                    // Status is compared with equals against the singleton instances in this
                    // order. Any other non-active status gets the neutral license_none banner.
                    if (status.equals(ExpiredState.INSTANCE)) {
                        composer.W(-1344655746);
                        StatusBadge.banner(StatusLevel.ERROR, s9_2.a(R.string.license_expired, composer), null, composer, 6, 4);
                        composer.p(false);
                    } else if (status.equals(UnknownState.INSTANCE)) {
                        composer.W(-1344651842);
                        StatusBadge.banner(StatusLevel.ERROR, s9_2.a(R.string.license_invalid, composer), null, composer, 6, 4);
                        composer.p(false);
                    } else if (status.equals(ClockBehindState.INSTANCE)) {
                        composer.W(-1344647812);
                        StatusBadge.banner(StatusLevel.ERROR, s9_2.a(R.string.license_clock, composer), null, composer, 6, 4);
                        composer.p(false);
                    } else {
                        composer.W(-1344644515);
                        StatusBadge.banner(StatusLevel.NEUTRAL, s9_2.a(R.string.license_none, composer), null, composer, 6, 4);
                        composer.p(false);
                    }
                    // seatKept adds an ACTION banner under the status banner, after an 8 spacer.
                    if (current.seatKept) {
                        composer.W(1265826235);
                        t.b_2.e(s1_2.c(modifier, 8), composer);
                        StatusBadge.banner(StatusLevel.ACTION, s9_2.a(R.string.license_seat_kept, composer), null, composer, 6, 4);
                        composer.p(false);
                    } else {
                        composer.W(1265996332);
                        composer.p(false);
                    }
                    float spacing = 12;
                    t.b_2.e(s1_2.c(modifier, spacing), composer);
                    q0.v0_2 keyState = key;
                    // value is read here for display; edits reach keyState only through
                    // keyHandler.
                    String value = (String) keyState.getValue();
                    t.z_2 fillWidth = s1_2.a;
                    boolean keyChanged = composer.f(keyState);
                    Object keyHandler = composer.L();
                    q0.c_2 empty = q0.j_2.a;
                    // StateSetter with tag 2 is rebuilt only when composer.f(keyState) is true or L
                    // returns the q0.j_2.a marker. Otherwise the stored instance from L is reused;
                    // a newly built one is handed to g0.
                    if (keyChanged || keyHandler == empty) {
                        keyHandler = new StateSetter(keyState, 2);
                        composer.g0(keyHandler);
                    }
                    // The field shows value and routes edits to keyHandler; neither argument
                    // depends on busy.
                    s2_2.a(value, (e8.c_2) keyHandler, fillWidth, false, null, CardComponents.keyLabel, null, null, null, true, 0, 0, null, null, composer,
                            1573248);
                    t.b_2.e(s1_2.c(modifier, spacing), composer);
                    g1.h_2 verticalAlignment = g1.b_2.n;
                    // The row spaces its children through t.h_2.g(spacing) and passes 54, while
                    // banner's row uses t.h_2.a and 48.
                    o1_2 measurePolicy = n1_2.a(t.h_2.g(spacing), verticalAlignment, composer, 54);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    i1_2 localMap = composer.l();
                    g1.q_2 materialized = g1.a_2.c(modifier, composer);
                    g2.e_2 factory = g2.f_2.b;
                    composer.Z();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.j0();
                    }
                    q0.p_2.y(g2.f_2.f, measurePolicy, composer);
                    q0.p_2.y(g2.f_2.e, localMap, composer);
                    Integer keyHash = compositeKeyHash;
                    q0.p_2.y(g2.f_2.g, keyHash, composer);
                    q0.p_2.u(composer, g2.f_2.h);
                    q0.p_2.y(g2.f_2.d, materialized, composer);
                    e8.c_2 purchase = this.onPurchase;
                    // Using | rather than || means composer.f runs on both inputs every time.
                    // StateCallbackAction kind 1 captures onPurchase and keyState.
                    boolean purchaseChanged = composer.f(purchase) | composer.f(keyState);
                    Object submitAction = composer.L();
                    if (purchaseChanged || submitAction == empty) {
                        submitAction = new SetValueAction(purchase, keyState, 1);
                        composer.g0(submitAction);
                    }
                    // Purchase needs a key for which isBlank returns false and busy to be clear.
                    // The key is read again here instead of reusing value.
                    n0.t_2.b((e8.a_2) submitAction, null, !StringsKt.isBlank((String) keyState.getValue()) && !busy, null, null, null, null, null,
                            CardComponents.purchaseLabel, composer, 805306368, 506);
                    j2 message = errorMessage;
                    boolean messageChanged = composer.f(message);
                    Context context = this.context;
                    // The Context goes through composer.h and the two state holders through f. A
                    // change in any of the three rebuilds the LicenseScanAction with tag 2.
                    boolean inputsChanged = messageChanged | composer.h(context) | composer.f(keyState);
                    Object contextAction = composer.L();
                    if (inputsChanged || contextAction == empty) {
                        contextAction = new LicenseScanAction(context, message, keyState, 2);
                        composer.g0(contextAction);
                    }
                    e8.a_2 onContextClick = (e8.a_2) contextAction;
                    boolean idle = !busy;
                    n0.t_2.g(onContextClick, null, idle, null, null, null, null, CardComponents.secondaryActionLabel, composer, 805306368, 506);
                    // While busy, d3_2.a at size 28 follows the buttons inside the row. The single
                    // p(false) below closes whichever branch ran, and p(true) then ends the row.
                    if (busy) {
                        composer.W(-1483842528);
                        d3_2.a(s1_2.h(modifier, 28), 0L, 0.0F, 0L, 0, 0.0F, composer, 6, 62);
                    } else {
                        composer.W(1245567057);
                    }
                    composer.p(false);
                    composer.p(true);
                    // The message banner comes after the row, following another 12 spacer, and
                    // resolves messageId as a string resource.
                    Number messageId = (Integer) message.getValue();
                    if (messageId == null) {
                        composer.W(1267936590);
                        composer.p(false);
                    } else {
                        composer.W(1267936591);
                        int messageRes = messageId.intValue();
                        t.b_2.e(s1_2.c(modifier, spacing), composer);
                        StatusBadge.banner(StatusLevel.ERROR, s9_2.a(messageRes, composer), null, composer, 6, 4);
                        composer.p(false);
                    }
                    // error and errorMessage are independent, so both banners can appear together.
                    LicenseError error = current.error;
                    if (error == null) {
                        composer.W(1268133595);
                        composer.p(false);
                    } else {
                        composer.W(1268133596);
                        t.b_2.e(s1_2.c(modifier, spacing), composer);
                        StatusLevel level = StatusLevel.ERROR;
                        int errorText;
                        // The text is chosen by ordinal, so reordering LicenseError's constants
                        // changes which message each error shows. An ordinal above 8 throws
                        // NoWhenBranchMatchedException.
                        switch (error.ordinal()) {
                            case 0:
                                errorText = R.string.license_err_invalid_key;
                                break;
                            case 1:
                                errorText = R.string.license_err_seat_limit;
                                break;
                            case 2:
                                errorText = R.string.license_err_activation_limit;
                                break;
                            case 3:
                                errorText = R.string.license_err_device_registered;
                                break;
                            case 4:
                                errorText = R.string.license_err_revoked;
                                break;
                            case 5:
                                errorText = R.string.license_err_expired;
                                break;
                            case 6:
                                errorText = R.string.license_err_rate_limited;
                                break;
                            case 7:
                                errorText = R.string.license_err_network;
                                break;
                            case 8:
                                errorText = R.string.license_err_other;
                                break;
                            default:
                                throw new kotlin.NoWhenBranchMatchedException();
                        }
                        StatusBadge.banner(level, s9_2.a(errorText, composer), null, composer, 6, 4);
                        // Only DEVICE_REGISTERED adds the register button. It is built like
                        // purchase, but from onRegister with StateCallbackAction kind 2, and is
                        // enabled only while idle.
                        if (error == LicenseError.DEVICE_REGISTERED) {
                            composer.W(-240657958);
                            e8.c_2 register = this.onRegister;
                            boolean registerChanged = composer.f(register) | composer.f(keyState);
                            Object registerAction = composer.L();
                            if (registerChanged || registerAction == empty) {
                                registerAction = new SetValueAction(register, keyState, 2);
                                composer.g0(registerAction);
                            }
                            n0.t_2.g((e8.a_2) registerAction, null, idle, null, null, null, null, CardComponents.registerLabel, composer, 805306368, 506);
                            composer.p(false);
                        } else {
                            composer.W(-240419630);
                            composer.p(false);
                        }
                        composer.p(false);
                    }
                    composer.p(false);
                }
            }
        } else {
            composer.R();
        }
        return kotlin.Unit.INSTANCE;
    }
}
