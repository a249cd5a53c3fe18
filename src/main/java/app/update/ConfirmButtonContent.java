package app.update;

import android.content.Context;

/**
 * The confirm button of the "clear clipboard history" dialog: "清空" closes the dialog and, unless
 * a run is already going, clears the saved history through SafeSuspendCall, which reports a
 * failure in textState and clears pausedState when done.
 */
public final class ConfirmButtonContent implements z2.e_2, z2.a_2 {
    public final K.Z_2 pausedState;
    public final K.Z_2 showConfirmDialog;
    public final K.Z_2 textState;
    public final K2.y_2 scope;
    public final Context context;

    public ConfirmButtonContent(K.Z_2 pausedState, K.Z_2 showConfirmDialog, K.Z_2 textState, K2.y_2 scope, Context context) {
        this.pausedState = pausedState;
        this.showConfirmDialog = showConfirmDialog;
        this.textState = textState;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        K.o_2 composer = (K.o_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            H.s1_2.i(this, null, false, null, null, null, PanelLambdas.PanelTitleLambda, composer, 805306374, 510);
        }
        return l2.o_2.a;
    }

    @Override
    public final Object a() {
        this.showConfirmDialog.setValue(Boolean.FALSE);
        if (!(Boolean) this.pausedState.getValue()) {
            this.pausedState.setValue(Boolean.TRUE);
            this.textState.setValue(null);
            SafeSuspendCall call = new SafeSuspendCall(new ClearClipboardJob(this.context, null), this.textState, this.pausedState, null);
            K2.A_2.v(this.scope, null, 0, call, 3);
        }
        return l2.o_2.a;
    }
}
