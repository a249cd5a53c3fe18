package v0;

import kotlin.jvm.functions.Function2;

import stubs.Bind;

/** Stands for kotlin.jvm.functions.Function2 (a node property setter of ComposeUiNode.Companion). */
@Bind("kotlin.jvm.functions.Function2")
public interface h_2 extends Function2 {
}
