// Stands in for Compose material3's MenuAnchorType under a renamed package (b its Companion; b() PrimaryNotEditable).
package V;

public final class MenuAnchorType {
    public static final Companion b = new Companion();

    private MenuAnchorType() {
    }

    public static final class Companion {
        public String b() {
            return "PrimaryNotEditable";
        }
    }
}
