/*
 * Binds the account screen: an AccountViewModel fills the name, mobile, level and points texts,
 * and a MemberActionView receives taps on the header and five link rows. Each setter raises its
 * own dirty bit and requests a rebind. executeBindings takes and clears the flags under the lock,
 * then rewrites the texts when the view-model or full-rebind bit is set, and the click listeners
 * when the presenter or full-rebind bit is set. Changes in the observed account, accountExtend and
 * loading fields arrive through onFieldChange, which marks a full rebind.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.quanonix.ticket.BR;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.logic.MemberActionView;
import com.quanonix.ticket.app.presenter.membercard.AccountViewModel;
import com.quanonix.ticket.app.presenter.vModel.AccountExtendVo;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;

/**
 * Binding for fragment_user: the account header (name, level, points) and the links of the mine tab.
 */
public class FragmentUserBinding extends android.databinding.ViewDataBinding {
    /**
     * Maps each view id to its slot in the array built by mapBindings. These slot numbers must
     * match the casts in the constructor, and slot 0 stays the root.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.fu_layout, 1);
        VIEWS_WITH_IDS.put(R.id.user_name_text, 2);
        VIEWS_WITH_IDS.put(R.id.user_mobile_text, 3);
        VIEWS_WITH_IDS.put(R.id.user_level_text, 4);
        VIEWS_WITH_IDS.put(R.id.user_point_text, 5);
        VIEWS_WITH_IDS.put(R.id.user_orders_row, 6);
        VIEWS_WITH_IDS.put(R.id.user_points_row, 7);
        VIEWS_WITH_IDS.put(R.id.user_cards_row, 8);
        VIEWS_WITH_IDS.put(R.id.user_growth_row, 9);
        VIEWS_WITH_IDS.put(R.id.user_settings_row, 10);
        VIEWS_WITH_IDS.put(R.id.user_header_layout, 11);
    }

    public final LinearLayout fuLayout;
    public final LinearLayout headerLayout;
    public final TextView nameText;
    public final TextView mobileText;
    public final TextView levelText;
    public final TextView pointText;
    public final TextView ordersRow;
    public final TextView pointsRow;
    public final TextView cardsRow;
    public final TextView growthRow;
    public final TextView settingsRow;
    // One dirty bit per variable; 0x4 asks for a full rebind.
    private long dirtyFlags = -1L;
    private AccountViewModel viewModel;
    private MemberActionView presenter;

    public FragmentUserBinding(DataBindingComponent bindingComponent, View view) {
        // Three is the number of observable fields this binding tracks, matching registrations 0,
        // 1 and 2 in executeBindings.
        super(bindingComponent, view, 3);
        // Twelve slots: the root plus the eleven ids in VIEWS_WITH_IDS.
        final Object[] bindings = mapBindings(bindingComponent, view, 12, null, VIEWS_WITH_IDS);
        this.fuLayout = (LinearLayout) bindings[1];
        this.nameText = (TextView) bindings[2];
        this.mobileText = (TextView) bindings[3];
        this.levelText = (TextView) bindings[4];
        this.pointText = (TextView) bindings[5];
        this.ordersRow = (TextView) bindings[6];
        this.pointsRow = (TextView) bindings[7];
        this.cardsRow = (TextView) bindings[8];
        this.growthRow = (TextView) bindings[9];
        this.settingsRow = (TextView) bindings[10];
        this.headerLayout = (LinearLayout) bindings[11];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, which both blocks in executeBindings test, so texts
            // and listeners are all rewritten.
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is routed, so generic setVariable calls return false and only the typed
        // setters below take effect.
        switch (variableId) {
            default:
                return false;
        }
    }

    public void setViewModel(AccountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 makes the next pass rewrite the four texts but not the listeners.
            dirtyFlags |= 0x1;
        }
        super.requestRebind();
    }

    public AccountViewModel getViewModel() {
        return viewModel;
    }

    public void setPresenter(MemberActionView presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 0x2 makes the next pass reattach the six listeners without touching the texts.
            dirtyFlags |= 0x2;
        }
        super.requestRebind();
    }

    public MemberActionView getPresenter() {
        return presenter;
    }

    /** A change of an observed field of the view model rebinds everything it feeds. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every field change raises the full-rebind bit, whichever localFieldId it carries, so a
        // change to loading also recomputes the texts. Returning true tells the base class that a
        // rebind is needed.
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // sets its bit on the fresh value and gets a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x5 is the view-model bit 0x1 plus the full-rebind bit 0x4; a presenter-only change
        // (0x2) skips this block.
        if ((dirtyFlags & 0x5) != 0) {
            AccountViewModel v = this.viewModel;
            // Registrations are refreshed on each such pass so that swapping the view model moves
            // observation to its fields; a null model unregisters all three.
            updateRegistration(0, v == null ? null : v.account);
            updateRegistration(1, v == null ? null : v.accountExtend);
            updateRegistration(2, v == null ? null : v.loading);
            AccountVo account = v == null ? null : v.account.get();
            AccountExtendVo extend = v == null ? null : v.accountExtend.get();
            // Signed-in display needs a model whose loading value is true and a non-null account
            // whose checkIsNull is false. A null model, for example, yields false, so the name
            // shows the login-or-register string and the other three texts are empty.
            boolean loggedIn = v != null && v.loading.get() && account != null && !account.checkIsNull();
            nameText.setText(loggedIn ? account.getNickname() : nameText.getResources().getString(R.string.account_login_or_register));
            mobileText.setText(loggedIn ? account.getMobile() : "");
            // Level and points also need a non-null extend; with loggedIn true and extend null,
            // these two stay empty while name and mobile show.
            levelText.setText(loggedIn && extend != null ? extend.getLevelName() : "");
            pointText.setText(loggedIn && extend != null ? extend.getPoint() : "");
        }
        // 0x6 is the presenter bit 0x2 plus the full-rebind bit 0x4.
        if ((dirtyFlags & 0x6) != 0) {
            MemberActionView v = this.presenter;
            // Copied into a final local so each anonymous listener keeps the presenter bound in
            // this pass; a later setPresenter replaces them on the next pass.
            final MemberActionView presenter = v;
            // A null presenter sets a null listener, removing any listener left from an earlier
            // presenter.
            headerLayout.setOnClickListener(presenter == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.refresh();
                }
            });
            ordersRow.setOnClickListener(presenter == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.openMyOrders();
                }
            });
            pointsRow.setOnClickListener(presenter == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.openPoint();
                }
            });
            cardsRow.setOnClickListener(presenter == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.openChildCard();
                }
            });
            growthRow.setOnClickListener(presenter == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.openGrowth();
                }
            });
            settingsRow.setOnClickListener(presenter == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.openSettings();
                }
            });
        }
    }


    public static FragmentUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUserBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUserBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root tag of a fragment_user inflation is accepted; other views throw before any
        // mapping.
        if (!"layout/fragment_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserBinding(bindingComponent, view);
    }
}
