/*
 * Pushes text edited in the owner's tertiaryEdit back into the owner presenter's phoneNumber
 * field, the reverse of the owner's rebind, which writes phoneNumber into tertiaryEdit.
 */
package com.quanonix.ticket.binding;

class TertiaryTextCallback implements android.databinding.InverseBindingListener  {
        final MemberCardSecurityInfoBinding owner;
        TertiaryTextCallback(MemberCardSecurityInfoBinding owner) {
            this.owner = owner;
        }
        /**
         * Reads the field's current text as a String and stores it in phoneNumber. Nothing happens
         * if the owner has no presenter or phoneNumber is null. When the stored value changes, the
         * owner's slot 6 observer sets bit 0x40 and tertiaryEdit is rebound.
         */
        @Override
        public void onChange() {
            // Inverse of owner.tertiaryEdit.getText()
            java.lang.String viewModelTertiaryTextGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(owner.tertiaryEdit);
            // viewModel
            com.quanonix.ticket.app.presenter.membercard.IdentityVerifyPresenter viewModel = owner.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.tertiaryText
            android.databinding.ObservableField<java.lang.String> viewModelTertiaryText = null;
            // viewModel.tertiaryText != null
            boolean viewModelTertiaryTextJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelTertiaryText = viewModel.phoneNumber;
                viewModelTertiaryTextJavaLangObjectNull = (viewModelTertiaryText) != (null);
                if (viewModelTertiaryTextJavaLangObjectNull) {
                    viewModelTertiaryText.set(viewModelTertiaryTextGet);
                }
            }
        }
    }
