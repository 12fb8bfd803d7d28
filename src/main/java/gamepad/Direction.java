/*
 * Four cardinal directions, each mapped by ControllerStyle to a face button.
 */
package gamepad;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Direction {
    UP,
    DOWN,
    LEFT,
    RIGHT;
    
    private static final EnumEntries<Direction> entries = EnumEntriesKt.enumEntries(values());
}
