package app.payment2;

import ju.l_2;

import ku.m_2;
import ku.p_2;

final class NotEmptyCheck extends m_2 implements l_2<String, Boolean> {
    public static final NotEmptyCheck INSTANCE = new NotEmptyCheck();

    NotEmptyCheck() {
        super(1, tu.m_2.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);
    }

    @Override
    public final Boolean invoke(String p0) {
        p_2.f(p0, "p0");
        return p0.length() > 0;
    }
}
