/*
 * Pushes text edited in the owner's secondaryEdit back into the owner presenter's idCardNumber
 * field, the reverse of the owner's rebind, which writes idCardNumber into secondaryEdit.
 */
package com.quanonix.ticket.binding;

class SecondaryTextCallback implements android.databinding.InverseBindingListener  {
        final MemberCardSecurityInfoBinding owner;
        SecondaryTextCallback(MemberCardSecurityInfoBinding owner) {
            this.owner = owner;
        }
        /**
         * Reads the field's current text as a String and stores it in idCardNumber. Nothing
         * happens if the owner has no presenter or idCardNumber is null. When the stored value
         * changes, the owner's slot 5 observer sets bit 0x20 and secondaryEdit is rebound.
         */
        @Override
        public void onChange() {
            // Inverse of owner.secondaryEdit.getText()
            java.lang.String viewModelSecondaryTextGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(owner.secondaryEdit);
            // viewModel
            com.quanonix.ticket.app.presenter.membercard.IdentityVerifyPresenter viewModel = owner.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.secondaryText
            android.databinding.ObservableField<java.lang.String> viewModelSecondaryText = null;
            // viewModel.secondaryText != null
            boolean viewModelSecondaryTextJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSecondaryText = viewModel.idCardNumber;
                viewModelSecondaryTextJavaLangObjectNull = (viewModelSecondaryText) != (null);
                if (viewModelSecondaryTextJavaLangObjectNull) {
                    viewModelSecondaryText.set(viewModelSecondaryTextGet);
                }
            }
        }
    }
