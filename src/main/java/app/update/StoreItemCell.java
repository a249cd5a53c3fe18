/*
 * Composes one store list entry for a given index: it looks up the listing, matches it to an
 * installed skin, and derives selected, pinned and update flags from them. Those flags shape a
 * column holding a bordered preview card and a row of title text beside an action button. The
 * preview is a palette keyboard, a cached image or the installed skin's keyboard style. The
 * button's click handler is a LaunchOnceTask remembered in the composition and rebuilt only when
 * one of its inputs changes, and the button is disabled while isLoading is true.
 */
package app.update;

import androidx.compose.foundation.layout.PaddingModifiers;
import androidx.compose.foundation.layout.SizeModifiers;

import collections.Lists;
import core.Unit;
import coroutines.CoroutineScope;
import app.cloud.CloudDownloadManager;
import app.cloud.WordbookRepository;
import draw.ClipModifier;
import font.TextWeight;
import functions.CandidateListener;
import functions.ClickHandler;
import functions.ContentRenderer;
import graphics.ColorAlpha;
import graphics.SolidBrush;
import internal.Intrinsics;
import internal.Lambda;
import internal.Strings;
import lambda.ComposableLambdas;
import layout.Arrangements;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.HorizontalArrangement;
import layout.PaddingValuesImpl;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.RowWeight;
import layout.SpacedArrangement;
import layout.SpacerHolder;
import material.Buttons;
import material.TextComposables;
import material.ThemeColors;
import material.ThemeLocals;
import measure.MeasurePolicy;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNode;
import node.UiNodeCompanion;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerUpdater;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import shape.RoundedCornerShape;
import shape.RoundedCornerShapes;
import app.skin.InstalledSkin;
import app.skin.SkinManager;
import strings.TextChecks;
import ui.Alignments;
import ui.ComposedModifier;
import ui.EmptyModifier;
import ui.HorizontalAlignment;
import ui.ModifierState;
import ui.VerticalAlignment;
import units.TextUnits;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * Four-argument lambda called per item with the item scope, the index, the composer and the
 * changed flags.
 */
public final class StoreItemCell extends Lambda implements ContentRenderer {

    /**
     * Listings read by index; an index outside the list makes get throw IndexOutOfBoundsException.
     */
    public final ArrayList items;

    /**
     * Compared with each item's key to decide whether it is drawn as selected.
     */
    public final String skinName;

    /**
     * Holds the installed skins as a List, read on every composition of an item.
     */
    public final MutableState skinList;

    /**
     * When true, unpublished installed copies also count as a match.
     */
    public final boolean showAll;

    /**
     * Set of skin ids; consulted only for listings without a palette.
     */
    public final MutableState pinnedSkinNames;

    /**
     * Supplies skin styles for keyboard previews and is also handed to the click task.
     */
    public final SkinManager previewLoader;

    public final CandidateListener onSelect;

    public final CoroutineScope scope;

    public final CloudDownloadManager navigator;

    public final WordbookRepository onAction;

    /**
     * Boolean state; while it is true the button is disabled, and it is also passed to the click
     * task.
     */
    public final MutableState isLoading;

    /**
     * Not read here; only passed on to the click task.
     */
    public final MutableState selectedSkin;

    public StoreItemCell(ArrayList items, String skinName, MutableState skinList, boolean showAll, MutableState pinnedSkinNames, SkinManager previewLoader, CandidateListener onSelect, CoroutineScope scope, CloudDownloadManager navigator, WordbookRepository onAction, MutableState isLoading, MutableState selectedSkin) {
        super(4);
        this.items = items;
        this.skinName = skinName;
        this.skinList = skinList;
        this.showAll = showAll;
        this.pinnedSkinNames = pinnedSkinNames;
        this.previewLoader = previewLoader;
        this.onSelect = onSelect;
        this.scope = scope;
        this.navigator = navigator;
        this.onAction = onAction;
        this.isLoading = isLoading;
        this.selectedSkin = selectedSkin;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        w.i_2 itemScope = (w.i_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // Builds the dirty flags: with changed = 0, a changed item scope and an unchanged index
        // give 4 | 16 = 20.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // With dirty = 20 the masked value dirty & 147 is 16, not 146, so the second argument is
        // true; when the composer declines, the group is skipped and Unit returned.
        if (!composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        SkinListing skinListing = (SkinListing) this.items.get(index);
        composer.startReplaceableGroup(-1546853921);
        JSONObject asset = skinListing.asset;
        Iterator it = ((List) this.skinList.getValue()).iterator();
        String author = null;
        String skinId = skinListing.id;
        // Find the installed copy of this skin, if it is visible
        Object found;
        // Takes the first installed skin with the same id that is published or allowed by showAll;
        // an unpublished match with showAll false is passed over and the search continues, and no
        // match leaves found null.
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            InstalledSkin installedSkin = (InstalledSkin) found;
            if (installedSkin.skinId.equals(skinId)) {
                if (installedSkin.published || this.showAll) {
                    break;
                }
            }
        }
        InstalledSkin installed = (InstalledSkin) found;
        KeyboardPalette palette = skinListing.palette;
        // Palette-backed listings use the bare id as key, others get a prefix: id abc gives
        // skin:abc.
        String skinKey = palette != null ? skinId : Strings.concat("skin:", skinId);
        boolean selected = Intrinsics.areEqual(this.skinName, skinKey);
        // Pinning only applies to listings without a palette.
        boolean pinned = palette == null && ((Set) this.pinnedSkinNames.getValue()).contains(skinId);
        // A remote entry is newer than the installed copy, or not installed at all
        boolean hasUpdate;
        // optInt yields 0 when versionCode is missing, so an installed copy then never counts as
        // outdated; installed version 3 against versionCode 5 gives true, and with an asset a
        // missing install always counts as an update.
        if (asset != null) {
            hasUpdate = installed == null || installed.version < asset.optInt("versionCode");
        } else {
            hasUpdate = false;
        }
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        var fill = SizeModifiers.fill;
        HorizontalArrangement start = Arrangements.start;
        // Used both as the column gap and as the spacer width before the button.
        float spacing = 12;
        SpacedArrangement spacedArrangement = new SpacedArrangement(spacing);
        HorizontalAlignment horizontalAlignment = Alignments.horizontalAlignment;
        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(spacedArrangement, horizontalAlignment, composer, 6);
        int keyHash = composer.compoundKeyHash;
        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
        ModifierState columnModifier = ComposedModifier.materialize(composer, fill);
        UiNode.Companion.getClass();
        NodeFactory constructor = UiNodeCompanion.constructor;
        // On first composition a new node is created; later passes reuse the existing one, and
        // then its measure policy, locals and modifier are set.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        NodeSetter setMeasurePolicy = UiNodeCompanion.setMeasurePolicy;
        ComposerUpdater.set(composer, columnPolicy, setMeasurePolicy);
        NodeSetter setCompositionLocals = UiNodeCompanion.setCompositionLocals;
        ComposerUpdater.set(composer, localMap, setCompositionLocals);
        NodeSetter setCompositeKeyHash = UiNodeCompanion.setCompositeKeyHash;
        // The key hash is written only on insert or when it differs from the remembered value.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            Strings.setCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
        }
        NodeSetter setModifier = UiNodeCompanion.setModifier;
        ComposerUpdater.set(composer, columnModifier, setModifier);
        // One radius serves both the clip and the border shape so their corners line up.
        float cornerRadius = 20;
        ModifierState clipped = ClipModifier.clip(fill, RoundedCornerShapes.rounded(cornerRadius));
        float borderWidth;
        // Selected items get a border 2 units wide, others 1 unit.
        if (selected) {
            borderWidth = 2;
        } else {
            borderWidth = 1;
        }
        long baseColor;
        float alpha;
        // Selected items use the accent color at 0.55 alpha, others the outline color at 0.5; each
        // branch opens its own group and the shared end below closes whichever one ran.
        if (selected) {
            composer.startReplaceableGroup(-1316386013);
            baseColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).accent;
            alpha = 0.55f;
        } else {
            composer.startReplaceableGroup(-1316383998);
            baseColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).outline;
            alpha = 0.5f;
        }
        long borderColor = ColorAlpha.withAlpha(alpha, baseColor);
        composer.end(false);
        RoundedCornerShape roundedCornerShape = RoundedCornerShapes.rounded(cornerRadius);
        SolidBrush borderBrush = new SolidBrush(borderColor);
        // The border is applied after the clip, and the padding of 7 keeps the preview inside it.
        ModifierState cardModifier = PaddingModifiers.padding(clipped.then(n.BorderElementKt.borderElement(borderWidth, borderBrush, roundedCornerShape)), 7);
        MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.boxAlignment, false);
        int cardKeyHash = composer.compoundKeyHash;
        CompositionLocalMap cardLocalMap = composer.currentCompositionLocalMap();
        ModifierState cardMaterialized = ComposedModifier.materialize(composer, cardModifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ComposerUpdater.set(composer, boxPolicy, setMeasurePolicy);
        ComposerUpdater.set(composer, cardLocalMap, setCompositionLocals);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), cardKeyHash)) {
            Strings.setCompositeKeyHash(cardKeyHash, composer, cardKeyHash, setCompositeKeyHash);
        }
        ComposerUpdater.set(composer, cardMaterialized, setModifier);
        SkinManager previewLoader = this.previewLoader;
        // A palette is drawn as a keyboard; otherwise a non-blank preview URL gives a cached
        // image, and a blank or missing one gives the keyboard from findSkinStyle.
        if (palette != null) {
            composer.startReplaceableGroup(2066941804);
            KeyboardComposables.Keyboard(palette, (W.p_2) fill, (K.o_2) (Object) composer, 48);
            composer.end(false);
        } else {
            String previewUrl;
            // optString returns an empty string rather than null for a missing key, so the
            // installed copy's URL is used only when there is no asset; an asset without
            // previewUrl leads to the keyboard branch.
            if (asset == null || (previewUrl = asset.optString("previewUrl")) == null) {
                if (installed != null) {
                    previewUrl = installed.previewUrl;
                } else {
                    previewUrl = null;
                }
            }
            String url = "";
            if (!TextChecks.isBlank(previewUrl == null ? "" : previewUrl)) {
                composer.startReplaceableGroup(2066947719);
                String remoteUrl;
                // Repeats the same lookup to get the URL itself, turning null into an empty
                // string.
                if (asset == null || (remoteUrl = asset.optString("previewUrl")) == null) {
                    if (installed != null) {
                        remoteUrl = installed.previewUrl;
                    } else {
                        remoteUrl = null;
                    }
                }
                if (remoteUrl != null) {
                    url = remoteUrl;
                }
                KeyboardPalette fallbackPalette;
                // Uses the installed skin's style when one is found, otherwise the first palette
                // of PaletteCatalog.palettes.
                if (installed == null || (fallbackPalette = previewLoader.findSkinStyle(skinId)) == null) {
                    fallbackPalette = (KeyboardPalette) Lists.first(PaletteCatalog.palettes);
                }
                KeyboardComposables.CachedImage(url, fallbackPalette, (K.o_2) (Object) composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(2066953021);
                // findSkinStyle is called here whether or not the skin is installed.
                KeyboardComposables.Keyboard(previewLoader.findSkinStyle(skinId), (W.p_2) fill, (K.o_2) (Object) composer, 48);
                composer.end(false);
            }
        }
        // Closes the card's box node.
        composer.end(true);
        ModifierState rowModifier = PaddingModifiers.symmetricPadding(fill, 2, 0.0f, 2);
        VerticalAlignment verticalAlignment = Alignments.verticalAlignment;
        RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, verticalAlignment, composer, 48);
        int rowKeyHash = composer.compoundKeyHash;
        CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
        ModifierState rowMaterialized = ComposedModifier.materialize(composer, rowModifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ComposerUpdater.set(composer, rowPolicy, setMeasurePolicy);
        ComposerUpdater.set(composer, rowLocalMap, setCompositionLocals);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
            Strings.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
        }
        ComposerUpdater.set(composer, rowMaterialized, setModifier);
        // Weight 1 lets the text column take the width left over by the button.
        ModifierState weighted = RowWeight.weight(1.0f);
        ColumnMeasurePolicy textColumnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(3), horizontalAlignment, composer, 6);
        int textKeyHash = composer.compoundKeyHash;
        CompositionLocalMap textLocalMap = composer.currentCompositionLocalMap();
        ModifierState textMaterialized = ComposedModifier.materialize(composer, weighted);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ComposerUpdater.set(composer, textColumnPolicy, setMeasurePolicy);
        ComposerUpdater.set(composer, textLocalMap, setCompositionLocals);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), textKeyHash)) {
            Strings.setCompositeKeyHash(textKeyHash, composer, textKeyHash, setCompositeKeyHash);
        }
        ComposerUpdater.set(composer, textMaterialized, setModifier);
        long titleSize = TextUnits.sp(18);
        TextWeight titleWeight = TextWeight.title;
        TextComposables.text(skinListing.name, null, 0L, titleSize, titleWeight, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 199680, 3120, 120790);
        // Shows the author line when the asset is absent or enabled (enabled defaults to true)
        // and, without an asset, when the skin is not installed or is published; an asset with
        // enabled false, or an unpublished install without an asset, gets the label instead.
        if ((asset == null || asset.optBoolean("enabled", true)) && (asset != null || (installed == null || installed.published))) {
            composer.startReplaceableGroup(-760145657);
            String authorName;
            // The asset's author is used whenever an asset exists; only without one is the
            // installed author taken, and a null or blank name shows no line.
            if (asset == null || (authorName = asset.optString("author")) == null) {
                if (installed != null) {
                    authorName = installed.author;
                } else {
                    authorName = null;
                }
            }
            if (authorName != null && !TextChecks.isBlank(authorName)) {
                author = authorName;
            }
            if (author != null) {
                long authorSize = TextUnits.sp(12);
                TextComposables.text(author, null, ((ThemeColors) composer.consume(ThemeLocals.colors)).secondaryText, authorSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3072, 3120, 120818);
            }
            composer.end(false);
        } else {
            composer.startReplaceableGroup(-760315692);
            long labelSize = TextUnits.sp(11);
            // Fixed label at 11 sp drawn in the accent color.
            TextComposables.text("\u8349\u7a3f", null, ((ThemeColors) composer.consume(ThemeLocals.colors)).accent, labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
            composer.end(false);
        }
        // Closes the text column.
        composer.end(true);
        // Spacer of the same 12 units between the text and the button.
        SpacerHolder.spacer(composer, SizeModifiers.size(emptyModifier, spacing));
        boolean enabled;
        // Example: not loading, not pinned and selected with an update gives an enabled button;
        // selected without an update, pinned, or loading disables it.
        if (!(Boolean) this.isLoading.getValue() && (!pinned && (!selected || hasUpdate))) {
            enabled = true;
        } else {
            enabled = false;
        }
        float horizontalPadding = 22;
        float verticalPadding = 10;
        // Pads the button content by 22 horizontally and 10 vertically.
        PaddingValuesImpl paddingValuesImpl = new PaddingValuesImpl(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        composer.startReplaceableGroup(-1224400529);
        // A change to any of these inputs rebuilds the LaunchOnceTask. Otherwise the remembered
        // instance is reused across recompositions.
        boolean zChangedInstance = composer.changedInstance(skinListing) | composer.changed(this.onSelect) | composer.changedInstance(this.scope) | composer.changed(hasUpdate);
        CloudDownloadManager navigator = this.navigator;
        zChangedInstance = zChangedInstance | composer.changedInstance(navigator) | composer.changedInstance(asset) | composer.changedInstance(previewLoader);
        WordbookRepository onAction = this.onAction;
        zChangedInstance = zChangedInstance | composer.changedInstance(onAction) | composer.changed(installed);
        // The click handler is remembered until one of its inputs changes
        Object empty = composer.rememberedValue();
        // Empty means nothing is remembered yet, as on first composition, so the task is created
        // and stored then as well.
        if (zChangedInstance || empty == ComposerCompanion.Empty) {
            empty = new LaunchOnceTask(skinListing, (kotlin.jvm.functions.Function1) this.onSelect, hasUpdate, navigator, asset, previewLoader, onAction, installed, this.scope, this.isLoading, this.selectedSkin);
            composer.updateRememberedValue(empty);
        }
        ClickHandler onClick = (ClickHandler) empty;
        composer.end(false);
        // The content lambda captures pinned, hasUpdate, installed and selected.
        Buttons.button(onClick, null, enabled, null, null, null, null, paddingValuesImpl, ComposableLambdas.rememberLambda(-491761881, new DownloadButtonContent(pinned, hasUpdate, installed, selected), composer), composer, 817889280, 378);
        // Closes the row, then the outer column, then the group opened after the item lookup.
        composer.end(true);
        composer.end(true);
        composer.end(false);
        return Unit.INSTANCE;
    }
}
