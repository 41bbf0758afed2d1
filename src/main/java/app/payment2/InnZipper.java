package app.payment2;

import app.model4.InnCheckModel;

import Xt.w_2;

import ku.p_2;

import yt.c_2;

public final class InnZipper<T1, T2, R> implements c_2<T1, T2, R> {
    final String inn;

    public InnZipper(String str) {
        this.inn = str;
    }

    @Override
    public final R a(T1 obj, T2 obj2) {
        p_2.g(obj, "t");
        p_2.g(obj2, "u");

        InnCheckModel model = (InnCheckModel)obj2;
        boolean isInnRisky = ((Boolean)obj).booleanValue();
        return (R)new w_2<>(this.inn, Boolean.valueOf(isInnRisky), model);
    }
}
