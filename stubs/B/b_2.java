// Stands in for Compose foundation's Arrangement under its minified name (a the instance, f_2 HorizontalOrVertical).
package B;

public interface b_2 extends layout.Arrangement {
    b_2 a = androidx.compose.foundation.layout.Arrangement.INSTANCE;

    interface f_2 extends layout.Arrangement.HorizontalOrVertical {
    }
}
