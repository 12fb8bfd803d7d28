// Stands in for kotlin.Function (the marker of function values) under its minified name; is one.
package q7;

public interface i_2 extends kotlin.Function {
}
