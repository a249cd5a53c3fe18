package h1;

import android.view.ViewParent;

/** Holds the function ViewParent::getParent (a Function1 singleton; the real one of androidx.core is not public). */
public final class u_2 {
    /** ViewParent -> ViewParent.getParent() */
    public static final z2.c_2 l = parent -> ((ViewParent) parent).getParent();
}
