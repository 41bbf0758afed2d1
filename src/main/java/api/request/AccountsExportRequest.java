/*
 * Holds the same export period, format and account ids as AccountsExportBody, but with accounts as
 * plain strings; toExportBody converts it into that body form and passes every value through
 * unchanged.
 */
package api.request;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class AccountsExportRequest {
   public static final int $stable = 8;
   private final String beginDate;
   private final String endDate;
   private final String exportFormat;
   private final List<String> accountsList;

   public AccountsExportRequest(String beginDate, String endDate, String exportFormat, List<String> accountsList) {
      Intrinsics.checkNotNullParameter(beginDate, "beginDate");
      Intrinsics.checkNotNullParameter(endDate, "endDate");
      Intrinsics.checkNotNullParameter(exportFormat, "exportFormat");
      Intrinsics.checkNotNullParameter(accountsList, "accountsList");
      this.beginDate = beginDate;
      this.endDate = endDate;
      this.exportFormat = exportFormat;
      this.accountsList = accountsList;
   }

   /**
    * Copies the three strings and maps each account id, in list order, to a new AccountItem. For
    * ["A1","A2"] the body gets two items holding "A1" and "A2"; an empty list gives an empty item
    * list.
    */
   public final AccountsExportBody toExportBody() {
      String beginDate = this.beginDate;
      String endDate = this.endDate;
      String exportFormat = this.exportFormat;
      Iterable accounts = (Iterable)this.accountsList;
      // The capacity is the source size when it is a Collection, else 10; this only presizes the
      // list.
      Collection items = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(accounts, 10)));
      Iterator iterator = accounts.iterator();

      while(iterator.hasNext()) {
         items.add(new AccountsExportBody.AccountItem((String)iterator.next()));
      }

      return new AccountsExportBody(beginDate, endDate, exportFormat, (List)items);
   }
}
