package app.keyboard.ui;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.functions.Function1;

import java.util.List;

/** A pick in the variant popup: closes the popup, then hands the picked variant to the callback. */
public final class PopupItemClickListener implements AdapterView.OnItemClickListener {
    public final Function1 callback;
    public final List variants;
    public final SettingsActions dismiss;

    public PopupItemClickListener(Function1 callback, List variants, SettingsActions dismiss) {
        this.callback = callback;
        this.variants = variants;
        this.dismiss = dismiss;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dismiss.perform();
        callback.invoke(variants.get(position));
    }
}
