// Stands in for Compose material3's AlertDialogKt (renamed or minified name).
package V;

public final class AndroidAlertDialog_androidKt extends androidx.compose.material3.AlertDialogKt {
}
