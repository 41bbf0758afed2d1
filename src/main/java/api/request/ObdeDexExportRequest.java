/*
 * Keeps an id, a date range and a format, and at construction also builds an ObdeDexExportBody
 * from the same four values, which getBody exposes. No equals override exists, so instances
 * compare by identity.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

public final class ObdeDexExportRequest {
   public static final int $stable = 8;
   private final String obdeDexId;
   private final String beginDate;
   private final String endDate;
   private final String exportFormat;
   private final ObdeDexExportBody body;

   public ObdeDexExportRequest(String obdeDexId, String beginDate, String endDate, String exportFormat) {
      Intrinsics.checkNotNullParameter(obdeDexId, "obdeDexId");
      Intrinsics.checkNotNullParameter(beginDate, "beginDate");
      Intrinsics.checkNotNullParameter(endDate, "endDate");
      Intrinsics.checkNotNullParameter(exportFormat, "exportFormat");
      this.obdeDexId = obdeDexId;
      this.beginDate = beginDate;
      this.endDate = endDate;
      this.exportFormat = exportFormat;
      // The body is built once, and since every field is final it always matches the constructor
      // arguments.
      this.body = new ObdeDexExportBody(obdeDexId, beginDate, endDate, exportFormat);
   }

   public final ObdeDexExportBody getBody() {
      return this.body;
   }
}
