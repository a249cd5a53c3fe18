/*
 * Lays children out in wrapped rows of fixed height. onMeasure groups consecutive children into
 * rows that fit the available width and measures each child exactly. onLayout then places the
 * children and widens those in every row except the last so the row fills its line. The rows list
 * is shared state rebuilt on each measure pass, so layout relies on a measure pass having run over
 * the same children.
 */
package app.keyboard.ui;

import android.content.Context;
import android.view.ViewGroup;

import m2.CollectionsKt;

public final class FlowLayout extends ViewGroup {
    public final int rowHeight;
    public final int spacing;
    /**
     * Each FlowRow holds the first and last child index of a row and the row's summed width, gaps
     * included.
     */
    public final java.util.ArrayList rows;

    public FlowLayout(Context context, int rowHeight, int spacing) {
        super(context);
        this.rowHeight = rowHeight;
        this.spacing = spacing;
        rows = new java.util.ArrayList();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int contentWidth = (right - left) - getPaddingLeft() - getPaddingRight();
        int availableWidth = contentWidth >= 0 ? contentWidth : 0;
        int y = getPaddingTop();
        java.util.ArrayList rowsList = rows;
        int index = 0;
        for (Object rowObj : rowsList) {
            int rowIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            FlowRow row = (FlowRow) rowObj;
            int rowStart = row.start;
            int rowEnd = row.end;
            int count = (rowEnd - rowStart) + 1;
            int extra = 0;
            // Every row but the last is stretched to fill the available width
            if (index < CollectionsKt.getLastIndex(rowsList)) {
                // Leftover space is split evenly by integer division. Example: available width 300
                // and row width 208 with two children gives 46 extra each; any remainder is
                // dropped, leaving up to count minus 1 pixels unused at the row's end.
                extra = (availableWidth - row.width) / count;
            }
            int x = getPaddingLeft();
            for (int i = row.start; i <= row.end; i++) {
                android.view.View child = getChildAt(i);
                int childWidth = child.getMeasuredWidth() + extra;
                if (extra != 0) {
                    // A child is measured again only when it was widened, so that its measured
                    // width matches the bounds given to it below.
                    child.measure(
                            android.view.View.MeasureSpec.makeMeasureSpec(childWidth, android.view.View.MeasureSpec.EXACTLY),
                            android.view.View.MeasureSpec.makeMeasureSpec(rowHeight, android.view.View.MeasureSpec.EXACTLY));
                }
                child.layout(x, y, x + childWidth, y + rowHeight);
                x += childWidth + spacing;
            }
            y += rowHeight + spacing;
            index = rowIndex;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentWidth = android.view.View.MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int availableWidth = contentWidth >= 0 ? contentWidth : 0;
        rows.clear();
        FlowRow current = null;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Declared widths are clamped to between 1 and the available width. A negative layout
            // width such as MATCH_PARENT or WRAP_CONTENT therefore becomes 1 pixel, and an
            // over-wide child gets a row to itself at full width.
            int childWidth = Math.min(Math.max(1, getChildAt(i).getLayoutParams().width), availableWidth);
            // Greedy fill example with available width 300, spacing 8 and three children of width
            // 100: the second child brings the row to 208, and the third would make it 316, so the
            // third starts a new row.
            if (current == null || current.width + spacing + childWidth > availableWidth) {
                current = new FlowRow(i, i, childWidth);
                rows.add(current);
            } else {
                current.end = i;
                current.width += spacing + childWidth;
            }
            getChildAt(i).measure(
                    android.view.View.MeasureSpec.makeMeasureSpec(childWidth, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(rowHeight, android.view.View.MeasureSpec.EXACTLY));
        }
        // Spacing counts only between rows. Two rows of height 40 with spacing 8 give 88, and
        // vertical padding is then added.
        int rowsHeight = rows.isEmpty()
                ? 0
                : (rows.size() * rowHeight) + ((rows.size() - 1) * spacing);
        // The measured width is always the spec's size, whatever the spec's mode.
        int size = android.view.View.MeasureSpec.getSize(widthMeasureSpec);
        int heightWithTop = rowsHeight + getPaddingTop();
        setMeasuredDimension(size, heightWithTop + getPaddingBottom());
    }
}
