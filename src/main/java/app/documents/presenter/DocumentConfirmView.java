package app.documents.presenter;

import app.model4.ConfirmResultModel;

import java.util.ArrayList;
import java.util.List;

import mvp.BaseView;

/**
 * The document confirmation screen (DocumentConfirmActivity): it shows one confirmation way at a
 * time (VSK app, a code by SMS, or the choice between them) and hands the result to its caller.
 */
public interface DocumentConfirmView extends BaseView {
    /** The caller's result: success, the documents, their type and one result per document. */
    void finishWithResult(boolean success, ArrayList<String> docIds, String docType, List<ConfirmResultModel> results);

    /** The choice between the confirmation ways. */
    void showSelectionFragment();

    void closeScreen();

    /** The SBP mark in the toolbar (SBP documents). */
    void setSbpIconVisible(boolean visible);

    /** Confirmation in the VSK app; multipleConfirmTypes offers switching to another way. */
    void showConfirmFragment(ArrayList<String> docIds, String docType, boolean multipleConfirmTypes, boolean sequentialConfirmation);

    /** Confirmation with a code sent by SMS; multipleConfirmTypes offers switching to another way. */
    void showCreditFragment(ArrayList<String> docIds, String docType, boolean multipleConfirmTypes);
}
