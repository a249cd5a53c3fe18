package app.layout;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Kind 14: keeps the translate panel's keyboard clear of the navigation bar by padding its bottom
 * with the navigation-bar inset.
 */
public final class InsetsMargin implements OnApplyWindowInsetsListener {
    public final int kind;

    public InsetsMargin(int kind) {
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bars.bottom);
        return insets;
    }
}
