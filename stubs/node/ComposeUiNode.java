// Stands in for Compose ui's ComposeUiNode under a renamed package.
package node;

public interface ComposeUiNode extends androidx.compose.ui.node.ComposeUiNode {
}
