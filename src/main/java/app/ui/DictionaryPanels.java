/*
 * Renders one of six small composable bodies chosen by variant, and casts payload and subject to
 * the types that variant expects, so a mismatched pairing fails with a ClassCastException on first
 * render. Variants 0 and 3 and the default branch each emit a single label chosen by a membership
 * or equality test. Variant 1 emits a filled button followed by a text button. Variants 2 and 4
 * show an image with a headline and a hint in a centred column, and variant 2 also adds a text
 * button. Every branch first checks the change flags and skips its group when the composer allows
 * it.
 */
package app.ui;


import app.update.UpdateScreens;
import app.lexicon.Sense;
import app.update.LocalModelPresentation;
import app.update.RowLambdas;
import app.update.VoiceModelType;

import callbacks.ClickHandler;
import callbacks.ComposeContent3;
import fonts.FontFamilies;
import helpers.ComposeHelpers;
import images.Images;
import kotlincore.Unit;
import kotlinjvm.Checks;
import kotlinjvm.Helpers;
import layouts.Arrangements;
import layouts.ColumnPolicy;
import layouts.Columns;
import layouts.Spacers;
import material.ButtonKt;
import material.TextKtAlias;
import modifiers.Alignments;
import modifiers.HorizontalAlignment;
import modifiers.Materializer;
import modifiers.Modifier;
import modifiers.ModifierRoot;
import nodes.NodeFactory;
import nodes.NodeOps;
import nodes.NodeSetter;
import painting.Painter;
import app.audio.LocalPlayback;
import runtime.Composer;
import runtime.ComposerUpdater;
import runtime.CompositionLocalMap;
import runtime.MutableValue;
import scaling.ContentScales;
import shapes.RoundedShape;
import shapes.Shapes;
import units.Units;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

/**
 * Instances only hold values; all the work happens in invoke.
 */
public final class DictionaryPanels implements ComposeContent3 {



    // selects which of the composable slots this instance renders
    public final int variant;



    /**
     * Type by variant. 0: a Set searched for the sense id. 1: the primary ClickHandler. 2: an
     * ArrayList whose emptiness picks the texts. 3: a clip id String. 4: a colour scheme (H.L_2).
     * Default: an ArrayList searched for the model config id.
     */
    public final Object payload;



    /**
     * Type by variant. 0: a Sense. 1: the secondary ClickHandler. 2: a ClickHandler. 3: a
     * MutableValue holding a LocalPlayback or null. 4: a MutableValue holding an enum name String.
     * Default: a LocalModelPresentation.
     */
    public final Object subject;







    public DictionaryPanels(int variant, Object payload, Object subject) {

        this.variant = variant;

        this.payload = payload;

        this.subject = subject;

    }







    /**
     * obj2 must be a Composer and obj3 a Number of change flags, otherwise the casts throw before
     * anything is emitted.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {

        switch (variant) {

            case 0:

                Composer composer = (Composer) obj2;

                int intValue = ((Number) obj3).intValue();

                // Masking with 17 keeps bits 0 and 4. A flags value of 16 or 18 gives 16, so when
                // the composer also reports skipping, the whole body is skipped and the earlier
                // output is kept. A value of 17 gives 17, which always renders.
                if ((intValue & 17) == 16 && composer.getSkipping()) {

                    composer.skipToGroupEnd();

                } else {

                    // When the payload Set contains sense.id, the already-added label with its
                    // undo hint is shown; otherwise the add label is shown.
                    Sense sense = (Sense) subject;

                    TextKtAlias.text(((Set) payload).contains(sense.id) ? "已加入 · 取消" : "加入词本", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);

                }

                return Unit.INSTANCE;

            case 1:

                Composer composer2 = (Composer) obj2;

                int intValue2 = ((Number) obj3).intValue();

                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {

                    composer2.skipToGroupEnd();

                } else {

                    // Emits a spacer, then the filled button bound to payload with a rounded shape
                    // built from 8, then the text button bound to subject, in that order.
                    Spacers.spacer(composer2, androidx.compose.foundation.layout.c_2.c(ModifierRoot.INSTANCE, 25));

                    var modifier = androidx.compose.foundation.layout.c_2.a;

                    Modifier buttonModifier = (Modifier) androidx.compose.foundation.layout.c_2.c(modifier, 49);

                    RoundedShape shape = Shapes.rounded(8);

                    ButtonKt.button((ClickHandler) payload, buttonModifier, false, shape, null, null, null, null, RowLambdas.RowSlotH, composer2, 805306416, 500);

                    Modifier textButtonModifier = (Modifier) androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 5, 0.0f, 0.0f, 13);

                    ButtonKt.textButton((ClickHandler) subject, textButtonModifier, false, null, null, null, RowLambdas.RowSlotI, composer2, 805306416, 508);

                }

                return Unit.INSTANCE;

            case 2:

                Composer composer3 = (Composer) obj2;

                int intValue3 = ((Number) obj3).intValue();

                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {

                    composer3.skipToGroupEnd();

                } else {

                    ModifierRoot companion = ModifierRoot.INSTANCE;

                    Spacers.spacer(composer3, androidx.compose.foundation.layout.c_2.c(companion, 40));

                    // The drawable id is resolved through the composer, and the image is drawn
                    // with UpdateScreens.darkModeColorFilter as its colour filter.
                    Painter painter = ComposeHelpers.painter(2131034114, composer3);

                    var modifier2 = androidx.compose.foundation.layout.c_2.a;

                    Images.image(painter, androidx.compose.foundation.layout.c_2.c(modifier2, 260), null, ContentScales.standard, 0.0f, UpdateScreens.darkModeColorFilter(composer3, 0), composer3, 25008, 40);

                    HorizontalAlignment alignment = Alignments.centerHorizontally;

                    ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.top, alignment, composer3, 48);

                    int keyHash = composer3.compositeKeyHash;

                    CompositionLocalMap currentCompositionLocalScope = composer3.currentCompositionLocalScope();

                    Modifier materialized = Materializer.materialize(composer3, modifier2);

                    NodeFactory factory = NodeOps.constructor;

                    // The order of node emission matters. startReusableNode comes first, then
                    // createNode on first insertion or useNode on recomposition, then the measure
                    // policy, locals, key hash and modifier setters. endGroup(true) further down
                    // closes this node, and everything emitted in between becomes its children.
                    composer3.startReusableNode();

                    if (composer3.inserting) {

                        composer3.createNode(factory);

                    } else {

                        composer3.useNode();

                    }

                    ComposerUpdater.set(composer3, columnPolicy, NodeOps.setMeasurePolicy);

                    ComposerUpdater.set(composer3, currentCompositionLocalScope, NodeOps.setLocals);

                    NodeSetter keyHashSetter = NodeOps.setKeyHash;

                    // The key hash is written only when inserting or when the remembered value
                    // differs, which avoids a redundant update when recomposing with the same
                    // hash.
                    if (composer3.inserting || !Checks.areEqual(composer3.rememberedValue(), Integer.valueOf(keyHash))) {

                        Helpers.updateKeyHash(keyHash, composer3, keyHash, keyHashSetter);

                    }

                    ComposerUpdater.set(composer3, materialized, NodeOps.setModifier);

                    // An empty list selects the headline and hint inviting a first saved word. A
                    // non-empty list selects the pair suggesting a different keyword, so the same
                    // panel covers both an empty collection and a search with no match.
                    ArrayList arrayList = (ArrayList) payload;

                    TextKtAlias.text(arrayList.isEmpty() ? "留住一个新词" : "还没有匹配的收藏", null, UpdateScreens.getTitleColor(composer3, 0), Units.sp(24), null, FontFamilies.title, 0L, null, 0L, 0, false, 0, 0, null, composer3, 3072, 0, 130994);

                    Spacers.spacer(composer3, androidx.compose.foundation.layout.c_2.c(companion, 13));

                    TextKtAlias.text(arrayList.isEmpty() ? "长按候选，即可收藏" : "换个关键词试试", null, UpdateScreens.getTextColor(composer3, 0), Units.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 3072, 0, 131058);

                    Spacers.spacer(composer3, androidx.compose.foundation.layout.c_2.c(companion, 17));

                    // The text button runs subject on click and is the last child of the column.
                    ButtonKt.textButton((ClickHandler) subject, null, false, null, null, null, RowLambdas.RowSlotL, composer3, 805306368, 510);

                    // Closes the column node opened above; without it the caller's group stack
                    // would be unbalanced.
                    composer3.endGroup(true);

                }

                return Unit.INSTANCE;

            case 3:

                Composer composer4 = (Composer) obj2;

                int intValue4 = ((Number) obj3).intValue();

                if ((intValue4 & 17) == 16 && composer4.getSkipping()) {

                    composer4.skipToGroupEnd();

                } else {

                    MutableValue playingState = (MutableValue) subject;

                    LocalPlayback playingClip = (LocalPlayback) playingState.getValue();

                    // Shows the stop label only when the playing clip's id equals payload. A null
                    // LocalPlayback compares null with payload, so it shows play unless payload is
                    // also null.
                    TextKtAlias.text(Checks.areEqual(playingClip != null ? playingClip.modelId : null, (String) payload) ? "停止" : "播放", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);

                }

                return Unit.INSTANCE;

            case 4:

                Composer composer5 = (Composer) obj2;

                int intValue5 = ((Number) obj3).intValue();

                if ((intValue5 & 17) == 16 && composer5.getSkipping()) {

                    composer5.skipToGroupEnd();

                } else {

                    ModifierRoot companion2 = ModifierRoot.INSTANCE;

                    var modifier3 = androidx.compose.foundation.layout.c_2.a;

                    // bottomGap is passed both to the padding modifier below and to the spacer
                    // after the image, so the two values stay equal at 22.
                    float bottomGap = 22;

                    Modifier padded = (Modifier) androidx.compose.foundation.layout.a_2.m(modifier3, 0.0f, 10, 0.0f, bottomGap, 5);

                    HorizontalAlignment alignment2 = Alignments.centerHorizontally;

                    ColumnPolicy columnPolicy2 = Columns.measurePolicy(Arrangements.top, alignment2, composer5, 48);

                    int keyHash2 = composer5.compositeKeyHash;

                    CompositionLocalMap currentCompositionLocalScope2 = composer5.currentCompositionLocalScope();

                    Modifier materialized2 = Materializer.materialize(composer5, padded);

                    NodeFactory factory2 = NodeOps.constructor;

                    composer5.startReusableNode();

                    if (composer5.inserting) {

                        composer5.createNode(factory2);

                    } else {

                        composer5.useNode();

                    }

                    ComposerUpdater.set(composer5, columnPolicy2, NodeOps.setMeasurePolicy);

                    ComposerUpdater.set(composer5, currentCompositionLocalScope2, NodeOps.setLocals);

                    NodeSetter keyHashSetter2 = NodeOps.setKeyHash;

                    if (composer5.inserting || !Checks.areEqual(composer5.rememberedValue(), Integer.valueOf(keyHash2))) {

                        Helpers.updateKeyHash(keyHash2, composer5, keyHash2, keyHashSetter2);

                    }

                    ComposerUpdater.set(composer5, materialized2, NodeOps.setModifier);

                    // The image is emitted inside the centred column, so it shares the column's
                    // horizontal centring with the texts.
                    Images.image(ComposeHelpers.painter(2131034125, composer5), androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.m(companion2, 310).then(modifier3), 1.3333334f), null, ContentScales.standard, 0.0f, null, composer5, 25008, 104);

                    Spacers.spacer(composer5, androidx.compose.foundation.layout.c_2.c(companion2, bottomGap));

                    // look up the selected model type by its enum name
                    Iterator it = VoiceModelType.ALL.iterator();

                    // Scans linearly and stops at the first VoiceModelType whose name() equals the
                    // string currently held by subject, reading that string again on each pass.
                    // obj3 is reused as the loop slot; the flags were already copied into
                    // intValue5 before this. A null or unmatched string leaves obj3 as null.
                    while (true) {

                        if (it.hasNext()) {

                            obj3 = it.next();

                            if (Checks.areEqual(((VoiceModelType) obj3).name(), (String) ((MutableValue) subject).getValue())) {

                                break;

                            }

                        } else {

                            obj3 = null;

                            break;

                        }

                    }

                    VoiceModelType voiceModelType = (VoiceModelType) obj3;

                    H.L_2 textStyles = (H.L_2) payload;

                    // With no match, the headline says there is no local model yet. With a match,
                    // the headline wraps that type's label, so a type labelled X gives 暂无X模型.
                    TextKtAlias.text(voiceModelType == null ? "还没有本地模型" : "暂无" + voiceModelType.label + "模型", null, textStyles.o, Units.sp(25), null, FontFamilies.title, 0L, null, 0L, 0, false, 0, 0, null, composer5, 3072, 0, 130994);

                    Spacers.spacer(composer5, androidx.compose.foundation.layout.c_2.c(companion2, 13));

                    // The hint text is the same for every model type, and only its colour comes
                    // from the style object.
                    TextKtAlias.text("添加后，在这里查看与切换。", null, textStyles.s, Units.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 3078, 0, 131058);

                    composer5.endGroup(true);

                }

                return Unit.INSTANCE;

            default:

                Composer composer6 = (Composer) obj2;

                int intValue6 = ((Number) obj3).intValue();

                if ((intValue6 & 17) == 16 && composer6.getSkipping()) {

                    composer6.skipToGroupEnd();

                } else {

                    // ArrayList.contains runs a linear equals-based search, so the label reflects
                    // whether modelConfig.id is in payload at render time.
                    LocalModelPresentation modelConfig = (LocalModelPresentation) subject;

                    TextKtAlias.text(((ArrayList) payload).contains(modelConfig.id) ? "停用此模型" : "启用此模型", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);

                }

                return Unit.INSTANCE;

        }

    }



}
