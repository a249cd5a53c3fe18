package nodes;

import stubs.Bind;

/** Stands for kotlin.jvm.functions.Function0 (the ComposeUiNode constructor function). */
@Bind("kotlin.jvm.functions.Function0")
public interface NodeFactory extends kotlin.jvm.functions.Function0 {
}
