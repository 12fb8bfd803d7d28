// Stands in for kotlin.collections.CollectionsKt under a renamed name; the same class as r7.s_2.
package r7;

public final class CollectionsKt extends s_2 {
    private CollectionsKt() {
    }
}
