// The Compose stand-in's alignment value: one type for every name of Alignment and its Horizontal / Vertical.
package androidx.compose.ui;

public final class AnyAlignment implements Alignment, Alignment.Horizontal, Alignment.Vertical {
    private final String name;

    AnyAlignment(String name) {
        this.name = name;
    }

    /**
     * Gives the bare name; Compose's bias alignments print their biases.
     */
    @Override
    public String toString() {
        return name;
    }
}
