/*
 * Edits invoice settings. bindInvoiceInfo copies a saved InvoiceInfo into observable fields, and
 * updateTypeTips and updateAccountType switch the tip and hint texts as the user picks options.
 * submit validates the fields for the chosen invoice type and returns a new InvoiceInfo plus a
 * summary text to the calling activity. A failed check shows a toast and keeps the screen open.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;

import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.InvoiceInfo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.FormatValidator;
import com.quanonix.ticket.common.util.StringUtils2;

public class InvoicePresenter extends BaseViewModel {

  /**
   * The switches in submit and updateTypeTips need a non-null value, so this starts as "", the
   * no-information case.
   */
  public ObservableField<String> invoiceType = new ObservableField<>("");
  public ObservableField<String> loveCode = new ObservableField<>();
  public ObservableField<String> uniformNumber = new ObservableField<>();
  public ObservableField<String> title = new ObservableField<>();
  /**
   * Starts as "MOBILE" alongside the mobile hint below, so type and hint agree before any binding.
   */
  public ObservableField<String> accountType = new ObservableField<>("MOBILE");
  public ObservableField<String> accountCode = new ObservableField<>();

  public ObservableField<String> accountHint =
          new ObservableField<>(TicketBaseApplication.getStr(R.string.mobile_phone_bar_code_input_hint));
  public ObservableField<String> typeTips = new ObservableField<>(
          TicketBaseApplication.getStr(R.string.no_information_invoice_tips));

  /**
   * Last bound or built invoice; updateAccountType reads the stored account codes from it.
   */
  public InvoiceInfo invoiceInfo;

  public InvoicePresenter(Activity activity) {
    super(activity);
  }

  public void bindInvoiceInfo(InvoiceInfo invoiceInfo) {
    // A null argument leaves every field at its current value.
    if (invoiceInfo == null) return;
    this.invoiceInfo = invoiceInfo;

    // Blank values are skipped, so fields keep their defaults or earlier input.
    if (!StringUtils2.isBlank(invoiceInfo.getHandleMethod())) {
      updateTypeTips(invoiceInfo.getHandleMethod());
    }

    // Called even when blank, because updateAccountType returns early in that case.
    updateAccountType(invoiceInfo.getAccountType());

    if (!StringUtils2.isBlank(invoiceInfo.getLoveCode())) {
      loveCode.set(invoiceInfo.getLoveCode());
    }

    if (!StringUtils2.isBlank(invoiceInfo.getUniformNumber())) {
      uniformNumber.set(invoiceInfo.getUniformNumber());
    }

    if (!StringUtils2.isBlank(invoiceInfo.getTitle())) {
      title.set(invoiceInfo.getTitle());
    }
  }

  public void updateTypeTips(String type) {
    // The type is stored even when no case matches, and an unknown type keeps the previous tip
    // text.
    invoiceType.set(type);
    switch (type) {
      case "":
        typeTips.set(TicketBaseApplication.getStr(R.string.no_information_invoice_tips));
        break;
      case "GIFT_INVOICE":
        typeTips.set(TicketBaseApplication.getStr(R.string.love_code_invoice_tips));
        break;
      case "PERSONAL_INVOICE":
        typeTips.set(TicketBaseApplication.getStr(R.string.individual_households_tips));
        break;
      case "COMPANY_INVOICE":
        typeTips.set(TicketBaseApplication.getStr(R.string.company_households_tips));
        break;
    }
  }

  public void updateAccountType(String type) {
    // A blank type leaves both the type and the hint unchanged; other unknown types are stored but
    // keep the old hint.
    if (StringUtils2.isBlank(type)) return;

    accountType.set(type);
    switch (type) {
      case "MOBILE":
        accountHint.set(
                TicketBaseApplication.getStr(R.string.mobile_phone_bar_code_input_hint));
        // accountCode is filled only when invoiceInfo holds a non-blank code; otherwise the
        // current input stays when the type switches.
        if (invoiceInfo != null && !StringUtils2.isBlank(invoiceInfo.getMobileCode())) {
          accountCode.set(invoiceInfo.getMobileCode());
        }
        break;
      case "MOICA":
        accountHint.set(TicketBaseApplication.getStr(R.string.person_certificate_input_hint));
        if (invoiceInfo != null && !StringUtils2.isBlank(invoiceInfo.getMoica())) {
          accountCode.set(invoiceInfo.getMoica());
        }
        break;
    }
  }

  public void submit() {
    if (activity == null) return;
    Intent intent = new Intent();
    // The field is replaced before validation, so after a rejected submit it holds the partly
    // filled object that later updateAccountType calls read.
    invoiceInfo = new InvoiceInfo();
    invoiceInfo.setHandleMethod(invoiceType.get());
    StringBuilder builder = new StringBuilder();
    // Each case appends a summary to builder, and a failed check returns before any result is set.
    // An unknown type passes with an empty summary.
    switch (invoiceType.get()) {
      case "":
        builder.append(TicketBaseApplication.getStr(R.string.no_information_invoice));
        break;
      case "GIFT_INVOICE":
        // 验证喜捐代码
        String lCode = loveCode.get();
        // The code is validated and stored trimmed. For example, " 1234 " is stored as "1234" if
        // isLengthValid accepts it, and the summary becomes the donated label, "-", then the code.
        if (!StringUtils2.isBlank(lCode) && FormatValidator.isLengthValid(lCode.trim())) {
          invoiceInfo.setLoveCode(lCode.trim());
          builder.append(TicketBaseApplication.getStr(R.string.donated));
          builder.append("-" + invoiceInfo.getLoveCode());
        } else {
          AppUtils.getInstance()
                  .showToastMessage(activity,
                          TicketBaseApplication.getStr(R.string.love_code_input_tips));
          return;
        }
        break;
      case "PERSONAL_INVOICE":
        builder.append(TicketBaseApplication.getStr(R.string.personal));
        invoiceInfo.setAccountType(accountType.get());
        // Any account type other than "MOBILE" is checked as a certificate with isOrderCode.
        if ("MOBILE".equals(accountType.get())) {
          // 验证手机条码
          String mCode = accountCode.get();
          if (!StringUtils2.isBlank(mCode) && FormatValidator.isSlashCode(mCode.trim())) {
            invoiceInfo.setMobileCode(mCode.trim());
            builder.append("-" + TicketBaseApplication.getStr(R.string.mobile_phone_bar_code));
            builder.append("(" + invoiceInfo.getMobileCode() + ")");
          } else {
            AppUtils.getInstance().showToastMessage(activity,
                    TicketBaseApplication.getStr(R.string.mobile_phone_bar_code_input_tips));
            return;
          }
        } else {
          // 验证个人证书
          String moica = accountCode.get();
          if (!StringUtils2.isBlank(moica) && FormatValidator.isOrderCode(moica.trim())) {
            invoiceInfo.setMoica(moica.trim());
            builder.append("-" + TicketBaseApplication.getStr(R.string.person_certificate));
            builder.append("(" + invoiceInfo.getMoica() + ")");
          } else {
            AppUtils.getInstance().showToastMessage(activity,
                    TicketBaseApplication.getStr(R.string.person_certificate_input_tips));
            return;
          }
        }
        break;
      case "COMPANY_INVOICE":
        // 验证统一编码
        String uNumber = uniformNumber.get();
        String uTitle = title.get();
        // The title is checked only after the number passes, and both are stored trimmed. The
        // summary is the company label, the number and the title joined with "-".
        if (!StringUtils2.isBlank(uNumber) && FormatValidator.isDate8(uNumber.trim())) {
          if (StringUtils2.isBlank(uTitle)) {
            AppUtils.getInstance().showToastMessage(activity,
                    TicketBaseApplication.getStr(R.string.uniform_coding_top_input_hint));
            return;
          }
          invoiceInfo.setUniformNumber(uNumber.trim());
          invoiceInfo.setTitle(uTitle.trim());
          builder.append(TicketBaseApplication.getStr(R.string.company));
          builder.append("-" + invoiceInfo.getUniformNumber());
          builder.append("-" + invoiceInfo.getTitle());
        } else {
          AppUtils.getInstance().showToastMessage(activity,
                  TicketBaseApplication.getStr(R.string.uniform_coding_input_tips));
          return;
        }
        break;
    }
    intent.putExtra("invoiceTips", builder.toString());
    intent.putExtra("invoiceInfo", invoiceInfo);
    activity.setResult(Activity.RESULT_OK, intent);
    activity.finish();
  }

  /**
   * Closes without setting a result or intent.
   */
  public void returnResult() {
    if (activity != null) {
      activity.finish();
    }
  }
}
