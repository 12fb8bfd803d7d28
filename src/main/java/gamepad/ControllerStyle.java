/*
 * Maps each controller layout to the face button that stands for a cardinal or diagonal direction,
 * giving its Android key code, a display color and a printed symbol. A style is picked from its
 * string label through Companion.fromLabel. Each getter then switches first on the style and then
 * on the direction. AUTO takes the Nintendo branch in every getter, and Xbox and PlayStation share
 * key codes but differ in colors and symbols. Diagonal lookups give the vertical button first and
 * the horizontal one second, and getDiagonalButtonCode reads only that first one.
 */
package gamepad;

import static android.view.KeyEvent.KEYCODE_BUTTON_A;
import static android.view.KeyEvent.KEYCODE_BUTTON_B;
import static android.view.KeyEvent.KEYCODE_BUTTON_X;
import static android.view.KeyEvent.KEYCODE_BUTTON_Y;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import s0.w0_2;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * fromLabel returns the first constant whose label equals the key, so a duplicated label would
 * hide any later constant that carries it.
 */
public enum ControllerStyle {
    AUTO("auto"),
    NINTENDO("nintendo"),
    XBOX("xbox"),
    PLAYSTATION("playstation");

    /**
     * Cached list of all constants in declaration order, exposed by getEntries and scanned by
     * fromLabel.
     */
    private static final EnumEntries<ControllerStyle> entries = EnumEntriesKt.enumEntries(values());
    /**
     * Single holder of the static lookup fromLabel.
     */
    public static final Companion Companion = new Companion(null);
    private final String label;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Public constructor whose marker argument is ignored; it only forwards to the private one
         * so the static Companion field can be created.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Unknown labels fall back to AUTO.
        public final ControllerStyle fromLabel(String key) {
            // A null key is rejected here, before the scan starts.
            Intrinsics.checkNotNullParameter(key, "key");
            // Linear scan that stops at the first label equal to the key, so matching is exact and
            // case-sensitive: "xbox" gives XBOX, while "Xbox" leaves match null.
            Iterator<ControllerStyle> iterator = ControllerStyle.getEntries().iterator();
            Object match = null;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object candidate = iterator.next();
                if (Intrinsics.areEqual(((ControllerStyle) candidate).getLabel(), key)) {
                    match = candidate;
                    break;
                }
            }
            ControllerStyle controllerStyle = (ControllerStyle) match;
            return controllerStyle == null ? ControllerStyle.AUTO : controllerStyle;
        }
    }

    public static EnumEntries<ControllerStyle> getEntries() {
        return entries;
    }

    private ControllerStyle(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * Returns the Android key code of the face button on the given side of the diamond. Nintendo
     * and AUTO put X on top and A on the right, while Xbox and PlayStation put Y on top and A at
     * the bottom. So UP gives KEYCODE_BUTTON_X for NINTENDO but KEYCODE_BUTTON_Y for XBOX.
     */
    public final int getButtonCode(Direction direction) {
        Intrinsics.checkNotNullParameter(direction, "direction");
        switch (this) {
            case AUTO:
            case NINTENDO:
                switch (direction) {
                    case UP:
                        return KEYCODE_BUTTON_X;
                    case DOWN:
                        return KEYCODE_BUTTON_B;
                    case LEFT:
                        return KEYCODE_BUTTON_Y;
                    case RIGHT:
                        return KEYCODE_BUTTON_A;
                    // The default branches cannot be reached with the present constants. They make
                    // every path end in a return or a throw, and would fire only if a constant
                    // were added without a mapping here.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            case XBOX:
            case PLAYSTATION:
                switch (direction) {
                    case UP:
                        return KEYCODE_BUTTON_Y;
                    case DOWN:
                        return KEYCODE_BUTTON_A;
                    case LEFT:
                        return KEYCODE_BUTTON_X;
                    case RIGHT:
                        return KEYCODE_BUTTON_B;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Each pair holds the button for the vertical half of the diagonal first and the horizontal
     * half second, matching getButtonCode. For example, NINTENDO UP_RIGHT gives (X, A) because UP
     * is X and RIGHT is A, and XBOX DOWN_LEFT gives (A, X).
     */
    public final Pair<Integer, Integer> getDiagonalButtons(DiagonalDirection direction) {
        Intrinsics.checkNotNullParameter(direction, "direction");
        switch (this) {
            case AUTO:
            case NINTENDO:
                switch (direction) {
                    case UP_LEFT:
                        return new Pair<>(Integer.valueOf(KEYCODE_BUTTON_X), Integer.valueOf(KEYCODE_BUTTON_Y));
                    case UP_RIGHT:
                        return new Pair<>(Integer.valueOf(KEYCODE_BUTTON_X), Integer.valueOf(KEYCODE_BUTTON_A));
                    case DOWN_LEFT:
                        return new Pair<>(Integer.valueOf(KEYCODE_BUTTON_B), Integer.valueOf(KEYCODE_BUTTON_Y));
                    case DOWN_RIGHT:
                        return new Pair<>(Integer.valueOf(KEYCODE_BUTTON_B), Integer.valueOf(KEYCODE_BUTTON_A));
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            case XBOX:
            case PLAYSTATION:
                switch (direction) {
                    case UP_LEFT:
                        return new Pair<>(Integer.valueOf(KEYCODE_BUTTON_Y), Integer.valueOf(KEYCODE_BUTTON_X));
                    case UP_RIGHT:
                        return new Pair<>(Integer.valueOf(KEYCODE_BUTTON_Y), Integer.valueOf(KEYCODE_BUTTON_B));
                    case DOWN_LEFT:
                        return new Pair<>(Integer.valueOf(KEYCODE_BUTTON_A), Integer.valueOf(KEYCODE_BUTTON_X));
                    case DOWN_RIGHT:
                        return new Pair<>(Integer.valueOf(KEYCODE_BUTTON_A), Integer.valueOf(KEYCODE_BUTTON_B));
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final int getDiagonalButtonCode(DiagonalDirection direction) {
        Intrinsics.checkNotNullParameter(direction, "direction");
        // Only the vertical button of the pair is returned, so NINTENDO UP_LEFT and UP_RIGHT both
        // give KEYCODE_BUTTON_X; callers that need both buttons must use getDiagonalButtons.
        return ((Number) getDiagonalButtons(direction).getFirst()).intValue();
    }

    /**
     * Returns a Compose color packed in a long. The Xbox colors are the Nintendo ones moved along
     * with their letters, so each letter keeps its color across the two layouts. X is w0_2.b.b()
     * whether it sits UP on Nintendo or LEFT on Xbox, and A is w0_2.b.d() whether it sits on the
     * right or at the bottom.
     */
    public final long getButtonColor(Direction direction) {
        long color;
        Intrinsics.checkNotNullParameter(direction, "direction");
        switch (this) {
            case AUTO:
            case NINTENDO:
                switch (direction) {
                    case UP:
                        color = w0_2.b.b();
                        break;
                    case DOWN:
                        color = w0_2.b.f();
                        break;
                    case LEFT:
                        color = w0_2.b.j();
                        break;
                    case RIGHT:
                        color = w0_2.b.d();
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;
            case XBOX:
                switch (direction) {
                    case UP:
                        color = w0_2.b.j();
                        break;
                    case DOWN:
                        color = w0_2.b.d();
                        break;
                    case LEFT:
                        color = w0_2.b.b();
                        break;
                    case RIGHT:
                        color = w0_2.b.f();
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;
            case PLAYSTATION:
                switch (direction) {
                    case UP:
                        color = w0_2.b.c();
                        break;
                    case DOWN:
                        // Two PlayStation buttons use literal ARGB values passed to ColorKt.Color
                        // instead of the shared w0_2.b palette.
                        color = ColorKt.Color(4285242879L);
                        break;
                    case LEFT:
                        color = w0_2.b.e();
                        break;
                    case RIGHT:
                        color = ColorKt.Color(4294929259L);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return color;
    }

    /**
     * Returns the printed label of the button. Nintendo and Xbox return the letter that matches
     * the key code from getButtonCode. PlayStation returns single Unicode characters given as
     * escapes, even though its key codes follow the Xbox layout.
     */
    public final String getButtonSymbol(Direction direction) {
        Intrinsics.checkNotNullParameter(direction, "direction");
        switch (this) {
            case AUTO:
            case NINTENDO:
                switch (direction) {
                    case UP:
                        return "X";
                    case DOWN:
                        return "B";
                    case LEFT:
                        return "Y";
                    case RIGHT:
                        return "A";
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            case XBOX:
                switch (direction) {
                    case UP:
                        return "Y";
                    case DOWN:
                        return "A";
                    case LEFT:
                        return "X";
                    case RIGHT:
                        return "B";
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            case PLAYSTATION:
                switch (direction) {
                    case UP:
                        return "\u25b3";
                    case DOWN:
                        return "\u2715";
                    case LEFT:
                        return "\u25a1";
                    case RIGHT:
                        return "\u25cb";
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
