/*
 * Shows a list in a bottom sheet that cannot be dragged away, and hands the chosen account to a
 * listener that the caller sets. newInstance puts the params into the arguments, and
 * injectComponent reads them back to build the screen's dependencies. The presenter field must be
 * set before onViewCreated, because attaching the view and building the adapter both read it.
 * After attachView the presenter drives the screen through the SelectItemView methods: it can push
 * items, show messages, pick an item or close the sheet. It is detached in onDestroyView.
 */
package app.selectitem;

import bottomsheet.BindingBottomSheetFragment;

import ui.selectaccount.SelectAccountDelegate;
import ui.selectaccount.SelectAccountItem;

import app.binding.DialogBottomSheetListBinding;

import presenter.SelectItemPresenter;
import presenter.SelectItemView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.RecyclerView;

import app.di.AppComponent;

import app.ui.util.RecyclerUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import adapters.CardPagerAdapter;

import items.ListItem;
import loading.EmptyLoadingModel;

import tax.calendar.adapter.JalneVelTasksAdapter;

import app.error.AppError;

public final class ScreenResult
        extends BindingBottomSheetFragment<DialogBottomSheetListBinding>
        implements SelectItemView {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        RecyclerView actions = this.getBinding().rvActions;

        // The first getAdapter call builds the adapter, and that reads presenter, so presenter
        // must already be injected here.
        CardPagerAdapter adapter = (CardPagerAdapter) getAdapter();
        // Until the presenter calls showItems, the list holds one loading placeholder.
        adapter.setItems(CollectionsKt.listOf(EmptyLoadingModel.INSTANCE));
        actions.setAdapter(adapter);

        RecyclerUtils.INSTANCE.setChangeAnimationsEnabled(this.getBinding().rvActions, false);
        // Attaching comes after the adapter is bound to rvActions, so items the presenter pushes
        // right away go into a list that is already on screen.
        this.getPresenter().attachView(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, not just the first, so the peek height of 500 is applied again
        // each time the sheet comes back.
        applyPeekHeight(500);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onViewCreated, so the presenter holds this view only while the
        // fragment's view exists.
        this.getPresenter().detachView();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(dialog, "onCreateDialog(...)");
        // Only a BottomSheetDialog has a behavior to change; any other dialog from the base class
        // is returned as it is.
        Object dialog2 = dialog instanceof BottomSheetDialog ? dialog : null;
        if (dialog2 != null) {
            BottomSheetDialog dialog3 = (BottomSheetDialog) dialog2;
            // With hideable off, dragging the sheet down cannot hide it.
            dialog3.getBehavior().setHideable(false);
        }
        return dialog;
    }

    @Override
    public void showItems(List<? extends ListItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Replaces the whole list, including the loading placeholder.
        getAdapter().setItems(items);
    }

    @Override
    public void showWarning(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        showSnackbar(message);
    }

    @Override
    public void showError(AppError exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // AppError turns itself into text with the context, and requireContext throws if the
        // fragment is not attached.
        showSnackbar(exception.getMessage(context));
    }

    @Override
    public void showInfo(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        showSnackbar(message);
    }

    @Override
    public void showError(int messageResId) {
        // Resource ids are turned into text here, so every kind of message ends up in
        // showSnackbar.
        String string = getString(messageResId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        showSnackbar(string);
    }

    @Override
    public void showInfo(int messageResId) {
        String string = getString(messageResId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        showSnackbar(string);
    }

    @Override
    public void selectItem(SelectAccountItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The listener is optional: with none set the choice is dropped, but the sheet still
        // closes.
        Function1<? super SelectAccountItem, Unit> onItemSelected = this.onItemSelected;
        if (onItemSelected != null) {
            onItemSelected.invoke(item);
        }
        close();
    }

    @Override
    public void close() {
        dismissDialog();
    }

    public final SelectItemPresenter getPresenter() {
        SelectItemPresenter selectItemPresenter2 = this.presenter;
        if (selectItemPresenter2 != null) {
            return selectItemPresenter2;
        }
        // Throws UninitializedPropertyAccessException while presenter is null, so the return after
        // it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // The arguments come from newInstance; if they are missing, or the value under the key has
        // the wrong type, the code falls through to the exception below.
        Bundle args = getArguments();
        if (args != null) {
            Object _PARCEL_BY;
            // From API 33 the typed getParcelable is used; older versions use the untyped call,
            // and the instanceof check turns a value of another class into null.
            if (Build.VERSION.SDK_INT >= 33) {
                _PARCEL_BY = args.getParcelable("EXTRA_KEY_PARAMS", SelectItemBottomSheetDialogParam.class);
            } else {
                Object parcelableExtra = args.getParcelable("EXTRA_KEY_PARAMS");
                _PARCEL_BY = parcelableExtra instanceof SelectItemBottomSheetDialogParam ? parcelableExtra : null;
            }
            Object selectItemBottomSheetDialogParam = _PARCEL_BY;
            if (selectItemBottomSheetDialogParam != null) {
                // The screen component is built from the params and then injects into this
                // fragment.
                component.getScreenBuilder()
                        .params((SelectItemBottomSheetDialogParam) selectItemBottomSheetDialogParam)
                        .build()
                        .inject(this);
                return;
            }
        }
        // Without params this fails with an IllegalStateException whose message ends with the key
        // EXTRA_KEY_PARAMS.
        throw new IllegalStateException(new StringBuilder()
                .append("\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440 \u0441 \u043a\u043b\u044e\u0447\u043e\u043c ")
                .append("EXTRA_KEY_PARAMS").toString());
    }

    public final void setOnItemSelected(Function1<? super SelectAccountItem, Unit> listener) {
        // Kept only in a plain field, not in the arguments, so after the fragment is recreated it
        // is null until the host sets it again.
        this.onItemSelected = listener;
    }

    private final void showSnackbar(String message) {
        Snackbar snackbar = Snackbar.make(this.getBinding().root, message, Snackbar.LENGTH_SHORT);
        // The snackbar is attached to the binding root and allows up to four lines, so long error
        // texts still show in full.
        snackbar.setTextMaxLines(4);
        snackbar.show();
    }

    private final CardPagerAdapter getAdapter() {
        return adapterLazy.getValue();
    }

    static {
        Companion = new Companion2(null);
        MAX_VISIBLE_ITEMS = 8;
    }

    public static final class Companion2 {
        public Companion2(DefaultConstructorMarker marker) {
            this();
        }

        private Companion2() {
        }

        public final ScreenResult newInstance(SelectItemBottomSheetDialogParam param) {
            Intrinsics.checkNotNullParameter(param, "params");
            ScreenResult screen = new ScreenResult();
            // Uses the same key that injectComponent reads, and because it sits in the arguments
            // the params survive when the fragment is recreated.
            screen.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_PARAMS", param)));
            return screen;
        }


        /** Same as newInstance. */
        public final ScreenResult create(SelectItemBottomSheetDialogParam param) {
            return newInstance(param);
        }

    }

    public ScreenResult() {
        super(BindingInflaterFunction.INSTANCE);
        // Building the adapter is put off until first use, because createAdapter reads presenter,
        // which is still null while the constructor runs.
        adapterLazy = LazyKt.lazy(() -> {
            return createAdapter(this);
        });
    }

    /**
     * Builds the list adapter whose account callbacks go to the presenter.
     */
    private static final CardPagerAdapter createAdapter(ScreenResult screen) {
        // The builder joins two delegates: SelectAccountDelegate with the presenter's callbacks,
        // and JalneVelTasksAdapter.
        CardPagerAdapter.ThesaurusAdapterBuilder builder = new CardPagerAdapter.ThesaurusAdapterBuilder();
        SelectAccountDelegate f = new SelectAccountDelegate();
        // Each handler keeps the presenter it is given now, so if presenter is set again later,
        // this adapter still calls the old one.
        f.setOnFavoriteClick(new FavoriteClickHandler(screen.getPresenter()));
        f.setOnChooseAccount(new ChooseAccountHandler(screen.getPresenter()));
        return builder.addDelegate(f).addDelegate(new JalneVelTasksAdapter()).build();
    }

    private Function1<? super SelectAccountItem, Unit> onItemSelected;
    public static final int MAX_VISIBLE_ITEMS;
    private final Lazy<CardPagerAdapter> adapterLazy;
    public static final ScreenResult.Companion2 Companion;
    /**
     * Public so code outside the class can assign it, as PresenterInjector does; reads go through
     * getPresenter.
     */
    public SelectItemPresenter presenter;
}
