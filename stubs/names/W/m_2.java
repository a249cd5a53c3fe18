package W;

import stubs.Bind;

/** Stands for androidx.compose.ui.Modifier.Companion (the empty Modifier). */
@Bind("androidx.compose.ui.Modifier$Companion")
public abstract class m_2 implements p_2 {
    /** Modifier.Companion */
    @Bind(owner = "androidx.compose.ui.Modifier", value = "Companion")
    public static m_2 a;
}
