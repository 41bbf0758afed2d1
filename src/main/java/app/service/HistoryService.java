package app.service;

import java.util.Date;
import java.util.List;

import base.BaseService;

import app.model4.BankCurrencyRateModel;

import io.reactivex.Single;

import kotlin.Pair;

public interface HistoryService extends BaseService {

    /**
     * The Pair holds the bank currency rates first and their Date second.
     */
    Single<Pair<List<BankCurrencyRateModel>, Date>> getCurrencyRates();
}
