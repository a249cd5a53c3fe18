/*
 * Runs as a two-step state machine kept in label: invoke makes a fresh copy through create and
 * starts it at step 0, which calls the block with this object as its continuation. If the block
 * finishes at once the task returns Unit; if it suspends, its later resumption re-enters at step
 * 1.
 */
package app.keyboard.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The coroutine that KeyboardPanels.launchInScope launches: it runs the suspend block once. */
public final class EmojiSaveTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $block;
    public final KeyboardPanels this$0;
    /**
     * 0 before the block is called, 1 after; any other value means invokeSuspend ran out of order
     * and throws.
     */
    public int label;

    public EmojiSaveTask(Function1 block, KeyboardPanels keyboardPanels, Continuation continuation) {
        super(2, continuation);
        this.$block = block;
        this.this$0 = keyboardPanels;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per start keeps label at 0; the scope argument is not kept.
        return new EmojiSaveTask(this.$block, this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((EmojiSaveTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Set before the call, so a resumption after suspension lands in case 1 instead of
                // calling the block again.
                this.label = 1;
                if (this.$block.invoke(this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                // The block's outcome arrives in obj: a failure is rethrown, a value is dropped
                // and Unit returned.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
