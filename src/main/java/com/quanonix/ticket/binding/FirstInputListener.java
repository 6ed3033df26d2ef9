/*
 * Copies the text typed into the binding's firstInput view into the presenter's confirmPassword
 * field. This is the reverse half of the two-way link: executeBindings shows confirmPassword in
 * firstInput. ModifyPasswordBinding attaches this listener as firstInput's text-watcher callback
 * during a full rebind.
 */
package com.quanonix.ticket.binding;

class FirstInputListener implements android.databinding.InverseBindingListener {
    final com.quanonix.ticket.binding.ModifyPasswordBinding binding;

    FirstInputListener(com.quanonix.ticket.binding.ModifyPasswordBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String firstInputGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(binding.firstInput);
        com.quanonix.ticket.app.presenter.membercard.ChangePasswordViewModel presenter =
                binding.presenter;
        boolean presenterNotNull = (presenter != null ? true : false);
        if (presenterNotNull) {
            android.databinding.ObservableField<String> presenterConfirmPassword =
                    presenter.confirmPassword;
            boolean confirmPasswordNotNull = (presenterConfirmPassword != null ? true : false);
            if (confirmPasswordNotNull) {
                // If there is no presenter or no confirmPassword field, the typed text is dropped:
                // the view keeps it but nothing is stored.
                presenterConfirmPassword.set(firstInputGet);
            }
        }
    }
}
