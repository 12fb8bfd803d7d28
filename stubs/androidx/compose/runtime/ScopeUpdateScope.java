// Stands in for Compose runtime's ScopeUpdateScope: where a restart group keeps the lambda that re-runs it.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

/**
 * Group keeps the lambda, but nothing reruns it.
 */
public interface ScopeUpdateScope {
    void updateScope(Function2 block);
}
