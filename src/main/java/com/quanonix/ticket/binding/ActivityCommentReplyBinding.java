/*
 * Binds the comment-reply screen's views to a FilmCommentPresenter and a Skin, pushing presenter
 * state into the views and routing clicks and text edits back to the presenter. Setters and
 * observed-field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes those bits, clears them, and updates just the views whose bits are set. The
 * presenter and its commentContent, comment and headerItem members are watched through
 * registration slots 0 to 3, and a rebind re-registers each one so that a replaced object is
 * tracked. Edits in replyEdit flow back into commentContent through CommentContentListener, and
 * three click callbacks reach the presenter by id.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.membercard.FilmCommentPresenter;
import com.quanonix.ticket.app.presenter.membercard.IconTextViewModel;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;

/**
 * Implements the click Listener so that the three OnClickListener objects created in the
 * constructor call back into _internalCallbackOnClick with their ids.
 */
public class ActivityCommentReplyBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The binding array has seven slots; the header layout is included inside the view at slot
        // 0, and its binding is stored in slot 5.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(7);
        INCLUDED_LAYOUTS.setIncludes(0, 
            new String[] {"include_header_common_mvvm2"},
            new int[] {5},
            new int[] {R.layout.include_header_common_mvvm2});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The comment list has an id but no binding expression, so mapBindings places it in slot 6
        // by id.
        VIEWS_WITH_IDS.put(R.id.acr_comment_list, 6);
    }
    // views
    public final EditText replyEdit;
    public final TextView sendButton;
    private final LinearLayout emptyContainer;
    private final LinearLayout replyLayout;
    private final TextView filmNameText;
    public final com.quanonix.ticket.app.ui.widget.CommentListView commentList;
    private final IncludeHeaderCommonMvvm2Binding headerBinding;
    // variables
    private Skin skin;
    com.quanonix.ticket.app.presenter.membercard.FilmCommentPresenter viewModel;
    private InverseBindingListener contentListener = new CommentContentListener(this);
    /**
     * Bits 0x1 commentContent, 0x2 comment, 0x4 presenter, 0x8 headerItem, 0x10 skin, 0x20 full
     * pass. Bits 0x40 to 0x800 appear only in the local copy inside executeBindings, where they
     * record which branch a conditional took. The starting value of -1 marks everything dirty
     * until the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback3;

    public ActivityCommentReplyBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots later used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, INCLUDED_LAYOUTS, VIEWS_WITH_IDS);
        this.replyEdit = (EditText) bindings[3];
        // Bound views carry tags that mapBindings reads; each tag is cleared once its view has
        // been mapped.
        this.replyEdit.setTag(null);
        this.sendButton = (TextView) bindings[4];
        this.sendButton.setTag(null);
        this.commentList = (com.quanonix.ticket.app.ui.widget.CommentListView) bindings[6];
        this.headerBinding = (IncludeHeaderCommonMvvm2Binding) bindings[5];
        this.emptyContainer = (LinearLayout) bindings[0];
        this.emptyContainer.setTag(null);
        this.replyLayout = (LinearLayout) bindings[1];
        this.replyLayout.setTag(null);
        this.filmNameText = (TextView) bindings[2];
        this.filmNameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Schedules the first full pass so that every view gets its initial values and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every top-level mask tested in executeBindings includes 0x20, so this one bit
                // refreshes every view.
                mDirtyFlags = 0x20L;
        }
        // The header keeps its own dirty state, so it must be invalidated separately.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, because executeBindings ends by rebinding it.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (208 == variableId) {
            setSkin((Skin) variable);
        }
        else if (218 == variableId) {
            setViewModel((FilmCommentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized(this) {
            // 0x10 selects the skin-dependent work: the send-button color and the header's skin.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public Skin getSkin() {
        return skin;
    }
    public void setViewModel(FilmCommentPresenter viewModel) {
        // Slot 2 observes the presenter itself; registering a new object detaches the listener
        // from the previous one.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    public FilmCommentPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Each handler reacts only to
        // fieldId 0, the id the library uses for a change to the whole object, and returns true so
        // that a rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelVo((FilmCommentVo) object, fieldId);
            case 2 :
                return onChangeViewModel((FilmCommentPresenter) object, fieldId);
            case 3 :
                return onChangeViewModelState((IconTextViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(ObservableField<String> ViewModelContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelVo(FilmCommentVo ViewModelVo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(FilmCommentPresenter ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelState(IconTextViewModel ViewModelState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means changes made while this pass runs set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelContentGet = null;
        String viewModelVoFilmName = null;
        android.databinding.ObservableField<String> viewModelContent = null;
        com.quanonix.ticket.app.presenter.vModel.FilmCommentVo viewModelVo = null;
        boolean viewModelShowFullComment = false;
        int viewModelShowFullCommentViewVISIBLEViewGONE = 0;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        boolean skinBoolean = false;
        com.quanonix.ticket.app.presenter.membercard.IconTextViewModel viewModelState = null;
        com.quanonix.ticket.app.presenter.membercard.FilmCommentPresenter viewModel = this.viewModel;
        java.lang.Integer skinSkinThemeColor = null;
        boolean skinSkinThemeColorJavaLangObjectNull = false;
        int skinBooleanSendButtonAndroidColorRSkinThemeColor = 0;

        // 0x80 records a null skin and 0x40 a non-null one, so the theme color below is read only
        // when a skin exists.
        if ((dirtyFlags & 0x30L) != 0) {



                // read skin == null
                skinBoolean = skin == null;
                if((dirtyFlags & 0x30L) != 0) {
                    if(skinBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        // 0x2f covers the presenter and its three observed members. Each inner block re-reads its
        // member and re-registers it, so after the presenter changes, the observer moves to
        // whatever object the member now holds.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentContent
                        viewModelContent = viewModel.commentContent;
                    }
                    // Registering null when the presenter or its field is absent clears the old
                    // observer in slot 0.
                    updateRegistration(0, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.commentContent.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            if ((dirtyFlags & 0x24L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showFullComment
                        viewModelShowFullComment = viewModel.showFullComment;
                    }
                    // 0x200 and 0x100 record whether showFullComment was true or false; the reply
                    // layout becomes VISIBLE or GONE to match.
                    if((dirtyFlags & 0x24L) != 0) {
                        if(viewModelShowFullComment) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read viewModel.showFullComment ? View.VISIBLE : View.GONE
                    viewModelShowFullCommentViewVISIBLEViewGONE = ((viewModelShowFullComment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comment
                        viewModelVo = viewModel.comment;
                    }
                    // Slot 1 observes the comment object, so a change to it rebinds the film name.
                    updateRegistration(1, viewModelVo);


                    if (viewModelVo != null) {
                        // read viewModel.comment.filmName
                        viewModelVoFilmName = viewModelVo.getFilmName();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerItem
                        viewModelState = viewModel.headerItem;
                    }
                    // Slot 3 observes headerItem, which is handed to the header binding below.
                    updateRegistration(3, viewModelState);
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {



                if (skin != null) {
                    // read skin.SkinThemeColor
                    skinSkinThemeColor = skin.getSkinThemeColor();
                }


                // read skin.SkinThemeColor == null
                skinSkinThemeColorJavaLangObjectNull = skinSkinThemeColor == null;
        }
        // Combines both null checks. For example, a skin whose theme color is null sets 0x40 above
        // and true here, which leads to 0x800, so the color resource is used.
        if ((dirtyFlags & 0x30L) != 0) {

                // read skin == null || skin.SkinThemeColor == null
                skinSkinThemeColorJavaLangObjectNull = ((skinBoolean) ? (true) : (skinSkinThemeColorJavaLangObjectNull));
                if((dirtyFlags & 0x30L) != 0) {
                    if(skinSkinThemeColorJavaLangObjectNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        else {
                skinSkinThemeColorJavaLangObjectNull = false;
        }
        // 0x400 marks a non-null skin with a non-null color, which is read here for the final
        // choice.
        if ((dirtyFlags & 0x400L) != 0) {

                if (skin != null) {
                    // read skin.SkinThemeColor
                    skinSkinThemeColor = skin.getSkinThemeColor();
                }
        }
        // intValue is reached only on the 0x400 path, where the color was found to be non-null.
        if ((dirtyFlags & 0x30L) != 0) {

                // default theme color when the skin gives none
                skinBooleanSendButtonAndroidColorRSkinThemeColor = ((skinSkinThemeColorJavaLangObjectNull) ? (getColorFromResource(sendButton, com.quanonix.ticket.R.color.skinThemeColor)) : (skinSkinThemeColor.intValue()));
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Runs on content, presenter or full-pass bits. Typing round-trips through
            // commentContent, sets 0x1 and writes the text back here.
            TextViewBindingAdapter.setText(this.replyEdit, viewModelContentGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // These listeners depend on no variable, so they are installed only on a full pass;
            // contentListener pushes edits back into commentContent.
            TextViewBindingAdapter.setTextWatcher(this.replyEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contentListener);
            this.sendButton.setOnClickListener(mCallback3);
            this.headerBinding.setRightClick(mCallback1);
            this.replyLayout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.sendButton.setTextColor(skinBooleanSendButtonAndroidColorRSkinThemeColor);
            this.headerBinding.setSkin(skin);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The presenter's headerItem is given to the header as its presenter, so it is rebound
            // whenever slot 3 or the presenter changes.
            this.headerBinding.setPresenter(viewModelState);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.replyLayout.setVisibility(viewModelShowFullCommentViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            TextViewBindingAdapter.setText(this.filmNameText, viewModelVoFilmName);
        }
        // Runs the header's pending updates last, after the setters above have queued them.
        headerBinding.executePendingBindings();
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Each case reads the presenter at click time and does nothing if it is null, so clicks
        // made before setViewModel are ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quanonix.ticket.app.presenter.membercard.FilmCommentPresenter viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.finishWithResult();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quanonix.ticket.app.presenter.membercard.FilmCommentPresenter viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openFilmPage();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quanonix.ticket.app.presenter.membercard.FilmCommentPresenter viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.sendComment();
                }
                break;
            }
        }
    }

    public static ActivityCommentReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommentReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, attaching the view to root
        // only when attachToRoot is true.
        return (ActivityCommentReplyBinding)DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.activity_comment_reply, root, attachToRoot, bindingComponent);
    }
    public static ActivityCommentReplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommentReplyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks and binds the resulting root view.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_comment_reply, null, false), bindingComponent);
    }
    public static ActivityCommentReplyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommentReplyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag the layout puts on its top view; any other view, including
        // one with no tag, throws.
        if (!"layout/activity_comment_reply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommentReplyBinding(bindingComponent, view);
    }
}
