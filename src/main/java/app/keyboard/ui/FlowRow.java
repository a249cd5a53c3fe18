package app.keyboard.ui;

/** One row of FlowLayout: the first and last child index it holds and its width with spacing. */
public final class FlowRow {
    public final int start;
    public int end;
    public int width;

    public FlowRow(int start, int end, int width) {
        this.start = start;
        this.end = end;
        this.width = width;
    }
}
