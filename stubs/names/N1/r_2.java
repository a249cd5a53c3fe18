package N1;

import stubs.Bind;

/** Stands for androidx.activity.result.ActivityResultCallback (the field type of e/b_2, a copy of ActivityResultRegistry.CallbackAndContract). */
@Bind("androidx.activity.result.ActivityResultCallback")
public interface r_2 {
}
