/*
 * Coroutine that turns a parsed JSON root into ordered emoji groups. For each name in $names it
 * reads an array of objects with text and name fields and groups items whose texts match once
 * certain code points are stripped. It then picks a base item for each group. The result is a
 * LinkedHashMap from name to a list of EmojiFamily, following the order of $names and the first
 * appearance of each group in its array. Any error is rethrown unwrapped.
 */
package app.keyboard.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EmojiGroupBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList $names;
    public final JSONObject $root;

    public EmojiGroupBuilder(ArrayList arrayList, JSONObject jSONObject, Continuation continuation) {
        super(2, continuation);
        this.$names = arrayList;
        this.$root = jSONObject;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmojiGroupBuilder(this.$names, this.$root, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((EmojiGroupBuilder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            ArrayList arrayList = this.$names;
            int mapCapacity = MapsKt.mapCapacity(m2.o_2.Y(arrayList));
            // The map capacity never drops below 16.
            if (mapCapacity < 16) {
                mapCapacity = 16;
            }
            LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                String name = (String) it.next();
                // getJSONArray throws if a name is missing, which aborts the whole build rather
                // than skipping that group.
                JSONArray arr = this.$root.getJSONArray(name);
                IntRange until = RangesKt.until(0, arr.length());
                ArrayList arrayList2 = new ArrayList(m2.o_2.Y(until));
                IntIterator it2 = until.iterator();
                while (it2.hasNext()) {
                    JSONObject jSONObject = arr.getJSONObject(it2.nextInt());
                    // getString throws a JSONException when the text or name field is missing.
                    String string = jSONObject.getString("text");
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string2 = jSONObject.getString("name");
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    arrayList2.add(new EmojiItem(string, string2));
                }
                // Group the variants by their text without skin-tone modifiers and variation selectors
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                Iterator it3 = arrayList2.iterator();
                while (it3.hasNext()) {
                    EmojiItem emojiItem = (EmojiItem) it3.next();
                    String text = emojiItem.text;
                    StringBuilder sb = new StringBuilder(text.length());
                    int i = 0;
                    // The loop walks by code point so surrogate pairs are read whole; a two-char
                    // code point advances i by 2.
                    while (i < text.length()) {
                        int codePointAt = Character.codePointAt(text, i);
                        // For example, a base code point followed by 127995 keys to the base
                        // alone, the same key as the plain form, so both land in one group.
                        if ((127995 > codePointAt || codePointAt >= 128000) && codePointAt != 65038 && codePointAt != 65039) {
                            sb.appendCodePoint(codePointAt);
                        }
                        i += Character.charCount(codePointAt);
                    }
                    String sb2 = sb.toString();
                    Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
                    // Groups are created the first time their key is seen, so group order follows
                    // the first member's position in the array.
                    Object group = linkedHashMap2.get(sb2);
                    if (group == null) {
                        group = new ArrayList();
                        linkedHashMap2.put(sb2, group);
                    }
                    ((List) group).add(emojiItem);
                }
                ArrayList arrayList3 = new ArrayList(linkedHashMap2.size());
                Iterator it4 = linkedHashMap2.entrySet().iterator();
                while (it4.hasNext()) {
                    Map.Entry entry = (Map.Entry) it4.next();
                    List value = (List) entry.getValue();
                    // The base emoji is the first variant without a skin-tone modifier
                    EmojiItem base = null;
                    Iterator it5 = value.iterator();
                    // Labelled loop: a variant containing any code point in 127995..127999 skips
                    // straight to the next variant.
                    search:
                    while (it5.hasNext()) {
                        EmojiItem candidate = (EmojiItem) it5.next();
                        String variantText = candidate.text;
                        int j = 0;
                        while (j < variantText.length()) {
                            int codePoint = Character.codePointAt(variantText, j);
                            if (127995 <= codePoint && codePoint < 128000) {
                                continue search;
                            }
                            j += Character.charCount(codePoint);
                        }
                        base = candidate;
                        break;
                    }
                    // When every variant contains such a code point, the base falls back to
                    // m2.m_2.g0(value).
                    if (base == null) {
                        base = (EmojiItem) m2.m_2.g0(value);
                    }
                    // Each family keeps all of its variants, the base included.
                    arrayList3.add(new EmojiFamily(base, value));
                }
                linkedHashMap.put(name, arrayList3);
            }
            return linkedHashMap;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, through an unchecked generic cast without
     * wrapping it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
