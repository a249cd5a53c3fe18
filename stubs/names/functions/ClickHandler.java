package functions;

import stubs.Bind;

/** Stands for kotlin.jvm.functions.Function0. */
@Bind("kotlin.jvm.functions.Function0")
public interface ClickHandler extends z2.a_2 {
    /** invoke() */
    default Object invoke() {
        return run();
    }

    /** invoke() */
    @Bind("invoke")
    default Object run() {
        return load();
    }

    /** invoke() */
    @Bind("invoke")
    default Object load() {
        return invoke();
    }

    /** invoke() */
    @Bind("invoke")
    default Object a() {
        return invoke();
    }
}
