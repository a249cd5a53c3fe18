/*
 * Sets one semantics value on the receiver. The value joins the model's name, a fixed separator,
 * one of two fixed phrases chosen by enabled, and a fixed trailing phrase.
 */
package app.update;

public final class StatusSemantics
implements z2.c_2
{
	public final LocalModelPresentation config;
	public final boolean enabled;
	
	public StatusSemantics(LocalModelPresentation config, boolean enabled)
	{
		this.config = config;
		this.enabled = enabled;
	}
	
	@Override
	public final Object l(Object object) {
		D0.j_2 semantics = (D0.j_2) object;
		A2.m_2.e(semantics, "$this$semantics");
		// The separator escape appears twice: after the name and before the trailing phrase.
		D0.t_2.d(semantics, this.config.name + "\uff0c" + (this.enabled ? "\u5df2\u542f\u7528" : "\u672a\u542f\u7528") + "\uff0c\u67e5\u770b\u8be6\u60c5");
		return l2.o_2.a;
	}
}
