/*
 * Finds the nearest ancestor modifier node that is an l2.a_2 carrying kind bit 524288 and hands it
 * a suspending request through T. The walk goes up the current layout node's chain via h links,
 * then up through parent layout nodes. Delegating g2.j_2 nodes are expanded into their matching
 * delegates, using a stack when there is more than one. Only the first match is visited. The
 * method returns COROUTINE_SUSPENDED if T suspends, and kotlin.Unit.INSTANCE otherwise, including when the
 * node is unattached or nothing matches.
 */
package app.support;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class AncestorVisitor {
    public static final Object visitAncestors(g2.i_2 node, e8.a_2 action, w7.c_2 continuation) {
        g1.p_2 modifierNode = (g1.p_2) node;
        boolean attached = modifierNode.d.q_3;
        if (attached) {
            if (!attached) {
                d2.a_2.b("visitAncestors called on an unattached node");
            }
            // The search starts from the node just above this one in the chain, so the node itself
            // is never a candidate.
            g1.p_2 current = modifierNode.d.h;
            g2.g0_2 layoutNode = g2.k_2.x(node);
            while (true) {
                g1.p_2 found = null;
                search: {
                    if (layoutNode != null) {
                        // When bit 524288 is absent from layoutNode.H.f.g, the per-node scan for
                        // that layout node is skipped.
                        if ((layoutNode.H.f.g & 524288) != 0) {
                            for (; current != null; current = current.h) {
                                if ((current.f & 524288) != 0) {
                                    found = current;
                                    r0.b_2 stack = null;
                                    while (found != null) {
                                        // The first l2.a_2 reached ends the whole search with
                                        // found set.
                                        if (found instanceof l2.a_2) {
                                            break search;
                                        }
                                        // The delegates of a delegating node are walked via i
                                        // links. A single match replaces found directly, while
                                        // several matches, together with any pending found, are
                                        // pushed onto the 16-slot stack.
                                        if ((found.f & 524288) != 0 && found instanceof g2.j_2) {
                                            g1.p_2 delegate = ((g2.j_2) found).s;
                                            int count = 0;
                                            for (; delegate != null; delegate = delegate.i) {
                                                if ((delegate.f & 524288) != 0) {
                                                    if (++count == 1) {
                                                        found = delegate;
                                                    } else {
                                                        if (stack == null) {
                                                            stack = new r0.b_2(new g1.p_2[16]);
                                                        }
                                                        if (found != null) {
                                                            stack.b(found);
                                                            found = null;
                                                        }
                                                        stack.b(delegate);
                                                    }
                                                }
                                            }
                                            // With exactly one matching delegate, the inner loop
                                            // re-examines that delegate, which may itself
                                            // delegate.
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        // With zero or several matches, the next candidate comes
                                        // from g2.k_2.e(stack).
                                        found = g2.k_2.e(stack);
                                    }
                                }
                            }
                        }
                        // move on to the parent layout node
                        layoutNode = layoutNode.u();
                        if (layoutNode != null) {
                            g2.c1_2 nodes = layoutNode.H;
                            if (nodes != null) {
                                // The scan resumes in the parent layout node from its nodes.e.
                                current = nodes.e;
                                continue;
                            }
                        }
                        // With no parent, the next pass sees a null layoutNode, leaves search with
                        // found null, and breaks out.
                        current = null;
                        continue;
                    }
                }
                l2.a_2 ancestor = (l2.a_2) found;
                if (ancestor == null) {
                    break;
                }
                g2.h1_2 coordinator = g2.k_2.w(node);
                Object result = ancestor.T(coordinator, new a2.d_2(7, action, coordinator), continuation);
                // A suspension from T is returned as-is so the caller can resume later.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                // Only one ancestor is visited, whatever T returned.
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
