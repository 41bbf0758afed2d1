package app.service;

import base.BaseService;

import avatar.AvatarModel;
import model.AvatarSet;

import io.reactivex.Single;

public interface AvatarService extends BaseService {

    Single<AvatarModel> loadAvatar(String url);

    /**
     * loadAvatar needs a url, but the set is loaded with no argument.
     */
    Single<AvatarSet> loadAvatarSet();

}
