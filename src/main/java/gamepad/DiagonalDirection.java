/*
 * PadLayouts splits each name at the underscore into two Direction values.
 */
package gamepad;

/**
 * The four diagonals between two face-button positions; each name joins its two Direction names.
 */
public enum DiagonalDirection {
    UP_LEFT,
    UP_RIGHT,
    DOWN_LEFT,
    DOWN_RIGHT
}
