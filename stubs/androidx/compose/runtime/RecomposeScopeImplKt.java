// Stands in for Compose runtime's RecomposeScopeImplKt: the changed flags a restart lambda passes on.
package androidx.compose.runtime;

/**
 * Returns flags unchanged, unlike Compose, which rewrites them.
 */
public class RecomposeScopeImplKt {
    protected RecomposeScopeImplKt() {
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
