/*
 * Shows one organization's details, its founders and an indicator block, as the passive view
 * driven by an injected presenter. The presenter is attached in onPostCreate, after onCreate has
 * set up the toolbar and the founders list, and it is detached in onDestroy. Between those calls
 * it pushes data into the screen through the show and set methods. Founder rows come from a
 * delegate-based adapter built in the constructor, and tapping one opens a screen by the founder's
 * name. The indicator detail link reports back to the presenter, and openHtml starts a web view
 * screen.
 */
package com.melrinia.mobile.presentation.feature.organization;

import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.ActionBar;

import adapter.ThesaurusAdapter;
import app.ui.base.BindingActivity;
import databinding.ActivityOrganizationInfoBinding;
import app.di.AppComponent;
import founder.FounderInfoModel;
import founderadapter.FounderInfoDelegate;
import app.model4.IndicatorCheckModel;
import organizationinfo.OrganizationInfoPresenter;
import organizationinfo.OrganizationInfoView;
import app.organization.OrganizationInfoScreenModel;
import res.ColorIds;
import app.resource.ids.StringIds;
import app.ui.util.IntentHelper;
import utils.WindowUtils;
import app.binding2.ViewExtensions;

import com.melrinia.mobile.presentation.feature.webview.WebViewActivity;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class OrganizationInfoActivity extends BindingActivity<ActivityOrganizationInfoBinding>
        implements OrganizationInfoView {

    @Inject
    public OrganizationInfoPresenter presenter;

    /**
     * Built once per activity and reused: onCreate hands it to the founders RecyclerView, and
     * showFounders replaces its items.
     */
    private final ThesaurusAdapter adapter;

    public OrganizationInfoActivity() {
        // The base class receives the inflater that builds ActivityOrganizationInfoBinding from a
        // LayoutInflater.
        super(OrganizationInfoBindingInflater.INSTANCE);
        ThesaurusAdapter.ThesaurusAdapterBuilder builder = new ThesaurusAdapter.ThesaurusAdapterBuilder();
        FounderInfoDelegate delegate = new FounderInfoDelegate();
        // The click callback is a Kotlin function, so the lambda must return Unit.INSTANCE.
        delegate.setOnFounderClick((FounderInfoModel founder) -> {
            openFounderByName(founder.getName());
            return Unit.INSTANCE;
        });
        adapter = builder.addDelegate(delegate).build();
    }

    @Override
    public void injectComponent(AppComponent component) {
        component
            .organizationInfoComponent()
            .inject(this);
    }

    /**
     * Throws UninitializedPropertyAccessException when called before injectComponent has filled
     * the field, so every method that uses it depends on injection having run first; the trailing
     * return is never reached.
     */
    public final OrganizationInfoPresenter getPresenter() {
        OrganizationInfoPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar(getBinding().toolbar);
        setTitle(StringIds.organization);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        getBinding().rvFounders.setAdapter(adapter);

        Window window = getWindow();
        WindowUtils.INSTANCE.setNavigationBarColor(this, window, ColorIds.white);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attaching here rather than in onCreate means the toolbar, adapter and binding are
        // already in place when the presenter starts calling the view.
        getPresenter().attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().detachView();
    }

    @Override
    public void setFoundersVisible(boolean isVisible) {
        ViewExtensions.setVisible(getBinding().expListFounders, isVisible);
    }

    @Override
    public void setKppVisibility(boolean isSetMaxHeight, boolean isKppVisible) {
        ViewExtensions.setVisible(getBinding().tvKpp, isKppVisible);
        // The first flag goes to the info layout separately from the KPP text's own visibility, so
        // the two can differ.
        getBinding().layoutInfo.setHasVisibleKppInContent(isSetMaxHeight);
    }

    @Override
    public void showFounders(List<FounderInfoModel> foundersInfo) {
        // The founder count fills the title's format argument: three founders give founders_named
        // formatted with 3, and an empty list gives 0.
        getBinding().expListFounders.setTitle(
            getString(StringIds.founders_named, Integer.valueOf(foundersInfo.size())));

        adapter.setItems(foundersInfo);
    }

    @Override
    public void showOrganizationInfo(OrganizationInfoScreenModel organizationInfo) {
        ActivityOrganizationInfoBinding binding = getBinding();
        // The content container is made visible only once organization data arrives.
        ViewExtensions.setVisible(binding.clContent, true);
        binding.setOrganization(organizationInfo);
        binding.tvOrganizationInfo.setText(organizationInfo.getName());
        // INN and KPP are each shown through a format string, with the value inserted as its
        // single argument.
        binding.tvInn.setText(getString(StringIds.organization_list_inn, organizationInfo.getInn()));
        binding.tvKpp.setText(getString(StringIds.organization_list_kpp, organizationInfo.getKpp()));
    }

    @Override
    public void showIndicatorInfo(IndicatorCheckModel indicatorInfo) {
        ActivityOrganizationInfoBinding binding = getBinding();
        binding.setIndicator(indicatorInfo);

        binding.tvIndicatorCheckCount.setText(
            getString(StringIds.organization_indicator_check_count, Integer.valueOf(indicatorInfo.getCount())));
        String period = indicatorInfo.getPeriod();
        // Each nullable string from the model falls back to "0" before formatting, so a missing
        // value shows as 0 rather than the text null.
        binding.tvIndicatorScore.setText(
            getString(StringIds.organization_indicator_failed, period == null ? "0" : period));
        String trend = indicatorInfo.getTrend();
        binding.tvIndicatorTrend.setText(
            getString(StringIds.organization_indicator_warnings, trend == null ? "0" : trend));
        String rate = indicatorInfo.getRate();
        binding.tvIndicatorRateAverage.setText(
            getString(StringIds.organization_indicator_passed, rate == null ? "0" : rate));
        String average = indicatorInfo.getAverage();
        binding.tvIndicatorIndustryAverage.setText(
            getString(StringIds.organization_indicator_skipped, average == null ? "0" : average));

        // The listener is replaced on every call and captures this indicatorInfo, so a tap reports
        // the id of the most recently shown indicator.
        ViewExtensions.onClick(binding.tvIndicatorDetail, () -> {
            getPresenter().onIndicatorDetailClick(indicatorInfo.getId());
            return Unit.INSTANCE;
        });
    }

    @Override
    public void setIndicatorVisible(boolean isVisible) {
        ViewExtensions.setVisible(getBinding().groupIndicator, isVisible);
    }

    @Override
    public void setIndicatorDetailVisible(boolean isVisible) {
        ViewExtensions.setVisible(getBinding().tvIndicatorDetail, isVisible);
    }

    @Override
    public void openHtml(String html, String inn) {
        // The web view screen gets the raw HTML and a title built from the INN format string.
        startActivity(WebViewActivity.Companion.newIntent(this, html, getString(StringIds.organization_list_inn, inn)));
    }

    /**
     * Called by the founder row click set up in the constructor.
     */
    public void openFounderByName(String name) {
        IntentHelper.INSTANCE.openByName(this, name);
    }
}
