/*
 * Unlike TweenSpec, this stub has no public constructor or members.
 */
package m;

import stubs.Bind;

/** Stands for androidx.compose.animation.core.TweenSpec. */
@Bind("androidx.compose.animation.core.TweenSpec")
public final class m0_2 {
    private m0_2() {
    }
}
