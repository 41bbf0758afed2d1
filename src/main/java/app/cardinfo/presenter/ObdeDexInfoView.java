package app.cardinfo.presenter;

import app.card.ObdeDexInfoModel;
import app.model4.CardRecord;

import java.util.List;

import mvp.BaseView;

/** The corporate card info screen: the card's details, then the bank's extra detail rows. */
public interface ObdeDexInfoView extends BaseView {
    void showCardInfo(ObdeDexInfoModel card, List<CardRecord.Detail> details);
}
