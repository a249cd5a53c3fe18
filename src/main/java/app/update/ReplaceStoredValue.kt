package app.update

import H.U1_2
import H.W1_2
import androidx.compose.material3.SnackbarHostState

private class ReplaceStoredValue(private val status: W1_2, private val value: String) {
    suspend fun run() {
        // Dismisses the current snackbar, if any, before showing the new one.
        (status as SnackbarHostState).currentSnackbarData?.dismiss()
        status.showSnackbar(U1_2(value))
    }
}
