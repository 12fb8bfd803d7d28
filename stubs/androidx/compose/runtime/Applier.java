// Stands in for Compose runtime's Applier: the node tree the composition writes into.
package androidx.compose.runtime;

/**
 * Declares none of Compose Applier's node insert, move or remove methods.
 */
public interface Applier {
}
