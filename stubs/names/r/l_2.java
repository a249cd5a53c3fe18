/*
 * The real Press has a public constructor.
 */
package r;

import stubs.Bind;

/** Stands for androidx.compose.foundation.interaction.PressInteraction.Press. */
@Bind("androidx.compose.foundation.interaction.PressInteraction$Press")
public final class l_2 implements androidx.compose.foundation.interaction.PressInteraction {
    private l_2() {
    }
}
