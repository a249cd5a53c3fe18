/*
 * Either writes one card row with an UPDATE or fills a lazy column, depending on which constructor
 * made the instance. The six-string constructor sets kind 0, and l then binds those strings to a
 * statement from the given connection and runs it. The list constructor sets kind 1, and l then
 * adds a header, an empty-state section when there are no items, and one entry per item. Both
 * modes share the fields, whose names fit mode 1 and whose types are widened to hold either mode's
 * values.
 */
package app.lexicon;

import app.selectors.ItemKeySelector;
import app.ui.DictionaryPanels;
import app.ui.WordbookLambda;
import java.io.Serializable;
import java.util.ArrayList;

public final class CardListAction implements z2.c_2 {
   // 0 runs the card update, 1 fills the lazy list
   public final int kind;

   public final String label;

   /**
    * Holds a String (the dictionaryId value) in mode 0 and the ArrayList of items in mode 1; l
    * casts it back to whichever type its kind stored.
    */
   public final Serializable items;

   public final Object headerContent;

   public final Serializable footerItems;

   public final Object emptyContent;

   public final Object itemContent;

   public CardListAction(ArrayList items, String label, z2.c_2 headerContent, ArrayList footerItems, z2.a_2 emptyContent, z2.c_2 itemContent) {
      this.kind = 1;
      this.items = items;
      this.label = label;
      this.headerContent = headerContent;
      this.footerItems = footerItems;
      this.emptyContent = emptyContent;
      this.itemContent = itemContent;
   }

   /**
    * Mode 0 fills UPDATE slots by position, not by field name: label is snapshot, items is
    * dictionaryId, headerContent is lookupKey, footerItems is sourceVersion, emptyContent is
    * senseId and itemContent is ownerId.
    */
   public CardListAction(String label, String items, String headerContent, String footerItems, String emptyContent, String itemContent) {
      this.kind = 0;
      this.label = label;
      this.items = items;
      this.headerContent = headerContent;
      this.footerItems = footerItems;
      this.emptyContent = emptyContent;
      this.itemContent = itemContent;
   }

   @Override
   public final Object l(Object input) {
      switch (kind) {
         case 0: {
            final F1.a_2 _connection = (F1.a_2) input;
            final F1.c_2 _stmt = _connection.T("UPDATE cards SET snapshot=?,dictionaryId=?,lookupKey=?,sourceVersion=? WHERE senseId=? AND ownerId=?");
            try {
               int _argIndex = 1;
               // Only label is bound without a null branch; each of the other five values takes d
               // when null and h otherwise.
               _stmt.h(label, _argIndex);
               _argIndex = 2;
               String value = (String)items;
               if (value == null) {
                  _stmt.d(_argIndex);
               } else {
                  _stmt.h(value, _argIndex);
               }

               _argIndex = 3;
               value = (String)headerContent;
               if (value == null) {
                  _stmt.d(_argIndex);
               } else {
                  _stmt.h(value, _argIndex);
               }

               _argIndex = 4;
               value = (String)footerItems;
               if (value == null) {
                  _stmt.d(_argIndex);
               } else {
                  _stmt.h(value, _argIndex);
               }

               _argIndex = 5;
               value = (String)emptyContent;
               if (value == null) {
                  _stmt.d(_argIndex);
               } else {
                  _stmt.h(value, _argIndex);
               }

               _argIndex = 6;
               value = (String)itemContent;
               if (value == null) {
                  _stmt.d(_argIndex);
               } else {
                  _stmt.h(value, _argIndex);
               }

               // Executes the update; the finally block closes the statement whether or not
               // binding or executing throws.
               _stmt.H();
            } finally {
               _stmt.close();
            }

            return l2.o_2.a;
         }
         default: {
            v.h_2 lazyListScope = (v.h_2) input;
            A2.m_2.e(lazyListScope, "$this$LazyColumn");
            ArrayList footerList = (ArrayList)footerItems;
            ArrayList itemList = (ArrayList)items;
            String header = label;
            z2.c_2 headerLambda = (z2.c_2)headerContent;
            // The header section gets the label, the header lambda and both lists, and is added
            // first so it heads the column.
            WordbookLambda headerSection = new WordbookLambda(header, headerLambda, footerList, itemList, 2);
            v.h_2.n(lazyListScope, new S.d_2(1418837402, headerSection, true), 3);
            // The empty-state section is added only when there are no items, so an empty list
            // shows the header and then this section.
            if (itemList.isEmpty()) {
               z2.a_2 emptyLambda = (z2.a_2)emptyContent;
               DictionaryPanels emptySection = new DictionaryPanels(2, footerList, emptyLambda);
               v.h_2.n(lazyListScope, new S.d_2(-1108227297, emptySection, true), 3);
            }

            // One list entry per item, keyed and typed by its index
            ItemKeySelector itemKey = new ItemKeySelector(29);
            int count = itemList.size();
            B.W_2 keyAtIndex = new B.W_2(23, itemKey, itemList);
            F.M_2 contentTypeAtIndex = new F.M_2(3, itemList);
            z2.c_2 itemLambda = (z2.c_2)itemContent;
            X.b_2 itemAtIndex = new X.b_2(1, itemList, itemLambda);
            S.d_2 itemHolder = new S.d_2(-632812321, itemAtIndex, true);
            v.f_2 interval = new v.f_2(keyAtIndex, contentTypeAtIndex, itemHolder);
            // Registers count entries at once; the interval gives each index its key, content type
            // and content, all looked up in itemList.
            lazyListScope.b.a(count, interval);
            return l2.o_2.a;
         }
      }
   }

}
