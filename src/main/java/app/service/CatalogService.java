package app.service;

import java.util.List;

import base.BaseService;

import model.CatalogItem;
import app.model4.SourceItem;

import st.y_2;

public interface CatalogService extends BaseService {

    y_2<List<CatalogItem>> listCatalog();

    /**
     * Categories come back as SourceItem, not CatalogItem like listCatalog.
     */
    y_2<List<SourceItem>> listCategories();
}
