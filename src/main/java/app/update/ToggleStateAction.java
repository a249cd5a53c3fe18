/*
 * Applies one fixed change to a `MutableState` when invoked, chosen by `mode`. Modes 0 and 10 set
 * false. Modes 1, 2 and any other unlisted value flip a boolean. Modes 3, 5 to 9, 11 and 12 set
 * null. Mode 4 leaves the state unchanged and returns `ComposerUpdater.s` applied to the stored
 * login's username, or to null.
 */
package app.update;

import app.cloud.CloudLogin;

// mode selects which change this action applies to the state
public final class ToggleStateAction implements functions.ClickHandler {
    public final int mode;
    public final runtime.MutableState state;

    public ToggleStateAction(runtime.MutableState mutableState, int i) {
        this.mode = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Stays null and is used as the username for mode 4 when no login is stored.
        String str = null;
        core.Unit unit = core.Unit.a;
        runtime.MutableState mutableState = this.state;
        switch (this.mode) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 1:
                // Flips the value read through `SettingsSheetContent.readFlag` rather than calling
                // `getValue` directly.
                mutableState.setValue(Boolean.valueOf(SettingsSheetContent.readFlag((K.Z_2) mutableState) ^ true));
                break;
            case 2:
                // Unboxing throws `NullPointerException` if the state holds null.
                mutableState.setValue(Boolean.valueOf(((Boolean) mutableState.getValue()).booleanValue() ^ true));
                break;
            case 3:
                mutableState.setValue(null);
                break;
            case 4:
                CloudLogin cloudLogin = (CloudLogin) mutableState.getValue();
                // Returns early instead of falling through to the `Unit` at the end.
                return runtime.ComposerUpdater.s(cloudLogin != null ? cloudLogin.user.username : str);
            case 5:
                mutableState.setValue(null);
                break;
            case 6:
                mutableState.setValue(null);
                break;
            case 7:
                mutableState.setValue(null);
                break;
            case 8:
                mutableState.setValue(null);
                break;
            case 9:
                mutableState.setValue(null);
                break;
            case 10:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 11:
                mutableState.setValue(null);
                break;
            case 12:
                mutableState.setValue(null);
                break;
            default:
                Object styles = KeyboardComposables.styleOptions;
                mutableState.setValue(Boolean.valueOf(((Boolean) mutableState.getValue()).booleanValue() ^ true));
                break;
        }
        return unit;
    }
}
