package investmentinfo;

import android.os.Parcelable;

import app.api.DocumentManagementApi;

import io.reactivex.Completable;

/**
 * What the e-mail dialog sends: each kind of target (an account's requisites, a document ...) knows
 * which mail of DocumentManagementApi carries it.
 */
public interface EmailTarget extends Parcelable {
    Completable send(DocumentManagementApi api, String email);
}
