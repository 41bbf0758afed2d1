/*
 * Returns the error_title resource id when no customer fragment is given, and null for any
 * non-null fragment.
 */
package app.documents5;

import app.base.BaseRepository;

import app.service.ErrorResolver;

import app.resource.ids.ResourceIds2;

import model.SbpCustomerViewFragment;

public final class ErrorTitleResolver extends BaseRepository implements ErrorResolver {
    @Override
    public Integer resolveErrorTitle(SbpCustomerViewFragment fragmentCustomer) {
        return fragmentCustomer == null ? ResourceIds2.error_title : null;
    }
}
