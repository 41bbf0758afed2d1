/*
 * Turns the files attached to an Intent into DocumentAttachment records. buildObservable collects
 * the distinct URIs from the clip data and the data URI at once. Reading starts only on
 * subscription. Each URI is first tried as a plain file path and otherwise queried through the
 * ContentResolver for name, size and MIME type. The results go into an AttachmentBundle with the
 * attachments that were read and a count of those that failed.
 */
package app.documents3;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import app.attachments.model.DocumentAttachment;
import app.settings2.AttachmentContent;
import app.usecase.UseCase2;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import kotlin.io.CloseableKt;

import kotlin.random.Random;

import kotlin.KotlinNothingValueException;

public final class ReadIntentFilesUseCase extends UseCase2<AttachmentBundle, ReadIntentFilesUseCase.ReadIntentParams> {
   /**
    * Taken from the context once in the constructor and used for type lookups, queries and
    * streams.
    */
   private final ContentResolver contentResolver;
   private final Context context;

   public ReadIntentFilesUseCase(Context ctx) {
      super();
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      this.context = ctx;
      this.contentResolver = ctx.getContentResolver();
   }

   private static final AttachmentBundle buildObservable$buildReadResult(List uris, ReadIntentFilesUseCase useCase) {
      Iterable iterable = (Iterable) uris;
      // Keeps one slot per URI. A null slot marks a URI that could not be read.
      ArrayList attachments = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
      for (Uri uri : (Iterable<Uri>) iterable) {
         DocumentAttachment attachment = null;
         try {
            attachment = useCase.readFileInfo(uri);
         } catch (Exception e) {
            // an unreadable file is counted as failed
         }
         // Null is stored both when readFileInfo throws and when it returns null, so both cases
         // count as failed.
         attachments.add(attachment);
      }

      List readAttachments = CollectionsKt.filterNotNull(attachments);
      // The failed count is the total minus the attachments read. For example, 3 URIs with one
      // exception and one empty query give 1 attachment and 2 failures.
      return new AttachmentBundle(readAttachments, attachments.size() - readAttachments.size());
   }

   private final List<Uri> collectUris(Intent intent) {
      // LinkedHashSet drops duplicates and keeps order: clip items first, then the data URI. A URI
      // present in both places is read once.
      LinkedHashSet uris = new LinkedHashSet();
      ClipData clipData = intent.getClipData();
      if (clipData != null) {
         int itemCount = clipData.getItemCount();

         for (int i = 0; i < itemCount; ++i) {
            // ClipData.Item.getUri is null for items without a URI. These nulls are removed by
            // filterNotNull below.
            uris.add(clipData.getItemAt(i).getUri());
         }
      }

      Uri data = intent.getData();
      if (data != null) {
         uris.add(data);
      }

      return CollectionsKt.filterNotNull(uris);
   }

   private final DocumentAttachment readFileInfo(Uri uri) throws IOException {
      // The id is random and not taken from the URI, so reading the same URI twice gives different
      // ids.
      int id = Random.Default.nextInt();
      String type = this.contentResolver.getType(uri);
      String mimeType = type == null ? "*/*" : type;

      try {
         String path = uri.getPath();
         // A URI without a path throws NullPointerException here. That is not a SecurityException,
         // so it leaves readFileInfo and the URI counts as failed.
         Intrinsics.checkNotNull(path);
         File file = new File(path);
         // When the path does not name an existing file, control falls through to the
         // ContentResolver query.
         if (file.exists()) {
            String name = file.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            long length = file.length();
            String fileName = file.getName();
            Intrinsics.checkNotNullExpressionValue(fileName, "getName(...)");
            // Takes the text after the last dot, or "" when there is none. For example,
            // "report.final.pdf" gives "pdf" and "README" gives "".
            String extension = StringsKt.substringAfterLast(fileName, ".", "");
            AttachmentContent.Source source = new AttachmentContent.Source(uri);
            return new DocumentAttachment(id, name, length, extension, source, null, mimeType, 32, null);
         }
      } catch (SecurityException e) {
         // not accessible as a plain file, fall back to the content resolver
      }

      // A null projection asks the provider for all of its columns.
      Cursor cursor = this.contentResolver.query(uri, null, null, null, null);
      DocumentAttachment attachment = null;
      if (cursor != null) {
         Throwable cursorError = null;
         try {
            if (cursor.moveToFirst()) {
               // getColumnIndexOrThrow throws if the provider lacks the column, which makes this
               // URI count as failed.
               String name = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
               long size = cursor.getLong(cursor.getColumnIndexOrThrow("_size"));
               if (size == 0L) {
                  // the provider reports no size, ask the stream instead
                  InputStream stream = this.contentResolver.openInputStream(uri);
                  Throwable streamError = null;
                  try {
                     if (stream != null) {
                        // available() returns the bytes readable without blocking, which can be
                        // less than the full file size.
                        size = stream.available();
                     }
                  } catch (Throwable e) {
                     streamError = e;
                     throw e;
                  } finally {
                     // Closes the stream. If the body threw, a close failure is added to that
                     // error instead of replacing it.
                     CloseableKt.closeFinally(stream, streamError);
                  }
               }

               // A null display name throws here and the URI counts as failed.
               Intrinsics.checkNotNull(name);
               String extension = StringsKt.substringAfterLast(name, ".", "");
               AttachmentContent.Source source = new AttachmentContent.Source(uri);
               attachment = new DocumentAttachment(id, name, size, extension, source, null, mimeType, 32, null);
            }
         } catch (Throwable e) {
            cursorError = e;
            throw e;
         } finally {
            // The cursor is closed whether or not reading succeeded.
            CloseableKt.closeFinally(cursor, cursorError);
         }
      }

      // Null when the query returned no cursor or an empty one.
      return attachment;
   }

   @Override
   protected Single<AttachmentBundle> buildObservable(ReadIntentFilesUseCase.ReadIntentParams params) {
      if (params == null) {
         this.onNullParams();
         throw new KotlinNothingValueException();
      } else {
         // URIs are collected when buildObservable is called. The file reading inside fromCallable
         // waits for subscription.
         List uris = this.collectUris(params.getIntent());
         ReadIntentFilesUseCase useCase = this;
         Single result = Single.fromCallable(() -> buildObservable$buildReadResult(uris, useCase));
         Intrinsics.checkNotNullExpressionValue(result, "fromCallable(...)");
         return result;
      }
   }

   public static final class ReadIntentParams {
      private final Intent intent;

      public ReadIntentParams(Intent intent) {
         super();
         Intrinsics.checkNotNullParameter(intent, "intent");
         this.intent = intent;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return other instanceof ReadIntentFilesUseCase.ReadIntentParams ? Intrinsics.areEqual(this.intent, ((ReadIntentFilesUseCase.ReadIntentParams) other).intent) : false;
         }
      }

      public final Intent getIntent() {
         return this.intent;
      }

      @Override
      public int hashCode() {
         return this.intent.hashCode();
      }

      @Override
      public String toString() {
         return "Params(intent=" + this.intent + ")";
      }
   }
}
