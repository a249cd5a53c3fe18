/*
 * Fills a LazyColumn in a fixed order: a header item, a label item, the word entries from
 * WordbookLambda, then the shared RowSlotE. The header is a ButtonContent of kind 0, with header
 * as its click action and expanded as its installed flag. Each of the first three is wrapped in a
 * fresh S.d_2 with a fixed key number and true.
 */
package app.update;

import app.lexicon.Sense;
import app.ui.WordbookLambda;

public final class ListContent implements z2.c_2 {
    public final boolean expanded;
    public final z2.a_2 header;
    public final Sense host;
    public final z2.c_2 onClick;
    public final z2.a_2 footer;
    public final z2.c_2 onDismiss;

    public ListContent(boolean expanded, z2.a_2 header, Sense host, z2.c_2 onClick, z2.a_2 footer,
            z2.c_2 onDismiss) {
        this.expanded = expanded;
        this.header = header;
        this.host = host;
        this.onClick = onClick;
        this.footer = footer;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object l(Object o1) {
        v.h_2 listScope = (v.h_2) o1;
        A2.m_2.e(listScope, "$this$LazyColumn");
        ButtonContent headerItem = new ButtonContent(0, header, expanded);
        v.h_2.n(listScope, new S.d_2(449552980, headerItem, true), 3);
        // expanded reaches both the header and the label item, so both follow the same flag.
        ButtonLabelContent labelItem = new ButtonLabelContent(2, expanded);
        v.h_2.n(listScope, new S.d_2(-761819459, labelItem, true), 3);
        WordbookLambda entries = new WordbookLambda(host, onClick, footer, onDismiss, 1);
        v.h_2.n(listScope, new S.d_2(576672796, entries, true), 3);
        // The footer item is one shared instance from RowLambdas and is not rebuilt for each call.
        v.h_2.n(listScope, RowLambdas.RowSlotE, 3);
        return l2.o_2.a;
    }
}
