/*
 * Builds the user tab: it inflates the layout, wraps the logged-in account in an AccountViewModel,
 * creates a MemberActionPresenter tied to that model and the activity, then puts both on the
 * binding.
 */
package com.quanonix.ticket.app.ui.fragment;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.presenter.logic.MemberActionView;
import com.quanonix.ticket.app.presenter.login.callback.MemberActionPresenter;
import com.quanonix.ticket.app.presenter.membercard.AccountViewModel;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.binding.FragmentUserBinding;
import com.quanonix.ticket.common.login.LoginManager;

/**
 * User tab fragment, built through the base class hooks inflateBinding, createViewModel, bindViewModel and
 * loadData.
 */
public class NewUserFragment extends BaseFragment<FragmentUserBinding> {

    private AccountViewModel accountPresenter;
    private MemberActionView userPresenter;

    @Override
    public int getToolbarId() {
        return R.id.fu_layout;
    }

    @Override
    protected void inflateBinding() {
        // Inflated with a null parent, so the root gets no layout params from a container.
        binding = FragmentUserBinding.bind(getActivity().getLayoutInflater().inflate(R.layout.fragment_user, null));
    }

    @Override
    protected void createViewModel() {
        accountPresenter = new AccountViewModel();
        // The account is read from LoginManager once, when the model is created.
        accountPresenter.setAccount(new AccountVo(LoginManager.getInstance().getAccount()));
    }

    @Override
    public int getHeaderHeightNormal() {
        return R.dimen.common_layout_height_zero;
    }

    @Override
    protected void bindViewModel() {

        userPresenter = new MemberActionPresenter();
        // Passes accountPresenter, set in createViewModel; if that hook has not run yet, null is
        // passed.
        userPresenter.setAccountState(accountPresenter);
        userPresenter.setActivity(getActivity());
    }

    @Override
    protected void loadData() {
        binding.setViewModel(accountPresenter);
        binding.setPresenter(userPresenter);
    }


    @Override
    public void onResume() {
        // userPresenter is set only in bindViewModel, so a resume before that skips toggleLogin.
        if (userPresenter != null) {
            userPresenter.toggleLogin();
        }
        super.onResume();
    }
}
