/*
 * Builds the clipboard suggestion bar as a horizontal row with three parts. First comes a column
 * holding a small heading above a horizontally scrolling single-line preview, then a faint
 * divider, then a close glyph. The preview's touch events go to HoldTouchListener and its clicks
 * to DispatchClickListener; both receive this bar, and the click path also gets candidateListener.
 * The close glyph calls close. The bar starts GONE, and no code here makes it visible.
 */
package app.keyboard.ui;

import android.content.res.ColorStateList;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.update.KeyboardPalette;

import dev.lexi.keyboard.ime.LexiImeService;

public final class ClipboardBar extends LinearLayout {
    public String text;
    public String label;
    public boolean expanded;
    public int lineCount;
    public final HorizontalScrollView scroller;
    public final TextView preview;

    public ClipboardBar(LexiImeService service, KeyboardPalette palette, z2.c_2 candidateListener, z2.a_2 close) {
        super(service);
        A2.m_2.e(palette, "palette");
        float rawFontScale = getResources().getConfiguration().fontScale;
        // Flooring at 0.5 keeps the later divisions by rawFontScale well away from zero.
        if (rawFontScale < 0.5f) {
            rawFontScale = 0.5f;
        }
        // Keep the effective text scale within a range that fits the bar height.
        float fontScale = M1.I_2.m(rawFontScale, 1.0f, getResources().getConfiguration().screenHeightDp < 500 ? 1.15f : 1.4f);
        HorizontalScrollView scroll = new HorizontalScrollView(service);
        scroll.setHorizontalScrollBarEnabled(false);
        scroll.setFillViewport(true);
        scroll.setContentDescription("剪贴板文本，可左右滑动查看");
        this.scroller = scroll;
        TextView preview = new TextView(service);
        // setTextSize takes sp, which Android already multiplies by the system font scale.
        // Dividing by rawFontScale cancels that, so the drawn size is 20 × fontScale rather than
        // 20 × rawFontScale.
        preview.setTextSize(20.0f * fontScale / rawFontScale);
        preview.setTextColor((int) palette.ink);
        preview.setGravity(16);
        preview.setIncludeFontPadding(false);
        preview.setSingleLine(true);
        preview.setPadding(0, 0, dp(12), 0);
        preview.setOnTouchListener(new HoldTouchListener(0, preview, this));
        preview.setOnClickListener(new DispatchClickListener(0, this, candidateListener));

        this.preview = preview;

        setOrientation(0);
        setGravity(16);
        setVisibility(View.GONE);

        LinearLayout copy = new LinearLayout(service);
        copy.setOrientation(1);
        copy.setPadding(dp(12), dp(3), 0, dp(3));
        TextView copyHeading = new TextView(service);
        copyHeading.setText("来自剪贴板");
        copyHeading.setTextSize(11.0f * fontScale / rawFontScale);
        copyHeading.setIncludeFontPadding(false);
        int mutedColor = (int) palette.muted;
        copyHeading.setTextColor(mutedColor);
        // The heading height is 16 dp scaled by fontScale and cast to int before dp converts it to
        // pixels, so the row grows with the text.
        copy.addView(copyHeading, new LinearLayout.LayoutParams(-1, dp((int) (16 * fontScale))));
        scroll.addView(preview, new FrameLayout.LayoutParams(-2, -1));
        // A height of 0 with weight 1 lets the scroller take whatever height the heading leaves.
        copy.addView(scroll, new LinearLayout.LayoutParams(-1, 0, 1.0f));
        addView(copy, new LinearLayout.LayoutParams(0, -1, 1.0f));

        View divider = new View(service);
        divider.setBackgroundColor(mutedColor);
        divider.setAlpha(0.25f);
        addView(divider, new LinearLayout.LayoutParams(dp(1), dp(24)));

        GlyphView close2 = new GlyphView(service, "close", mutedColor);
        close2.setContentDescription("关闭剪贴板建议");
        close2.setBackground(new RippleDrawable(ColorStateList.valueOf(0x2252647B), null, null));
        close2.setOnClickListener(new ClickActionListener(0, close));
        addView(close2, new LinearLayout.LayoutParams(dp(44), -1));
    }

    /**
     * Converts dp to pixels by truncation; for example, density 2.75 gives dp(12) = 33.
     */
    public final int dp(int value) {
        return (int) (getResources().getDisplayMetrics().density * value);
    }
}
