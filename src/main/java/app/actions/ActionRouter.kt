/*
 * Turns one input into one output by a branch chosen by kind, and each branch does its own task.
 * Six of the branches measure a span of text before or after the cursor, and one restores a
 * scroller position from a saved list. Others format map entries and bytes as text, find apps that
 * can process plain text, capitalize a word, notify observers, register JSON type names or read
 * rows from a statement. The kind is fixed when the object is built, so each instance always runs
 * the same branch.
 */
package app.actions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import java.util.Locale

/**
 * Any kind that has no branch of its own falls to the last one, which collects rows from a
 * statement.
 */
class ActionRouter(
   val kind: Int
) : (Any?) -> Any? {

   /**
    * Ignores config and always builds kind 27, whose invoke casts its argument and then throws.
    */
   constructor(
      config: g4.r_2,
   ) : this(27)

   override fun invoke(value: Any?): Any? {
      return when (kind) {
         0 -> {
            value as r2.k0_2
            TextConstants.defaultValue
            Unit
         }
         1 -> {
            value as w2.v_2
            Unit
         }
         2 -> {
            val state = value as l0.m0_2
            val text = state.g.e
            r2.m0_2.c
            // The cursor offset is kept in the low 32 bits
            val cursor = (state.f and 0xffffffffL).toInt()
            // Start of the character (or emoji) before the cursor
            var start = -1
            // At cursor 0 there is nothing before it, so start stays -1 and the branch returns
            // null.
            if (cursor > 0) {
               // The emoji-aware lookup is tried first; if it is null or gives a negative offset,
               // the code steps back one code point, so a surrogate pair counts as one character.
               start = TextBreaks.emojiSupport()?.b(text, cursor - 1) ?: -1
               if (start < 0) {
                  start = Character.offsetByCodePoints(text, cursor, -1)
               }
            }
            if (start != -1) {
               // The first value is the number of chars before the cursor: cursor 5 and start 3
               // give (2, 0).
               w2.e_2((state.f and 0xffffffffL).toInt() - start, 0)
            } else {
               null
            }
         }
         3 -> {
            val state = value as l0.m0_2
            val text = state.g.e
            val packed = state.f
            r2.m0_2.c
            // Finds the next break after the cursor; -1 means there is none, so the branch returns
            // null.
            val end = TextBreaks.findFollowingBreak(text, (packed and 0xffffffffL).toInt())
            if (end != -1) {
               // Only the count after the cursor is set: cursor 4 and end 6 give (0, 2).
               w2.e_2(0, end - (state.f and 0xffffffffL).toInt())
            } else {
               null
            }
         }
         4 -> {
            val state = value as l0.m0_2
            // Kinds 4 to 7 all turn a nullable target index into a span from the cursor, before it
            // for 4 and 6 and after it for 5 and 7; with no target they return null.
            val target = state.e()
            if (target != null) {
               val index = target.toInt()
               val packed = state.f
               r2.m0_2.c
               w2.e_2((packed and 0xffffffffL).toInt() - index, 0)
            } else {
               null
            }
         }
         5 -> {
            val state = value as l0.m0_2
            val target = state.d()
            if (target != null) {
               val index = target.toInt()
               val packed = state.f
               r2.m0_2.c
               w2.e_2(0, index - (packed and 0xffffffffL).toInt())
            } else {
               null
            }
         }
         6 -> {
            val state = value as l0.m0_2
            val target = state.c()
            if (target != null) {
               val index = target.toInt()
               val packed = state.f
               r2.m0_2.c
               w2.e_2((packed and 0xffffffffL).toInt() - index, 0)
            } else {
               null
            }
         }
         7 -> {
            val state = value as l0.m0_2
            val target = state.b()
            if (target != null) {
               val index = target.toInt()
               val packed = state.f
               r2.m0_2.c
               w2.e_2(0, index - (packed and 0xffffffffL).toInt())
            } else {
               null
            }
         }
         8 -> {
            val restored = value as List<*>
            ScrollerPosition.Saver
            // The saved list holds the float position at index 0 and the orientation flag at index
            // 1, where true means Vertical.
            val orientation = if (restored[1] as Boolean) q.i1_2.Vertical else q.i1_2.Horizontal
            ScrollerPosition(orientation, restored[0] as Float)
         }
         9 -> {
            val entry = value as Map.Entry<*, *>
            val key = entry.key as String
            var item = entry.value
            // Arrays are printed by their contents, such as [1, 2], rather than by their identity
            // string.
            if (item is Array<*>) {
               item = item.contentToString()
            }
            "$key : $item"
         }
         // Two lowercase hex digits per byte: 10 gives 0a and -1 gives ff.
         10 -> "%02x".format(value as Byte)
         11 -> {
            val context = value as Context
            // Keeps activities from this app without conditions; another app's activity is kept
            // only if it is exported and either needs no permission or needs one this app already
            // holds.
            context.packageManager
               .queryIntentActivities(
                  Intent()
                     .setAction(Intent.ACTION_PROCESS_TEXT)
                     .setType("text/plain"),
                  0
               )
               .filter {
                  if (context.packageName == it.activityInfo.packageName) {
                     true
                  } else {
                     val activityInfo = it.activityInfo
                     val permission = activityInfo.permission
                     activityInfo.exported &&
                        (permission == null
                           || context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
                           )
                  }
               }
         }
         12 -> {
            (value as e9.h_2).a = true
            Unit
         }
         13 -> {
            value as String
            Unit
         }
         14 -> "%02x".format(value as Byte)
         15 -> {
            (value as e9.h_2).a = true
            Unit
         }
         16 -> "%02x".format(value as Byte)
         17 -> {
            (value as e9.h_2).a = true
            Unit
         }
         18 -> d1.f_2(value as Map<*, *>)
         19 -> value
         20 -> {
            // Lowercases the whole string and then uppercases only its first char, so hELLO
            // becomes Hello; an empty string comes back unchanged.
            val lower = (value as String).lowercase(Locale.ROOT)
            if (lower.length > 0) {
               lower[0].toString().uppercase(Locale.ROOT) + lower.substring(1)
            } else {
               lower
            }
         }
         // Same as the byte branches above but uppercase, so 10 gives 0A.
         21 -> "%02X".format(value as Byte)
         22 -> {
            // Calls the observers in list order, passing value to each, while holding the lock on
            // e1.p_2.c.
            synchronized(e1.p_2.c) {
               @Suppress("UNCHECKED_CAST")
               val observers = e1.p_2.i as List<(Any?) -> Any?>
               for (index in 0 until observers.size) {
                  observers[index](value)
               }
            }
            Unit
         }
         23 -> {
            value as e1.m_2
            e1.p_2.a
            Unit
         }
         24 -> {
            val builder = value as b9.a_2
            // Registers five JSON type names, each paired with a ValueFactory of its own kind from
            // 17 to 21.
            b9.a_2.a(builder, "JsonPrimitive", e9.p_2(ValueFactory(17)))
            b9.a_2.a(builder, "JsonNull", e9.p_2(ValueFactory(18)))
            b9.a_2.a(builder, "JsonLiteral", e9.p_2(ValueFactory(19)))
            b9.a_2.a(builder, "JsonObject", e9.p_2(ValueFactory(20)))
            b9.a_2.a(builder, "JsonArray", e9.p_2(ValueFactory(21)))
            Unit
         }
         25 -> (value as ca.v_2).a
         26 -> (value as z9.h_2).a.a.name
         27 -> {
            value as g4.a_2
            // Always throws after the cast, so this kind never returns a value.
            throw q7.i_2()
         }
         28 -> (value as q4.c_2).P()
         else -> {
            val statement = value as q4.c_2
            buildList {
               // Steps until P() returns false and collects column 0 of each row; toInt keeps only
               // the low 32 bits of each long.
               while (statement.P()) {
                  add(statement.getLong(0).toInt())
               }
            }
         }
      }
   }
}
