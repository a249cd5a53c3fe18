/*
 * Zero-argument action whose $r8$classId picks one of three behaviours, each returning Unit. Id 0
 * passes code to a Function1 held in a Ref.ObjectRef. Id 1 dismisses the service state only if
 * code still equals the service's inputSession. Any other id schedules work on a TranslatePanel
 * with code.
 */
package app.keyboard.ui;

import dev.lexi.keyboard.ime.LexiImeService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CandidateClickAction implements Function0 {
    public final int $r8$classId;
    public final Object f$0;
    public final int code;

    /**
     * Mind the argument order: code comes first and the class id second. f$0 must be of the type
     * that id expects, or invoke fails with a ClassCastException.
     */
    public CandidateClickAction(int i, int i2, Object obj) {
        this.$r8$classId = i2;
        this.f$0 = obj;
        this.code = i;
    }

    public CandidateClickAction(int code, LexiImeService service) {
        this.$r8$classId = 1;
        this.code = code;
        this.f$0 = service;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                Object obj = this.f$0;
                Object obj2 = ((Ref.ObjectRef) obj).element;
                // The Ref may be filled in after this action is built; invoking before then throws
                // an uninitialized-property exception naming "choose".
                if (obj2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("choose");
                    throw null;
                }
                ((Function1) obj2).invoke(Integer.valueOf(this.code));
                return Unit.INSTANCE;
            case 1:
                Object obj3 = this.f$0;
                // code works as a session stamp: with code 3 and inputSession already moved to 4,
                // the stale action does nothing.
                if (this.code == ((LexiImeService) obj3).inputSession) {
                    ((LexiImeService) obj3).getState().dismiss();
                }
                return Unit.INSTANCE;
            default:
                Object obj4 = this.f$0;
                TranslatePanel.scheduleWhenReady((TranslatePanel) obj4, 1, this.code, null, null, 12);
                return Unit.INSTANCE;
        }
    }
}
