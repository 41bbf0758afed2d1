package organizationinfo;

import api.response.FounderItem;

import app.documents3.IndicatorSettingsSource;
import app.error.AppError;
import app.model4.ClientInfo;
import app.model4.IndicatorCheckModel;
import app.model4.RightsModel;
import app.organization.OrganizationInfoScreenModel;
import app.rx.RxUtils;
import app.service.IndicatorService;
import app.usecase.UseCase2;

import founder.FounderInfoModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import mvp.BasePresenter;

/**
 * The organization screen: the client's organization (name, full name, INN, KPP, address, head)
 * from the client info, its founders, and, where the client has the indicator service, the
 * indicator check of its INN with the full report behind a tap.
 */
public final class OrganizationInfoPresenter extends BasePresenter<OrganizationInfoView, IndicatorService> {
    private final IndicatorSettingsSource indicatorRights;
    private final FounderSource founderSource;
    private String inn = "";

    public OrganizationInfoPresenter(IndicatorService interactor, IndicatorSettingsSource indicatorRights, FounderSource founderSource) {
        super(interactor);
        Intrinsics.checkNotNullParameter(indicatorRights, "indicatorRights");
        Intrinsics.checkNotNullParameter(founderSource, "founderSource");
        this.indicatorRights = indicatorRights;
        this.founderSource = founderSource;
    }

    /** Attaches the view and loads the organization; founders and the indicator stay hidden until they arrive. */
    @Override
    public void attachView(OrganizationInfoView view) {
        super.attachView(view);
        view.setFoundersVisible(false);
        view.setIndicatorVisible(false);
        addDisposable(RxUtils.applySchedulers(getInteractor().getClientInfo())
                .subscribe(this::onClientInfo, this::onError));
        addDisposable(RxUtils.applySchedulers(this.founderSource.load())
                .subscribe(this::onFounders, error -> {
                    // No founders list: the section stays hidden.
                }));
    }

    private void onClientInfo(ClientInfo clientInfo) {
        ClientInfo.Client client = clientInfo.getClient();
        this.inn = orEmpty(client.getInn());
        String kpp = orEmpty(client.getKpp());
        OrganizationInfoScreenModel model = new OrganizationInfoScreenModel(client.getName(), orEmpty(client.getFullName()),
                this.inn, kpp, orEmpty(client.getLegalAddress()), orEmpty(client.getManager()));
        OrganizationInfoView view = optView();
        if (view == null) {
            return;
        }
        view.showOrganizationInfo(model);
        // A sole proprietor has no KPP: the line goes and the info block keeps its compact height.
        view.setKppVisibility(!kpp.isEmpty(), !kpp.isEmpty());
        if (!this.inn.isEmpty()) {
            loadIndicator();
        }
    }

    private void loadIndicator() {
        Single<RightsModel> rights = UseCase2.execute$default(this.indicatorRights, null, 1, null);
        addDisposable(RxUtils.applySchedulers(rights).subscribe(model -> {
            if (!model.hasAccess()) {
                return;
            }
            addDisposable(RxUtils.applySchedulers(getInteractor().getCompanyIndicators(this.inn))
                    .subscribe(indicator -> onIndicator(indicator, model.isIndicatorVisible()), this::onError));
        }, error -> {
            // Without the rights answer the indicator stays hidden.
        }));
    }

    private void onIndicator(IndicatorCheckModel indicator, boolean ratingVisible) {
        OrganizationInfoView view = optView();
        if (view == null) {
            return;
        }
        // A failed check comes back as an empty model (no id): nothing to show.
        boolean hasCheck = !orEmpty(indicator.getId()).isEmpty();
        view.setIndicatorVisible(hasCheck);
        if (hasCheck) {
            view.showIndicatorInfo(indicator);
        }
        view.setIndicatorDetailVisible(hasCheck && ratingVisible);
    }

    private void onFounders(List<FounderItem> items) {
        List<FounderInfoModel> founders = new ArrayList<>(items.size());
        for (FounderItem item : items) {
            founders.add(new FounderInfoModel(orEmpty(item.getName()), orEmpty(item.getInn()), orEmpty(item.getShare())));
        }
        OrganizationInfoView view = optView();
        if (view == null) {
            return;
        }
        view.setFoundersVisible(!founders.isEmpty());
        view.showFounders(founders);
    }

    /** Loads the full indicator report of the organization and shows it. */
    public final void onIndicatorDetailClick(String indicatorId) {
        String inn = this.inn;
        addDisposable(RxUtils.applySchedulers(getInteractor().getIndicatorCheckResult(inn))
                .subscribe(html -> {
                    OrganizationInfoView view = optView();
                    if (view != null) {
                        view.openHtml(html, inn);
                    }
                }, this::onError));
    }

    private void onError(Throwable error) {
        OrganizationInfoView view = optView();
        if (view != null) {
            view.showError(error instanceof AppError ? (AppError) error : new AppError(String.valueOf(error.getMessage()), error));
        }
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
