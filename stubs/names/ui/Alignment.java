package ui;

/**
 * The constants of androidx.compose.ui.Alignment.Companion. Not bound: they are getters of the companion object, which
 * static fields cannot name; this holder stays at run time and keeps the real objects.
 */
public final class Alignment {
    /** Alignment.Companion.getCenterVertically() */
    public static final VerticalAlignment n = (VerticalAlignment) androidx.compose.ui.Alignment.Companion.getCenterVertically();

    /** Alignment.Companion.getStart() */
    public static final HorizontalAlignment o = (HorizontalAlignment) androidx.compose.ui.Alignment.Companion.getStart();

    private Alignment() {
    }
}
