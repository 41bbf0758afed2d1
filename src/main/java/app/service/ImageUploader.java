package app.service;

import android.graphics.Bitmap;

import java.io.File;

import base.BaseService;

import model.MetaDocument;

import st.b_2;
import st.y_2;

public interface ImageUploader extends BaseService {

    y_2<File> saveImage(String path, Bitmap bitmap);

    boolean isCompressed();

    y_2<MetaDocument> loadImage(String path);

    b_2 cancelUpload(String path);

    boolean isEnabled();

    /**
     * Despite the is-prefix, this answers through y_2, unlike isEnabled and isCompressed.
     */
    y_2<Boolean> isUploading();
}
