package functions;

import stubs.Bind;

/** Stands for kotlin.jvm.functions.Function0 (and is one, so that Java passes it where a Function0 is taken). */
@Bind("kotlin.jvm.functions.Function0")
public interface ClickHandler extends z2.a_2, kotlin.jvm.functions.Function0 {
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
