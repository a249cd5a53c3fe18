/*
 * Packs many small composable bodies into one class: each shared instance carries an index, and
 * j() switches on it to pass either a fixed string to w2_2.b or a kind string, size and color to
 * UpdateScreens.KindIcon. Index 21 builds nothing, and every index that no case names, including
 * 23, reaches the default refresh icon. All instances are created once in the static block and
 * hold nothing but their index.
 */
package app.update;

import H.w2_2;

public final class PromptContent implements z2.e_2 {
  /**
   * One instance per case of j(); closeIcon and closeIconAlt produce the same icon, while
   * refreshIcon and refreshIconAlt differ in size and color.
   */
  public static final PromptContent closeIcon;
  public static final PromptContent clipboardNotice;
  public static final PromptContent clearHistoryPrompt;
  public static final PromptContent updateDownloaded;
  public static final PromptContent emailLabel;
  public static final PromptContent passwordLabel;
  public static final PromptContent newVersionFound;
  public static final PromptContent integrityPassed;
  public static final PromptContent backIcon;
  public static final PromptContent refreshIcon;
  public static final PromptContent searchIcon;
  public static final PromptContent soundIcon;
  public static final PromptContent searchHint;
  public static final PromptContent diagnosticLog;
  public static final PromptContent suggestionsHint;
  public static final PromptContent openDiskPrompt;
  public static final PromptContent closeIconAlt;
  public static final PromptContent downloadMarket;
  public static final PromptContent localLabel;
  public static final PromptContent deleteModelPrompt;
  public static final PromptContent englishWordHint;
  public static final PromptContent emptyContent;
  public static final PromptContent installedLabel;
  public static final PromptContent refreshIconAlt;
  /**
   * Case selector read by j() on every call; it is fixed at construction.
   */
  public final int index;

  public PromptContent(int index) {
    this.index = index;
  }

  static {
    // Each number must match its case label in j(); giving a constant another number changes what
    // it shows.
    closeIcon = new PromptContent(0);
    clipboardNotice = new PromptContent(1);
    clearHistoryPrompt = new PromptContent(2);
    updateDownloaded = new PromptContent(3);
    emailLabel = new PromptContent(4);
    passwordLabel = new PromptContent(5);
    newVersionFound = new PromptContent(6);
    integrityPassed = new PromptContent(7);
    backIcon = new PromptContent(8);
    refreshIcon = new PromptContent(9);
    searchIcon = new PromptContent(10);
    soundIcon = new PromptContent(11);
    searchHint = new PromptContent(12);
    diagnosticLog = new PromptContent(13);
    suggestionsHint = new PromptContent(14);
    openDiskPrompt = new PromptContent(15);
    closeIconAlt = new PromptContent(16);
    downloadMarket = new PromptContent(17);
    localLabel = new PromptContent(18);
    deleteModelPrompt = new PromptContent(19);
    englishWordHint = new PromptContent(20);
    emptyContent = new PromptContent(21);
    installedLabel = new PromptContent(22);
    refreshIconAlt = new PromptContent(23);
  }


  /**
   * In each case o is cast to the composer and o2 to the change mask. When ($changed & 3) is 2
   * (for example $changed 2 or 6) and B() is true, only R() runs; with $changed 0, 1 or 3 the
   * content is always built. Every case returns l2.o_2.a.
   */
  @Override
  public final Object j(Object o, Object o2) {
    K.o_2 $composer;
    int $changed;
    switch (this.index) {
      // Close icon at size 22 with color 0L and a final argument of 4; case 16 makes the same
      // call.
      case 0:
        $composer = (K.o_2) o;
        $changed = ((Number) o2).intValue();
        if (!(($changed & 3) == 2 && $composer.B())) {
          UpdateScreens.KindIcon("close", androidx.compose.foundation.layout.c_2.i(W.m_2.a, 22), 0L, $composer, 54, 4);
        } else {
          $composer.R();
        }
        return l2.o_2.a;
      // The plain text cases (1 to 7, 13 to 15, 17, 18, 20 and 22) pass only the string, with
      // flags 6 and mask 131070; cases 12 and 19 pass one more argument and use other numbers.
      case 1:
        $composer = (K.o_2) o;
        $changed = ((Number) o2).intValue();
        if (!(($changed & 3) == 2 && $composer.B())) {
          w2_2.b("\u4e0d\u4f1a\u5f71\u54cd\u7cfb\u7edf\u526a\u8d34\u677f\u5f53\u524d\u5185\u5bb9\u3002", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
        } else {
          $composer.R();
        }
        return l2.o_2.a;
      case 2:
        $composer = (K.o_2) o;
        $changed = ((Number) o2).intValue();
        if (!(($changed & 3) == 2 && $composer.B())) {
          w2_2.b("\u6e05\u7a7a\u526a\u8d34\u677f\u5386\u53f2\uff1f", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
        } else {
          $composer.R();
        }
        return l2.o_2.a;
      case 3:
        $composer = (K.o_2) o;
        $changed = ((Number) o2).intValue();
        if (!(($changed & 3) == 2 && $composer.B())) {
          w2_2.b("\u66f4\u65b0\u5df2\u4e0b\u8f7d", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
        } else {
          $composer.R();
        }
        return l2.o_2.a;
      case 4:
        $composer = (K.o_2) o;
        $changed = ((Number) o2).intValue();
        if (!(($changed & 3) == 2 && $composer.B())) {
          w2_2.b("\u90ae\u7bb1", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
        } else {
          $composer.R();
        }
        return l2.o_2.a;
      case 5:
        $composer = (K.o_2) o;
        $changed = ((Number) o2).intValue();
        if (!(($changed & 3) == 2 && $composer.B())) {
          w2_2.b("\u5bc6\u7801", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
        } else {
          $composer.R();
        }
        return l2.o_2.a;
      case 6:
        $composer = (K.o_2) o;
        $changed = ((Number) o2).intValue();
        if (!(($changed & 3) == 2 && $composer.B())) {
          w2_2.b("\u53d1\u73b0\u65b0\u7248\u672c", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
        } else {
          $composer.R();
        }
        return l2.o_2.a;
      case 7:
        $composer = (K.o_2) o;
        $changed = ((Number) o2).intValue();
        if (!(($changed & 3) == 2 && $composer.B())) {
          w2_2.b("\u6587\u4ef6\u5df2\u901a\u8fc7\u5b8c\u6574\u6027\u548c\u7b7e\u540d\u6821\u9a8c\u3002", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
        } else {
          $composer.R();
        }
        return l2.o_2.a;
      case 8:
        $composer = (K.o_2) o;
        $changed = ((Number) o2).intValue();
        if (!(($changed & 3) == 2 && $composer.B())) {
          // Back icon at size 23, with the same color and final argument as the close icon.
          UpdateScreens.KindIcon("back", androidx.compose.foundation.layout.c_2.i(W.m_2.a, 23), 0L, $composer, 54, 4);
        } else {
          $composer.R();
        }
        return l2.o_2.a;
      case 9:
        $composer = (K.o_2) o;
        $changed = ((Number) o2).intValue();
        if (!(($changed & 3) == 2 && $composer.B())) {
          // Unlike the close, back and sound icons, this one takes its color from
          // UpdateScreens.getTextColor and passes a final argument of 0 instead of 4.
          UpdateScreens.KindIcon("refresh", androidx.compose.foundation.layout.c_2.i(W.m_2.a, 17), UpdateScreens.getTextColor($composer, 0), $composer, 54, 0);
        } else {
          $composer.R();
        }
        return l2.o_2.a;
      case 10:
        $composer = (K.o_2) o;
        $changed = ((Number) o2).intValue();
        if (!(($changed & 3) == 2 && $composer.B())) {
          // Search icon at size 19, colored the same way as the refresh icon above.
          UpdateScreens.KindIcon("search", androidx.compose.foundation.layout.c_2.i(W.m_2.a, 19), UpdateScreens.getTextColor($composer, 0), $composer, 54, 0);
        } else {
          $composer.R();
        }
        return l2.o_2.a;
      case 11:
        $composer = (K.o_2) o;
        $changed = ((Number) o2).intValue();
        if (!(($changed & 3) == 2 && $composer.B())) {
          // Sound icon at size 23, with color 0L and final argument 4 like the back icon.
          UpdateScreens.KindIcon("sound", androidx.compose.foundation.layout.c_2.i(W.m_2.a, 23), 0L, $composer, 54, 4);
        } else {
          $composer.R();
        }
        return l2.o_2.a;
      case 12:
        $composer = (K.o_2) o;
        $changed = ((Number) o2).intValue();
        if (!(($changed & 3) == 2 && $composer.B())) {
          // This text also passes V1.f_2.C(14) in the fourth position; its flags become 3078 and
          // its mask 131062, which is 8 below 131070.
          w2_2.b("\u641c\u7d22\u4e2d\u6587\u6216\u82f1\u8bed", null, 0L, V1.f_2.C(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3078, 0, 131062);
        } else {
          $composer.R();
        }
        return l2.o_2.a;
      case 13:
        $composer = (K.o_2) o;
        $changed = ((Number) o2).intValue();
        if (!(($changed & 3) == 2 && $composer.B())) {
          w2_2.b("\u8bca\u65ad\u65e5\u5fd7", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
        } else {
          $composer.R();
        }
        return l2.o_2.a;
      case 14:
        $composer = (K.o_2) o;
        $changed = ((Number) o2).intValue();
        if (!(($changed & 3) == 2 && $composer.B())) {
          w2_2.b("\u5efa\u8bae\u6216\u9047\u5230\u7684\u95ee\u9898", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
        } else {
          $composer.R();
        }
        return l2.o_2.a;
      case 15:
        $composer = (K.o_2) o;
        $changed = ((Number) o2).intValue();
        if (!(($changed & 3) == 2 && $composer.B())) {
          w2_2.b("\u6253\u5f00\u7f51\u76d8\u4e0b\u8f7d\uff1f", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
        } else {
          $composer.R();
        }
        return l2.o_2.a;
      case 16:
        $composer = (K.o_2) o;
        $changed = ((Number) o2).intValue();
        if (!(($changed & 3) == 2 && $composer.B())) {
          // Identical to case 0, so closeIcon and closeIconAlt can be swapped without any visible
          // change.
          UpdateScreens.KindIcon("close", androidx.compose.foundation.layout.c_2.i(W.m_2.a, 22), 0L, $composer, 54, 4);
        } else {
          $composer.R();
        }
        return l2.o_2.a;
      case 17:
        $composer = (K.o_2) o;
        $changed = ((Number) o2).intValue();
        if (!(($changed & 3) == 2 && $composer.B())) {
          w2_2.b("\u4e0b\u8f7d\u5e02\u573a", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
        } else {
          $composer.R();
        }
        return l2.o_2.a;
      case 18:
        $composer = (K.o_2) o;
        $changed = ((Number) o2).intValue();
        if (!(($changed & 3) == 2 && $composer.B())) {
          w2_2.b("\u672c\u5730", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
        } else {
          $composer.R();
        }
        return l2.o_2.a;
      case 19:
        $composer = (K.o_2) o;
        $changed = ((Number) o2).intValue();
        if (!(($changed & 3) == 2 && $composer.B())) {
          // Passes K0.p_2.c in the sixth position; the mask becomes 131006, which is 64 below the
          // plain cases.
          w2_2.b("\u5220\u9664\u8fd9\u4e2a\u6a21\u578b\uff1f", null, 0L, 0L, null, K0.p_2.c, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131006);
        } else {
          $composer.R();
        }
        return l2.o_2.a;
      case 20:
        $composer = (K.o_2) o;
        $changed = ((Number) o2).intValue();
        if (!(($changed & 3) == 2 && $composer.B())) {
          w2_2.b("\u82f1\u8bed\u5355\u8bcd\u6216\u77ed\u53e5", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
        } else {
          $composer.R();
        }
        return l2.o_2.a;
      case 21:
        $composer = (K.o_2) o;
        $changed = ((Number) o2).intValue();
        // There is no else branch, so this index never builds content; when the skip condition
        // holds it only calls R().
        if (($changed & 3) == 2 && $composer.B()) {
          $composer.R();
        }
        return l2.o_2.a;
      case 22:
        $composer = (K.o_2) o;
        $changed = ((Number) o2).intValue();
        if (!(($changed & 3) == 2 && $composer.B())) {
          w2_2.b("\u5df2\u5b89\u88c5", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
        } else {
          $composer.R();
        }
        return l2.o_2.a;
      default:
        $composer = (K.o_2) o;
        $changed = ((Number) o2).intValue();
        if (!(($changed & 3) == 2 && $composer.B())) {
          // Reached by index 23 and by any index no case names. This refresh icon is size 20 and
          // takes its color from field a of the value read from H.N_2.a, the same source as the
          // draft marker's color in the detail sheet.
          UpdateScreens.KindIcon("refresh", androidx.compose.foundation.layout.c_2.i(W.m_2.a, 20), ((H.L_2) $composer.k(H.N_2.a)).a, $composer, 54, 0);
        } else {
          $composer.R();
        }
        return l2.o_2.a;
    }
  }
}
