package layout;

import stubs.Bind;

/** Stands for androidx.compose.foundation.layout.ColumnScope (the receiver of ModalBottomSheet content). */
@Bind("androidx.compose.foundation.layout.ColumnScope")
public interface ModalBottomSheetScope extends androidx.compose.foundation.layout.ColumnScope {
}
