package app.service;

import java.util.List;

import base.BaseService;

import model.Profile;

import st.b_2;
import st.y_2;

public interface ProfileService extends BaseService {

    /**
     * The whole profile list is handed over in one call.
     */
    b_2 saveProfiles(List<Profile> profiles);

    y_2<List<Profile>> listProfiles(String template);
}
