package composition;

import stubs.Bind;

/** Stands for androidx.compose.runtime.Composer (as used by a compiled-form composable). */
@Bind("androidx.compose.runtime.Composer")
public interface GroupComposer {
    /** startRestartGroup(int) */
    @Bind("startRestartGroup")
    GroupComposer startGroup(int key);

    /** endRestartGroup() */
    @Bind("endRestartGroup")
    RestartScope endGroup();

    /** changed(boolean) */
    boolean changed(boolean value);

    /** changed(Object) */
    @Bind("changed")
    boolean changedValue(Object value);

    /** changedInstance(Object) */
    boolean changedInstance(Object value);

    /** shouldExecute(boolean parametersChanged, int flags), called with the arguments swapped */
    default boolean shouldExecute(int flags, boolean parametersChanged) {
        return ((androidx.compose.runtime.Composer) (Object) this).shouldExecute(parametersChanged, flags);
    }

    /** skipToGroupEnd() */
    void skipToGroupEnd();

    /** rememberedValue() */
    Object rememberedValue();

    /** updateRememberedValue(Object) */
    void updateRememberedValue(Object value);
}
