/*
 * Pushes text edited in the owner's primaryEdit back into the owner presenter's memberName field,
 * the reverse of the owner's rebind, which writes memberName into primaryEdit.
 */
package com.quanonix.ticket.binding;

class PrimaryTextCallback implements android.databinding.InverseBindingListener  {
        final MemberCardSecurityInfoBinding owner;
        PrimaryTextCallback(MemberCardSecurityInfoBinding owner) {
            this.owner = owner;
        }
        /**
         * Reads the field's current text as a String and stores it in memberName. Nothing happens
         * if the owner has no presenter or memberName is null. When the stored value changes, the
         * owner's slot 2 observer sets bit 0x4 and primaryEdit is rebound.
         */
        @Override
        public void onChange() {
            // Inverse of owner.primaryEdit.getText()
            java.lang.String viewModelPrimaryTextGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(owner.primaryEdit);
            // viewModel
            com.quanonix.ticket.app.presenter.membercard.IdentityVerifyPresenter viewModel = owner.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.primaryText
            android.databinding.ObservableField<java.lang.String> viewModelPrimaryText = null;
            // viewModel.primaryText != null
            boolean viewModelPrimaryTextJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPrimaryText = viewModel.memberName;
                viewModelPrimaryTextJavaLangObjectNull = (viewModelPrimaryText) != (null);
                if (viewModelPrimaryTextJavaLangObjectNull) {
                    viewModelPrimaryText.set(viewModelPrimaryTextGet);
                }
            }
        }
    }
