/*
 * Save callback that forwards the save callback, player, key and the title, body and footer states
 * to UpdateScreens.onSelect, along with the presentation's id.
 */
package app.update;

import app.audio.AudioPlayer;

public final class SaveAction implements z2.a_2 {
    public final LocalModelPresentation state;
    public final z2.a_2 onSave;
    public final AudioPlayer resources;
    public final String key;
    public final K.Z_2 titleState;
    public final K.Z_2 bodyState;
    public final K.Z_2 footerState;

    public SaveAction(LocalModelPresentation state, z2.a_2 onSave, AudioPlayer resources, String key, K.Z_2 titleState,
            K.Z_2 bodyState, K.Z_2 footerState) {
        this.state = state;
        this.onSave = onSave;
        this.resources = resources;
        this.key = key;
        this.titleState = titleState;
        this.bodyState = bodyState;
        this.footerState = footerState;
    }

    @Override
    public final Object a() {
        // state.id is read when a() runs, not when the action is constructed.
        String id = state.id;
        UpdateScreens.onSelect((kotlin.jvm.functions.Function0) onSave, resources, key, titleState, bodyState, footerState, id);
        return l2.o_2.a;
    }
}
