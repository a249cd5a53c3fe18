package w0;

import android.view.View;

/**
 * Copy of androidx.compose.ui.platform.CalculateMatrixToWindow, which is package-private in compose-ui, so no class of
 * another package can implement the real one. Not bound; stays at run time.
 */
public interface c0_2 {
    /** calculateMatrixToWindow-EL8BTi8(View, float[]) */
    void b(View view, float[] matrix);
}
