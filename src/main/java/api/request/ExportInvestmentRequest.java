/*
 * A value object describing an export: its type, its locale, a print flag and the export data as a
 * string. All four fields take part in equals, hashCode and toString in the same declared order,
 * so changing a field means updating all three together.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

public final class ExportInvestmentRequest {
   public static final int $stable = 0;
   private final String exportType;
   private final String locale;
   private final boolean print;
   private final String exportData;

   /**
    * Only print is a primitive. The three strings are rejected if null, which lets hashCode call
    * their hashCode directly.
    */
   public ExportInvestmentRequest(String exportType, String locale, boolean print, String exportData) {
      Intrinsics.checkNotNullParameter(exportType, "exportType");
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(exportData, "exportData");
      this.exportType = exportType;
      this.locale = locale;
      this.print = print;
      this.exportData = exportData;
   }

   public final String getExportData() {
      return this.exportData;
   }

   public final String getExportType() {
      return this.exportType;
   }

   public final String getLocale() {
      return this.locale;
   }

   /**
    * Same value as getPrint; both read the print field.
    */
   public final boolean isPrint() {
      return getPrint();
   }

   public final boolean getPrint() {
      return this.print;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof ExportInvestmentRequest)) {
            return false;
         }

         ExportInvestmentRequest request = (ExportInvestmentRequest)other;
         if(!Intrinsics.areEqual(this.exportType, request.exportType)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.locale, request.locale)) {
            return false;
         }

         // print is a primitive, so it is compared with != instead of through Intrinsics.areEqual.
         if(this.print != request.print) {
            return false;
         }

         if(!Intrinsics.areEqual(this.exportData, request.exportData)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Folds exportType, locale, print and exportData with multiplier 31. Boolean.hashCode gives
      // 1231 or 1237 for the flag.
      return ((this.exportType.hashCode() * 31 + this.locale.hashCode()) * 31 + Boolean.hashCode(this.print)) * 31 + this.exportData.hashCode();
   }

   @Override
   public String toString() {
      // exportData is printed in full, so a large payload makes a long string.
      return "ExportInvestmentRequest(exportType=" + this.exportType + ", locale=" + this.locale + ", print=" + this.print + ", exportData=" + this.exportData + ')';
   }
}
