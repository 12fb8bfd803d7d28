// Stands in for kotlin.text.Regex under a renamed name; hands on to it.
package text;

import kotlin.text.Regex;

public final class PatternMatcher {
    private final Regex regex;

    public PatternMatcher(String pattern) {
        this.regex = new Regex(pattern);
    }

    // True when the pattern is found anywhere in the input.
    public boolean matches(CharSequence input) {
        return regex.containsMatchIn(input);
    }
}
