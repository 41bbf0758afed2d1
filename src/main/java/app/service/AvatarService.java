package app.service;

import base.BaseService;

import avatar.AvatarModel;
import model.AvatarSet;

import st.y_2;

public interface AvatarService extends BaseService {

    y_2<AvatarModel> loadAvatar(String url);

    /**
     * loadAvatar needs a url, but the set is loaded with no argument.
     */
    y_2<AvatarSet> loadAvatarSet();

}
