// Stands in for kotlin.text.StringsKt under its minified name; hands on to it.
package L7;

public class p_2 {
    protected p_2() {
    }

    // repeat
    public static String z(CharSequence text, int count) {
        return kotlin.text.StringsKt.repeat(text, count);
    }

    // isBlank
    public static boolean b0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    // firstOrNull
    public static Character h1(CharSequence text) {
        return kotlin.text.StringsKt.firstOrNull(text);
    }

    public static char first(CharSequence text) {
        return kotlin.text.StringsKt.first(text);
    }

    // take
    public static String k1(String text, int count) {
        return kotlin.text.StringsKt.take(text, count);
    }

    // replace with defaults: mask bit 4 takes ignoreCase = false.
    public static String D(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }
}
