/*
 * Binds a phone number to the account through a verification code. The user enters a phone and a
 * country zone and requests a code, which is sent through VerifyCodeService and starts a 60-second
 * countdown. The user then submits phone, code and formatted zone; the ignore action also finishes
 * with RESULT_OK. Service requests are tagged with the activity's hashCode, and onDestroy cancels
 * that same tag.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.biz.requestMo.BindPhoneMo;
import com.quanonix.ticket.biz.requestMo.MsgCodeNewRequestMo;
import com.quanonix.ticket.biz.service.VerifyCodeService;
import com.quanonix.ticket.biz.service.impl.VerifyCodeServiceImpl;
import com.quanonix.ticket.binding.ActivityBindingPhoneBinding;
import com.quanonix.ticket.common.util.AppUtils;

public class BindingPhoneActivity extends TicketActivity<ActivityBindingPhoneBinding> {

    private static final int REQUEST_COUNTRY_ZONE = 1;

    private VerifyCodeService service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding= DataBindingUtil.setContentView(this, R.layout.activity_binding_phone);
        super.onCreate(savedInstanceState);

        binding.setTitle(getString(R.string.bind_mobile));

        ButterKnife.bind(this);

        // The service is looked up by interface and implementation class name.
        service = (VerifyCodeService) ShawshankServiceManager.getSafeShawshankService(
                VerifyCodeService.class.getName(),
                VerifyCodeServiceImpl.class.getName()
        );
    }

    /**
     * Cleared before a code request is sent, so further taps do nothing while it stays false.
     */
    boolean canRequestCode=true;
    @OnClick(R.id.btn_obtain_verfication_code) public void onObtainVerificationCodeClick() {
        if (canRequestCode) {
            String phone = binding.phoneText.getText().toString().trim();

            // The phone is trimmed and then checked with isEmpty3; an empty result only shows a
            // toast and leaves canRequestCode true.
            if (AppUtils.getInstance().isEmpty3(phone)) {
                AppUtils.getInstance().showToast(getString(R.string.phone_not_null));
            } else {
                canRequestCode=false;
                MsgCodeNewRequestMo mo = new MsgCodeNewRequestMo(binding.phoneText.getText().toString().trim(),
                        "ACCOUNT_BIND_MOBILE",
                        getFormattedCountryCode());
                service.sendNewMsgCode(hashCode(), mo,
                        new BindingPhoneSendCodeCallback(this));
                // The countdown runs 60 000 ms and ticks every 1 000 ms, which gives sixty
                // one-second ticks.
                BindingPhoneCountdownTimer timer = new BindingPhoneCountdownTimer(this, 60 * 1000, 1000);
                timer.start();
            }
        }
    }

    /**
     * 获取格式化后的国家区号
     */
    private String getFormattedCountryCode() {
        // Drops the first character of the zone text and left-pads the rest with zeros to four
        // digits, so "+86" becomes "86" and then "0086"; four or more digits stay unchanged.
        String code = binding.countryZoneText.getText().toString().trim();
        code = code.substring(1, code.length());
        switch (code.length()) {
            case 1:
                code = "000" + code;
                break;
            case 2:
                code = "00" + code;
                break;
            case 3:
                code = "0" + code;
                break;
            default:
                break;
        }
        return code;
    }

    @OnClick(R.id.btn_bind) public void onBindClick() {
        String code = binding.verifyCodeText.getText().toString().trim();
        String phone = binding.phoneText.getText().toString().trim();

        // Only the code is checked for emptiness here; the phone is sent trimmed, as typed.
        if (AppUtils.getInstance().isEmpty3(code)) {
            AppUtils.getInstance().showToastMessage(this,getString(R.string.verification_code_not_null));
        } else {
            String countryCode = getFormattedCountryCode();
            BindPhoneMo mo = new BindPhoneMo(phone, code, countryCode);
            service.submitVerifyRequest(hashCode(), mo, new BindingPhoneBindCallback(this));
        }
    }

    /**
     * Used by the ignore action; hands RESULT_OK back to the caller before closing.
     */
    final void finishWithResult() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @OnClick(R.id.tx_ignore) public void onIgnoreClick() {
        finishWithResult();
    }

    @OnClick(R.id.layout_select_country_zone) public void onSelectCountryZoneClick() {
        Intent intent = new Intent(this, SelectCountryZoneActivity.class);
        startActivityForResult(intent, REQUEST_COUNTRY_ZONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (REQUEST_COUNTRY_ZONE == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                // Only the first space-separated token of the chosen zone is shown, and that text
                // later feeds getFormattedCountryCode.
                String countryZoneName = data.getStringExtra("ChooseCountryZone");
                String[] countryZone = countryZoneName.split(" ");
                binding.countryZoneText.setText(countryZone[0]);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels requests tagged with this activity's hashCode, the same tag used when sending.
        service.cancel(hashCode());
    }
}
