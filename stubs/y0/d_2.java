// Stands in for Compose ui's ImageVector (renamed or minified name).
package y0;

public interface d_2 {
}
