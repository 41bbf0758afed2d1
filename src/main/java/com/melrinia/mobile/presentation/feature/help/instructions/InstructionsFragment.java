/*
 * Shows a paged instruction for one InstructionType, driven by an InstructionsPresenter.
 * injectComponent reads the type from the fragment arguments and builds the instructions
 * component, which injects the presenter. onViewCreated attaches the view, colors the navigation
 * bar, filters touches on the touch area and wires the Next button. The InstructionsView methods
 * fill the pager, set the text, page and button label, or close the screen. Page selections and
 * Next clicks are passed back to the presenter, which is detached in onDestroyView.
 */
package com.melrinia.mobile.presentation.feature.help.instructions;

import databinding.FragmentInstructionsBinding;

import app.binding2.ViewExtensions;
import app.binding2.ViewPagerKt;

import app.di.AppComponent;

import app.resource.ids.ColorRes;

import app.ui.base.BindingFragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.core.os.BundleKt;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import delegates.ItemDelegate;

import component.InstructionsComponent;

import model.InstructionType;

import adapters.CardPagerAdapter;

import mvp.InstructionsPresenter;
import mvp.InstructionsView;

import items.ListItem;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.util.UiUtils;

/**
 * Фрагмент с отображением инструкции пользователю.
 */
public final class InstructionsFragment extends BindingFragment<FragmentInstructionsBinding> implements InstructionsView {
    /**
     * Created on first use and reused afterward, so getAdapter always returns the same
     * CardPagerAdapter, both in showInstructions and in onNextClicked.
     */
    private final Lazy adapter = LazyKt.lazy(() -> createAdapter());
    public InstructionsPresenter presenter;
    /**
     * Builds fragments whose arguments carry the instruction type that injectComponent requires.
     */
    public static final Factory factory = new Factory(null);
    public static final int offscreenPageLimit = 8;

    public InstructionsFragment() {
        super(InstructionsBindingInflater.INSTANCE);
    }

    private CardPagerAdapter getAdapter() {
        final Object adapter = this.adapter.getValue();
        return (CardPagerAdapter) adapter;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Attached first, before any listener set below can call the presenter.
        this.getPresenter().attachView(this);

        // задаем цвет для плашки с навигационными кнопками
        UiUtils uiUtils = UiUtils.INSTANCE;
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        Window window = this.requireActivity().getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        uiUtils.setNavigationBarColor(context, window, ColorRes.instructions_navigation_bar);

        // пропускаем только событие отпускания, остальные касания поглощаются
        getBinding().touchArea.setOnTouchListener(InstructionsFragment::onTouch);

        // задаем обработчик кнопки "Далее"
        final Button nextButton = getBinding().btnNext;

        Intrinsics.checkNotNullExpressionValue(nextButton, "btnNext");
        // Each click goes to onNextClicked with this fragment.
        ViewExtensions.setSafeClickListener(nextButton, () -> onNextClicked(this));
    }

    /**
     * Passes ACTION_UP (action 1) to the view's own onTouchEvent and returns its result. Every
     * other action returns true, which marks the event as consumed.
     */
    private static boolean onTouch(View view, MotionEvent event) {
        boolean v;
        if (event.getAction() == 1) {
            v = view.onTouchEvent(event);
        } else {
            v = true;
        }

        return v;
    }

    /**
     * Sends the pager's current index and the adapter's last index to onNext. With 5 items on page
     * 4 it sends (4, 4); with an empty list the last index is -1.
     */
    private static Unit onNextClicked(InstructionsFragment instructionsFragment) {
        InstructionsPresenter presenter = instructionsFragment.getPresenter();
        final int currentItem = instructionsFragment.getBinding().vpInstructions.getCurrentItem();
        final List items = instructionsFragment.getAdapter().getItems();
        Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");
        presenter.onNext(currentItem, CollectionsKt.getLastIndex(items));

        return Unit.INSTANCE;
    }

    @Override
    public void injectComponent(final AppComponent appComponent) {
        // The builder needs the type from the arguments. The built component then injects this
        // fragment, so the presenter exists only after this call succeeds.
        final InstructionsComponent.Builder builder = appComponent.getInstructionsComponentBuilder();
        final Bundle arguments = this.getArguments();

        Object v;
        if (arguments != null) {
            // Typed getParcelable on API 33 and later; otherwise an untyped read that is kept only
            // if it is an InstructionType.
            if (Build.VERSION.SDK_INT >= 33)
                v = arguments.getParcelable("EXTRA_KEY_INSTRUCTION_TYPE", InstructionType.class);
            else {
                Parcelable parcel = arguments.getParcelable("EXTRA_KEY_INSTRUCTION_TYPE");
                v = parcel instanceof InstructionType ? (InstructionType)parcel : null;
            }

            if (v != null) {
                builder.type((InstructionType)v).build().inject(this);
                return;
            }
        }

        // Reached when arguments are null, or when the type is missing or of another class.
        throw new IllegalStateException(("Не передан обязательный параметр с ключом " + "EXTRA_KEY_INSTRUCTION_TYPE").toString());
    }

    public final InstructionsPresenter getPresenter() {
        InstructionsPresenter presenter = this.presenter;

        if (presenter != null) {
            return presenter;
        } else {
            // Always throws, so the null return is never used.
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        }
    }

    private static CardPagerAdapter createAdapter() {
        // An adapter whose only delegate is ItemDelegate.
        return (new CardPagerAdapter.ThesaurusAdapterBuilder()).addDelegate(new ItemDelegate()).build();
    }

    @Override
    public void showInstruction(final String instruction) {
        Intrinsics.checkNotNullParameter(instruction, "instruction");
        getBinding().tvInstruction.setText(instruction);
    }

    @Override
    public void showInstructions(final List<? extends ListItem> instructions) {
        Intrinsics.checkNotNullParameter(instructions, "instructions");
        final ViewPager2 pager = getBinding().vpInstructions;
        // The same lazy adapter is set on the pager and then given the new items.
        pager.setAdapter(getAdapter());
        getAdapter().setItems(instructions);
        Intrinsics.checkNotNull(pager);
        // Each selected index is looked up in the instructions list captured here, and that item
        // is passed to the presenter.
        ViewPagerKt.addOnPageSelectedListener(pager, (viewPager2, v) -> onPageSelected(this, instructions, viewPager2, (int) v));
    }

    @Override
    public void close() {
        // Closing goes through the host activity's back-press dispatcher, so it acts like a back
        // press.
        this.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void setPage(final int pageNumber) {
        // Scrolls to pageNumber with animation.
        getBinding().vpInstructions.setCurrentItem(pageNumber, true);
    }

    @Override
    public void setNextButtonText(final int stringRes) {
        // stringRes is a string resource id, not the text itself.
        getBinding().btnNext.setText(stringRes);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onViewCreated, so a recreated view attaches again.
        this.getPresenter().detachView();
    }

    private static Unit onPageSelected(final InstructionsFragment instructionsFragment, final List instructions, final ViewPager2 pager, final int v) {
        // v is the selected position and indexes instructions directly, so it must lie within that
        // list.
        Intrinsics.checkNotNullParameter(pager, "$this$addOnPageSelectedListener");

        instructionsFragment.getPresenter().onPageSelected((ListItem)instructions.get(v));
        return Unit.INSTANCE;
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        public final InstructionsFragment newInstance(final InstructionType type) {
            Intrinsics.checkNotNullParameter(type, "type");
            final InstructionsFragment instructionsFragment = new InstructionsFragment();
            // The type goes into the arguments bundle under the key that injectComponent reads, so
            // it is still there when the fragment is recreated.
            instructionsFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_INSTRUCTION_TYPE", type)));
            return instructionsFragment;
        }
    }
}
