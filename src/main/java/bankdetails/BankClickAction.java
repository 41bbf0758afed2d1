/*
 * Adapts a no-argument Kotlin function into a Function0 object: invoke casts the stored receiver
 * back, calls it, and returns Unit, dropping whatever the receiver returned.
 */
package bankdetails;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class BankClickAction extends /* synthetic */ FunctionReferenceImpl implements Function0 {
    BankClickAction(Object obj) {
        super(0, obj, Function0.class, "invoke", "invoke()Ljava/lang/Object;", 0);
    }

    @Override  // kotlin.jvm.functions.Function0
    public Object invoke() {
        this.invokeListener();
        return Unit.INSTANCE;
    }

    public final void invokeListener() {
        ((Function0)this.receiver).invoke();
    }
}
