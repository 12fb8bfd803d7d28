// Stands in for Compose ui's ComposeUiNode: the node factory and the setters inline layouts apply to a node.
package androidx.compose.ui.node;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import composehost.UiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface ComposeUiNode {
    Companion Companion = new Companion();

    class Companion {
        public NodeSetter getConstructor() {
            return new NodeSetter((node, value) -> node);
        }

        /** SetCompositeKeyHash */
        public NodeSetter getSetCompositeKeyHash() {
            // The value is ignored; Compose stores the key hash on the node.
            return new NodeSetter((node, value) -> node);
        }

        /** SetMeasurePolicy: the policy names the layout. */
        public NodeSetter getSetMeasurePolicy() {
            return new NodeSetter((node, value) -> node.kind(value instanceof MeasurePolicy ? value.toString() : node.getKind()));
        }

        /** SetModifier */
        public NodeSetter getSetModifier() {
            return new NodeSetter((node, value) -> node.modifier((Modifier) value));
        }

        /** SetResolvedCompositionLocals */
        public NodeSetter getSetResolvedCompositionLocals() {
            // The value is ignored; Compose sets the node's composition local map.
            return new NodeSetter((node, value) -> node);
        }
    }

    /** A setter taking (node, value), or with no arguments the node factory. */
    final class NodeSetter implements Function0, Function2 {
        private final java.util.function.BiFunction<UiNode, Object, UiNode> set;

        NodeSetter(java.util.function.BiFunction<UiNode, Object, UiNode> set) {
            this.set = set;
        }

        @Override
        public Object invoke() {
            return new UiNode("Layout");
        }

        @Override
        public Object invoke(Object node, Object value) {
            set.apply((UiNode) node, value);
            return kotlin.Unit.INSTANCE;
        }
    }
}
