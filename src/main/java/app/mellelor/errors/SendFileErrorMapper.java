/*
 * Maps a file-sending error from the chat SDK to the string resource id of the message to show,
 * choosing by the error's string code. Any code not listed falls back to the upload-failed
 * message.
 */
package app.mellelor.errors;

import mapper.Mapper;

import kotlin.jvm.internal.Intrinsics;

import app.resource.ids.StringIds;

import ru.mellelor.android.sdk.MessageStream;
import ru.mellelor.android.sdk.MellelorError;

public final class SendFileErrorMapper
    implements Mapper<MellelorError<MessageStream.SendFileCallback.SendFileError>, Integer> {

  public static final SendFileErrorMapper INSTANCE = new SendFileErrorMapper();

  /** INSTANCE under the name the chat repository uses. */
  public static final SendFileErrorMapper instance = INSTANCE;

  private SendFileErrorMapper() {
  }

  @Override
  public Integer map(MellelorError<MessageStream.SendFileCallback.SendFileError> from) {
    Intrinsics.checkNotNullParameter(from, "from");
    // Switching on a String calls its hashCode, so a null error string throws
    // NullPointerException.
    switch (from.getErrorString()) {
      case "unauthorized":
        return StringIds.errorUnauthorized;
      case "max_file_size_exceeded":
        return StringIds.errorFileTooLarge;
      case "not_allowed_file_type":
        return StringIds.errorFileTypeNotAllowed;
      case "uploaded-file-not-found":
        return StringIds.errorFileUploadFailed;
      case "incorrect-file-name":
        return StringIds.errorIncorrectFileName;
      default:
        return StringIds.errorFileUploadFailed;
    }
  }
}
