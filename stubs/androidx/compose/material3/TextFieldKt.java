// Stands in for Compose material3's OutlinedTextField: a TextField node with its value (typed into unless
// read-only or disabled); its label, placeholder and icons are composed inside it.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Ignores isError, singleLine, maxLines and minLines, which Compose's field applies.
 */
public class TextFieldKt {
    protected TextFieldKt() {
    }

    /** OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon,
     * prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
     * interactionSource, shape, colors) */
    public static void OutlinedTextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, Object textStyle,
            Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix,
            Function2 supportingText, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, Object colors, Composer composer,
            int changed, int changed1, int changed2, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        boolean writable = !((defaults & 16) == 0 && readOnly);
        // Records the value untransformed, ignoring visualTransformation, whose output Compose's
        // field displays.
        c.openNode("TextField").text(value).modifier(modifier).onValueChange(writable ? onValueChange : null)
                .enabled((defaults & 8) != 0 || enabled);
        // The placeholder is composed even over non-empty text, where Compose shows it only when
        // the field is empty.
        for (Function2 part : new Function2[] {label, placeholder, leadingIcon, prefix, suffix, trailingIcon, supportingText}) {
            if (part != null) {
                part.invoke(composer, 0);
            }
        }
        c.closeNode();
    }
}
