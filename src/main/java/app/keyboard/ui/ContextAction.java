package app.keyboard.ui;

import android.app.AlertDialog;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.update.DialogClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * The two clear buttons of the input-habits sheet (SettingsSheetContent2): each asks first, and
 * the dialog's confirm button is a DialogClickListener. Kind 3 clears the pinyin selection memory
 * (DialogClickListener variant 1, with the clearing state); kind 4 clears the personal
 * predictions (variant 0, in the given scope). onMessage gets the outcome text.
 */
public final class ContextAction implements Function0<Unit> {
    public final int kind;
    public final Context context;
    public final Object target;
    public final Function1 onMessage;

    public ContextAction(Context context, MutableState clearing, z2.c_2 onMessage, int kind) {
        this.kind = kind;
        this.context = context;
        this.target = clearing;
        this.onMessage = (Function1) (Object) onMessage;
    }

    public ContextAction(Context context, CoroutineScope scope, z2.c_2 onMessage, int kind) {
        this.kind = kind;
        this.context = context;
        this.target = scope;
        this.onMessage = (Function1) (Object) onMessage;
    }

    @Override
    public final Unit invoke() {
        boolean pinyin = this.kind == 3;
        DialogClickListener confirm = pinyin
                ? new DialogClickListener(this.context, (MutableState) this.target, this.onMessage)
                : new DialogClickListener((CoroutineScope) this.target, this.context, this.onMessage);
        new AlertDialog.Builder(this.context)
                .setTitle(pinyin ? "清除拼音选词记忆？" : "清除个人联想记录？")
                .setPositiveButton("清除", confirm)
                .setNegativeButton("取消", null)
                .show();
        return Unit.INSTANCE;
    }
}
