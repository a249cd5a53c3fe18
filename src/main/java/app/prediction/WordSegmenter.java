/*
 * Splits text greedily into words, using a classifier that tells whether a string is a known word.
 * It then emits pairs of a context (one or two preceding words joined) and the word that follows.
 * Because the pairs are collected in a set, duplicates appear once.
 */
package app.prediction;

import java.util.ArrayList;

public final class WordSegmenter {
  public final z2.c_2 classifier;

  public WordSegmenter(z2.c_2 classifier) {
    this.classifier = classifier;
  }

  public final java.util.Set segment(String text) {
    A2.m_2.e(text, "text");
    ArrayList words = new ArrayList<>();
    int pos = 0;

    // greedy split: longest known word of 8 down to 2 characters, else a single character
    while (pos < text.length()) {
      // Example: for "abc" at pos 0, maxLen is 3, so "abc" is tried, then "ab". If neither is
      // known, "a" is taken and pos advances by 1.
      int maxLen = Math.min(8, text.length() - pos);
      Object chunk;
      F2.c_2 lengths = new F2.b_2(maxLen, 2, -1).iterator();
      String candidate;
      do {
        if (!lengths.f) {
          chunk = null;
          break;
        }
        chunk = lengths.next();
        candidate = text.substring(pos, ((Number) chunk).intValue() + pos);
        A2.m_2.d(candidate, "substring(...)");
      } while (!(Boolean) classifier.l(candidate));
      Integer found = (Integer) chunk;
      // A null chunk means no candidate matched, and the one-character fallback guarantees pos
      // always advances.
      int len = found != null ? found : 1;
      String word = text.substring(pos, pos + len);
      A2.m_2.d(word, "substring(...)");
      words.add(word);
      pos += len;
    }

    // pairs of the one or two preceding words (joined, at most 12 chars) with the next word
    n2.h_2 set = new n2.h_2();
    int count = words.size();

    // Example: for words [a, b, c], end 1 adds (a, b) and end 2 adds (b, c) and (bc, c). A joined
    // context longer than 12 characters is skipped.
    for (int end = 1; end < count; ++end) {
      int maxParts = Math.min(2, end);
      if (1 <= maxParts) {
        int parts = 1;
        while (true) {
          String string = m2.m_2.l0(words.subList(end - parts, end), "", null, null, null, 62);
          if (string.length() <= 12) {
            set.add(new l2.h_2(string, words.get(end)));
          }

          if (parts == maxParts) {
            break;
          }

          parts++;
        }
      }
    }

    return M1.I_2.g(set);
  }
}
