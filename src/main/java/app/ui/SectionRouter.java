/*
 * Routes the activity to a screen named by the intent's section extra, once per run of this
 * coroutine body. invokeSuspend reads the extra, switches on its hash and confirms the match with
 * equals. For a recognised name it writes the matching title, filter, settings-visible or section
 * state and passes false for the drawer state through MainActivity.setFlag. The extra is removed
 * afterwards whether it matched or not. create copies the captured states into a fresh instance,
 * and invoke runs that instance to completion at once and returns Unit.
 */
package app.ui;

import android.app.Activity;

import concurrency.CoroutineScope;
import coroutines.Continuation;
import dev.lexi.keyboard.MainActivity;
import functions.Function2;
import internal.SuspendLambda;
import lang.Unit;
import runtime.MutableState;

public final class SectionRouter extends SuspendLambda implements Function2 {
    public final MainActivity this_MainActivity;
    /**
     * Shared UI states owned by the caller; this class only writes to them.
     */
    public final MutableState $titleState;
    public final MutableState $filterState;
    public final MutableState $drawerState;
    public final MutableState $settingsVisibleState;
    public final MutableState $sectionState;

    public SectionRouter(MainActivity mainActivity, MutableState titleState, MutableState filterState, MutableState drawerState, MutableState settingsVisibleState, MutableState sectionState, Continuation continuation) {
        super(2, continuation);
        this.this_MainActivity = mainActivity;
        this.$titleState = titleState;
        this.$filterState = filterState;
        this.$drawerState = drawerState;
        this.$settingsVisibleState = settingsVisibleState;
        this.$sectionState = sectionState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState settingsVisibleState = this.$settingsVisibleState;
        MutableState sectionState = this.$sectionState;
        return new SectionRouter(this.this_MainActivity, this.$titleState, this.$filterState, this.$drawerState, settingsVisibleState, sectionState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The scope argument is not kept. A new instance is built from the same captured states
        // and run straight through, and Unit is returned whatever invokeSuspend produces.
        SectionRouter router = (SectionRouter) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        router.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        C2.a_2.K(obj);
        Activity activity = this.this_MainActivity;
        String stringExtra = activity.getIntent().getStringExtra("section");
        route:
        {
            if (stringExtra != null) {
                int hashCode = stringExtra.hashCode();
                MutableState drawerState = this.$drawerState;
                MutableState titleState = this.$titleState;
                // After a hash match, each case still compares the full string, because different
                // strings can share a hash.
                switch (hashCode) {
                    case -886902043:
                        // "剪贴板设置" only makes the settings page visible; it does not set the
                        // section state.
                        if (!stringExtra.equals("剪贴板设置")) {
                            break route;
                        }
                        titleState.setValue("设置");
                        this.$settingsVisibleState.setValue(Boolean.TRUE);
                        MainActivity.setFlag(drawerState, false);
                        break route;
                    case -328975818:
                        if (!stringExtra.equals("账号与同步")) {
                            break route;
                        }
                        // The names in these cases skip the title-specific cases and fall through
                        // to the shared settings tail below.
                        break;
                    case 964666:
                        if (!stringExtra.equals("登录")) {
                            break route;
                        }
                        break;
                    case 677666959:
                        if (!stringExtra.equals("反馈建议")) {
                            break route;
                        }
                        break;
                    case 696743009:
                        if (!stringExtra.equals("在线模型")) {
                            break route;
                        }
                        break;
                    case 825278241:
                        if (!stringExtra.equals("检查更新")) {
                            break route;
                        }
                        break;
                    case 831939471:
                        if (!stringExtra.equals("模型管理")) {
                            break route;
                        }
                        titleState.setValue("本地模型");
                        // "模型管理" is the only case that also writes the filter state, setting it to
                        // all.
                        this.$filterState.setValue("all");
                        MainActivity.setFlag(drawerState, false);
                        break route;
                    case 937526190:
                        if (!stringExtra.equals("皮肤市场")) {
                            break route;
                        }
                        titleState.setValue("皮肤中心");
                        MainActivity.setFlag(drawerState, false);
                        break route;
                    case 1167698006:
                        if (!stringExtra.equals("键盘外观")) {
                            break route;
                        }
                        titleState.setValue("皮肤中心");
                        MainActivity.setFlag(drawerState, false);
                        break route;
                    // Unrecognised names leave every state untouched.
                    default:
                        break route;
                }
                // The remaining known sections open inside the settings page
                titleState.setValue("设置");
                // The section is read from the intent again. It gives the same string, because the
                // extra is only removed after this block.
                this.$sectionState.setValue(activity.getIntent().getStringExtra("section"));
                MainActivity.setFlag(drawerState, false);
            }
        }
        // Clearing the extra after routing stops a later run on the same intent from opening the
        // section again.
        activity.getIntent().removeExtra("section");
        return Unit.INSTANCE;
    }
}
