package textstyle;

import stubs.Bind;

/** Stands for androidx.compose.ui.text.style.ResolvedTextDirection. */
@Bind("androidx.compose.ui.text.style.ResolvedTextDirection")
public final class HandleDirection {
}
