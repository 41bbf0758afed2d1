/*
 * Holds an id and description pair with value equality: equals compares both fields through
 * Intrinsics.areEqual, which counts two nulls as equal and otherwise calls equals on the left
 * value.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;

public final class ChargeCreatorStatusResponse {
   private String id;
   private String description;


   public final String getId() {
      return this.id;
   }


   public final String getDescription() {
      return this.description;
   }


   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      if(!(other instanceof ChargeCreatorStatusResponse)) {
         return false;
      }
      ChargeCreatorStatusResponse that = (ChargeCreatorStatusResponse)other;
      if(!Intrinsics.areEqual(this.id, that.id)) {
         return false;
      }
      return Intrinsics.areEqual(this.description, that.description);
   }


   @Override
   public int hashCode() {
      // Calls hashCode on both fields without a null check, so both must be set; for id "a" and
      // description "b" it returns 97*31+98 = 3105.
      return this.id.hashCode() * 31 + this.description.hashCode();
   }


   @Override
   public String toString() {
      return "ChargeCreatorStatusResponse(id=" + this.id + ", description=" + this.description + ")";
   }
}
