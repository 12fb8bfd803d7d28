// Stands in for Compose ui's ComposeUiNode under a renamed package.
package K0;

public interface ComposeUiNode extends androidx.compose.ui.node.ComposeUiNode {
}
