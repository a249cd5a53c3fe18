package b;

import stubs.Bind;

/** Stands for androidx.activity.OnBackPressedCallback. */
@Bind("androidx.activity.OnBackPressedCallback")
public abstract class u_2 {
    /** OnBackPressedCallback(boolean enabled) */
    public u_2(boolean enabled) {
    }

    /** handleOnBackPressed() */
    @Bind("handleOnBackPressed")
    public abstract void a();
}
