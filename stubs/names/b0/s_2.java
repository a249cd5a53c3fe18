package b0;

import stubs.Bind;

/** Stands for androidx.compose.ui.focus.FocusState. */
@Bind("androidx.compose.ui.focus.FocusState")
public interface s_2 {
    /** getHasFocus() */
    @Bind("getHasFocus")
    boolean a();

    /** isFocused() */
    @Bind("isFocused")
    boolean b();
}
