/*
 * Fills a LazyVerticalGrid scope from shared state. It adds a header built by WordbookLambda, an
 * entry shown only while emptyState is true, one cell per element of items drawn by StoreItemCell,
 * a placeholder when items is empty and emptyState is false, and up to three text entries from
 * headerText, subtitleText and footerText. Each non-item entry goes through w.g_2.n with its own
 * SemanticsLabelFunction number. The state values are read during the call, so their current
 * contents decide which entries are included.
 */
package app.update;

import java.util.ArrayList;

import app.cloud.CloudDownloadManager;
import app.cloud.WordbookRepository;
import app.skin.SkinManager;
import app.ui.WordbookLambda;

public final class ClipboardLazyGridContent implements z2.c_2 {
    public final K.Z_2 titleState;
    public final K.Z_2 subtitleState;
    public final K.Z_2 emptyState;
    public final K.e0_2 listState;
    public final boolean editable;
    public final SkinManager repository;
    public final z2.c_2 onItemClick;
    public final WordbookRepository palette;
    public final K2.y_2 preferences;
    public final K.Z_2 headerText;
    public final K.Z_2 footerText;
    public final ArrayList items;
    public final String filter;
    public final CloudDownloadManager formatter;
    public final K.Z_2 expandedState;
    public final K.Z_2 visibleState;
    public final K.Z_2 selectedState;
    public final K.Z_2 subtitleText;

    /**
     * Arguments map to fields in a different order than the fields are declared. For example, the
     * 16th argument becomes subtitleText and the 17th headerText, so callers must follow this
     * parameter list and not the field list.
     */
    public ClipboardLazyGridContent(ArrayList arrayList, K.Z_2 mutableState, K.Z_2 mutableState2, K.Z_2 mutableState3, K.e0_2 attemptCounter, String str, K.Z_2 mutableState4, boolean z, K.Z_2 mutableState5, SkinManager skinManager, z2.c_2 candidateListener, K2.y_2 coroutineScope, CloudDownloadManager cloudDownloadManager, WordbookRepository wordbookRepository, K.Z_2 mutableState6, K.Z_2 mutableState7, K.Z_2 mutableState8, K.Z_2 mutableState9) {
        this.items = arrayList;
        this.titleState = mutableState;
        this.subtitleState = mutableState2;
        this.emptyState = mutableState3;
        this.listState = attemptCounter;
        this.filter = str;
        this.selectedState = mutableState4;
        this.editable = z;
        this.expandedState = mutableState5;
        this.repository = skinManager;
        this.onItemClick = candidateListener;
        this.preferences = coroutineScope;
        this.formatter = cloudDownloadManager;
        this.palette = wordbookRepository;
        this.visibleState = mutableState6;
        this.subtitleText = mutableState7;
        this.headerText = mutableState8;
        this.footerText = mutableState9;
    }

    @Override
    public final Object l(Object obj) {
        w.g_2 lazyGridScope = (w.g_2) obj;
        A2.m_2.e(lazyGridScope, "$this$LazyVerticalGrid");
        w.g_2.n(lazyGridScope, new SemanticsLabelFunction(12), new S.d_2(1976786910, new WordbookLambda(this.titleState, this.subtitleState, this.emptyState, this.listState), true));
        // emptyState is read here and again below. When it is true this entry is added and the
        // empty placeholder is suppressed, so GridLambdas.LoadingItem and GridLambdas.EmptyItem
        // never both appear in one pass.
        if (((Boolean) this.emptyState.getValue()).booleanValue()) {
            w.g_2.n(lazyGridScope, new SemanticsLabelFunction(13), GridLambdas.LoadingItem);
        }
        SemanticsLabelFunction semanticsLabelFunction = new SemanticsLabelFunction(14);
        final ArrayList arrayList = this.items;
        // The count handed to lazyGridScope.c.a is the size taken here. The key factory, the
        // content-type factory and StoreItemCell each receive this same list object.
        int size = arrayList.size();
        B.W_2 keyFactory = new B.W_2(25, semanticsLabelFunction, arrayList);
        F.M_2 contentTypeFactory = new F.M_2(6, arrayList);
        // onItemClick and preferences are stored under broader types and cast here. Objects of
        // other types supplied to the constructor fail with ClassCastException at this point, not
        // at construction.
        StoreItemCell storeItemCell = new StoreItemCell(this.items, this.filter, this.selectedState, this.editable, this.expandedState, this.repository, (functions.CandidateListener) this.onItemClick, (coroutines.CoroutineScope) this.preferences, this.formatter, this.palette, this.visibleState, this.subtitleText);
        S.d_2 itemContent = new S.d_2(699646206, storeItemCell, true);
        w.f_2 span = w.f_2.f;
        w.e_2 interval = new w.e_2(keyFactory, span, contentTypeFactory, itemContent);
        lazyGridScope.c.a(size, interval);
        // Both conditions must hold. An empty list while emptyState is true shows only the loading
        // entry, and a non-empty list never shows GridLambdas.EmptyItem.
        if (arrayList.isEmpty()) {
            if (!((Boolean) this.emptyState.getValue()).booleanValue()) {
                w.g_2.n(lazyGridScope, new SemanticsLabelFunction(15), GridLambdas.EmptyItem);
            }
        }
        // Each text entry is added only when I2.f_2.t0 returns false for the current string. The
        // three checks are independent, so any subset may appear, and the calls always run in
        // header, subtitleText, footer order.
        if (!I2.f_2.t0((String) this.headerText.getValue())) {
            w.g_2.n(lazyGridScope, new SemanticsLabelFunction(16), new S.d_2(-1281292687, new SettingsContent(this.headerText, 5), true));
        }
        if (!I2.f_2.t0((String) this.subtitleText.getValue())) {
            w.g_2.n(lazyGridScope, new SemanticsLabelFunction(10), new S.d_2(-315729870, new SettingsContent(this.subtitleText, 3), true));
        }
        if (!I2.f_2.t0((String) this.footerText.getValue())) {
            w.g_2.n(lazyGridScope, new SemanticsLabelFunction(11), new S.d_2(649832947, new SettingsContent(this.footerText, 4), true));
        }
        return l2.o_2.a;
    }
}
