/*
 * A value object holding one boolean flag. equals, hashCode and toString depend only on
 * accountRequired, so there are just two distinct values up to equality.
 */
package api.request;

public final class CurrencyConversionRatesRequest {
   public static final int $stable = 0;
   private final boolean accountRequired;

   public CurrencyConversionRatesRequest(boolean accountRequired) {
      super();
      this.accountRequired = accountRequired;
   }

   /**
    * Returns the same value as getAccountRequired; both accessors read the one field.
    */
   public final boolean isAccountRequired() {
      return getAccountRequired();
   }

   public final boolean getAccountRequired() {
      return this.accountRequired;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof CurrencyConversionRatesRequest)) {
            return false;
         }

         CurrencyConversionRatesRequest request = (CurrencyConversionRatesRequest)other;
         if(this.accountRequired != request.accountRequired) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Boolean.hashCode yields 1231 for true and 1237 for false.
      return Boolean.hashCode(this.accountRequired);
   }

   @Override
   public String toString() {
      return "CurrencyConversionRatesRequest(accountRequired=" + this.accountRequired + ')';
   }
}
