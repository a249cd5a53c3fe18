/*
 * Static table of preloaded converters, each keyed by (second constructor argument's id << 6) |
 * first argument's id. It holds one converter from d_2.e to itself and one each way between d_2.e
 * and d_2.x; for example, ids 3 and 5 give 5 << 6 | 3 = 323.
 */
package e0;

import colorspace.ColorSpace;

import j.x_2;

public abstract class h_2 {

    public static final x_2 a;

    static {
        ColorSpace space = d_2.e;
        e_2 identity = new e_2(space, space, 1);
        ColorSpace otherSpace = d_2.x;
        x_2 emptyMap = j.m_2.a;
        x_2 connectors = new x_2();
        int spaceId = space.id;
        connectors.h((spaceId << 6) | spaceId, identity);
        g_2 forward = new g_2(space, otherSpace, 0);
        connectors.h((otherSpace.id << 6) | spaceId, forward);
        g_2 backward = new g_2(otherSpace, space, 0);
        connectors.h((spaceId << 6) | otherSpace.id, backward);
        a = connectors;
    }
}
