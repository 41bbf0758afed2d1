package app.service;

import card.CardFilter;
import base.BaseRepository;
import android.net.Uri;
import app.action.DocumentAction;
import api.response.ObdeDex;
import st.y_2;

import java.io.File;

public interface CardFileRepository extends BaseRepository {
    y_2<ObdeDex> getObdeDex( String str);

    y_2<Boolean> checkRight( String str,  DocumentAction documentAction);

    /**
     * The CardFilter sits second in both getCardUri and getCardFile.
     */
    y_2<Uri> getCardUri( String str,  CardFilter cardFilter,  String str2,  String str3);

    boolean isReady();

    y_2<File> getCardFile( String str,  CardFilter cardFilter,  String str2);

    /**
     * Answers synchronously with a CardFilter built from the given filter and String.
     */
    CardFilter updateCardFilter( CardFilter cardFilter,  String str);
}
