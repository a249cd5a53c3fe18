/*
 * Holder that ties one candidate row layout to its two text views. It also carries mutable count,
 * index, label and currentText fields; currentText starts empty, while label starts null.
 */
package app.keyboard.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class CandidateViewHolder {
    public int count;
    public String currentText;
    public int index;
    public final LinearLayout row;
    public String label;
    public final TextView text;
    public final TextView translation;

    public CandidateViewHolder(LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.row = linearLayout;
        this.text = textView;
        this.translation = textView2;
        this.currentText = "";
    }
}
