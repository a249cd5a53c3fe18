/*
 * Holds at most eight String-to-List entries as a LinkedHashMap, evicting the eldest entry after
 * any insertion that brings the size to nine. The lookup and removal overrides check key and value
 * types first, and for other types they answer null, false or the given default instead of
 * casting.
 */
package app.keyboard.ui;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RecentCandidatesMap extends LinkedHashMap {
   @Override
   public final Object remove(Object key) {
      return key instanceof String ? super.remove((String)key) : null;
   }

   @Override
   public final boolean remove(Object key, Object value) {
      if (!(key instanceof String)) {
         return false;
      }
      if (!(value instanceof List)) {
         return false;
      }
      return super.remove((String)key, (List)value);
   }

   // Drops the eldest entry once more than eight are held.
   @Override
   public final boolean removeEldestEntry(Map.Entry eldest) {
      return super.size() > 8;
   }

   @Override
   public final boolean containsKey(Object key) {
      return key instanceof String ? super.containsKey((String)key) : false;
   }

   @Override
   public final boolean containsValue(Object value) {
      return value instanceof List ? super.containsValue((List)value) : false;
   }

   @Override
   public final Object get(Object key) {
      return key instanceof String ? super.get((String)key) : null;
   }

   @Override
   public final Object getOrDefault(Object key, Object defaultValue) {
      return key instanceof String ? super.getOrDefault((String)key, (List)defaultValue) : defaultValue;
   }

   public RecentCandidatesMap(int initialCapacity, float loadFactor, boolean accessOrder) {
      // With accessOrder true, get moves an entry to the end, so eviction drops the least recently
      // used entry; with false it drops the earliest inserted one.
      super(initialCapacity, loadFactor, accessOrder);
   }
}
