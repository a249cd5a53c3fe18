/*
 * Adapts a source flow by wrapping the downstream collector in a SettingsSnapshotMapper and
 * collecting the source into that wrapper. The service is handed to the mapper along with the
 * collector, and index picks which mapper variant is built.
 */
package app.keyboard.ui;

import dev.lexi.keyboard.ime.LexiImeService;

import N2.Deferred2;
import N2.Flow;
import N2.FlowCollector;
import kotlin.coroutines.Continuation;
import q2.CoroutineSingletons;

public final class CollectorLauncher implements Flow {
    public final int index;
    public final Deferred2 source;
    public final LexiImeService service;

    public CollectorLauncher(Deferred2 source, LexiImeService service, int index) {
        this.index = index;
        this.source = source;
        this.service = service;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // The branches differ only in the variant number. Index 0 to 3 passes through unchanged,
        // and any other value, including a negative one, selects variant 4.
        switch (index) {
            case 0:
                source.collect(
                        new SettingsSnapshotMapper(collector, service, 0),
                        continuation);
                // Each branch returns COROUTINE_SUSPENDED once collect has been called.
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 1:
                source.collect(
                        new SettingsSnapshotMapper(collector, service, 1),
                        continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 2:
                source.collect(
                        new SettingsSnapshotMapper(collector, service, 2),
                        continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 3:
                source.collect(
                        new SettingsSnapshotMapper(collector, service, 3),
                        continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            default:
                source.collect(
                        new SettingsSnapshotMapper(collector, service, 4),
                        continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
