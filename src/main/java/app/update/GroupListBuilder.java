/*
 * Fills a lazy column scope with one section per group: a header item, then one item per entry of
 * that group's list, and after the last group a single closing RowSlotN item. Each group element
 * supplies its title through its d field and its entry list through its e field. Only a group
 * whose title matches a fixed literal also gets a RowSlotM item and a toggle section built from
 * the three enabled flags and content callbacks held in the fields, which are read nowhere else.
 */
package app.update;

import java.util.Iterator;
import java.util.List;

public final class GroupListBuilder implements z2.c_2 {
    public final boolean firstEnabled;
    public final z2.c_2 firstContent;
    public final boolean secondEnabled;
    public final z2.c_2 secondContent;
    public final boolean thirdEnabled;
    public final z2.c_2 thirdContent;
    public final List groups;

    public GroupListBuilder(List groups, boolean firstEnabled, z2.c_2 firstContent, boolean secondEnabled, z2.c_2 secondContent, boolean thirdEnabled, z2.c_2 thirdContent) {
        this.groups = groups;
        this.firstEnabled = firstEnabled;
        this.firstContent = firstContent;
        this.secondEnabled = secondEnabled;
        this.secondContent = secondContent;
        this.thirdEnabled = thirdEnabled;
        this.thirdContent = thirdContent;
    }

    @Override
    public final Object l(Object scopeArg) {
        v.h_2 lazyListScope = (v.h_2) scopeArg;
        A2.m_2.e(lazyListScope, "$this$LazyColumn");
        Iterator it = this.groups.iterator();
        // index counts groups from 0 and goes to each header, so the first group's header gets 0
        // and the second gets 1.
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            // index can go negative only after the int counter passes Integer.MAX_VALUE groups;
            // then m2.n_2.X() is called and throw null raises a NullPointerException, ending the
            // build.
            if (index < 0) {
                m2.n_2.X();
                throw null;
            }
            l2.h_2 group = (l2.h_2) next;
            String title = (String) group.d;
            List items = (List) group.e;
            GroupHeaderContent headerContent = new GroupHeaderContent(title, index);
            v.h_2.n(lazyListScope, new S.d_2(81199631, headerContent, true), 3);
            SemanticsLabelFunction timeoutPolicy = new SemanticsLabelFunction(0);
            B.W_2 itemLambda = new B.W_2(22, timeoutPolicy, items);
            B.b_2 itemKeyFactory = new B.b_2(items, 28);
            O0.c_2 itemContentHolder = new O0.c_2(items, 2);
            // Registers items.size() entries in one call; an empty list adds no entries, but the
            // header above is still emitted for that group.
            lazyListScope.b.a(items.size(), new v.f_2(itemLambda, itemKeyFactory, new S.d_2(-632812321, itemContentHolder, true)));
            // The habit group is followed by its own toggle section.
            if (A2.m_2.a(title, "\u6309\u4f60\u7684\u4e60\u60ef")) {
                // The title is compared with A2.m_2.a; a match adds the RowSlotM item and then the
                // toggle section, and the fields go to ToggleSwitchesItem in first, second, third
                // order even though they are read into locals in a different order.
                v.h_2.n(lazyListScope, RowLambdas.RowSlotM, 3);
                boolean thirdEnabled = this.thirdEnabled;
                z2.c_2 thirdContent = this.thirdContent;
                boolean firstEnabled = this.firstEnabled;
                z2.c_2 firstContent = this.firstContent;
                boolean secondEnabled = this.secondEnabled;
                z2.c_2 secondContent = this.secondContent;
                ToggleSwitchesItem habitContent = new ToggleSwitchesItem(firstEnabled, firstContent, secondEnabled, secondContent, thirdEnabled, thirdContent);
                v.h_2.n(lazyListScope, new S.d_2(-1142943, habitContent, true), 3);
            }
            index = nextIndex;
        }
        // Added once after the loop, so even an empty group list yields this one closing item.
        v.h_2.n(lazyListScope, RowLambdas.RowSlotN, 3);
        return l2.o_2.a;
    }
}
