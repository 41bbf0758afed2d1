/*
 * Screen contract that VelviNexPresenter calls. It renders the VelviNex settings, tax system
 * choices and requisites, and it shows saving, success, unsaved-change and error states. Most
 * methods are abstract. showSaveError$default fills in a missing error argument, and
 * showErrorWithAction forwards to showCancellableMessageRes from BaseView.
 */
package velvinex;

import app.model4.VelviNex;

import app.error.AppError;

import java.util.List;

import mvp.BaseView;

public interface VelviNexView extends BaseView {

    /**
     * Emulates a default argument. A non-null marker is rejected, and bit 2 of mask replaces
     * appError with null, so mask 2 gives showSaveError(show, null) whatever error was passed.
     */
    static void showSaveError$default(VelviNexView velviNexView, boolean show, AppError appError, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showSaveError");
        }
        if ((mask & 2) != 0) {
            appError = null;
        }
        velviNexView.showSaveError(show, appError);
    }

    void hideCorporateFields();

    void hideSaving();

    void showRequisites(VelviNex.TaxRequisitesSettings taxRequisitesSettings, VelviNex.InsuranceRequisitesSettings insuranceRequisitesSettings);

    void showSaveError(boolean show, AppError appError);

    void showSaveSuccess();

    void showVelviNex(VelviNex velviNex);

    void showTaxSystemOptions(List<String> list);

    void showUnsavedChanges();

    void onActivityResult(VelviNex.TaxRequisitesSettings taxRequisitesSettings, VelviNex.InsuranceRequisitesSettings insuranceRequisitesSettings);

    void showErrorMessage(boolean isVisible, AppError error);

    /** An error message whose action (e.g. dismiss) runs the given callback. */
    default void showErrorWithAction(int messageRes, kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        showCancellableMessageRes(messageRes, action);
    }
}
