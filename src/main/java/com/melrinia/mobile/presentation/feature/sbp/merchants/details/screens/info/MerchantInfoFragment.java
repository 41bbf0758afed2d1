package com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.info;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import app.binding.FragmentMerchantInfoBinding;
import app.merchant.Merchant;
import app.ui.base.BindingFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The merchant's info tab (fragment_merchant_info): its name, id, MCC with the MCC's name, phone and
 * address (postal index, country, city and street, those it has), as its SBP_MERCHANT_REF row gives them.
 */
public final class MerchantInfoFragment extends BindingFragment<FragmentMerchantInfoBinding> {
    private static final String EXTRA_KEY_MERCHANT = "EXTRA_KEY_MERCHANT";

    public MerchantInfoFragment() {
        super(inflater -> FragmentMerchantInfoBinding.inflate(inflater, null, false));
    }

    public static MerchantInfoFragment newInstance(Merchant merchant) {
        Intrinsics.checkNotNullParameter(merchant, "merchant");
        MerchantInfoFragment fragment = new MerchantInfoFragment();
        fragment.setArguments(BundleKt.bundleOf(TuplesKt.to(EXTRA_KEY_MERCHANT, merchant)));
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = requireArguments();
        Merchant merchant = Build.VERSION.SDK_INT >= 33
                ? arguments.getParcelable(EXTRA_KEY_MERCHANT, Merchant.class)
                : (Merchant) arguments.getParcelable(EXTRA_KEY_MERCHANT);
        if (merchant == null) {
            throw new IllegalStateException("Не передан обязательный параметр с ключом " + EXTRA_KEY_MERCHANT);
        }
        FragmentMerchantInfoBinding binding = getBinding();
        binding.tMerchantName.setValue(merchant.getName());
        binding.tMerchantId.setValue(merchant.getId());
        binding.tMerchantMcc.setValue(joined(" ", merchant.getMcc(), merchant.getMccName()));
        binding.tMerchantPhone.setValue(merchant.getPhone());
        binding.tMerchantAddress.setValue(joined(", ", merchant.getPostalIndex(), merchant.getCountry(), merchant.getCity(), merchant.getAddress()));
    }

    private static String joined(String separator, String... parts) {
        List<String> present = new ArrayList<>();
        for (String part : parts) {
            if (part != null && part.length() > 0) {
                present.add(part);
            }
        }
        return String.join(separator, present);
    }
}
