// Stands in for Compose ui's TextUnitKt under a renamed package (f = Int.sp, packed as in Compose).
package unit;

import androidx.compose.ui.unit.TextUnit;

public final class TextUnitKt {
    private TextUnitKt() {
    }

    public static long f(int value) {
        return TextUnit.pack(TextUnit.SP, value);
    }
}
