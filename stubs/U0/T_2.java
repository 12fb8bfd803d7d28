// Stands in for Compose ui's TextStyle under a renamed or minified name.
package U0;

public interface T_2 {
}
