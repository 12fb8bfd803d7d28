// Stands in for kotlin.jvm.internal.DefaultConstructorMarker under a renamed name (always null); the same type as D7.k_2.
package runtime;

public final class DefaultConstructorMarker extends D7.k_2 {
}
