/*
 * Declares a search for statement items by from and to Strings and a DatePeriod range.
 */
package app.service;

import java.util.List;

import base.BaseService;

import app.model4.StatementItem;
import dates.DatePeriod;

import io.reactivex.Single;

public interface SearchService extends BaseService {

    Single<List<StatementItem>> searchItems(String from, String to, DatePeriod range);

}
