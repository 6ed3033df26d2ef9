/*
 * Carries a Class bounded to ChangePasswordViewModel subtypes, together with a BaseRequest,
 * between components as the extras "vmClz" and "req". getIntent writes both ServiceRequestConfig
 * fields, and readFromIntent reads them back into the held model. The bundle and static helpers
 * route through these two. Setters and reads write into the current model object, so a config
 * given to of or setModel is changed in place.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.membercard.ChangePasswordViewModel;
import com.quanonix.ticket.common.intent.IntentSupplier;
import com.quanonix.ticket.common.shawshank.BaseRequest;
import com.quanonix.ticket.common.util.IntentExtras;

public final class VmRequestIntent implements IntentSupplier {

    private ServiceRequestConfig model;

    public VmRequestIntent() {
        this.model = new ServiceRequestConfig();
    }

    public static VmRequestIntent create() {
        return new VmRequestIntent();
    }

    public static VmRequestIntent of(ServiceRequestConfig model) {
        return new VmRequestIntent().setModel(model);
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    public VmRequestIntent fromBundle(Bundle bundle) {
        return bundle == null ? this : readFromIntent(new Intent().putExtras(bundle));
    }

    public static ServiceRequestConfig modelFromBundle(Bundle bundle) {
        return new VmRequestIntent().fromBundle(bundle).getModel();
    }

    public VmRequestIntent setModel(ServiceRequestConfig model) {
        this.model = model;
        return this;
    }

    public static ServiceRequestConfig modelFromIntent(Intent it) {
        return new VmRequestIntent().readFromIntent(it).getModel();
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();
        // A Class object goes through the Serializable overload of putExtra, since Class
        // implements Serializable.
        intent.putExtra("vmClz", model.presenterClass);
        intent.putExtra("req", model.request);
        return intent;
    }

    @SuppressWarnings("unchecked")
    public VmRequestIntent readFromIntent(Intent intent) {
        // Both fields are replaced on every non-null Intent, so reading after setVmClass or
        // setRequest discards the values set earlier.
        if (intent != null) {
            // The cast to a ChangePasswordViewModel subclass is unchecked, so a Class extra of any
            // other type gets through here.
            model.presenterClass = (Class<? extends ChangePasswordViewModel>) IntentExtras.getExtra(intent, "vmClz", Class.class);
            model.request = (BaseRequest)IntentExtras.getExtra(intent, "req", BaseRequest.class);
        }
        return this;
    }

    public ServiceRequestConfig getModel() {
        return this.model;
    }

    public VmRequestIntent setVmClass(Class<? extends ChangePasswordViewModel> clazz)
    {
        this.model.presenterClass = clazz;
        return this;
    }

    public VmRequestIntent setRequest(BaseRequest request)
    {
        this.model.request = request;
        return this;
    }
}
