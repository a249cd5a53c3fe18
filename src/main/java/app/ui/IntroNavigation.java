/*
 * Implements a no-argument callback for moving through the intro, with the behaviour chosen by the
 * variant fixed at construction. Variant 0 lowers the page count read through g() and variant 1
 * raises it, staying within 0 to 3. When either is already at its bound, it saves TRUE under the
 * "intro" key and sets visible to FALSE. Any other variant restarts the settings load and the
 * wordbook rebuild if their jobs have completed, sets visible to FALSE and advances the page
 * through h(). Every branch that reaches MainActivity.settings throws
 * UninitializedPropertyAccessException if that field is still null.
 */
package app.ui;

import app.lexicon.SettingsLoadLambda;
import app.lexicon.SettingsReader;
import app.lexicon.SettingsStore;
import app.lexicon.UserRepository;
import app.lexicon.WordbookRebuilder;

import dev.lexi.keyboard.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class IntroNavigation implements Function0 {
    /**
     * Selects the branch in invoke: 0 goes back, 1 goes forward, and any other value runs the
     * reload-and-advance path.
     */
    public final int variant;
    public final MainActivity activity;
    public final K.Z_2 visible;
    public final K.e0_2 pageState;

    /**
     * Fixes variant at 2, so invoke always takes the default branch; note that the parameter order
     * differs from the other constructor.
     */
    public IntroNavigation(K.Z_2 visible, K.e0_2 pageState, MainActivity mainActivity) {
        this.variant = 2;
        this.activity = mainActivity;
        this.visible = visible;
        this.pageState = pageState;
    }

    public IntroNavigation(MainActivity mainActivity, K.e0_2 pageState, K.Z_2 visible, int i) {
        this.variant = i;
        this.activity = mainActivity;
        this.pageState = pageState;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.variant) {
            case 0:
                int i2 = MainActivity.$stable;
                K.e0_2 page = this.pageState;
                // Example: when g() returns 2, setCount receives 1 and nothing is saved; only when
                // g() returns 0 does control fall through to save and hide.
                if (page.g() > 0) {
                    MainActivity.setCount((androidx.compose.runtime.MutableIntState) page, page.g() - 1);
                    return unit;
                }
                // Going back from the first page finishes the intro.
                app.settings.SettingsHolder settings = mainActivity.settings;
                if (settings == null) {
                    // The intrinsic throws; the following throw null never runs and only ends the
                    // branch for the Java compiler.
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                ((SettingsReader) settings.reader).copy().source.save(Boolean.TRUE, "intro");
                this.visible.setValue(Boolean.FALSE);
                return unit;
            case 1:
                int i3 = MainActivity.$stable;
                K.e0_2 page2 = this.pageState;
                // 3 is the upper bound: when g() returns 2, setCount receives 3; when it returns
                // 3, the intro is finished instead.
                if (page2.g() < 3) {
                    MainActivity.setCount((androidx.compose.runtime.MutableIntState) page2, page2.g() + 1);
                    return unit;
                }
                // Going forward from the last page finishes the intro.
                app.settings.SettingsHolder settings2 = mainActivity.settings;
                if (settings2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                ((SettingsReader) settings2.reader).copy().source.save(Boolean.TRUE, "intro");
                this.visible.setValue(Boolean.FALSE);
                return unit;
            default:
                MainActivity owner = mainActivity;
                K.Z_2 state2 = this.visible;
                K.e0_2 page3 = this.pageState;
                app.settings.SettingsHolder settings3 = owner.settings;
                if (settings3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                SettingsStore settingsStore = (SettingsStore) settings3.store;
                // Restart the load only when the previous one has finished.
                synchronized (settingsStore) {
                    if (settingsStore.job.isCompleted()) {
                        settingsStore.job = K2.A_2.a();
                        settingsStore.getStatus().setValue(null);
                        SettingsLoadLambda loadTask = new SettingsLoadLambda(settingsStore, null);
                        K2.A_2.v(settingsStore.scope, null, 0, loadTask, 3);
                    }
                }
                // The repository from getInstance(owner) is guarded the same way: a
                // WordbookRebuilder starts only after the old job has completed, and the message
                // is reset to null first.
                UserRepository repository = UserRepository.Companion.getInstance(owner);
                synchronized (repository) {
                    if (repository.job.isCompleted()) {
                        repository.job = K2.A_2.a();
                        repository.getMessage().setValue(null);
                        WordbookRebuilder rebuilder = new WordbookRebuilder(repository, null);
                        K2.A_2.v(repository.scope, null, 0, rebuilder, 3);
                    }
                }
                // h receives g() + 1 with no bound check, unlike variant 1; for example, it
                // receives 4 when g() returns 3.
                state2.setValue(Boolean.FALSE);
                page3.h(page3.g() + 1);
                return unit;
        }
    }
}
