package callbacks;

import stubs.Bind;

/** Stands for kotlin.jvm.functions.Function0. */
@Bind("kotlin.jvm.functions.Function0")
public interface ClickHandler {
    /** invoke() */
    default Object invoke() {
        // This calls handle, which calls back here; Function0 leaves invoke abstract.
        return handle();
    }

    /** invoke() */
    @Bind("invoke")
    default Object handle() {
        return invoke();
    }
}
