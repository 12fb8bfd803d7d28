// Stands in for Compose material's Icons under a renamed or minified name (a the instance, a() Filled).
package Q;

public interface b_2 {
    b_2 a = androidx.compose.material.icons.Icons.INSTANCE;

    androidx.compose.material.icons.Icons.Filled a();
}
