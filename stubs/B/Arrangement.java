// Stands in for Compose foundation's Arrangement under a renamed package (a the instance).
package B;

public interface Arrangement extends layout.Arrangement {
    Arrangement a = androidx.compose.foundation.layout.Arrangement.INSTANCE;
    Arrangement INSTANCE = a;

    interface HorizontalOrVertical extends layout.Arrangement.HorizontalOrVertical {
    }

    interface Vertical extends androidx.compose.foundation.layout.Arrangement.Vertical {
    }
}
