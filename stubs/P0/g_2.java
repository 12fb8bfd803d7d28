// Stands in for Compose ui's stringResource under its minified name.
package P0;

public final class g_2 {
    private g_2() {
    }

    public static String a(int id, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer);
    }
}
