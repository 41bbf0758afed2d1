/*
 * Converts a PaymentItem into a RateModel by copying eight fields. One shared instance is exposed
 * through INSTANCE, and the constructor is private.
 */
package app.ratemap;

import app.rates.RateModel;

import app.model4.PaymentItem;

import mapping.Mapper;

public final class RateMapper extends Mapper<PaymentItem, RateModel> {

    public static final RateMapper INSTANCE = new RateMapper();

    private RateMapper() {
    }

    @Override
    public RateModel map(PaymentItem from) {
        // The arguments follow RateModel's constructor order. Swapping buy and sell would compile
        // but mislabel the values.
        return new RateModel(from.getCode(), from.getName(), from.getCurrency(), from.getBuy(), from.getSell(), from.getDate(), from.getChange(), from.getNote());
    }
}
