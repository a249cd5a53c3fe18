/*
 * Coroutine body that captures a candidate list, a text and a sequence number. When resumed, it
 * runs a LayoutCacheLoader built from them through LexiImeService.runWithSession and returns that
 * call's result. create copies the captures into a fresh instance each time, so the same lambda
 * can be started more than once.
 */
package app.keyboard.ui;

import dev.lexi.keyboard.ime.LexiImeService;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class CandidateLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LexiImeService this$0;
    public final List $items;
    public final String $text;
    public final long $seq;

    public CandidateLoadCoroutine(LexiImeService lexiImeService, List list, String str, long j, Continuation continuation) {
        super(2, continuation);
        this.this$0 = lexiImeService;
        this.$items = list;
        this.$text = str;
        this.$seq = j;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.$text;
        long j = this.$seq;
        return new CandidateLoadCoroutine(this.this$0, this.$items, str, j, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, never stored, and the new instance starts with Unit as
        // its resume value.
        return ((CandidateLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A failure delivered as the resume result is rethrown here, before the loader is built.
        ResultKt.throwOnFailure(obj);
        List list = this.$items;
        String str = this.$text;
        long j = this.$seq;
        LexiImeService lexiImeService = this.this$0;
        // $items, $text and $seq reach the loader unchanged, together with the service that runs
        // it.
        return LexiImeService.runWithSession(lexiImeService, new LayoutCacheLoader(list, str, j, lexiImeService));
    }
}
