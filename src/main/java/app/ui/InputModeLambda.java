/*
 * Renders one of three composable bodies chosen by kind; each receives a scope receiver, a
 * composer and a changed-flags integer, and returns Unit. Kind 0 draws a single list item that
 * calls s1_2.b with an IntroNavigation click handler and a ButtonContent label. Kind 1 lays out
 * one selectable chip per (id, label) pair in a flow row. Any other kind draws q1.q.b, then
 * s1_2.d, then a trailing t.b_2.d. The three Object fields are reinterpreted per branch, so
 * callers must pass the types that branch casts to. Each branch caches its lambda in the composer
 * slot and rebuilds it only when one of its inputs reports a change.
 */
package app.ui;

import H.B1_2;
import H.s1_2;


import dev.lexi.keyboard.MainActivity;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.update.ClickAction;
import app.update.LabelText;

public final class InputModeLambda implements Function3 {
   public final int kind;
   public final Object primaryState;
   public final Object extra;
   public final Object secondaryState;

   /**
    * kind selects the branch in invoke, so any value other than 0 or 1 reaches the default branch.
    */
   public InputModeLambda(Object primaryState, Object extra, Object secondaryState, int kind) {
      this.kind = kind;
      this.primaryState = primaryState;
      this.extra = extra;
      this.secondaryState = secondaryState;
   }

   /**
    * Fixes kind to 2 and stores the first argument in secondaryState and the second in
    * primaryState. The default branch reads them back in that order, so KeyboardActionLambda
    * receives them in the order given to this constructor.
    */
   public InputModeLambda(K.Z_2 secondaryState, K.Z_2 primaryState, H.L_2 extra) {
      this.kind = 2;
      this.secondaryState = secondaryState;
      this.primaryState = primaryState;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      W.m_2 modifierCompanion = W.m_2.a;
      Unit unit = Unit.INSTANCE;
      K.U_2 empty = K.k_2.a;
      Object extra = this.extra;
      Object primaryState = this.primaryState;
      Object secondaryState = this.secondaryState;
      switch(this.kind) {
      case 0:
         v.c_2 itemScope = (v.c_2)receiver;
         K.o_2 itemComposer = (K.o_2)composerArg;
         int itemChanged = ((Number)changedArg).intValue();
         Intrinsics.checkNotNullParameter(itemScope, "$this$item");
         // Runs the body unless the changed flags masked with 17 equal 16 (bit 4 set, bit 0 clear)
         // and itemComposer.B() returns true; in that case R() is called and nothing is drawn.
         if ((itemChanged & 17) != 16 || !itemComposer.B()) {
            itemComposer.X(-1746271574);
            K.e0_2 indexState = (K.e0_2)primaryState;
            boolean indexChanged = itemComposer.g(indexState);
            MainActivity activity = (MainActivity)extra;
            // Each g/i call reports whether its argument differs from the last pass. The results
            // are combined with | rather than ||, so every check runs and records its argument
            // even after an earlier one returned true.
            boolean activityChanged = indexChanged | itemComposer.i(activity);
            K.Z_2 flagState = (K.Z_2)secondaryState;
            boolean invalid = activityChanged | itemComposer.g(flagState);
            Object remembered = itemComposer.L();
            // The value from L() is reused unless an input changed or the slot still holds the
            // empty sentinel K.k_2.a. In either of those cases a new IntroNavigation is built and
            // stored with h0.
            if (invalid || remembered == empty) {
               remembered = new IntroNavigation(activity, indexState, flagState, 1);
               itemComposer.h0(remembered);
            }

            Function0 onClick = (Function0)remembered;
            itemComposer.p(false);
            // ButtonContent is built over the same indexState as the click handler, so the label
            // and the navigation read one shared index.
            s1_2.b(onClick, androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a, 49), false, A.e_2.a(8), null, null, null, null, S.j_2.d(521809809, new ButtonContent(indexState, 1), itemComposer), itemComposer, 805306416, 500);
            return unit;
         }

         itemComposer.R();
         return unit;
      case 1:
         t.L_2 rowScope = (t.L_2)receiver;
         K.o_2 rowComposer = (K.o_2)composerArg;
         int rowChanged = ((Number)changedArg).intValue();
         Intrinsics.checkNotNullParameter(rowScope, "$this$FlowRow");
         if ((rowChanged & 17) == 16 && rowComposer.B()) {
            rowComposer.R();
            return unit;
         }

         // primaryState must be a List of String pairs; an empty list draws no chips and still
         // returns Unit.
         for (Pair option : (List<Pair>)primaryState) {
            String id = (String)option.getFirst();
            String label = (String)option.getSecond();
            // extra must be a non-null String because equals is called on it. A chip is selected
            // only when its id equals extra, so with distinct ids at most one chip is selected.
            boolean selected = ((String)extra).equals(id);
            rowComposer.X(-1633490746);
            Function1 onSelect = (Function1)secondaryState;
            // The handler is keyed on both onSelect and id, so each chip's ClickAction stays bound
            // to its own id across recompositions.
            boolean invalid = rowComposer.g(onSelect) | rowComposer.g(id);
            Object remembered = rowComposer.L();
            if (invalid || remembered == empty) {
               remembered = new ClickAction((z2.c_2) onSelect, id, 0);
               rowComposer.h0(remembered);
            }

            Function0 onClick = (Function0)remembered;
            rowComposer.p(false);
            S.d_2 chipLabel = S.j_2.d(-2131898923, new LabelText(label, selected), rowComposer);
            var fillWidth = androidx.compose.foundation.layout.c_2.a;
            W.p_2 chipModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.a(modifierCompanion, 64, Float.NaN), 44, 0.0F, 2);
            A.d_2 chipShape = A.e_2.a(10);
            float chipDimension = H.g0_2.a;
            B1_2 chipColors = H.g0_2.a(d0.q.f, rowComposer);
            float borderWidth = 1;
            long borderColor;
            // A selected chip takes its border colour from field a of the value read with
            // k(H.N_2.a), passed through d0.q.b with 0.35; an unselected chip uses field B
            // instead. The two X keys open distinct groups for the branches, and the p(false)
            // after them closes whichever one ran.
            if (selected) {
               rowComposer.X(-207319400);
               borderColor = d0.q.b(0.35F, ((H.L_2)rowComposer.k(H.N_2.a)).a);
            } else {
               rowComposer.X(-207317866);
               borderColor = ((H.L_2)rowComposer.k(H.N_2.a)).B;
            }

            rowComposer.p(false);
            // The border is an n.t_2 of width 1 with the colour chosen above; selection state and
            // handler come from this loop pass.
            H.K_2.a(selected, onClick, chipLabel, chipModifier, false, chipShape, chipColors, null, new n.t_2(borderWidth, new d0.K_2(borderColor)), rowComposer, 3456, 0, 2672);
         }

         return unit;
      default:
         v.c_2 listItemScope = (v.c_2)receiver;
         K.o_2 listComposer = (K.o_2)composerArg;
         int listChanged = ((Number)changedArg).intValue();
         Intrinsics.checkNotNullParameter(listItemScope, "$this$item");
         if ((listChanged & 17) == 16 && listComposer.B()) {
            listComposer.R();
            return unit;
         } else {
            var fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            t.K_2 arrangement = t.i_2.a;
            // The same 25 sets the gap passed through t.f_2 to q1.q.b and the size of the trailing
            // modifier given to t.b_2.d.
            float spacing = 25;
            t.f_2 spacedBy = new t.f_2(spacing);
            listComposer.X(-1746271574);
            K.Z_2 firstState = (K.Z_2)secondaryState;
            boolean firstChanged = listComposer.g(firstState);
            K.Z_2 secondState = (K.Z_2)primaryState;
            boolean secondChanged = firstChanged | listComposer.g(secondState);
            H.L_2 colors = (H.L_2)extra;
            // The content lambda is rebuilt when either state or colors changes.
            boolean invalid = secondChanged | listComposer.g(colors);
            Object remembered = listComposer.L();
            if (invalid || remembered == empty) {
               remembered = new KeyboardActionLambda(firstState, secondState, colors, 5);
               listComposer.h0(remembered);
            }

            Function1 listContent = (Function1)remembered;
            listComposer.p(false);
            q1.q.b(fillMaxWidth, null, null, spacedBy, null, null, false, null, listContent, listComposer, 24582);
            // The colour passed to s1_2.d is colors.B, the same field used for unselected chip
            // borders.
            s1_2.d(null, 0.0F, colors.B, listComposer, 0, 3);
            t.b_2.d(listComposer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, spacing));
            return unit;
         }
      }
   }
}
