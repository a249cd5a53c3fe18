package b;

import stubs.Bind;

/** Stands for androidx.activity.result.ActivityResultRegistry (the field type of e/d_2, a copy of the registry's launcher). */
@Bind("androidx.activity.result.ActivityResultRegistry")
public abstract class k_2 {
}
