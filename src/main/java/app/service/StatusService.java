/*
 * Declares one load of environment info, answered through RxJava Single.
 */
package app.service;

import base.BaseService;

import app.model4.EnvironmentInfoModel;

import io.reactivex.Single;

public interface StatusService extends BaseService {

    Single<EnvironmentInfoModel> loadStatusDetail();
}
