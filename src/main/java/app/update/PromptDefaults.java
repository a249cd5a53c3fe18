/*
 * Keeps one static S.d_2 built from key 227922248, PromptContent.closeIcon and false.
 */
package app.update;

public abstract class PromptDefaults {
    public static final S.d_2 defaultStyle = new S.d_2(227922248, PromptContent.closeIcon, false);
}
