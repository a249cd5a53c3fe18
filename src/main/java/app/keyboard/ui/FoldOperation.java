/*
 * Two-argument function whose $r8$classId picks the behaviour. Ids 0 and 1 only check their
 * arguments and return Unit. Id 2 calls the given callback with null. Id 3 joins coroutine context
 * elements into a comma-separated string. Any other id merges an element into an accumulated
 * CoroutineContext and keeps a ContinuationInterceptor apart from the rest.
 */
package app.keyboard.ui;

import app.lexicon.Sense;
import app.prediction.ManifestEntry;
import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FoldOperation implements Function2 {
    public final int $r8$classId;

    public FoldOperation(int i) {
        this.$r8$classId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        switch (this.$r8$classId) {
            case 0:
                String text = (String) obj;
                ((Long) obj2).longValue();
                Intrinsics.checkNotNullParameter(text, "<unused var>");
                return Unit.INSTANCE;
            case 1:
                ManifestEntry stub = (ManifestEntry) obj;
                String str = (String) obj2;
                Intrinsics.checkNotNullParameter(stub, "<unused var>");
                Intrinsics.checkNotNullParameter(str, "<unused var>");
                return Unit.INSTANCE;
            case 2:
                Sense picked = (Sense) obj;
                Function1 callback = (Function1) obj2;
                Intrinsics.checkNotNullParameter(picked, "<unused var>");
                Intrinsics.checkNotNullParameter(callback, "callback");
                // The callback always receives null, whatever picked is.
                callback.invoke(null);
                return Unit.INSTANCE;
            case 3:
                String acc = (String) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // The first element starts the string without a separator, so folding A then B
                // gives "A, B".
                if (acc.length() == 0) {
                    return element.toString();
                }
                return acc + ", " + element;
            default:
                CoroutineContext acc2 = (CoroutineContext) obj;
                CoroutineContext.Element element2 = (CoroutineContext.Element) obj2;
                Intrinsics.checkNotNullParameter(acc2, "acc");
                Intrinsics.checkNotNullParameter(element2, "element");
                // The element's key is removed from the accumulator first, so a newer element
                // replaces an older one with the same key.
                CoroutineContext minusKey = acc2.minusKey(element2.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                // If nothing else remains, the element alone is the resulting context.
                if (minusKey == emptyCoroutineContext) {
                    return element2;
                }
                ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
                ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) minusKey.get(key);
                // When an interceptor is present, it is taken out of the rest and passed as the
                // first argument of the outermost p2.b_2, so it never ends up nested under the new
                // element.
                if (continuationInterceptor == null) {
                    obj3 = new p2.b_2(element2, minusKey);
                } else {
                    CoroutineContext minusKey2 = minusKey.minusKey(key);
                    if (minusKey2 == emptyCoroutineContext) {
                        obj3 = new p2.b_2(continuationInterceptor, element2);
                    } else {
                        obj3 = new p2.b_2(continuationInterceptor, new p2.b_2(element2, minusKey2));
                    }
                }
                return (CoroutineContext) obj3;
        }
    }
}
