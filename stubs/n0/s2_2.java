/* Stand-in for Material3's OutlinedTextField under its shrunk name (n0.s2_2.a, arguments as R8 left them): an android.widget.EditText showing value, with what the label content emits as its hint, calling onValueChange with the new text on each edit (not for the text set while building it). */
package n0;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class s2_2 {
    public static void a(String value, kotlin.jvm.functions.Function1 onValueChange, Object modifier, boolean readOnly,
            Object textStyle, a1.k_2 label, Object placeholder, Object leadingIcon, Object trailingIcon, boolean singleLine,
            int maxLines, int minLines, Object keyboardOptions, Object keyboardActions, q0.e0_2 composer, int changed) {
        EditText field = new EditText(composer.context());
        if (label != null) {
            field.setHint(composer.captureText(() -> label.f(composer, 0)));
        }
        field.setSingleLine(singleLine);
        field.setText(value);
        field.setEnabled(!readOnly);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                onValueChange.invoke(text.toString());
            }
        });
        composer.emit(field);
    }
}
