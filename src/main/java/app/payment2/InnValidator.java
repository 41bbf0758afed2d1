package app.payment2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class InnValidator extends FunctionReferenceImpl implements Function1<String, Boolean> {
    InnValidator(Object receiver) {
        super(1, receiver, InnCheckPresenter.class, "innIsValid", "innIsValid(Ljava/lang/String;)Z", 0);
    }

    @Override
    public final Boolean invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "p0");
        return InnCheckPresenter.access$innIsValid((InnCheckPresenter)this.b, str);
    }
}
