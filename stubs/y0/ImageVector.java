// Stands in for Compose ui's ImageVector under a renamed or minified name.
package y0;

public interface ImageVector {
}
