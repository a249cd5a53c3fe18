/*
 * Draws a keyboard skin picker in Jetpack Compose. KeyCell draws one key box with its label.
 * Keyboard stacks a header row, three letter rows and a bottom row of KeyCell calls in the colours
 * of one KeyboardPalette. CachedImage starts from the shared bitmapCache, runs a LoadBitmap effect
 * keyed on the url, and shows the Keyboard preview while its bitmap state is null. PluginList
 * reads state from SkinManager, CloudDownloadManager and WordbookRepository, merges built-in,
 * cloud and installed skins into SkinListing items, filters them, and hands them to a lazy grid
 * through ClipboardLazyGridContent. At the end, each composable stores a lambda object built from
 * its own arguments into the scope returned by composer.t().
 */
package app.update;

import H.w2_2;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.cloud.CloudDownloadManager;
import app.cloud.WordbookRepository;
import app.cloud.CloudLogin;
import app.skin.InstalledSkin;
import app.skin.SkinManager;
import state.StateInitializer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Holds only static members and is never instantiated here; every composable takes the composer
 * plus a changed bit mask as its last arguments.
 */
public abstract class KeyboardComposables {
    // 风格分类：键与显示名
    public static final Object styleOptions = m2.y_2.S(
            new l2.h_2("all", "全部"),
            new l2.h_2("minimal", "简约"),
            new l2.h_2("cute", "可爱"),
            new l2.h_2("cool", "炫酷"));

    /**
     * Static, so one cache is shared by every CachedImage call; the constructor argument is 8 ×
     * 1024 × 1024.
     */
    public static final BitmapCache bitmapCache = new BitmapCache(8388608);

    /**
     * Draws one key. Callers pass weight 1.0 for letter keys and most bottom-row keys, 1.45 for
     * the two outer keys of the third letter row, and 3.0 for 空格. Bit 8 in defaults means the
     * caller left accent out, so it falls back to false; only the ↵ key passes defaults 0 with
     * accent true.
     */
    public static final void KeyCell(
            String label, KeyboardPalette palette, float weight, boolean accent,
            K.o_2 composer, int changed, int defaults) {
        // The fixed row scope takes the lowest slot of the mask (bits 0x6), so label starts at
        // 0x30 and each later parameter sits three bits higher.
        t.h0_2 rowScope = t.h0_2.a;
        composer.Y(1952775493);

        // Each parameter owns a slot: row scope 0x6, label 0x30, palette 0x180, weight 0xC00 and
        // accent 0x6000. A nonzero slot in changed is taken as given. A zero slot is filled from a
        // composer check, with the higher value (4, 32, 256, 2048, 16384) when the check returns
        // true and the lower one (2, 16, 128, 1024, 8192) otherwise.
        int dirty;
        if ((changed & 0x6) == 0) {
            dirty = (composer.g(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.g(label) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= composer.g(palette) ? 256 : 128;
        }

        if ((changed & 0xC00) == 0) {
            dirty |= composer.d(weight) ? 2048 : 1024;
        }

        // When accent is defaulted, its slot is forced to 0x6000 without a check, and accent is
        // reset to false before drawing.
        int accentDefault = defaults & 8;
        if (accentDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.h(accent) ? 16384 : 8192;
        }

        // 0x2493 keeps the lower bit of each of the five slots plus bit 0. The result is 9362 only
        // when every slot holds its lower value (or both bits). With all five checks false, dirty
        // is 2|16|128|1024|8192 = 9362, so the body is skipped if composer.B() is true. If only
        // the label check is true, label contributes 32 instead of 16, the masked value becomes
        // 9346, and the key is redrawn.
        if ((dirty & 0x2493) == 9362 && composer.B()) {
            composer.R();
        } else {
            // Matches the forced 0x6000 slot, so a defaulted accent is always drawn as false.
            if (accentDefault != 0) {
                accent = false;
            }

            // 强调键使用强调色背景
            W.p_2 keyModifier =
                    androidx.compose.foundation.a_2.a(
                            a.a_2.A(
                                    androidx.compose.foundation.layout.c_2.c(
                                            t.g0_2.a(weight), 24),
                                    A.e_2.a(5)),
                            d0.F_2.d(accent ? palette.accent : palette.key),
                            d0.F_2.a);

            // The key is a single box. The steps that follow repeat for every box and row in this
            // file, and their order must be kept: read composer.P, take composer.m(), pass the
            // modifier through W.a_2.c, open with a0, pick l(construct) or k0() on composer.O,
            // write the measure policy, the locals, the composite key and the modifier, and close
            // with p(true).
            t0.H_2 boxPolicy =
                    t.n_2.d(W.c_2.h, false);

            int hash = composer.P;

            K.l0_2 locals =
                    composer.m();

            W.p_2 materialized =
                    W.a_2.c(composer, keyModifier);

            v0.k_2.c.getClass();

            v0.i_2 construct =
                    v0.j_2.b;

            composer.a0();

            if (composer.O) {
                composer.l(construct);
            } else {
                composer.k0();
            }

            K.b_2.w(composer, boxPolicy, v0.j_2.f);

            K.b_2.w(composer, locals, v0.j_2.e);

            v0.h_2 setCompositeKey =
                    v0.j_2.g;

            // The hash read before opening the node is written through setCompositeKey only when
            // composer.O is true or the value from composer.L() differs from it.
            if (composer.O
                    || !A2.m_2.a(composer.L(), hash)) {
                A2.k_2.s(hash, composer, hash, setCompositeKey);
            }

            K.b_2.w(composer, materialized, v0.j_2.d);

            // Labels longer than one character ("123", "空格", "分词") get 7; single characters such
            // as "Q" or "，" get 10.
            long keyFontSize =
                    V1.f_2.C(
                            label.length() > 1 ? 7 : 10);

            long textColor;
            // Accent keys use d0.q.c for text, or the palette background when
            // dark is set. Other keys use ink.
            if (accent) {
                if (!palette.dark) {
                    textColor = d0.q.c;
                } else {
                    textColor = d0.F_2.d(palette.background);
                }
            } else {
                textColor = d0.F_2.d(palette.ink);
            }

            // dirty >> 3 & 0xE moves the label slot (0x30) down into the callee's first slot: a
            // label slot of 32 becomes 4, and 16 becomes 2.
            w2_2.b(
                    label,
                    null,
                    textColor,
                    keyFontSize,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    1,
                    0,
                    null,
                    composer,
                    dirty >> 3 & 0xE,
                    3072,
                    122866);

            // Closes the box opened with a0 above; it must pair with that call or later keys would
            // be nested inside this one.
            composer.p(true);
        }

        // The lambda is built from the caller's original changed and defaults, not from dirty, so
        // it repeats the call exactly as it was made.
        K.r0_2 scope =
                composer.t();

        if (scope != null) {
            scope.d =
                    new KeyCellLambda(label, palette, weight, accent, changed, defaults);
        }
    }

    /**
     * Draws a static preview keyboard in the palette's colours. The flags it passes to KeyCell
     * forward only its own palette slot; every other slot is filled with constants.
     */
    public static final void Keyboard(
            KeyboardPalette palette,
            W.p_2 modifier,
            K.o_2 composer,
            int changed) {
        composer.Y(1635434565);

        // Palette uses slot 0x6 and modifier uses slot 0x30. As in KeyCell, a zero slot in changed
        // is filled by a composer check, giving 4/2 for palette and 32/16 for modifier.
        int paletteDirty;
        if ((changed & 0x6) == 0) {
            paletteDirty = changed | (composer.g(palette) ? 4 : 2);
        } else {
            paletteDirty = changed;
        }

        int dirty = (changed & 0x30) == 0
                ? paletteDirty | (composer.g(modifier) ? 32 : 16)
                : paletteDirty;

        // 0x13 keeps bit 0 and the lower bit of both slots. The value 18 (2 + 16) means both
        // checks returned false, so the whole keyboard is skipped when composer.B() is true.
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.R();
        } else {
            // The caller's modifier comes first in the chain, followed by A.e_2.a(15), the palette
            // background colour and the value 9.
            W.p_2 mergedKeyboardModifier =
                    androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.a_2.a(
                                    a.a_2.A(
                                            modifier,
                                            A.e_2.a(15)),
                                    d0.F_2.d(
                                            palette.background),
                                    d0.F_2.a),
                            9);

            t.K_2 arrangement =
                    t.i_2.a;

            // The outer column holds five children in order: the header row, three letter rows and
            // the bottom row.
            t.s_2 columnMeasurePolicy =
                    t.r_2.a(
                            new t.f_2(4),
                            W.c_2.o,
                            composer,
                            6);

            int hash = composer.P;

            K.l0_2 locals =
                    composer.m();

            W.p_2 materialized =
                    W.a_2.c(composer, mergedKeyboardModifier);

            v0.k_2.c.getClass();

            v0.i_2 construct =
                    v0.j_2.b;

            composer.a0();

            if (composer.O) {
                composer.l(construct);
            } else {
                composer.k0();
            }

            v0.h_2 setMeasurePolicy =
                    v0.j_2.f;

            K.b_2.w(
                    composer,
                    columnMeasurePolicy,
                    setMeasurePolicy);

            v0.h_2 setLocals =
                    v0.j_2.e;

            K.b_2.w(
                    composer,
                    locals,
                    setLocals);

            v0.h_2 setCompositeKey =
                    v0.j_2.g;

            if (composer.O
                    || !A2.m_2.a(composer.L(), hash)) {
                A2.k_2.s(hash, composer, hash, setCompositeKey);
            }

            v0.h_2 setModifier =
                    v0.j_2.d;

            K.b_2.w(
                    composer,
                    materialized,
                    setModifier);

            // 候选栏
            var headerMatchParentSize =
                    androidx.compose.foundation.layout.c_2.a;

            // rowVerticalAlignment is reused below by every letter row and by the bottom row, so
            // changing it here changes all of them.
            t.f_2 rowHorizontalArrangement =
                    new t.f_2(5);

            W.g_2 rowVerticalAlignment =
                    W.c_2.m;

            t.f0_2 rowMeasurePolicy =
                    t.e0_2.a(
                            rowHorizontalArrangement,
                            rowVerticalAlignment,
                            composer,
                            6);

            // The header row repeats the node steps but reuses construct and the setters read for
            // the outer column.
            int headerRowHash =
                    composer.P;

            K.l0_2 headerRowLocals =
                    composer.m();

            W.p_2 headerRowMaterialized =
                    W.a_2.c(
                            composer,
                            headerMatchParentSize);

            composer.a0();

            if (composer.O) {
                composer.l(construct);
            } else {
                composer.k0();
            }

            K.b_2.w(
                    composer,
                    rowMeasurePolicy,
                    setMeasurePolicy);

            K.b_2.w(
                    composer,
                    headerRowLocals,
                    setLocals);

            if (composer.O
                    || !A2.m_2.a(composer.L(), headerRowHash)) {
                A2.k_2.s(headerRowHash, composer, headerRowHash, setCompositeKey);
            }

            K.b_2.w(
                    composer,
                    headerRowMaterialized,
                    setModifier);

            long headerFontSize =
                    V1.f_2.C(9);

            long headerColor =
                    d0.F_2.d(palette.accent);

            // The header label and the sample candidate text pass 1.0 and 4.0 to t.g0_2.a, the
            // same call KeyCell uses for its weight.
            w2_2.b(
                    "拾词",
                    t.g0_2.a(1.0F),
                    headerColor,
                    headerFontSize,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    3078,
                    0,
                    131056);

            long candidateFontSize =
                    V1.f_2.C(9);

            long candidateColor =
                    d0.F_2.d(palette.ink);

            w2_2.b(
                    "你好   你们   今天",
                    t.g0_2.a(4.0F),
                    candidateColor,
                    candidateFontSize,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    3078,
                    0,
                    131056);

            // Closes the header row only; the outer column stays open until the end of the body.
            composer.p(true);

            // Opens a group around the whole letter-row loop; the p(false) after the loop closes
            // it.
            composer.X(-499423022);

            // Row 0 is the Q row, row 1 the A row (indented by 8) and row 2 the Z row, which also
            // gets extra keys on both sides.
            Iterator rowLetters =
                    m2.l_2.q0(
                            new String[] {
                                "QWERTYUIOP",
                                "ASDFGHJKL",
                                "ZXCVBNM",
                            })
                            .iterator();

            int rowIndex =
                    0;

            while (rowLetters.hasNext()) {

                Object item =
                        rowLetters.next();

                int nextIndex =
                        rowIndex + 1;

                // rowIndex starts at 0 and rises by one per row, so with these three strings this
                // branch is not reached.
                if (rowIndex < 0) {
                    m2.n_2.X();
                    throw null;
                }

                String letters =
                        (String) item;

                // 第二行左侧缩进
                W.p_2 keyRowModifier =
                        androidx.compose.foundation.layout.a_2.l(
                                androidx.compose.foundation.layout.c_2.a,
                                rowIndex == 1 ? (float) 8 : 0,
                                0.0F,
                                2);

                t.K_2 rowArrangement =
                        t.i_2.a;

                t.f0_2 keyMeasurePolicy =
                        t.e0_2.a(
                                new t.f_2(3),
                                rowVerticalAlignment,
                                composer,
                                6);

                int keyRowHash =
                        composer.P;

                K.l0_2 keyRowLocals =
                        composer.m();

                W.p_2 keyMaterialized =
                        W.a_2.c(
                                composer,
                                keyRowModifier);

                v0.k_2.c.getClass();

                v0.i_2 keyRowConstruct =
                        v0.j_2.b;

                composer.a0();

                if (composer.O) {
                    composer.l(keyRowConstruct);
                } else {
                    composer.k0();
                }

                K.b_2.w(
                        composer,
                        keyMeasurePolicy,
                        v0.j_2.f);

                K.b_2.w(
                        composer,
                        keyRowLocals,
                        v0.j_2.e);

                v0.h_2 keyRowSetCompositeKey =
                        v0.j_2.g;

                if (composer.O
                        || !A2.m_2.a(composer.L(), keyRowHash)) {
                    A2.k_2.s(keyRowHash, composer, keyRowHash, keyRowSetCompositeKey);
                }

                K.b_2.w(
                        composer,
                        keyMaterialized,
                        v0.j_2.d);

                // Each row has three groups, each opened with X and closed with p(false): the
                // optional left key, the letters and the optional right key. The groups are opened
                // even when their if-branch draws nothing.
                composer.X(409745446);

                if (rowIndex == 2) {

                    // 0xC36 fills KeyCell's row-scope, label and weight slots, so KeyCell skips
                    // those checks. dirty << 6 & 0x380 moves this function's palette slot into
                    // KeyCell's palette slot: a palette slot of 4 becomes 256 and 2 becomes 128.
                    // Defaults 8 makes accent false.
                    KeyCell(
                            "分词",
                            palette,
                            1.45F,
                            false,
                            composer,
                            0xC36 | dirty << 6 & 0x380,
                            8);
                }

                composer.p(false);

                composer.X(409747306);

                // The loop adds one key per character, so the rows have 10, 9 and 7 letters; row 2
                // also gets 分词 before its letters and ⌫ after them.
                for (int keyIndex = 0; keyIndex < letters.length(); keyIndex++) {

                    // Uses 0xC06 instead of 0xC36: the label slot stays zero because each letter
                    // key gets a new String from String.valueOf, so KeyCell checks the label
                    // itself.
                    KeyCell(
                            String.valueOf(
                                    letters.charAt(keyIndex)),
                            palette,
                            1.0F,
                            false,
                            composer,
                            0xC06 | dirty << 6 & 0x380,
                            8);
                }

                composer.p(false);

                composer.X(409749029);

                if (rowIndex == 2) {

                    KeyCell(
                            "\u232B",
                            palette,
                            1.45F,
                            false,
                            composer,
                            0xC36 | dirty << 6 & 0x380,
                            8);
                }

                composer.p(false);

                composer.p(true);

                // rowIndex is advanced only after the row's node is closed with p(true).
                rowIndex = nextIndex;
            }

            composer.p(false);

            // 底部功能行
            var bottomMatchParentSize =
                    androidx.compose.foundation.layout.c_2.a;

            t.K_2 bottomArrangement =
                    t.i_2.a;

            t.f0_2 bottomMeasurePolicy =
                    t.e0_2.a(
                            new t.f_2(3),
                            rowVerticalAlignment,
                            composer,
                            6);

            int bottomRowHash =
                    composer.P;

            K.l0_2 bottomRowLocals =
                    composer.m();

            W.p_2 bottomRowMaterialized =
                    W.a_2.c(
                            composer,
                            bottomMatchParentSize);

            v0.k_2.c.getClass();

            v0.i_2 bottomConstruct =
                    v0.j_2.b;

            composer.a0();

            if (composer.O) {
                composer.l(bottomConstruct);
            } else {
                composer.k0();
            }

            K.b_2.w(
                    composer,
                    bottomMeasurePolicy,
                    v0.j_2.f);

            K.b_2.w(
                    composer,
                    bottomRowLocals,
                    v0.j_2.e);

            v0.h_2 bottomSetCompositeKey =
                    v0.j_2.g;

            if (composer.O
                    || !A2.m_2.a(composer.L(), bottomRowHash)) {
                A2.k_2.s(bottomRowHash, composer, bottomRowHash, bottomSetCompositeKey);
            }

            K.b_2.w(
                    composer,
                    bottomRowMaterialized,
                    v0.j_2.d);

            // Computed once and shared by all seven bottom keys: the palette slot shifted into
            // KeyCell's 0x180 position.
            int paletteFlags = dirty << 6 & 0x380;

            int keyFlags = 0xC36 | paletteFlags;

            KeyCell(
                    "符",
                    palette,
                    1.0F,
                    false,
                    composer,
                    keyFlags,
                    8);

            KeyCell(
                    "123",
                    palette,
                    1.0F,
                    false,
                    composer,
                    keyFlags,
                    8);

            KeyCell(
                    "，",
                    palette,
                    1.0F,
                    false,
                    composer,
                    keyFlags,
                    8);

            // 空格 passes 3.0, three times the weight of the other bottom keys.
            KeyCell(
                    "空格",
                    palette,
                    3.0F,
                    false,
                    composer,
                    keyFlags,
                    8);

            KeyCell(
                    "。",
                    palette,
                    1.0F,
                    false,
                    composer,
                    keyFlags,
                    8);

            KeyCell(
                    "中",
                    palette,
                    1.0F,
                    false,
                    composer,
                    keyFlags,
                    8);

            // The only accent key. 0x6C36 also fills the accent slot (0x6000) with its higher
            // bits, and defaults 0 keeps accent true instead of resetting it, so this key uses
            // palette.accent as its background.
            KeyCell(
                    "\u21B5",
                    palette,
                    1.0F,
                    true,
                    composer,
                    0x6C36 | paletteFlags,
                    0);

            // The first p(true) closes the bottom row and the second closes the outer column;
            // removing either leaves the column open.
            composer.p(true);
            composer.p(true);
        }

        // The arguments 1 and the original changed, palette and modifier are stored, never dirty.
        K.r0_2 scope =
                composer.t();

        if (scope != null) {
            scope.d =
                    new KeyboardLambda(
                            changed,
                            1,
                            palette,
                            modifier);
        }
    }

    /** 带内存缓存的图片加载，未加载完成时显示键盘预览 */
    public static final void CachedImage(
            String url, KeyboardPalette palette, K.o_2 composer, int changed) {
        // Read once at the start and passed as the content scale of the image call in the bitmap
        // branch.
        t0.N_2 contentScale = t0.i_2.a;
        composer.Y(-554300317);

        // Both composer checks always run here, without looking at changed first. Url takes slot
        // 0x6 (4 or 2) and palette takes slot 0x30 (32 or 16).
        int dirty = (composer.g(url) ? 4 : 2) | changed | (composer.g(palette) ? 32 : 16);

        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.R();
        } else {
            composer.X(5004770);

            // urlBits is 4 only when the url slot holds its higher value; that decides whether the
            // remembered state and effect are rebuilt.
            int urlBits = dirty & 0xE;

            boolean urlChanged = urlBits == 4;

            Object bitmapStateResult =
                    composer.L();

            K.U_2 empty = K.k_2.a;

            // The state is rebuilt whenever the url slot is 4 or nothing is remembered. Its
            // initial value is bitmapCache.get(url), so a url already in the cache starts in the
            // bitmap branch.
            if (urlChanged || bitmapStateResult == empty) {
                bitmapStateResult =
                        K.b_2.s(bitmapCache.get(url));

                composer.h0(bitmapStateResult);
            }

            K.Z_2 bitmapState =
                    (K.Z_2) bitmapStateResult;

            composer.p(false);

            composer.X(-1633490746);

            // LoadBitmap captures both the state and the url, so it is rebuilt when either the url
            // slot is 4 or the check on bitmapState returns true.
            boolean loadChanged = urlBits == 4 | composer.g(bitmapState);

            Object loadResult =
                    composer.L();

            if (loadChanged || loadResult == empty) {
                loadResult =
                        new LoadBitmap(
                                bitmapState,
                                url,
                                null);

                composer.h0(loadResult);
            }

            z2.e_2 loadEffect =
                    (z2.e_2) loadResult;

            composer.p(false);

            // The url and the LoadBitmap object are passed together to K.b_2.e.
            K.b_2.e(composer, url, loadEffect);

            // While the state holds null (for example a url not yet in bitmapCache), the live
            // Keyboard preview is drawn in the palette colours instead.
            if ((Bitmap) bitmapState.getValue() == null) {
                composer.X(-106605644);

                // dirty >> 3 & 0xE moves this function's palette slot (0x30) into Keyboard's
                // palette slot (0x6): 32 becomes 4. The added 0x30 fills Keyboard's modifier slot,
                // so Keyboard skips its own modifier check.
                Keyboard(
                        palette,
                        androidx.compose.foundation.layout.c_2.a,
                        composer,
                        dirty >> 3 & 0xE | 0x30);

                composer.p(false);

            } else {

                composer.X(-106603667);

                Bitmap bitmap =
                        (Bitmap) bitmapState.getValue();

                A2.m_2.b(bitmap);

                d0.e_2 imageBitmap =
                        new d0.e_2(bitmap);

                W.p_2 imageModifier =
                        a.a_2.A(
                                androidx.compose.foundation.layout.a_2.d(
                                        androidx.compose.foundation.layout.c_2.a,
                                        2.0F),
                                A.e_2.a(15));

                W.h_2 alignment =
                        W.c_2.h;

                boolean painterChanged =
                        composer.g(imageBitmap);

                Object painterResult =
                        composer.L();

                if (painterChanged
                        || painterResult == empty) {

                    // 宽高打包为一个 long
                    long size = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xFFFFFFFFL;

                    // Width goes in the upper 32 bits and height in the lower 32. A 1080 × 720
                    // bitmap gives 1080·2^32 + 720. The 0xFFFFFFFFL mask zero-extends the height
                    // so its bits cannot spill into the width half.
                    i0.a_2 painter =
                            new i0.a_2(imageBitmap, size);

                    painterResult = painter;

                    painter.g = 1;

                    // The painter is stored only when the imageBitmap check returns true or
                    // nothing is remembered; otherwise the remembered painter is reused.
                    composer.h0(painterResult);
                }

                C2.a_2.b(
                        (i0.a_2) painterResult,
                        imageModifier,
                        alignment,
                        contentScale,
                        1.0F,
                        null,
                        composer,
                        24624,
                        0);

                composer.p(false);
            }
        }

        // Stores the arguments 2 and the original changed, palette and url.
        K.r0_2 scope =
                composer.t();

        if (scope != null) {
            scope.d =
                    new CachedImageLambda(changed, 2, palette, url);
        }
    }

    /**
     * Builds the skin picker grid. current and onBuiltin are handed unchanged to
     * ClipboardLazyGridContent. All other inputs come from singletons looked up through the local
     * Context and from state remembered in this composable.
     */
    public static final void PluginList(
            String current,
            z2.c_2 onBuiltin,
            K.o_2 composer,
            int changed) {
        // The whole body sits inside this try so that any Throwable, such as a JSONException from
        // getString on a cloud entry, leaves through sneakyThrow unchanged.
        try {
            composer.Y(2007482154);

            // Unlike KeyCell, changed is or-ed in directly and both checks always run. current
            // takes 4/2 and onBuiltin takes 32/16.
            int dirty = changed | (composer.g(current) ? 4 : 2) | (composer.i(onBuiltin) ? 32 : 16);

            if ((dirty & 0x13) == 18 && composer.B()) {
                composer.R();
            } else {
                Context context =
                        (Context)
                                composer.k(
                                        AndroidCompositionLocals_androidKt.getLocalContext());

                composer.X(1849434622);

                Object skinManagerResult =
                        composer.L();

                K.U_2 empty = K.k_2.a;

                // Each getInstance call runs only when nothing is remembered in its slot. The
                // three managers therefore stay the same objects across passes, even if the
                // Context changes.
                if (skinManagerResult == empty) {
                    skinManagerResult =
                            SkinManager.Companion.getInstance(context);

                    composer.h0(skinManagerResult);
                }

                SkinManager skinManager =
                        (SkinManager) skinManagerResult;

                Object cloudRepositoryResult =
                        A2.k_2.h(
                                1849434622,
                                composer,
                                false);

                if (cloudRepositoryResult == empty) {
                    cloudRepositoryResult =
                            CloudDownloadManager.Companion.getInstance(context);

                    composer.h0(cloudRepositoryResult);
                }

                CloudDownloadManager cloudRepository =
                        (CloudDownloadManager) cloudRepositoryResult;

                Object loginManagerResult =
                        A2.k_2.h(
                                1849434622,
                                composer,
                                false);

                if (loginManagerResult == empty) {
                    loginManagerResult =
                            WordbookRepository.Companion.getInstance(context);

                    composer.h0(loginManagerResult);
                }

                WordbookRepository loginManager =
                        (WordbookRepository) loginManagerResult;

                composer.p(false);

                // Five values are followed from here: the login from
                // loginManager.sessionStore.listener, installedSkins and skinStatus from
                // skinManager, and cloudStatus and cloudEntries from cloudRepository. cloudEntries
                // follows getDownloadingSkinIds().
                K.U0_2 loginState =
                        K.b_2.k(
                                loginManager.sessionStore.listener,
                                composer);

                K.Z_2 installedSkins =
                        K.b_2.k(
                                skinManager.installedSkins,
                                composer);

                K.Z_2 skinStatus =
                        K.b_2.k(
                                skinManager.statusMessage,
                                composer);

                K.Z_2 cloudStatus =
                        K.b_2.k(
                                cloudRepository.getSkinStatus(),
                                composer);

                K.Z_2 cloudEntries =
                        K.b_2.k(
                                cloudRepository.getDownloadingSkinIds(),
                                composer);

                composer.X(1849434622);

                Object cloudSkinsResult =
                        composer.L();

                // cloudSkins starts from m2.u_2.d and is read later as a List of JSONObject.
                // Together with loading and errorMessage, it is handed to LoadSkins, which is what
                // fills it.
                if (cloudSkinsResult == empty) {
                    cloudSkinsResult =
                            K.b_2.s(
                                    m2.u_2.d);

                    composer.h0(cloudSkinsResult);
                }

                K.Z_2 cloudSkins =
                        (K.Z_2) cloudSkinsResult;

                Object errorMessageResult =
                        A2.k_2.h(
                                1849434622,
                                composer,
                                false);

                if (errorMessageResult == empty) {
                    errorMessageResult =
                            K.b_2.s("");

                    composer.h0(errorMessageResult);
                }

                K.Z_2 errorMessage =
                        (K.Z_2) errorMessageResult;

                composer.p(false);

                Object[] installedOnlyInputs =
                        new Object[0];

                composer.X(1849434622);

                Object installedOnlyInitResult =
                        composer.L();

                if (installedOnlyInitResult == empty) {
                    installedOnlyInitResult =
                            new StateInitializer(24);

                    composer.h0(installedOnlyInitResult);
                }

                z2.a_2 installedOnlyInit =
                        (z2.a_2) installedOnlyInitResult;

                composer.p(false);

                // installedOnly and styleFilter are built through C2.a_2.E with an empty input
                // array and StateInitializer 24 and 25. Their values are later cast to Boolean and
                // String.
                K.Z_2 installedOnly =
                        (K.Z_2)
                                C2.a_2.E(
                                        installedOnlyInputs,
                                        null,
                                        installedOnlyInit,
                                        composer,
                                        3072,
                                        6);

                Object[] styleFilterInputs =
                        new Object[0];

                composer.X(1849434622);

                Object styleFilterInitResult =
                        composer.L();

                if (styleFilterInitResult == empty) {
                    styleFilterInitResult =
                            new StateInitializer(25);

                    composer.h0(styleFilterInitResult);
                }

                z2.a_2 styleFilterInit =
                        (z2.a_2) styleFilterInitResult;

                composer.p(false);

                K.Z_2 styleFilter =
                        (K.Z_2)
                                C2.a_2.E(
                                        styleFilterInputs,
                                        null,
                                        styleFilterInit,
                                        composer,
                                        3072,
                                        6);

                composer.X(1849434622);

                Object refreshingResult =
                        composer.L();

                // refreshing starts false and loading starts true, so the grid content receives a
                // loading state of true before LoadSkins has run.
                if (refreshingResult == empty) {
                    refreshingResult =
                            K.b_2.s(
                                    Boolean.FALSE);

                    composer.h0(refreshingResult);
                }

                K.Z_2 refreshing =
                        (K.Z_2) refreshingResult;

                Object loadingResult =
                        A2.k_2.h(
                                1849434622,
                                composer,
                                false);

                if (loadingResult == empty) {
                    loadingResult =
                            K.b_2.s(
                                    Boolean.TRUE);

                    composer.h0(loadingResult);
                }

                K.Z_2 loading =
                        (K.Z_2) loadingResult;

                Object reloadKeyResult =
                        A2.k_2.h(
                                1849434622,
                                composer,
                                false);

                if (reloadKeyResult == empty) {
                    // reloadKey starts at 0. Its current value is one of the two values passed
                    // with LoadSkins to K.b_2.g, together with the login token.
                    reloadKeyResult =
                            new K.e0_2(0);

                    composer.h0(reloadKeyResult);
                }

                K.e0_2 reloadKey =
                        (K.e0_2) reloadKeyResult;

                composer.p(false);

                Object coroutineScopeResult =
                        composer.L();

                if (coroutineScopeResult == empty) {
                    coroutineScopeResult =
                            K.b_2.l(composer);

                    composer.h0(coroutineScopeResult);
                }

                K2.y_2 coroutineScope =
                        (K2.y_2) coroutineScopeResult;

                CloudLogin loginVal =
                        (CloudLogin)
                                loginState.getValue();

                // The token is null when no login is held, so logging in or out changes the token
                // passed to K.b_2.g.
                String token =
                        loginVal != null
                                ? loginVal.token
                                : null;

                Integer reload =
                        reloadKey.g();

                composer.X(-1224400529);

                boolean loadEffectChanged =
                        composer.i(loginManager) | composer.i(skinManager) | composer.i(cloudRepository);

                Object loadEffectResult =
                        composer.L();

                // LoadSkins is rebuilt only when one of the three manager checks returns
                // true. It captures the cloudSkins, loading and errorMessage states.
                if (loadEffectChanged || loadEffectResult == empty) {
                    loadEffectResult =
                            new LoadSkins(
                                    loginManager,
                                    skinManager,
                                    cloudRepository,
                                    cloudSkins,
                                    loading,
                                    errorMessage,
                                    null);

                    composer.h0(loadEffectResult);
                }

                z2.e_2 effectSkinLoad =
                        (z2.e_2)
                                loadEffectResult;

                composer.p(false);

                K.b_2.g(
                        token,
                        reload,
                        effectSkinLoad,
                        composer);

                CloudLogin loginNow =
                        (CloudLogin)
                                loginState.getValue();

                // The role (null when no login is held) is compared with "admin" through A2.m_2.a.
                // Admin status widens three of the filters below.
                boolean isAdmin =
                        A2.m_2.a(
                                loginNow != null ? loginNow.user.role : null,
                                "admin");

                // 云端皮肤：未启用的仅管理员可见
                Iterable cloudSource =
                        (List) cloudSkins.getValue();

                ArrayList visibleCloud =
                        new ArrayList<>();

                for (Object cloudEntry : cloudSource) {
                    // optBoolean defaults to true, so a cloud entry without an "enabled" key is
                    // shown to everyone. An entry with "enabled": false is shown only to admins.
                    if (((JSONObject) cloudEntry).optBoolean("enabled", true) || isAdmin) {
                        visibleCloud.add(cloudEntry);
                    }
                }

                Iterable builtinPalettes =
                        PaletteCatalog.palettes;

                ArrayList builtins =
                        new ArrayList<>(
                                m2.o_2.Y(
                                        builtinPalettes));

                // Every built-in palette becomes a listing with category "minimal", the palette
                // itself, no cloud object and the flag value 16.
                for (KeyboardPalette palette : (Iterable<KeyboardPalette>) builtinPalettes) {
                    builtins.add(
                            new SkinListing(
                                    palette.id,
                                    palette.name,
                                    "minimal",
                                    palette,
                                    null,
                                    16));
                }

                ArrayList cloudListings =
                        new ArrayList<>(
                                m2.o_2.Y(
                                        visibleCloud));

                for (int cloudIndex = 0; cloudIndex < visibleCloud.size(); cloudIndex++) {

                    JSONObject cloudObj =
                            (JSONObject) visibleCloud.get(cloudIndex);

                    // getString throws JSONException when "id" or "name" is missing; that
                    // exception passes through the try above and is rethrown as is.
                    String cloudId =
                            cloudObj.getString("id");

                    A2.m_2.d(
                            cloudId,
                            "getString(...)");

                    String cloudName =
                            cloudObj.getString("name");

                    A2.m_2.d(
                            cloudName,
                            "getString(...)");

                    // optString returns "" when "category" is missing, and a listing with category
                    // "" passes the style filter only when the filter is "all" or "".
                    String cloudCategory =
                            cloudObj.optString(
                                    "category");

                    A2.m_2.d(
                            cloudCategory,
                            "optString(...)");

                    cloudListings.add(
                            new SkinListing(
                                    cloudId,
                                    cloudName,
                                    cloudCategory,
                                    null,
                                    cloudObj,
                                    8));
                }

                // The three lists are combined through m2.m_2.p0 in the order built-ins, cloud,
                // installed.
                ArrayList catalog =
                        m2.m_2.p0(
                                builtins,
                                cloudListings);

                // 已安装皮肤：已在云端列表中出现的不重复显示
                Iterable installedSource =
                        (List) installedSkins.getValue();

                ArrayList visibleInstalled =
                        new ArrayList<>();

                for (Object skinObj : installedSource) {

                    InstalledSkin localSkin =
                            (InstalledSkin) skinObj;

                    // Unpublished installed skins are kept only for admins. Example: an installed
                    // "ocean" with a visible cloud entry "ocean" yields only the cloud listing. If
                    // that cloud entry is disabled and the user is not an admin, it is not in
                    // visibleCloud, so the installed copy is listed instead (when published).
                    if (localSkin.published || isAdmin) {

                        boolean listedInCloud = false;

                        // The duplicate check only looks at visibleCloud, not at the built-in
                        // palettes or other installed skins.
                        for (int cloudIndex = 0; cloudIndex < visibleCloud.size(); cloudIndex++) {
                            if (A2.m_2.a(
                                    ((JSONObject) visibleCloud.get(cloudIndex)).optString("id"),
                                    localSkin.skinId)) {
                                listedInCloud = true;
                                break;
                            }
                        }

                        if (!listedInCloud) {
                            visibleInstalled.add(skinObj);
                        }
                    }
                }

                ArrayList installedListings =
                        new ArrayList<>(
                                m2.o_2.Y(
                                        visibleInstalled));

                for (int installedIndex = 0; installedIndex < visibleInstalled.size(); installedIndex++) {

                    InstalledSkin skinEntry =
                            (InstalledSkin) visibleInstalled.get(installedIndex);

                    // Installed-only listings carry neither a palette nor a cloud object, so the
                    // installed-only filter below treats them like cloud listings.
                    installedListings.add(
                            new SkinListing(
                                    skinEntry.skinId,
                                    skinEntry.skinName,
                                    skinEntry.category,
                                    null,
                                    null,
                                    24));
                }

                ArrayList allListings =
                        m2.m_2.p0(
                                catalog,
                                installedListings);

                // 按风格筛选；仅看已安装时，非内置皮肤须已安装
                ArrayList shownListings =
                        new ArrayList<>();

                for (int listingIndex = 0; listingIndex < allListings.size(); listingIndex++) {

                    Object skinObj =
                            allListings.get(listingIndex);

                    SkinListing skin =
                            (SkinListing) skinObj;

                    // A listing is kept when the filter is "all" or when its category string
                    // equals the filter exactly.
                    if (A2.m_2.a((String) styleFilter.getValue(), "all")
                            || skin.category.equals((String) styleFilter.getValue())) {

                        // Listings that carry a palette (the built-ins) always pass the
                        // installed-only filter; every other listing must match an installed
                        // skinId.
                        if ((Boolean) installedOnly.getValue() && skin.palette == null) {

                            List installedNow =
                                    (List) installedSkins.getValue();

                            // When the installed list is empty, every non-built-in listing is
                            // skipped at once, so only built-ins are shown.
                            if (installedNow != null && installedNow.isEmpty()) {
                                continue;
                            }

                            boolean installed = false;

                            // A linear scan by skinId for each listing; for n listings and m
                            // installed skins this costs n × m comparisons.
                            for (Object installedSkin : installedNow) {
                                if (((InstalledSkin) installedSkin).skinId.equals(skin.id)) {
                                    installed = true;
                                    break;
                                }
                            }

                            if (!installed) {
                                continue;
                            }
                        }

                        shownListings.add(skinObj);
                    }
                }

                w.a_2 gridCells =
                        new w.a_2(300);

                var listFillMaxSize =
                        androidx.compose.foundation.layout.c_2.c;

                float horizontalPadding = 24;

                float verticalPadding = 12;

                // The same values 24 and 12 go on both sides, so the padding is symmetric.
                t.a0_2 listPaddingValues =
                        new t.a0_2(
                                horizontalPadding,
                                verticalPadding,
                                horizontalPadding,
                                verticalPadding);

                t.K_2 arrangement =
                        t.i_2.a;

                t.f_2 listHorizontalArrangement =
                        new t.f_2(20);

                t.f_2 listVerticalArrangement =
                        new t.f_2(22);

                composer.X(-1224400529);

                // The grid content is rebuilt when any input it captures changes: current (slot
                // value 4), onBuiltin (slot value 32), the states, the managers, the scope or
                // isAdmin. A new value passed to ClipboardLazyGridContent must also be added here;
                // otherwise the remembered object keeps the old value.
                boolean contentChanged =
                        (dirty & 0xE) == 4
                                | (composer.g(styleFilter)
                                        | composer.g(installedOnly)
                                        | composer.i(shownListings)
                                        | composer.g(installedSkins)
                                        | composer.h(isAdmin))
                                | composer.g(cloudEntries)
                                | composer.i(skinManager)
                                | (dirty & 0x70) == 32
                                | composer.i(coroutineScope)
                                | composer.i(cloudRepository)
                                | composer.i(loginManager)
                                | composer.g(cloudStatus)
                                | composer.g(skinStatus);

                Object contentResult =
                        composer.L();

                if (contentChanged || contentResult == empty) {
                    // The content object receives all eighteen values. Those of type K.Z_2, such
                    // as installedOnly, styleFilter, loading, refreshing and errorMessage, are
                    // passed as objects rather than read values.
                    contentResult =
                            new ClipboardLazyGridContent(
                                    shownListings,
                                    installedOnly,
                                    styleFilter,
                                    loading,
                                    reloadKey,
                                    current,
                                    installedSkins,
                                    isAdmin,
                                    cloudEntries,
                                    skinManager,
                                    onBuiltin,
                                    coroutineScope,
                                    cloudRepository,
                                    loginManager,
                                    refreshing,
                                    errorMessage,
                                    cloudStatus,
                                    skinStatus);

                    composer.h0(contentResult);
                }

                z2.c_2 gridContent =
                        (z2.c_2) contentResult;

                composer.p(false);

                // gridCells, the fill modifier, the padding, both arrangements and the content
                // object are passed to q2.d_2.a with the flag value 1772592.
                q2.d_2.a(
                        gridCells,
                        listFillMaxSize,
                        null,
                        listPaddingValues,
                        listVerticalArrangement,
                        listHorizontalArrangement,
                        null,
                        false,
                        null,
                        gridContent,
                        composer,
                        1772592);
            }

            // Stores current, onBuiltin, the original changed and 2. This runs inside the try, so
            // a failure here is also rethrown unchanged.
            K.r0_2 scope =
                    composer.t();

            if (scope != null) {
                scope.d =
                        new PluginListLambda(current, onBuiltin, changed, 2);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword here only lets the compiler see that
            // the catch block cannot complete.
            throw sneakyThrow(thrown);
        }
    }

    // 原样抛出未声明的受检异常（如 JSONException）
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is unchecked and does nothing at run time, so the
        // original Throwable is thrown as is. A checked exception passes through without being
        // wrapped and without a throws clause on PluginList.
        throw (T) thrown;
    }
}
