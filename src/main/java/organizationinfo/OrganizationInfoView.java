package organizationinfo;

import app.model4.IndicatorCheckModel;
import app.organization.OrganizationInfoScreenModel;

import founder.FounderInfoModel;

import java.util.List;

import mvp.BaseView;

/** The organization screen as its presenter drives it. */
public interface OrganizationInfoView extends BaseView {
    void showOrganizationInfo(OrganizationInfoScreenModel organizationInfo);

    /** isSetMaxHeight: the info block keeps its compact height; isKppVisible: the KPP line shows. */
    void setKppVisibility(boolean isSetMaxHeight, boolean isKppVisible);

    void setFoundersVisible(boolean isVisible);

    void showFounders(List<FounderInfoModel> foundersInfo);

    void setIndicatorVisible(boolean isVisible);

    void setIndicatorDetailVisible(boolean isVisible);

    void showIndicatorInfo(IndicatorCheckModel indicatorInfo);

    /** Shows the indicator report (html) of the organization with this INN. */
    void openHtml(String html, String inn);
}
