/*
 * Navigation action that opens the client selection screen with an account token, internal id,
 * password and deep-link parameters, and that can travel inside a Parcel. writeToParcel and
 * createFromParcel must handle the four values in the same order, three strings and then the
 * parcelable, because a Parcel is read sequentially and a mismatch would shift every later value.
 */
package navigation;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.melrinia.mobile.presentation.feature.authorization.client_select.ClientSelectActivity;

import db.DeepLinkParams;

public final class ClientSelectAction extends NavigationAction {
  private final String accountToken;

  private final String internalId;

  private final String password;

  private final DeepLinkParams bankInfo;

  public static final Parcelable.Creator<ClientSelectAction> CREATOR = new ClientSelectActionCreator();

  public ClientSelectAction(String accountToken, String internalId, String password,
      DeepLinkParams deepLinkParams) {
    this.accountToken = accountToken;
    this.internalId = internalId;
    this.password = password;
    this.bankInfo = deepLinkParams;
  }

  @Override
  public void perform(Context ctx) {
    ctx.startActivity(ClientSelectActivity.launcher.createIntent(ctx, accountToken, internalId, password,
        bankInfo));
  }

  public static final class ClientSelectActionCreator implements Parcelable.Creator<ClientSelectAction> {
    @Override
    public final ClientSelectAction createFromParcel(Parcel parcel) {
      // Java evaluates arguments left to right, so the three readString calls map back to
      // accountToken, internalId and password in the order they were written; this class's loader
      // resolves the DeepLinkParams type.
      return new ClientSelectAction(parcel.readString(), parcel.readString(), parcel.readString(),
          (DeepLinkParams) parcel.readParcelable(ClientSelectAction.class.getClassLoader()));
    }

    @Override
    public final ClientSelectAction[] newArray(int i) {
      return new ClientSelectAction[i];
    }
  }

  public final int describeContents() {
    return 0;
  }

  public final void writeToParcel(Parcel dest, int i) {
    dest.writeString(accountToken);
    dest.writeString(internalId);
    dest.writeString(password);
    dest.writeParcelable(bankInfo, i);
  }
}
