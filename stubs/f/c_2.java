// Stands in for activity-result's OpenDocumentTree contract under its minified name: asks for a folder (its tree Uri).
package f;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class c_2 {
    public Intent createIntent(Context context, Uri input) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        if (input != null) {
            intent.putExtra("android.provider.extra.INITIAL_URI", input);
        }
        return intent;
    }

    public Uri parseResult(int resultCode, Intent intent) {
        return intent == null || resultCode != android.app.Activity.RESULT_OK ? null : intent.getData();
    }
}
