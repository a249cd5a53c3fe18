/*
 * Draws one button whose click runs a PasswordTask holding every captured field. The button is
 * enabled while readBooleanStateAlt(third) returns false. The task is stored in the composer slot
 * and rebuilt when query, scope, player, manager, model, first or second reports a change, or when
 * the slot still holds the empty marker. third, fourth and menuState go into the task but are not
 * part of that change check.
 */
package app.update;

import H.W1_2;

public final class ModelStatusContent implements z2.Function2 {
    public final LocalModelPresentation model;
    public final K.Z_2 query;
    public final K2.y_2 scope;
    public final app.audio.AudioPlayer downloader;
    public final app.model.install.VoiceModelManager manager;
    public final K.Z_2 first;
    public final K.Z_2 second;
    public final K.Z_2 third;
    public final W1_2 menuState;
    public final K.Z_2 fourth;

    /**
     * The parameter order differs from the field order: menuState comes first and model last.
     * PasswordTask later gets menu, first, second, third, query, fourth, scope, player, manager,
     * model.
     */
    public ModelStatusContent(W1_2 menuState, K.Z_2 query, K.Z_2 first, K.Z_2 second, K.Z_2 third, K.Z_2 fourth, K2.y_2 scope, app.audio.AudioPlayer downloader, app.model.install.VoiceModelManager manager, LocalModelPresentation model) {
        this.query = query;
        this.scope = scope;
        this.downloader = downloader;
        this.manager = manager;
        this.model = model;
        this.first = first;
        this.second = second;
        this.third = third;
        this.menuState = menuState;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        K.o_2 composer2 = (K.o_2) composer;
        // When the low two bits of the flags equal 2 and B() returns true, only R() runs and no
        // button is drawn.
        if ((((Number) flags).intValue() & 3) == 2 && composer2.B()) {
            composer2.R();
        } else {
            boolean enabled = !UpdateScreens.readBooleanStateAlt(this.third);
            composer2.X(-1224400529);
            // States and the model are compared with g(), while the scope, player and manager use
            // i(). The | operator runs every check on each pass.
            boolean changedQuery = composer2.g(query) | composer2.i(this.scope);
            app.audio.AudioPlayer player = this.downloader;
            boolean changedPlayer = changedQuery | composer2.i(player);
            app.model.install.VoiceModelManager mgr = this.manager;
            boolean changedManager = changedPlayer | composer2.i(mgr) | composer2.g(this.model) | composer2.g(this.first) | composer2.g(this.second);
            Object handler = composer2.L();
            if (changedManager || handler == K.k_2.a) {
                W1_2 menu = menuState;
                K.Z_2 fourthState = this.fourth;
                K.Z_2 thirdState = this.third;
                K2.y_2 coroutine = this.scope;
                K.Z_2 queryState = this.query;
                LocalModelPresentation modelRef = this.model;
                K.Z_2 firstState = this.first;
                PasswordTask task = new PasswordTask(menu, firstState, this.second, thirdState, queryState, fourthState, coroutine, player, mgr, modelRef);
                composer2.h0(task);
                handler = task;
            }
            z2.Function0 click = (z2.Function0) handler;
            composer2.p(false);
            // The label is fixed by ModelSheetComposables.confirmButtonContent. Only the click and
            // the enabled flag vary.
            H.s1_2.i(click, null, enabled, null, null, null, ModelSheetComposables.confirmButtonContent, composer2, 805306368, 506);
        }
        return l2.Unit.INSTANCE;
    }
}
