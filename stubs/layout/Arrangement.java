// Stands in for Compose foundation's Arrangement under a renamed package (a the instance).
package layout;

import androidx.compose.foundation.layout.AnyArrangement;

public interface Arrangement {
    Arrangement a = androidx.compose.foundation.layout.Arrangement.INSTANCE;

    interface HorizontalOrVertical extends androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical {
    }

    AnyArrangement b();

    AnyArrangement c();

    AnyArrangement d();

    AnyArrangement e();

    AnyArrangement f();

    AnyArrangement m(float space);

    AnyArrangement spacedBy(float space);
}
