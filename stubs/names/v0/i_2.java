package v0;

import kotlin.jvm.functions.Function0;

import stubs.Bind;

/** Stands for kotlin.jvm.functions.Function0 (the node factory of ComposeUiNode.Companion.getConstructor()). */
@Bind("kotlin.jvm.functions.Function0")
public interface i_2 extends Function0 {
}
