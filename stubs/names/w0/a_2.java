package w0;

import android.content.Context;
import android.view.ViewGroup;

import stubs.Bind;

/** Stands for androidx.compose.ui.platform.AbstractComposeView (only in code copied from Compose internals). */
@Bind("androidx.compose.ui.platform.AbstractComposeView")
public abstract class a_2 extends ViewGroup {
    /** (never called: javac needs a constructor of ViewGroup) */
    a_2(Context context) {
        super(context);
    }

    /** disposeComposition() */
    @Bind("disposeComposition")
    public native void f();
}
