// Stands in for Compose ui's TextStyle (renamed or minified name).
package U0;

public interface T_2 {
}
