/*
 * Wraps a list of InvestmentResponse records; only the list has a getter.
 */
package api.response;

import java.util.List;

public final class InvestmentListResponse {

   private long lastSuccessfulOnlineRequestTimestamp;
   private List<InvestmentResponse> investments;


   public final List<InvestmentResponse> getInvestments() {
      return this.investments;
   }
}
