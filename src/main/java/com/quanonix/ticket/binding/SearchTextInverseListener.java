/*
 * A text change reaches presenter.priceText only if the binding's mPresenter is set and that
 * presenter's priceText field is non-null; otherwise the change is dropped without error. The
 * listener keeps the binding it was built with and reads the presenter anew on each change.
 */
package com.quanonix.ticket.binding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import com.quanonix.ticket.app.presenter.membercard.CardPurchaseViewModel;

/**
 * Two-way text listener: copies priceTextView's current text into presenter.priceText of the given
 * ActivityBuyLevelBinding.
 */
class SearchTextInverseListener implements InverseBindingListener {
    final ActivityBuyLevelBinding binding;

    SearchTextInverseListener(ActivityBuyLevelBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Reads the view's text as a String when onChange fires, so the value stored is whatever
        // is shown at that moment.
        String callbackArg = TextViewBindingAdapter.getTextString(binding.priceTextView);
        CardPurchaseViewModel presenter = binding.mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter.priceText
        ObservableField<String> presenterPriceText = null;


        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenterPriceText = presenter.priceText;

            if (presenterPriceText != null) {
                presenterPriceText.set(callbackArg);
            }

        }
    }
}
