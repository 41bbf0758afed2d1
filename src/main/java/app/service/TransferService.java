/*
 * Declares a load that answers a String paired with device info models, and a removal by a list of
 * ids.
 */
package app.service;

import java.util.List;

import base.BaseService;

import app.model4.DeviceInfoModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.Pair;

public interface TransferService extends BaseService {

    Single<Pair<String, List<DeviceInfoModel>>> loadTemplates();

    Completable removeTemplates(List<String> ids);
}
