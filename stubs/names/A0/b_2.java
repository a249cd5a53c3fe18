package A0;

import android.content.Context;

import androidx.compose.ui.layout.PinnableContainerKt;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.datastore.preferences.PreferenceDataStoreFile;

import kotlin.jvm.functions.Function0;

/**
 * R8-merged lambda class. Kind 13 is the observeReads block of androidx.compose.foundation.FocusableNode's pinning
 * ({ ref.element = currentValueOf(LocalPinnableContainer) }); kind 14 is the produceFile lambda of
 * androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate ({ applicationContext.preferencesDataStoreFile(name) }).
 * Not bound. The DataStore name was folded away by R8; "settings" is the plainest name for the settings store.
 */
public final class b_2 implements Function0 {
    public final int kind;
    public final Object a;
    public final Object b;

    public b_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    /**
     * kind 13: ref.element = currentValueOf(node, LocalPinnableContainer); kind 14:
     * preferencesDataStoreFile(applicationContext, "settings")
     */
    @Override
    public Object invoke() {
        if (kind == 13) {
            ((kotlin.jvm.internal.Ref.ObjectRef) a).element = CompositionLocalConsumerModifierNodeKt.currentValueOf(
                    (CompositionLocalConsumerModifierNode) b, PinnableContainerKt.getLocalPinnableContainer());
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 14) {
            return PreferenceDataStoreFile.preferencesDataStoreFile((Context) a, "settings");
        }
        throw new UnsupportedOperationException("A0.b_2 kind " + kind);
    }
}
