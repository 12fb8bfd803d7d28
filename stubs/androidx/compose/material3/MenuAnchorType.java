// Stands in for Compose material3's MenuAnchorType.
package androidx.compose.material3;

public final class MenuAnchorType {
    public static final MenuAnchorType.Companion Companion = new MenuAnchorType.Companion();

    private MenuAnchorType() {
    }

    public static final class Companion {
        /**
         * Library also offers editable anchor types.
         */
        public String getPrimaryNotEditable() {
            return "PrimaryNotEditable";
        }
    }
}
