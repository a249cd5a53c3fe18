package S0;

import stubs.Bind;

/** Stands for androidx.compose.ui.unit.LayoutDirection. */
@Bind("androidx.compose.ui.unit.LayoutDirection")
public final class m_2 {
    private m_2() {
    }
}
