// The Compose stand-in's measure policy: one type for every name of MeasurePolicy, naming the layout.
package androidx.compose.ui.layout;

public final class LayoutPolicy implements MeasurePolicy {
    public final String name;

    public LayoutPolicy(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
