/*
 * Holds a DocumentInteractorImpl and a fixed set of document fields captured at construction, and
 * acts as a one-argument function. Each invoke call forwards every captured value plus its
 * argument, cast to a Map, to DocumentInteractorImpl.mapSaveAndSignParams and returns that result
 * unchanged. The fields are final and set only by the constructor, so repeated calls differ only
 * in the map argument.
 */
package app.documents5;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ParamsMapper implements Function1 {
   public final DocumentInteractorImpl interactor;
   public final String title;
   public final HashMap headers;
   public final String subtitle;
   public final List items;
   public final String footer;
   public final Map extras;
   public final String type;
   public final String code;
   public final Long amount;
   public final String statusText;
   public final String description;
   public final List attachments;

   public ParamsMapper(DocumentInteractorImpl interactor, String title, HashMap headers, String subtitle, List items, String footer, Map extras, String type, String code, Long amount, String statusText, String description, List attachments) {
      super();
      this.interactor = interactor;
      this.title = title;
      this.headers = headers;
      this.subtitle = subtitle;
      this.items = items;
      this.footer = footer;
      this.extras = extras;
      this.type = type;
      this.code = code;
      this.amount = amount;
      this.statusText = statusText;
      this.description = description;
      this.attachments = attachments;
   }

   @Override
   public final Object invoke(Object p0) {
      // The argument must be a Map or null; any other type fails the cast with ClassCastException
      // before the call is made.
      return DocumentInteractorImpl.mapSaveAndSignParams(this.interactor, this.title, this.headers, this.subtitle, this.items, this.footer, this.extras, this.type, this.code, this.amount, this.statusText, this.description, this.attachments, (Map) p0);
   }
}
