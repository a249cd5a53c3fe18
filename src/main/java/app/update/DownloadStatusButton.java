/*
 * Chooses the label of a text button for one model and passes it to w2_2.b: one fixed text when
 * installed, a download status while the model id is in downloadingIds, and a third fixed text
 * otherwise.
 */
package app.update;

import H.w2_2;

import java.util.Map;
import java.util.Set;

public final class DownloadStatusButton implements z2.f_2 {
  public final boolean installed;
  public final String modelId;
  public final K.Z_2 downloadingIds;
  public final K.Z_2 progressById;

  public DownloadStatusButton(boolean installed, String modelId, K.Z_2 downloadingIds, K.Z_2 progressById) {
    this.installed = installed;
    this.modelId = modelId;
    this.downloadingIds = downloadingIds;
    this.progressById = progressById;
  }

  @Override
  public final Object i(Object obj, Object obj2, Object obj3) {
    String str;
    t.g0_2 $this$TextButton = (t.g0_2) obj;
    K.o_2 $composer = (K.o_2) obj2;
    int $dirty = ((Number) obj3).intValue();
    A2.m_2.e($this$TextButton, "$this$TextButton");
    // With $dirty 16 and B() true, only R() runs; with $dirty 17 the label is always passed on.
    if (($dirty & 17) == 16 && $composer.B()) {
      $composer.R();
    } else {
      if (this.installed) {
        str = "\u5df2\u5b89\u88c5";
      } else if (((Set) this.downloadingIds.getValue()).contains(this.modelId)) {
        app.cloud.DownloadProgress status = (app.cloud.DownloadProgress) ((Map) this.progressById.getValue()).get(this.modelId);
        // A missing map entry or a null status text falls back to a fixed waiting text.
        str = status != null ? status.getStatusText() : null;
        if (str == null) str = "\u7b49\u5f85\u4e0b\u8f7d";
      } else {
        str = "\u67e5\u770b";
      }

      w2_2.b(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
    }
    return l2.o_2.a;
  }
}
