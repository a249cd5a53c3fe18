package layouts;

import stubs.Bind;

/** Stands for androidx.compose.foundation.layout.Arrangement$Horizontal. */
@Bind("androidx.compose.foundation.layout.Arrangement$Horizontal")
public interface HorizontalArrangement extends androidx.compose.foundation.layout.Arrangement.Horizontal {
}
