// Stands in for kotlin.enums.EnumEntries under its minified name; is one.
package w7;

public interface a_2 extends kotlin.enums.EnumEntries {
}
