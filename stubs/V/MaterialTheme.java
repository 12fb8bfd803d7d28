// Stands in for Compose material3's MaterialTheme under a renamed package.
package V;

public interface MaterialTheme extends material.MaterialTheme {
    MaterialTheme a = androidx.compose.material3.MaterialTheme.INSTANCE;
    MaterialTheme INSTANCE = a;
    int $stable = 0;
}
