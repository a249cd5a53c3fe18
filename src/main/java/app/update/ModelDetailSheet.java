/*
 * Builds the body of a bottom sheet for one model described by a JSONObject: a title, an optional
 * draft marker, a version and size line, the notes, a status message, a download button and, for a
 * URL that passes a check, a link button. The getString and getLong calls throw when name,
 * version, bytes or id is missing, and the outer catch rethrows that unchanged. Click callbacks
 * are kept in composer slots and rebuilt only when the slot holds K.k_2.a or their inputs report a
 * change, so the same objects are reused across recompositions.
 */
package app.update;

import H.B2_2;
import H.C2_2;
import H.w2_2;

import android.content.Context;
import android.text.format.Formatter;

import java.net.URI;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class ModelDetailSheet implements z2.f_2 {
  public final JSONObject model;
  public final Context context;
  /**
   * When false, the model's enabled flag never blocks local use; the draft marker still follows
   * that flag.
   */
  public final boolean respectEnabledFlag;
  public final app.cloud.CloudDownloadManager downloadManager;
  public final K.Z_2 sheetModelState;
  /**
   * Shown under the notes unless I2.f_2.t0 holds for it; it is also handed to the download
   * callback.
   */
  public final K.Z_2 statusMessage;
  public final K.Z_2 installedVersions;
  public final K.Z_2 downloadingIds;
  public final K.Z_2 progressById;
  public final K.Z_2 externalLinkState;

  public ModelDetailSheet(JSONObject jSONObject, Context context, boolean z, app.cloud.CloudDownloadManager cloudDownloadManager, K.Z_2 mutableState, K.Z_2 mutableState2, K.Z_2 mutableState3, K.Z_2 mutableState4, K.Z_2 mutableState5, K.Z_2 mutableState6) {
    this.model = jSONObject;
    this.context = context;
    this.respectEnabledFlag = z;
    this.downloadManager = cloudDownloadManager;
    this.sheetModelState = mutableState;
    this.statusMessage = mutableState2;
    this.installedVersions = mutableState3;
    this.downloadingIds = mutableState4;
    this.progressById = mutableState5;
    this.externalLinkState = mutableState6;
  }

  @Override
  public final Object i(Object obj, Object obj2, Object obj3) {
    try {
      t.t_2 $this$ModalBottomSheet = (t.t_2) obj;
      K.o_2 $composer = (K.o_2) obj2;
      int $dirty = ((Number) obj3).intValue();
      A2.m_2.e($this$ModalBottomSheet, "$this$ModalBottomSheet");
      // If bit 0 of $dirty is clear and bit 4 is set (for example $dirty 16) and B() is true, only
      // R() runs and nothing below is built.
      if (($dirty & 17) == 16 && $composer.B()) {
        $composer.R();
      } else {
        W.p_2 columnModifier = androidx.compose.foundation.layout.a_2.j(M1.I_2.P(androidx.compose.foundation.layout.c_2.a, M1.I_2.N($composer), true), 28);
        t.K_2 arrangement = t.i_2.a;
        t.s_2 measurePolicy = t.r_2.a(new t.f_2(16), W.c_2.o, $composer, 6);
        int compoundKeyHash = $composer.P;
        K.l0_2 currentCompositionLocalMap = $composer.m();
        W.p_2 modifier = W.a_2.c($composer, columnModifier);
        v0.k_2.c.getClass();
        v0.i_2 constructor = v0.j_2.b;
        $composer.a0();
        if ($composer.O) {
          $composer.l(constructor);
        } else {
          $composer.k0();
        }
        K.b_2.w($composer, measurePolicy, v0.j_2.f);
        K.b_2.w($composer, currentCompositionLocalMap, v0.j_2.e);
        v0.h_2 setCompositeKeyHash = v0.j_2.g;
        if ($composer.O || !A2.m_2.a($composer.L(), compoundKeyHash)) {
          A2.k_2.s(compoundKeyHash, $composer, compoundKeyHash, setCompositeKeyHash);
        }
        K.b_2.w($composer, modifier, v0.j_2.d);
        JSONObject model = this.model;
        String modelName = model.getString("name");
        A2.m_2.d(modelName, "getString(...)");
        // Each X(key) here, and the V call further down, is matched by a later p(false); keep
        // these pairs balanced when adding or moving content.
        $composer.X(5004770);
        Object itClick = $composer.L();
        K.U_2 composerEmpty = K.k_2.a;
        // The value from L() is reused unless it equals K.k_2.a, in which case a new
        // ToggleStateAction with code 8 is built and stored with h0.
        if (itClick == composerEmpty) {
          itClick = new ToggleStateAction(this.sheetModelState, 8);
          $composer.h0(itClick);
        }
        z2.a_2 onTitleClick = (z2.a_2) itClick;
        $composer.p(false);
        UpdateScreens.TitledDialog(modelName, (kotlin.jvm.functions.Function0) onTitleClick, $composer, 48);
        $composer.X(-509493039);
        // A model without an enabled key counts as enabled, so the draft marker appears only for
        // an explicit false.
        if (!model.optBoolean("enabled", true)) {
          long draftFontSize = V1.f_2.C(12);
          w2_2.b("\u8349\u7a3f", null, ((H.L_2) $composer.k(H.N_2.a)).a, draftFontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3078, 0, 131058);
        }
        $composer.p(false);
        String version = model.getString("version");
        long bytes = model.getLong("bytes");
        // For version "1.2" the subtitle starts with "v1.2 · " and ends with bytes formatted as a
        // file size for this context.
        String subtitle = "v" + version + " \u00b7 " + Formatter.formatFileSize(this.context, bytes);
        K.V0_2 localColors = H.N_2.a;
        w2_2.b(subtitle, null, ((H.L_2) $composer.k(localColors)).s, V1.f_2.C(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3072, 0, 131058);
        String notes = model.optString("notes");
        // When I2.f_2.t0 holds for notes, a fixed fallback text is shown instead of them.
        w2_2.b(I2.f_2.t0(notes) ? "\u6682\u65e0\u6a21\u578b\u4ecb\u7ecd" : notes, 
            null, 0L, 0L, 
            null, null, 
            0L, null, 
            0L, 0, false, 
            0, 0, 
            ((B2_2) $composer.k(C2_2.a)).k, 
            $composer, 
            0, 0, 65534);
        $composer.X(-509479867);
        K.U0_2 message = this.statusMessage;
        if (!I2.f_2.t0((String) message.getValue())) {
          w2_2.b((String) message.getValue(), null, ((H.L_2) $composer.k(localColors)).w, V1.f_2.C(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3072, 0, 131058);
        }
        $composer.p(false);
        boolean installed = UpdateScreens.isVersionInstalled(this.installedVersions, model);
        boolean downloading = ((Set) this.downloadingIds.getValue()).contains(model.getString("id"));
        // Example: with respectEnabledFlag true and enabled false, disabled is true, so an
        // installed model gets canUseLocal false and the alternate button label; with the flag
        // false, disabled is always false.
        boolean disabled = this.respectEnabledFlag && !model.optBoolean("enabled", true);
        $composer.V(-509471724, model.getString("id"));
        boolean canUseLocal = installed && !disabled;
        app.cloud.DownloadProgress status = (app.cloud.DownloadProgress) ((Map) this.progressById.getValue()).get(model.getString("id"));
        String buttonLabel = installed && disabled ? "\u91cd\u65b0\u4e0b\u8f7d" : "\u5728\u7ebf\u4e0b\u8f7d";
        $composer.X(-1746271574);
        app.cloud.CloudDownloadManager manager = this.downloadManager;
        // The single | makes both i() checks run on every pass, so the second input is still
        // checked when the first reports a change.
        boolean changed = $composer.i(manager) | $composer.i(model);
        Object downloadClick = $composer.L();
        if (changed || downloadClick == composerEmpty) {
          downloadClick = new app.keyboard.ui.DownloadClickLambda(model, manager, message, 5);
          $composer.h0(downloadClick);
        }
        z2.a_2 onDownloadClick = (z2.a_2) downloadClick;
        $composer.p(false);
        UpdateScreens.DownloadButton(canUseLocal, downloading, status, buttonLabel, (kotlin.jvm.functions.Function0) onDownloadClick, $composer, 0);
        $composer.p(false);
        $composer.X(-509464928);
        String externalUrl = model.optString("externalUrl");
        A2.m_2.d(externalUrl, "optString(...)");
        // The external link is only offered for https URLs with a host, no user info and a bounded length
        Object urlCheck;
        try {
          // A malformed string makes the URI constructor throw; the catch stores C2.a_2.n(tr)
          // instead, and an l2.j_2 value found below counts as false.
          URI uri = new URI(externalUrl);
          String host;
          boolean safeUrl;
          // Example: an http scheme, a missing or blank host, user info before the host, or 2049
          // characters each gives false.
          if (A2.m_2.a(uri.getScheme(), "https") && (host = uri.getHost()) != null && !I2.f_2.t0(host)
              && uri.getRawUserInfo() == null && externalUrl.length() <= 2048) {
            safeUrl = true;
          } else {
            safeUrl = false;
          }
          urlCheck = safeUrl;
        } catch (Throwable tr) {
          urlCheck = C2.a_2.n(tr);
        }
        Boolean fallback = Boolean.FALSE;
        // The link button is built only when the check yields true.
        if ((Boolean) (urlCheck instanceof l2.j_2 ? fallback : urlCheck)) {
          $composer.X(-1633490746);
          boolean modelChanged = $composer.i(model);
          Object linkClick = $composer.L();
          if (modelChanged || linkClick == composerEmpty) {
            linkClick = new StateSetter(model, this.externalLinkState, 2);
            $composer.h0(linkClick);
          }
          z2.a_2 onLinkClick = (z2.a_2) linkClick;
          $composer.p(false);
          H.s1_2.g(onLinkClick, 
              androidx.compose.foundation.layout.c_2.a, 
              false, 
              null, 
              null, 
              null, 
              null, 
              ScreenLambdas.ScreenSlotH, 
              $composer, 
              805306416, 
              508);
        }
        $composer.p(false);
        t.b_2.d($composer, androidx.compose.foundation.layout.c_2.c(W.m_2.a, 8));
        $composer.p(true);
      }
      return l2.o_2.a;
    } catch (Throwable undeclared) {
      throw rethrowUnchecked(undeclared);
    }
  }

  /**
   * The unchecked cast to T lets any Throwable, checked or not, be thrown from a method that
   * declares none; the RuntimeException return type is never produced and only lets callers write
   * throw.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
    throw (T) e;
  }
}
