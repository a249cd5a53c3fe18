/*
 * Turns an integer index into one of thirty fixed branches of the three-argument method i, each of
 * which passes content to the composer given as the second argument. Most branches hand a string
 * literal to w2_2.b. Some add a t.b_2.d call and an UpdateScreens.KindIcon arrow, and others pass
 * a drawable, a spacer size or a remembered WavePainter to other helpers. Button branches cast the
 * first argument to t.g0_2, while branches 12, 15, 17, 18 and 19 cast it to v.c_2. Every branch
 * first passes its receiver to A2.m_2.e, then either emits content or calls composer.R(), and
 * returns l2.o_2.a.
 */
package app.update;

import H.w2_2;

import dev.lexi.keyboard.R;

/** Composable content lambdas for buttons and list items, selected by {@link #index}. */
public final class ButtonLambdas implements z2.f_2 {
    /**
     * The constants take indexes 0 through 29 in declaration order. No case label matches 29, so
     * the last constant runs through the default branch of i.
     */
    public static final ButtonLambdas CLEAR = new ButtonLambdas(0);
    public static final ButtonLambdas CANCEL = new ButtonLambdas(1);
    public static final ButtonLambdas CLEAR_HISTORY = new ButtonLambdas(2);
    public static final ButtonLambdas INSTALL = new ButtonLambdas(3);
    public static final ButtonLambdas LOG_OUT = new ButtonLambdas(4);
    public static final ButtonLambdas INSTALL_UPDATE = new ButtonLambdas(5);
    public static final ButtonLambdas RETRY_DOWNLOAD = new ButtonLambdas(6);
    public static final ButtonLambdas LATER = new ButtonLambdas(7);
    public static final ButtonLambdas INSTALL_DOWNLOADED_UPDATE = new ButtonLambdas(8);
    /**
     * Case 9 repeats case 7 argument for argument, so this constant and LATER render the same.
     */
    public static final ButtonLambdas LATER_SECONDARY = new ButtonLambdas(9);
    public static final ButtonLambdas EXTERNAL_DOWNLOAD = new ButtonLambdas(10);
    public static final ButtonLambdas SYNC_NOW = new ButtonLambdas(11);
    public static final ButtonLambdas HEADER_IMAGE = new ButtonLambdas(12);
    public static final ButtonLambdas CONTINUE = new ButtonLambdas(13);
    public static final ButtonLambdas SET_UP_LATER = new ButtonLambdas(14);
    public static final ButtonLambdas WELCOME_TEXT = new ButtonLambdas(15);
    public static final ButtonLambdas TRY_TYPING = new ButtonLambdas(16);
    public static final ButtonLambdas WAVE_ITEM = new ButtonLambdas(17);
    public static final ButtonLambdas SOFTER_HINT = new ButtonLambdas(18);
    public static final ButtonLambdas BOTTOM_SPACER = new ButtonLambdas(19);
    public static final ButtonLambdas GO_TRY_TYPING = new ButtonLambdas(20);
    public static final ButtonLambdas VIEW_LOG = new ButtonLambdas(21);
    public static final ButtonLambdas SHARE_LOG = new ButtonLambdas(22);
    public static final ButtonLambdas CLOSE = new ButtonLambdas(23);
    public static final ButtonLambdas LOGIN_AND_FEEDBACK = new ButtonLambdas(24);
    public static final ButtonLambdas RELOAD_FEEDBACK = new ButtonLambdas(25);
    public static final ButtonLambdas SAVE_LOG = new ButtonLambdas(26);
    public static final ButtonLambdas CLEAR_PERSONAL_PREDICTIONS = new ButtonLambdas(27);
    /**
     * Case 28 repeats case 1 argument for argument, so this constant and CANCEL render the same.
     */
    public static final ButtonLambdas CANCEL_SECONDARY = new ButtonLambdas(28);
    public static final ButtonLambdas OPEN_BROWSER = new ButtonLambdas(29);
    /**
     * Set once in the constructor and read only by the switch in i, so a given instance takes the
     * same branch on every call.
     */
    public final int index;

    /**
     * Public and unchecked, so any int is accepted. A value such as -1 or 42 matches no case label
     * and behaves like OPEN_BROWSER, because it lands in default.
     */
    public ButtonLambdas(int index) {

        this.index = index;
    }

    /**
     * obj2 must be a K.o_2 and obj3 a non-null Number, or a cast throws ClassCastException or
     * intValue throws NullPointerException. Content is emitted when the third argument masked with
     * 17 is not 16, or when composer.B() returns false. For example, 16 & 17 is 16, so B()
     * decides, while 17 & 17 is 17 and 0 & 17 is 0, and both always emit.
     */
    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        // Every case repeats the same shape of casts, an A2.m_2.e call and the masked-flag test. A
        // change to that test has to be copied into all thirty branches to keep them consistent.
        switch (index) {
            case 0:
                // The string passed to A2.m_2.e names the receiver kind, such as TextButton,
                // Button or OutlinedButton, and it is chosen per case independently of the local
                // variable name.
                t.g0_2 TextButton = (t.g0_2) obj;
                K.o_2 composer = (K.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                A2.m_2.e(TextButton, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.B()) {
                    // This is the plain-label form: only the literal and the composer are set,
                    // with 6, 0 and 131070 as trailing integers and every optional slot left null
                    // or zero.
                    w2_2.b("\u6e05\u7a7a", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    // Reached only when intValue & 17 equals 16 and composer.B() returned true,
                    // and then w2_2.b is not called at all.
                    composer.R();
                }
                return l2.o_2.a;
            // Cases 1 through 11 repeat case 0 except for the literal and the receiver string, and
            // none of them sets color or size.
            case 1:
                t.g0_2 TextButton2 = (t.g0_2) obj;
                K.o_2 composer2 = (K.o_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                A2.m_2.e(TextButton2, "$this$TextButton");
                if ((intValue2 & 17) != 16 || !composer2.B()) {
                    w2_2.b("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                } else {
                    composer2.R();
                }
                return l2.o_2.a;
            case 2:
                t.g0_2 TextButton3 = (t.g0_2) obj;

                K.o_2 composer5 = (K.o_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                A2.m_2.e(TextButton3, "$this$TextButton");
                if ((intValue5 & 17) != 16 || !composer5.B()) {
                    w2_2.b("\u6e05\u7a7a\u5386\u53f2\u8bb0\u5f55", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                } else {
                    composer5.R();
                }
                return l2.o_2.a;
            case 3:
                t.g0_2 Button = (t.g0_2) obj;

                K.o_2 composer8 = (K.o_2) obj2;
                int intValue8 = ((Number) obj3).intValue();
                A2.m_2.e(Button, "$this$TextButton");
                if ((intValue8 & 17) != 16 || !composer8.B()) {
                    w2_2.b("\u5b89\u88c5", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131070);
                } else {
                    composer8.R();
                }
                return l2.o_2.a;
            case 4:
                t.g0_2 TextButton4 = (t.g0_2) obj;
                K.o_2 composer12 = (K.o_2) obj2;
                int intValue12 = ((Number) obj3).intValue();
                A2.m_2.e(TextButton4, "$this$TextButton");
                if ((intValue12 & 17) != 16 || !composer12.B()) {
                    w2_2.b("\u9000\u51fa\u767b\u5f55", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 131070);
                } else {
                    composer12.R();
                }
                return l2.o_2.a;
            case 5:
                t.g0_2 Button2 = (t.g0_2) obj;
                K.o_2 composer28 = (K.o_2) obj2;
                int intValue28 = ((Number) obj3).intValue();
                A2.m_2.e(Button2, "$this$Button");
                if ((intValue28 & 17) != 16 || !composer28.B()) {
                    w2_2.b("\u5b89\u88c5\u66f4\u65b0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 131070);
                } else {
                    composer28.R();
                }
                return l2.o_2.a;
            case 6:
                t.g0_2 Button3 = (t.g0_2) obj;
                K.o_2 composer31 = (K.o_2) obj2;
                int intValue31 = ((Number) obj3).intValue();
                A2.m_2.e(Button3, "$this$Button");
                if ((intValue31 & 17) != 16 || !composer31.B()) {
                    w2_2.b("\u91cd\u8bd5\u4e0b\u8f7d", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer31, 6, 0, 131070);
                } else {
                    composer31.R();
                }
                return l2.o_2.a;
            case 7:
                t.g0_2 TextButton5 = (t.g0_2) obj;
                K.o_2 composer34 = (K.o_2) obj2;
                int intValue34 = ((Number) obj3).intValue();
                A2.m_2.e(TextButton5, "$this$TextButton");
                if ((intValue34 & 17) != 16 || !composer34.B()) {
                    w2_2.b("\u7a0d\u540e", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer34, 6, 0, 131070);
                } else {
                    composer34.R();
                }
                return l2.o_2.a;
            case 8:
                t.g0_2 Button4 = (t.g0_2) obj;
                K.o_2 composer37 = (K.o_2) obj2;
                int intValue37 = ((Number) obj3).intValue();
                A2.m_2.e(Button4, "$this$Button");
                if ((intValue37 & 17) != 16 || !composer37.B()) {
                    w2_2.b("\u5b89\u88c5\u5df2\u4e0b\u8f7d\u66f4\u65b0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer37, 6, 0, 131070);
                } else {
                    composer37.R();
                }
                return l2.o_2.a;
            case 9:
                t.g0_2 TextButton6 = (t.g0_2) obj;
                K.o_2 composer40 = (K.o_2) obj2;
                int intValue40 = ((Number) obj3).intValue();
                A2.m_2.e(TextButton6, "$this$TextButton");
                if ((intValue40 & 17) != 16 || !composer40.B()) {
                    w2_2.b("\u7a0d\u540e", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer40, 6, 0, 131070);
                } else {
                    composer40.R();
                }
                return l2.o_2.a;
            case 10:
                t.g0_2 OutlinedButton = (t.g0_2) obj;
                K.o_2 composer43 = (K.o_2) obj2;
                int intValue43 = ((Number) obj3).intValue();
                A2.m_2.e(OutlinedButton, "$this$OutlinedButton");
                if ((intValue43 & 17) != 16 || !composer43.B()) {
                    w2_2.b("\u5916\u90e8\u4e0b\u8f7d", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer43, 6, 0, 131070);
                } else {
                    composer43.R();
                }
                return l2.o_2.a;
            case 11:
                t.g0_2 OutlinedButton2 = (t.g0_2) obj;
                K.o_2 composer46 = (K.o_2) obj2;
                int intValue46 = ((Number) obj3).intValue();
                A2.m_2.e(OutlinedButton2, "$this$OutlinedButton");
                if ((intValue46 & 17) != 16 || !composer46.B()) {
                    w2_2.b("\u7acb\u5373\u540c\u6b65", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer46, 6, 0, 131070);
                } else {
                    composer46.R();
                }
                return l2.o_2.a;
            // Casts obj to v.c_2, so a caller that hands in a t.g0_2 here gets a
            // ClassCastException before anything is emitted.
            case 12:
                v.c_2 item = (v.c_2) obj;
                K.o_2 composer49 = (K.o_2) obj2;
                int intValue49 = ((Number) obj3).intValue();

                A2.m_2.e(item, "$this$item");
                if ((intValue49 & 17) != 16 || !composer49.B()) {
                    // Passes the pawtype drawable through M1.I_2.L, a size of 245 applied with
                    // c_2.c to c_2.a, and the filter returned by
                    // UpdateScreens.darkModeColorFilter, so the image follows whatever that helper
                    // yields for this composer.
                    C2.a_2.b(M1.I_2.L(R.drawable.pawtype, composer49),
                            androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a, 245),
                            null, t0.i_2.a, 0.0f, UpdateScreens.darkModeColorFilter(composer49, 0), composer49, 25008, 40);
                } else {
                    composer49.R();
                }
                return l2.o_2.a;
            case 13:
                t.g0_2 Button5 = (t.g0_2) obj;
                K.o_2 composer56 = (K.o_2) obj2;
                int intValue56 = ((Number) obj3).intValue();
                A2.m_2.e(Button5, "$this$Button");
                // Runs the label, then a t.b_2.d call with c_2.l of 16, then an arrow sized 19
                // through c_2.i. The calls happen in that order, label first and arrow last.
                if ((intValue56 & 17) != 16 || !composer56.B()) {
                    w2_2.b("\u7ee7\u7eed", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer56, 6, 0, 131070);
                    W.m_2 companion12 = W.m_2.a;
                    t.b_2.d(composer56, androidx.compose.foundation.layout.c_2.l(companion12, 16));

                    // The icon color is read through composer56.k(H.N_2.a) as field b of the H.L_2
                    // result, whereas cases 16 and 20 take their color from UpdateScreens helpers.
                    UpdateScreens.KindIcon("arrow", androidx.compose.foundation.layout.c_2.i(companion12, 19), ((H.L_2) composer56.k(H.N_2.a)).b, composer56, 54, 0);
                } else {
                    composer56.R();
                }
                return l2.o_2.a;
            case 14:
                t.g0_2 TextButton7 = (t.g0_2) obj;
                K.o_2 composer59 = (K.o_2) obj2;
                int intValue59 = ((Number) obj3).intValue();
                A2.m_2.e(TextButton7, "$this$TextButton");
                if ((intValue59 & 17) != 16 || !composer59.B()) {


                    // Passes V1.f_2.C(13) in the fourth slot, where plain labels pass 0L, together
                    // with 3078 and 131062 in place of 6 and 131070. Every call here that fills
                    // this slot also passes trailing integers different from the plain-label
                    // calls.
                    w2_2.b("\u7a0d\u540e\u8bbe\u7f6e", null, 0L, V1.f_2.C(13), null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer59, 3078, 0, 131062);
                } else {
                    composer59.R();
                }
                return l2.o_2.a;
            case 15:
                v.c_2 item2 = (v.c_2) obj;
                K.o_2 composer62 = (K.o_2) obj2;
                int intValue62 = ((Number) obj3).intValue();
                A2.m_2.e(item2, "$this$item");
                if ((intValue62 & 17) != 16 || !composer62.B()) {
                    // Stacks a t.b_2.d call with c_2.c of 16, a title, another t.b_2.d call of 12,
                    // then a body line. The title takes its color from UpdateScreens.getTitleColor
                    // and the body from getTextColor.
                    W.m_2 companion13 = W.m_2.a;
                    t.b_2.d(composer62, androidx.compose.foundation.layout.c_2.c(companion13, 16));
                    // Besides its color and size C(27), the title fills the fifth and sixth slots
                    // with K0.k_2.g and K0.p_2.c. It is the only w2_2.b call in this class that
                    // sets those two slots.
                    w2_2.b("\u8ba9\u62fe\u8bcd\u966a\u4f60\u6253\u5b57", null, UpdateScreens.getTitleColor(composer62, 0), V1.f_2.C(27), K0.k_2.g, K0.p_2.c, 0L, null, 0L, 0,
                            false, 0, 0, null, composer62, 199686, 0, 130962);
                    t.b_2.d(composer62, androidx.compose.foundation.layout.c_2.c(companion13, 12));

                    w2_2.b("\u597d\u7684\u8bcd\uff0c\u4f1a\u5728\u4e0d\u7ecf\u610f\u95f4\u9760\u8fd1\u4f60\u3002", null, UpdateScreens.getTextColor(composer62, 0), V1.f_2.C(13), null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer62, 3078, 0, 131058);
                } else {
                    composer62.R();
                }
                return l2.o_2.a;
            case 16:

                // Follows the same label, gap, arrow order as case 13, but the label carries size
                // C(15), the gap is c_2.l of 17, and the arrow is 21 with its color from
                // UpdateScreens.getOnSurfaceColor.
                t.g0_2 Button6 = (t.g0_2) obj;

                K.o_2 composer66 = (K.o_2) obj2;

                int intValue66 = ((Number) obj3).intValue();

                A2.m_2.e(Button6, "$this$Button");

                if ((intValue66 & 17) != 16 || !composer66.B()) {
                    w2_2.b("\u8bd5\u6253\u4e00\u4e0b", null, 0L, V1.f_2.C(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer66, 3078, 0, 131062);
                    W.m_2 companion15 = W.m_2.a;
                    t.b_2.d(composer66, androidx.compose.foundation.layout.c_2.l(companion15, 17));
                    UpdateScreens.KindIcon("arrow", androidx.compose.foundation.layout.c_2.i(companion15, 21), UpdateScreens.getOnSurfaceColor(composer66, 0), composer66, 54, 0);
                } else {
                    composer66.R();
                }

                return l2.o_2.a;

            case 17:
                v.c_2 item3 = (v.c_2) obj;
                K.o_2 composer74 = (K.o_2) obj2;
                int intValue74 = ((Number) obj3).intValue();

                A2.m_2.e(item3, "$this$item");
                if ((intValue74 & 17) != 16 || !composer74.B()) {
                    // The surface color is read once and used both as the key checked by
                    // composer74.f and as the WavePainter argument, so the compared key and the
                    // painter color come from the same read.
                    long color = UpdateScreens.getSurfaceColor(composer74, 0);
                    // A t.b_2.d call with c_2.c of 24 runs before the canvas modifier, which is
                    // sized 55 with c_2.c on c_2.a.
                    t.b_2.d(composer74, androidx.compose.foundation.layout.c_2.c(W.m_2.a, 24));


                    W.p_2 canvasModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a, 55);

                    // X(5004770) is called before the lookup and p(false) after it, so the f, L
                    // and h0 calls all run between those two calls.
                    composer74.X(5004770);

                    // Called on every pass before L(), including passes where nothing is
                    // remembered yet.
                    boolean fillPaint2 = composer74.f(color);

                    Object cached = composer74.L();

                    // Recreate the draw block only when the color changed or nothing is remembered yet
                    if (fillPaint2 || cached == K.k_2.a) {
                        // WavePainter takes only the color, so a painter stored with h0 is reused
                        // on later passes until the test above builds a new one.
                        cached = new WavePainter(color);
                        composer74.h0(cached);
                    }
                    // The cast relies on the remembered object being a z2.c_2, and this branch
                    // stores only WavePainter instances through h0.
                    z2.c_2 drawBlock = (z2.c_2) cached;
                    composer74.p(false);
                    // V1.f_2.a receives the modifier sized 55, the draw block chosen above, the
                    // composer, and 6.
                    V1.f_2.a(canvasModifier, drawBlock, composer74, 6);
                } else {
                    composer74.R();
                }


                return l2.o_2.a;
            // Uses a_2.m on W.m_2.a with 0.0f, 30, 0.0f, 8 and 5 as the modifier, plus the surface
            // color and size C(12). It is the only w2_2.b call here with a non-null modifier, and
            // its trailing integers are 3126 and 131056.
            case 18:
                v.c_2 item4 = (v.c_2) obj;
                K.o_2 composer80 = (K.o_2) obj2;
                int intValue80 = ((Number) obj3).intValue();
                A2.m_2.e(item4, "$this$item");
                if ((intValue80 & 17) != 16 || !composer80.B()) {
                    w2_2.b("\u8f7b\u4e00\u70b9", androidx.compose.foundation.layout.a_2.m(W.m_2.a, 0.0f, 30, 0.0f, 8, 5), UpdateScreens.getSurfaceColor(composer80, 0), V1.f_2.C(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer80, 3126, 0, 131056);
                } else {
                    composer80.R();
                }
                return l2.o_2.a;
            // Emits no text, only a t.b_2.d call with c_2.c of 32, so the emit path and the R()
            // path differ by that single call.
            case 19:
                v.c_2 item5 = (v.c_2) obj;
                K.o_2 composer85 = (K.o_2) obj2;
                int intValue85 = ((Number) obj3).intValue();
                A2.m_2.e(item5, "$this$item");
                if ((intValue85 & 17) != 16 || !composer85.B()) {
                    t.b_2.d(composer85, androidx.compose.foundation.layout.c_2.c(W.m_2.a, 32));
                } else {
                    composer85.R();
                }
                return l2.o_2.a;
            case 20:
                t.g0_2 TextButton8 = (t.g0_2) obj;
                K.o_2 composer91 = (K.o_2) obj2;
                int intValue91 = ((Number) obj3).intValue();
                A2.m_2.e(TextButton8, "$this$TextButton");
                // The test is written the other way round: R() runs when the masked flags equal 16
                // and B() is true. That is the exact complement of the other cases' condition, so
                // the behavior matches with the branches swapped.
                if ((intValue91 & 17) == 16 && composer91.B()) {
                    composer91.R();
                } else {
                    w2_2.b("\u53bb\u8bd5\u6253", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer91, 6, 0, 131070);
                    W.m_2 companion19 = W.m_2.a;
                    t.b_2.d(composer91, androidx.compose.foundation.layout.c_2.l(companion19, 10));
                    // An arrow sized 18 follows a c_2.l gap of 10 and is colored by
                    // UpdateScreens.getSurfaceColor, unlike case 16, which uses getOnSurfaceColor.
                    UpdateScreens.KindIcon("arrow", androidx.compose.foundation.layout.c_2.i(companion19, 18), UpdateScreens.getSurfaceColor(composer91, 0), composer91, 54, 0);
                }
                return l2.o_2.a;
            // Cases 21 through 27 follow the plain-label form of case 0, and only the literal and
            // the receiver string passed to A2.m_2.e vary.
            case 21:
                t.g0_2 TextButton9 = (t.g0_2) obj;
                K.o_2 composer97 = (K.o_2) obj2;
                int intValue97 = ((Number) obj3).intValue();
                A2.m_2.e(TextButton9, "$this$TextButton");
                if ((intValue97 & 17) != 16 || !composer97.B()) {
                    w2_2.b("\u67e5\u770b\u65e5\u5fd7", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer97, 6, 0, 131070);
                } else {
                    composer97.R();
                }
                return l2.o_2.a;
            case 22:
                t.g0_2 OutlinedButton4 = (t.g0_2) obj;
                K.o_2 composer100 = (K.o_2) obj2;
                int intValue100 = ((Number) obj3).intValue();
                A2.m_2.e(OutlinedButton4, "$this$OutlinedButton");
                if ((intValue100 & 17) != 16 || !composer100.B()) {
                    w2_2.b("\u5206\u4eab\u65e5\u5fd7", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer100, 6, 0, 131070);
                } else {
                    composer100.R();
                }
                return l2.o_2.a;
            case 23:
                t.g0_2 Button7 = (t.g0_2) obj;
                K.o_2 composer103 = (K.o_2) obj2;
                int intValue103 = ((Number) obj3).intValue();
                A2.m_2.e(Button7, "$this$TextButton");
                if ((intValue103 & 17) != 16 || !composer103.B()) {
                    w2_2.b("\u5173\u95ed", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer103, 6, 0, 131070);
                } else {
                    composer103.R();
                }
                return l2.o_2.a;
            case 24:
                t.g0_2 TextButton10 = (t.g0_2) obj;
                K.o_2 composer106 = (K.o_2) obj2;
                int intValue106 = ((Number) obj3).intValue();
                A2.m_2.e(TextButton10, "$this$Button");
                if ((intValue106 & 17) != 16 || !composer106.B()) {
                    w2_2.b("\u767b\u5f55\u5e76\u53cd\u9988", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer106, 6, 0, 131070);
                } else {
                    composer106.R();
                }
                return l2.o_2.a;
            case 25:
                t.g0_2 TextButton11 = (t.g0_2) obj;
                K.o_2 composer116 = (K.o_2) obj2;
                int intValue116 = ((Number) obj3).intValue();
                A2.m_2.e(TextButton11, "$this$TextButton");
                if ((intValue116 & 17) != 16 || !composer116.B()) {
                    w2_2.b("\u91cd\u65b0\u8bfb\u53d6\u53cd\u9988\u8bb0\u5f55", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer116, 6, 0, 131070);
                } else {
                    composer116.R();
                }
                return l2.o_2.a;
            case 26:
                t.g0_2 OutlinedButton5 = (t.g0_2) obj;
                K.o_2 composer119 = (K.o_2) obj2;
                int intValue119 = ((Number) obj3).intValue();
                A2.m_2.e(OutlinedButton5, "$this$OutlinedButton");
                if ((intValue119 & 17) != 16 || !composer119.B()) {
                    w2_2.b("\u4fdd\u5b58\u65e5\u5fd7", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer119, 6, 0, 131070);
                } else {
                    composer119.R();
                }
                return l2.o_2.a;
            case 27:
                t.g0_2 TextButton12 = (t.g0_2) obj;
                K.o_2 composer122 = (K.o_2) obj2;
                int intValue122 = ((Number) obj3).intValue();
                A2.m_2.e(TextButton12, "$this$TextButton");
                if ((intValue122 & 17) != 16 || !composer122.B()) {
                    w2_2.b("\u6e05\u9664\u4e2a\u4eba\u8054\u60f3\u8bb0\u5f55", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer122, 6, 0, 131070);
                } else {
                    composer122.R();
                }
                return l2.o_2.a;
            // Same literal and same arguments as case 1, so the two constants that select these
            // cases cannot be told apart on screen.
            case 28:
                t.g0_2 TextButton13 = (t.g0_2) obj;
                K.o_2 composer125 = (K.o_2) obj2;
                int intValue125 = ((Number) obj3).intValue();
                A2.m_2.e(TextButton13, "$this$TextButton");
                if ((intValue125 & 17) != 16 || !composer125.B()) {
                    w2_2.b("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer125, 6, 0, 131070);
                } else {
                    composer125.R();
                }
                return l2.o_2.a;
            // Handles index 29 and every value no case matches, including negatives and numbers
            // above 29 passed to the public constructor. For example, ButtonLambdas(42) runs this
            // branch.
            default:
                t.g0_2 TextButton14 = (t.g0_2) obj;
                K.o_2 composer128 = (K.o_2) obj2;
                int intValue128 = ((Number) obj3).intValue();
                A2.m_2.e(TextButton14, "$this$TextButton");
                if ((intValue128 & 17) != 16 || !composer128.B()) {
                    w2_2.b("\u6253\u5f00\u6d4f\u89c8\u5668", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer128, 6, 0, 131070);
                } else {
                    composer128.R();
                }
                // Every branch returns the same l2.o_2.a whether it emitted content or called R(),
                // so a caller cannot tell from the result which path ran.
                return l2.o_2.a;
        }
    }
}
