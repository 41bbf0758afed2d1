package app.service;

import java.util.List;

import base.BaseService;

import app.model4.StatementItem;
import period.DatePeriod;

import st.y_2;

public interface SearchService extends BaseService {

    /**
     * from and to are Strings, and range carries a separate DatePeriod.
     */
    y_2<List<StatementItem>> searchItems(String from, String to, DatePeriod range);

}
