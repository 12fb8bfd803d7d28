// Stands in for Compose material3's MaterialTheme under its minified name.
package V;

public interface f0_2 extends material.MaterialTheme {
    f0_2 a = androidx.compose.material3.MaterialTheme.INSTANCE;
}
