package stepmanager;

import app.es.order.EsOrderParam;
import app.keys.model.KeyTimestamp;

import mvp.BaseView;

import parcel.result.ParcelableItem;

import state.BaseState;

/**
 * The step manager screen: the steps of one flow in a pager with a step indicator, and the places
 * the flow can end at.
 */
public interface StepManagerView extends BaseView {
    void setupSteps(BaseState stepManagerOwner);

    void showStep(int currentStep);

    void setToolbarTitle(int title);

    void openKeyView(KeyTimestamp param);

    void openOrderView(EsOrderParam param);

    void onStepsFinished(ParcelableItem param);
}
