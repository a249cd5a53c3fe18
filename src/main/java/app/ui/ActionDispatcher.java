package app.ui;

import app.audio.TtsSpeaker;
import dev.lexi.keyboard.MainActivity;

/**
 * Function references without arguments (also named KotlinFunction): cases 0 and 2 are MainActivity's
 * openImeSettings, cases 1 and 3 its picker, case 4 the keyboard panels' close action, which stops the speech a panel
 * started.
 */
public final class ActionDispatcher extends A2.j_2 implements z2.a_2 {
    public final int caseIndex;

    public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, flags, owner, receiver, name, signature);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object a() {
        if (this.caseIndex == 4) {
            ((TtsSpeaker) this.receiver).stopSpeaking();
            return l2.o_2.a;
        }
        MainActivity activity = (MainActivity) this.receiver;
        if (this.caseIndex == 0 || this.caseIndex == 2) {
            activity.openImeSettings();
        } else {
            activity.picker();
        }
        return l2.o_2.a;
    }
}
