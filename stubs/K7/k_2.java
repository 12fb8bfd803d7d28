// Stands in for kotlin.sequences.SequencesKt under its minified name; hands on to it.
package K7;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class k_2 {
    private k_2() {
    }

    // generateSequence(seed, next)
    public static h_2 i(Object seed, kotlin.jvm.functions.Function1 next) {
        Sequence sequence = SequencesKt.generateSequence(seed, next);
        return sequence::iterator;
    }

    // count
    public static int l(Sequence sequence) {
        return SequencesKt.count(sequence);
    }

    // last
    public static Object v(Sequence sequence) {
        return SequencesKt.last(sequence);
    }
}
