package app.chat.mellelor;


import com.melrinia.mobile.presentation.feature.chat.ChatMellelorActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

/** Component for mellelor chat. */
public interface ChatMellelorComponent {

  /** Инициализировать зависимости. */
  void inject(ChatMellelorActivity activity);

  interface Builder {
    ChatMellelorComponent build();

    /**
     * Takes the permission requester and returns the builder, so the calls can be chained.
     */
    Builder withModule(RxPermissions permissionRequester);

    Builder rxPermissions(RxPermissions rxPermissions);
  }

  /** The builder under the name AppComponent uses. */
  interface ChatMellelorComponentBuilder extends Builder {
  }
}
