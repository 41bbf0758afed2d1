/*
 * Repository contract with one call, bindClient, which takes five strings and a BindingMode and
 * emits one BindModel through a Single.
 */
package app.service;

import base.BaseRepository;
import app.model4.BindModel;
import settings.BindingMode;
import io.reactivex.Single;

public interface ClientBindingRepository extends BaseRepository {
    Single<BindModel> bindClient( String str,  String str2,  BindingMode bindingMode,  String str3,  String str4,  String str5);
}
