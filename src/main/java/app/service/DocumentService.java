package app.service;

import java.io.File;

import base.BaseService;

import app.model4.RequisitesModel;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface DocumentService extends BaseService {

    /**
     * documentId and titleOf answer at once, while loading, export and delete go through Single or
     * Completable.
     */
    String documentId();

    Single<RequisitesModel> loadDocument(String id);

    Single<File> exportDocument();

    Completable deleteDocument();

    boolean isDocumentOpen();

    String titleOf(RequisitesModel document);
}
