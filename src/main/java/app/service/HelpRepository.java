package app.service;

import base.BaseRepository;
import model.HelpInfoModel;
import model.HelpItemModel;
import push.PushMessage;
import registration.RegistrationForm;
import st.y_2;

import java.util.List;
import java.util.Optional;

public interface HelpRepository extends BaseRepository {
    y_2<String> getText();

    y_2<List<HelpItemModel>> getHelpItems( String str,  String str2,  List<String> list,  String str3);

    /**
     * Elements are typed Object, so callers must check each element's type before casting.
     */
    y_2<List<Object>> getMessages( PushMessage pushMessage,  String str,  String str2);

    y_2<Boolean> isReady();

    /**
     * Same argument shape as getHelpItems: String, String, String list, String.
     */
    y_2<RegistrationForm> getRegistrationForm( String str,  String str2,  List<String> list,  String str3);

    y_2<String> getTitle();

    y_2<List<HelpInfoModel.Entry>> getEntries();

    /**
     * A missing entry is given as an empty Optional inside y_2.
     */
    y_2<Optional<HelpInfoModel.Entry>> getSelectedEntry();
}
