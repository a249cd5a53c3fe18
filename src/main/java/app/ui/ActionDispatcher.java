package app.ui;

import app.audio.TtsSpeaker;

/**
 * A function reference without arguments (Function0) on a bound receiver; kind picks the body.
 * Kind 2: the keyboard panels' close action, which stops the speech a panel started.
 */
public final class ActionDispatcher extends A2.j_2 implements z2.a_2 {
    public final int kind;

    public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (kind == 2) {
            ((TtsSpeaker) getBoundReceiver()).stopSpeaking();
        }
        return kotlin.Unit.INSTANCE;
    }
}
