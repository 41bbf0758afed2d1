package app.service;

import java.util.List;

import base.BaseService;

import app.model4.Rate;
import app.model4.SourceItem;

import io.reactivex.Single;

public interface CatalogService extends BaseService {

    Single<List<Rate>> listCatalog();

    /**
     * Categories come back as SourceItem, not CatalogItem like listCatalog.
     */
    Single<List<SourceItem>> listCategories();

    /** The NDFL rates (listCatalog) under the name the salary details screen reads. */
    default Single<List<Rate>> getSalaryRecords() {
        return listCatalog();
    }

    /** The pay methods (listCategories) under the name the salary details screen reads. */
    default Single<List<SourceItem>> getSalaryItems() {
        return listCategories();
    }
}
