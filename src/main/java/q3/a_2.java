package q3;

import com.pelreno.lemuroid.app.R;

/**
 * Attribute ids read by ThemeOverlays, declared in res/values/attrs.xml.
 */
public final class a_2 {
    public static final int I = R.attr.theme;
    public static final int y = R.attr.themeOverlay;

    private a_2() {
    }
}
