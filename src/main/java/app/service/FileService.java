package app.service;

import java.io.File;

import base.BaseService;

import app.model4.Investment;

import st.b_2;
import st.y_2;

public interface FileService extends BaseService {

    y_2<Investment> loadFile(long id, String name);

    y_2<File> exportFile(long id);

    boolean isFileOpen();

    /**
     * Takes the same long id and name pair as loadFile.
     */
    b_2 deleteFile(long id, String name);

}
