// Stands in for kotlin.NoWhenBranchMatchedException under its minified name; is one.
package q7;

public class r_2 extends kotlin.NoWhenBranchMatchedException {
}
