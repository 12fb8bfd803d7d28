// Stands in for activity-result's OpenDocumentTree contract under its minified name: asks for a folder (its tree Uri).
package f;

import androidx.activity.result.contract.ActivityResultContracts;

public final class c_2 extends ActivityResultContracts.OpenDocumentTree {
}
