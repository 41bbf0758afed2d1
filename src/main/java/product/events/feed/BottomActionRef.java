/*
 * Binds ProductEventsFeedFragment.onBottomActionClick into a Function1 that showAttachments gives
 * to BottomActionsDialog, so a chosen BottomActionType comes back to the fragment. invoke casts
 * the argument and throws on null through forwardBottomAction. It then calls the fragment captured
 * as receiver and returns Unit.
 */
package product.events.feed;

import com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BottomActionRef extends FunctionReferenceImpl
        implements Function1 {
    BottomActionRef(Object receiver) {
        super(1, receiver, ProductEventsFeedFragment.class, "onBottomActionClick", "onBottomActionClick(Lcom/melrinia/mobile/presentation/component/compose/bottom_action/model/BottomActionType;)V", 0);
    }

    public final void forwardBottomAction(BottomActionType p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");

        ((ProductEventsFeedFragment)this.receiver).onBottomActionClick(p0);
    }

    @Override
    public Object invoke(Object p0) {
        forwardBottomAction(((BottomActionType) p0));

        return Unit.INSTANCE;
    }
}
