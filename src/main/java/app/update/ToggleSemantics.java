/*
 * Sets one semantics value made of a fixed prefix followed by the model's name. Mode 0 uses the
 * first prefix, and every other mode value uses the second.
 */
package app.update;

public final class ToggleSemantics
implements z2.c_2
{
	public final int mode;
	public final LocalModelPresentation config;
	
	public ToggleSemantics(LocalModelPresentation config, int i)
	{
		this.mode = i;
		this.config = config;
	}
	
	@Override
	public final Object l(Object object) {
		// Any mode other than 0 falls to the default branch, so only 0 picks the first prefix.
		int i = this.mode;
		D0.j_2 semantics = (D0.j_2) object;

		switch(i) {
			case 0:
				A2.m_2.e(semantics, "$this$semantics");
				D0.t_2.d(semantics,"\u542f\u7528" + this.config.name);
				return l2.o_2.a;
			default:
				A2.m_2.e(semantics, "$this$semantics");
				D0.t_2.d(semantics,"\u8bd5\u542c" + this.config.name);
				return l2.o_2.a;
		}
	}
}
