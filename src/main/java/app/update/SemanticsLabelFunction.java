/*
 * A one-argument function whose behavior is picked by kind, so one class serves many small
 * lambdas. Some kinds return a key from a list item: a title, an id, or a prefixed skin id.
 * Several kinds set a fixed string on a semantics scope, several wrap a color read from an item,
 * and the last two test or drain an F1.c_2 statement. Each branch passes its argument and a
 * parameter name to A2.m_2.e before using it.
 */
package app.update;

public final class SemanticsLabelFunction implements z2.c_2 {

    public final int kind;

    public SemanticsLabelFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object l(Object obj) {
        // Kinds 0 through 18 have their own branches; any other value, including a negative one,
        // runs the statement-draining default.
        switch (this.kind) {
            case 0: {
                EditorialSetting it = (EditorialSetting) obj;
                A2.m_2.e(it, "it");
                return it.title;
            }
            case 1: {
                D0.j_2 semanticsScope = (D0.j_2) obj;
                A2.m_2.e(semanticsScope, "$this$semantics");
                // Kinds 1, 2, 3, 4, 8, 9 and 17 share this pattern: the scope receives a fixed
                // string through D0.t_2.d, and the unit value is returned.
                D0.t_2.d(semanticsScope, "\u8fd4\u56de");
                return l2.o_2.a;
            }
            case 2: {
                D0.j_2 semanticsScope2 = (D0.j_2) obj;
                A2.m_2.e(semanticsScope2, "$this$semantics");
                D0.t_2.d(semanticsScope2, "换一个推荐词");
                return l2.o_2.a;
            }
            case 3: {
                D0.j_2 semanticsScope3 = (D0.j_2) obj;
                A2.m_2.e(semanticsScope3, "$this$semantics");
                D0.t_2.d(semanticsScope3, "首页推荐英语");
                return l2.o_2.a;
            }
            case 4: {
                D0.j_2 semanticsScope4 = (D0.j_2) obj;
                A2.m_2.e(semanticsScope4, "$this$semantics");
                D0.t_2.d(semanticsScope4, "推荐词发音");
                return l2.o_2.a;
            }
            case 5: {
                ((Long) obj).longValue();
                return l2.o_2.a;
            }
            case 6:
                // Kind 6 passes the scope to A2.m_2.e and sets nothing on it.
                A2.m_2.e((D0.j_2) obj, "$this$clearAndSetSemantics");
                return l2.o_2.a;
            case 7: {
                LocalModelPresentation it2 = (LocalModelPresentation) obj;
                A2.m_2.e(it2, "it");
                return it2.id;
            }
            case 8: {
                D0.j_2 semanticsScope5 = (D0.j_2) obj;
                A2.m_2.e(semanticsScope5, "$this$semantics");
                D0.t_2.d(semanticsScope5, "启用系统发音");
                return l2.o_2.a;
            }
            case 9: {
                D0.j_2 semanticsScope6 = (D0.j_2) obj;
                A2.m_2.e(semanticsScope6, "$this$semantics");
                D0.t_2.d(semanticsScope6, "关闭模型详情");
                return l2.o_2.a;
            }
            case 10: {
                A2.m_2.e((w.s_2) obj, "$this$item");
                // Kinds 10 to 13, 15 and 16 are identical: field b of the item goes through
                // q1.k_2.a, and the result is wrapped in a w.b_2.
                long rgb = q1.k_2.a(((w.s_2) obj).b);
                return new w.b_2(rgb);
            }
            case 11: {
                A2.m_2.e((w.s_2) obj, "$this$item");
                long rgb2 = q1.k_2.a(((w.s_2) obj).b);
                return new w.b_2(rgb2);
            }
            case 12: {
                A2.m_2.e((w.s_2) obj, "$this$item");
                long rgb3 = q1.k_2.a(((w.s_2) obj).b);
                return new w.b_2(rgb3);
            }
            case 13: {
                A2.m_2.e((w.s_2) obj, "$this$item");
                long rgb4 = q1.k_2.a(((w.s_2) obj).b);
                return new w.b_2(rgb4);
            }
            case 14: {
                // Key prefix tells built-in entries apart from skin entries
                SkinListing it3 = (SkinListing) obj;
                A2.m_2.e(it3, "it");
                return A2.k_2.l(it3.palette != null ? "builtin:" : "skin:", it3.id);
            }
            case 15: {
                A2.m_2.e((w.s_2) obj, "$this$item");
                long rgb5 = q1.k_2.a(((w.s_2) obj).b);
                return new w.b_2(rgb5);
            }
            case 16: {
                A2.m_2.e((w.s_2) obj, "$this$item");
                long rgb6 = q1.k_2.a(((w.s_2) obj).b);
                return new w.b_2(rgb6);
            }
            case 17: {
                D0.j_2 semanticsScope7 = (D0.j_2) obj;
                A2.m_2.e(semanticsScope7, "$this$semantics");
                D0.t_2.d(semanticsScope7, "刷新皮肤");
                return l2.o_2.a;
            }
            case 18: {
                F1.c_2 it4 = (F1.c_2) obj;
                A2.m_2.e(it4, "it");
                // Kind 18 calls H() once and returns its boxed result.
                return Boolean.valueOf(it4.H());
            }
            default: {
                // Collects one int per step of the statement
                F1.c_2 statement = (F1.c_2) obj;
                A2.m_2.e(statement, "statement");
                n2.h_2 list = new n2.h_2();
                // H() is checked before each read, so a statement that yields nothing gives an
                // empty list; each k(0) result is narrowed to int by a cast.
                while (statement.H()) {
                    list.add((int) statement.k(0));
                }
                // The function returns the result of M1.I_2.g applied to the filled list, not the
                // list itself.
                return M1.I_2.g(list);
            }
        }
    }
}
