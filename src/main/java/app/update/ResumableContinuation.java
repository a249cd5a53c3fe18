/*
 * Carries the suspended state of syncAccount: n saves the resumed value in result, sets only the
 * sign bit of label, then re-enters SettingsScreens.syncAccount with this object.
 */
package app.update;

import app.cloud.CloudLogin;
import app.cloud.WordbookRepository;

public final class ResumableContinuation extends r2.c_2 {

    public WordbookRepository settings;

    public CloudLogin account;
    public Object result;
    public int label;

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SettingsScreens.syncAccount(null, this);
    }

    public ResumableContinuation(p2.c_2 continuation) {
        super(continuation);
    }
}
