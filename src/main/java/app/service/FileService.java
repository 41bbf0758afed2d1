/*
 * Declares file calls keyed by a numeric id: loading investment info, exporting a File and
 * deleting, plus an open-state check that answers at once.
 */
package app.service;

import java.io.File;

import base.BaseService;

import app.model4.Investment;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface FileService extends BaseService {

    Single<app.model4.InvestmentInfoModel> loadFile(long id, String name);

    Single<File> exportFile(long id);

    boolean isFileOpen();

    Completable deleteFile(long id, String name);

}
