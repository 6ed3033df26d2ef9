/*
 * Copies the text typed into the binding's thirdInput view into the presenter's oldPassword field.
 * This is the reverse half of the two-way link: executeBindings shows oldPassword in thirdInput.
 * ModifyPasswordBinding attaches this listener as thirdInput's text-watcher callback during a full
 * rebind.
 */
package com.quanonix.ticket.binding;

class ThirdInputListener implements android.databinding.InverseBindingListener {
    final com.quanonix.ticket.binding.ModifyPasswordBinding binding;

    ThirdInputListener(com.quanonix.ticket.binding.ModifyPasswordBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String thirdInputGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(binding.thirdInput);
        com.quanonix.ticket.app.presenter.membercard.ChangePasswordViewModel presenter =
                binding.presenter;
        boolean presenterNotNull = (presenter != null ? true : false);
        if (presenterNotNull) {
            android.databinding.ObservableField<String> presenterOldPassword =
                    presenter.oldPassword;
            boolean oldPasswordNotNull = (presenterOldPassword != null ? true : false);
            if (oldPasswordNotNull) {
                // Setting the observable triggers onFieldChange slot 3 and a rebind; if there is
                // no presenter or no field, the text is dropped.
                presenterOldPassword.set(thirdInputGet);
            }
        }
    }
}
