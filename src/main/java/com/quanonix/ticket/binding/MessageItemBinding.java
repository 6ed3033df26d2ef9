/*
 * Binds one message list row. setMessage stores the message, marks it dirty and requests a rebind,
 * and executeBindings then copies its title, content and publish date into three text views. The
 * message is also registered for change notices, so a change reported through onFieldChange marks
 * it dirty and refreshes the texts. The static inflate and bind methods create instances from the
 * listitem_my_message layout.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.MessageVo;

public class MessageItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 message changed, 0x2 full rebind. It starts at -1 until the constructor's
     * invalidateAll sets 0x2, and every later access takes this object's lock.
     */
    private long dirtyFlags = -1;
    private MessageVo message;
    public final TextView contentText;
    public final TextView titleText;
    public final TextView dateText;
    private final LinearLayout rootLayout;

    public MessageItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves one observed-field slot, which setMessage fills as slot 0.
        super(bindingComponent, root, 1);
        // Maps 4 views in layout order. Index 1 is the title, 2 the content and 3 the date, which
        // differs from the field order here.
        final Object[] views = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.contentText = (TextView) views[2];
        this.contentText.setTag(null);
        this.titleText = (TextView) views[1];
        this.titleText.setTag(null);
        this.dateText = (TextView) views[3];
        this.dateText.setTag(null);
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it; executeBindings handles it the same way as a
                // message change, since both fall under mask 0x3.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 119 is accepted; any other id returns false and changes nothing.
        switch (variableId) {
            case 119 :
                setMessage((MessageVo) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMessage(MessageVo message) {
        // Moves observation slot 0 to the new message, replacing the previous registration, then
        // marks 0x1 and schedules a rebind. A null message clears all three texts on the next
        // pass.
        updateRegistration(0, message);
        this.message = message;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    public MessageVo getMessage() {
        return message;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onMessageChange((MessageVo) object, fieldId);
        }
        return false;
    }
    private boolean onMessageChange(MessageVo Message, int fieldId) {
        // Only fieldId 0 marks the message dirty and asks for a rebind; other field ids are
        // ignored.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a change that arrives mid-bind sets new
        // bits and schedules a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String com_quanonix_ticket_app_presenter_vModel_title = null;
        String com_quanonix_ticket_app_presenter_vModel_content = null;
        String com_quanonix_ticket_app_presenter_vModel_publishDate = null;
        com.quanonix.ticket.app.presenter.vModel.MessageVo message = this.message;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null message skips every read, leaving the three strings null so the texts are
                // cleared.
                if (message != null) {
                    // read message.title
                    com_quanonix_ticket_app_presenter_vModel_title = message.getTitle();
                    // read message.content
                    com_quanonix_ticket_app_presenter_vModel_content = message.getContent();
                    // read message.publishDate
                    com_quanonix_ticket_app_presenter_vModel_publishDate = message.getPublishDate();
                }
        }
        // The views are written only under the same mask that triggered the reads above, so they
        // always receive freshly read values.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, com_quanonix_ticket_app_presenter_vModel_content);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, com_quanonix_ticket_app_presenter_vModel_title);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, com_quanonix_ticket_app_presenter_vModel_publishDate);
        }
    }
    public static MessageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MessageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (MessageItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.listitem_my_message, root, attachToRoot, bindingComponent);
    }
    public static MessageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MessageItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, and then binds the result
        // through the tag check below.
        return bind(inflater.inflate(R.layout.listitem_my_message, null, false), bindingComponent);
    }
    public static MessageItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MessageItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws, reporting the tag it found, unless the view carries this layout's root tag; this
        // rejects views from any other layout.
        if (!"layout/listitem_my_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageItemBinding(bindingComponent, view);}
}
