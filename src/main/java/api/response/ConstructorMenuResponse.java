/*
 * Holds one node of a menu tree: an id, label, icon, link, an optional badge and child nodes of
 * the same type. equals, hashCode and toString all take the fields in the order id, label, icon,
 * link, badge, items, and they descend into the children. Two trees are therefore equal only when
 * every level matches, and the item tree must be acyclic for these methods to finish.
 */
package api.response;

import java.util.List;
import java.util.Objects;

public final class ConstructorMenuResponse {
   private Badge badge;
   private String icon;
   private String id;
   /**
    * Child nodes of the same type. A null list hashes to 0 while an empty list hashes to 1, and
    * equals treats the two as different.
    */
   private List<ConstructorMenuResponse> items;
   private String label;
   private String link;

   public final Badge getBadge() {
      return this.badge;
   }

   public final String getIcon() {
      return this.icon;
   }

   public final String getId() {
      return this.id;
   }

   public final List<ConstructorMenuResponse> getItems() {
      return this.items;
   }

   public final String getLabel() {
      return this.label;
   }

   public final String getLink() {
      return this.link;
   }

   public String toString() {
      return "ConstructorMenuResponse(id=" + this.id + ", label=" + this.label + ", icon=" + this.icon + ", link=" + this.link + ", badge=" + this.badge + ", items=" + this.items + ")";
   }

   /**
    * Compares the fields one at a time and returns false at the first mismatch. Objects.equals
    * makes two nulls match and a null never match a value, and a null argument fails the
    * instanceof test. The class is final, so this check gives the same answer in both directions.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConstructorMenuResponse)) {
         return false;
      } else {
         ConstructorMenuResponse response = (ConstructorMenuResponse)other;
         if (!Objects.equals(this.id, response.id)) {
            return false;
         } else if (!Objects.equals(this.label, response.label)) {
            return false;
         } else if (!Objects.equals(this.icon, response.icon)) {
            return false;
         } else if (!Objects.equals(this.link, response.link)) {
            return false;
         } else if (!Objects.equals(this.badge, response.badge)) {
            return false;
         } else {
            return Objects.equals(this.items, response.items);
         }
      }
   }

   /**
    * Folds the six field hashes with multiplier 31 in equals order, with a null field giving 0 and
    * int overflow wrapping silently. Example: with only label set to "a", the result is 97 * 31^4
    * = 89,581,537.
    */
   @Override
   public int hashCode() {
      String value = this.id;
      int itemsHash = 0;
      int idHash;
      if (value == null) {
         idHash = 0;
      } else {
         idHash = value.hashCode();
      }

      value = this.label;
      int labelHash;
      if (value == null) {
         labelHash = 0;
      } else {
         labelHash = value.hashCode();
      }

      value = this.icon;
      int iconHash;
      if (value == null) {
         iconHash = 0;
      } else {
         iconHash = value.hashCode();
      }

      value = this.link;
      int linkHash;
      if (value == null) {
         linkHash = 0;
      } else {
         linkHash = value.hashCode();
      }

      Badge badgeValue = this.badge;
      int badgeHash;
      if (badgeValue == null) {
         badgeHash = 0;
      } else {
         badgeHash = badgeValue.hashCode();
      }

      List itemsValue = this.items;
      if (itemsValue != null) {
         itemsHash = itemsValue.hashCode();
      }

      return ((((idHash * 31 + labelHash) * 31 + iconHash) * 31 + linkHash) * 31 + badgeHash) * 31 + itemsHash;
   }

   /**
    * Pair attached to a menu node: a watchNode string and an Integer value, either of which may be
    * null, compared and hashed in that order.
    */
   public static final class Badge {
      private Integer value;
      private String watchNode;

      public final Integer getValue() {
         return this.value;
      }

      public final String getWatchNode() {
         return this.watchNode;
      }

      public String toString() {
         return "Badge(watchNode=" + this.watchNode + ", value=" + this.value + ")";
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Badge)) {
            return false;
         } else {
            Badge badge = (Badge)other;
            if (!Objects.equals(this.watchNode, badge.watchNode)) {
               return false;
            } else {
               return Objects.equals(this.value, badge.value);
            }
         }
      }

      @Override
      public int hashCode() {
         String watchNodeValue = this.watchNode;
         int valueHash = 0;
         int watchNodeHash;
         if (watchNodeValue == null) {
            watchNodeHash = 0;
         } else {
            watchNodeHash = watchNodeValue.hashCode();
         }

         Integer countValue = this.value;
         if (countValue != null) {
            valueHash = countValue.hashCode();
         }

         // Example: with watchNode null and value 5, the result is 0 * 31 + 5 = 5, because
         // Integer.hashCode returns the int itself.
         return watchNodeHash * 31 + valueHash;
      }
   }
}
