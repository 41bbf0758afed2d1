package ui.dialog;

import app.ui.warnings.WarningsPresenter;

// Injects the presenter into the dialog's field
public final class PresenterBinder {
   /**
    * Writes the public field directly; this must happen before getPresenter is called.
    */
   public static final void bindPresenter(WarningsDialog dialog, WarningsPresenter presenter) {
      dialog.presenter = presenter;
   }
}
