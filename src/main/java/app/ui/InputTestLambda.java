/*
 * Draws either an expandable palette item (kind 0) or the body of a modal bottom sheet that tests
 * keyboard input against three fields. The sheet branch first applies the palette's dark flag. It
 * then builds a column node by hand, setting its measure policy, local map, key hash and modifier,
 * and shows a title. For each field it caches an EngineCallback and hands it to the viewinterop
 * call that hosts it. Groups opened with X are closed with p(false), and the column node with
 * p(true), so these calls must stay balanced.
 */
package app.ui;

import H.w2_2;

import app.keyboard.ui.EngineCallback;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.update.KeyboardPalette;
import app.update.UpdateScreens;

public final class InputTestLambda implements Function3 {
   public final int kind;
   public final KeyboardPalette state;

   /**
    * kind 0 selects the list item; every other value selects the sheet body.
    */
   public InputTestLambda(KeyboardPalette state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      Unit unit = Unit.INSTANCE;
      KeyboardPalette palette = this.state;
      switch(this.kind) {
      case 0:
         v.c_2 itemScope = (v.c_2)receiver;
         K.o_2 itemComposer = (K.o_2)composerArg;
         int itemChanged = ((Number)changedArg).intValue();
         Intrinsics.checkNotNullParameter(itemScope, "$this$item");
         // Draws unless the flags masked with 17 equal 16 and B() is true; in that case R() is
         // called instead.
         if ((itemChanged & 17) != 16 || !itemComposer.B()) {
            UpdateScreens.ExpandableItem(palette, false, itemComposer, 0, 2);
            return unit;
         }

         itemComposer.R();
         return unit;
      default:
         t.t_2 sheetScope = (t.t_2)receiver;
         K.o_2 sheetComposer = (K.o_2)composerArg;
         int sheetChanged = ((Number)changedArg).intValue();
         Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
         if ((sheetChanged & 17) == 16 && sheetComposer.B()) {
            sheetComposer.R();
            return unit;
         } else {
            UpdateScreens.ApplyViewState(palette.dark, sheetComposer, 0);
            W.m_2 modifierCompanion = W.m_2.a;
            // Column modifier: M1.I_2.P over N(sheetComposer) with true, then a_2.j with 24.
            W.p_2 columnModifier = androidx.compose.foundation.layout.a_2.j(M1.I_2.P(modifierCompanion, M1.I_2.N(sheetComposer), true), 24);
            t.K_2 arrangement = t.i_2.a;
            // The 12 wrapped in t.f_2 sets the gap between the column's children.
            t.s_2 measurePolicy = t.r_2.a(new t.f_2(12), W.c_2.o, sheetComposer, 6);
            int keyHash = sheetComposer.P;
            K.l0_2 localMap = sheetComposer.m();
            W.p_2 materializedModifier = W.a_2.c(sheetComposer, columnModifier);
            v0.k_2.c.getClass();
            v0.i_2 nodeFactory = v0.j_2.b;
            sheetComposer.a0();
            // When O is true the node is created from nodeFactory via l; otherwise k0() is called
            // instead.
            if (sheetComposer.O) {
               sheetComposer.l(nodeFactory);
            } else {
               sheetComposer.k0();
            }

            K.b_2.w(sheetComposer, measurePolicy, v0.j_2.f);
            K.b_2.w(sheetComposer, localMap, v0.j_2.e);
            v0.h_2 setKeyHash = v0.j_2.g;
            // The key hash is written only when O is set or the slot value from L() differs from
            // keyHash, so an unchanged hash is not rewritten on every pass.
            if (sheetComposer.O || !Intrinsics.areEqual(sheetComposer.L(), keyHash)) {
               A2.k_2.s(keyHash, sheetComposer, keyHash, setKeyHash);
            }

            K.b_2.w(sheetComposer, materializedModifier, v0.j_2.d);
            w2_2.b("输入兼容测试", null, 0L, V1.f_2.C(22), K0.k_2.i, null, 0L, null, 0L, 0, false, 0, 0, null, sheetComposer, 199686, 0, 131030);
            sheetComposer.X(722690751);
            // Label and Android input type of each test field.
            for (Pair entry : (List<Pair>)m2.l_2.q0(new Pair[]{new Pair("普通输入", 1), new Pair("密码输入", 129), new Pair("数字输入", 2)})) {
               String label = (String)entry.getFirst();
               // 129 is 0x80 | 0x01, the text class with the password variation; 1 is plain text
               // and 2 is the number class.
               int inputType = ((Number)entry.getSecond()).intValue();
               sheetComposer.X(-1633490746);
               // e checks the int key and g the String key; a change in either rebuilds that
               // field's EngineCallback.
               boolean invalid = sheetComposer.g(label) | sheetComposer.e(inputType);
               Object remembered = sheetComposer.L();
               if (invalid || remembered == K.k_2.a) {
                  remembered = new EngineCallback(inputType, 3, label);
                  sheetComposer.h0(remembered);
               }

               Function1 viewFactory = (Function1)remembered;
               sheetComposer.p(false);
               // Each hosted view is sized by c_2.c with 56.
               androidx.compose.ui.viewinterop.a_2.b(viewFactory, androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a, 56), null, sheetComposer, 48, 4);
            }

            // Closes the group opened with key 722690751 before the loop.
            sheetComposer.p(false);
            t.b_2.d(sheetComposer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 16));
            // p(true) ends the column node begun by a0(), after the trailing 16-sized t.b_2.d.
            sheetComposer.p(true);
            return unit;
         }
      }
   }
}
