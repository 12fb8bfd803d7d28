// Stands in for Compose material3's menus: DropdownMenu (its items only while expanded), DropdownMenuItem,
// ExposedDropdownMenuBox (clicking it asks to expand or collapse) and IconButton.
package androidx.compose.material3;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class MenuKt {
    protected MenuKt() {
    }

    /** DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation,
     * shadowElevation, border, content) */
    public static void DropdownMenu(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset, Object scrollState, Object properties,
            Object shape, long containerColor, float tonalElevation, float shadowElevation, Object border, Object content, Composer composer,
            int changed, int changed1, int defaults) {
        menu(expanded, modifier, content, composer);
    }

    public static void menu(boolean expanded, Modifier modifier, Object content, Composer composer) {
        if (!expanded) {
            return;
        }
        ComposerImpl c = (ComposerImpl) composer;
        // onDismissRequest, offset, scroll state, shape, colors and elevations are ignored, though
        // Compose calls onDismissRequest on an outside tap.
        c.openNode("DropdownMenu").modifier(modifier);
        ((Function3) content).invoke(ColumnScopeInstance.INSTANCE, composer, 6);
        c.closeNode();
    }

    /** DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, interactionSource) */
    public static void DropdownMenuItem(Function2 text, Function0 onClick, Modifier modifier, Function2 leadingIcon, Function2 trailingIcon, boolean enabled,
            Object colors, Object contentPadding, Object interactionSource, Composer composer, int changed, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        c.openNode("MenuItem").modifier(modifier).onClick(onClick).enabled((defaults & 32) != 0 || enabled);
        for (Function2 part : new Function2[] {leadingIcon, text, trailingIcon}) {
            if (part != null) {
                part.invoke(composer, 0);
            }
        }
        c.closeNode();
    }

    /** ExposedDropdownMenuBox(expanded, onExpandedChange, modifier, content) */
    public static void exposedBox(boolean expanded, Function1 onExpandedChange, Modifier modifier, Object content, Composer composer) {
        ComposerImpl c = (ComposerImpl) composer;
        // The box itself takes the click asking for the opposite of expanded, while in Compose the
        // menuAnchor field carries that click.
        c.openNode("DropdownBox").modifier(modifier).onClick(() -> {
            onExpandedChange.invoke(!expanded);
            return Unit.INSTANCE;
        });
        ((Function3) content).invoke(new ExposedDropdownMenuBoxScope(), composer, 6);
        c.closeNode();
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content) */
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object content, Composer composer) {
        ComposerImpl c = (ComposerImpl) composer;
        c.openNode("IconButton").modifier(modifier).onClick(onClick).enabled(enabled);
        ((Function2) content).invoke(composer, 6);
        c.closeNode();
    }
}
