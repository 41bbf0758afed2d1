package com.melrinia.mobile.presentation.feature.contractor.list.adapter.model;

import app.contractor.ContractorInfo;
import app.contractor.model.ContractorItem;

import java.util.List;

/**
 * A row of the contractor list as the list screen hands it around (to the recipient account
 * choice, for instance): the contractor's id, name, details line, favourite mark, indicators and
 * accounts. It is the list adapter's ContractorItem.
 */
public final class ContractorItemModel extends ContractorItem {

    public ContractorItemModel(long id, String name, String details, boolean isFavorite, Indicators indicators, List<ContractorInfo.Account> accounts) {
        super(id, name, details, isFavorite, indicators, accounts);
    }
}
