// Stands in for kotlin.sequences.Sequence under its minified name; is one.
package K7;

public interface h_2 extends kotlin.sequences.Sequence {
}
