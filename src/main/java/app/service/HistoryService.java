package app.service;

import java.util.Date;
import java.util.List;

import base.BaseService;

import model.CardItem;

import io.reactivex.Single;

import kotlin.Pair;

public interface HistoryService extends BaseService {

    /**
     * The Pair holds the CardItem list first and a Date second.
     */
    Single<Pair<List<CardItem>, Date>> loadCardHistory();
}
