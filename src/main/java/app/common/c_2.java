package app.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import dev.lexi.keyboard.MainActivity;

import java.io.Serializable;

/**
 * The minified name of androidx.activity.result.contract.ActivityResultContract as the app's contracts extend it. It
 * cannot be bound (minification swapped parseResult's arguments and narrowed createIntent's to MainActivity), so it is
 * a subclass here, beside the project's classes it names, and hands the real methods on to the minified ones.
 */
public abstract class c_2 extends ActivityResultContract<Object, Uri> {
    /** parseResult(int, Intent) with the arguments swapped */
    public abstract Uri J(Intent intent, int resultCode);

    /** createIntent(Context, I) */
    public abstract Intent r(MainActivity activity, Serializable input);

    /** getSynchronousResult(Context, I), which only checks the input here */
    public abstract void y(MainActivity activity, Serializable input);

    @Override
    public final Intent createIntent(Context context, Object input) {
        return r((MainActivity) context, (Serializable) input);
    }

    @Override
    public final Uri parseResult(int resultCode, Intent intent) {
        return J(intent, resultCode);
    }
}
