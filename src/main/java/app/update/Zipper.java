package app.update;

import Xt.w_2;

import ku.p_2;

import yt.c_2;

/**
 * Both inputs must be non-null, and the second must be a w_2 or the cast fails.
 */
public final class Zipper<T1, T2, R> implements c_2 {
    @Override
    public final Object a(Object t, Object envInfo) {
        p_2.g(t, "t");
        p_2.g(envInfo, "u");

        return (w_2) envInfo;
    }
}
