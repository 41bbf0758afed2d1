/*
 * Shows one corporate card's info as label and value rows built in code. newInstance stores the
 * card id in arguments, and injectComponent passes it to the card info component, which injects
 * the presenter. onViewCreated attaches the presenter and onDestroyView detaches it. showCardInfo
 * rebuilds the rows container each time: the fixed card fields in a set order, then the bank's
 * detail rows in list order. Any row whose value is null or blank is skipped.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.card_info;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.core.widget.TextViewCompat;

import app.binding.FragmentCardInfoBinding;
import app.binding2.FragmentArgumentsKt;
import app.card.ObdeDexInfoModel;
import app.cardinfo.presenter.CardInfoPresenter;
import app.cardinfo.presenter.ObdeDexInfoView;
import app.di.AppComponent;
import app.model4.CardRecord;
import app.ui.base.BindingFragment;

import com.melrinia.mobile.R;

import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The info of one corporate card: account, number, type, validity, holder, status, open date,
 * comment and foreign operations, then the bank's detail rows (name and value).
 */
public final class CardInfoFragment extends BindingFragment<FragmentCardInfoBinding> implements ObdeDexInfoView {
    public static final Companion Companion = new Companion();
    private static final String ARG_CARD_ID = "EXTRA_KEY_CARD_ID";

    @Inject
    public CardInfoPresenter presenter;

    public CardInfoFragment() {
        super(inflater -> FragmentCardInfoBinding.inflate(inflater));
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.cardInfoComponent()
            .cardId(FragmentArgumentsKt.getRequiredStringArgument(this, ARG_CARD_ID))
            .build()
            .inject(this);
    }

    /**
     * Reading the presenter before injectComponent has run throws
     * UninitializedPropertyAccessException, so the return null after it is never reached.
     */
    public final CardInfoPresenter getPresenter() {
        CardInfoPresenter cardInfoPresenter = this.presenter;
        if (cardInfoPresenter != null) {
            return cardInfoPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        getBinding().toolbar.setNavigationOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
        // Attached after the toolbar is set up, so the presenter's first calls land on a ready
        // view.
        getPresenter().attachView(this);
    }

    @Override
    public void onDestroyView() {
        getPresenter().detachView();
        super.onDestroyView();
    }

    @Override
    public void setProgressVisible(boolean show) {
        getBinding().progress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCardInfo(ObdeDexInfoModel card, List<CardRecord.Detail> details) {
        Intrinsics.checkNotNullParameter(card, "card");
        Intrinsics.checkNotNullParameter(details, "details");
        LinearLayout rows = getBinding().rows;
        // Cleared first, so a second call replaces the rows instead of adding duplicates.
        rows.removeAllViews();
        Context context = requireContext();
        addRow(rows, getString(R.string.card_info_account), card.getAccountInfo());
        addRow(rows, getString(R.string.card_info_number), card.getMaskCardNumber());
        addRow(rows, getString(R.string.card_info_type), card.getType());
        addRow(rows, getString(R.string.card_info_expiry), card.getExpiredDate());
        addRow(rows, getString(R.string.card_info_holder), card.getHolder());
        // The status row's value view is kept so it can be coloured. It is null when the status
        // text is blank.
        TextView status = addRow(rows, getString(R.string.card_info_status), card.getStatusText(context));
        if (status != null) {
            // Colours the status value with card.getStatusResId(context). This is skipped when the
            // status row was left out.
            status.setTextColor(card.getStatusResId(context));
        }
        addRow(rows, getString(R.string.card_info_open_date), card.getOpenDate());
        addRow(rows, getString(R.string.card_info_comments), card.getComments());
        addRow(rows, getString(R.string.card_info_foreign),
            getString(card.isAllowForeignOpers() ? R.string.card_info_allowed : R.string.card_info_not_allowed));
        // The detail rows follow the fixed fields, in the order of the list. An empty list adds
        // nothing.
        for (CardRecord.Detail detail : details) {
            addRow(rows, detail.getName(), detail.getValue());
        }
    }

    /** A label and its value under it; rows without a value are left out (null returned). */
    private TextView addRow(LinearLayout rows, String label, String value) {
        // Whitespace-only values count as empty, so "   " adds no row at all.
        if (value == null || value.trim().length() == 0) {
            return null;
        }
        Context context = rows.getContext();
        // Converts 8 dp to pixels. For example, density 2.0 gives 16 px.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        TextView labelView = new TextView(context);
        TextViewCompat.setTextAppearance(labelView, android.R.style.TextAppearance_Small);
        labelView.setText(label);
        // Only the label gets top padding, which separates each label and value pair from the row
        // above.
        labelView.setPadding(0, padding, 0, 0);
        rows.addView(labelView);
        TextView valueView = new TextView(context);
        TextViewCompat.setTextAppearance(valueView, android.R.style.TextAppearance_Medium);
        valueView.setText(value);
        rows.addView(valueView);
        // Only the value view is returned, so callers such as the status row can style the value.
        return valueView;
    }

    public static final class Companion {
        private Companion() {
        }

        public final CardInfoFragment newInstance(String cardId) {
            CardInfoFragment fragment = new CardInfoFragment();
            // The card id goes under the key that injectComponent reads back in order to build the
            // component.
            fragment.setArguments(BundleKt.bundleOf(new Pair[] {TuplesKt.to(ARG_CARD_ID, cardId)}));
            return fragment;
        }
    }
}
