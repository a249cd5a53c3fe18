package modifiers;

import androidx.compose.ui.Alignment;

/**
 * Static values of androidx.compose.ui.Alignment.Companion (the real members are instance getters of the companion,
 * which a static field cannot be bound to). Not bound; stays at run time.
 */
public final class Alignments {
    /** Alignment.CenterHorizontally */
    public static final HorizontalAlignment centerHorizontally = (HorizontalAlignment) Alignment.Companion.getCenterHorizontally();

    /** Alignment.Start */
    public static final HorizontalAlignment start = (HorizontalAlignment) Alignment.Companion.getStart();

    /** Alignment.CenterVertically */
    public static final VerticalAlignment centerVertically = (VerticalAlignment) Alignment.Companion.getCenterVertically();

    /** Alignment.Top */
    public static final VerticalAlignment top = (VerticalAlignment) Alignment.Companion.getTop();

    private Alignments() {
    }
}
