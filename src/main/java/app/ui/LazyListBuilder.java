/*
 * Fills a LazyColumn receiver with the intro screen's items, wrapping each in an S.d_2 with a
 * fixed integer and passing it to v.h_2.n. A header built over pageState comes first, then at most
 * one item chosen by the page value, then an InputModeLambda and a trailing ActionItem that are
 * both built over expandedState.
 */
package app.ui;

import app.update.KeyboardPalette;

import dev.lexi.keyboard.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LazyListBuilder implements Function1 {
    public final K.e0_2 pageState;
    public final MainActivity activity;
    public final K.Z_2 selectedOption;
    public final KeyboardPalette actions;
    public final K.Z_2 expandedState;

    public LazyListBuilder(K.e0_2 pageState, MainActivity mainActivity, K.Z_2 mutableState, KeyboardPalette keyboardPalette, K.Z_2 mutableState2) {
        this.pageState = pageState;
        this.activity = mainActivity;
        this.selectedOption = mutableState;
        this.actions = keyboardPalette;
        this.expandedState = mutableState2;
    }

    @Override
    public final Object invoke(Object arg) {
        // The argument must be the LazyColumn receiver; the cast throws for any other type and the
        // check throws on null.
        v.h_2 lazyColumn = (v.h_2) arg;
        Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
        v.h_2.n(lazyColumn, new S.d_2(-104660246, new PageHeaderItem(this.pageState, 0), true), 3);
        K.e0_2 page = this.pageState;
        int i = MainActivity.$stable;
        int current = page.g();
        MainActivity mainActivity = this.activity;
        // The middle item depends on the current intro page.
        if (current == 1) {
            v.h_2.n(lazyColumn, new S.d_2(-705999134, new SetupPageItem(mainActivity, 0), true), 3);
        } else if (current == 2) {
            v.h_2.n(lazyColumn, new S.d_2(746099915, new ActionItem(mainActivity, this.selectedOption, 0), true), 3);
        } else if (current == 3) {
            v.h_2.n(lazyColumn, new S.d_2(-1772131606, new InputTestLambda(this.actions, 0), true), 3);
        }
        // These two items are added on every page, and both capture the same expandedState.
        v.h_2.n(lazyColumn, new S.d_2(996775841, new InputModeLambda(this.pageState, mainActivity, this.expandedState, 0), true), 3);
        v.h_2.n(lazyColumn, new S.d_2(407841314, new ActionItem(mainActivity, this.expandedState, 1), true), 3);
        return Unit.INSTANCE;
    }
}
