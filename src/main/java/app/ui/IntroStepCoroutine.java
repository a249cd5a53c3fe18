/*
 * Saves the current intro step from a shared counter into settings under introStep, clamped to the
 * range 0 to 3. invoke builds a new instance with create and runs its body once, returning Unit;
 * the body has no suspension point.
 */
package app.ui;

import app.lexicon.SettingsReader;
import dev.lexi.keyboard.MainActivity;

import A2.Intrinsics;
import K.AttemptCounter;
import C2.ResultKt;
import K2.CoroutineScope2;
import M1.RangesKt;
import app.settings.SettingsHolder;
import l2.Unit;
import p2.Continuation;
import r2.SuspendLambda;
import z2.Function2;

public final class IntroStepCoroutine extends SuspendLambda implements Function2 {
    public final MainActivity activity;
    public final AttemptCounter stepCounter;
    public IntroStepCoroutine(MainActivity context, AttemptCounter attemptCounter, Continuation continuation) {
        super(2, continuation);
        this.activity = context;
        this.stepCounter = attemptCounter;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        return new IntroStepCoroutine(this.activity, this.stepCounter, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        IntroStepCoroutine coroutine = (IntroStepCoroutine) create((CoroutineScope2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SettingsHolder settingsHolder = this.activity.settings;
        // settings is late-initialized on the activity; if it is still null, the
        // uninitialized-property error is thrown and nothing is saved.
        if (settingsHolder != null) {
            int count = this.stepCounter.getCount();
            // The save goes through the source of a copy taken from the holder's reader.
            SettingsReader settingsReaderCopy = ((SettingsReader) settingsHolder.reader).copy();
            // Out-of-range counts are pinned to the nearest end, e.g. 5 saves 3 and -1 saves 0.
            Integer step = RangesKt.coerceIn(count, 0, 3);
            settingsReaderCopy.source.save(step, "introStep");
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("settings");
        throw null;
    }
}
