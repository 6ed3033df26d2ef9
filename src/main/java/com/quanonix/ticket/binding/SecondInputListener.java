/*
 * Copies the text typed into the binding's secondInput view into the presenter's newPassword
 * field. This is the reverse half of the two-way link: executeBindings shows newPassword in
 * secondInput. ModifyPasswordBinding attaches this listener as secondInput's text-watcher callback
 * during a full rebind.
 */
package com.quanonix.ticket.binding;

class SecondInputListener implements android.databinding.InverseBindingListener {
    final com.quanonix.ticket.binding.ModifyPasswordBinding binding;

    SecondInputListener(com.quanonix.ticket.binding.ModifyPasswordBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String secondInputGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(binding.secondInput);
        com.quanonix.ticket.app.presenter.membercard.ChangePasswordViewModel presenter =
                binding.presenter;
        boolean presenterNotNull = (presenter != null ? true : false);
        if (presenterNotNull) {
            android.databinding.ObservableField<String> presenterNewPassword =
                    presenter.newPassword;
            boolean newPasswordNotNull = (presenterNewPassword != null ? true : false);
            if (newPasswordNotNull) {
                // Setting the observable triggers onFieldChange slot 2 and a rebind; if there is
                // no presenter or no field, the text is dropped.
                presenterNewPassword.set(secondInputGet);
            }
        }
    }
}
