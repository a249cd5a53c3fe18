package t;

import androidx.compose.foundation.layout.Arrangement;

import stubs.Bind;

/**
 * Stands for androidx.compose.foundation.layout.Arrangement$HorizontalOrVertical. PLACEHOLDER from helper 6 so that its stubs compile: another helper
 * owns this name; on merge keep theirs (helper 6's stubs need it to extend the real Arrangement.HorizontalOrVertical).
 */
@Bind("androidx.compose.foundation.layout.Arrangement$HorizontalOrVertical")
public interface d_2 extends Arrangement.HorizontalOrVertical {
}
