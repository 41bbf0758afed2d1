package app.service;

import java.util.Date;

import base.BaseService;

import model.DirectoryModel;
import app.model4.SbpRefundCheckModel;
import app.model4.SbpRefundMaxAmount;

import st.y_2;

public interface DirectoryService extends BaseService {

    y_2<DirectoryModel> loadDirectory(String id);

    /**
     * from and to are Strings, while expiresAt is a Date.
     */
    y_2<DirectoryModel> searchDirectory(String from, String to, Date expiresAt);

    y_2<SbpRefundCheckModel> listDirectories();

    /**
     * Takes a String id and yields an SbpRefundMaxAmount.
     */
    y_2<SbpRefundMaxAmount> findDirectory(String id);
}
