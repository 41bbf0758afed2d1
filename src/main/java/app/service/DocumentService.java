package app.service;

import java.io.File;

import base.BaseService;

import model.Document;

import st.b_2;
import st.y_2;

public interface DocumentService extends BaseService {

    /**
     * documentId and titleOf answer at once, while loading, export and delete go through y_2 or
     * b_2.
     */
    String documentId();

    y_2<Document> loadDocument(String id);

    y_2<File> exportDocument();

    b_2 deleteDocument();

    boolean isDocumentOpen();

    String titleOf(Document document);
}
