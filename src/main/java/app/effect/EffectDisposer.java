package app.effect;

import android.view.View;
import android.view.ViewTreeObserver;
import androidx.compose.runtime.DisposableEffectResult;
import app.audio.AudioPlayer;

/**
 * What a DisposableEffect of app.ui.ActionClickListener undoes when it leaves the composition:
 * kind 1 removes the layout listener it put on the view, kind 2 stops the playback that owner
 * started.
 */
public final class EffectDisposer implements DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;

    public EffectDisposer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void dispose() {
        if (kind == 1) {
            ((View) first).getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) second);
        } else {
            ((AudioPlayer) first).stop((String) second);
        }
    }
}
