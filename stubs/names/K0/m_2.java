package K0;

import stubs.Bind;

/** Stands for androidx.compose.ui.text.font.FontFamily. */
@Bind("androidx.compose.ui.text.font.FontFamily")
public abstract class m_2 {
    private m_2() {
    }
}
