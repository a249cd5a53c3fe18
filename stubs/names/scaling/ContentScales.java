package scaling;

import androidx.compose.ui.layout.ContentScale;

/**
 * Holds a member of androidx.compose.ui.layout.ContentScale.Companion as a static (the companion has it only
 * through an instance getter), so this class stays.
 */
public final class ContentScales {
    /** ContentScale.Companion.getCrop() */
    public static final ContentScale standard = ContentScale.Companion.getCrop();

    private ContentScales() {
    }
}
