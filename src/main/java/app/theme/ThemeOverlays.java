package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.pelreno.lemuroid.app.R;

/**
 * Wraps a context with a theme overlay, then lets the view's own theme attribute win over it.
 */
public abstract class ThemeOverlays {

    /**
     * Order matters: readThemeOverlayId reads index 0 as android:theme and index 1 as the
     * fallback.
     */
    private static final int[] themeAttrs = {
            android.R.attr.theme,
            R.attr.theme
    };

    private static final int[] overlayAttrs = {
            R.attr.themeOverlay
    };

    /**
     * Returns the {@code android:theme} id from {@code attrs}, or the second theme attribute
     * if the first one is not set.
     */
    private static int readThemeOverlayId(Context context, AttributeSet attrs) {
        // No default style is passed here, so only attrs and the context theme can supply these
        // two ids.
        TypedArray array = context.obtainStyledAttributes(attrs, themeAttrs);
        int themeId = array.getResourceId(0, 0);
        int appThemeId = array.getResourceId(1, 0);
        array.recycle();

        return (themeId == 0) ? appThemeId : themeId;
    }

    /**
     * Reads the theme overlay resource id from {@code attrs} and returns it.
     *
     * @param context  Context to use to read themeOverlay attribute.
     * @param attrs    AttributeSet to read themeOverlay attribute from.
     * @param defStyleAttr Default style attribute
     * @param defStyleRes Default style resource
     */
    private static int readStyleAttr(Context context, AttributeSet attrs,
                                     int defStyleAttr, int defStyleRes) {
        TypedArray array =
                context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        int overlayId = array.getResourceId(0, 0);
        array.recycle();
        return overlayId;
    }

    /**
     * Returns a {@link Context} possibly wrapping the original {@code context} using a
     * {@code themeOverlay} provided via a {@code themeOverlay} attribute, if non-null.
     *
     * @param context  Context to use as the base for the new Context.
     * @param attrs    AttributeSet to read themeOverlay attribute from.
     * @param defStyleAttr Default style attribute
     * @param defStyleRes Default style resource
     */
    public static Context wrapWithOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int overlayId = readStyleAttr(context, attrs, defStyleAttr, defStyleRes);
        // If the Context is already wrapped with the same overlay do not wrap again.
        boolean alreadyWrapped =
                (context instanceof ContextThemeWrapper)
                        && ((ContextThemeWrapper) context).getThemeResId() == overlayId;

        // Only apply an overlay if we have an id and haven't already wrapped the given context
        if (overlayId != 0 && !alreadyWrapped) {
            ContextThemeWrapper wrappedContext =
                    new ContextThemeWrapper(context, overlayId);

            // Read through the unwrapped context, so the overlay cannot change which theme id is
            // found.
            int themeId = readThemeOverlayId(context, attrs);
            if (themeId != 0) {
                // Applied after the wrapper is built, with force true, so values from the view's
                // own theme override those from overlayId.
                wrappedContext.getTheme().applyStyle(themeId, true);
            }

            return wrappedContext;
        }

        // Reached when overlayId is 0 or the context already wraps it; the view's theme attribute
        // is then not applied either.
        return context;
    }

}
