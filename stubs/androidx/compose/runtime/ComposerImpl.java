// Stands in for Compose runtime's composer implementation: runs composable code as written, keeps remembered
// values in a group tree keyed by position, and records what the code emits as a tree of UiNodes.
package androidx.compose.runtime;

import composehost.UiNode;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Unlike Compose, it builds UiNodes while the code runs instead of applying recorded changes
 * afterwards. It never skips or recomposes a single scope, since each compose call reruns
 * everything from the root. It never calls onAbandoned.
 */
public final class ComposerImpl implements Composer {
    private static final ThreadLocal<ComposerImpl> CURRENT = new ThreadLocal<>();
    private static final int NODE_KEY = 125;

    /** A group of the composition: its key, its remembered slots and its child groups. */
    public static final class Group implements ScopeUpdateScope {
        final int key;
        final Object dataKey;
        final ArrayList<Object> slots = new ArrayList<>();
        ArrayList<Group> children = new ArrayList<>();
        Function2 restart;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }

        @Override
        public void updateScope(Function2 block) {
            restart = block;
        }
    }

    private static final class Frame {
        final Group group;
        final ArrayList<Group> old;
        final ArrayList<Group> next = new ArrayList<>();
        final boolean inserted;
        int slot;
        boolean read;

        Frame(Group group, boolean inserted) {
            this.group = group;
            this.old = new ArrayList<>(group.children);
            this.inserted = inserted;
        }
    }

    /** The composition locals in force: one link per provider scope. */
    public static final class Locals implements CompositionLocalMap {
        final Locals parent;
        final CompositionLocal<?> local;
        final Object value;

        Locals(Locals parent, CompositionLocal<?> local, Object value) {
            this.parent = parent;
            this.local = local;
            this.value = value;
        }

        @Override
        public Object get(CompositionLocal local) {
            for (Locals l = this; l != null; l = l.parent) {
                if (l.local == local) {
                    return l.value;
                }
            }
            // The default factory runs on every read of a local that is not provided, unlike
            // Compose, which computes a default once and keeps it.
            return local.getDefaultFactory().invoke();
        }
    }

    static final class NodeApplier implements Applier {
    }

    /** A remembered value stored with the keys it was computed for. */
    static final class Keyed implements RememberObserver {
        final Object[] keys;
        final Object value;

        Keyed(Object[] keys, Object value) {
            this.keys = keys;
            this.value = value;
        }

        @Override
        public void onRemembered() {
            if (value instanceof RememberObserver) {
                ((RememberObserver) value).onRemembered();
            }
        }

        @Override
        public void onForgotten() {
            if (value instanceof RememberObserver) {
                ((RememberObserver) value).onForgotten();
            }
        }

        @Override
        public void onAbandoned() {
        }
    }

    private final Group root = new Group(0, null);
    private final NodeApplier applier = new NodeApplier();
    private final ArrayDeque<Frame> frames = new ArrayDeque<>();
    private final ArrayDeque<UiNode> nodes = new ArrayDeque<>();
    private final List<RememberObserver> remembered = new ArrayList<>();
    private final List<RememberObserver> forgotten = new ArrayList<>();
    private Locals locals;

    public ComposerImpl(Locals locals) {
        this.locals = locals;
    }

    /** Locals holding the given values on top of [parent] (null for none). */
    public static Locals provide(Locals parent, CompositionLocal<?> local, Object value) {
        return new Locals(parent, local, value);
    }

    public static ComposerImpl current() {
        ComposerImpl composer = CURRENT.get();
        if (composer == null) {
            throw new IllegalStateException("Composable code called outside a composition");
        }
        return composer;
    }

    /** Runs [content] from the root and returns the tree it emitted; remembered values carry over. */
    public UiNode compose(Function2 content) {
        ComposerImpl previous = CURRENT.get();
        CURRENT.set(this);
        UiNode top = new UiNode("Root");
        try {
            frames.clear();
            nodes.clear();
            nodes.push(top);
            frames.push(new Frame(root, false));
            content.invoke(this, 0);
            endGroup();
        } finally {
            CURRENT.set(previous);
        }
        List<RememberObserver> gone = new ArrayList<>(forgotten);
        List<RememberObserver> added = new ArrayList<>(remembered);
        forgotten.clear();
        remembered.clear();
        gone.forEach(RememberObserver::onForgotten);
        added.forEach(RememberObserver::onRemembered);
        return top;
    }

    /** Forgets everything remembered (the composition is disposed). */
    public void dispose() {
        forget(root);
        root.children.clear();
        root.slots.clear();
        forgotten.forEach(RememberObserver::onForgotten);
        forgotten.clear();
    }

    // ---- groups

    public void startGroup(int key, Object dataKey) {
        Frame parent = frames.peek();
        Group found = null;
        for (int i = 0; i < parent.old.size(); i++) {
            Group g = parent.old.get(i);
            if (g.key == key && Objects.equals(g.dataKey, dataKey)) {
                found = parent.old.remove(i);
                break;
            }
        }
        boolean inserted = found == null;
        if (inserted) {
            found = new Group(key, dataKey);
        }
        parent.next.add(found);
        frames.push(new Frame(found, inserted));
    }

    public Group endGroup() {
        Frame frame = frames.pop();
        Group group = frame.group;
        while (group.slots.size() > frame.slot) {
            dropSlot(group.slots.remove(group.slots.size() - 1));
        }
        group.children = frame.next;
        frame.old.forEach(this::forget);
        return group;
    }

    private void forget(Group group) {
        group.slots.forEach(this::dropSlot);
        group.children.forEach(this::forget);
    }

    private void dropSlot(Object value) {
        if (value instanceof RememberObserver) {
            forgotten.add((RememberObserver) value);
        }
    }

    // ---- nodes

    /** Opens a node under the current one in its own group; what runs until [closeNode] goes inside it. */
    public UiNode openNode(String kind) {
        startGroup(kind.hashCode(), null);
        UiNode node = new UiNode(kind);
        nodes.peek().add(node);
        nodes.push(node);
        return node;
    }

    public void closeNode() {
        nodes.pop();
        endGroup();
    }

    /** Adds a node with no content under the current one. */
    public UiNode leaf(String kind) {
        UiNode node = new UiNode(kind);
        nodes.peek().add(node);
        return node;
    }

    // ---- Composer

    @Override
    public ComposerImpl startRestartGroup(int key) {
        startGroup(key, null);
        return this;
    }

    @Override
    public Group endRestartGroup() {
        return endGroup();
    }

    @Override
    public boolean getSkipping() {
        // Always false, so every restartable body runs even when its inputs are unchanged, where
        // Compose would skip it.
        return false;
    }

    @Override
    public void skipToGroupEnd() {
        Frame frame = frames.peek();
        frame.next.addAll(frame.old);
        frame.old.clear();
        frame.slot = frame.group.slots.size();
    }

    /**
     * Always true and stores nothing in a slot, unlike Compose, which compares the value with a
     * slot and records it there.
     */
    @Override
    public boolean changed(Object value) {
        return true;
    }

    @Override
    public boolean changedInstance(Object value) {
        return true;
    }

    @Override
    public boolean changed(boolean value) {
        return true;
    }

    @Override
    public boolean changed(int value) {
        return true;
    }

    @Override
    public void startReplaceGroup(int key) {
        startGroup(key, null);
    }

    @Override
    public void endReplaceGroup() {
        endGroup();
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey);
    }

    @Override
    public Object rememberedValue() {
        Frame frame = frames.peek();
        List<Object> slots = frame.group.slots;
        if (frame.slot == slots.size()) {
            slots.add(EMPTY);
        }
        frame.read = true;
        return slots.get(frame.slot++);
    }

    @Override
    public void updateRememberedValue(Object value) {
        Frame frame = frames.peek();
        List<Object> slots = frame.group.slots;
        if (!frame.read) {
            if (frame.slot == slots.size()) {
                slots.add(EMPTY);
            }
            frame.slot++;
        }
        frame.read = false;
        Object old = slots.set(frame.slot - 1, value);
        if (old != value) {
            dropSlot(old);
            if (value instanceof RememberObserver) {
                remembered.add((RememberObserver) value);
            }
        }
    }

    /** The value remembered here for [keys], computed again by [calculation] when a key differs (remember with keys). */
    public Object remember(Object[] keys, Function0 calculation) {
        Object slot = rememberedValue();
        if (slot instanceof Keyed && java.util.Arrays.equals(((Keyed) slot).keys, keys)) {
            return ((Keyed) slot).value;
        }
        Keyed keyed = new Keyed(keys, calculation.invoke());
        updateRememberedValue(keyed);
        return keyed.value;
    }

    @Override
    public Object consume(CompositionLocal local) {
        return locals.get(local);
    }

    @Override
    public Locals getCurrentCompositionLocalMap() {
        return locals;
    }

    @Override
    public NodeApplier getApplier() {
        return applier;
    }

    @Override
    public void startReusableNode() {
        startGroup(NODE_KEY, null);
        UiNode node = new UiNode("Layout");
        nodes.peek().add(node);
        nodes.push(node);
    }

    @Override
    public boolean getInserting() {
        return frames.peek().inserted;
    }

    /**
     * The factory is never called, unlike Compose, which builds the node with it;
     * startReusableNode makes the UiNode instead.
     */
    @Override
    public void createNode(Function0 factory) {
    }

    @Override
    public void useNode() {
    }

    @Override
    public void endNode() {
        nodes.pop();
        endGroup();
    }

    /**
     * Runs the block on the current UiNode at once, where Compose queues it to run on the
     * applier's node after composition.
     */
    @Override
    public void apply(Object value, Function2 block) {
        block.invoke(nodes.peek(), value);
    }

    /**
     * Folds only group keys, innermost first: keys 0 then 5 give 5*31+0=155. Data keys are left
     * out, unlike Compose, which mixes in a movable group's data key.
     */
    @Override
    public int getCompoundKeyHash() {
        int hash = 0;
        for (Frame frame : frames) {
            hash = hash * 31 + frame.group.key;
        }
        return hash;
    }
}
