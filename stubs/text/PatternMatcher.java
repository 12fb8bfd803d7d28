// Stands in for kotlin.text.Regex under a renamed name; hands on to it. matches is true when the
// pattern is found anywhere in the input.
package text;

import kotlin.text.Regex;

public final class PatternMatcher {
    private final Regex regex;

    public PatternMatcher(String pattern) {
        this.regex = new Regex(pattern);
    }

    public boolean matches(CharSequence input) {
        return regex.containsMatchIn(input);
    }
}
