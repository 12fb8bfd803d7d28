// Stands in for Compose ui's Alignment under its minified name (a_2 Companion, b_2 Horizontal, c_2 Vertical).
package l0;

import androidx.compose.ui.AnyAlignment;

public interface e_2 extends androidx.compose.ui.Alignment {
    interface a_2 {
        AnyAlignment i();

        AnyAlignment k();

        AnyAlignment o();
    }

    interface b_2 extends Horizontal {
    }

    interface c_2 extends Vertical {
    }
}
