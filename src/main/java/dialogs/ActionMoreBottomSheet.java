/*
 * Shows a bottom sheet that lists extra actions. Callers push a list of action types with
 * submitActions and register a listener with setActionListener. Clicking a row reports that action
 * to the listener and closes the sheet. The list adapter is built lazily on first use, so actions
 * can be submitted before the view exists, and onViewCreated only attaches that same adapter to
 * the list view and sets the title.
 */
package dialogs;

import bottomaction.BottomAction;
import com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType;
import adapters.CardPagerAdapter;
import app.binding.DialogBottomSheetActionMoreBinding;
import app.bottomsheet.ExtraActionDelegate;
import app.resource.ids.ResourceIds2;
import bottomsheet.BindingBottomSheetFragment;

import android.os.Bundle;
import android.view.View;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionMoreBottomSheet extends BindingBottomSheetFragment<DialogBottomSheetActionMoreBinding> {
    /**
     * Defaults to a no-op, so a click before any listener is set is dropped. The field is read at
     * click time, so replacing it later takes effect on the next click.
     */
    private Function1<? super BottomAction, Unit> actionListener = it -> defaultAction$lambda$2(it);

    private final Lazy adapter;

    public ActionMoreBottomSheet() {
        super(ActionMoreInflater.INSTANCE);
        ActionMoreBottomSheet sheet = this;
        // The adapter is built on the first getAdapter call and reused by every later call; its
        // click handler captures this sheet through the sheet variable.
        this.adapter = LazyKt.lazy(() -> createAdapter$lambda$3(sheet));
    }

    // Forwards a clicked action to the listener and closes the sheet
    private static final Unit dispatchAction$lambda$1(ActionMoreBottomSheet this$0, BottomAction it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The listener is called before dismiss, so if the listener throws, the sheet stays open.
        this$0.actionListener.invoke(it);
        this$0.dismiss();
        return Unit.INSTANCE;
    }

    private final CardPagerAdapter getAdapter() {
        return (CardPagerAdapter) this.adapter.getValue();
    }

    private static final Unit defaultAction$lambda$2(BottomAction it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    private static final CardPagerAdapter createAdapter$lambda$3(ActionMoreBottomSheet this$0) {
        CardPagerAdapter.ThesaurusAdapterBuilder builder = new CardPagerAdapter.ThesaurusAdapterBuilder();
        ExtraActionDelegate delegate = new ExtraActionDelegate();
        delegate.setClickListener(action -> dispatchAction$lambda$1(this$0, action));
        CardPagerAdapter adapter = builder.addDelegate(delegate).build();
        return adapter;
    }

    public final void submitActions(List<? extends BottomActionType> actions) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        // Goes to the lazily built adapter, which may be created here if the view has not been set
        // up yet.
        this.getAdapter().submit(actions);
    }

    public final void setActionListener(Function1<? super BottomAction, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.actionListener = function1;
    }

    /** The same as submitActions. */
    public final void setActions(List<? extends BottomActionType> actions) {
        submitActions(actions);
    }

    /** The same as setActionListener. */
    public final void setOnActionClickListener(Function1<? super BottomAction, Unit> function1) {
        setActionListener(function1);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((DialogBottomSheetActionMoreBinding) this.getBinding()).rvActions.setAdapter(this.getAdapter());
        ((DialogBottomSheetActionMoreBinding) this.getBinding()).tvTitle.setText(view.getContext().getString(ResourceIds2.actionMoreTitle));
    }
}
