/*
 * Composable button body that picks one label from the four values captured at construction and
 * draws it through H.w2_2.b, skipping recomposition when the composer allows it.
 */
package app.update;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import app.skin.InstalledSkin;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadButtonContent implements Function3 {

    public final boolean downloading;
    public final boolean updating;
    public final InstalledSkin updateInfo;
    public final boolean active;

    public DownloadButtonContent(boolean downloading, boolean updating, InstalledSkin updateInfo, boolean active) {
        this.downloading = downloading;
        this.updating = updating;
        this.updateInfo = updateInfo;
        this.active = active;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope buttonScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // Skips only when the change bits in the last argument equal exactly 16 and the composer
        // is skipping; otherwise the label is drawn.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            // Precedence is downloading first, then updating, where a null updateInfo gives the
            // download label and any other value the update label, then active versus inactive.
            String str = this.downloading ? "下载中" : this.updating ? updateInfo == null ? "下载" : "更新" : this.active ? "使用中" : "启用";
            H.w2_2.b(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
