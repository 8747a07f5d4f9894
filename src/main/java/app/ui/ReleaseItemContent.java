/*
 * One composable body class holds two layouts, picked by the constructor used. The AppRelease
 * constructor sets variant 0: given the container padding, it either just runs the captured
 * EmptyLambda or lays out a row with the release card before running it. The ImportState
 * constructor sets variant 1, the list header: title, hint, an import progress or retry control,
 * an error badge for a failed document, an upload-status badge and the files heading. The untyped
 * fields hold different types per variant and are cast back inside each branch.
 */
package app.ui;

import activation.FailedDocument;
import activation.ImportInProgress;
import activation.ImportState;
import activation.UploadStatus;
import e8.Action;
import e8.ComposableLambda3;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import g1.Alignments;
import g1.HorizontalAlignment;
import g1.Modifier;
import g1.ModifierComposer;
import g1.ModifierFactory;
import g2.NodeConstructor;
import g2.NodeFactory;
import g2.NodeUpdaters;
import n0.Dimens;
import n0.LocalContentColor;
import n0.ProgressIndicator;
import n0.Surface;
import n0.Text;
import n0.ThemeLocals;
import n0.ThemeTokens;
import pl.dalnotec.R;
import pl.dalnotec.cloud.AppRelease;
import q0.Composer;
import q0.DensityHolder;
import q0.Updaters;
import app.support.StringResources;
import kotlin.Unit;
import r2.TextStyle;
import t.Arrangements;
import t.LayoutHelpers;
import t.LayoutMeasurer;
import t.Measure;
import t.MeasurePolicy;
import t.PaddingValues;
import t.RowLayout;
import t.RowScope;
import v.LazyItemScope;
import kotlin.collections.ArraysKt;

public final class ReleaseItemContent implements ComposableLambda3 {
    /**
     * Set only by the constructors: 0 by the AppRelease one and 1 by the ImportState one, which
     * takes the default branch.
     */
    public final int variant;
    /**
     * Run by the release card's delete control in variant 0 and by the retry surface in variant 1.
     */
    public final Action $onDeleteRequest;
    /**
     * Holds an AppRelease, possibly null, in variant 0 and an ImportState in variant 1.
     */
    public final Object $release;
    /**
     * Holds an EmptyLambda in variant 0 and an UploadStatus, possibly null, in variant 1.
     */
    public final Object $state;

    public ReleaseItemContent(AppRelease appRelease, a1.k_2 emptyLambda, Action action) {
        this.variant = 0;
        this.$release = appRelease;
        this.$state = emptyLambda;
        this.$onDeleteRequest = action;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                PaddingValues containerPadding = (PaddingValues) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                Intrinsics.checkNotNullParameter(containerPadding, "padding");
                // When the caller has not already encoded whether the padding changed (bits 2 and
                // 4 both clear), the composer is asked, and bit 4 is set for changed or bit 2 for
                // unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(containerPadding) ? 4 : 2;
                }
                // Example: an unchanged padding sets bit 2, and with bit 16 also set and bit 1
                // clear the masked value is 18, so the second argument is false. Bit 4 or a
                // cleared bit 16 makes it true.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    AppRelease appRelease = (AppRelease) this.$release;
                    a1.k_2 emptyLambda = (a1.k_2) this.$state;
                    // A null release draws nothing extra: the lambda gets the padding itself,
                    // along with the padding's change bits (mask 14), and no row is built.
                    // Separate group keys for the two branches keep their slots apart when the
                    // release switches between null and non-null.
                    if (appRelease == null) {
                        composer.startReplaceableGroup(-473097744);
                        emptyLambda.invoke(containerPadding, composer, (intValue & 14) | 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-473096466);
                        Measure rowMeasure = RowLayout.rowMeasure(Arrangements.Start, Alignments.verticalCenter, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        DensityHolder currentCompositionLocalScope = composer.currentCompositionLocalScope();
                        ModifierFactory modifierFactory = ModifierFactory.$$INSTANCE;
                        Modifier materialize = ModifierComposer.materialize(modifierFactory, composer);
                        NodeFactory.$$INSTANCE.getClass();
                        NodeConstructor nodeConstructor = NodeUpdaters.constructor;
                        composer.startNode();
                        // The row node is created on first insertion and reused afterwards. The
                        // setters that follow push the measure policy, density, composite hash and
                        // modifier onto it, with update running the init block.
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(NodeUpdaters.setMeasurePolicy, rowMeasure, composer);
                        Updaters.set(NodeUpdaters.setDensity, currentCompositionLocalScope, composer);
                        Updaters.set(NodeUpdaters.setCompositeHash, Integer.valueOf(hashCode), composer);
                        Updaters.update(composer, NodeUpdaters.initBlock);
                        Updaters.set(NodeUpdaters.setModifier, materialize, composer);
                        // Only the top of the container padding is applied to the card, above the
                        // content; the bottom value goes to the lambda below as its only padding.
                        Modifier padding = LayoutHelpers.padding(modifierFactory, 0.0f, containerPadding.getTop(), 0.0f, 13);
                        CardComponents.releaseCard(appRelease, this.$onDeleteRequest, padding, composer, 0);
                        emptyLambda.invoke(new t.j1_2(0.0f, 0.0f, 0.0f, containerPadding.getBottom()), composer, 0);
                        // endGroup(true) closes the row node opened by startNode, then
                        // endGroup(false) closes the replaceable group, the reverse of the order
                        // they were opened.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope item = (LazyItemScope) p0;
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    Text.text(StringResources.stringResource(R.string.home_title, composer2), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((ThemeTokens) composer2.consume(ThemeLocals.Theme)).titleStyle, composer2, 0, 0, 131070);
                    LayoutHelpers.spacer(RowScope.width(ModifierFactory.$$INSTANCE, 8), composer2);
                    String stringResource = StringResources.stringResource(R.string.home_hint, composer2);
                    TextStyle bodyStyle = ((ThemeTokens) composer2.consume(ThemeLocals.Theme)).bodyStyle;
                    // The hint is tinted with the small value read from LocalContentColor, while
                    // the title uses only the theme's title style.
                    Text.text(stringResource, null, ((Dimens) composer2.consume(LocalContentColor.Key)).small, 0L, null, 0L, 0L, 0, false, 0, 0, bodyStyle, composer2, 0, 0, 131066);
                    LayoutHelpers.spacer(RowScope.width(ModifierFactory.$$INSTANCE, 12), composer2);
                    ImportState importState = (ImportState) this.$release;
                    // While an import is running, a centred column with a 24-high progress
                    // indicator and a loading label takes the place of the retry surface. Any
                    // other state, null included, shows the surface, and clicking it runs
                    // $onDeleteRequest.
                    if (importState instanceof ImportInProgress) {
                        composer2.startReplaceableGroup(-1894571911);
                        HorizontalAlignment horizontalAlignment = Alignments.horizontalCenter;
                        MeasurePolicy columnMeasure = LayoutMeasurer.columnMeasure(Arrangements.Top, horizontalAlignment, composer2, 48);
                        int hashCode2 = Long.hashCode(composer2.compoundKeyHash);
                        DensityHolder currentCompositionLocalScope2 = composer2.currentCompositionLocalScope();
                        ModifierFactory modifierFactory2 = ModifierFactory.$$INSTANCE;
                        Modifier materialize2 = ModifierComposer.materialize(modifierFactory2, composer2);
                        NodeFactory.$$INSTANCE.getClass();
                        NodeConstructor nodeConstructor2 = NodeUpdaters.constructor;
                        composer2.startNode();
                        if (composer2.inserting) {
                            composer2.createNode(nodeConstructor2);
                        } else {
                            composer2.useNode();
                        }
                        Updaters.set(NodeUpdaters.setMeasurePolicy, columnMeasure, composer2);
                        Updaters.set(NodeUpdaters.setDensity, currentCompositionLocalScope2, composer2);
                        Updaters.set(NodeUpdaters.setCompositeHash, Integer.valueOf(hashCode2), composer2);
                        Updaters.update(composer2, NodeUpdaters.initBlock);
                        Updaters.set(NodeUpdaters.setModifier, materialize2, composer2);
                        ProgressIndicator.progressIndicator(RowScope.height(modifierFactory2, 24), 0L, 0.0f, 0L, 0, 0.0f, composer2, 6, 62);
                        Text.text(StringResources.stringResource(R.string.loading, composer2), LayoutHelpers.padding(modifierFactory2, 12, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((ThemeTokens) composer2.consume(ThemeLocals.Theme)).bodyStyle, composer2, 48, 0, 131068);
                        composer2.endGroup(true);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceableGroup(-1894562486);
                        Surface.surfaceCard(this.$onDeleteRequest, null, false, null, null, null, null, null, CardComponents.retryButtonLabel, composer2, 805306368, 510);
                        composer2.endGroup(false);
                    }
                    // Only a FailedDocument adds the error badge. The empty group in the other
                    // branch keeps the group structure the same shape on every pass.
                    if (importState instanceof FailedDocument) {
                        composer2.startReplaceableGroup(1398253229);
                        LayoutHelpers.spacer(RowScope.width(ModifierFactory.$$INSTANCE, 12), composer2);
                        StatusLevel statusLevel = StatusLevel.ERROR;
                        FailedDocument failedDocument = (FailedDocument) importState;
                        String name = failedDocument.name;
                        int errorOrdinal = failedDocument.error.ordinal();
                        int messageId;
                        // The error's ordinal picks the message: 0 encrypted, 1 unrecognized, 2
                        // corrupt, 3 read error. Any other ordinal throws NoWhenBranchMatchedException,
                        // so a new error constant needs its own case here.
                        if (errorOrdinal != 0) {
                            if (errorOrdinal != 1) {
                                if (errorOrdinal != 2) {
                                    if (errorOrdinal != 3) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    messageId = R.string.err_read;
                                } else {
                                    messageId = R.string.err_corrupt;
                                }
                            } else {
                                messageId = R.string.err_unrecognized;
                            }
                        } else {
                            messageId = R.string.err_encrypted;
                        }
                        // The badge text is the document name and the message joined by a newline;
                        // for example, a name "report" with the corrupt message gives two lines.
                        StatusBadge.banner(statusLevel, r7.n_2.w(ArraysKt.asList(new String[]{name, StringResources.stringResource(messageId, composer2)}), "\n", null, null, null, 62), null, composer2, 6, 4);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceableGroup(1398945149);
                        composer2.endGroup(false);
                    }
                    UploadStatus uploadStatus = (UploadStatus) this.$state;
                    // A null upload status shows no badge, only an empty group.
                    if (uploadStatus == null) {
                        composer2.startReplaceableGroup(1398988982);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceableGroup(1398988983);
                        LayoutHelpers.spacer(RowScope.width(ModifierFactory.$$INSTANCE, 12), composer2);
                        // Ordinal 0 shows a progress badge for a queued send, 1 an action badge
                        // for a send queued without a license, and 2 and 3 error badges for a
                        // missing feature and a failed send. Any other ordinal throws after
                        // closing its own group.
                        int statusOrdinal = uploadStatus.ordinal();
                        if (statusOrdinal == 0) {
                            composer2.startReplaceableGroup(1667265352);
                            StatusBadge.banner(StatusLevel.PROGRESS, StringResources.stringResource(R.string.send_queued, composer2), null, composer2, 6, 4);
                            composer2.endGroup(false);
                        } else if (statusOrdinal == 1) {
                            composer2.startReplaceableGroup(1667269297);
                            StatusBadge.banner(StatusLevel.ACTION, StringResources.stringResource(R.string.send_queued_no_license, composer2), null, composer2, 6, 4);
                            composer2.endGroup(false);
                        } else if (statusOrdinal == 2) {
                            composer2.startReplaceableGroup(1667273289);
                            StatusBadge.banner(StatusLevel.ERROR, StringResources.stringResource(R.string.send_no_feature, composer2), null, composer2, 6, 4);
                            composer2.endGroup(false);
                        } else if (statusOrdinal != 3) {
                            composer2.startReplaceableGroup(1667264116);
                            composer2.endGroup(false);
                            throw new NoWhenBranchMatchedException();
                        } else {
                            composer2.startReplaceableGroup(1667276901);
                            StatusBadge.banner(StatusLevel.ERROR, StringResources.stringResource(R.string.send_failed, composer2), null, composer2, 6, 4);
                            composer2.endGroup(false);
                        }
                        composer2.endGroup(false);
                    }
                    // The files heading always ends the header, after any badges.
                    LayoutHelpers.spacer(RowScope.width(ModifierFactory.$$INSTANCE, 12), composer2);
                    Text.text(StringResources.stringResource(R.string.files_read_title, composer2), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((ThemeTokens) composer2.consume(ThemeLocals.Theme)).labelStyle, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public ReleaseItemContent(ImportState importState, Action action, UploadStatus uploadStatus) {
        this.variant = 1;
        this.$release = importState;
        this.$onDeleteRequest = action;
        this.$state = uploadStatus;
    }
}
