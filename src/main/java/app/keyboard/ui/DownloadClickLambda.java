package app.keyboard.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.cloud.CloudDownloadManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

/**
 * The "在线下载" / "重新下载" click of the market item sheet (ModelDetailSheet, kind 5): the model
 * is queued with the download manager as a "model", which clears the sheet's message; a refusal
 * (incompatible model, draft without an admin session ...) puts its text there instead. The
 * message is the sheet's MutableState, handed over as a State.
 */
public final class DownloadClickLambda implements Function0<Unit> {
    public final JSONObject model;
    public final CloudDownloadManager manager;
    public final State message;
    public final int kind;

    public DownloadClickLambda(JSONObject model, CloudDownloadManager manager, State message, int kind) {
        this.model = model;
        this.manager = manager;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        MutableState message = (MutableState) this.message;
        try {
            this.manager.enqueueDownload(this.model, "model");
            message.setValue("");
        } catch (Exception error) {
            String text = error.getMessage();
            message.setValue(text != null ? text : "下载失败，请重试");
        }
        return Unit.INSTANCE;
    }
}
