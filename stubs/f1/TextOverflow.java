// Stands in for Compose ui's TextOverflow under a renamed or minified name (a its Companion).
package f1;

public interface TextOverflow {
    androidx.compose.ui.text.style.TextOverflow.Companion a = androidx.compose.ui.text.style.TextOverflow.a;
}
