/*
 * Repository contract for card files: the lookup, the right check for a DocumentAction, the card
 * Uri and the card File arrive through Single, while readiness and updateCardFilter answer
 * directly.
 */
package app.service;

import card.CardFilter;
import base.BaseRepository;
import android.net.Uri;
import app.action.DocumentAction;
import api.response.ObdeDex;
import io.reactivex.Single;

import java.io.File;

public interface CardFileRepository extends BaseRepository {
    Single<ObdeDex> getObdeDex( String str);

    Single<Boolean> checkRight( String str,  DocumentAction documentAction);

    Single<Uri> getCardUri( String str,  CardFilter cardFilter,  String str2,  String str3);

    boolean isReady();

    Single<File> getCardFile( String str,  CardFilter cardFilter,  String str2);

    CardFilter updateCardFilter( CardFilter cardFilter,  String str);
}
