// Stands in for kotlin.NoWhenBranchMatchedException under a renamed name; the same type as q7.r_2.
package q7;

public final class NoWhenBranchMatchedException extends r_2 {
}
