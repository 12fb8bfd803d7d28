// Stands in for Compose ui's ComposeUiNode under its minified name (a_2 its Companion).
package K0;

import androidx.compose.ui.node.ComposeUiNode.NodeSetter;

public interface g_2 extends androidx.compose.ui.node.ComposeUiNode {
    interface a_2 {
        NodeSetter a();

        NodeSetter b();

        NodeSetter c();

        NodeSetter d();

        NodeSetter e();
    }
}
