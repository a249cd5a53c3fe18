/*
 * Runs one lookup of a key against LearningDatabase as a suspendable two-argument function. f
 * makes a fresh copy bound to a new scope, j calls f and then n, and n does the work. n opens the
 * database, loads senses for the key, and enriches the chosen one when there is one. The database
 * is closed in every case.
 */
package app.lexicon;

import android.content.Context;

public final class HintReadContinuation extends r2.i_2 implements z2.e_2 {

    public final String key;
    public final UserRepository store;
    public Object scope;

    public HintReadContinuation(UserRepository store, String str, p2.c_2 continuation) {
        super(2, continuation);
        this.store = store;
        this.key = str;
    }

    @Override
    public final p2.c_2 f(Object obj, p2.c_2 continuation) {
        HintReadContinuation hintReadContinuation = new HintReadContinuation(this.store, this.key, continuation);
        hintReadContinuation.scope = obj;
        return hintReadContinuation;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((HintReadContinuation) f((K2.y_2) obj, (p2.c_2) obj2)).n(l2.o_2.a);
    }

    @Override
    public final Object n(Object obj) {
        Object obj2;
        C2.a_2.K(obj);
        K2.y_2 coroutineScope = (K2.y_2) this.scope;
        UserRepository userRepository = this.store;
        String str = this.key;
        try {
            Context contextAccess$getApp$p = userRepository.appContext;
            A2.m_2.d(contextAccess$getApp$p, "access$getApp$p(...)");
            LearningDatabase dictionaryDatabase = new LearningDatabase(contextAccess$getApp$p);
            try {
                // Any Throwable, including one thrown by close, ends up in obj2 through C2.a_2.n.
                // A result that is an l2.j_2 is then returned as null, so callers get null both
                // for a missing sense and for such a result.
                Sense sense = (Sense) m2.m_2.h0(dictionaryDatabase.loadSenses(n0.c_2.G(str)));
                if (sense != null) {
                    obj2 = dictionaryDatabase.enrich(sense);
                } else {
                    obj2 = null;
                }
            } finally {
                dictionaryDatabase.close();
            }
        } catch (Throwable th) {
            obj2 = C2.a_2.n(th);
        }
        if (obj2 instanceof l2.j_2) {
            return null;
        }
        return obj2;
    }
}
