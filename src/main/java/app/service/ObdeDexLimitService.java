package app.service;

import java.util.List;

import app.model4.CardRecord;
import app.model4.ObdeDexLimitModel;

import io.reactivex.Single;

/**
 * A corporate card's limits: the card itself (with its account's branch and group) by id, and
 * the limit descriptions by their ids.
 */
public interface ObdeDexLimitService {
    Single<CardRecord> getLimitDetails(String id);

    Single<List<ObdeDexLimitModel>> getLimits(List<String> limitIds);
}
