/*
 * Static data-binding adapters that the binding framework calls whenever a bound layout attribute
 * changes, mapping each attribute name to a widget call. Values go to custom widgets, to Picasso
 * or ImageLoader for images, to the CommonDialogs singleton for loading and popup dialogs, to
 * SkinManager and MemberCardHelper for styling, and to a WeexViewModel for rendering. The loading
 * adapters and the dialog dispatcher share the one CommonDialogs instance, so a dismiss or cancel
 * from one binding closes a loading dialog shown by another. Several attribute names ("imgUrl",
 * "src") have overloads, and the framework picks one by the type of the bound expression. An
 * adapter that lists several attributes is only chosen when the layout sets all of them.
 */
package com.quanonix.ticket.app.ui.binding;

import android.app.Activity;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.membercard.WeexViewModel;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaSpecialOfferListVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.CodesPageHolder;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.DialogHolderVo;
import com.quanonix.ticket.app.presenter.vModel.DialogMessageVo;
import com.quanonix.ticket.app.presenter.vModel.EmptyVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardInfoVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;
import com.quanonix.ticket.app.presenter.vModel.PayRequestVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeTagSimpleVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.app.ui.widget.HallTypeView;
import com.quanonix.ticket.app.ui.widget.MarkView;
import com.quanonix.ticket.app.ui.widget.PlusMinusView;
import com.quanonix.ticket.app.ui.widget.SpanBuilder;
import com.quanonix.ticket.app.ui.widget.StampImageView;
import com.quanonix.ticket.app.ui.widget.TagCloudView;
import com.quanonix.ticket.app.ui.widget.TitleMarkView;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.binding.GeneralSimple2lineItemBinding;
import com.quanonix.ticket.binding.ListItemSubGoodBinding;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.ImageLoader;
import com.quanonix.ticket.common.util.PicassoHolder;
import com.quanonix.ticket.common.skin.SkinButtonSelector;
import com.quanonix.ticket.common.skin.SkinManager;
import com.quanonix.ticket.common.widget.banner.BannerView;

import java.util.ArrayList;
import java.util.List;

public class BindingAdapters {

    /**
     * A null view returns at once. A null or empty url shows the default head resource directly
     * without calling Picasso. Otherwise Picasso loads the url, resizes it to the head-icon
     * dimension on both sides, and shows the default head both while loading and when the load
     * fails.
     */
    @BindingAdapter("userHeadImage")
    public static void loadUserHeadImage(ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.mipmap.default_user_head_hd);
        } else {
            PicassoHolder.getInstance().getPicasso()
                    .load(url)
                    .placeholder(R.mipmap.default_user_head_hd)
                    .resizeDimen(R.dimen.user_head_icon_width_heigh, R.dimen.user_head_icon_width_heigh)
                    .error(R.mipmap.default_user_head_hd)
                    .into(imageView);
        }
    }

    /**
     * This String overload handles imgUrl expressions of type String. Drawable and int resource
     * expressions bind to the two overloads that follow.
     */
    @BindingAdapter("imgUrl")
    public static void loadImage(ImageView imageView, String url) {
        // The loader's empty-path branch shows the app's default image instead of handing "" to Picasso.
        Drawable placeholder = imageView.getResources().getDrawable(R.drawable.image_default2);
        // One drawable fills both the loading slot and the error slot, so a failed load looks the
        // same as one still in progress.
        ImageLoader.loadImage(imageView, url, placeholder, placeholder);
    }

    @BindingAdapter("imgUrl")
    public static void bindImageDrawable(ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    @BindingAdapter("imgUrl")
    public static void bindImageResource(ImageView imageView, @DrawableRes int resId) {
        imageView.setImageResource(resId);
    }

    /**
     * ImageLoader takes the loading drawable before the error drawable, which is the reverse of
     * this adapter's parameter order. Keep the two swapped when editing the call.
     */
    @BindingAdapter({"imgUrl", "err", "loading"})
    public static void loadImageWithPlaceholders(ImageView imageView, String url, Drawable error, Drawable loading) {
        ImageLoader.loadImage(imageView, url, loading, error);
    }

    /**
     * Same as the err/loading imgUrl adapter, including the swapped argument order, but it goes
     * through the loader's no-cache path.
     */
    @BindingAdapter({"noCacheImgUrl", "err", "loading"})
    public static void loadImageNoCache(ImageView imageView, String url, Drawable error, Drawable loading) {
        ImageLoader.loadImageNoCache(imageView, url, loading, error);
    }

    @BindingAdapter("selected")
    public static void bindSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    @BindingAdapter("minusClick")
    public static void bindMinusClick(PlusMinusView view, View.OnClickListener onMinusClickListener) {
        view.setOnMinusBtClick(onMinusClickListener);
    }

    @BindingAdapter("plusClick")
    public static void bindPlusClick(PlusMinusView view, View.OnClickListener onPlusClickListener) {
        view.setOnPlusBtClick(onPlusClickListener);
    }

    @BindingAdapter("number")
    public static void bindNumber(PlusMinusView view, int number) {
        view.setNumber(number);
    }

    @BindingAdapter("text1")
    public static void bindMarkText1(MarkView view, String text1) {
        view.setMarkText1(text1);
    }

    @BindingAdapter("text2")
    public static void bindMarkText2(MarkView view, String text2) {
        view.setMarkText2(text2);
    }

    /**
     * A message that AppUtils reports as empty shows nothing, so clearing the bound field after a
     * toast does not show another one.
     */
    @BindingAdapter("toastMessage")
    public static void showToast(View view, String toastMessage) {
        if (!AppUtils.getInstance().isEmpty3(toastMessage)) {
            AppUtils.getInstance().showToastMessage(view.getContext(), toastMessage);
        }
    }

    /**
     * When the context is not an Activity and showLoading is true, neither branch runs: nothing is
     * shown and an open loading dialog is left as it is. The third argument to showLoading is
     * always false here.
     */
    @BindingAdapter({"showLoading", "message"})
    public static void showLoadingDialog(View root, boolean showLoading, String message) {
        if (showLoading && Activity.class.isInstance(root.getContext())) {
            CommonDialogs.getInstance().showLoading((Activity) root.getContext(), message, false);
        } else if (!showLoading) {
            CommonDialogs.getInstance().dismissLoading();
        }
    }

    /**
     * Showing also needs a non-empty message. When showLoading is true but the message is empty,
     * the dialog is neither shown nor dismissed, so any loading dialog already open stays open.
     */
    @BindingAdapter({"showLoading", "message", "canCancelAble"})
    public static void showCancelableLoadingDialog(View root, boolean showLoading, String message, boolean cancelAble) {
        if (showLoading && Activity.class.isInstance(root.getContext()) && !AppUtils.getInstance().isEmpty3(message)) {
            CommonDialogs.getInstance().showLoadingDialog((Activity) root.getContext(), message, false, cancelAble);
        } else if (!showLoading) {
            CommonDialogs.getInstance().dismissLoading();
        }
    }

    /**
     * Dispatches on the runtime class of the bound object. Types that match no branch are ignored,
     * and a null object or a non-Activity context does nothing.
     */
    @BindingAdapter("dialogBindingObject")
    public static void showDialogForObject(View root, Object dialogBindingObject){
        if (dialogBindingObject == null || !Activity.class.isInstance(root.getContext())) {
            return;
        }

        // This test runs before any type check. An EmptyVo, or any object bound while the activity
        // is finishing, only cancels the loading dialog, so a finishing activity never opens a new
        // dialog.
        if(EmptyVo.class.isInstance(dialogBindingObject)
                || ((Activity) root.getContext()).isFinishing()){
            CommonDialogs.getInstance().cancelLoading();
        }else if (PrivilegeVo.class.isInstance(dialogBindingObject)) {
            CommonDialogs.getInstance().showPrivilegeInfo((Activity) root.getContext(), (PrivilegeVo) dialogBindingObject);
        } else if (CouponVo.class.isInstance(dialogBindingObject) || OnlineCouponVo.class.isInstance(dialogBindingObject)) {
            // Both coupon classes go to the same method, which receives the object uncast.
            CommonDialogs.getInstance().showCouponInfo((Activity) root.getContext(), dialogBindingObject);
        } else if (DialogMessageVo.class.isInstance(dialogBindingObject)) {
            final DialogMessageVo dialogMessageVo = (DialogMessageVo) dialogBindingObject;
            CommonDialogs.getInstance().showPromptFromVo((Activity) root.getContext(), dialogMessageVo).show();
        } else if (CodesPageHolder.class.isInstance(dialogBindingObject)) {
            final CodesPageHolder codesPageHolder = (CodesPageHolder) dialogBindingObject;
            CommonDialogs.getInstance().showCodesPage((Activity) root.getContext(), false, codesPageHolder.getAdapter());
        } else if (PayRequestVo.class.isInstance(dialogBindingObject)) {
            final PayRequestVo payRequestVo = (PayRequestVo) dialogBindingObject;
            CommonDialogs.getInstance().showPayDialog((Activity) root.getContext(), payRequestVo);
        } else if (DialogHolderVo.class.isInstance(dialogBindingObject)) {
            final DialogHolderVo dialogHolderVo = (DialogHolderVo) dialogBindingObject;
            CommonDialogs.getInstance().showPromptFromVo((Activity) root.getContext(), dialogHolderVo.getDialogInfo());
        }
    }

    @BindingAdapter("spanned")
    public static void bindSpanned(TextView view, Spanned spanned) {
        view.setText(spanned);
    }

    @BindingAdapter("minusEnabled")
    public static void bindMinusEnabled(PlusMinusView plusMinusView, boolean enabled) {
        plusMinusView.setMinusBtEnable(enabled);
    }

    @BindingAdapter("textViewSelected")
    public static void bindTextViewSelected(TextView textView, boolean selected) {
        textView.setSelected(selected);
    }

    @BindingAdapter({"type", "title", "mark"})
    public static void bindTitleMark(TitleMarkView view, int type, String title, String mark) {
        view.setType(type);
        view.setTitleMark(title, mark);
    }

    @BindingAdapter({"type", "title", "mark", "showMark"})
    public static void bindTitleMarkWithShowMark(TitleMarkView view, int type, String title, String mark, boolean showMark) {
        view.setType(type);
        view.setTitleMark(title, mark);
        view.setShowMark(showMark);
    }

    /**
     * A null or empty list returns without calling setData, so the banner keeps showing its
     * previous data. Otherwise only each AdVo's image string is passed on, in list order. For
     * example, two ads give a two-element URL list plus the listener.
     */
    @BindingAdapter({"banners", "listener"})
    public static void bindBanners(BannerView bannerView, final List<AdVo> list, BannerView.BannerListener listener) {
        if (list != null && list.size() > 0) {
            final ArrayList<String> strings = new ArrayList<>();
            for (final AdVo item : list) {
                strings.add(item.getImg());
            }
            bannerView.setData(strings, listener);
        }
    }

    @BindingAdapter("loadMore")
    public static void bindLoadMoreListener(CommentListView commentListView, CommentListView.CommentData listener) {
        commentListView.setCommentListViewListener(listener);
    }

    @BindingAdapter("pullEnabled")
    public static void bindPullEnabled(CommentListView commentListView, boolean pullEnabled) {
        commentListView.setPullLoadEnable(pullEnabled);
    }

    @BindingAdapter("textStyle")
    public static void bindTextStyle(TextView textView, final int styleId) {
        // Uses the two-argument setTextAppearance(Context, int) form, with the style resource id
        // taken from the binding.
        textView.setTextAppearance(textView.getContext(), styleId);
    }

    @BindingAdapter("strikeThruText")
    public static void bindStrikeThruText(TextView tv, String str) {
        tv.setText(str);
        tv.getPaint().setFlags( Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @BindingAdapter("privilegeTags")
    public static void bindPrivilegeTags(TagCloudView tagCloudView, final List<PrivilegeTagSimpleVo> tags) {
        // The tag list itself is passed on without a null check. Only the view is checked.
        if (tagCloudView != null) {
            tagCloudView.setPrivilegeTags(tags);
        }
    }

    @BindingAdapter("tags")
    public static void bindCinemaTags(TagCloudView tagCloudView, CinemaSpecialOfferListVo tags) {
        // A null holder, a null list or an empty list all return before setTags, so the view keeps
        // its earlier tags.
        if (tagCloudView != null && tags != null && tags.cinemaSpecialOfferList != null && tags.cinemaSpecialOfferList.size() > 0) {
            tagCloudView.setTags(tags.cinemaSpecialOfferList);
        }
    }

    @BindingAdapter("itemHeight")
    public static void bindItemHeight(ListView listView, int itemHeight) {
        // The height is only recomputed once an adapter with at least one item is attached. A
        // binding that runs before the adapter is set does nothing.
        if (listView != null && listView.getAdapter() != null && listView.getAdapter().getCount() > 0) {
            AppUtils.getInstance().setListViewHeight(listView, itemHeight);
        }
    }

    @BindingAdapter("skinBg")
    public static void bindSkinBg(View view, SkinButtonSelector skinButtonSelector) {
        SkinManager.getInstance().applySkin(view, skinButtonSelector);
    }

    @BindingAdapter("skinTextColor")
    public static void bindSkinTextColor(TextView textView, SkinButtonSelector skinButtonSelector) {
        SkinManager.getInstance().applySkin(textView, skinButtonSelector);
    }

    @BindingAdapter("skinImage")
    public static void bindSkinImage(View view, String imagePath) {
        SkinManager.getInstance().loadBackground(view, imagePath);
    }

    @BindingAdapter({"tagSkinPathNormal", "tagSkinPathSelected"})
    public static void bindTagSkinPaths(TextView textView, final String normal, final String selected) {
        // Both skin paths must be non-empty, otherwise no toggle background is loaded. The height
        // argument is the height_24 dimension converted to pixels.
        if (!AppUtils.getInstance().isEmpty3(normal) && !AppUtils.getInstance().isEmpty3(selected)) {
            SkinManager.getInstance().loadToggleBackground(textView, normal, selected,
                    TicketApplication.getAppResources().getDimensionPixelSize(R.dimen.height_24));
        }
    }

    @BindingAdapter("specialHallTags")
    public static void bindSpecialHallTags(HallTypeView hallTypeView, List<String> tags) {
        // A null or empty list uses GONE, so the view takes no space. Any non-empty list makes it
        // visible again before the tags are set.
        if (tags == null || tags.isEmpty()) {
            hallTypeView.setVisibility(View.GONE);
        } else {
            hallTypeView.setVisibility(View.VISIBLE);
            hallTypeView.setTags(tags);
        }
    }

    /**
     * Layouts must use the attribute name exactly as it is spelled here. The int is passed
     * straight to setVisibility, so it should be one of the View visibility constants.
     */
    @BindingAdapter("superVisibile")
    public static void bindVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    @BindingAdapter({"cardBgColor", "roundPadding", "suffix"})
    public static void bindCardBackgroundWithPadding(View view, String colorString, int roundPaddingDimen, String radiusSuffix) {
        // roundPadding is a dimension resource id, resolved to pixels here. The two-attribute
        // overload below passes 0 padding.
        MemberCardHelper.getInstance().applyCardBackground(colorString, TicketApplication.getAppResources()
                .getDimensionPixelSize(roundPaddingDimen), view, radiusSuffix);
    }

    @BindingAdapter({"cardBgColor", "suffix"})
    public static void bindCardBackground(View view, String colorString, String radiusSuffix) {
        MemberCardHelper.getInstance().applyCardBackground(colorString, 0, view, radiusSuffix);
    }

    @BindingAdapter("cardTextColor")
    public static void bindCardTextColor(TextView textView, String color) {
        MemberCardHelper.getInstance().applyCenterTextColor(color, textView);
    }

    @BindingAdapter("cardTextColorSelector")
    public static void bindCardTextColorSelector(TextView textView, String color) {
        MemberCardHelper.getInstance().applyBuyButtonColor(color, textView);
    }

    @BindingAdapter("refresh")
    public static void bindRefreshing(SwipeRefreshLayout refreshLayout, boolean refreshing) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(refreshing);
        }
    }

    @BindingAdapter("subCats")
    public static void bindSubCategories(LinearLayout linearLayout, OrderGoodVO goodVO) {
        // Removes every child after the first, working back from the end. With four children,
        // index 3 goes, then 2, then 1, and index 0 stays. Clearing first stops rows from piling
        // up each time the item is rebound.
        while (linearLayout.getChildCount() > 1) {
            linearLayout.removeViewAt(linearLayout.getChildCount() - 1);
        }

        // Only the first String[] in itemsNames is used. Each name becomes one row labeled "x"
        // plus the quantity. For example, names {"A","B"} with quantity 2 add two rows, each
        // reading "x2".
        if (goodVO != null && goodVO.itemsNames != null && goodVO.itemsNames.size() > 0) {
            LayoutInflater inflater = LayoutInflater.from(linearLayout.getContext());
            String[] array = goodVO.itemsNames.get(0);
            for (int i = 0; i < array.length; i++) {
                // Inflating with attachToRoot false and then calling addView makes sure each row
                // is added exactly once.
                ListItemSubGoodBinding binding = DataBindingUtil.inflate(inflater, R.layout.listitem_sub_good, linearLayout, false);
                binding.setSubText(array[i]);
                binding.setMainText("x" + goodVO.quantity);
                linearLayout.addView(binding.getRoot());
            }
        }
    }

    @BindingAdapter("addWatcher")
    public static void bindTextWatcher(EditText editText, TextWatcher textWatcher) {
        // addTextChangedListener keeps the watchers already registered, so each call adds one more
        // instead of replacing the old one.
        editText.addTextChangedListener(textWatcher);
    }

    /**
     * Builds up to three blocks, for purchase rights, goods rights and other rights, from rights
     * entries 0, 1 and 2. Each block has a heading in color t1 followed by its value in color t2,
     * all at size z6. Empty entries are skipped. For example, ["A","","C"] gives the purchase
     * heading, A, the other-rights heading, then C. A null card or an empty list leaves the text
     * unchanged.
     */
    @BindingAdapter("showRights")
    public static void bindMemberRights(TextView textView, MemberCardInfoVo memberCardInfoVo) {
        if (memberCardInfoVo == null) {
            return;
        }
        List<String> rights = memberCardInfoVo.getRights();
        if (rights == null || rights.size() == 0) {
            return;
        }

        SpanBuilder builder = new SpanBuilder();
        // Only this first block has no leading newline. When entry 0 is empty, the text starts
        // with the newline that belongs to the next block.
        if (!TextUtils.isEmpty(rights.get(0))) {
            builder.appendSpans(TicketApplication.getResString(R.string.card_buy_right),
                    SpanUtils.dimenSizeSpan(R.dimen.z6),
                    SpanUtils.colorSpan(R.color.t1));
            builder.appendSpans("\n" + rights.get(0),
                    SpanUtils.dimenSizeSpan(R.dimen.z6),
                    SpanUtils.colorSpan(R.color.t2));
        }

        // The size checks stop get(1) and get(2) from throwing on shorter lists.
        if (rights.size() > 1 && !TextUtils.isEmpty(rights.get(1))) {
            builder.appendSpans("\n" + TicketApplication.getResString(R.string.card_goods_right),
                    SpanUtils.dimenSizeSpan(R.dimen.z6),
                    SpanUtils.colorSpan(R.color.t1));
            builder.appendSpans("\n" + rights.get(1),
                    SpanUtils.dimenSizeSpan(R.dimen.z6),
                    SpanUtils.colorSpan(R.color.t2));
        }

        if (rights.size() > 2 && !TextUtils.isEmpty(rights.get(2))) {
            builder.appendSpans("\n" + TicketApplication.getResString(R.string.card_other_rights),
                    SpanUtils.dimenSizeSpan(R.dimen.z6),
                    SpanUtils.colorSpan(R.color.t1));
            builder.appendSpans("\n" + rights.get(2),
                    SpanUtils.dimenSizeSpan(R.dimen.z6),
                    SpanUtils.colorSpan(R.color.t2));
        }

        textView.setText(builder);
    }

    @BindingAdapter("showCinemas")
    public static void bindCinemas(LinearLayout linearLayout, List<CinemaVo> cinemaVos) {
        if (cinemaVos != null && cinemaVos.size() >= 0) {
            GeneralSimple2lineItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(linearLayout.getContext()), R.layout.general_simple_2line_item, linearLayout, false);
            if (cinemaVos.size() > 0) {
                binding.setName(cinemaVos.get(0).getName());
                binding.setAddress(cinemaVos.get(0).getAddress());
            }
            if (cinemaVos.size() > 1) {
                binding.setName(cinemaVos.get(1).getName());
                binding.setAddress(cinemaVos.get(1).getAddress());
            }
            linearLayout.addView(binding.getRoot());
            binding.rootLayout.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("src")
    public static void bindSrcResource(ImageView imageView, int res) {
        // A resource id of 0 or less is skipped, so a field bound to 0 leaves the current image in
        // place.
        if (imageView != null && res > 0) {
            imageView.setImageResource(res);
        }
    }

    @BindingAdapter("src")
    public static void bindSrcDrawable(ImageView imageView, Drawable drawable) {
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
        }
    }

    @BindingAdapter("setText")
    public static void bindTextResource(TextView textView, int res) {
        // Same guard as the src resource adapter: 0 means no resource, and the text is left
        // unchanged.
        if (textView != null && res > 0) {
            textView.setText(res);
        }
    }

    @BindingAdapter("selection")
    public static void bindSelection(EditText editText, int pos) {
        // setSelection throws when pos is outside the text. The exception is swallowed, so the
        // bound position is simply ignored. For example, pos 10 on a 5-character text changes
        // nothing.
        try {
            editText.setSelection(pos);
        } catch (final Exception e) {
            // iGnored
        }
    }

    @BindingAdapter("pathExtension")
    public static void bindStampExtension(StampImageView stampImageView, StampImageView.StampExtensionListener listener) {
        // A null listener leaves any extension already set on the view in place.
        if (listener != null) {
            stampImageView.setExtension(listener);
        }
    }

    @BindingAdapter({"weexVM", "asset"})
    public static void bindWeexAsset(ViewGroup container, WeexViewModel weexVM, String asset) {
        // The container is assigned before rendering, so the view model has somewhere to draw. A
        // null view model or an empty asset does nothing.
        if (weexVM != null && !TextUtils.isEmpty(asset)) {
            weexVM.setContainer(container);
            weexVM.renderAsset(asset);
        }
    }

    @BindingAdapter({"weexVM", "url"})
    public static void bindWeexUrl(ViewGroup container, WeexViewModel weexVM, String url) {
        // Same order as the asset adapter: assign the container, then render the url.
        if (weexVM != null && !TextUtils.isEmpty(url)) {
            weexVM.setContainer(container);
            weexVM.renderUrl(url);
        }
    }



    /**
     * asset 优先级高
     */
    @BindingAdapter({"weexVM", "url", "asset"})
    public static void bindWeexUrlOrAsset(ViewGroup container, WeexViewModel weexVM, String url, String asset) {
        // When both are set, only the asset is rendered. When both are empty, the container is not
        // assigned at all.
        if (weexVM != null) {
            if (!TextUtils.isEmpty(asset)) {
                weexVM.setContainer(container);
                weexVM.renderAsset(asset);
            } else if (!TextUtils.isEmpty(url)) {
                weexVM.setContainer(container);
                weexVM.renderUrl(url);
            }
        }
    }
}
