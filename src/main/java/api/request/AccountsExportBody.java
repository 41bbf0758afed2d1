/*
 * Carries an export period, a format and the accounts to export, with each account wrapped in its
 * own AccountItem instead of held as a bare string. It defines no equals or getters, so instances
 * compare by identity; AccountsExportRequest.toExportBody builds it from plain account ids.
 */
package api.request;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AccountsExportBody {
   private final String beginDate;
   private final String endDate;
   private final String exportFormat;
   private final List<AccountsExportBody.AccountItem> accountsList;

   public AccountsExportBody(String beginDate, String endDate, String exportFormat, List<AccountsExportBody.AccountItem> accountsList) {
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
    * One list entry holding a single non-null account id.
    */
   public static final class AccountItem {
      private final String accountId;

      public AccountItem(String accountId) {
         Intrinsics.checkNotNullParameter(accountId, "accountId");
         this.accountId = accountId;
      }
   }
}
