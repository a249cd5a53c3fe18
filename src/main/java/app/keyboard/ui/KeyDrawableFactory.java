package app.keyboard.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import app.skin.SkinDecoration;
import app.skin.SkinFrameDrawable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class KeyDrawableFactory implements Function0 {
    public final Bitmap bitmap;
    public final String label;
    /**
     * Passed as the size argument to both roundedBackground and SkinFrameDrawable.
     */
    public final int size;
    public final SkinDecoration theme;
    public final CandidateView owner;
    public final View view;
    /**
     * Has an effect only for the key with the escaped label; for every other label it is ignored.
     */
    public final boolean uppercase;

    public KeyDrawableFactory(SkinDecoration skinDecoration, CandidateView candidateBar, int i, View view, Bitmap bitmap, String list, boolean z) {
        this.theme = skinDecoration;
        this.owner = candidateBar;
        this.size = i;
        this.view = view;
        this.bitmap = bitmap;
        this.label = list;
        this.uppercase = z;
    }

    @Override
    public final Object invoke() {
        SkinDecoration theme = this.theme;
        CandidateView owner = this.owner;
        int size = this.size;
        String label = this.label;
        boolean uppercase = this.uppercase;
        int one = 1;
        if (theme == null) {
            GradientDrawable drawable = owner.roundedBackground(9.0F, size);
            // Without a skin the highlight is only a 1dp accent stroke; other keys keep the plain
            // rounded background.
            if (Intrinsics.areEqual(label, "\u5927\u5199") && uppercase) {
                drawable.setStroke(owner.toDp(1), (int) owner.palette.accent);
            }
            return drawable;
        }
        Context context = view.getContext();
        // Throws if the view returns no context.
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // For the highlighted key the skin's stroke is overridden with accent colour, width 1 and
        // m2.u_2.d in place of the stroke colour list; every other key uses the skin's three
        // stroke values unchanged.
        int strokeColor = Intrinsics.areEqual(label, "\u5927\u5199") && uppercase ? (int) owner.palette.accent : theme.strokeColor;
        int strokeDp = !Intrinsics.areEqual(label, "\u5927\u5199") || !uppercase ? theme.strokeDp : one;
        List strokeColors = Intrinsics.areEqual(label, "\u5927\u5199") && uppercase ? m2.u_2.d : theme.strokeColors;
        int radiusDp = theme.radiusDp;
        int glowDp = theme.glowDp;
        Bitmap bitmap = this.bitmap;
        return new SkinFrameDrawable(context, size, bitmap, radiusDp, strokeColor, strokeDp, strokeColors, glowDp);
    }
}
