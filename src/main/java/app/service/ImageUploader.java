/*
 * Declares saving an image from a Bitmap to a File, loading a payment link model by path and
 * cancelling an upload by path. It also has two status flags that answer at once and one that
 * answers asynchronously.
 */
package app.service;

import android.graphics.Bitmap;

import java.io.File;

import base.BaseService;

import app.model4.SbpB2BPaymentLinkModel;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface ImageUploader extends BaseService {

    Single<File> saveImage(String path, Bitmap bitmap);

    boolean isCompressed();

    Single<SbpB2BPaymentLinkModel> loadImage(String path);

    Completable cancelUpload(String path);

    boolean isEnabled();

    /**
     * Despite the is-prefix, this answers through Single, unlike isEnabled and isCompressed.
     */
    Single<Boolean> isUploading();
}
