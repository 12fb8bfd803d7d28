// The Compose stand-in's record of one emitted element (text, button, switch, layout ...) with what it does when acted on.
package composehost;

import androidx.compose.ui.BackgroundElement;
import androidx.compose.ui.ClickableElement;
import androidx.compose.ui.DescriptionElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierKt;
import androidx.compose.ui.PointerInputElement;
import androidx.compose.ui.SelectableElement;
import androidx.compose.ui.ToggleableElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UiNode {
    private String kind;
    private String text;
    private String description;
    private String detail;
    private Long color;
    private Boolean checked;
    private boolean enabled = true;
    private Function0 onClick;
    private Function1 onValueChange;
    private Modifier modifier = Modifier.Companion;
    private UiNode parent;
    private final List<UiNode> children = new ArrayList<>();

    public UiNode(String kind) {
        this.kind = kind;
    }

    public void add(UiNode child) {
        child.parent = this;
        children.add(child);
    }

    // ---- recorded by the stand-in's elements

    public UiNode kind(String kind) {
        this.kind = kind;
        return this;
    }

    public UiNode text(String text) {
        this.text = text;
        return this;
    }

    public UiNode description(String description) {
        this.description = description;
        return this;
    }

    /** What an image or icon shows, printed in angle brackets. */
    public UiNode detail(String detail) {
        this.detail = detail;
        return this;
    }

    /** A text's colour (a packed Color value), printed as #AARRGGBB. */
    public UiNode color(long color) {
        this.color = color;
        return this;
    }

    public UiNode checked(Boolean checked) {
        this.checked = checked;
        return this;
    }

    public UiNode enabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public UiNode onClick(Function0 onClick) {
        this.onClick = onClick;
        return this;
    }

    public UiNode onValueChange(Function1 onValueChange) {
        this.onValueChange = onValueChange;
        return this;
    }

    public UiNode modifier(Modifier modifier) {
        this.modifier = modifier == null ? Modifier.Companion : modifier;
        return this;
    }

    // ---- read

    public String getKind() {
        return kind;
    }

    public String getText() {
        return text;
    }

    public String getDescription() {
        if (description != null) {
            return description;
        }
        for (Object e : ModifierKt.elements(modifier)) {
            if (e instanceof DescriptionElement) {
                return ((DescriptionElement) e).getDescription();
            }
        }
        return null;
    }

    public Boolean getChecked() {
        if (checked != null) {
            return checked;
        }
        for (Object e : ModifierKt.elements(modifier)) {
            if (e instanceof ToggleableElement) {
                return ((ToggleableElement) e).getValue();
            }
            if (e instanceof SelectableElement) {
                return ((SelectableElement) e).getSelected();
            }
        }
        return null;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Modifier getModifier() {
        return modifier;
    }

    public UiNode getParent() {
        return parent;
    }

    public List<UiNode> getChildren() {
        return Collections.unmodifiableList(children);
    }

    /** Its text, else its description, else (for a node that acts) the texts inside it. */
    public String label() {
        if (text != null) {
            return text;
        }
        String desc = getDescription();
        if (desc != null) {
            return desc;
        }
        if (clickable() || toggleable()) {
            List<String> texts = new ArrayList<>();
            collectTexts(this, texts);
            return texts.isEmpty() ? null : String.join(" ", texts);
        }
        return null;
    }

    private static void collectTexts(UiNode node, List<String> out) {
        for (UiNode child : node.children) {
            if (child.text != null) {
                out.add(child.text);
            }
            collectTexts(child, out);
        }
    }

    private <T> T element(Class<T> type) {
        for (Object e : ModifierKt.elements(modifier)) {
            if (type.isInstance(e)) {
                return type.cast(e);
            }
        }
        return null;
    }

    public boolean clickable() {
        return onClick != null && checked == null || element(ClickableElement.class) != null || element(SelectableElement.class) != null;
    }

    public boolean toggleable() {
        return checked != null && (onValueChange != null || onClick != null) || element(ToggleableElement.class) != null
                || element(SelectableElement.class) != null;
    }

    public boolean editable() {
        return onValueChange != null && checked == null;
    }

    public PointerInputElement pointerInput() {
        return element(PointerInputElement.class);
    }

    // ---- act

    private void requireEnabled() {
        if (!enabled) {
            throw new IllegalStateException(line() + " is disabled");
        }
    }

    public void click() {
        requireEnabled();
        if (onClick != null && checked == null) {
            onClick.invoke();
            return;
        }
        ClickableElement click = element(ClickableElement.class);
        if (click != null) {
            if (!click.getEnabled()) {
                throw new IllegalStateException(line() + " is disabled");
            }
            click.getOnClick().invoke();
            return;
        }
        SelectableElement select = element(SelectableElement.class);
        if (select == null) {
            throw new IllegalStateException(line() + " is not clickable");
        }
        select.getOnClick().invoke();
    }

    public void toggle() {
        requireEnabled();
        if (checked != null && onValueChange != null) {
            onValueChange.invoke(!checked);
        } else if (checked != null && onClick != null) {
            onClick.invoke();
        } else if (element(ToggleableElement.class) != null) {
            ToggleableElement t = element(ToggleableElement.class);
            if (!t.getEnabled()) {
                throw new IllegalStateException(line() + " is disabled");
            }
            t.getOnValueChange().invoke(!t.getValue());
        } else if (element(SelectableElement.class) != null) {
            element(SelectableElement.class).getOnClick().invoke();
        } else {
            throw new IllegalStateException(line() + " can't be toggled");
        }
    }

    public void type(String value) {
        requireEnabled();
        if (!editable()) {
            throw new IllegalStateException(line() + " takes no text");
        }
        onValueChange.invoke(value);
    }

    /** One line: kind, "text", (description), <detail>, background and text colours (#AARRGGBB), [on]/[off], [disabled],
     * [clickable]. */
    public String line() {
        StringBuilder b = new StringBuilder(kind);
        if (text != null) {
            b.append(" \"").append(text).append('"');
        }
        String desc = getDescription();
        if (desc != null) {
            b.append(" (").append(desc).append(')');
        }
        if (detail != null) {
            b.append(" <").append(detail).append('>');
        }
        for (Object e : ModifierKt.elements(modifier)) {
            if (e instanceof BackgroundElement) {
                for (long c : ((BackgroundElement) e).getColors()) {
                    b.append(' ').append(hex(c));
                }
            }
        }
        if (color != null) {
            b.append(' ').append(hex(color));
        }
        Boolean on = getChecked();
        if (on != null) {
            b.append(on ? " [on]" : " [off]");
        }
        if (!enabled) {
            b.append(" [disabled]");
        }
        if (clickable() && !kind.endsWith("Button")) {
            b.append(" [clickable]");
        }
        if (pointerInput() != null) {
            b.append(" [pointer]");
        }
        return b.toString();
    }

    /** A packed Color value (ARGB in its high 32 bits) as #AARRGGBB. */
    private static String hex(long color) {
        return String.format("#%08X", (int) (color >>> 32));
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        print(b, 0);
        return b.toString();
    }

    void print(StringBuilder b, int depth) {
        b.append("  ".repeat(depth)).append(line()).append('\n');
        for (UiNode child : children) {
            child.print(b, depth + 1);
        }
    }
}
