package H;

import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarVisuals;

/**
 * The snackbar visuals that SnackbarHostState.showSnackbar(String) builds (SnackbarVisualsImpl, private there): the
 * message alone, no action, no dismiss action, a short duration. Not bound.
 */
public final class U1_2 implements SnackbarVisuals {
    public final String message;

    public U1_2(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String getActionLabel() {
        return null;
    }

    @Override
    public boolean getWithDismissAction() {
        return false;
    }

    @Override
    public SnackbarDuration getDuration() {
        return SnackbarDuration.Short;
    }
}
