/*
 * Drives a member card screen. The constructor looks up the order and account services, wires
 * result callbacks and dialog listeners, and at once requests the card level order details using
 * the TextModel's third value. Results go to CardLevelOrderCallback2 and AccountExtendCallback,
 * which get this object and can reach its package-visible fields and public observables.
 * loadAccountExtend sends a second request under the same id, so cancelRequests stops both
 * together and resets contentItem to an EmptyVo.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.util.SparseArray;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.intent.TextModel;
import com.quanonix.ticket.app.presenter.vModel.DialogMessageVo;
import com.quanonix.ticket.app.presenter.vModel.EmptyVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;
import com.quanonix.ticket.biz.model.AccountExtendMo;
import com.quanonix.ticket.biz.model.CardLevelOrderDetailMo;
import com.quanonix.ticket.biz.rpc.OrderServiceConfig;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;

public class MemberCardViewModel extends com.quanonix.mvvm.BaseViewModel {
    private OrderService cardLevelService;
    private AccountService accountService;
    /**
     * Strings are looked up by integer key (131, 132, 135 and 137 here); a missing key gives null
     * from SparseArray.
     */
    SparseArray<String> stringResources;
    private DefaultResultCallback<CardLevelOrderDetailMo> cardLevelOrderCallback;
    private DefaultResultCallback<AccountExtendMo> accountExtendCallback;
    private TextModel cardPresenter;
    DialogActionListener loadingDialog;
    DialogActionListener errorDialog;
    /**
     * Computed once at construction, so every request and its cancel share the same id.
     */
    private final int requestId = hashCode();

    public ObservableBoolean loading = new ObservableBoolean();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableBoolean errorVisible = new ObservableBoolean(false);
    public ObservableField<Object> contentItem = new ObservableField<>();
    public ObservableBoolean isRefreshing = new ObservableBoolean(true);
    public ObservableField<String> subtitle = new ObservableField<>();
    public ObservableField<String> buttonText = new ObservableField<>();

    /**
     * The order matters. stringResources must be set before initServices reads it. Services and
     * cardLevelOrderCallback must exist before loadCardLevel passes them on, or the call fails
     * with a NullPointerException.
     */
    public MemberCardViewModel(TextModel presenter, SparseArray<String> stringResources) {
        this.stringResources = stringResources;
        initServices(presenter);
        initCallbacks();
        initDialogs();
        loadCardLevel();
    }

    private void initServices(TextModel presenter) {
        cardLevelService = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(), OrderServiceConfig.class.getName());
        accountService = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(), com.quanonix.ticket.biz.service.impl.AccountServiceImpl.class.getName());

        cardPresenter = presenter;
        // Header texts come from keys 135 and 137; each is null if that key is absent.
        subtitle.set(stringResources.get(135));
        buttonText.set(stringResources.get(137));
    }

    private void initCallbacks() {
        cardLevelOrderCallback = new CardLevelOrderCallback2(this);
        accountExtendCallback = new AccountExtendCallback(this);
    }


    /**
     * Replaces the bound contentItem with a message built from tel and strings 131 and 132. The
     * errorDialog parameter hides the field of the same name.
     */
    final void showCardMessage(String tel, DialogActionListener errorDialog) {
        contentItem.set(new DialogMessageVo(tel, stringResources.get(131),
                stringResources.get(132), errorDialog));
    }

    private void initDialogs() {
        loadingDialog = new DialogCancelListener(this);
        errorDialog = new DialogConfirmListener(this);
    }

    final void loadCardLevel() {
        // Passes cardPresenter.third as it is; nothing here checks it.
        cardLevelService.getCardLevelOrderDetail(requestId, cardPresenter.third, cardLevelOrderCallback);
    }

    final void loadAccountExtend() {
        accountService.getAccountExtend(requestId, accountExtendCallback);
    }

    @Override
    public void cancelRequests() {
        super.cancelRequests();
        // Resets the bound content to an EmptyVo before cancelling both services' requests under
        // the shared id.
        contentItem.set(new EmptyVo());
        cardLevelService.cancel(requestId);
        accountService.cancel(requestId);
    }
}
