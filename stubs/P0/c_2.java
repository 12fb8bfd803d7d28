// Stands in for Compose ui's painterResource under its minified name.
package P0;

public final class c_2 {
    private c_2() {
    }

    public static androidx.compose.ui.graphics.painter.Painter c(int id, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.ui.res.StringResources_androidKt.painterResource(id, composer);
    }
}
