/*
 * Function object that calls getParent on its argument, kept as a single static instance. The
 * constructor arguments record arity 1, ViewParent as the owner, and the method's name and JVM
 * signature. A non-ViewParent argument throws ClassCastException at the cast.
 */
package ui.insets;

import android.view.ViewParent;

public final class ParentGetter extends A2.j_2 implements z2.c_2 {
  public static final ParentGetter PARENT_GETTER;

  public ParentGetter(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

  static {
    PARENT_GETTER = new ParentGetter(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);
  }

  @Override
  public final Object l(Object view) {
    return ((ViewParent) view).getParent();
  }
}
