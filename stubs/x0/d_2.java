// Stands in for Compose ui's Painter under its minified name.
package x0;

public interface d_2 {
}
