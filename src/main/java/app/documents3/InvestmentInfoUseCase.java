/*
 * Loads one investment by its id from the investment data source and maps the response to the
 * Investment model with OperationMapper. Because the mapping runs inside the same Single, a failed
 * load reaches the caller as an error of the returned Single.
 */
package app.documents3;

import app.di5.InvestmentDataSources;
import api.request.IdRequest;
import api.response.InvestmentResponse;
import app.mapper4.OperationMapper;
import app.model4.Investment;
import app.usecase.UseCase2;
import kotlin.KotlinNothingValueException;
import io.reactivex.Single;

public final class InvestmentInfoUseCase 
extends UseCase2<Investment, Long> {
	 
    private final InvestmentDataSources investmentRepository;
   
    public InvestmentInfoUseCase(InvestmentDataSources investmentRepository) {
        super();
        
        this.investmentRepository = investmentRepository;
    }
    
    @Override
    protected Single<Investment> buildUseCaseSingle(Long id) {
    	  
    	// A null id is rejected before any request is built; the explicit throw stops the method
    	// if throwMissingParams returns.
    	if (id==null) {
    		throwMissingParams();
        	throw new KotlinNothingValueException();
    	}
        
        Single<InvestmentResponse> s1 = 
        		investmentRepository.investmentSource().load(new IdRequest(id));
        
        // Map the investment response to the investment model.
        return s1.map(
	        		(response) -> OperationMapper.INSTANCE.map(response)
        );
    }
}
