/*
 * Shows the details of one letter inside LetterViewActivity's container. Companion.newInstance
 * stores the letter id and tab as arguments, and injectComponent reads them back to build a
 * LetterAuxPresenter. That presenter is attached in onViewCreated and detached in onDestroyView,
 * so it follows the fragment's view. It fills the screen through setTab, showLetter, showAccount,
 * showAttachments and showEmpty, which mostly toggle visibility on the data-bound layout.
 */
package com.melrinia.mobile.presentation.feature.letters.info;

import com.melrinia.mobile.R;
import com.melrinia.mobile.databinding.FragmentLetterViewBinding;

import letter.LetterAuxPresenter;
import app.letter.LetterAuxView;
import letter.model.LetterScreenModel;

import app.attachments.AttachmentListFragment;
import app.attachments.model.DocumentAttachment;

import app.ui.base.BindingFragment;

import app.binding2.FragmentArgumentsKt;
import app.binding2.ViewExtensions;

import app.di.AppComponent;

import tabs.LetterTab;

import status.StatusMessage;

import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.os.BundleKt;

import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LetterViewFragment extends BindingFragment<FragmentLetterViewBinding> implements LetterAuxView {
   public static final int $stable = 8;
   /**
    * LetterViewActivity uses this builder to create the fragment it puts in its container.
    */
   public static final LetterViewFragment.Companion factory = new LetterViewFragment.Companion((DefaultConstructorMarker) null);
   /**
    * Public so injection can set it; read it through getPresenter.
    */
   public LetterAuxPresenter presenter;

   /**
    * Passes Inflater so the base class builds FragmentLetterViewBinding.
    */
   public LetterViewFragment() {
      super(Inflater.INSTANCE);
   }

   /**
    * Only hides rows and never shows them again. An inbox letter loses the recipient row and its
    * divider; an outbox or preprocessed letter loses the sender row and its divider. Any other tab
    * value throws NoWhenBranchMatchedException.
    */
   @Override
   public void setTab(LetterTab lettersTab) {
      Intrinsics.checkNotNullParameter(lettersTab, "lettersTab");
      FragmentLetterViewBinding binding = this.getBinding();
      switch (lettersTab) {
         case INBOX:
            binding.letterRecipientTitle.setVisibility(View.GONE);
            binding.letterRecipient.setVisibility(View.GONE);
            binding.delimiter1.setVisibility(View.GONE);
            break;
         case OUTBOX:
         case PREPROCESSED:
            binding.letterSenderTitle.setVisibility(View.GONE);
            binding.letterSender.setVisibility(View.GONE);
            binding.delimiter2.setVisibility(View.GONE);
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

   }

   /**
    * The presenter is attached after super.onViewCreated. The view lifecycle owner lets
    * data-binding expressions observe lifecycle-aware data while the view exists.
    */
   @Override
   public void onViewCreated(View view, Bundle bundle) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, bundle);
      this.getPresenter().attach(this);
      this.getBinding().setLifecycleOwner(this.getViewLifecycleOwner());
   }

   /**
    * The keys match those newInstance writes. The id stays a String here, while the activity
    * parses it to a long.
    */
   @Override
   public void injectComponent(AppComponent component) {
      Intrinsics.checkNotNullParameter(component, "component");
      String letterId = FragmentArgumentsKt.getStringArgument(this, "EXTRA_KEY_LETTER_ID");
      LetterTab letterTab = (LetterTab) FragmentArgumentsKt.getSerializableArgument(this, "EXTRA_KEY_LETTER_TAB");
      component.letterInfoBuilder().letterId(letterId).letterTab(letterTab).build().inject(this);
   }

   /**
    * Throws UninitializedPropertyAccessException before injection instead of returning null; the
    * return null is never reached.
    */
   public final LetterAuxPresenter getPresenter() {
      LetterAuxPresenter presenter = this.presenter;
      if (presenter != null) {
         return presenter;
      }
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      return null;
   }

   @Override
   public void showLetter(LetterScreenModel letter) {
      Intrinsics.checkNotNullParameter(letter, "letter");
      // Gives the model to the data-bound layout, then makes links in the body text tappable.
      this.getBinding().setLetter(letter);
      ((FragmentLetterViewBinding) this.getBinding()).letterBody.setMovementMethod(LinkMovementMethod.getInstance());
      int totalSignCount = letter.getTotalSignCount();
      int signCount = letter.getSignCount();
      // Signature status is shown only while signing is partial and more than one signature is
      // needed. For example, 1 of 3 signed shows the status with "1" and "3", 3 of 3 hides it, and
      // a letter needing one signature hides it even when unsigned.
      if (totalSignCount != signCount && totalSignCount > 1) {
         TextView statusTitle = ((FragmentLetterViewBinding) this.getBinding()).letterStatusTitle;
         Intrinsics.checkNotNullExpressionValue(statusTitle, "letterStatusTitle");
         ViewExtensions.setVisible(statusTitle, true);
         TextView status = ((FragmentLetterViewBinding) this.getBinding()).letterStatus;
         Intrinsics.checkNotNullExpressionValue(status, "letterStatus");
         ViewExtensions.setVisible(status, true);
         ((FragmentLetterViewBinding) this.getBinding()).letterStatus.setText(this.getString(R.string.letter_sign_status, String.valueOf(signCount), String.valueOf(totalSignCount)));
         ImageView delimiter = ((FragmentLetterViewBinding) this.getBinding()).delimiter;
         Intrinsics.checkNotNullExpressionValue(delimiter, "delimiter");
         ViewExtensions.setVisible(delimiter, true);
         // The info button appears only when there are status messages. Its popup text is a header
         // line followed by one line per message, each ending with a newline.
         if (!((Collection) letter.getStatusMessages()).isEmpty()) {
            StringBuilder builder = new StringBuilder();
            builder.append(this.getString(R.string.letter_sign_status_details));
            builder.append("\n");
            for (StatusMessage statusMessage : letter.getStatusMessages()) {
               builder.append(statusMessage.getText());
               builder.append("\n");
            }
            ((FragmentLetterViewBinding) this.getBinding()).letterStatusInfo.setPopupText(builder.toString());
            PopupImageButton statusInfo = ((FragmentLetterViewBinding) this.getBinding()).letterStatusInfo;
            Intrinsics.checkNotNullExpressionValue(statusInfo, "letterStatusInfo");
            ViewExtensions.setVisible(statusInfo, true);
         } else {
            PopupImageButton statusInfo = ((FragmentLetterViewBinding) this.getBinding()).letterStatusInfo;
            Intrinsics.checkNotNullExpressionValue(statusInfo, "letterStatusInfo");
            ViewExtensions.setVisible(statusInfo, false);
         }
      } else {
         // This branch hides every status view, including the info button, so a repeated call
         // clears an earlier status.
         TextView statusTitle = ((FragmentLetterViewBinding) this.getBinding()).letterStatusTitle;
         Intrinsics.checkNotNullExpressionValue(statusTitle, "letterStatusTitle");
         ViewExtensions.setVisible(statusTitle, false);
         TextView status = ((FragmentLetterViewBinding) this.getBinding()).letterStatus;
         Intrinsics.checkNotNullExpressionValue(status, "letterStatus");
         ViewExtensions.setVisible(status, false);
         PopupImageButton statusInfo = ((FragmentLetterViewBinding) this.getBinding()).letterStatusInfo;
         Intrinsics.checkNotNullExpressionValue(statusInfo, "letterStatusInfo");
         ViewExtensions.setVisible(statusInfo, false);
         ImageView delimiter = ((FragmentLetterViewBinding) this.getBinding()).delimiter;
         Intrinsics.checkNotNullExpressionValue(delimiter, "delimiter");
         ViewExtensions.setVisible(delimiter, false);
      }
      FrameLayout attachmentContainer = ((FragmentLetterViewBinding) this.getBinding()).attachmentContainer;
      Intrinsics.checkNotNullExpressionValue(attachmentContainer, "attachmentContainer");
      // Only reserves the attachment area when the count is non-zero; the list itself arrives
      // through showAttachments.
      ViewExtensions.setVisible(attachmentContainer, letter.getAttachmentCount() != 0);
   }

   /** The letter could not be loaded: the page shows nothing (the presenter reports why). */
   @Override
   public void showEmpty() {
      // INVISIBLE, unlike GONE, keeps the root's space in the layout. No method of this fragment
      // makes it visible again.
      this.getBinding().getRoot().setVisibility(View.INVISIBLE);
   }

   /**
    * Reveals the account row and its divider; no method here hides them again.
    */
   @Override
   public void showAccount() {
      ImageView delimiter3 = ((FragmentLetterViewBinding) this.getBinding()).delimiter3;
      Intrinsics.checkNotNullExpressionValue(delimiter3, "delimiter3");
      ViewExtensions.setVisible(delimiter3, true);
      TextView accountTitle = ((FragmentLetterViewBinding) this.getBinding()).letterAccountTitle;
      Intrinsics.checkNotNullExpressionValue(accountTitle, "letterAccountTitle");
      ViewExtensions.setVisible(accountTitle, true);
      TextView account = ((FragmentLetterViewBinding) this.getBinding()).letterAccount;
      Intrinsics.checkNotNullExpressionValue(account, "letterAccount");
      ViewExtensions.setVisible(account, true);
   }

   /**
    * Replaces whatever is in attachment_container with a new attachment list for the document,
    * tagged with type "letter". commit schedules the change rather than applying it at once.
    */
   @Override
   public void showAttachments(long documentId, List<DocumentAttachment> list) {
      Intrinsics.checkNotNullParameter(list, "list");
      this.getChildFragmentManager().beginTransaction().replace(R.id.attachment_container, AttachmentListFragment.Companion.newInstance(documentId, "letter", list)).commit();
   }

   /**
    * Because detaching follows the view, a recreated view attaches again in onViewCreated.
    */
   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.getPresenter().detach();
   }

   /**
    * The marker constructor is the public way to build the factory.
    */
   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private Companion() {
      }

      /**
       * Passes the id and tab as arguments rather than fields, since arguments survive fragment
       * recreation and injectComponent reads them from there.
       */
      public final LetterViewFragment newInstance(String letterId, LetterTab lettersTab) {
         Intrinsics.checkNotNullParameter(letterId, "letterId");
         Intrinsics.checkNotNullParameter(lettersTab, "lettersTab");
         LetterViewFragment fragment = new LetterViewFragment();
         fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_LETTER_ID", letterId), TuplesKt.to("EXTRA_KEY_LETTER_TAB", lettersTab)));
         return fragment;
      }
   }
}
