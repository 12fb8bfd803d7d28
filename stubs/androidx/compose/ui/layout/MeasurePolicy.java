// Stands in for Compose ui's MeasurePolicy: here it only names the layout a node is (Row, Column, Box).
package androidx.compose.ui.layout;

/**
 * No measure method here; Compose's MeasurePolicy measures children and places them.
 */
public interface MeasurePolicy {
}
