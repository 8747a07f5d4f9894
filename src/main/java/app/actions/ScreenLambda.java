/*
 * Packs many small two-argument functions into one class and picks the body by variant. Some cases
 * are composable UI pieces: a header row with an icon, a weighted column and the app title, and
 * several single text labels. Others are save functions that turn orientation, snapshot,
 * text-style and shadow values into lists or plain values, plus intrinsic-measurement and
 * context-combining helpers. The composable cases share one pattern: they run their body only when
 * the Composer says they should, and otherwise call skipToGroupEnd.
 */
package app.actions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import material.Text;
import material.ThemeLocals;
import material.ThemeTokens;

import pl.dalnotec.R;

import app.support.PainterResources;
import app.support.StringResources;
import arrangement.Arrangements;
import arrangement.Column;
import arrangement.LayoutHelpers;
import arrangement.LayoutMeasurer;
import arrangement.MeasurePolicy;
import arrangement.RowScope;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import app.ui.Colors;
import app.ui.ReportScreensKt;
import draw.ShapeModifiers;
import geometry.TimeUtils;
import gestures.Orientation;
import graphics.ColorFactory;
import graphics.ColorValue;
import graphics.ShadowSpec;
import layout.IntrinsicMeasurable;
import locale.LocaleEntry;
import maps.SlotMap;
import node.NodeConstructor;
import node.NodeUpdaters;
import runtime.Composer;
import runtime.CurrentValueHolder;
import runtime.Updaters;
import saveable.Scope;
import saveable.Snapshot;
import saveable.StateEntry;
import shapes.RoundedShape;
import style.ShiftValue;
import style.StyleFlags;
import style.TextIndent;
import style.TextTransform;
import text.AnnotationRange;
import text.PackedRange;
import text.Segment;
import text.TaggedValue;
import text.TextConverters;
import text.TextStyle;
import text.ValueSaver;
import ui.Alignments;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierComposer;
import ui.ModifierFactory;
import units.Timestamp;
import visual.BackgroundModifiers;
import visual.ScrollHolder;

public final class ScreenLambda implements kotlin.jvm.functions.Function2 {

   /**
    * Selects the case in invoke and is fixed for the instance's lifetime.
    */
   public final int variant;

   /**
    * Always produces variant 11, whatever value is passed.
    */
   public ScreenLambda(int i) {
      this.variant = 11;
   }

   /**
    * The byte only tells this overload apart from the one above; variant is kept as given.
    */
   public ScreenLambda(int variant, byte marker) {
      this.variant = variant;
   }

   @Override
   public Object invoke(Object o, Object o1) {
      switch(this.variant) {
         case 0: {
            OrientationState state = (OrientationState)o1;
            // Saves the state as a two-item tuple: the current offset and whether the orientation
            // is Vertical.
            return CollectionsKt.listOf(new Object[]{
                  state.offset.getIntValue(),
                  (Orientation)state.orientation.getValue() == Orientation.Vertical});
         }
         case 1: {
            Snapshot snapshot = (Snapshot)o1;
            Map map = snapshot.map;
            SlotMap slotMap = snapshot.slots;
            Object[] keys = slotMap.keys;
            Object[] values = slotMap.values;
            long[] metadata = slotMap.metadata;
            // Groups run from 0 through metadata.length - 2. With fewer than two words, lastGroup
            // is negative and no slot is visited, so the map is returned as it stands.
            int lastGroup = metadata.length - 2;
            // walks the occupied slots of the hash table, eight control bytes per group
            if (lastGroup >= 0) {
               int group = 0;
               while (true) {
                  long word = metadata[group];
                  // A control byte counts as skippable when its top bit is set and its lowest bit
                  // is clear. When all eight bytes are skippable, none can pass the occupied-slot
                  // test below, so the group is not scanned.
                  if (((~(word << 7)) & word & 0x8080808080808080L) != 0x8080808080808080L) {
                     // The count is 8 for every group before the last and 7 for the last. For
                     // example, with lastGroup 2, group 1 gives ~(-1) >>> 31 = 0 and a count of 8,
                     // while group 2 gives ~0 >>> 31 = 1 and a count of 7.
                     int count = 8 - (~(group - lastGroup) >>> 0x1F);
                     for (int slot = 0; slot < count; ++slot) {
                        // A low byte under 128 marks an occupied slot. Its index is group * 8 +
                        // slot, so group 1, slot 3 reads keys[11] and values[11].
                        if ((word & 0xFFL) < 128L) {
                           int index = (group << 3) + slot;
                           Object key = keys[index];
                           Map entryValues = ((StateEntry)values[index]).getValues();
                           // An entry with no values removes its key, so the saved map never keeps
                           // empty entries; otherwise the entry replaces any earlier value.
                           if (entryValues.isEmpty()) {
                              map.remove(key);
                           }
                           else {
                              map.put(key, entryValues);
                           }
                        }

                        // Shifts the next slot's control byte into the low eight bits.
                        word >>= 8;
                     }

                     // A count other than 8 occurs only on the last group, so the walk ends there.
                     if (count != 8) {
                        break;
                     }
                  }

                  if (group != lastGroup) {
                     ++group;
                     continue;
                  }

                  break;
               }
            }

            // Returns null instead of an empty map when nothing is left to save.
            return map.isEmpty() ? null : map;
         }
         case 2: {
            return o1;
         }
         case 3: {
            Composer composer = (Composer)o;
            int changed = ((Number)o1).intValue();
            // When the composer reports no need to run, skipToGroupEnd keeps the previous output;
            // the other composable cases use the same test.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               HorizontalAlignment alignment = Alignments.center;
               // Items are arranged from the start and centered horizontally.
               MeasurePolicy measurePolicy = LayoutMeasurer.measure(Arrangements.start, alignment, composer, 0x30);
               int keyHash = Long.hashCode(composer.compositionKey);
               CurrentValueHolder currentValueHolder = composer.getCurrentLocals();
               Modifier modifierFactory = ModifierFactory.INSTANCE;
               Modifier modifier = ModifierComposer.materialize(modifierFactory, composer);
               NodeConstructor constructor = NodeUpdaters.constructor;
               // A reusable node is started, then either created while inserting or reused. The
               // updaters that follow apply in both cases, so the policy, locals, key hash and
               // modifier are always current.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               }
               else {
                  composer.useNode();
               }

               Updaters.set(NodeUpdaters.setMeasurePolicy, measurePolicy, composer);
               Updaters.set(NodeUpdaters.setLocals, currentValueHolder, composer);
               Integer boxedKeyHash = keyHash;
               Updaters.set(NodeUpdaters.setKeyHash, boxedKeyHash, composer);
               Updaters.init(composer, NodeUpdaters.onReuse);
               Updaters.set(NodeUpdaters.setModifier, modifier, composer);
               // App icon, 36 units square and clipped to a shape with rounding of 8.
               BackgroundModifiers.Image(PainterResources.painterResource(R.drawable.dalnotec_sygnet, composer, 6),
                     ShapeModifiers.size(RowScope.size(modifierFactory, 36), RoundedShape.of(8)),
                     null, null, 0.0f, composer, 56);
               // A padded column with weight 1 and the muted background color; it is drawn between
               // the icon and the title.
               Column.render(BackgroundModifiers.background(
                     RowScope.padding(RowScope.weight(LayoutHelpers.padding(modifierFactory, 12, 0.0f, 2), 1), 28),
                     Colors.colorMuted, ColorFactory.defaultColor), composer, 0);
               Text.text(StringResources.stringResource(R.string.app_name, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                     ((ThemeTokens)composer.consume(ThemeLocals.tokens)).titleStyle, composer, 0, 0, 0x1FFFE);
               // Closes the node opened by startReusableNode; without this call the composer's
               // groups stay unbalanced.
               composer.endGroup(true);
            }
            else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 4: {
            Composer composer = (Composer)o;
            int changed = ((Number)o1).intValue();
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               TextStyle textStyle = ((ThemeTokens)composer.consume(ThemeLocals.tokens)).titleStyle;
               // A single glyph in the theme's title style with padding of 4.
               Text.text("\u22EE", LayoutHelpers.padding(ModifierFactory.INSTANCE, 4, 0.0f, 2), 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                     textStyle, composer, 54, 0, 0x1FFFC);
            }
            else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 5: {
            Composer composer = (Composer)o;
            int changed = ((Number)o1).intValue();
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               Text.text(StringResources.stringResource(R.string.home_license, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                     null, composer, 0, 0, 0x3FFFE);
            }
            else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 6: {
            Composer composer = (Composer)o;
            int changed = ((Number)o1).intValue();
            // Renders nothing: it only skips its group when the composer says not to run.
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 7: {
            Composer composer = (Composer)o;
            int changed = ((Number)o1).intValue();
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Cases 7 and 10 draw the same arrow glyph in the title style.
               Text.text("\u2190", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                     ((ThemeTokens)composer.consume(ThemeLocals.tokens)).titleStyle, composer, 6, 0, 0x1FFFE);
            }
            else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 8: {
            Composer composer = (Composer)o;
            int changed = ((Number)o1).intValue();
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               Text.text(StringResources.stringResource(R.string.license_key, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                     null, composer, 0, 0, 0x3FFFE);
            }
            else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 9: {
            Composer composer = (Composer)o;
            int changed = ((Number)o1).intValue();
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               Text.text(StringResources.stringResource(R.string.files_delete_title, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                     null, composer, 0, 0, 0x3FFFE);
            }
            else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 10: {
            Composer composer = (Composer)o;
            int changed = ((Number)o1).intValue();
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               Text.text("\u2190", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                     ((ThemeTokens)composer.consume(ThemeLocals.tokens)).titleStyle, composer, 6, 0, 0x1FFFE);
            }
            else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 11: {
            Composer composer = (Composer)o;
            ((Number)o1).intValue();
            // The change bits passed to showUtcNotice always come from the constant 1, not from
            // the incoming integer.
            ReportScreensKt.showUtcNotice(Updaters.updateChangedFlags(1), (q0.e0_2) o);
            return Unit.INSTANCE;
         }
         case 12: {
            // Cases 12 to 15 forward the integer argument to the matching intrinsic measurement of
            // o and box the result.
            return ((IntrinsicMeasurable)o).maxIntrinsicWidth(((Number)o1).intValue());
         }
         case 13: {
            return ((IntrinsicMeasurable)o).minIntrinsicWidth(((Number)o1).intValue());
         }
         case 14: {
            return ((IntrinsicMeasurable)o).maxIntrinsicHeight(((Number)o1).intValue());
         }
         case 15: {
            return ((IntrinsicMeasurable)o).minIntrinsicHeight(((Number)o1).intValue());
         }
         case 16: {
            // Saves only the scroll holder's current offset.
            return ((ScrollHolder)o1).offset.getIntValue();
         }
         case 17: {
            return (Boolean)o;
         }
         case 18: {
            // Cases 18 and 19 both merge the element into the context and return the combined
            // context.
            return ((CoroutineContext)o).plus((CoroutineContext.Element)o1);
         }
         case 19: {
            return ((CoroutineContext)o).plus((CoroutineContext.Element)o1);
         }
         case 20: {
            Scope scope = (Scope)o;
            Segment segment = (Segment)o1;
            // Saves a segment as a list: its text, then its annotations saved through
            // annotationsSaver.
            return CollectionsKt.listOf(new Object[]{segment.text,
                  TextConverters.save(segment.annotations, TextConverters.annotationsSaver, scope)});
         }
         case 21: {
            return ((StyleFlags)o1).value;
         }
         case 22: {
            TextTransform transform = (TextTransform)o1;
            // Saves scale first and skew second as boxed floats; the matching restore must use the
            // same order.
            return CollectionsKt.listOf(new Float[]{transform.scale, transform.skew});
         }
         case 23: {
            Scope scope = (Scope)o;
            TextIndent indent = (TextIndent)o1;
            ValueSaver saver = TextConverters.textUnitSaver;
            // first and rest are each wrapped in a Timestamp before going through textUnitSaver,
            // and they are listed in that order.
            Object first = TextConverters.save(new Timestamp(indent.first), saver, scope);
            return CollectionsKt.listOf(new Object[]{first, TextConverters.save(new Timestamp(indent.rest), saver, scope)});
         }
         case 24: {
            return ((LocaleEntry)o1).languageTag;
         }
         case 25: {
            Scope scope = (Scope)o;
            TaggedValue taggedValue = (TaggedValue)o1;
            // Saves the tag together with its style saved through styleSaver.
            return CollectionsKt.listOf(new Object[]{taggedValue.tag,
                  TextConverters.save(taggedValue.style, TextConverters.styleSaver, scope)});
         }
         case 26: {
            return ((ShiftValue)o1).amount;
         }
         case 27: {
            Scope scope = (Scope)o;
            List list = (List)o1;
            // The list is pre-sized, and each range is saved through rangeSaver in its original
            // order.
            ArrayList saved = new ArrayList(list.size());
            int size = list.size();
            for(int i = 0; i < size; ++i) {
               saved.add(TextConverters.save(((AnnotationRange)list.get(i)), TextConverters.rangeSaver, scope));
            }

            return saved;
         }
         case 28: {
            PackedRange range = (PackedRange)o1;
            // Splits the packed long into its high and low 32 bits, in that order. For example,
            // 0x0000000500000009 becomes [5, 9].
            return CollectionsKt.listOf(new Integer[]{((int)(range.packed >> 0x20)), ((int)(range.packed & 0xFFFFFFFFL))});
         }
         default: {
            Scope scope = (Scope)o;
            ShadowSpec shadow = (ShadowSpec)o1;
            // Saves a shadow as [saved color, saved offset, blurRadius]; the color and offset are
            // wrapped before their savers run.
            Object color = TextConverters.save(new ColorValue(shadow.color), TextConverters.colorSaver, scope);
            Object offset = TextConverters.save(new TimeUtils(shadow.offset), TextConverters.offsetSaver, scope);
            return CollectionsKt.listOf(new Object[]{color, offset, shadow.blurRadius});
         }
      }
   }
}
