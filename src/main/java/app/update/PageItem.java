/*
 * Body of a lazy list item that shows UpdateScreens.EngineSwitchRow for one entry. It derives from
 * shared states whether the title is missing and whether the row is enabled. It then supplies two
 * remembered callbacks: a PageItemAction built from the states, player, change callback, validator
 * and scope, and a PlayerAction built from the player, placeholder and done callback. Each
 * callback is rebuilt only when one of its keyed inputs changes or the composer holds K.k_2.a at
 * that position; otherwise the stored instance is reused.
 */
package app.update;

import H.W1_2;
import app.audio.AudioPlayer;
import app.model.install.VoiceModelManager;

public final class PageItem implements z2.f_2 {
    public final String label;
    public final K.Z_2 titleState;
    public final K.Z_2 valueState;
    public final K2.y_2 scope;
    public final AudioPlayer resources;
    public final z2.a_2 onChange;
    public final VoiceModelManager validator;
    public final z2.a_2 onDone;
    public final K.Z_2 errorState;
    public final K.Z_2 hintState;
    public final W1_2 themeColors;
    public final String placeholder;

    public PageItem(String label, K.Z_2 titleState, K.Z_2 valueState, K2.y_2 scope, AudioPlayer resources,
            z2.a_2 onChange, VoiceModelManager validator, z2.a_2 onDone, K.Z_2 errorState, K.Z_2 hintState,
            W1_2 themeColors, String placeholder) {
        this.label = label;
        this.titleState = titleState;
        this.valueState = valueState;
        this.scope = scope;
        this.resources = resources;
        this.onChange = onChange;
        this.validator = validator;
        this.onDone = onDone;
        this.errorState = errorState;
        this.hintState = hintState;
        this.themeColors = themeColors;
        this.placeholder = placeholder;
    }

    @Override
    public final Object i(Object o1, Object o2, Object o3) {
        v.c_2 itemScope = (v.c_2) o1;
        K.o_2 composer = (K.o_2) o2;
        int changed = ((Number) o3).intValue();
        A2.m_2.e(itemScope, "$this$item");
        // Same skip check as the other item bodies: changed 0x10 with composer.B() true means no
        // row is emitted.
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.R();
        } else {
            K.Z_2 titleState = this.titleState;
            String title = (String) titleState.getValue();
            boolean titleMissing = title == null;
            K.Z_2 valueState = this.valueState;
            // An error flag of true disables the row whatever valueState holds; the row is enabled
            // only when both reads return false.
            boolean enabled = !UpdateScreens.readBooleanState(errorState) && !UpdateScreens.readBooleanStateAlt(valueState);

            // Remembered confirm handler, rebuilt when any of its inputs change
            composer.X(-1224400529);
            // The non-short-circuit | evaluates every comparison, so each of the six inputs is
            // checked on every pass even after one reports a change.
            boolean actionChanged = composer.g(titleState) | composer.g(valueState) | composer.i(scope)
                    | composer.i(resources) | composer.g(onChange) | composer.i(validator);
            Object action = composer.L();
            K.U_2 empty = K.k_2.a;
            if (actionChanged || action == empty) {
                PageItemAction created = new PageItemAction(titleState, resources, onChange, validator, scope,
                        errorState, valueState, hintState, themeColors);
                // The new handler is written back with h0 and also used directly in this pass.
                composer.h0(created);
                action = created;
            }
            z2.a_2 onConfirm = (z2.a_2) action;
            composer.p(false);

            // Remembered finish handler
            composer.X(-1746271574);
            // Uses the same rebuild rule as the confirm handler, keyed on resources and onDone.
            boolean doneChanged = composer.i(resources) | composer.g(onDone);
            Object doneAction = composer.L();
            if (doneChanged || doneAction == empty) {
                doneAction = new PlayerAction(resources, placeholder, onDone, 6);
                composer.h0(doneAction);
            }
            z2.a_2 onFinish = (z2.a_2) doneAction;
            composer.p(false);
            // titleMissing is true only when titleState holds null; an empty string counts as
            // present.
            UpdateScreens.EngineSwitchRow(titleMissing, label, enabled, (kotlin.jvm.functions.Function0) onConfirm, (kotlin.jvm.functions.Function0) onFinish, composer, 0);
        }
        return l2.o_2.a;
    }
}
