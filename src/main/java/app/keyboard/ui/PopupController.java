/*
 * Shows a floating candidate strip above a key of the CandidateView host, in a non-touchable
 * PopupWindow that ensurePopup builds lazily. showFor is the entry point: it sizes and places the
 * window over the anchor key, remembers the anchor and list so it can tell a new source from a
 * repeat, and drives the strip's fade, focus and expansion animations. clearIfAnchor forgets the
 * source but keeps the window, while dismiss tears everything down so the next showFor rebuilds
 * it.
 */
package app.keyboard.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.PathInterpolator;
import android.widget.PopupWindow;

import app.update.KeyboardPalette;

import java.util.List;

public final class PopupController {
    public PopupWindow popup;
    public CandidateStripView contentView;
    public View anchor;
    public int popupWidth;
    public int popupHeight;
    public final CandidateView host;
    public final KeyboardPalette palette;
    /**
     * Holds the last shown candidate list, which is compared with each new list to detect a
     * changed source.
     */
    public List candidates;
    /**
     * A value of -1 means no selection. The value -2 is set when the source changes, so the next
     * selection jumps into place instead of animating.
     */
    public int selectedIndex;
    /**
     * Stays at Integer.MIN_VALUE until the window is first placed. It is kept so that
     * PopupWindow.update can be skipped when nothing has moved.
     */
    public int popupX;
    public int popupY;
    public final int[] anchorLocation;
    public final int[] rootLocation;

    public PopupController(CandidateView host, KeyboardPalette palette) {
        A2.m_2.e(palette, "palette");
        this.host = host;
        this.palette = palette;
        this.candidates = m2.u_2.d;
        this.selectedIndex = -1;
        this.popupX = Integer.MIN_VALUE;
        this.popupY = Integer.MIN_VALUE;
        this.anchorLocation = new int[2];
        this.rootLocation = new int[2];
    }

    public final int dp(int value) {
        return (int) (value * this.host.getResources().getDisplayMetrics().density);
    }

    /**
     * A null view clears the state unconditionally; any other view clears it only when it is the
     * current anchor. The window itself is left as it is.
     */
    public final void clearIfAnchor(View sourceView) {
        if (sourceView == null || this.anchor == sourceView) {
            this.anchor = null;
            this.candidates = m2.u_2.d;
            this.selectedIndex = -1;
            CandidateStripView _candidateStripView = this.contentView;
            if (_candidateStripView != null) {
                _candidateStripView.reset();
            }
        }
    }

    public final void ensurePopup() {
        if (this.popup != null) {
            return;
        }
        // Nothing is built while the host is detached or hidden, so popup can stay null, and
        // showFor then returns early.
        CandidateView _candidateBar = this.host;
        if (!_candidateBar.isAttachedToWindow() || !_candidateBar.isShown()) {
            return;
        }
        Context context = _candidateBar.getContext();
        A2.m_2.d(context, "getContext(...)");
        CandidateStripView view = new CandidateStripView(context, this.palette);
        view.setVisibility(View.INVISIBLE);
        float padding = view.padding;
        float itemWidth = view.itemWidth;
        // The initial width fits three cells plus padding on both sides; showFor recomputes both
        // sizes for each list.
        this.popupWidth = (int) ((Math.max(3, 3) * itemWidth) + (2 * padding));
        this.popupHeight = (int) (padding + view.barHeight + view.arrowTip + 6 * view.density);
        // The final false makes the window non-focusable. Together with setTouchable(false),
        // touches go to the window behind it.
        PopupWindow window = new PopupWindow(view, this.popupWidth, this.popupHeight, false);
        window.setTouchable(false);
        // Turning clipping off lets the window sit partly outside the screen. Animation style 0
        // turns off window animations; the strip runs its own animations instead.
        window.setClippingEnabled(false);
        window.setAnimationStyle(0);
        if (Build.VERSION.SDK_INT >= 29) {
            g0.f_2.l(window);
        }
        window.setInputMethodMode(2);
        this.popup = window;
        this.contentView = view;
    }

    /**
     * Full teardown: the next showFor has to rebuild the window through ensurePopup.
     */
    public final void dismiss() {
        CandidateStripView _candidateStripView = this.contentView;
        if (_candidateStripView != null) {
            _candidateStripView.reset();
        }
        PopupWindow _popupWindow = this.popup;
        if (_popupWindow != null) {
            _popupWindow.dismiss();
        }
        this.popup = null;
        this.contentView = null;
        this.anchor = null;
        this.candidates = m2.u_2.d;
        this.selectedIndex = -1;
        this.popupX = Integer.MIN_VALUE;
        this.popupY = Integer.MIN_VALUE;
    }

    public final void showFor(View anchorView, List candidates, int selectedIndex, int anchorIndex) {
        Object result;
        A2.m_2.e(candidates, "values");
        CandidateView _candidateBar = this.host;
        // Nothing is shown for an empty list, a zero-width anchor, or a host or anchor that is
        // detached or hidden.
        if (!_candidateBar.isAttachedToWindow()
                || !_candidateBar.isShown()
                || !anchorView.isAttachedToWindow()
                || !anchorView.isShown()
                || candidates.isEmpty()
                || anchorView.getWidth() <= 0) {
            return;
        }
        ensurePopup();
        PopupWindow _popupWindow = this.popup;
        if (_popupWindow == null) {
            return;
        }
        CandidateStripView _candidateStripView = this.contentView;
        if (_candidateStripView == null) {
            return;
        }
        // These flags are read before the stored anchor and list are updated below. appearing
        // triggers the fade-in, sourceChanged resets selection tracking, and focusOnly marks a
        // visible popup growing from one candidate to several.
        boolean isNewAnchor = this.anchor != anchorView;
        boolean appearing = isNewAnchor || _candidateStripView.getVisibility() != View.VISIBLE;
        boolean sourceChanged = isNewAnchor || !this.candidates.equals(candidates);
        boolean focusOnly = !appearing
                && this.candidates.size() == 1
                && candidates.size() > 1;
        int[] anchorLoc = this.anchorLocation;
        anchorView.getLocationOnScreen(anchorLoc);
        View root = _candidateBar.getRootView();
        int[] rootLoc = this.rootLocation;
        root.getLocationOnScreen(rootLoc);
        float anchorCenter = anchorLoc[0] + anchorView.getWidth() / 2f;
        float anchorTop = anchorLoc[1];
        // selected, derived from anchorIndex and the list, picks the cell to place over the
        // anchor. selectedIndex separately drives the focus highlight.
        int selected = M1.I_2.n(anchorIndex, 0, m2.n_2.R(candidates));
        int anchorW = anchorView.getWidth();
        int anchorH = anchorView.getHeight();
        float d = _candidateStripView.density;
        _candidateStripView.barWidth = M1.I_2.m(anchorW * 1.55f, 46.0f * d, 58.0f * d);
        _candidateStripView.barHeight = M1.I_2.m(anchorH * 0.95f, 46.0f * d, 56.0f * d);
        float padding = _candidateStripView.padding;
        float itemWidth = _candidateStripView.itemWidth;
        // The strip is at least three cells wide. For example, itemWidth 40 px and padding 8 px
        // give 136 px for two candidates and 216 px for five.
        this.popupWidth = (int) ((Math.max(3, candidates.size()) * itemWidth) + (2 * padding));
        float contentHeight = padding + _candidateStripView.barHeight + _candidateStripView.arrowTip;
        this.popupHeight = (int) (contentHeight + 6 * _candidateStripView.density);
        int minX = rootLoc[0] + dp(2);
        // Center the selected cell over the anchor, clamped to the root view's horizontal bounds.
        int maxX2 = M1.I_2.n(
                (int) (anchorCenter - padding - (selected + 0.5f) * itemWidth),
                minX,
                Math.max(minX, (root.getWidth() + rootLoc[0]) - this.popupWidth - dp(2)));
        // Sets the content just above the anchor's top with a 2 dp gap, but keeps y at least 2 dp.
        int y = Math.max(
                dp(2),
                ((int) anchorTop)
                        - ((int) (padding + _candidateStripView.barHeight + _candidateStripView.arrowTip))
                        - dp(2));
        int n = 0;
        // A new anchor or list is stored, and -2 marks the next selection change as fresh.
        if (sourceChanged) {
            this.anchor = anchorView;
            this.candidates = m2.m_2.v0(candidates);
            this.selectedIndex = -2;
        }
        // The anchor centre, measured from the popup's left edge, is handed to the strip.
        float touchX = anchorCenter - maxX2;
        _candidateStripView.candidates = candidates;
        _candidateStripView.selectedIndex = selected;
        _candidateStripView.touchX = touchX;
        // With a single candidate, an expanded strip snaps back at once, and any running expansion
        // animation is cancelled.
        if (candidates.size() < 2 && _candidateStripView.progress != 0.0f) {
            ValueAnimator va = _candidateStripView.moveAnimator;
            if (va != null) {
                va.cancel();
            }
            _candidateStripView.progress = 0.0f;
            _candidateStripView.offset = 0.0f;
        }
        _candidateStripView.invalidate();
        int old = this.selectedIndex;
        PathInterpolator interp = _candidateStripView.interpolator;
        // On a fresh source, or when the strip is just appearing, focus jumps straight to the new
        // index; otherwise it slides there over 110 ms. A negative index never animates and parks
        // focus at 0.
        if (old != selectedIndex) {
            boolean newPopup = old == -2;
            this.selectedIndex = selectedIndex;
            boolean animate2 = !newPopup && !appearing;
            ValueAnimator va2 = _candidateStripView.resetAnimator;
            if (va2 != null) {
                va2.cancel();
            }
            if (animate2 && selectedIndex >= 0) {
                ValueAnimator va3 = ValueAnimator.ofFloat(_candidateStripView.focusPosition, selectedIndex);
                va3.setDuration(110L);
                va3.setInterpolator(interp);
                va3.addUpdateListener(new AnimatorFieldUpdater(_candidateStripView, 0));
                va3.start();
                _candidateStripView.resetAnimator = va3;
            } else {
                _candidateStripView.focusPosition = Math.max(selectedIndex, 0);
                _candidateStripView.invalidate();
            }
        }
        // Gravity 51 is TOP | LEFT, so x and y are absolute offsets. If showAtLocation throws, the
        // error passes through C2.a_2.n, and an l2.j_2 result makes dismiss() reset everything
        // before returning.
        if (!_popupWindow.isShowing()) {
            _popupWindow.setWidth(this.popupWidth);
            _popupWindow.setHeight(this.popupHeight);
            try {
                _popupWindow.showAtLocation(_candidateBar, 51, maxX2, y);
                result = l2.o_2.a;
            } catch (Throwable th) {
                result = C2.a_2.n(th);
            }
            if (result instanceof l2.j_2) {
                dismiss();
                return;
            }
            this.popupX = maxX2;
            this.popupY = y;
        } else if (maxX2 != this.popupX
                || y != this.popupY
                || _popupWindow.getWidth() != this.popupWidth
                || _popupWindow.getHeight() != this.popupHeight) {
            // This branch is reached only when the position or size differs from the last
            // placement.
            this.popupX = maxX2;
            this.popupY = y;
            _popupWindow.update(maxX2, y, this.popupWidth, this.popupHeight);
        }
        // Fades the strip in from alpha 0 over 70 ms, first cancelling any fade still running.
        if (appearing) {
            _candidateStripView.setVisibility(0);
            ValueAnimator va4 = _candidateStripView.fadeAnimator;
            if (va4 != null) {
                va4.cancel();
            }
            _candidateStripView.alpha = 0.0f;
            ValueAnimator va5 = ValueAnimator.ofFloat(0.0f, 1.0f);
            va5.setDuration(70L);
            va5.setInterpolator(new DecelerateInterpolator());
            va5.addUpdateListener(new AnimatorFieldUpdater(_candidateStripView, 2));
            va5.start();
            _candidateStripView.fadeAnimator = va5;
            _candidateStripView.invalidate();
        }
        // The target offset is 1 for several candidates and 0 otherwise. Only focusOnly animates
        // the change, over 170 ms: a visible one-candidate strip given three candidates expands
        // smoothly, while any other change snaps progress and returns.
        float target = candidates.size() > 1 ? 1.0f : n;
        if (_candidateStripView.offset != target) {
            _candidateStripView.offset = target;
            ValueAnimator va6 = _candidateStripView.moveAnimator;
            if (va6 != null) {
                va6.cancel();
            }
            if (!focusOnly) {
                _candidateStripView.progress = target;
                _candidateStripView.invalidate();
                return;
            }
            ValueAnimator va7 = ValueAnimator.ofFloat(_candidateStripView.progress, target);
            va7.setDuration(170L);
            va7.setInterpolator(interp);
            va7.addUpdateListener(new AnimatorFieldUpdater(_candidateStripView, 1));
            va7.start();
            _candidateStripView.moveAnimator = va7;
        }
    }
}
