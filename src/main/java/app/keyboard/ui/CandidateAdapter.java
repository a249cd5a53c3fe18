/*
 * Adapts a list of EmojiItem objects to single-line TextView cells for an AbsListView, drawing the
 * item equal to selectedItem on a rounded accent background. getView reuses a recycled TextView
 * when it is given one, and otherwise builds a new one with the palette ink color, padding and
 * auto-sizing. Either way it then rebinds the text, the content description, the background and
 * the fixed itemHeight row height.
 */
package app.keyboard.ui;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import dev.lexi.keyboard.ime.LexiImeService;

import java.util.List;

public final class CandidateAdapter extends BaseAdapter {
   public final List<EmojiItem> items;
   public final KeyboardPanels host;
   public final EmojiItem selectedItem;
   public final int itemHeight;

   public CandidateAdapter(List<EmojiItem> items, KeyboardPanels host, EmojiItem selectedItem, int itemHeight) {
      super();
      this.items = items;
      this.host = host;
      this.selectedItem = selectedItem;
      this.itemHeight = itemHeight;
   }

   @Override
   public final int getCount() {
      return this.items.size();
   }

   @Override
   public final Object getItem(int position) {
      return this.items.get(position);
   }

   @Override
   public final long getItemId(int position) {
      return (long)position;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      EmojiItem item = (EmojiItem)this.items.get(position);
      TextView textView = convertView instanceof TextView ? (TextView)convertView : null;
      KeyboardPanels host = this.host;
      if (textView == null) {
         LexiImeService service = host.service;
         int textColor = (int)host.palette.ink;
         textView = new TextView(service);
         textView.setGravity(17);
         textView.setTextColor(textColor);
         // Padding is 2dp rounded up to whole pixels: at density 2.625, 2 × 2.625 = 5.25, which
         // gives 6 px.
         int padding = (int)(float)Math.ceil(2 * textView.getResources().getDisplayMetrics().density);
         textView.setPadding(padding, padding, padding, padding);
         textView.setIncludeFontPadding(true);
         textView.setMaxLines(1);
         textView.setHorizontallyScrolling(false);
         // Text sizes itself between 14 and 25 in steps of 1 so that it fits the cell.
         textView.setAutoSizeTextTypeUniformWithConfiguration(14, 25, 1, 2);
      }

      textView.setText(item.text);
      textView.setGravity(17);
      textView.setContentDescription(item.name);
      GradientDrawable background = null;
      if (item.equals(this.selectedItem)) {
         background = new GradientDrawable();
         background.setColor((int)host.palette.accent);
         background.setCornerRadius(host.dp(7));
      }

      // Setting null on unselected items clears a highlight left on a recycled view that once
      // showed the selected item.
      textView.setBackground(background);
      textView.setLayoutParams(new AbsListView.LayoutParams(-1, this.itemHeight));
      // Cells that are neither clickable nor focusable leave touch and focus handling to the
      // enclosing list.
      textView.setClickable(false);
      textView.setFocusable(false);
      return textView;
   }
}
