// Stands in for Compose ui's Role: j boxes a role; the Companion getters in the alphabetical order of Compose's
// (a Button, c Checkbox, f RadioButton).
package androidx.compose.ui.semantics;

public class Role {
    public static final Companion Companion = new Companion();

    public final int value;

    protected Role(int value) {
        this.value = value;
    }

    public static Role j(int value) {
        return new Role(value);
    }

    public static final class Companion {
        public int getButton() {
            return 0;
        }

        public int getCheckbox() {
            return 2;
        }

        public int getRadioButton() {
            return 5;
        }
    }
}
