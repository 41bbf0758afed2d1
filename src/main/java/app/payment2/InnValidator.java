package app.payment2;

import ju.l_2;

import ku.m_2;
import ku.p_2;

final class InnValidator extends m_2 implements l_2<String, Boolean> {
    InnValidator(Object receiver) {
        super(1, receiver, InnCheckPresenter.class, "innIsValid", "innIsValid(Ljava/lang/String;)Z", 0);
    }

    @Override
    public final Boolean invoke(String str) {
        p_2.f(str, "p0");
        return InnCheckPresenter.access$innIsValid((InnCheckPresenter)this.b, str);
    }
}
