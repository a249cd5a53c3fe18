/*
 * Composes the detail sheet for one dictionary entry. A header row holds an icon button. A
 * scrollable body shows the word, optional phonetic and tag lines, the non-blank definition lines
 * and an archived notice. A final row holds two action buttons. Click handlers and state are kept
 * in remember slots keyed on the objects they capture, so they are rebuilt only when those inputs
 * change. The save button is disabled while a busy flag is true; that flag is created per entry id
 * and handed to the save handler together with the scope, repository, entry and activity.
 */
package app.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.lexicon.Sense;
import app.lexicon.UserRepository;
import app.update.KeyboardPalette;
import app.update.UpdateScreens;

import callbacks.CandidateListener;
import callbacks.ClickHandler;
import callbacks.ComposeContent3;
import callbacks.Function2;
import colors.Colors;
import units.Units;
import coroutines.CoroutineScope2;
import fonts.FontWeights;
import helpers.ComposeHelpers;
import kotlincore.Unit;
import kotlinjvm.Checks;
import kotlinjvm.Helpers;
import lambdas.Lambdas;
import layouts.Arrangements;
import layouts.ColumnPolicy;
import layouts.Columns;
import layouts.HorizontalArrangement;
import layouts.RowContent;
import layouts.RowPolicy;
import layouts.Rows;
import layouts.SpacedBy;
import layouts.Spacers;
import material.ButtonKt;
import material.TextKtAlias;
import modifiers.Alignments;
import modifiers.HorizontalAlignment;
import modifiers.Materializer;
import modifiers.Modifier;
import modifiers.ModifierRoot;
import modifiers.VerticalAlignment;
import nodes.NodeFactory;
import nodes.NodeOps;
import nodes.NodeSetter;
import runtime.Composer;
import runtime.ComposerUpdater;
import runtime.CompositionLocalMap;
import runtime.EmptyValue;
import runtime.Markers;
import runtime.MutableValue;
import scroll.ComposeScope;
import semantics.Semantics;
import text.TextUtil;

import dev.lexi.keyboard.MainActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

/**
 * Holds the inputs captured for one composition of the sheet; they are read only inside invoke.
 */
public final class WordDetailSheet implements ComposeContent3 {



    public final KeyboardPalette theme;



    public final Sense entry;



    public final MainActivity activity;



    public final MutableValue noticeState;



    public final CoroutineScope2 scope;



    public final UserRepository repository;



    public final Set savedIds;







    public WordDetailSheet(KeyboardPalette theme, Sense entry, MainActivity activity, MutableValue noticeState, CoroutineScope2 scope, UserRepository repository, Set savedIds) {

        this.theme = theme;

        this.entry = entry;

        this.activity = activity;

        this.noticeState = noticeState;

        this.scope = scope;

        this.repository = repository;

        this.savedIds = savedIds;

    }







    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {

        Composer composer = (Composer) obj2;

        int intValue = ((Number) obj3).intValue();

        // Uses the same flag test as the other composable lambdas: 16 or 18 with a skipping
        // composer returns early without emitting anything.
        if ((intValue & 17) == 16 && composer.getSkipping()) {

            composer.skipToGroupEnd();

            return Unit.INSTANCE;

        }

        KeyboardPalette keyboardPalette = this.theme;

        // The palette's dark flag is passed on first, before any node is emitted.
        UpdateScreens.ApplyViewState(keyboardPalette.dark, composer, 0);

        ComposeScope scrollState = ComposeHelpers.rememberScroll(composer);

        Sense sense = this.entry;

        // This remember pattern is used throughout. A new value is built and stored only when a
        // key changed or the slot still holds the empty marker, as it does on first composition;
        // otherwise the stored instance is reused.
        composer.startReplaceableGroup(5004770);

        boolean changed = composer.changed(scrollState);

        Object rememberedValue = composer.rememberedValue();

        EmptyValue empty = Markers.EMPTY;

        if (changed || rememberedValue == empty) {

            rememberedValue = new DelayCoroutine(scrollState, null);

            composer.updateRememberedValue(rememberedValue);

        }

        Function2 function2 = (Function2) rememberedValue;

        composer.endGroup(false);

        String entryId = sense.id;

        // Receives the entry id as its key and the remembered block that holds scrollState.
        ComposerUpdater.launchedEffect(composer, entryId, function2);

        ModifierRoot companion = ModifierRoot.INSTANCE;

        var modifier = androidx.compose.foundation.layout.c_2.a;

        Modifier sheetModifier = (Modifier) androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.e(modifier, 0.0f, 560, 1), 28, 10);

        HorizontalArrangement startArrangement = Arrangements.start;

        SpacedBy spacing = new SpacedBy(14);

        HorizontalAlignment columnAlignment = Alignments.start;

        ColumnPolicy columnPolicy = Columns.measurePolicy(spacing, columnAlignment, composer, 6);

        int keyHash = composer.compositeKeyHash;

        CompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();

        Modifier materialized = Materializer.materialize(composer, sheetModifier);

        NodeFactory factory = NodeOps.constructor;

        // Opens the outer column node with spacing of 14. It stays open until the final
        // endGroup(true), so the header row, scroll column, action row and last spacer are all its
        // children.
        composer.startReusableNode();

        if (composer.inserting) {

            composer.createNode(factory);

        } else {

            composer.useNode();

        }

        NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;

        ComposerUpdater.set(composer, columnPolicy, setMeasurePolicy);

        NodeSetter setLocals = NodeOps.setLocals;

        ComposerUpdater.set(composer, currentCompositionLocalScope, setLocals);

        NodeSetter setKeyHash = NodeOps.setKeyHash;

        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {

            Helpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);

        }

        NodeSetter setModifier = NodeOps.setModifier;

        ComposerUpdater.set(composer, materialized, setModifier);

        // In the header row, a weighted spacer with fill takes the free width, so the icon button
        // that follows sits at the row's end.
        VerticalAlignment rowAlignment = Alignments.centerVertically;

        RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.start, rowAlignment, composer, 48);

        int keyHash2 = composer.compositeKeyHash;

        CompositionLocalMap currentCompositionLocalScope2 = composer.currentCompositionLocalScope();

        Modifier materialized2 = Materializer.materialize(composer, modifier);

        composer.startReusableNode();

        if (composer.inserting) {

            composer.createNode(factory);

        } else {

            composer.useNode();

        }

        ComposerUpdater.set(composer, rowPolicy, setMeasurePolicy);

        ComposerUpdater.set(composer, currentCompositionLocalScope2, setLocals);

        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash2))) {

            Helpers.updateKeyHash(keyHash2, composer, keyHash2, setKeyHash);

        }

        ComposerUpdater.set(composer, materialized2, setModifier);

        // weight is fixed at 1.0, so this guard and the repeated one before the scroll column
        // never reach the error helper.
        double weight = 1.0f;

        if (!(weight > 0.0)) {

            u.a_2.a("invalid weight; must be greater than zero");

        }

        Spacers.spacer(composer, new LayoutWeightElement(1.0f, true));

        composer.startReplaceableGroup(-1633490746);

        MainActivity activity = this.activity;

        boolean changed2 = composer.changedInstance(activity);

        Object rememberedValue2 = composer.rememberedValue();

        if (changed2 || rememberedValue2 == empty) {

            // Rebuilt only when the activity instance changes. noticeState is cast to K.Z_2 here,
            // so a MutableValue of another class fails when the handler is first built.
            rememberedValue2 = new SpeakerIntroAction(activity, (K.Z_2) this.noticeState, 6);

            composer.updateRememberedValue(rememberedValue2);

        }

        ClickHandler clickHandler = (ClickHandler) rememberedValue2;

        // This block has no key beyond its group, so it is created once from a fixed string and
        // then reused for as long as the slot lives.
        Object semanticsBlock = Helpers.nextGroupValue(1849434622, composer, false);

        if (semanticsBlock == empty) {

            semanticsBlock = new app.lexicon.CardQuery("\u8be6\u60c5", 5);

            composer.updateRememberedValue(semanticsBlock);

        }

        CandidateListener candidateListener = (CandidateListener) semanticsBlock;

        composer.endGroup(false);

        ButtonKt.iconButton(clickHandler, Semantics.apply(companion, false, candidateListener), false, null, ButtonLambdas.lambda10, composer, 196608, 28);

        // Closes the header row.
        composer.endGroup(true);

        if (!(weight > 0.0)) {

            u.a_2.a("invalid weight; must be greater than zero");

        }

        // This is the second weighted child of the outer column, with weight 1 and no fill, and
        // its vertical scrolling is tied to the remembered scrollState.
        Modifier scrollModifier = ComposeHelpers.verticalScroll(new LayoutWeightElement(1.0f, false), scrollState, true);

        float gap = 12;

        ColumnPolicy columnPolicy2 = Columns.measurePolicy(new SpacedBy(gap), columnAlignment, composer, 6);

        int keyHash3 = composer.compositeKeyHash;

        CompositionLocalMap currentCompositionLocalScope3 = composer.currentCompositionLocalScope();

        Modifier materialized3 = Materializer.materialize(composer, scrollModifier);

        composer.startReusableNode();

        if (composer.inserting) {

            composer.createNode(factory);

        } else {

            composer.useNode();

        }

        ComposerUpdater.set(composer, columnPolicy2, setMeasurePolicy);

        ComposerUpdater.set(composer, currentCompositionLocalScope3, setLocals);

        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash3))) {

            Helpers.updateKeyHash(keyHash3, composer, keyHash3, setKeyHash);

        }

        ComposerUpdater.set(composer, materialized3, setModifier);

        String str = sense.word;

        // Long words get a smaller title. A length over 22 gives 27 sp, so a 23-character word is
        // drawn at 27 and a 22-character one at 34.
        TextKtAlias.text(str, null, 0L, str.length() > 22 ? Units.sp(27) : Units.sp(34), FontWeights.title, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131030);

        // Each optional line sits in its own replaceable group, so the slot layout stays aligned
        // whether or not that line is emitted.
        composer.startReplaceableGroup(-413723389);

        boolean blankSubtitle = TextUtil.isBlank(sense.getPhoneticLabel());

        // The local named frequency holds the palette accent colour, which is reused for the
        // phonetic line and the archived notice.
        long frequency = keyboardPalette.accent;

        if (!blankSubtitle) {

            TextKtAlias.text(sense.getPhoneticLabel(), null, Colors.of(frequency), Units.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);

        }

        composer.endGroup(false);

        composer.startReplaceableGroup(-413719250);

        if (!((Collection) sense.tags).isEmpty()) {

            TextKtAlias.text(sense.getTagLabel(), null, Colors.of(keyboardPalette.muted), Units.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);

        }

        composer.endGroup(false);

        composer.startReplaceableGroup(-413714004);

        // Definition lines are copied into a new list, dropping any that TextUtil.isBlank accepts.
        // For example, three lines with a blank middle one yield two text nodes.
        Iterable lines = TextUtil.lines(sense.getDefinition());

        ArrayList arrayList = new ArrayList();

        for (Object line : lines) {

            if (!TextUtil.isBlank((String) line)) {

                arrayList.add(line);

            }

        }

        int size = arrayList.size();

        // Each kept line becomes its own text node at 17 sp, in original order.
        for (int i = 0; i < size; i++) {

            TextKtAlias.text((String) arrayList.get(i), null, 0L, Units.sp(17), null, null, 0L, null, Units.sp(27), 0, false, 0, 0, null, composer, 3072, 6, 130038);

        }

        composer.endGroup(false);

        composer.startReplaceableGroup(-413711570);

        // Archived entries get a note in the accent colour saying the current dictionary lacks the
        // entry and that the record saved at collection time is shown instead.
        if (sense.archived) {

            TextKtAlias.text("当前词典未找到此条目，正在显示收藏时的记录。", null, Colors.of(frequency), Units.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);

        }

        composer.endGroup(false);

        float bottomGap = 8;

        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(companion, bottomGap));

        // Closes the scroll column; the action row below is outside it and does not scroll.
        composer.endGroup(true);

        HorizontalArrangement startArrangement2 = Arrangements.start;

        RowPolicy rowPolicy2 = Rows.measurePolicy(new SpacedBy(gap), Alignments.top, composer, 6);

        int keyHash4 = composer.compositeKeyHash;

        CompositionLocalMap currentCompositionLocalScope4 = composer.currentCompositionLocalScope();

        Modifier materialized4 = Materializer.materialize(composer, companion);

        NodeFactory factory2 = NodeOps.constructor;

        composer.startReusableNode();

        if (composer.inserting) {

            composer.createNode(factory2);

        } else {

            composer.useNode();

        }

        ComposerUpdater.set(composer, rowPolicy2, NodeOps.setMeasurePolicy);

        ComposerUpdater.set(composer, currentCompositionLocalScope4, NodeOps.setLocals);

        NodeSetter setKeyHash2 = NodeOps.setKeyHash;

        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash4))) {

            Helpers.updateKeyHash(keyHash4, composer, keyHash4, setKeyHash2);

        }

        ComposerUpdater.set(composer, materialized4, NodeOps.setModifier);

        composer.startReplaceableGroup(-1633490746);

        // The non-short-circuit | makes every changed call run, so each key is compared and
        // recorded on every pass; with || a skipped call would leave the slot table out of step.
        boolean changed3 = composer.changedInstance(activity) | composer.changedInstance(sense);

        Object rememberedValue3 = composer.rememberedValue();

        if (changed3 || rememberedValue3 == empty) {

            // The outlined button's handler captures the activity and the entry, and it is rebuilt
            // when either instance changes.
            rememberedValue3 = new BackgroundTask(1, activity, sense);

            composer.updateRememberedValue(rememberedValue3);

        }

        ClickHandler clickHandler2 = (ClickHandler) rememberedValue3;

        composer.endGroup(false);

        ButtonKt.outlinedButton(clickHandler2, RowContent.weight(1.0f), false, null, null, null, null, ButtonLambdas.lambda11, composer, 805306368, 508);

        composer.startReplaceableGroup(5004770);

        boolean changed4 = composer.changed(entryId);

        Object rememberedValue4 = composer.rememberedValue();

        // busyState is keyed on the entry id, so a different entry starts at false with the save
        // button enabled, while recomposing for the same id keeps the current value.
        if (changed4 || rememberedValue4 == empty) {

            rememberedValue4 = ComposerUpdater.mutableState(Boolean.FALSE);

            composer.updateRememberedValue(rememberedValue4);

        }

        MutableValue busyState = (MutableValue) rememberedValue4;

        composer.endGroup(false);

        boolean enabled = !((Boolean) busyState.getValue()).booleanValue();

        Modifier weightModifier = RowContent.weight(1.0f);

        composer.startReplaceableGroup(-1224400529);

        // The save handler is rebuilt whenever busy state, scope, repository, entry or activity
        // changes, so it always receives the busyState created for the current entry id.
        boolean changed5 = composer.changed(busyState) | composer.changedInstance(this.scope) | composer.changedInstance(this.repository) | composer.changedInstance(sense) | composer.changedInstance(activity);

        Object rememberedValue5 = composer.rememberedValue();

        if (changed5 || rememberedValue5 == empty) {

            VoiceTaskRunner saveToggleAction = new VoiceTaskRunner(this.scope, busyState, this.repository, sense, activity);

            composer.updateRememberedValue(saveToggleAction);

            rememberedValue5 = saveToggleAction;

        }

        ClickHandler clickHandler3 = (ClickHandler) rememberedValue5;

        composer.endGroup(false);

        // The button content is DictionaryPanels variant 0, whose label depends on whether
        // savedIds contains this entry's id. enabled is false while busyState holds true.
        ButtonKt.button(clickHandler3, weightModifier, enabled, null, null, null, null, null, Lambdas.remember(-864337681, new DictionaryPanels(0, this.savedIds, sense), composer), composer, 805306368, 504);

        composer.endGroup(true);

        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(companion, bottomGap));

        // Closes the outer column opened first, leaving the node groups balanced for the caller.
        composer.endGroup(true);

        return Unit.INSTANCE;

    }



}
