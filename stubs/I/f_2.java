// Stands in for Compose foundation's RoundedCornerShape under its minified name.
package I;

public interface f_2 {
}
