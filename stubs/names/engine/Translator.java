package engine;

import stubs.Bind;

/**
 * Stands for kotlin.jvm.functions.Function1: the function whose input CommonUtils.translateInChunks splits
 * when it throws app.audio.IllegalSoundArgumentException (notes/media.md B.4).
 */
@Bind("kotlin.jvm.functions.Function1")
public interface Translator {
    /** invoke(Object) */
    @Bind(value = "invoke", desc = "(Ljava/lang/Object;)Ljava/lang/Object;")
    String translate(String text);
}
