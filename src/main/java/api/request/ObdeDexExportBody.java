package api.request;

import ku.p_2;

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
      p_2.f(obdeDexId, "obdeDexId");
      p_2.f(beginDate, "beginDate");
      p_2.f(endDate, "endDate");
      p_2.f(exportFormat, "exportFormat");
      this.obdeDexId = obdeDexId;
      this.beginDate = beginDate;
      this.endDate = endDate;
      this.exportFormat = exportFormat;
   }
}
