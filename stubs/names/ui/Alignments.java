package ui;

import androidx.compose.ui.Alignment;

/**
 * The constants of androidx.compose.ui.Alignment.Companion. Not bound: they are getters of the companion object, which
 * static fields cannot name; this holder stays at run time and keeps the real objects.
 */
public final class Alignments {
    /** Alignment.Companion.getStart() */
    public static final HorizontalAlignment columnAlignment = (HorizontalAlignment) Alignment.Companion.getStart();

    /** Alignment.Companion.getStart() */
    public static final HorizontalAlignment horizontalAlignment = (HorizontalAlignment) Alignment.Companion.getStart();

    /** Alignment.Companion.getCenterVertically() */
    public static final VerticalAlignment rowAlignment = (VerticalAlignment) Alignment.Companion.getCenterVertically();

    /** Alignment.Companion.getCenterVertically() */
    public static final VerticalAlignment verticalAlignment = (VerticalAlignment) Alignment.Companion.getCenterVertically();

    /** Alignment.Companion.getTopStart() */
    public static final Alignment boxAlignment = Alignment.Companion.getTopStart();

    private Alignments() {
    }
}
