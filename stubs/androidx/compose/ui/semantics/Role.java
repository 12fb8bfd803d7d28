// Stands in for Compose ui's Role: box boxes a role; the Companion getters give Button, Checkbox and RadioButton.
package androidx.compose.ui.semantics;

public class Role {
    public static final Companion Companion = new Companion();

    public final int value;

    protected Role(int value) {
        this.value = value;
    }

    /**
     * A new Role each time, and with no equals here two boxes of one value differ, unlike
     * Compose's Role.
     */
    public static Role box(int value) {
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
