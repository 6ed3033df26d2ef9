/*
 * Lets the user choose profile tags for one of three categories (industry, interests or film
 * genres) and saves the choice to the account. loadCategory fills items and checks the ones named
 * in the stored params. Clicks toggle or exclusively set the check marks and record that something
 * changed. On back or ensure, a changed selection is sent through AccountService, and the activity
 * closes with RESULT_OK only when the request succeeds.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.util.SparseArray;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.mvvm.adapter.items.AdapterItems;
import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.intent.SelectType;
import com.quanonix.ticket.app.presenter.helper.ProfileTags;
import com.quanonix.ticket.app.presenter.vModel.SelectParamVo;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.requestMo.UpdateAccountInfoMo;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.StringUtils2;

import java.util.List;

public class InterestSelectViewModel extends BaseViewModel {

    /**
     * Request calls are tagged with this view model's hashCode so that onDestroy can cancel
     * whatever is still in flight.
     */
    private AccountService service = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(), AccountServiceImpl.class.getName());
    public SelectType category;

    public ObservableField<String> tipText = new ObservableField<>();

    public AdapterItems<SelectParamVo> adapter;

    public List<SelectParamVo> items = new ObservableArrayList<>();

    String vocation;

    private String selectedIds;

    /**
     * initListener runs here so that adapter exists before loadCategory calls setItems. By this
     * point the itemClickListener field initializer has already run, so the listener it registers
     * is not null.
     */
    public InterestSelectViewModel(Activity activity) {
        super(activity);
        initListener();
    }

    /**
     * Each call appends options to items and does not replace them. An unknown selectType adds
     * nothing and sets no tip.
     */
    public void loadCategory(SelectType category) {
        this.category = category;
        switch (category.selectType) {
            case 1001:
                tipText.set(TicketBaseApplication.getAppString(R.string.select_industry_tips));
                items.addAll(ProfileTags.industryOptions());
                break;
            case 1002:
                tipText.set(TicketBaseApplication.getAppString(R.string.select_interest_tips));
                items.addAll(ProfileTags.interestOptions());
                break;
            case 1003:
                tipText.set(TicketBaseApplication.getAppString(R.string.select_film_interest_tips));
                items.addAll(ProfileTags.filmGenreOptions());
                break;
            default:
                break;
        }
        // Marks each item whose param type appears in the list that StringUtils2.splitByPipe
        // returns for selectParams, so several stored choices can start checked.
        if (items.size() > 0 && !StringUtils2.isEmpty(category.selectParams)) {
            //兼容多项直接选中的情况
            for (SelectParamVo selectParamVo : items) {
                if(StringUtils2.splitByPipe(category.selectParams).contains(selectParamVo.getParamType())){
                    selectParamVo.setChecked(true);
                }
            }
        }
        adapter.setItems(items);
    }

    boolean itemClicked = false;

    @Override
    public void onBackPressed() {
        // Submits only if the user clicked at least once; otherwise the screen closes without a
        // request. After a submit, the activity stays open until the request succeeds.
        if (itemClicked) {
            submitSelection();
        } else if (activity != null) {
            activity.finish();
        }
    }

    /** The header's ensure text submits the choice as leaving the screen does. */
    @Override
    public void onEnsureClick() {
        onBackPressed();
    }

    public void initListener() {
        adapter = new AdapterItems<>(null, 95, 96);
        SparseArray<ItemClickListener> listeners = new SparseArray<>();
        listeners.append(143, itemClickListener);
        adapter.setListeners(listeners);
    }

    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(int pos) {
            // Positions past the end of items are ignored. Any accepted click sets itemClicked,
            // even when it leaves the checks as they were.
            if (items.size() > 0) {
                if(items.size()>pos){
                    itemClicked = true;
                    switch (category.selectType) {
                        // The industry case is single-choice: it checks the clicked item, records
                        // its param type as vocation and unchecks every other item. Because
                        // submission needs a prior click, vocation is always set by the time
                        // submitSelection reads it.
                        case 1001:
                            items.get(pos).setChecked(true);
                            vocation = items.get(pos).getParamType();
                            //排他操作
                            for (int i = 0; i < items.size(); i++) {
                                if (i != pos) {
                                    items.get(i).setChecked(false);
                                }
                            }
                            break;
                        case 1002:
                        case 1003:
                            if (items.get(pos).isChecked()) {
                                items.get(pos).setChecked(false);
                            } else {
                                items.get(pos).setChecked(true);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    };

    private void submitSelection() {
        UpdateAccountInfoMo mo = new UpdateAccountInfoMo();
        // Fills only the request field that matches the category. An unknown type sends a request
        // with nothing set.
        switch (category.selectType) {
            case 1001:
                mo.getRequest().vocation = vocation;
                break;
            case 1002:
                mo.getRequest().hobby = joinSelectedIds();
                break;
            case 1003:
                mo.getRequest().favoriteFilmTypes = joinSelectedIds();
                break;
            default:
                break;
        }
        requestSubmit(mo);
    }

    /**
     * Joins the param types of checked items in list order with "|". For example, checked items
     * "3" and "7" give "3|7"; if nothing is checked, the result is an empty string.
     */
    private String joinSelectedIds() {
        StringBuffer ids = new StringBuffer();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isChecked()) {
                if (ids.length() == 0) {
                    ids.append(items.get(i).getParamType());
                } else {
                    ids.append("|").append(items.get(i).getParamType());
                }
            }
        }
        return ids.toString();
    }

    private void requestSubmit(UpdateAccountInfoMo submitMo) {
        service.submitAccountForm(hashCode(), submitMo, new ResultCallback<BaseMo>() {
            @Override
            public void onStart() {
                CommonDialogs.getInstance().showLoading(activity, null, false);
            }

            @Override
            public void onCache(boolean isHitCache, BaseMo cache) {

            }

            @Override
            public void onSuccess(BaseMo result) {
                CommonDialogs.getInstance().dismissLoading();
                if (activity != null) {
                    AppUtils.getInstance().showToastMessage(activity, activity.getString(R.string.update_success));
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            }

            @Override
            public void onFail(int code, int errorCode, String msg) {
                CommonDialogs.getInstance().dismissLoading();
                if (activity != null) {
                    if(!com.quanonix.ticket.common.util.AppUtils.getInstance().isEmpty((Object) msg)){
                       com.quanonix.ticket.common.util.AppUtils.getInstance().showToastMessage(activity,msg);
                    }else {
                        AppUtils.getInstance().showToastMessage(activity, activity.getString(R.string.update_fail));
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        service.cancel(hashCode());
    }
}
