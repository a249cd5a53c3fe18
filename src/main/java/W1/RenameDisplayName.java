package W1;

import androidx.compose.runtime.MutableState;

import app.audio.AudioPlayer;
import app.update.LocalModelPresentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The "删除模型" click of the model detail sheet (kind 5): the page's playback stops and the
 * delete dialog opens for this model (its id goes into the dialog state).
 */
public final class RenameDisplayName implements Function0<Unit> {
    public final AudioPlayer player;
    public final String owner;
    public final LocalModelPresentation model;
    public final MutableState dialogId;
    public final int kind;

    public RenameDisplayName(AudioPlayer player, String owner, LocalModelPresentation model, MutableState dialogId, int kind) {
        this.player = player;
        this.owner = owner;
        this.model = model;
        this.dialogId = dialogId;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        this.player.stop(this.owner);
        this.dialogId.setValue(this.model.id);
        return Unit.INSTANCE;
    }
}
