package app.keyboard.ui;

import dev.lexi.keyboard.ime.LexiImeService;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dispatches on kind: 0 takes a word and a lookup id with e as the LexiImeService, 1 takes two
 * b0.s_2 states with e as an n.G_2, and anything else passes both arguments to w0.u_2.g.
 */
public final class ImeCallback extends A2.j_2 implements Function2 {
    public final int kind;

    public ImeCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String word = (String) obj;
                long longValue = ((Number) obj2).longValue();
                Intrinsics.checkNotNullParameter(word, "p0");
                LexiImeService lexiImeService = (LexiImeService) this.e;
                // Commit only for the latest lookup and while no edit is in progress.
                if (longValue == lexiImeService.pendingLookupId && lexiImeService.autoCommitWords.contains(word) && lexiImeService.batchEditDepth <= 0 && lexiImeService.composition.preedit.length() <= 0 && !lexiImeService.isSelecting && !lexiImeService.isDeleting && !lexiImeService.isPaused) {
                    // Reached only when every condition holds, including the word being listed in
                    // autoCommitWords, so autoCommitCount counts actual commits only.
                    lexiImeService.autoCommitCount++;
                    CandidateView candidateBar = lexiImeService.keyboardView;
                    if (candidateBar != null) {
                        candidateBar.hideDetailPanel();
                    }
                    lexiImeService.clearComposing();
                    lexiImeService.commitText(word, true);
                }
                return Unit.INSTANCE;
            case 1:
                b0.s_2 previous = (b0.s_2) obj;
                b0.s_2 current = (b0.s_2) obj2;
                n.G_2 node = (n.G_2) this.e;
                // Nothing happens unless node.q_2 is set and the focus flag from b() differs
                // between previous and current; equal states in a row are ignored.
                if (node.q_2) {
                    boolean focused = current.b();
                    if (focused != previous.b()) {
                        B.D0_2 listener = node.u;
                        if (listener != null) {
                            listener.l(focused);
                        }
                        if (focused) {
                            K2.A_2.v(node.v0(), null, 0, new n.F_2(node, null), 3);
                            A2.x_2 holder = new A2.x_2(0);
                            v0.f_2.t(node, new A0.b_2(13, holder, node));
                            // holder.d is filled by the callback passed to v0.f_2.t; if it stays
                            // null, node.w becomes null.
                            x.C_2 handle = (x.C_2) holder.d;
                            if (handle != null) {
                                handle.a();
                            }
                            node.w = handle;
                            v0.f0_2 coordinates = node.x;
                            if (coordinates != null && coordinates.O0().q_2) {
                                n.H_2 parentNode = node.L0();
                                if (parentNode != null) {
                                    parentNode.H0(node.x);
                                }
                            }
                        } else {
                            // On focus loss the stored handle gets b() and is dropped, and the
                            // parent is given null.
                            x.C_2 oldHandle = node.w;
                            if (oldHandle != null) {
                                oldHandle.b();
                            }
                            node.w = null;
                            n.H_2 parentNode = node.L0();
                            if (parentNode != null) {
                                parentNode.H0(null);
                            }
                        }
                        v0.f_2.o(node);
                        r.j_2 interactionSource = node.t;
                        if (interactionSource != null) {
                            if (focused) {
                                // An r.e_2 wrapping the previous r.d_2 is sent before a new one,
                                // so each r.d_2 sent through K0 is followed by one r.e_2 and
                                // node.v holds at most one at a time.
                                r.d_2 oldFocus = node.v;
                                if (oldFocus != null) {
                                    node.K0(interactionSource, new r.e_2(oldFocus));
                                    node.v = null;
                                }
                                r.d_2 newFocus = new r.d_2();
                                node.K0(interactionSource, newFocus);
                                node.v = newFocus;
                            } else {
                                r.d_2 oldFocus = node.v;
                                if (oldFocus != null) {
                                    node.K0(interactionSource, new r.e_2(oldFocus));
                                    node.v = null;
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                b0.d_2 first = (b0.d_2) obj;
                c0.c_2 second = (c0.c_2) obj2;
                return w0.u_2.g((w0.u_2) this.e, first, second);
        }
    }
}
