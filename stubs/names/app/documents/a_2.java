package app.documents;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * R8-merged androidx.activity.result.contract.ActivityResultContracts classes: kind 0 is OpenDocument (launched with
 * MIME types), 1 is CreateDocument("application/json") (launched with a file name). Not bound: no single real class.
 */
public final class a_2 extends ActivityResultContract<Object, Uri> {
    private final ActivityResultContract<Object, Uri> contract;

    @SuppressWarnings("unchecked")
    public a_2(int kind) {
        contract = (ActivityResultContract<Object, Uri>) (ActivityResultContract<?, Uri>) (kind == 0
                ? new ActivityResultContracts.OpenDocument()
                : new ActivityResultContracts.CreateDocument("application/json"));
    }

    /** createIntent(Context, I) */
    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    /** getSynchronousResult(Context, I) */
    @Override
    public SynchronousResult<Uri> getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input);
    }

    /** parseResult(int, Intent) */
    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
