package api.request;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the same four values as ObdeDexExportRequest. There is no equals override, so instances
 * compare by identity.
 */
public final class ObdeDexExportBody {
   private final String obdeDexId;
   private final String beginDate;
   private final String endDate;
   private final String exportFormat;

   public ObdeDexExportBody(String obdeDexId, String beginDate, String endDate, String exportFormat) {
      Intrinsics.checkNotNullParameter(obdeDexId, "obdeDexId");
      Intrinsics.checkNotNullParameter(beginDate, "beginDate");
      Intrinsics.checkNotNullParameter(endDate, "endDate");
      Intrinsics.checkNotNullParameter(exportFormat, "exportFormat");
      this.obdeDexId = obdeDexId;
      this.beginDate = beginDate;
      this.endDate = endDate;
      this.exportFormat = exportFormat;
   }
}
