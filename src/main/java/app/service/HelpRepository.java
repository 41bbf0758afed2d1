/*
 * Repository contract for help content: text, title, help items, messages for a PushMessage, a
 * registration form, entries and readiness all arrive through RxJava Single, so none can be read
 * synchronously.
 */
package app.service;

import base.BaseRepository;
import model.HelpInfoModel;
import model.HelpItemModel;
import pushresponse.PushMessage;
import registration.RegistrationForm;
import io.reactivex.Single;

import java.util.List;
import java.util.Optional;

public interface HelpRepository extends BaseRepository {
    Single<String> getText();

    Single<List<HelpItemModel>> getHelpItems( String str,  String str2,  List<String> list,  String str3);

    /**
     * Elements are typed only as Object, so callers must check each element's type before use.
     */
    Single<List<Object>> getMessages( PushMessage pushMessage,  String str,  String str2);

    Single<Boolean> isReady();

    Single<RegistrationForm> getRegistrationForm( String str,  String str2,  List<String> list,  String str3);

    Single<String> getTitle();

    Single<List<HelpInfoModel.Entry>> getEntries();

    /**
     * A missing entry is given as an empty Optional inside Single.
     */
    Single<Optional<HelpInfoModel.Entry>> getSelectedEntry();
}
