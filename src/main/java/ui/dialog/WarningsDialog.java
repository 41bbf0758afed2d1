/*
 * Non-cancelable dialog that pages through warning cards and acts as the view for a warnings
 * presenter. create stores the warnings in the arguments Bundle, and injectComponent reads them
 * back to build a component that injects this dialog. onCreateView attaches the presenter and sets
 * up a pager with input disabled and two buttons that report the current page as declined or
 * accepted. onDestroyView detaches the presenter. The presenter drives the display through
 * showWarnings, showPosition and showWarning, and showAction hands a deep link to onItemAction and
 * dismisses.
 */
package ui.dialog;

import app.binding.DialogClientWarningBinding;
import app.binding2.ViewExtensions;
import app.di.AppComponent;
import app.ui.warnings.WarningsPresenter;
import app.ui.warnings.WarningsView;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import bottomsheet.BindingDialogFragment;
import cards.WarningCardFactory;
import db.DeepLinkParams;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import adapters.CardPagerAdapter;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;
import warning.WarningItem;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class WarningsDialog extends BindingDialogFragment<DialogClientWarningBinding> implements WarningsView {
    public static final Companion Companion = new Companion(null);

    public static final int PAGE_COUNT = 8;

    /**
     * Receives the deep link from showAction; starts as a no-op and is reset to one on dismiss.
     */
    private Function1<? super DeepLinkParams, Unit> onItemAction = WarningsDialog::ignoreAction;

    /**
     * The adapter is built on the first getAdapter call and reused, so the pager and showWarnings
     * share one instance.
     */
    private final Lazy lazyComponent = LazyKt.lazy(WarningsDialog::buildComponent);

    public WarningsDialog() {
        super(WarningsDialogInflater.INSTANCE);
    }

    private static final Unit ignoreAction(DeepLinkParams it) {
        return Unit.INSTANCE;
    }

    /**
     * The builder is configured with a warning card factory before build; the adapter holds no
     * items until showWarnings.
     */
    private static final CardPagerAdapter buildComponent() {
        CardPagerAdapter.ThesaurusAdapterBuilder builder = new CardPagerAdapter.ThesaurusAdapterBuilder();

        builder = builder.cardFactory(new WarningCardFactory());
        return builder.build();
    }

    private final CardPagerAdapter getAdapter() {
        return (CardPagerAdapter) lazyComponent.getValue();
    }

    private static final Unit defaultAction(DeepLinkParams it) {
        return Unit.INSTANCE;
    }

    /**
     * Passes the pager's current page index, so the decision applies to the warning currently
     * shown.
     */
    private static final Unit onTopButtonClick(WarningsDialog dialog) {
        dialog.getPresenter().declineWarning(dialog.getBinding().viewPager.getCurrentItem());
        return Unit.INSTANCE;
    }

    /**
     * Same as the top button, but accepts the warning at the current page.
     */
    private static final Unit onBottomButtonClick(WarningsDialog dialog) {
        dialog.getPresenter().acceptWarning(dialog.getBinding().viewPager.getCurrentItem());
        return Unit.INSTANCE;
    }


    /**
     * Public so injection code can assign it; read through getPresenter, which throws while it is
     * unset.
     */
    public WarningsPresenter presenter;

    public final void setOnItemAction(Function1<? super DeepLinkParams, Unit> onItemAction) {
        Intrinsics.checkNotNullParameter(onItemAction, "<set-?>");
        this.onItemAction = onItemAction;
    }

    @Override
    public void showPosition(final int position) {
        // Scrolls with animation; user swiping is disabled, so within this class pages change only
        // through this call.
        getBinding().viewPager.setCurrentItem(position, true);
    }

    @Override
    public void updateNavigation() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -2 is the Android WRAP_CONTENT value, which sizes the window to its content in
                // both directions; nothing happens before the dialog or window exists.
                window.setLayout(-2, -2);
            }
        }
    }

    @Override
    public void showWarnings(final List<? extends WarningItem> warnings) {
        Intrinsics.checkNotNullParameter(warnings, "warnings");
        // Hands the list to the shared adapter; the pager already uses it if the view has been
        // created.
        getAdapter().setItems(warnings);
    }

    @Override
    public void close() {
        this.dismiss();
    }

    @Override
    public void setNavigationVisible(final boolean visible) {
        ScrollingPagerIndicator pageIndicator = getBinding().pageIndicator;
        Intrinsics.checkNotNullExpressionValue(pageIndicator, "pageIndicator");
        ViewExtensions.setVisible(pageIndicator, visible);
    }

    @Override
    public void showWarning(final WarningItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        getBinding().btnTop.setText(item.getTopButtonText());
        Button btnTop = getBinding().btnTop;
        Intrinsics.checkNotNullExpressionValue(btnTop, "btnTop");
        // An empty text hides the button, so a warning can show one, two or no buttons.
        ViewExtensions.setVisible(btnTop, item.getTopButtonText().length() > 0);
        getBinding().btnBottom.setText(item.getBottomButtonText());
        Button btnBottom = getBinding().btnBottom;
        Intrinsics.checkNotNullExpressionValue(btnBottom, "btnBottom");
        ViewExtensions.setVisible(btnBottom, item.getBottomButtonText().length() > 0);
    }

    @Override
    public void showAction(final DeepLinkParams action) {
        // The callback gets the action before dismiss is called.
        this.onItemAction.invoke(action);
        this.dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Resetting after the callback has run keeps a later showAction from reaching the caller's
        // handler once the dialog is gone.
        this.onItemAction = WarningsDialog::defaultAction;
        super.onDismiss(dialog);
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        Bundle args = getArguments();
        if (args != null) {
            // Reads back the list that Companion.create stored under the same key.
            ArrayList<? extends WarningItem> warnings = args.getParcelableArrayList("KEY_WARNING_ITEMS");
            if (warnings != null) {
                // Returning here skips the exception; injection happens only when the list is
                // present.
                component.warningsComponent().warnings(warnings).build().inject(this);
                return ;
            }
        }
        // Reached when there are no arguments or no warning list, e.g. a dialog built with the
        // no-argument constructor instead of create.
        throw new IllegalStateException("Не переданы обязательные параметры");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        // Back presses and outside taps cannot close it; only close, showAction or a direct
        // dismiss call does.
        this.setCancelable(false);
        // Attached here and detached in onDestroyView() before the parent's onDestroyView() runs.
        this.getPresenter().attachView(this);
        DialogClientWarningBinding binding = this.getBinding();
        binding.viewPager.setAdapter(this.getAdapter());
        // Swiping is disabled, so the page shown follows the presenter's showPosition calls.
        binding.viewPager.setUserInputEnabled(false);
        Button btnTop = binding.btnTop;
        Intrinsics.checkNotNullExpressionValue(btnTop, "btnTop");
        ViewExtensions.setOnClick(btnTop, () -> onTopButtonClick(WarningsDialog.this));
        Button btnBottom = binding.btnBottom;
        Intrinsics.checkNotNullExpressionValue(btnBottom, "btnBottom");
        ViewExtensions.setOnClick(btnBottom, () -> onBottomButtonClick(WarningsDialog.this));
        // The indicator mirrors the pager's pages; setNavigationVisible toggles its visibility.
        binding.pageIndicator.attachToPager(binding.viewPager, new ru.tinkoff.scrollingpagerindicator.ViewPagerAttacher());
        LinearLayout root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;

    }

    @Override
    public void onDestroyView() {
        // Pairs with attachView in onCreateView, so the presenter holds the view only while it
        // exists.
        this.getPresenter().detachView();
        super.onDestroyView();
    }

    /**
     * Mirrors a Kotlin lateinit getter: an unset presenter raises
     * UninitializedPropertyAccessException instead of returning null.
     */
    public final WarningsPresenter getPresenter() {
        WarningsPresenter current = presenter;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            current = null;
        }

        return current;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /** create under the name the screens use. */
        public final WarningsDialog newInstance(List<? extends WarningItem> warnings) {
            return create(warnings);
        }

        /**
         * Copies the warnings into a new ArrayList because the Bundle stores parcelable lists only
         * as ArrayList; an empty list is accepted.
         */
        public final WarningsDialog create(List<? extends WarningItem> warnings) {
            Intrinsics.checkNotNullParameter(warnings, "warnings");

            WarningsDialog dialog = new WarningsDialog();
            Bundle args = new Bundle();
            ArrayList<WarningItem> newWarnings = new ArrayList();

            newWarnings.addAll(warnings);
            args.putParcelableArrayList("KEY_WARNING_ITEMS", newWarnings);
            dialog.setArguments(args);
            return dialog;
        }
    }
}
