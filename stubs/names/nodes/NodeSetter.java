package nodes;

import stubs.Bind;

/** Stands for kotlin.jvm.functions.Function2 (a ComposeUiNode property setter). */
@Bind("kotlin.jvm.functions.Function2")
public interface NodeSetter extends kotlin.jvm.functions.Function2 {
}
