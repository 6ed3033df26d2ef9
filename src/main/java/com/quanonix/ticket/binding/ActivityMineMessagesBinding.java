/*
 * Binds the messages page: a back button, a title and a RecyclerView filled from a
 * MineMessagesPresenter's items. Each of the three variables owns a dirty bit. executeBindings
 * clears all bits under the lock, then applies only the parts whose own bit or the full-rebind bit
 * is set. No presenter fields are observed here; the list is handed v.items only when the
 * presenter is set or a full rebind runs.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.quanonix.mvvm.adapter.AdapterBindingAdapter;
import com.quanonix.ticket.BR;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.membercard.MineMessagesPresenter;

/**
 * Binding for activity_mine_messages: the account's messages in a list.
 */
public class ActivityMineMessagesBinding extends android.databinding.ViewDataBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.header_back, 1);
        VIEWS_WITH_IDS.put(R.id.header_title, 2);
        VIEWS_WITH_IDS.put(R.id.message_list, 3);
    }

    public final TextView backButton;
    public final TextView titleText;
    public final RecyclerView messageList;
    // One dirty bit per variable; 0x8 asks for a full rebind.
    private long dirtyFlags = -1L;
    private String title;
    /**
     * Not attached in the constructor. executeBindings puts it on backButton, where null removes
     * any earlier listener.
     */
    private View.OnClickListener clickListener;
    private MineMessagesPresenter viewModel;

    public ActivityMineMessagesBinding(DataBindingComponent bindingComponent, View view) {
        // 0 local field ids: this binding never registers observables, so onFieldChange below
        // always returns false.
        super(bindingComponent, view, 0);
        // Four slots: the root at 0 and the three id'd views at 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, view, 4, null, VIEWS_WITH_IDS);
        this.backButton = (TextView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.messageList = (RecyclerView) bindings[3];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8;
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
        // The presenter has no variable id here; it must be set with setViewModel.
        switch (variableId) {
            case BR.title:
                setTitle((String) variable);
                return true;
            case BR.onClickBack:
                setClickListener((View.OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public String getTitle() {
        return title;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        // Notifies under BR.onClickBack, the same id setVariable accepts for this listener.
        notifyPropertyChanged(BR.onClickBack);
        super.requestRebind();
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setViewModel(MineMessagesPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 & 0xc = 0x4, so only the list branch runs; the title (0x9) and back button (0xa)
            // branches are skipped.
            dirtyFlags |= 0x4;
        }
        super.requestRebind();
    }

    public MineMessagesPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each mask is the variable's own bit plus 0x8, so a full rebind redoes all three. After
        // setTitle alone, 0x1 & 0x9 = 0x1, while 0x1 & 0xa and 0x1 & 0xc are both 0.
        if ((dirtyFlags & 0x9) != 0) {
            String v = this.title;
            titleText.setText(v);
        }
        if ((dirtyFlags & 0xa) != 0) {
            View.OnClickListener v = this.clickListener;
            backButton.setOnClickListener(v);
        }
        if ((dirtyFlags & 0xc) != 0) {
            MineMessagesPresenter v = this.viewModel;
            // The row layout goes in before the items; with no presenter the list is given null
            // items.
            AdapterBindingAdapter.setLayoutResource(messageList, R.layout.listitem_my_message);
            AdapterBindingAdapter.setItems(messageList, v == null ? null : v.items);
        }
    }


    public static ActivityMineMessagesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_mine_messages, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMineMessagesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMineMessagesBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag is rejected with a RuntimeException showing the tag
        // found.
        if (!"layout/activity_mine_messages_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMineMessagesBinding(bindingComponent, view);
    }
}
