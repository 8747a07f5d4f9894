/*
 * Packs twenty-nine unrelated one-argument callbacks into one Function1: the constructor fixes an
 * integer kind and one captured object, and invoke casts both that object and its argument to the
 * types the kind expects before running the matching branch. The branches cover scroll clamping,
 * selection and pointer handling, semantics and menu building, state-read tracking, recomposer
 * shutdown, upload bookkeeping with card-file cleanup, and drawing an outlined border through
 * per-node caches. The kind, the captured object and the argument must all agree, and a mismatch
 * shows up only as a ClassCastException when invoke runs. Most branches return Unit.INSTANCE. The
 * scroll, predicate, lookup and drawing branches return a computed value.
 */
package app.actions;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import app.card.CardViewModel;
import app.card.CleanupPolicy;
import app.card.DddFileFilter;
import app.card.ExportReading;
import app.support.RoundBoundsChecks;
import app.support.SizeConversions;
import app.work.BaseWorker;
import border.BorderCache;
import border.BorderMath;
import border.BorderNode;
import border.ImageBorderDraw;
import border.RectBorderDraw;
import border.RoundBorderDraw;
import border.ScrollDelta;
import channels.SubscriptionChannel;
import kotlin.jvm.internal.Intrinsics;
import checks.ValueRef;
import kotlin.collections.ArraysKt;
import kotlin.collections.AbstractCollection;
import collections.Lists;
import kotlin.collections.CollectionsKt;
import containers.ObjectIntTable;
import containers.ObjectSet;
import containers.ObjectSets;
import contextmenu.ContextMenuDataNode;
import contextmenu.ContextMenuNode;
import kotlin.Unit;
import database.DatabaseHolder;
import drawcache.CacheScope;
import drawing.CanvasDrawArea;
import drawing.DrawArea;
import drawing.DrawParams;
import drawing.DrawStyle;
import drawing.FillStyles;
import drawing.StrokeStyle;
import effects.CompletionAction;
import kotlin.NoWhenBranchMatchedException;
import flow.ObservableValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geometry.Bounds;
import geometry.PackedPoint;
import geometry.RoundBounds;
import geometry.Sizes;
import graphics.BitmapImage;
import graphics.Colors;
import graphics.GraphicsCanvas;
import graphics.GraphicsPath;
import graphics.ImageCanvas;
import graphics.ImageConfig;
import graphics.NativeCanvases;
import graphics.PathOutline;
import graphics.Paths;
import graphics.RectOutline;
import graphics.RoundedOutline;
import graphics.ShapeOutline;
import graphics.SolidPaint;
import graphics.TintFilter;
import handles.HandleController;
import input.InputSession;
import kotlinx.coroutines.Job;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import layout.PlacedItem;
import layout.PlacingScope;
import license.LicenseStore;
import license.OutboxStore;
import material.AnchorEntry;
import material.SheetAnchor;
import menu.MenuItems;
import motion.AnimationFrame;
import motion.DrawTransformer;
import motion.MotionFunction;
import motion.Transitions;
import motion.ValueConverter;
import nodes.NodeLocals;
import nodes.TraversableNode;
import pl.dalnotec.cloud.AppRelease;
import pl.dalnotec.cloud.AppUpdateStore;
import pl.dalnotec.cloud.UploadWorker;
import platform.PlatformLocals;
import pointer.PointerChange;
import saveable.SaveableHolder;
import saveable.SaveableRegistry;
import scrolling.ScrollLogic;
import selection.FieldSelectionManager;
import selection.HandleAnchor;
import selection.HandleInfo;
import selection.HandleSource;
import selection.SelectionAdjustment;
import selection.SelectionGesture;
import selection.SelectionSemantics;
import semantics.SemanticsKey;
import semantics.SemanticsReceiver;
import snapshots.ScopeMap;
import snapshots.StateObserver;
import sqlite.SqlDatabase;
import state.ChangeRecorder;
import state.EffectRunner;
import state.EffectScope;
import state.FloatCell;
import state.IntCell;
import state.RunnerState;
import state.StateErrors;
import state.SubscriptionTracker;
import kotlin.text.MatchGroupCollection;
import tacho.card.ReadProgress;
import textinput.EditCommand;
import units.DensityInfo;
import units.Dps;
import units.LayoutDir;
import units.PackedOffset;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * One-argument callback whose behaviour is selected by {@link #kind}, acting on {@link #captured}.
 */
public final class SwitchFunction implements Function1 {
    /**
     * Selects the branch in invoke and never changes after construction. Values 0 through 28 have
     * their own case, and every other value falls to the collection-formatting default.
     */
    public final int kind;
    /**
     * The object the chosen branch works on; its runtime type must match the cast that kind
     * applies, otherwise invoke throws ClassCastException.
     */
    public final Object captured;

    public SwitchFunction(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument is also cast per branch, so one instance accepts only the argument type its
        // kind expects.
        switch (this.kind) {
            case 0: {
                // Sets the handle-info semantics property to a cursor handle at the source's
                // current position, anchored in the middle.
                HandleSource source = (HandleSource) this.captured;
                SemanticsReceiver receiver = (SemanticsReceiver) object;
                SemanticsKey key = SelectionSemantics.HANDLE_INFO;
                HandleType type = HandleType.Cursor;
                long position = source.position();
                HandleAnchor anchor = HandleAnchor.Middle;
                receiver.set(key, new HandleInfo(type, position, anchor, true));
                return Unit.INSTANCE;
            }
            case 1: {
                // Applies a scroll delta to bounds.position and returns the part actually applied.
                // Example: position 90, limit 100 and delta 15 give target 105, so delta becomes
                // 10, the position ends at 100 and 10 is returned. Position 5 with delta -8 gives
                // target -3, so delta becomes -5 and the position ends at 0.
                ScrollBounds bounds = (ScrollBounds) this.captured;
                float delta = (Float) object;
                FloatCell position = bounds.position;
                float target = position.getValue() + delta;
                FloatCell limit = bounds.limit;
                // Clamp the delta so the position stays within [0, limit]
                if (target > limit.getValue()) {
                    delta = limit.getValue() - position.getValue();
                } else if (target < 0.0F) {
                    delta = -position.getValue();
                }
                position.setValue(position.getValue() + delta);
                return delta;
            }
            case 2: {
                // Publishes card-read progress by turning each ReadProgress into an ExportReading
                // with the same done, total and file, and writing it to readState.
                CardViewModel cardViewModel = (CardViewModel) this.captured;
                ReadProgress readProgress = (ReadProgress) object;
                List labels = CardViewModel.attemptOptions;
                t8.i0_2 state = cardViewModel.readState;
                String file = readProgress.file;
                int done = readProgress.done;
                int total = readProgress.total;
                ExportReading reading = new ExportReading(done, total, file);
                state.i(null, reading);
                return Unit.INSTANCE;
            }
            case 3: {
                LicenseStore licenseStore = (LicenseStore) this.captured;
                AppRelease release = (AppRelease) object;
                AppUpdateStore store = (AppUpdateStore) licenseStore.updateStore.getValue();
                SharedPreferences.Editor editor = store.prefs.edit();
                // A null release removes the stored "latest" entry. Otherwise the release is
                // serialized with AppRelease's serializer and stored as a string under the same
                // key.
                if (release == null) {
                    editor.remove("latest");
                } else {
                    editor.putString("latest", store.json.encodeToString((KSerializer) AppRelease.Companion.serializer(), release));
                }
                // apply writes to disk in the background, while reads of store.prefs in this
                // process see the change at once.
                editor.apply();
                return Unit.INSTANCE;
            }
            case 4: {
                // Runs after one upload, with the uploaded file's sha as argument. It first
                // records the sha in the outbox list and then may delete local card files with the
                // same digest.
                BaseWorker worker = (UploadWorker) this.captured;
                String sha = (String) object;
                Context context = worker.appContext;
                Context applicationContext = context.getApplicationContext();
                OutboxStore outboxStore = new OutboxStore(applicationContext);
                synchronized (OutboxStore.Companion) {
                    // Move the uploaded sha to the end of the stored list and keep only the last 500
                    String stored = outboxStore.prefs.getString("shas", "");
                    // The length check drops blank segments from an empty string or doubled
                    // commas, and any earlier copy of the sha is removed, so the sha appears once,
                    // at the end. Example: stored "a,b,c" with sha "b" keeps [a, c], appends to
                    // get [a, c, b] and saves "a,c,b".
                    Iterable parts = StringsKt.split(stored == null ? "" : stored, new char[]{','}, false, 0);
                    ArrayList kept = new ArrayList<>();
                    for (Object part : parts) {
                        String entry = (String) part;
                        if (entry.length() > 0 && !entry.equals(sha)) {
                            kept.add(part);
                        }
                    }
                    ArrayList updated = Lists.plus(kept, sha);
                    // takeLast(500) keeps only the newest 500 entries, so with 501 the oldest,
                    // first entry is dropped.
                    outboxStore.prefs.edit().putString("shas", Lists.joinToString(CollectionsKt.takeLast(updated, 500), ",", null, null, null, 62)).apply();
                }
                Context settingsContext = worker.appContext;
                SharedPreferences sharedPreferences = settingsContext.getSharedPreferences("settings", 0);
                int retentionDays = sharedPreferences.getInt("cards_retention_days", 30);
                Object retentionOptions = CleanupPolicy.RETENTION_DAYS_OPTIONS;
                // Deletion is on unless the setting was explicitly stored as false.
                boolean deleteAfterUpload = sharedPreferences.getBoolean("cards_delete_after_upload", true);
                CleanupPolicy.RETENTION_DAYS_OPTIONS.contains(retentionDays);
                if (deleteAfterUpload) {
                    Context filesContext = worker.appContext;
                    File filesDir = filesContext.getFilesDir();
                    File cardsDir = new File(filesDir, "cards");
                    new HashMap<>();
                    // Lists the files in filesDir/cards that DddFileFilter(0) accepts. listFiles
                    // returns null when the directory is missing or unreadable; that becomes an
                    // empty array, so nothing is deleted.
                    File[] files = cardsDir.listFiles(new DddFileFilter(0));
                    List list = ArraysKt.toList(files == null ? new File[0] : files);
                    if (!list.isEmpty()) {
                        Iterator iterator = list.iterator();
                        int deleted = 0;
                        while (iterator.hasNext()) {
                            File file = (File) iterator.next();
                            Intrinsics.checkNotNull(file);
                            // Deletes every listed file whose digest equals the uploaded sha, not
                            // only the first one. deleted counts successful deletions, and the
                            // check throws ArithmeticException only if that count wraps below
                            // zero.
                            if (Intrinsics.areEqual(AffinePoint.computeSha(file), sha) && file.delete() && ++deleted < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                SaveableRegistry registry = ((SaveableHolder) this.captured).registry;
                // With no registry, every value is treated as saveable.
                return registry != null ? registry.canBeSaved(object) : true;
            }
            case 6: {
                Object descriptor = this.captured;
                int index = (Integer) object;
                // Builds the text "<first>: <second>" for the given index from two lookups on the
                // descriptor.
                return ((SerialDescriptor) descriptor).getElementName(index) + ": " + ((SerialDescriptor) descriptor).getElementDescriptor(index).getSerialName();
            }
            case 7: {
                StateObserver observer = (StateObserver) this.captured;
                // Records that the argument was read in the current scope while holding
                // observer.lock. currentMap and its currentScope must be set, otherwise
                // checkNotNull throws.
                synchronized (observer.lock) {
                    ScopeMap scopeMap = observer.currentMap;
                    Intrinsics.checkNotNull(scopeMap);
                    Object scope = scopeMap.currentScope;
                    Intrinsics.checkNotNull(scope);
                    int token = scopeMap.currentToken;
                    ObjectIntTable reads = scopeMap.currentReads;
                    // The read table for a scope is created on its first read and also registered
                    // in scopeToReads. Later reads in the same scope then reuse it through
                    // currentReads.
                    if (reads == null) {
                        reads = new ObjectIntTable();
                        scopeMap.currentReads = reads;
                        scopeMap.scopeToReads.set(scope, reads);
                    }
                    scopeMap.recordRead(object, token, scope, reads);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Drawable drawable = (Drawable) this.captured;
                DrawArea area = (DrawArea) object;
                GraphicsCanvas canvas = area.getDrawContext().getCanvas();
                // The packed size holds the width's float bits in the upper 32 bits and the
                // height's in the lower 32. Both are truncated to int, so 120.7 by 48.2 gives
                // bounds 0, 0, 120, 48.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (area.getSize() >> 32)),
                        (int) Float.intBitsToFloat((int) (area.getSize() & 0xffffffffL)));
                drawable.draw(NativeCanvases.toAndroid(canvas));
                return Unit.INSTANCE;
            }
            case 9: {
                ContextMenuNode node = (ContextMenuNode) this.captured;
                MenuItems items = (MenuItems) object;
                // Fills the menu state from the items, using the platform value read from the
                // node's locals at call time.
                node.menuState.build(items, NodeLocals.currentValueOf(node, PlatformLocals.PROVIDER));
                return Unit.INSTANCE;
            }
            case 10: {
                MenuItems items = (MenuItems) this.captured;
                ((Function1) object).invoke(items);
                return Unit.INSTANCE;
            }
            case 11: {
                // Traversal visitor for context-menu nodes: it hands each node's items to the
                // wrapped action and returns true. Any node that is not a ContextMenuDataNode
                // throws IllegalStateException.
                SwitchFunction action = (SwitchFunction) this.captured;
                TraversableNode node = (TraversableNode) object;
                if (!(node instanceof ContextMenuDataNode)) {
                    throw new IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }
                action.invoke(((ContextMenuDataNode) node).items);
                return Boolean.TRUE;
            }
            case 12: {
                DatabaseHolder holder = (DatabaseHolder) this.captured;
                SqlDatabase db = (SqlDatabase) object;
                // Keeps the opened database in the holder; a later call replaces the earlier
                // reference.
                holder.database = db;
                return Unit.INSTANCE;
            }
            case 13: {
                HandleController controller = (HandleController) this.captured;
                EffectScope scope = (EffectScope) object;
                return new KindDisposable(6, controller);
            }
            case 14:
                ((InputSession) this.captured).update((EditCommand) object);
                return Unit.INSTANCE;
            case 15: {
                SelectionGesture gesture = (SelectionGesture) this.captured;
                PointerChange change = (PointerChange) object;
                // A drag updates the selection only when the field is editable, its text is
                // non-empty and a layout result exists. The pointer change is consumed only in
                // that case, so otherwise it stays unconsumed.
                long position = change.position;
                FieldSelectionManager manager = (FieldSelectionManager) gesture.manager;
                int handled;
                TextLayoutState layoutState;
                if (manager.isEditable() && manager.currentValue().annotated.text.length() != 0
                        && (layoutState = manager.layoutState) != null && layoutState.layoutResult() != null) {
                    gesture.updateSelection(manager.currentValue(), position, false, SelectionAdjustment.DEFAULT);
                    handled = 1;
                } else {
                    handled = 0;
                }
                if (handled != 0) {
                    change.consume();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ArrayList items = (ArrayList) this.captured;
                PlacingScope scope = (PlacingScope) object;
                int size = items.size();
                // Places every item at offset 0, 0 in list order.
                for (int index = 0; index < size; index++) {
                    PlacingScope.place(scope, (PlacedItem) items.get(index), 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Function2 callback = (Function2) this.captured;
                ValueConverter converter = Transitions.converter;
                AnimationFrame frame = (AnimationFrame) object;
                // Reports each animation frame as the current value plus the velocity, which
                // Transitions.converter turns back from vector form.
                callback.invoke(frame.valueState.getValue(), converter.fromVector.invoke(frame.velocity));
                return Unit.INSTANCE;
            }
            case 18: {
                ValueSupplier supplier = (ValueSupplier) this.captured;
                return supplier.get();
            }
            case 19:
                ((IntCell) this.captured).setValue((int) (((PackedOffset) object).packed >> 32));
                return Unit.INSTANCE;
            case 20: {
                SheetAnchor anchor = (SheetAnchor) this.captured;
                // Predicate that is true when the entry's anchor equals the captured anchor.
                return Intrinsics.areEqual(((AnchorEntry) object).anchor, anchor);
            }
            case 21:
                // Returns the match group at the given index.
                return ((MatchGroupCollection) this.captured).get((Integer) object);
            case 22: {
                // Turns the node's width, shape and brush into a draw step through onDrawContent.
                // The outline type picks the path, rounded or rectangle variant, and the path and
                // image variants reuse node.cache across calls.
                BorderNode node = (BorderNode) this.captured;
                CacheScope scope = (CacheScope) object;
                float width = node.width;
                DrawResult result;
                // The border is drawn only when density times width is not negative and the
                // smaller side is positive; otherwise a MotionFunction(9) step is used.
                if (scope.getDensity() * width >= 0.0F && Sizes.minDimension(scope.drawParams.getSize()) > 0.0F) {
                    float strokeWidth;
                    if (Dps.equal(node.width, 0.0F)) {
                        // A zero width means a hairline border
                        strokeWidth = 1.0F;
                    } else {
                        float dpWidth = node.width;
                        // A nonzero width is converted to pixels and rounded up, so 1.5 dp at
                        // density 2 gives 3 px, and 1.2 dp at density 2 also gives 3 px.
                        strokeWidth = (float) Math.ceil(scope.getDensity() * dpWidth);
                    }
                    float minDimension = Sizes.minDimension(scope.drawParams.getSize());
                    float two = 2;
                    // The stroke may not exceed half the smaller side, rounded up. Example: size
                    // 100 by 40 with stroke 3 caps at 20, so the width stays 3, halfWidth is 1.5,
                    // topLeft is (1.5, 1.5) and the inset size is 97 by 37.
                    float clampedWidth = Math.min(strokeWidth, (float) Math.ceil(minDimension / two));
                    float halfWidth = clampedWidth / two;
                    // Packs two floats as raw bits, x in the upper 32 bits and y in the lower,
                    // which is the same layout getSize uses.
                    long topLeft = (long) Float.floatToRawIntBits(halfWidth) << 32 | Float.floatToRawIntBits(halfWidth) & 0xffffffffL;
                    float insetWidth = Float.intBitsToFloat((int) (scope.drawParams.getSize() >> 32)) - clampedWidth;
                    float insetHeight = Float.intBitsToFloat((int) (scope.drawParams.getSize() & 0xffffffffL)) - clampedWidth;
                    long insetSize = (long) Float.floatToRawIntBits(insetWidth) << 32 | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
                    float doubledWidth = clampedWidth * two;
                    boolean fillArea;
                    // fillArea holds when twice the width exceeds the smaller side, so the border
                    // would cover the whole shape. Size 3 by 3 gives a cap of 2, width 2 and
                    // doubled 4 > 3, so the area is filled. The 100 by 40 example gives 6, so it
                    // is not filled.
                    if (doubledWidth > Sizes.minDimension(scope.drawParams.getSize())) {
                        fillArea = true;
                    } else {
                        fillArea = false;
                    }
                    // The outline is built for the current size and layout direction, with the
                    // scope supplying density.
                    ShapeOutline outline = node.shape.createOutline(scope.drawParams.getSize(), scope.drawParams.getLayoutDirection(), scope);
                    if (outline instanceof PathOutline) {
                        SolidPaint brush = node.brush;
                        PathOutline pathOutline = (PathOutline) outline;
                        GraphicsPath outlinePath = pathOutline.path;
                        // When the area is filled, the outline itself is drawn with the brush.
                        if (fillArea) {
                            result = scope.onDrawContent(new BiCaptureFunction(26, pathOutline, brush));
                        } else {
                            TintFilter tint;
                            int configValue;
                            // A brush gives a tint of its color at full alpha and config value 1.
                            // With no brush there is no tint and config value 0, and configValue
                            // also decides whether the cached image can be reused.
                            if (brush != null) {
                                long color = Colors.withAlpha(1.0F, brush.color);
                                tint = new TintFilter(5, color);
                                configValue = 1;
                            } else {
                                tint = null;
                                configValue = 0;
                            }
                            Bounds bounds = outlinePath.getBounds();
                            float top = bounds.top;
                            float left = bounds.left;
                            // The cache, path and rect are created once per node and reset on each
                            // pass, so repeated draws reuse the same objects.
                            if (node.cache == null) {
                                node.cache = new BorderCache();
                            }
                            BorderCache cache = node.cache;
                            Intrinsics.checkNotNull(cache);
                            GraphicsPath maskPath = cache.path;
                            if (maskPath == null) {
                                maskPath = Paths.create();
                                cache.path = maskPath;
                            }
                            maskPath.reset();
                            float rectLeft = bounds.left;
                            float rectBottom = bounds.bottom;
                            float rectRight = bounds.right;
                            float rectTop = bounds.top;
                            // NaN bounds are reported through Paths.invalidArgument before the
                            // rectangle is set.
                            if (Float.isNaN(rectLeft) || Float.isNaN(rectTop) || Float.isNaN(rectRight) || Float.isNaN(rectBottom)) {
                                Paths.invalidArgument("Invalid rectangle, make sure no value is NaN");
                            }
                            if (maskPath.rect == null) {
                                maskPath.rect = new RectF();
                            }
                            RectF rect = maskPath.rect;
                            Intrinsics.checkNotNull(rect);
                            rect.set(rectLeft, rectTop, rectRight, rectBottom);
                            Path androidPath = maskPath.path;
                            RectF addedRect = maskPath.rect;
                            Intrinsics.checkNotNull(addedRect);
                            androidPath.addRect(addedRect, Path.Direction.CCW);
                            // The mask starts as the outline's bounding rectangle and is then
                            // combined with the outline path using op mode 0, with the result kept
                            // in maskPath.
                            maskPath.op(maskPath, outlinePath, 0);
                            ValueRef imageRef = new ValueRef();
                            // Unlike the other packed sizes, this one packs whole pixel counts
                            // rather than float bits: the ceilings of the bounds width and height.
                            // Bounds 10.2 wide and 5 tall give 11 by 5.
                            long imageSize = (long) (int) (float) Math.ceil(bounds.right - left) << 32
                                    | (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL;
                            BorderCache imageCache = node.cache;
                            Intrinsics.checkNotNull(imageCache);
                            BitmapImage image = imageCache.image;
                            ImageCanvas imageCanvas = imageCache.canvas;
                            ImageConfig currentConfig;
                            if (image != null) {
                                int value = image.config();
                                currentConfig = new ImageConfig(value);
                            } else {
                                currentConfig = null;
                            }
                            int compatible;
                            // compatible is 1 when the cached image's config value is 0 or equals
                            // configValue. It is 0 when there is no image or the values differ.
                            if (currentConfig == null || currentConfig.value != 0) {
                                ImageConfig existingConfig;
                                if (image != null) {
                                    int value = image.config();
                                    existingConfig = new ImageConfig(value);
                                } else {
                                    existingConfig = null;
                                }
                                if (existingConfig == null || configValue != existingConfig.value) {
                                    compatible = 0;
                                } else {
                                    compatible = 1;
                                }
                            } else {
                                compatible = 1;
                            }
                            // Reuse the cached image only if it is large enough and has a matching config
                            reuse: {
                                if (image != null && imageCanvas != null) {
                                    float drawWidth = Float.intBitsToFloat((int) (scope.drawParams.getSize() >> 32));
                                    Bitmap bitmap = image.bitmap;
                                    // The cached bitmap must be at least as large as the draw size
                                    // in both directions, and a larger bitmap is reused as is.
                                    if (!(drawWidth > bitmap.getWidth()) && (!(Float.intBitsToFloat((int) (scope.drawParams.getSize()
                                            & 0xffffffffL)) > bitmap.getHeight()) && compatible != 0)) {
                                        break reuse;
                                    }
                                }
                                // Otherwise a new image of imageSize with configValue, and a
                                // canvas on it, replace the cached pair.
                                image = ShapeOutline.createImage((int) (imageSize >> 32), (int) (imageSize & 0xffffffffL), configValue);
                                imageCache.image = image;
                                imageCanvas = ShapeOutline.createCanvas(image);
                                imageCache.canvas = imageCanvas;
                            }
                            CanvasDrawArea drawScope = imageCache.drawScope;
                            if (drawScope == null) {
                                drawScope = new CanvasDrawArea();
                                imageCache.drawScope = drawScope;
                            }
                            CanvasDrawContext drawContext = drawScope.context;
                            DrawParams params = drawScope.params;
                            long drawSize = SizeConversions.toSize(imageSize);
                            LayoutDir layoutDirection = scope.drawParams.getLayoutDirection();
                            // The draw area lives in the cache, so its density, direction, canvas
                            // and size are saved here, pointed at the offscreen image, and put
                            // back after drawing. Without the restore, the cached area would keep
                            // pointing at this image and scope.
                            DensityInfo previousDensity = params.density;
                            DrawArea area = drawScope;
                            LayoutDir previousDirection = params.layoutDirection;
                            GraphicsCanvas previousCanvas = params.canvas;
                            long previousSize = params.size;
                            params.density = scope;
                            params.layoutDirection = layoutDirection;
                            params.canvas = imageCanvas;
                            params.size = drawSize;
                            imageCanvas.save();
                            // Covers the whole image with black before anything else is drawn.
                            DrawArea.drawRectDefault(area, Colors.BLACK, 0L, drawSize, 58);
                            // Shifting by the negative bounds origin maps the path's top-left
                            // corner to the image origin. The outer finally shifts back even when
                            // drawing throws.
                            float translateX = -left;
                            float translateY = -top;
                            ((DrawTransformer) drawContext.transform).translate(translateX, translateY);
                            try {
                                // Strokes the outline at twice the border width. A stroke is
                                // centered on the path, so the half inside the shape matches the
                                // border width.
                                DrawArea.drawPathDefault(area, pathOutline.path, brush, 0.0F, new StrokeStyle(doubledWidth, 0.0F, 0, 0, 30), 52);
                                float areaWidth = Float.intBitsToFloat((int) (area.getSize() >> 32));
                                float one = 1;
                                // Scales by one extra pixel per axis about the center. Example: a
                                // 50 by 20 area gives 51/50 = 1.02 and 21/20 = 1.05.
                                float scaleX = (areaWidth + one) / Float.intBitsToFloat((int) (area.getSize() >> 32));
                                float scaleY = (Float.intBitsToFloat((int) (area.getSize() & 0xffffffffL)) + one)
                                        / Float.intBitsToFloat((int) (area.getSize() & 0xffffffffL));
                                long pivot = area.getCenter();
                                long savedSize = drawContext.getSize();
                                drawContext.getCanvas().save();
                                try {
                                    ((DrawTransformer) drawContext.transform).scale(scaleX, scaleY, pivot);
                                    // The mask path is drawn under that scale, and the finally
                                    // block restores the canvas state and the saved size.
                                    DrawArea.drawPathDefault(area, maskPath, brush, 0.0F, null, 28);
                                } finally {
                                    drawContext.getCanvas().restore();
                                    drawContext.setSize(savedSize);
                                }
                            } finally {
                                ((DrawTransformer) drawContext.transform).translate(-translateX, -translateY);
                            }
                            imageCanvas.restore();
                            params.density = previousDensity;
                            params.layoutDirection = previousDirection;
                            params.canvas = previousCanvas;
                            params.size = previousSize;
                            // prepareToDraw lets Android build the bitmap's drawing caches before
                            // it is first drawn.
                            image.bitmap.prepareToDraw();
                            imageRef.value = image;
                            // The image reaches the draw step through a ValueRef holder, together
                            // with the bounds, the pixel size and the optional tint.
                            result = scope.onDrawContent(new ImageBorderDraw(bounds, imageRef, imageSize, tint));
                        }
                    } else if (outline instanceof RoundedOutline) {
                        SolidPaint brush = node.brush;
                        RoundBounds roundBounds = ((RoundedOutline) outline).roundBounds;
                        // When RoundBoundsChecks.isSimple holds, RoundBorderDraw gets only the
                        // top-left radius together with the inset geometry computed above.
                        if (RoundBoundsChecks.isSimple(roundBounds)) {
                            long cornerRadius = roundBounds.topLeftRadius;
                            StrokeStyle stroke = new StrokeStyle(clampedWidth, 0.0F, 0, 0, 30);
                            result = scope.onDrawContent(new RoundBorderDraw(fillArea, brush, cornerRadius, halfWidth, clampedWidth, topLeft, insetSize, stroke));
                        } else {
                            if (node.cache == null) {
                                node.cache = new BorderCache();
                            }
                            BorderCache cache = node.cache;
                            Intrinsics.checkNotNull(cache);
                            GraphicsPath borderPath = cache.path;
                            if (borderPath == null) {
                                borderPath = Paths.create();
                                cache.path = borderPath;
                            }
                            borderPath.reset();
                            // The outer path is the full rounded rectangle, which is drawn as is
                            // when fillArea holds.
                            GraphicsPath.addRoundRect(borderPath, roundBounds);
                            if (!fillArea) {
                                // Cut out the inner rounded rectangle to leave only the border ring
                                GraphicsPath innerPath = Paths.create();
                                // The inner rectangle spans from clampedWidth to width or height
                                // minus clampedWidth, and BorderMath.shrinkRadius shrinks each
                                // corner radius. RoundBounds takes its corners in the order
                                // top-left, top-right, bottom-right, bottom-left.
                                float innerRight = roundBounds.width() - clampedWidth;
                                float innerBottom = roundBounds.height() - clampedWidth;
                                long topLeftRadius = BorderMath.shrinkRadius(clampedWidth, roundBounds.topLeftRadius);
                                long topRightRadius = BorderMath.shrinkRadius(clampedWidth, roundBounds.topRightRadius);
                                long bottomLeftRadius = BorderMath.shrinkRadius(clampedWidth, roundBounds.bottomLeftRadius);
                                long bottomRightRadius = BorderMath.shrinkRadius(clampedWidth, roundBounds.bottomRightRadius);
                                GraphicsPath.addRoundRect(innerPath, new RoundBounds(clampedWidth, clampedWidth, innerRight, innerBottom,
                                        topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                borderPath.op(borderPath, innerPath, 0);
                            }
                            result = scope.onDrawContent(new BiCaptureFunction(25, borderPath, brush));
                        }
                    } else {
                        // Any outline type other than path, rounded or rectangle throws
                        // NoWhenBranchMatchedException.
                        if (!(outline instanceof RectOutline)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        SolidPaint brush = node.brush;
                        // A filled rectangle covers the full size from the origin. Otherwise a
                        // stroke of clampedWidth follows the rectangle inset by half the width, so
                        // its outer edge lands on the bounds: with 100 by 40 and width 3, origin
                        // 1.5 and size 97 by 37 put the stroke from 0 to 100 horizontally.
                        long rectTopLeft = fillArea ? 0L : topLeft;
                        long rectSize = fillArea ? scope.drawParams.getSize() : insetSize;
                        DrawStyle style = fillArea ? FillStyles.FILL : new StrokeStyle(clampedWidth, 0.0F, 0, 0, 30);
                        result = scope.onDrawContent(new RectBorderDraw(brush, rectTopLeft, rectSize, style));
                    }
                } else {
                    result = scope.onDrawContent(new MotionFunction(9));
                }
                return result;
            }
            case 23: {
                ScrollDelta scrollDelta = (ScrollDelta) this.captured;
                float delta = (Float) object;
                IntCell value = scrollDelta.value;
                // Adds the float delta and the carried fraction to an integer position clamped to
                // [0, maxValue]. Example: value 10, delta 2.3, carry 0.4 and max 100 give target
                // 12.7, consumed 2.7 and rounded 3, so value becomes 13 and the carry becomes
                // -0.3. With max 12, consumed is 2, the carry is 0 and 2 is returned.
                float target = value.getValue() + delta + scrollDelta.accumulated;
                float clamped = RangesKt.coerceIn(target, 0.0F, scrollDelta.maxValue.getValue());
                // inBounds records whether clamping left the target unchanged.
                int inBounds = target == clamped ? 1 : 0;
                float consumed = clamped - value.getValue();
                int rounded = Math.round(consumed);
                value.setValue(value.getValue() + rounded);
                // Keep the fractional part for the next call
                scrollDelta.accumulated = consumed - rounded;
                // Inside the range the whole delta counts as consumed; at a limit only the clamped
                // distance is returned.
                return inBounds == 0 ? consumed : delta;
            }
            case 24: {
                Trigger trigger = (Trigger) this.captured;
                PointerChange change = (PointerChange) object;
                // Any pointer change fires the trigger, and the change itself is not inspected or
                // consumed.
                trigger.fire();
                return Unit.INSTANCE;
            }
            case 25: {
                ScrollLogic logic = (ScrollLogic) this.captured;
                PackedPoint point = (PackedPoint) object;
                // Dispatches the packed scroll amount through the logic's own scope and source,
                // and wraps the packed result.
                long scrolled = logic.dispatchScroll(logic.scope, point.packed, logic.source);
                return new PackedPoint(scrolled);
            }
            case 26:
                ((ChangeRecorder) this.captured).record(object);
                return Unit.INSTANCE;
            case 27: {
                EffectRunner runner = (EffectRunner) this.captured;
                Throwable cause = (Throwable) object;
                // Completion handler for the effect job: the cause is wrapped in a
                // CancellationException so that it can be passed to cancel.
                CancellationException exception = new CancellationException("Recomposer effect job completed");
                exception.initCause(cause);
                synchronized (runner.stateLock) {
                    // With a running job, the state moves to ShuttingDown, the job is cancelled,
                    // the pending continuation is cleared and a completion action receives the
                    // original cause. With no job, the exception is kept as closeCause and the
                    // state goes straight to ShutDown.
                    Job job = runner.runnerJob;
                    if (job != null) {
                        ObservableValue state = runner.runnerState;
                        RunnerState shuttingDown = RunnerState.ShuttingDown;
                        state.update(null, shuttingDown);
                        job.cancel(exception);
                        runner.workContinuation = null;
                        job.invokeOnCompletion(new CompletionAction(9, runner, cause));
                    } else {
                        runner.closeCause = exception;
                        ObservableValue state = runner.runnerState;
                        RunnerState shutDown = RunnerState.ShutDown;
                        state.update(null, shutDown);
                    }
                }
                return Unit.INSTANCE;
            }
            case 28: {
                SubscriptionTracker tracker = (SubscriptionTracker) this.captured;
                // Requires an active subscription; checkNotNull throws otherwise.
                SubscriptionChannel subscription = tracker.subscription;
                Intrinsics.checkNotNull(subscription);
                if (!Intrinsics.areEqual(tracker.subscription, subscription)) {
                    StateErrors.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                // At most one of soleWatched and watchSet is non-null. The first watched object
                // goes in the single slot and later ones go into the set, and a set alongside a
                // sole object fails through StateErrors.fail.
                ObjectSet watchSet = tracker.watchSet;
                Object soleWatched = tracker.soleWatched;
                if (watchSet == null) {
                    if (soleWatched == null) {
                        tracker.soleWatched = object;
                    } else {
                        // A second watched object switches from the single slot to a set
                        ObjectSet empty = ObjectSets.EMPTY;
                        ObjectSet newSet = new ObjectSet();
                        newSet.add(soleWatched);
                        newSet.add(object);
                        tracker.watchSet = newSet;
                        tracker.soleWatched = null;
                    }
                } else {
                    if (soleWatched != null) {
                        StateErrors.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    watchSet.add(object);
                }
                return Unit.INSTANCE;
            }
            default:
                // Formats collection elements. An element that is the collection itself prints as
                // "(this Collection)" instead of being formatted again, which would recurse
                // without end.
                return object == (AbstractCollection) this.captured ? "(this Collection)" : String.valueOf(object);
        }
    }

    /**
     * Builds the kind-11 traversal visitor around an existing callback. The marker argument only
     * selects this constructor and is not stored.
     */
    public SwitchFunction(SwitchFunction switchFunction, TraversalMarker marker) {
        this.kind = 11;
        this.captured = switchFunction;
    }
}
