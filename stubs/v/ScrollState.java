// Stands in for Compose foundation's ScrollState under a renamed package.
package v;

public interface ScrollState {
}
