package app.service;

import android.net.Uri;

import api.response.ObdeDex;

import app.action.DocumentAction;

import card.CardFilter;

import io.reactivex.Single;

import java.io.File;

/**
 * Corporate card operations the card and statement screens use: the card itself, the user's
 * rights on a document type, the statement exported to a file (download) or made printable, whether
 * statements may be sent by e-mail, and the statement period adjusted to a start date.
 */
public interface ObdeDexContract {

    Single<ObdeDex> getObdeDex(String obdeDexId);

    Single<Boolean> checkDocumentRight(String docType, DocumentAction docRightType);

    /** The statement for the filter (its period starting no earlier than date), saved as a file; emits its Uri. */
    Single<Uri> downloadObdeDexAsFile(String obdeDexId, CardFilter filter, String date, String cardNumber);

    boolean canSendEmail();

    /** The printable statement (PDF) for the filter, in the cache. */
    Single<File> getFileForPrintObdeDex(String obdeDexId, CardFilter filter, String cardNumber);

    /** The filter with its period starting no earlier than date (a date like "dd.MM.yyyy", or null). */
    CardFilter applyDateFilter(CardFilter filter, String date);
}
