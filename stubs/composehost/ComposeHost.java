// The Compose stand-in's reading side: composes a root composable with a Context, prints the node tree as
// indented text and acts on nodes by label (click, toggle, type, press); a state change is shown on the next read.
package composehost;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Snapshots;
import androidx.compose.ui.input.pointer.PointerDispatchKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.DensityKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.NoSuchElementException;
import java.util.function.Predicate;

import kotlin.jvm.functions.Function2;

public final class ComposeHost {
    private final ComposerImpl composer;
    private Function2 content;
    private UiNode root;
    private long version;

    public ComposeHost(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float fontScale = context.getResources().getConfiguration().fontScale;
        LifecycleOwner owner = context instanceof LifecycleOwner ? (LifecycleOwner) context : new HostLifecycleOwner();
        ComposerImpl.Locals locals = ComposerImpl.provide(null, AndroidCompositionLocals_androidKt.getLocalContext(), context);
        locals = ComposerImpl.provide(locals, AndroidCompositionLocals_androidKt.getLocalLifecycleOwner(), owner);
        locals = ComposerImpl.provide(locals, CompositionLocalsKt.getLocalDensity(),
                DensityKt.Density(metrics.density, fontScale == 0f ? 1f : fontScale));
        composer = new ComposerImpl(locals);
    }

    /** Sets the root composable: a lambda taking (Composer, changed flags), as compiled composable code is called. */
    public ComposeHost setContent(Function2 content) {
        this.content = content;
        root = null;
        return this;
    }

    /** The current tree, composed again first if state changed since it was made. */
    public UiNode root() {
        if (content == null) {
            throw new IllegalStateException("No content set");
        }
        for (int pass = 0; root == null || version != Snapshots.getVersion(); pass++) {
            if (pass == 20) {
                throw new IllegalStateException("State keeps changing while composing");
            }
            version = Snapshots.getVersion();
            root = composer.compose(content);
        }
        return root;
    }

    /** The tree as indented text, one node a line. */
    public String print() {
        StringBuilder b = new StringBuilder();
        for (UiNode node : root().getChildren()) {
            node.print(b, 0);
        }
        return b.toString();
    }

    /** The first node whose text, description or merged label is [label]. */
    public UiNode find(String label) {
        UiNode hit = first(root(), n -> label.equals(n.getText()) || label.equals(n.label()));
        if (hit == null) {
            throw new NoSuchElementException("No node labelled \"" + label + "\" in:\n" + print());
        }
        return hit;
    }

    /** The node [label] names that does what [what] asks: the label's own node or the nearest one around it. */
    public UiNode nearest(String label, Predicate<UiNode> what) {
        UiNode start = label == null ? root() : find(label);
        for (UiNode n = start; n != null; n = n.getParent()) {
            UiNode hit = first(n, what);
            if (hit != null) {
                return hit;
            }
        }
        throw new NoSuchElementException("Nothing to act on for \"" + label + "\" in:\n" + print());
    }

    public ComposeHost click(String label) {
        nearest(label, UiNode::clickable).click();
        return this;
    }

    public ComposeHost toggle(String label) {
        nearest(label, UiNode::toggleable).toggle();
        return this;
    }

    public ComposeHost type(String label, String text) {
        nearest(label, UiNode::editable).type(text);
        return this;
    }

    /** Presses and releases a pointer at (x, y) on the pointer input of [label]'s node (null: the first one). */
    public ComposeHost press(String label, float x, float y) {
        UiNode node = nearest(label, n -> n.pointerInput() != null);
        PointerDispatchKt.press(node.pointerInput(), x, y);
        return this;
    }

    /** Ends the composition: its effects are disposed. */
    public void dispose() {
        composer.dispose();
        root = null;
    }

    private static UiNode first(UiNode node, Predicate<UiNode> what) {
        if (what.test(node)) {
            return node;
        }
        for (UiNode child : node.getChildren()) {
            UiNode hit = first(child, what);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    /** A lifecycle owner, resumed, for a Context that has none. */
    static final class HostLifecycleOwner implements LifecycleOwner {
        private final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

        HostLifecycleOwner() {
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
