/*
 * Declares two avatar loads, one for a given URL and one with no argument, each answered through
 * RxJava Single.
 */
package app.service;

import base.BaseService;

import thesaurus.ThesaurusRussianSwiftModel;
import app.model4.PrivatePersonSbpCheckModel;

import io.reactivex.Single;

public interface AvatarService extends BaseService {

    Single<ThesaurusRussianSwiftModel> loadAvatar(String url);

    Single<PrivatePersonSbpCheckModel> loadAvatarSet();

}
