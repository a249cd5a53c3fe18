/*
 * Function1 run against a LearningDatabase that fetches senses through the service's LRU candidate
 * cache, in a mode fixed by which constructor was used. Mode 0 uses one name and param: it takes
 * the cached list for key name/param/version or asks the store, then returns each sense passed
 * through enrich. Mode 1 takes a list of keys and looks each up under key/name/version, storing
 * misses in the cache. It returns a LinkedHashMap from key to list, in input order.
 */
package app.keyboard.ui;

import android.util.LruCache;

import dev.lexi.keyboard.ime.LexiImeService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.lexicon.Sense;
import app.lexicon.LearningDatabase;
import kotlin.jvm.functions.Function1;

public final class LayoutCacheLoader implements Function1 {
    public final int mode;
    public final LexiImeService service;
    public final String name;
    public final Object param;
    public final long version;

    public LayoutCacheLoader(LexiImeService service, String name, String param, long version) {
        this.mode = 0;
        this.service = service;
        this.name = name;
        this.param = param;
        this.version = version;
    }

    public LayoutCacheLoader(List params, String name, long version, LexiImeService service) {
        this.mode = 1;
        this.param = params;
        this.name = name;
        this.version = version;
        this.service = service;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        LearningDatabase store = (LearningDatabase) obj;
        switch (mode) {
            case 0: {
                LruCache cache = this.service.candidateCache;
                String name = this.name;
                String param = (String) this.param;
                // Example: name "en", param "zh" and version 3 give the key "en/zh/3".
                Iterable senses = (List) cache.get(name + "/" + param + "/" + version);
                if (senses == null) {
                    // In this mode a store result is used directly and not put into the cache.
                    senses = store.lookup(name, param);
                }
                ArrayList result = new ArrayList<>(m2.o_2.Y(senses));
                for (Sense sense : (Iterable<Sense>) senses) {
                    result.add(store.enrich(sense));
                }
                return result;
            }
            default: {
                Iterable params = (List) this.param;
                int capacity = m2.y_2.Q(m2.o_2.Y(params));
                // Capacity is derived from the item count through m2.y_2.Q, with 16 as the lower
                // limit.
                Map result = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (Object item : params) {
                    String key = (String) item;
                    String name = this.name;
                    // The key order is the reverse of mode 0: the list item comes first, then
                    // name.
                    String cacheKey = key + "/" + name + "/" + version;
                    LexiImeService service = this.service;
                    List senses = (List) service.candidateCache.get(cacheKey);
                    if (senses == null) {
                        senses = store.lookup(key, name);
                        service.candidateCache.put(cacheKey, senses);
                    }
                    result.put(item, senses);
                }
                return result;
            }
        }
    }
}
