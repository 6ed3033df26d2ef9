/*
 * Binds the discovery_card_introduction layout to three inputs: a Skin, an Integer index and a
 * MemberCardDetailPresenter2 view model, plus the observable fields that view model exposes.
 * Setters and observable callbacks only OR bits into the shared dirtyFlags mask and ask for a
 * rebind. executeBindings later takes a snapshot of that mask and clears it, re-reads only the
 * values whose bits are set, re-registers observers on what it read, and pushes the results into
 * the views and the four included bindings. Clicks on four views go through one callback that
 * picks a view model action by listener id. The static bind and inflate factories create
 * instances, and bind rejects a root whose tag does not belong to this layout.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.quanonix.ticket.app.presenter.membercard.MemberCardDetailPresenter2;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

/**
 * Besides holding the view references, the class is itself the Listener behind the four click
 * wrappers built in the constructor, so every click comes back into _internalCallbackOnClick with
 * the wrapper's id.
 */
public class DiscoveryCardIntroBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    /**
     * Tells mapBindings which layouts are included, under which parent slot, and where each
     * include's binding goes in the bindings array.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 18 here matches the 18 passed to mapBindings. Slots 0 to 12 hold tagged views, slots
        // 13 to 16 hold included bindings and slot 17 holds the view found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(18);
        // Slot 0, which becomes topLayout, includes one header layout whose binding is stored in
        // slot 13.
        sIncludes.setIncludes(0, 
            new String[] {"include_header_common_mvvm2"},
            new int[] {13},
            new int[] {com.quanonix.ticket.R.layout.include_header_common_mvvm2});
        // Slot 1, which becomes bottomLayout, includes the same title item layout three times into
        // slots 14, 15 and 16. The constructor takes slot 14 as titleItemTwo and slot 15 as
        // titleItemOne, so the field names do not follow include order.
        sIncludes.setIncludes(1, 
            new String[] {"member_card_intro_title_item", "member_card_intro_title_item", "member_card_intro_title_item"},
            new int[] {14, 15, 16},
            new int[] {com.quanonix.ticket.R.layout.member_card_intro_title_item, com.quanonix.ticket.R.layout.member_card_intro_title_item, com.quanonix.ticket.R.layout.member_card_intro_title_item});
        // This lists views that have an id but no bound expression. ll_member_rights is placed in
        // slot 17 and is assigned to rightsLayout without any setTag call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.ll_member_rights, 17);
    }
    // views
    public final android.widget.Button primaryButton;
    public final com.quanonix.ticket.binding.MemberCardIntroTitleItemBinding titleItemOne;
    public final com.quanonix.ticket.binding.MemberCardIntroTitleItemBinding titleItemTwo;
    public final com.quanonix.ticket.binding.MemberCardIntroTitleItemBinding titleItemThree;
    public final com.quanonix.ticket.common.widget.IconfontTextView iconText;
    public final android.widget.LinearLayout cardLayout;
    public final android.widget.LinearLayout rightsLayout;
    public final android.widget.LinearLayout cardContainer;
    /**
     * The header binding is private and is driven only from here: it receives the skin, the view
     * model's titleBar and the back-press listener in executeBindings.
     */
    private final com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding header;
    private final android.widget.LinearLayout topLayout;
    private final android.widget.LinearLayout bottomLayout;
    private final android.widget.TextView cardInfoText;
    private final android.widget.ListView rightsList;
    public final android.widget.TextView titleText;
    public final android.widget.TextView hintText;
    public final android.widget.TextView emptyText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView instructionText;
    // variables
    private Skin skin;
    /**
     * index only controls the item height of rightsList. While it is null, the height is left as
     * it was.
     */
    private Integer index;
    /**
     * The view model supplies every observable field read in executeBindings and receives all four
     * click actions. While it is null, bound texts become null, flags become false and clicks do
     * nothing.
     */
    private MemberCardDetailPresenter2 viewModel;
    // dirty flags
    private long dirtyFlags = -1L;
    // listeners
    private final View.OnClickListener rightsItemClick;
    /**
     * Each wrapper carries a fixed id (rightsItemClick 2, cardItemClick 1, buttonClick 4,
     * cardClick 3) that _internalCallbackOnClick switches on. Changing an id here without changing
     * the matching case breaks that click.
     */
    private final View.OnClickListener cardItemClick;
    private final View.OnClickListener buttonClick;
    private final View.OnClickListener cardClick;

    /**
     * The 21 passed to super is the number of observable slots, local field ids 0 to 20, that
     * onFieldChange can receive.
     */
    public DiscoveryCardIntroBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 21);
        // mapBindings walks the inflated tree once and fills the 18-slot array. The casts below
        // rely on each slot holding the view or binding type the layout puts there, and a mismatch
        // throws ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.primaryButton = ((android.widget.Button) bindings[12]);
        // Each tagged view has its layout marker tag cleared once it has been found. Only the root
        // keeps a tag, and setRootTag below sets it.
        this.primaryButton.setTag(null);
        this.titleItemOne = ((com.quanonix.ticket.binding.MemberCardIntroTitleItemBinding) bindings[15]);
        this.titleItemTwo = ((com.quanonix.ticket.binding.MemberCardIntroTitleItemBinding) bindings[14]);
        this.titleItemThree = ((com.quanonix.ticket.binding.MemberCardIntroTitleItemBinding) bindings[16]);
        this.iconText = ((com.quanonix.ticket.common.widget.IconfontTextView) bindings[10]);
        this.iconText.setTag(null);
        this.cardLayout = ((android.widget.LinearLayout) bindings[2]);
        this.cardLayout.setTag(null);
        // rightsLayout came from the id table rather than a layout tag, so there is no marker to
        // clear.
        this.rightsLayout = ((android.widget.LinearLayout) bindings[17]);
        this.cardContainer = ((android.widget.LinearLayout) bindings[8]);
        this.cardContainer.setTag(null);
        // Included bindings are objects, not views, and need no tag clearing.
        this.header = ((com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding) bindings[13]);
        this.topLayout = ((android.widget.LinearLayout) bindings[0]);
        this.topLayout.setTag(null);
        this.bottomLayout = ((android.widget.LinearLayout) bindings[1]);
        this.bottomLayout.setTag(null);
        this.cardInfoText = ((android.widget.TextView) bindings[5]);
        this.cardInfoText.setTag(null);
        this.rightsList = ((android.widget.ListView) bindings[6]);
        this.rightsList.setTag(null);
        this.titleText = ((android.widget.TextView) bindings[3]);
        this.titleText.setTag(null);
        this.hintText = ((android.widget.TextView) bindings[11]);
        this.hintText.setTag(null);
        this.emptyText = ((android.widget.TextView) bindings[9]);
        this.emptyText.setTag(null);
        this.subtitleText = ((android.widget.TextView) bindings[4]);
        this.subtitleText.setTag(null);
        this.instructionText = ((android.widget.TextView) bindings[7]);
        this.instructionText.setTag(null);
        // Links the root view to this binding so that later lookups on the root find this
        // instance.
        setRootTag(root);
        // listeners
        rightsItemClick = new android.databinding.generated.callback.OnClickListener(this, 2);
        cardItemClick = new android.databinding.generated.callback.OnClickListener(this, 1);
        buttonClick = new android.databinding.generated.callback.OnClickListener(this, 4);
        cardClick = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Starts from a full invalidation so the first executeBindings reads every value and
        // attaches every listener. The field's initial -1L is overwritten by this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x800000L;
        }
        header.invalidateAll();
        titleItemTwo.invalidateAll();
        titleItemOne.invalidateAll();
        titleItemThree.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (titleItemTwo.hasPendingBindings()) {
            return true;
        }
        if (titleItemOne.hasPendingBindings()) {
            return true;
        }
        if (titleItemThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 208 :
                setSkin((Skin) variable);
                break;
            case 98 :
                setIndex((Integer) variable);
                break;
            case 218 :
                setViewModel((MemberCardDetailPresenter2) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the skin and sets bit 21 (0x200000). Only branches masked with 0xa00000 see it, so
     * the next pass re-reads the button selector from the skin and updates primaryButton and the
     * header, without touching any view model field.
     */
    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized(this) {
            dirtyFlags |= 0x200000L;
        }
        // The first call informs anyone observing this binding's own properties. requestRebind
        // then schedules executeBindings instead of running it inside the setter.
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public Skin getSkin() {
        return skin;
    }

    /**
     * Sets bit 22 (0x400000). Only the 0xc00000 branch contains it, so the only effect is a new
     * item height on rightsList. Example: setIndex(3) gives 0x400000 & 0xc00000 != 0, which calls
     * setItemHeight(rightsList, 3).
     */
    public void setIndex(Integer index) {
        this.index = index;
        synchronized(this) {
            dirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    public Integer getIndex() {
        return index;
    }

    /**
     * updateRegistration moves observer slot 14 from the previous view model to this one, or drops
     * it for null, before the field is replaced. Bit 14 (0x4000) is part of every view model
     * branch mask, so a new view model forces all of its fields to be re-read and re-observed on
     * the next pass.
     */
    public void setViewModel(MemberCardDetailPresenter2 viewModel) {
        updateRegistration(14, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    public MemberCardDetailPresenter2 getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMemberCard((android.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.MemberCardVo>) object, fieldId);
            case 1 :
                return onChangeRights((android.databinding.ObservableField<com.quanonix.mvvm.adapter.items.AdapterItems<com.quanonix.ticket.app.presenter.vModel.ParamInfoVo>>) object, fieldId);
            case 2 :
                return onChangeCardVo((com.quanonix.ticket.app.presenter.vModel.MemberCardVo) object, fieldId);
            case 3 :
                return onChangeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeIndex((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeCardInfo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeTitleItemOne((com.quanonix.ticket.binding.MemberCardIntroTitleItemBinding) object, fieldId);
            case 7 :
                return onChangeCardInfoVo((com.quanonix.ticket.app.presenter.vModel.MemberCardInfoVo) object, fieldId);
            case 8 :
                return onChangeTitleItemTwo((com.quanonix.ticket.binding.MemberCardIntroTitleItemBinding) object, fieldId);
            case 9 :
                return onChangeTitleItemThree((com.quanonix.ticket.binding.MemberCardIntroTitleItemBinding) object, fieldId);
            case 10 :
                return onChangeInstructionVo((android.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.MemberCardInfoVo>) object, fieldId);
            case 11 :
                return onChangeSubtitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeEnabled((android.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeIcon((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModel((com.quanonix.ticket.app.presenter.membercard.MemberCardDetailPresenter2) object, fieldId);
            case 15 :
                return onChangeRightsPresenter((com.quanonix.ticket.app.presenter.membercard.IconTextViewModel) object, fieldId);
            case 16 :
                return onChangeCardText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeEmpty((android.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeRightsText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeHeader((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below has the same shape: only fieldId 0 sets the slot's bit and returns true,
     * and any other fieldId is ignored with false. Here bit 0 (0x1) falls inside mask 0x804005, so
     * swapping the card held by memberCard refreshes the card colour, create amount and subtitle
     * colour.
     */
    private boolean onChangeMemberCard(android.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.MemberCardVo> memberCard, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) belongs only to mask 0x804002, so a new cinema adapter value only re-runs
     * setItems on rightsList.
     */
    private boolean onChangeRights(android.databinding.ObservableField<com.quanonix.mvvm.adapter.items.AdapterItems<com.quanonix.ticket.app.presenter.vModel.ParamInfoVo>> rights, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 2 watches the MemberCardVo object itself, not its holder. A change reported by the card
     * also reaches mask 0x804005 even when the holder still holds the same card.
     */
    private boolean onChangeCardVo(com.quanonix.ticket.app.presenter.vModel.MemberCardVo cardVo, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Example: a new cinemaCountText value sets 0x8. That passes 0x9ffcbf and 0x804008, so only
     * that field is re-read and only titleItemOne's button text is rewritten.
     */
    private boolean onChangeTitle(android.databinding.ObservableField<java.lang.String> title, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeIndex(android.databinding.ObservableField<java.lang.Integer> index, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeCardInfo(android.databinding.ObservableField<java.lang.String> cardInfo, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeTitleItemOne(com.quanonix.ticket.binding.MemberCardIntroTitleItemBinding titleItemOne, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 7 watches the MemberCardInfoVo currently held by memberCardInfo, so a change on that
     * object re-runs the 0x804480 branch for cardInfoText and instructionText.
     */
    private boolean onChangeCardInfoVo(com.quanonix.ticket.app.presenter.vModel.MemberCardInfoVo cardInfoVo, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeTitleItemTwo(com.quanonix.ticket.binding.MemberCardIntroTitleItemBinding titleItemTwo, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeTitleItemThree(com.quanonix.ticket.binding.MemberCardIntroTitleItemBinding titleItemThree, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 10 is the memberCardInfo holder. Its bit 0x400 shares mask 0x804480 with slot 7, so
     * replacing the info object and mutating it give the same refresh.
     */
    private boolean onChangeInstructionVo(android.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.MemberCardInfoVo> instructionVo, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(android.databinding.ObservableField<java.lang.String> subtitle, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x800L;
                }
                return true;
        }
        return false;
    }
    /**
     * hasCinemas is an ObservableBoolean in slot 12. Its bit 0x1000 selects mask 0x805000, which
     * updates titleItemThree's selected state.
     */
    private boolean onChangeEnabled(android.databinding.ObservableBoolean enabled, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeIcon(android.databinding.ObservableField<java.lang.String> icon, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x2000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 14 watches the view model object as a whole and sets the same bit as setViewModel, so a
     * notification from it re-reads every view model field.
     */
    private boolean onChangeViewModel(com.quanonix.ticket.app.presenter.membercard.MemberCardDetailPresenter2 viewModel, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x4000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 15 watches the object passed to header.setPresenter. Its bit 0x8000 selects mask
     * 0x80c000, which only hands that object to the header again.
     */
    private boolean onChangeRightsPresenter(com.quanonix.ticket.app.presenter.membercard.IconTextViewModel rightsPresenter, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x8000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeCardText(android.databinding.ObservableField<java.lang.String> cardText, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x10000L;
                }
                return true;
        }
        return false;
    }
    /**
     * The loading flag in slot 17 drives titleItemTwo's selected state through mask 0x824000.
     */
    private boolean onChangeEmpty(android.databinding.ObservableBoolean empty, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x20000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVisible(android.databinding.ObservableBoolean visible, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x40000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeRightsText(android.databinding.ObservableField<java.lang.String> rightsText, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x80000L;
                }
                return true;
        }
        return false;
    }
    /**
     * The last slot, 20, holds usageTitle. Its bit 0x100000 selects mask 0x904000, which sets
     * titleItemThree's title.
     */
    private boolean onChangeHeader(android.databinding.ObservableField<java.lang.String> header, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x100000L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each value starts as null or false. With a null view model or an empty holder, the write
        // phase still runs and clears the affected views instead of leaving old values.
        java.lang.String memberCardCardColor = null;
        com.quanonix.mvvm.adapter.items.AdapterItems<com.quanonix.ticket.app.presenter.vModel.ParamInfoVo> rightsRights = null;
        java.lang.String memberCardCreateAmt = null;
        java.lang.String instructionVoInstruction = null;
        java.lang.String cardCardColor = null;
        com.quanonix.ticket.common.skin.SkinButtonSelector skinSkinBtNextSelectorModule = null;
        com.quanonix.ticket.app.presenter.membercard.MemberCardDetailPresenter2 viewModel = this.viewModel;
        java.lang.String viewModelCinemaCountText = null;
        java.lang.Integer viewModelCheckIcon = null;
        java.lang.String viewModelGradeTypeText = null;
        boolean viewModelHasCinemas = false;
        java.lang.String viewModelProtocolText = null;
        com.quanonix.ticket.app.presenter.vModel.MemberCardVo memberCard = null;
        java.lang.String viewModelGradeTitle = null;
        boolean viewModelLoading = false;
        boolean viewModelEmptyVisible = false;
        com.quanonix.ticket.app.presenter.membercard.IconTextViewModel viewModelRightsPresenter = null;
        java.lang.String viewModelCinemaTitle = null;
        java.lang.String viewModelUsageTitle = null;
        java.lang.String viewModelRightsName = null;
        com.quanonix.ticket.app.presenter.vModel.MemberCardInfoVo instructionVo = null;

        // skin and index are copied into locals so that the values read here and the values
        // applied below come from the same moment.
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        java.lang.Integer index1 = this.index;
        // 0xa00000 is bit 23 plus bit 21 (skin). A null skin leaves the selector null, and that
        // null is then passed to bindSkinBg.
        if ((dirtyFlags & 0xa00000L) != 0) {



                if (skin != null) {
                    // read skin.skinBtNextSelectorModule
                    skinSkinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
                }
        }
        // 0x9ffcbf is the union of all view model branch masks below (bits 0 to 5, 7, 10 to 20 and
        // 23). A pass caused only by skin or index skips this whole read block.
        if ((dirtyFlags & 0x9ffcbfL) != 0) {


            // Two-level observation: slot 0 watches the memberCard holder and slot 2 watches the
            // card it currently holds. Registering again each pass moves the slot-2 observer to
            // whatever card is current, or to nothing when the card is null.
            if ((dirtyFlags & 0x804005L) != 0) {
                // read viewModel.memberCard
                android.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.MemberCardVo> viewModelMemberCard = null;
                if (viewModel != null) {
                    viewModelMemberCard = viewModel.memberCard;
                }
                updateRegistration(0, viewModelMemberCard);


                // read memberCard.get()
                if (viewModelMemberCard != null) {
                    memberCard = viewModelMemberCard.get();
                }
                updateRegistration(2, memberCard);


                if (memberCard != null) {
                    // read memberCard.cardColor
                    memberCardCardColor = memberCard.getCardColor();
                    // read memberCard.cardColor
                    cardCardColor = memberCard.getCardColor();
                    // read memberCard.createAmt
                    memberCardCreateAmt = memberCard.getCreateAmt();
                }
            }
            // The adapter items read here feed rightsList. An absent view model or holder results
            // in setItems being called with null.
            if ((dirtyFlags & 0x804002L) != 0) {
                    android.databinding.ObservableField<com.quanonix.mvvm.adapter.items.AdapterItems<com.quanonix.ticket.app.presenter.vModel.ParamInfoVo>> viewModelCinemaAdapter = null;
                    if (viewModel != null) {
                        // read viewModel.cinemaAdapter
                        viewModelCinemaAdapter = viewModel.cinemaAdapter;
                    }
                    updateRegistration(1, viewModelCinemaAdapter);


                    if (viewModelCinemaAdapter != null) {
                        // read viewModel.cinemaAdapter.get()
                        rightsRights = viewModelCinemaAdapter.get();
                    }
            }
            if ((dirtyFlags & 0x804008L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelCinemaCountTextField = null;
                    if (viewModel != null) {
                        // read viewModel.cinemaCountText
                        viewModelCinemaCountTextField = viewModel.cinemaCountText;
                    }
                    updateRegistration(3, viewModelCinemaCountTextField);


                    if (viewModelCinemaCountTextField != null) {
                        // read viewModel.cinemaCountText.get()
                        viewModelCinemaCountText = viewModelCinemaCountTextField.get();
                    }
            }
            // checkIcon holds an Integer that is applied to iconText through bindTextResource. It
            // stays null when the holder or the view model is missing, and the write phase checks
            // for that.
            if ((dirtyFlags & 0x804010L) != 0) {
                    android.databinding.ObservableField<java.lang.Integer> viewModelCheckIconField = null;
                    if (viewModel != null) {
                        // read viewModel.checkIcon
                        viewModelCheckIconField = viewModel.checkIcon;
                    }
                    updateRegistration(4, viewModelCheckIconField);


                    if (viewModelCheckIconField != null) {
                        // read viewModel.checkIcon.get()
                        viewModelCheckIcon = viewModelCheckIconField.get();
                    }
            }
            if ((dirtyFlags & 0x804020L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelCinemaTitleField = null;
                    if (viewModel != null) {
                        // read viewModel.cinemaTitle
                        viewModelCinemaTitleField = viewModel.cinemaTitle;
                    }
                    updateRegistration(5, viewModelCinemaTitleField);


                    if (viewModelCinemaTitleField != null) {
                        // read viewModel.cinemaTitle.get()
                        viewModelCinemaTitle = viewModelCinemaTitleField.get();
                    }
            }
            // The same two-level pattern as memberCard: slot 10 is the holder and slot 7 is the
            // held MemberCardInfoVo. The whole info object also goes to bindMemberRights.
            if ((dirtyFlags & 0x804480L) != 0) {
                    android.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.MemberCardInfoVo> viewModelMemberCardInfo = null;
                    if (viewModel != null) {
                        // read viewModel.memberCardInfo
                        viewModelMemberCardInfo = viewModel.memberCardInfo;
                    }
                    updateRegistration(10, viewModelMemberCardInfo);


                    if (viewModelMemberCardInfo != null) {
                        // read viewModel.memberCardInfo.get()
                        instructionVo = viewModelMemberCardInfo.get();
                    }


                    updateRegistration(7, instructionVo);


                // The instruction string is read only when an info object exists. Otherwise
                // instructionText receives null.
                if (instructionVo != null) {
                    // read viewModel.memberCardInfo.instruction
                    instructionVoInstruction = instructionVo.getInstruction();
                }
            }
            if ((dirtyFlags & 0x804800L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelGradeTypeTextField = null;
                    if (viewModel != null) {
                        // read viewModel.gradeTypeText
                        viewModelGradeTypeTextField = viewModel.gradeTypeText;
                    }
                    updateRegistration(11, viewModelGradeTypeTextField);


                    if (viewModelGradeTypeTextField != null) {
                        // read viewModel.gradeTypeText.get()
                        viewModelGradeTypeText = viewModelGradeTypeTextField.get();
                    }
            }
            if ((dirtyFlags & 0x805000L) != 0) {
                    android.databinding.ObservableBoolean viewModelHasCinemasField = null;
                    if (viewModel != null) {
                        // read viewModel.hasCinemas
                        viewModelHasCinemasField = viewModel.hasCinemas;
                    }
                    updateRegistration(12, viewModelHasCinemasField);


                    if (viewModelHasCinemasField != null) {
                        // read viewModel.hasCinemas.get()
                        viewModelHasCinemas = viewModelHasCinemasField.get();
                    }
            }
            if ((dirtyFlags & 0x806000L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelProtocolTextField = null;
                    if (viewModel != null) {
                        // read viewModel.protocolText
                        viewModelProtocolTextField = viewModel.protocolText;
                    }
                    updateRegistration(13, viewModelProtocolTextField);


                    if (viewModelProtocolTextField != null) {
                        // read viewModel.protocolText.get()
                        viewModelProtocolText = viewModelProtocolTextField.get();
                    }
            }
            // The value read here is the view model's titleBar. It is registered in slot 15 and
            // handed to header.setPresenter, and it is not unwrapped because it is not a holder.
            if ((dirtyFlags & 0x80c000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightsPresenter
                        viewModelRightsPresenter = viewModel.titleBar;
                    }
                    updateRegistration(15, viewModelRightsPresenter);
            }
            if ((dirtyFlags & 0x814000L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelGradeTitleField = null;
                    if (viewModel != null) {
                        // read viewModel.gradeTitle
                        viewModelGradeTitleField = viewModel.gradeTitle;
                    }
                    updateRegistration(16, viewModelGradeTitleField);


                    if (viewModelGradeTitleField != null) {
                        // read viewModel.gradeTitle.get()
                        viewModelGradeTitle = viewModelGradeTitleField.get();
                    }
            }
            // loading is an ObservableBoolean; without a holder it counts as false and
            // titleItemTwo shows as not selected.
            if ((dirtyFlags & 0x824000L) != 0) {
                    android.databinding.ObservableBoolean viewModelLoadingField = null;
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoadingField = viewModel.loading;
                    }
                    updateRegistration(17, viewModelLoadingField);


                    if (viewModelLoadingField != null) {
                        // read viewModel.loading.get()
                        viewModelLoading = viewModelLoadingField.get();
                    }
            }
            // emptyVisible goes to titleItemOne's selected state, with false as the default when
            // it cannot be read.
            if ((dirtyFlags & 0x844000L) != 0) {
                    android.databinding.ObservableBoolean viewModelEmptyVisibleField = null;
                    if (viewModel != null) {
                        // read viewModel.emptyVisible
                        viewModelEmptyVisibleField = viewModel.emptyVisible;
                    }
                    updateRegistration(18, viewModelEmptyVisibleField);


                    if (viewModelEmptyVisibleField != null) {
                        // read viewModel.emptyVisible.get()
                        viewModelEmptyVisible = viewModelEmptyVisibleField.get();
                    }
            }
            if ((dirtyFlags & 0x884000L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelRightsNameField = null;
                    if (viewModel != null) {
                        // read viewModel.rightsName
                        viewModelRightsNameField = viewModel.rightsName;
                    }
                    updateRegistration(19, viewModelRightsNameField);


                    if (viewModelRightsNameField != null) {
                        // read viewModel.rightsName.get()
                        viewModelRightsName = viewModelRightsNameField.get();
                    }
            }
            if ((dirtyFlags & 0x904000L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelUsageTitleField = null;
                    if (viewModel != null) {
                        // read viewModel.usageTitle
                        viewModelUsageTitleField = viewModel.usageTitle;
                    }
                    updateRegistration(20, viewModelUsageTitleField);


                    if (viewModelUsageTitleField != null) {
                        // read viewModel.usageTitle.get()
                        viewModelUsageTitle = viewModelUsageTitleField.get();
                    }
            }
        }
        // Write phase. Only invalidateAll sets bit 23, so the four click listeners are attached on
        // a full rebind and not on every field change.
        if ((dirtyFlags & 0x800000L) != 0) {

            // Listener targets: primaryButton uses id 4 (submitGrade), titleItemOne uses id 2
            // (queryCinemaSupport), cardContainer uses id 3 (showProtocolDialog) and the header's
            // right click uses id 1 (back press).
            this.primaryButton.setOnClickListener(buttonClick);
            this.titleItemOne.setClickListener(rightsItemClick);
            this.cardContainer.setOnClickListener(cardClick);
            this.header.setRightClick(cardItemClick);
        }
        // The skin's button selector styles primaryButton, and the skin itself is forwarded to the
        // header, which applies it on its own pending pass.
        if ((dirtyFlags & 0xa00000L) != 0) {

            BindingAdapters.bindSkinBg((android.view.View) this.primaryButton, skinSkinBtNextSelectorModule);
            this.header.setSkin(skin);
        }
        // The three title items split the view model's values: titleItemOne takes cinema count,
        // emptyVisible and cinema title; titleItemTwo takes loading and rightsName; titleItemThree
        // takes hasCinemas and usageTitle. Each setter only marks the include dirty, and the
        // include applies the value when executePendingBindings runs at the end.
        if ((dirtyFlags & 0x804008L) != 0) {

            this.titleItemOne.setButtonText(viewModelCinemaCountText);
        }
        if ((dirtyFlags & 0x844000L) != 0) {

            this.titleItemOne.setSelected(viewModelEmptyVisible);
        }
        if ((dirtyFlags & 0x804020L) != 0) {

            this.titleItemOne.setTitle(viewModelCinemaTitle);
        }
        if ((dirtyFlags & 0x824000L) != 0) {

            this.titleItemTwo.setSelected(viewModelLoading);
        }
        if ((dirtyFlags & 0x884000L) != 0) {

            this.titleItemTwo.setTitle(viewModelRightsName);
        }
        if ((dirtyFlags & 0x805000L) != 0) {

            this.titleItemThree.setSelected(viewModelHasCinemas);
        }
        if ((dirtyFlags & 0x904000L) != 0) {

            this.titleItemThree.setTitle(viewModelUsageTitle);
        }
        // A null checkIcon skips the call, because intValue() would throw. iconText then keeps its
        // previous text.
        if ((dirtyFlags & 0x804010L) != 0 && viewModelCheckIcon != null) {

            BindingAdapters.bindTextResource(this.iconText, viewModelCheckIcon.intValue());
        }
        // The card colour and create amount come from the same read branch, so they are always
        // written together. The colour goes to the card background and to the subtitle text
        // colour.
        if ((dirtyFlags & 0x804005L) != 0) {

            BindingAdapters.bindCardBackground(this.cardLayout, memberCardCardColor, "_2");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, memberCardCreateAmt);
            BindingAdapters.bindCardTextColor(this.subtitleText, cardCardColor);
        }
        // The header gets the view model's titleBar object whenever the view model is replaced or
        // that object reports a change.
        if ((dirtyFlags & 0x80c000L) != 0) {

            this.header.setPresenter(viewModelRightsPresenter);
        }
        // bindMemberRights receives the whole info object, while instructionText receives only its
        // instruction string. Both are null when no info object is held.
        if ((dirtyFlags & 0x804480L) != 0) {

            BindingAdapters.bindMemberRights(this.cardInfoText, instructionVo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.instructionText, instructionVoInstruction);
        }
        // 0xc00000 is bit 23 plus bit 22 (index). A null index skips setItemHeight and leaves the
        // previous row height in place.
        if ((dirtyFlags & 0xc00000L) != 0 && index1 != null) {

            com.quanonix.mvvm.adapter.AdapterBindingAdapter.setItemHeight(this.rightsList, index1.intValue());
        }
        // setItems runs whenever the adapter holder or the view model changes, including with null
        // items.
        if ((dirtyFlags & 0x804002L) != 0) {

            com.quanonix.mvvm.adapter.AdapterBindingAdapter.setItems(this.rightsList, rightsRights);
        }
        if ((dirtyFlags & 0x814000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelGradeTitle);
        }
        if ((dirtyFlags & 0x806000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, viewModelProtocolText);
        }
        // subtitleText receives text here and its colour in the card branch above. The two writes
        // set different properties, so neither overwrites the other.
        if ((dirtyFlags & 0x804800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelGradeTypeText);
        }
        // The includes run their own pending bindings last, so the values just pushed into them
        // show in this same pass rather than waiting for their own schedule.
        this.header.executePendingBindings();
        this.titleItemTwo.executePendingBindings();
        this.titleItemOne.executePendingBindings();
        this.titleItemThree.executePendingBindings();
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int viewId, android.view.View owner) {
        switch(viewId) {
        case 1: {
            // presenter
            com.quanonix.ticket.app.presenter.membercard.MemberCardDetailPresenter2 viewModel = this.viewModel;
            // presenter viewModel != null
            boolean viewModel1 = false;

            viewModel1 = (viewModel != null);
            if (viewModel1) {
                // presenter
                viewModel.activity.onBackPressed();
            }
            break;
        }
        case 2: {
            // presenter
            com.quanonix.ticket.app.presenter.membercard.MemberCardDetailPresenter2 viewModel = this.viewModel;
            // presenter viewModel != null
            boolean viewModel1 = false;

            viewModel1 = (viewModel != null);
            if (viewModel1) {
                // presenter
                viewModel.queryCinemaSupport();
            }
            break;
        }
        case 3: {
            // presenter
            com.quanonix.ticket.app.presenter.membercard.MemberCardDetailPresenter2 viewModel = this.viewModel;
            // presenter viewModel != null
            boolean viewModel1 = false;

            viewModel1 = (viewModel != null);
            if (viewModel1) {
                // presenter
                viewModel.showProtocolDialog();
            }
            break;
        }
        case 4: {
            // presenter
            com.quanonix.ticket.app.presenter.membercard.MemberCardDetailPresenter2 viewModel = this.viewModel;
            // presenter viewModel != null
            boolean viewModel1 = false;

            viewModel1 = (viewModel != null);
            if (viewModel1) {
                // presenter
                viewModel.submitGrade();
            }
            break;
        }
        }
    }
    /**
     * Uses the default binding component. The view is attached to root only when attachToRoot is
     * true.
     */
    public static DiscoveryCardIntroBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Goes through DataBindingUtil so the root is inflated from this layout and bound in one step.
     */
    public static DiscoveryCardIntroBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (DiscoveryCardIntroBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.discovery_card_introduction, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the result is not attached anywhere, and uses the default
     * component.
     */
    public static DiscoveryCardIntroBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DiscoveryCardIntroBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then binds. The root's layout parameters
        // are not resolved against any parent here.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.discovery_card_introduction, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view using the default component.
     */
    public static DiscoveryCardIntroBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DiscoveryCardIntroBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag can be bound. Any other view, or one with no
        // tag, throws a RuntimeException that names the tag found.
        if (!"layout/discovery_card_introduction_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DiscoveryCardIntroBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.memberCard
        flag 1 (0x2L): viewModel.cinemaAdapter
        flag 2 (0x4L): viewModel.memberCard.get()
        flag 3 (0x8L): viewModel.cinemaCountText
        flag 4 (0x10L): viewModel.checkIcon
        flag 5 (0x20L): viewModel.cinemaTitle
        flag 6 (0x40L): titleItemOne
        flag 7 (0x80L): viewModel.memberCardInfo.get()
        flag 8 (0x100L): titleItemTwo
        flag 9 (0x200L): titleItemThree
        flag 10 (0x400L): viewModel.memberCardInfo
        flag 11 (0x800L): viewModel.gradeTypeText
        flag 12 (0x1000L): viewModel.hasCinemas
        flag 13 (0x2000L): viewModel.protocolText
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): viewModel.rightsPresenter
        flag 16 (0x10000L): viewModel.gradeTitle
        flag 17 (0x20000L): viewModel.loading
        flag 18 (0x40000L): viewModel.emptyVisible
        flag 19 (0x80000L): viewModel.rightsName
        flag 20 (0x100000L): viewModel.usageTitle
        flag 21 (0x200000L): skin
        flag 22 (0x400000L): index
        flag 23 (0x800000L): invalidate all
    flag mapping end*/
}
