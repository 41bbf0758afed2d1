package app.service;

import java.util.List;

import base.BaseService;

import model.Profile;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface ProfileService extends BaseService {

    /**
     * The whole profile list is handed over in one call.
     */
    Completable saveProfiles(List<Profile> profiles);

    Single<List<Profile>> listProfiles(String template);
}
