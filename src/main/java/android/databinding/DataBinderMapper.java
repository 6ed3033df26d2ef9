/*
 * Resolves data-binding lookups for the app's layouts in three table steps. getLayoutId turns a
 * layout tag such as "layout/activity_about_0" into an R.layout id. getDataBinder turns such an
 * id, plus a root View, into the matching ViewDataBinding by calling that binding class's static
 * bind. convertBrIdToString turns a binding variable id into its name. No lookup reads or writes
 * instance state, so calls may come in any order and every instance answers alike. Input that
 * matches no entry gives 0 or null instead of an exception, so callers must check what comes back.
 */
package android.databinding;

import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.binding.ActivityAboutBinding;
import com.quanonix.ticket.binding.ActivityDetailBinding;
import com.quanonix.ticket.binding.ArticleListBinding;
import com.quanonix.ticket.binding.ActivityBarcodeBinding;
import com.quanonix.ticket.binding.ActivityBindingPhoneBinding;
import com.quanonix.ticket.binding.ActivityBuyLevelBinding;
import com.quanonix.ticket.binding.BuyLevelPaySuccessBinding;
import com.quanonix.ticket.binding.CardLevelOrderDetailBinding;
import com.quanonix.ticket.binding.CardSupportCinemaListBinding;
import com.quanonix.ticket.binding.CinemaDetailBinding;
import com.quanonix.ticket.binding.CinemaMapBinding;
import com.quanonix.ticket.binding.CommentListBinding;
import com.quanonix.ticket.binding.ActivityCommentReplyBinding;
import com.quanonix.ticket.binding.ActivityConfirmGoodOrderBinding;
import com.quanonix.ticket.binding.ActivityConfirmOrderBinding;
import com.quanonix.ticket.binding.ActivityCouponLayoutBinding;
import com.quanonix.ticket.binding.ActivityCouponListBinding;
import com.quanonix.ticket.binding.FilmCommentBinding;
import com.quanonix.ticket.binding.FilmDetailBinding;
import com.quanonix.ticket.binding.GoodsListMvvmBinding;
import com.quanonix.ticket.binding.ActivityInvoiceEditBinding;
import com.quanonix.ticket.binding.ActivityLevelOrdersBinding;
import com.quanonix.ticket.binding.ActivityLoginDefaultBinding;
import com.quanonix.ticket.binding.ActivityLoginQuickBinding;
import com.quanonix.ticket.binding.ActivityLoginUserNameBinding;
import com.quanonix.ticket.binding.LoginUserPhoneBinding;
import com.quanonix.ticket.binding.ActivityMainMvvmBinding;
import com.quanonix.ticket.binding.MemberCardApplyBinding;
import com.quanonix.ticket.binding.MemberCardBindBinding;
import com.quanonix.ticket.binding.MemberCardConfirmOrderBinding;
import com.quanonix.ticket.binding.MemberCardDetailBinding;
import com.quanonix.ticket.binding.ActivityMemberCardListBinding;
import com.quanonix.ticket.binding.ActivityMemberCardRechargeBinding;
import com.quanonix.ticket.binding.MemberCardRechargeSuccessBinding;
import com.quanonix.ticket.binding.MemberCardRecordBinding;
import com.quanonix.ticket.binding.MemberCardSecurityInfoBinding;
import com.quanonix.ticket.binding.ActivityMessageCommonBinding;
import com.quanonix.ticket.binding.MineCardLevelBinding;
import com.quanonix.ticket.binding.ActivityMineCouponsBinding;
import com.quanonix.ticket.binding.ActivityMineInfoBinding;
import com.quanonix.ticket.binding.ActivityMineMessagesBinding;
import com.quanonix.ticket.binding.MinePointsBinding;
import com.quanonix.ticket.binding.AppGuideLottieBinding;
import com.quanonix.ticket.binding.ModifyEmailBinding;
import com.quanonix.ticket.binding.ModifyPasswordBinding;
import com.quanonix.ticket.binding.ModifyPhoneBinding;
import com.quanonix.ticket.binding.ActivityModifyUrlBinding;
import com.quanonix.ticket.binding.ModifyUsernameBinding;
import com.quanonix.ticket.binding.ActivityMyOrderDetailBinding;
import com.quanonix.ticket.binding.ActivityMyOrdersBinding;
import com.quanonix.ticket.binding.ActivityNearbyBinding;
import com.quanonix.ticket.binding.ActivityNearbyDetailBinding;
import com.quanonix.ticket.binding.ActivityNewArticleDetailBinding;
import com.quanonix.ticket.binding.ActivityNewArticleListBinding;
import com.quanonix.ticket.binding.ActivityNightGirdBinding;
import com.quanonix.ticket.binding.ActivityPagerImageBinding;
import com.quanonix.ticket.binding.PaySuccessBinding;
import com.quanonix.ticket.binding.PersonalInfoActivityBinding;
import com.quanonix.ticket.binding.PointGoodDetailBinding;
import com.quanonix.ticket.binding.ActivityPointHistoryBinding;
import com.quanonix.ticket.binding.PointHomeBinding;
import com.quanonix.ticket.binding.PointOrderDetailBinding;
import com.quanonix.ticket.binding.PointOrderStatusBinding;
import com.quanonix.ticket.binding.ActivityProblemCommitSuccessBinding;
import com.quanonix.ticket.binding.ActivityProblemFeedbackBinding;
import com.quanonix.ticket.binding.RefundTicketBinding;
import com.quanonix.ticket.binding.ResetPasswordBinding;
import com.quanonix.ticket.binding.SearchCinemaBinding;
import com.quanonix.ticket.binding.ActivitySeatBinding;
import com.quanonix.ticket.binding.ActivitySelectCinemaMvvmBinding;
import com.quanonix.ticket.binding.SelectCinemaShowActivityBinding;
import com.quanonix.ticket.binding.SelectCityActivityBinding;
import com.quanonix.ticket.binding.SelectCommonMvvmActivityBinding;
import com.quanonix.ticket.binding.SelectFilmShowBinding;
import com.quanonix.ticket.binding.SelectItemBinding;
import com.quanonix.ticket.binding.SelectOptionBinding;
import com.quanonix.ticket.binding.SelectOptionMvvmBinding;
import com.quanonix.ticket.binding.SelectPrivilegeBinding;
import com.quanonix.ticket.binding.ActivitySettingBinding;
import com.quanonix.ticket.binding.ActivityToCommentFilmsBinding;
import com.quanonix.ticket.binding.ActivityUserRegisterBinding;
import com.quanonix.ticket.binding.ActivityWebviewBinding;
import com.quanonix.ticket.binding.ActivityWebviewNewBinding;
import com.quanonix.ticket.binding.ActivityWeexBinding;
import com.quanonix.ticket.binding.AdapterCouponBinding;
import com.quanonix.ticket.binding.AdapterOnlineCouponLayoutBinding;
import com.quanonix.ticket.binding.ArticleCommentItemBinding;
import com.quanonix.ticket.binding.ArticleDetailHeaderBinding;
import com.quanonix.ticket.binding.ArticleTabHeaderBinding;
import com.quanonix.ticket.binding.ArticleTabListItemBinding;
import com.quanonix.ticket.binding.ArticleTabListItemTwoColumnBinding;
import com.quanonix.ticket.binding.DiscoveryArticleDetailBinding;
import com.quanonix.ticket.binding.DiscoveryCardIntro2lineItemBinding;
import com.quanonix.ticket.binding.DiscoveryCardIntroBinding;
import com.quanonix.ticket.binding.FilmItemBinding;
import com.quanonix.ticket.binding.ActivityBinding;
import com.quanonix.ticket.binding.ArticleListBinding2;
import com.quanonix.ticket.binding.FragmentCinemaBinding;
import com.quanonix.ticket.binding.FragmentDiscoveryBinding;
import com.quanonix.ticket.binding.FragmentDiscoveryNewBinding;
import com.quanonix.ticket.binding.FragmentFilmAppbarTestBinding;
import com.quanonix.ticket.binding.FragmentFilmBinding;
import com.quanonix.ticket.binding.FragmentMallBinding;
import com.quanonix.ticket.binding.FragmentUserBinding;
import com.quanonix.ticket.binding.GalleryItemFilmShowBinding;
import com.quanonix.ticket.binding.GeneralSimple2lineItemBinding;
import com.quanonix.ticket.binding.GeneralSimpleItemMvvmBinding;
import com.quanonix.ticket.binding.GoodsGroupItemBinding;
import com.quanonix.ticket.binding.GoodsItemBinding;
import com.quanonix.ticket.binding.GridItemSelectInterestIndustryBinding;
import com.quanonix.ticket.binding.GridItemSelectLevelBinding;
import com.quanonix.ticket.binding.GridSelectInterestsBinding;
import com.quanonix.ticket.binding.HeaderNearbyPoiBinding;
import com.quanonix.ticket.binding.ApplyOrBindLayoutBinding;
import com.quanonix.ticket.binding.IncludeEmptyDiscoveryItemBinding;
import com.quanonix.ticket.binding.IncludeHeaderActivityBinding;
import com.quanonix.ticket.binding.IncludeHeaderBackBinding;
import com.quanonix.ticket.binding.IncludeHeaderCinemaBinding;
import com.quanonix.ticket.binding.IncludeHeaderCommonBinding;
import com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding;
import com.quanonix.ticket.binding.IncludeHeaderCommonMvvmBinding;
import com.quanonix.ticket.binding.HeaderDiscoveryBinding;
import com.quanonix.ticket.binding.HeaderFilmBinding;
import com.quanonix.ticket.binding.HeaderFilmCinemaBinding;
import com.quanonix.ticket.binding.HeaderFilmDetailBinding;
import com.quanonix.ticket.binding.IncludeHeaderSelectCinemaBinding;
import com.quanonix.ticket.binding.IncludeHeaderTwoTextButtonBinding;
import com.quanonix.ticket.binding.CinemaInfoBinding;
import com.quanonix.ticket.binding.FailRefreshMvvmBinding;
import com.quanonix.ticket.binding.MvvmHeaderBackBinding;
import com.quanonix.ticket.binding.MvvmHeaderEnsureBackBinding;
import com.quanonix.ticket.binding.HeaderTwoTextBinding;
import com.quanonix.ticket.binding.HeaderWidthRightTextBinding;
import com.quanonix.ticket.binding.BindCardLayoutBinding;
import com.quanonix.ticket.binding.BottomLoginLayoutBinding;
import com.quanonix.ticket.binding.TimeCountLayoutBinding;
import com.quanonix.ticket.binding.ItemPointGiftBinding;
import com.quanonix.ticket.binding.ItemPointHistoryBinding;
import com.quanonix.ticket.binding.ItemShowDateBinding;
import com.quanonix.ticket.binding.ItemToCommentFilmBinding;
import com.quanonix.ticket.binding.PoiListItemBinding;
import com.quanonix.ticket.binding.SelectLevelValidTimeItemBinding;
import com.quanonix.ticket.binding.ArticleListItemBinding;
import com.quanonix.ticket.binding.ListitemCardLevelPrivilegeBinding;
import com.quanonix.ticket.binding.ListitemCommentBinding;
import com.quanonix.ticket.binding.CommentItemBinding;
import com.quanonix.ticket.binding.ConfirmOrderDetailItemBinding;
import com.quanonix.ticket.binding.ListItemFilmMvvmBinding;
import com.quanonix.ticket.binding.ListitemFilmScheduleMvvmBinding;
import com.quanonix.ticket.binding.FilmStampItemBinding;
import com.quanonix.ticket.binding.ListitemGoodBinding;
import com.quanonix.ticket.binding.ListitemGoodDetailBinding;
import com.quanonix.ticket.binding.ListitemMemberCardBinding;
import com.quanonix.ticket.binding.MemberCardCreateBinding;
import com.quanonix.ticket.binding.MemberCardRecordBinding2;
import com.quanonix.ticket.binding.MessageBinding;
import com.quanonix.ticket.binding.ListitemMineCardLevelBinding;
import com.quanonix.ticket.binding.ListitemMvvmPaytoolBinding;
import com.quanonix.ticket.binding.MyCouponItemBinding;
import com.quanonix.ticket.binding.MyCouponExItemBinding;
import com.quanonix.ticket.binding.CouponItemBinding;
import com.quanonix.ticket.binding.MessageItemBinding;
import com.quanonix.ticket.binding.PointItemBinding;
import com.quanonix.ticket.binding.ListItemNormalBinding;
import com.quanonix.ticket.binding.ListItemScreenCinema1Binding;
import com.quanonix.ticket.binding.ListItemScreenCinema2Binding;
import com.quanonix.ticket.binding.ListItemSubGoodBinding;
import com.quanonix.ticket.binding.ListitemTicketPosBinding;
import com.quanonix.ticket.binding.MemberCardIntroTitleItemBinding;
import com.quanonix.ticket.binding.NewCinemaListItemBinding;
import com.quanonix.ticket.binding.OptionalGoodsGroupItemBinding;
import com.quanonix.ticket.binding.OptionalGoodsItemBinding;
import com.quanonix.ticket.binding.OptionalGoodsSelectionItemBinding;
import com.quanonix.ticket.binding.PackageGoodsItemBinding;
import com.quanonix.ticket.binding.PopPayDetailDialogBinding;
import com.quanonix.ticket.binding.PopupChooseOptionalFoodBinding;
import com.quanonix.ticket.binding.PopupScreenCinemaListBinding;
import com.quanonix.ticket.binding.PrivilegeGoodsItemBinding;
import com.quanonix.ticket.binding.RecycleArticleItemBinding;
import com.quanonix.ticket.binding.DiscoveryCardBinding;
import com.quanonix.ticket.binding.DiscoveryGoodsBinding;
import com.quanonix.ticket.binding.RecycleDiscoveryNewsItemBinding;
import com.quanonix.ticket.binding.RecycleFavourableActivityItemBinding;
import com.quanonix.ticket.binding.RecycleItemActivityBinding;
import com.quanonix.ticket.binding.RecycleItemActivityVerticleBinding;
import com.quanonix.ticket.binding.RecycleItemActorsPosterBinding;
import com.quanonix.ticket.binding.CouponItemBinding2;
import com.quanonix.ticket.binding.DiscoveryHeaderItemBinding;
import com.quanonix.ticket.binding.RecycleItemFavourableBinding;
import com.quanonix.ticket.binding.RecycleItemMallHeaderBinding;
import com.quanonix.ticket.binding.RecycleItemMembercardPointBinding;
import com.quanonix.ticket.binding.RecycleItemOnlineCouponBinding;
import com.quanonix.ticket.binding.RecycleItemShowDataBinding;
import com.quanonix.ticket.binding.ItemListView;
import com.quanonix.ticket.binding.GroupSummaryBinding;
import com.quanonix.ticket.binding.ItemSummaryBinding;
import com.quanonix.ticket.binding.TabItemBinding;
import com.quanonix.ticket.binding.VerifyUnionPayAccountBinding;
import com.quanonix.ticket.binding.LoginHeaderDefaultBinding;

/**
 * Package-private, so only classes in android.databinding can name it; the public constructor and
 * public getDataBinder do not make it reachable from outside the package. Its only fields are
 * static, one here and one on the nested lookup class, so instances carry no state of their own.
 */
class DataBinderMapper {
  /**
   * A static final int set from a literal is a compile-time constant, and it is package-visible,
   * so code elsewhere in android.databinding can read it through the class name without creating a
   * mapper.
   */
  static final int TARGET_MIN_SDK = 16;

  /**
   * Takes no arguments and sets nothing, since the class has no instance fields; any number of
   * mappers can be created and all of them behave the same.
   */
  public DataBinderMapper() {
  }

  /**
   * Picks the binding class for one layout id and lets it attach to an already inflated root view.
   * The id is matched against a fixed set of R.layout constants. On a match, that class's static
   * bind receives the same view and bindingComponent unchanged and its result is returned; on no
   * match the method returns null. Nothing is inflated here, so view must already be the root of
   * the layout whose id is passed; a view from another layout passed with this id would still go
   * to this id's binding class.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Starts as null so that an id with no case falls through the whole switch without running any
    // bind and is returned as null.
    ViewDataBinding result = null;
        // A switch on an int needs constant case labels, so every R.layout value used below is a
        // compile-time constant. Two labels with the same value would stop the class from
        // compiling, which keeps each id tied to a single class. Ids are compared only for
        // equality, so neighbouring or related ids share nothing.
        switch(layoutId) {
          // Cases run in ascending order of layout name, from activity_about to
          // view_login_header_default_mvvm. The order has no effect on which case an id hits,
          // since at most one label can equal it, but it makes a missing or doubled layout easy to
          // spot when one is added.
          case R.layout.activity_about:
            // Every case has this same shape: one static bind call with the caller's view and
            // bindingComponent, then break. The break matters, because without it control would
            // fall into the next case and overwrite result with a second binding built on the same
            // view.
            result = ActivityAboutBinding.bind(view, bindingComponent);
            break;
          // The layout activity_activity_detail maps to ActivityDetailBinding, while
          // fragment_activity further down maps to ActivityBinding. Class names here follow no
          // fixed rule from the layout name, so a new case must use the class name the binding
          // actually has, not one worked out from the file name.
          case R.layout.activity_activity_detail:
            result = ActivityDetailBinding.bind(view, bindingComponent);
            break;
          // activity_app_guide_lottie maps to AppGuideLottieBinding with no Activity prefix, while
          // activity_about keeps the prefix as ActivityAboutBinding. Both patterns run through the
          // whole table, so neither can be assumed when searching for a layout's class.
          case R.layout.activity_app_guide_lottie:
            result = AppGuideLottieBinding.bind(view, bindingComponent);
            break;
          // activity_article_list binds with ArticleListBinding, and fragment_article_tab binds
          // with ArticleListBinding2. The names differ only by the trailing digit, and both return
          // a ViewDataBinding, so swapping them still compiles but attaches the other layout's
          // class to the view.
          case R.layout.activity_article_list:
            result = ArticleListBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_barcode:
            result = ActivityBarcodeBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_binding_phone:
            result = ActivityBindingPhoneBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_buy_level:
            result = ActivityBuyLevelBinding.bind(view, bindingComponent);
            break;
          // activity_buy_level_pay_success maps to BuyLevelPaySuccessBinding, while
          // activity_buy_level just above keeps the prefix as ActivityBuyLevelBinding; the two
          // classes are not found under one naming pattern.
          case R.layout.activity_buy_level_pay_success:
            result = BuyLevelPaySuccessBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_card_level_order_detail:
            result = CardLevelOrderDetailBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_card_support_cinema_list:
            result = CardSupportCinemaListBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_cinema_detail:
            result = CinemaDetailBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_cinema_map:
            result = CinemaMapBinding.bind(view, bindingComponent);
            break;
          // Among the comment layouts, activity_comment_list maps to CommentListBinding,
          // listitem_comment to ListitemCommentBinding and listitem_comment_mvvm to
          // CommentItemBinding. CommentItemBinding therefore belongs to the mvvm list item, not to
          // the plain one.
          case R.layout.activity_comment_list:
            result = CommentListBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_comment_reply:
            result = ActivityCommentReplyBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_confirm_good_order:
            result = ActivityConfirmGoodOrderBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_confirm_order:
            result = ActivityConfirmOrderBinding.bind(view, bindingComponent);
            break;
          // Coupon layouts are spread over differently named classes: ActivityCouponLayoutBinding
          // and ActivityCouponListBinding here, AdapterCouponBinding for adapter_coupon,
          // MyCouponItemBinding for listitem_my_coupons, MyCouponExItemBinding for
          // listitem_my_coupons_ex, CouponItemBinding for listitem_my_coupons_new and
          // CouponItemBinding2 for recycle_item_coupon.
          case R.layout.activity_coupon_layout:
            result = ActivityCouponLayoutBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_coupon_list:
            result = ActivityCouponListBinding.bind(view, bindingComponent);
            break;
          // activity_film_comment and activity_film_detail both drop the prefix, as
          // FilmCommentBinding and FilmDetailBinding. The film detail header is a separate layout,
          // include_header_film_detail, bound further down by HeaderFilmDetailBinding.
          case R.layout.activity_film_comment:
            result = FilmCommentBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_film_detail:
            result = FilmDetailBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_goods_list_mvvm:
            result = GoodsListMvvmBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_invoice_edit:
            result = ActivityInvoiceEditBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_level_orders:
            result = ActivityLevelOrdersBinding.bind(view, bindingComponent);
            break;
          // activity_login_default, activity_login_quick and activity_login_user_name keep the
          // Activity prefix in their class names, but activity_login_user_phone maps to
          // LoginUserPhoneBinding without it. The header layout view_login_header_default_mvvm is
          // bound separately, in the last case, by LoginHeaderDefaultBinding.
          case R.layout.activity_login_default:
            result = ActivityLoginDefaultBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_login_quick:
            result = ActivityLoginQuickBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_login_user_name:
            result = ActivityLoginUserNameBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_login_user_phone:
            result = LoginUserPhoneBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_main_mvvm:
            result = ActivityMainMvvmBinding.bind(view, bindingComponent);
            break;
          // The member card apply, bind, confirm order and detail layouts map to MemberCard
          // classes without the prefix. The card list and recharege layouts keep it, as
          // ActivityMemberCardListBinding and ActivityMemberCardRechargeBinding.
          case R.layout.activity_member_card_apply:
            result = MemberCardApplyBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_member_card_bind:
            result = MemberCardBindBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_member_card_confirm_order:
            result = MemberCardConfirmOrderBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_member_card_detail:
            result = MemberCardDetailBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_member_card_list:
            result = ActivityMemberCardListBinding.bind(view, bindingComponent);
            break;
          // The label uses the layout name activity_member_card_recharege while the class it binds
          // is ActivityMemberCardRechargeBinding. The label must equal the R.layout field, and the
          // tag in getLayoutId, "layout/activity_member_card_recharege_0", uses the same spelling,
          // so renaming the layout means changing this label and that tag string together.
          case R.layout.activity_member_card_recharege:
            result = ActivityMemberCardRechargeBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_member_card_recharge_success:
            result = MemberCardRechargeSuccessBinding.bind(view, bindingComponent);
            break;
          // activity_member_card_record binds with MemberCardRecordBinding, and
          // listitem_member_card_record later binds with MemberCardRecordBinding2; the digit is
          // all that tells the activity layout's class from the list item's.
          case R.layout.activity_member_card_record:
            result = MemberCardRecordBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_member_card_security_info:
            result = MemberCardSecurityInfoBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_message_common:
            result = ActivityMessageCommonBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_mine_card_level:
            result = MineCardLevelBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_mine_coupons:
            result = ActivityMineCouponsBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_mine_info:
            result = ActivityMineInfoBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_mine_messages:
            result = ActivityMineMessagesBinding.bind(view, bindingComponent);
            break;
          // activity_mine_points maps to MinePointsBinding and activity_mine_card_level to
          // MineCardLevelBinding, without the prefix, while the coupons, info and messages layouts
          // between them keep it as ActivityMineCouponsBinding, ActivityMineInfoBinding and
          // ActivityMineMessagesBinding.
          case R.layout.activity_mine_points:
            result = MinePointsBinding.bind(view, bindingComponent);
            break;
          // The modify layouts for email, password, phone and username drop the prefix, as
          // ModifyEmailBinding and so on, while activity_modify_url keeps it as
          // ActivityModifyUrlBinding.
          case R.layout.activity_modify_email:
            result = ModifyEmailBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_modify_password:
            result = ModifyPasswordBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_modify_phone:
            result = ModifyPhoneBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_modify_url:
            result = ActivityModifyUrlBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_modify_username:
            result = ModifyUsernameBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_my_order_detail:
            result = ActivityMyOrderDetailBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_my_orders:
            result = ActivityMyOrdersBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_nearby:
            result = ActivityNearbyBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_nearby_detail:
            result = ActivityNearbyDetailBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_new_article_detail:
            result = ActivityNewArticleDetailBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_new_article_list:
            result = ActivityNewArticleListBinding.bind(view, bindingComponent);
            break;
          // The label uses the layout name activity_night_gird as it stands; its class is
          // ActivityNightGirdBinding, and the tag "layout/activity_night_gird_0" in getLayoutId
          // has the same spelling, so all three change together.
          case R.layout.activity_night_gird:
            result = ActivityNightGirdBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_pager_image:
            result = ActivityPagerImageBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_pay_success:
            result = PaySuccessBinding.bind(view, bindingComponent);
            break;
          // activity_personal_info maps to PersonalInfoActivityBinding, with Activity at the end
          // instead of the start; SelectCinemaShowActivityBinding, SelectCityActivityBinding and
          // SelectCommonMvvmActivityBinding below follow the same pattern.
          case R.layout.activity_personal_info:
            result = PersonalInfoActivityBinding.bind(view, bindingComponent);
            break;
          // The point layouts for good detail, home, order detail and order status map to Point
          // classes without the prefix, while activity_point_history keeps it as
          // ActivityPointHistoryBinding. item_point_history, further down, has its own
          // ItemPointHistoryBinding.
          case R.layout.activity_point_good_detail:
            result = PointGoodDetailBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_point_history:
            result = ActivityPointHistoryBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_point_home:
            result = PointHomeBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_point_order_detail:
            result = PointOrderDetailBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_point_order_status:
            result = PointOrderStatusBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_problem_commit_success:
            result = ActivityProblemCommitSuccessBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_problem_feedback:
            result = ActivityProblemFeedbackBinding.bind(view, bindingComponent);
            break;
          // activity_refund_ticket, activity_reset_password and activity_search_cinema map to
          // RefundTicketBinding, ResetPasswordBinding and SearchCinemaBinding without the prefix,
          // while activity_seat just after keeps it as ActivitySeatBinding.
          case R.layout.activity_refund_ticket:
            result = RefundTicketBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_reset_password:
            result = ResetPasswordBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_search_cinema:
            result = SearchCinemaBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_seat:
            result = ActivitySeatBinding.bind(view, bindingComponent);
            break;
          // activity_select_cinema_mvvm keeps the prefix as ActivitySelectCinemaMvvmBinding. The
          // next label uses the layout name activity_select_cinema_show_activtiy, while its class
          // is SelectCinemaShowActivityBinding; the getLayoutId tag follows the layout name, not
          // the class name.
          case R.layout.activity_select_cinema_mvvm:
            result = ActivitySelectCinemaMvvmBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_select_cinema_show_activtiy:
            result = SelectCinemaShowActivityBinding.bind(view, bindingComponent);
            break;
          // activity_select_city and activity_select_common_mvvm move Activity to the end of the
          // class name. The other select layouts for film show, item, option, option mvvm and
          // privilege drop it, as SelectFilmShowBinding, SelectItemBinding, SelectOptionBinding,
          // SelectOptionMvvmBinding and SelectPrivilegeBinding.
          case R.layout.activity_select_city:
            result = SelectCityActivityBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_select_common_mvvm:
            result = SelectCommonMvvmActivityBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_select_film_show:
            result = SelectFilmShowBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_select_item:
            result = SelectItemBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_select_option:
            result = SelectOptionBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_select_option_mvvm:
            result = SelectOptionMvvmBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_select_privilege:
            result = SelectPrivilegeBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_setting:
            result = ActivitySettingBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_to_comment_films:
            result = ActivityToCommentFilmsBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_user_register:
            result = ActivityUserRegisterBinding.bind(view, bindingComponent);
            break;
          // activity_webview and activity_webview_new are separate layouts with separate classes.
          // activity_weex sorts after both because "weex" compares greater than "webview" at the
          // third letter, where 'e' is above 'b'.
          case R.layout.activity_webview:
            result = ActivityWebviewBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_webview_new:
            result = ActivityWebviewNewBinding.bind(view, bindingComponent);
            break;
          case R.layout.activity_weex:
            result = ActivityWeexBinding.bind(view, bindingComponent);
            break;
          // From here on the labels are no longer activity_ layouts; adapters, list items,
          // fragments, headers, includes and popups follow, still in ascending name order, and
          // each is bound in the same way as the layouts above.
          case R.layout.adapter_coupon:
            result = AdapterCouponBinding.bind(view, bindingComponent);
            break;
          case R.layout.adapter_online_coupon_layout:
            result = AdapterOnlineCouponLayoutBinding.bind(view, bindingComponent);
            break;
          // The article layouts keep their names in their classes: ArticleCommentItemBinding,
          // ArticleDetailHeaderBinding, ArticleTabHeaderBinding, ArticleTabListItemBinding and
          // ArticleTabListItemTwoColumnBinding. listitem_articles maps to ArticleListItemBinding,
          // which differs from activity_article_list's ArticleListBinding only by "Item".
          case R.layout.article_comment_item:
            result = ArticleCommentItemBinding.bind(view, bindingComponent);
            break;
          case R.layout.article_detail_header:
            result = ArticleDetailHeaderBinding.bind(view, bindingComponent);
            break;
          case R.layout.article_tab_header:
            result = ArticleTabHeaderBinding.bind(view, bindingComponent);
            break;
          case R.layout.article_tab_list_item:
            result = ArticleTabListItemBinding.bind(view, bindingComponent);
            break;
          case R.layout.article_tab_list_item_two_column:
            result = ArticleTabListItemTwoColumnBinding.bind(view, bindingComponent);
            break;
          case R.layout.discovery_article_detail:
            result = DiscoveryArticleDetailBinding.bind(view, bindingComponent);
            break;
          // discovery_card_intro_2line_item sorts before discovery_card_introduction because the
          // underscore after "intro" has a lower character code than 'd'. Its class is
          // DiscoveryCardIntro2lineItemBinding, while discovery_card_introduction maps to the
          // shorter DiscoveryCardIntroBinding.
          case R.layout.discovery_card_intro_2line_item:
            result = DiscoveryCardIntro2lineItemBinding.bind(view, bindingComponent);
            break;
          case R.layout.discovery_card_introduction:
            result = DiscoveryCardIntroBinding.bind(view, bindingComponent);
            break;
          case R.layout.film_item:
            result = FilmItemBinding.bind(view, bindingComponent);
            break;
          // The bare name ActivityBinding belongs to this fragment layout, not to any activity_
          // layout, so a class search that starts from an activity screen's name will not lead
          // here.
          case R.layout.fragment_activity:
            result = ActivityBinding.bind(view, bindingComponent);
            break;
          case R.layout.fragment_article_tab:
            result = ArticleListBinding2.bind(view, bindingComponent);
            break;
          // fragment_cinema through fragment_user keep the Fragment prefix in their class names;
          // of the fragment layouts, only fragment_activity and fragment_article_tab depart from
          // it.
          case R.layout.fragment_cinema:
            result = FragmentCinemaBinding.bind(view, bindingComponent);
            break;
          case R.layout.fragment_discovery:
            result = FragmentDiscoveryBinding.bind(view, bindingComponent);
            break;
          case R.layout.fragment_discovery_new:
            result = FragmentDiscoveryNewBinding.bind(view, bindingComponent);
            break;
          case R.layout.fragment_film:
            result = FragmentFilmBinding.bind(view, bindingComponent);
            break;
          // fragment_film_appbar_test sorts after fragment_film because, when one name is the
          // start of another, the longer name compares greater.
          case R.layout.fragment_film_appbar_test:
            result = FragmentFilmAppbarTestBinding.bind(view, bindingComponent);
            break;
          case R.layout.fragment_mall:
            result = FragmentMallBinding.bind(view, bindingComponent);
            break;
          case R.layout.fragment_user:
            result = FragmentUserBinding.bind(view, bindingComponent);
            break;
          case R.layout.gallery_item_film_show:
            result = GalleryItemFilmShowBinding.bind(view, bindingComponent);
            break;
          case R.layout.general_simple_2line_item:
            result = GeneralSimple2lineItemBinding.bind(view, bindingComponent);
            break;
          case R.layout.general_simple_item_mvvm:
            result = GeneralSimpleItemMvvmBinding.bind(view, bindingComponent);
            break;
          // goods_group_item and goods_item map to GoodsGroupItemBinding and GoodsItemBinding,
          // while optional_goods_group_item and optional_goods_item further down have their own
          // Optional classes; the four must not be crossed.
          case R.layout.goods_group_item:
            result = GoodsGroupItemBinding.bind(view, bindingComponent);
            break;
          case R.layout.goods_item:
            result = GoodsItemBinding.bind(view, bindingComponent);
            break;
          case R.layout.grid_item_select_interest_industry:
            result = GridItemSelectInterestIndustryBinding.bind(view, bindingComponent);
            break;
          case R.layout.grid_item_select_level:
            result = GridItemSelectLevelBinding.bind(view, bindingComponent);
            break;
          case R.layout.grid_select_interests:
            result = GridSelectInterestsBinding.bind(view, bindingComponent);
            break;
          case R.layout.header_nearby_poi:
            result = HeaderNearbyPoiBinding.bind(view, bindingComponent);
            break;
          // include_apply_or_bind_layout maps to ApplyOrBindLayoutBinding and drops the Include
          // prefix. include_empty_discovery_item and most include_header_ layouts below keep it.
          case R.layout.include_apply_or_bind_layout:
            result = ApplyOrBindLayoutBinding.bind(view, bindingComponent);
            break;
          case R.layout.include_empty_discovery_item:
            result = IncludeEmptyDiscoveryItemBinding.bind(view, bindingComponent);
            break;
          case R.layout.include_header_activity:
            result = IncludeHeaderActivityBinding.bind(view, bindingComponent);
            break;
          case R.layout.include_header_back:
            result = IncludeHeaderBackBinding.bind(view, bindingComponent);
            break;
          case R.layout.include_header_cinema:
            result = IncludeHeaderCinemaBinding.bind(view, bindingComponent);
            break;
          case R.layout.include_header_common:
            result = IncludeHeaderCommonBinding.bind(view, bindingComponent);
            break;
          case R.layout.include_header_common_mvvm:
            result = IncludeHeaderCommonMvvmBinding.bind(view, bindingComponent);
            break;
          case R.layout.include_header_common_mvvm2:
            // include_header_common_mvvm2 maps to IncludeHeaderCommonMvvm2Binding.
            // include_header_common_mvvm maps to IncludeHeaderCommonMvvmBinding. The two are easy
            // to swap by mistake.
            result = IncludeHeaderCommonMvvm2Binding.bind(view, bindingComponent);
            break;
          // include_header_discovery and the three film header includes after it map to
          // HeaderDiscoveryBinding, HeaderFilmBinding, HeaderFilmCinemaBinding and
          // HeaderFilmDetailBinding, so their classes sit under Header names, unlike the other
          // include_header_ layouts around them.
          case R.layout.include_header_discovery:
            result = HeaderDiscoveryBinding.bind(view, bindingComponent);
            break;
          case R.layout.include_header_film:
            result = HeaderFilmBinding.bind(view, bindingComponent);
            break;
          case R.layout.include_header_film_cinema:
            result = HeaderFilmCinemaBinding.bind(view, bindingComponent);
            break;
          case R.layout.include_header_film_detail:
            result = HeaderFilmDetailBinding.bind(view, bindingComponent);
            break;
          case R.layout.include_header_select_cinema:
            result = IncludeHeaderSelectCinemaBinding.bind(view, bindingComponent);
            break;
          case R.layout.include_header_two_text_button:
            result = IncludeHeaderTwoTextButtonBinding.bind(view, bindingComponent);
            break;
          // The include_mvvm_ layouts all lose the Include prefix: cinema_info maps to
          // CinemaInfoBinding, header_back to MvvmHeaderBackBinding, header_ensure_back to
          // MvvmHeaderEnsureBackBinding, header_two_text to HeaderTwoTextBinding,
          // header_width_right_text to HeaderWidthRightTextBinding, and the two schedule bottom
          // layouts to BindCardLayoutBinding and BottomLoginLayoutBinding.
          case R.layout.include_mvvm_cinema_info:
            result = CinemaInfoBinding.bind(view, bindingComponent);
            break;
          // The label and the getLayoutId tag both use the layout name include_mvvm_faill_refresh
          // as it stands, while the class is FailRefreshMvvmBinding.
          case R.layout.include_mvvm_faill_refresh:
            result = FailRefreshMvvmBinding.bind(view, bindingComponent);
            break;
          case R.layout.include_mvvm_header_back:
            result = MvvmHeaderBackBinding.bind(view, bindingComponent);
            break;
          case R.layout.include_mvvm_header_ensure_back:
            result = MvvmHeaderEnsureBackBinding.bind(view, bindingComponent);
            break;
          case R.layout.include_mvvm_header_two_text:
            result = HeaderTwoTextBinding.bind(view, bindingComponent);
            break;
          case R.layout.include_mvvm_header_width_right_text:
            result = HeaderWidthRightTextBinding.bind(view, bindingComponent);
            break;
          // BindCardLayoutBinding and BottomLoginLayoutBinding keep only the end of their layout
          // names; ApplyOrBindLayoutBinding, bound from include_apply_or_bind_layout above, is a
          // different class.
          case R.layout.include_mvvm_schedule_bottom_bind_card_layout:
            result = BindCardLayoutBinding.bind(view, bindingComponent);
            break;
          case R.layout.include_mvvm_schedule_bottom_login_layout:
            result = BottomLoginLayoutBinding.bind(view, bindingComponent);
            break;
          case R.layout.include_time_count_layout_mvvm:
            result = TimeCountLayoutBinding.bind(view, bindingComponent);
            break;
          // The item_ layouts keep the Item prefix, as ItemPointGiftBinding,
          // ItemPointHistoryBinding, ItemShowDateBinding and ItemToCommentFilmBinding;
          // ItemPointHistoryBinding is distinct from the activity layout's
          // ActivityPointHistoryBinding.
          case R.layout.item_point_gift:
            result = ItemPointGiftBinding.bind(view, bindingComponent);
            break;
          case R.layout.item_point_history:
            result = ItemPointHistoryBinding.bind(view, bindingComponent);
            break;
          case R.layout.item_show_date:
            result = ItemShowDateBinding.bind(view, bindingComponent);
            break;
          case R.layout.item_to_comment_film:
            result = ItemToCommentFilmBinding.bind(view, bindingComponent);
            break;
          // list_item_poi maps to PoiListItemBinding and list_item_select_level_valid_time to
          // SelectLevelValidTimeItemBinding. These list_item_ names sort ahead of every listitem_
          // name because '_' has a lower character code than 'i'.
          case R.layout.list_item_poi:
            result = PoiListItemBinding.bind(view, bindingComponent);
            break;
          case R.layout.list_item_select_level_valid_time:
            result = SelectLevelValidTimeItemBinding.bind(view, bindingComponent);
            break;
          case R.layout.listitem_articles:
            result = ArticleListItemBinding.bind(view, bindingComponent);
            break;
          case R.layout.listitem_card_level_privilege:
            result = ListitemCardLevelPrivilegeBinding.bind(view, bindingComponent);
            break;
          case R.layout.listitem_comment:
            result = ListitemCommentBinding.bind(view, bindingComponent);
            break;
          case R.layout.listitem_comment_mvvm:
            result = CommentItemBinding.bind(view, bindingComponent);
            break;
          // listitem_confirm_order_detail maps to ConfirmOrderDetailItemBinding. Just after,
          // listitem_film_mvvm maps to ListItemFilmMvvmBinding with a capital I, while
          // listitem_film_schedule_mvvm maps to ListitemFilmScheduleMvvmBinding with a lowercase
          // i; Java names are case-sensitive, so the two spellings are not interchangeable.
          case R.layout.listitem_confirm_order_detail:
            result = ConfirmOrderDetailItemBinding.bind(view, bindingComponent);
            break;
          case R.layout.listitem_film_mvvm:
            result = ListItemFilmMvvmBinding.bind(view, bindingComponent);
            break;
          case R.layout.listitem_film_schedule_mvvm:
            result = ListitemFilmScheduleMvvmBinding.bind(view, bindingComponent);
            break;
          // listitem_film_stamp_view_mvvm maps to FilmStampItemBinding, which keeps neither the
          // Listitem prefix nor the View and Mvvm parts of the layout name.
          case R.layout.listitem_film_stamp_view_mvvm:
            result = FilmStampItemBinding.bind(view, bindingComponent);
            break;
          case R.layout.listitem_good:
            result = ListitemGoodBinding.bind(view, bindingComponent);
            break;
          case R.layout.listitem_good_detail:
            result = ListitemGoodDetailBinding.bind(view, bindingComponent);
            break;
          // listitem_member_card keeps its name as ListitemMemberCardBinding, but
          // listitem_member_card_create maps to MemberCardCreateBinding and
          // listitem_member_card_record to MemberCardRecordBinding2.
          case R.layout.listitem_member_card:
            result = ListitemMemberCardBinding.bind(view, bindingComponent);
            break;
          case R.layout.listitem_member_card_create:
            result = MemberCardCreateBinding.bind(view, bindingComponent);
            break;
          case R.layout.listitem_member_card_record:
            result = MemberCardRecordBinding2.bind(view, bindingComponent);
            break;
          // listitem_message maps to MessageBinding, and listitem_my_message maps to
          // MessageItemBinding; the names do not show which list item each belongs to.
          case R.layout.listitem_message:
            result = MessageBinding.bind(view, bindingComponent);
            break;
          case R.layout.listitem_mine_card_level:
            result = ListitemMineCardLevelBinding.bind(view, bindingComponent);
            break;
          // listitem_mvvm_paytool sorts before listitem_my_coupons because "mv" compares lower
          // than "my", since 'v' comes before 'y'.
          case R.layout.listitem_mvvm_paytool:
            result = ListitemMvvmPaytoolBinding.bind(view, bindingComponent);
            break;
          case R.layout.listitem_my_coupons:
            result = MyCouponItemBinding.bind(view, bindingComponent);
            break;
          case R.layout.listitem_my_coupons_ex:
            result = MyCouponExItemBinding.bind(view, bindingComponent);
            break;
          case R.layout.listitem_my_coupons_new:
            result = CouponItemBinding.bind(view, bindingComponent);
            break;
          case R.layout.listitem_my_message:
            result = MessageItemBinding.bind(view, bindingComponent);
            break;
          // listitem_my_points maps to PointItemBinding. In the cases after it the capitalisation
          // varies: listitem_normal, listitem_screen_cinema1, listitem_screen_cinema2 and
          // listitem_sub_good use ListItem, while listitem_ticket_pos uses
          // ListitemTicketPosBinding.
          case R.layout.listitem_my_points:
            result = PointItemBinding.bind(view, bindingComponent);
            break;
          case R.layout.listitem_normal:
            result = ListItemNormalBinding.bind(view, bindingComponent);
            break;
          case R.layout.listitem_screen_cinema1:
            result = ListItemScreenCinema1Binding.bind(view, bindingComponent);
            break;
          case R.layout.listitem_screen_cinema2:
            result = ListItemScreenCinema2Binding.bind(view, bindingComponent);
            break;
          case R.layout.listitem_sub_good:
            result = ListItemSubGoodBinding.bind(view, bindingComponent);
            break;
          case R.layout.listitem_ticket_pos:
            result = ListitemTicketPosBinding.bind(view, bindingComponent);
            break;
          case R.layout.member_card_intro_title_item:
            result = MemberCardIntroTitleItemBinding.bind(view, bindingComponent);
            break;
          case R.layout.new_cinema_list_item:
            result = NewCinemaListItemBinding.bind(view, bindingComponent);
            break;
          case R.layout.optional_goods_group_item:
            result = OptionalGoodsGroupItemBinding.bind(view, bindingComponent);
            break;
          case R.layout.optional_goods_item:
            result = OptionalGoodsItemBinding.bind(view, bindingComponent);
            break;
          case R.layout.optional_goods_selection_item:
            result = OptionalGoodsSelectionItemBinding.bind(view, bindingComponent);
            break;
          case R.layout.package_goods_item:
            result = PackageGoodsItemBinding.bind(view, bindingComponent);
            break;
          // pop_pay_detail_dialog sorts before the popup_ layouts because '_' compares lower than
          // 'u'; PopPayDetailDialogBinding and the two Popup classes are separate.
          case R.layout.pop_pay_detail_dialog:
            result = PopPayDetailDialogBinding.bind(view, bindingComponent);
            break;
          case R.layout.popup_choose_optional_food:
            result = PopupChooseOptionalFoodBinding.bind(view, bindingComponent);
            break;
          case R.layout.popup_screen_cinema_list:
            result = PopupScreenCinemaListBinding.bind(view, bindingComponent);
            break;
          case R.layout.privilege_goods_item:
            result = PrivilegeGoodsItemBinding.bind(view, bindingComponent);
            break;
          case R.layout.recycle_article_item:
            result = RecycleArticleItemBinding.bind(view, bindingComponent);
            break;
          // recycle_discovery_card_item and recycle_discovery_goods_item map to
          // DiscoveryCardBinding and DiscoveryGoodsBinding, dropping Recycle and Item, while
          // recycle_discovery_news_item keeps both as RecycleDiscoveryNewsItemBinding. Further
          // down, recycle_item_discovery_header maps to DiscoveryHeaderItemBinding.
          case R.layout.recycle_discovery_card_item:
            result = DiscoveryCardBinding.bind(view, bindingComponent);
            break;
          case R.layout.recycle_discovery_goods_item:
            result = DiscoveryGoodsBinding.bind(view, bindingComponent);
            break;
          case R.layout.recycle_discovery_news_item:
            result = RecycleDiscoveryNewsItemBinding.bind(view, bindingComponent);
            break;
          case R.layout.recycle_favourable_activity_item:
            result = RecycleFavourableActivityItemBinding.bind(view, bindingComponent);
            break;
          // recycle_item_activity and recycle_item_activity_verticle map to
          // RecycleItemActivityBinding and RecycleItemActivityVerticleBinding, using the layout
          // names as they stand.
          case R.layout.recycle_item_activity:
            result = RecycleItemActivityBinding.bind(view, bindingComponent);
            break;
          case R.layout.recycle_item_activity_verticle:
            result = RecycleItemActivityVerticleBinding.bind(view, bindingComponent);
            break;
          case R.layout.recycle_item_actors_poster:
            result = RecycleItemActorsPosterBinding.bind(view, bindingComponent);
            break;
          case R.layout.recycle_item_coupon:
            result = CouponItemBinding2.bind(view, bindingComponent);
            break;
          case R.layout.recycle_item_discovery_header:
            result = DiscoveryHeaderItemBinding.bind(view, bindingComponent);
            break;
          case R.layout.recycle_item_favourable:
            result = RecycleItemFavourableBinding.bind(view, bindingComponent);
            break;
          case R.layout.recycle_item_mall_header:
            result = RecycleItemMallHeaderBinding.bind(view, bindingComponent);
            break;
          case R.layout.recycle_item_membercard_point:
            result = RecycleItemMembercardPointBinding.bind(view, bindingComponent);
            break;
          case R.layout.recycle_item_online_coupon:
            result = RecycleItemOnlineCouponBinding.bind(view, bindingComponent);
            break;
          case R.layout.recycle_item_show_data:
            result = RecycleItemShowDataBinding.bind(view, bindingComponent);
            break;
          // recycle_item_show_more maps to ItemListView, a name with no Binding suffix. Because
          // the call's result is stored in result, its static bind must return something
          // assignable to ViewDataBinding, as every other case's does.
          case R.layout.recycle_item_show_more:
            result = ItemListView.bind(view, bindingComponent);
            break;
          // selected_good_summary_group and selected_good_summary_item map to GroupSummaryBinding
          // and ItemSummaryBinding, which keep only the last part of the layout names.
          case R.layout.selected_good_summary_group:
            result = GroupSummaryBinding.bind(view, bindingComponent);
            break;
          case R.layout.selected_good_summary_item:
            result = ItemSummaryBinding.bind(view, bindingComponent);
            break;
          // tab_item maps to TabItemBinding and verify_union_pay_account to
          // VerifyUnionPayAccountBinding, each taking its name straight from the layout.
          case R.layout.tab_item:
            result = TabItemBinding.bind(view, bindingComponent);
            break;
          case R.layout.verify_union_pay_account:
            result = VerifyUnionPayAccountBinding.bind(view, bindingComponent);
            break;
          // Last in name order; a layout whose name sorts after view_login_header_default_mvvm
          // would go below this case to keep the ordering.
          case R.layout.view_login_header_default_mvvm:
            result = LoginHeaderDefaultBinding.bind(view, bindingComponent);
            break;
        }
    // Returns the one binding made by the matched case, or null when no case matched; bind runs at
    // most once per call.
    return result;
  }

  /**
   * Overload for a layout given as several root views. It reads neither the views nor the id and
   * returns null for every input, so a caller reaching it gets no binding whatever the layout.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    return null;
  }

  /**
   * Turns a layout tag into an R.layout id. Tags take the form "layout/" plus the layout name plus
   * "_0"; for example "layout/activity_about_0" returns R.layout.activity_about. Only these exact
   * strings match: "layout/activity_about" with no suffix, the same name with "_1", or a change of
   * case all return 0. A non-zero result can be passed to getDataBinder as its layoutId.
   */
  int getLayoutId(String tag) {
    // Java's switch on a String throws NullPointerException when the value is null, so null has to
    // be turned away before the switch; it gets the same 0 as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Matching uses String equality, exact and case-sensitive. Unlike getDataBinder, these cases
    // follow no name order, which does not matter: at most one case string can equal the tag, and
    // a duplicated string would not compile.
    switch(tag) {
      // "layout/include_header_common_mvvm2_0" and "layout/include_header_common_mvvm_0" further
      // down differ only by the 2. Whole-string matching keeps them apart, so a tag for one layout
      // never returns the other's id.
      case "layout/include_header_common_mvvm2_0":
        return R.layout.include_header_common_mvvm2;
      case "layout/item_point_history_0":
        return R.layout.item_point_history;
      case "layout/activity_user_register_0":
        return R.layout.activity_user_register;
      case "layout/fragment_film_appbar_test_0":
        return R.layout.fragment_film_appbar_test;
      case "layout/include_header_activity_0":
        return R.layout.include_header_activity;
      case "layout/activity_problem_commit_success_0":
        return R.layout.activity_problem_commit_success;
      case "layout/recycle_article_item_0":
        return R.layout.recycle_article_item;
      case "layout/activity_point_history_0":
        return R.layout.activity_point_history;
      case "layout/include_mvvm_header_two_text_0":
        return R.layout.include_mvvm_header_two_text;
      case "layout/activity_activity_detail_0":
        return R.layout.activity_activity_detail;
      case "layout/package_goods_item_0":
        return R.layout.package_goods_item;
      case "layout/listitem_articles_0":
        return R.layout.listitem_articles;
      case "layout/include_mvvm_header_back_0":
        return R.layout.include_mvvm_header_back;
      case "layout/general_simple_2line_item_0":
        return R.layout.general_simple_2line_item;
      case "layout/recycle_discovery_news_item_0":
        return R.layout.recycle_discovery_news_item;
      case "layout/activity_about_0":
        return R.layout.activity_about;
      case "layout/include_empty_discovery_item_0":
        return R.layout.include_empty_discovery_item;
      case "layout/listitem_member_card_record_0":
        return R.layout.listitem_member_card_record;
      case "layout/activity_login_quick_0":
        return R.layout.activity_login_quick;
      case "layout/activity_personal_info_0":
        return R.layout.activity_personal_info;
      case "layout/listitem_comment_0":
        return R.layout.listitem_comment;
      case "layout/activity_goods_list_mvvm_0":
        return R.layout.activity_goods_list_mvvm;
      case "layout/listitem_message_0":
        return R.layout.listitem_message;
      case "layout/activity_modify_email_0":
        return R.layout.activity_modify_email;
      case "layout/fragment_article_tab_0":
        return R.layout.fragment_article_tab;
      case "layout/include_header_film_detail_0":
        return R.layout.include_header_film_detail;
      case "layout/activity_pay_success_0":
        return R.layout.activity_pay_success;
      case "layout/include_header_common_mvvm_0":
        return R.layout.include_header_common_mvvm;
      case "layout/activity_mine_info_0":
        return R.layout.activity_mine_info;
      case "layout/activity_reset_password_0":
        return R.layout.activity_reset_password;
      case "layout/activity_setting_0":
        return R.layout.activity_setting;
      case "layout/activity_card_support_cinema_list_0":
        return R.layout.activity_card_support_cinema_list;
      case "layout/activity_barcode_0":
        return R.layout.activity_barcode;
      case "layout/optional_goods_group_item_0":
        return R.layout.optional_goods_group_item;
      case "layout/recycle_item_discovery_header_0":
        return R.layout.recycle_item_discovery_header;
      case "layout/activity_app_guide_lottie_0":
        return R.layout.activity_app_guide_lottie;
      case "layout/activity_webview_new_0":
        return R.layout.activity_webview_new;
      case "layout/activity_member_card_recharege_0":
        return R.layout.activity_member_card_recharege;
      case "layout/activity_pager_image_0":
        return R.layout.activity_pager_image;
      case "layout/listitem_film_schedule_mvvm_0":
        return R.layout.listitem_film_schedule_mvvm;
      case "layout/recycle_item_favourable_0":
        return R.layout.recycle_item_favourable;
      case "layout/fragment_film_0":
        return R.layout.fragment_film;
      case "layout/selected_good_summary_group_0":
        return R.layout.selected_good_summary_group;
      case "layout/tab_item_0":
        return R.layout.tab_item;
      case "layout/fragment_discovery_new_0":
        return R.layout.fragment_discovery_new;
      case "layout/grid_item_select_interest_industry_0":
        return R.layout.grid_item_select_interest_industry;
      case "layout/fragment_activity_0":
        return R.layout.fragment_activity;
      case "layout/activity_point_good_detail_0":
        return R.layout.activity_point_good_detail;
      case "layout/listitem_mine_card_level_0":
        return R.layout.listitem_mine_card_level;
      case "layout/listitem_good_detail_0":
        return R.layout.listitem_good_detail;
      case "layout/recycle_favourable_activity_item_0":
        return R.layout.recycle_favourable_activity_item;
      case "layout/fragment_mall_0":
        return R.layout.fragment_mall;
      case "layout/listitem_member_card_0":
        return R.layout.listitem_member_card;
      case "layout/activity_cinema_detail_0":
        return R.layout.activity_cinema_detail;
      case "layout/activity_select_privilege_0":
        return R.layout.activity_select_privilege;
      case "layout/listitem_ticket_pos_0":
        return R.layout.listitem_ticket_pos;
      case "layout/activity_main_mvvm_0":
        return R.layout.activity_main_mvvm;
      case "layout/grid_select_interests_0":
        return R.layout.grid_select_interests;
      case "layout/fragment_user_0":
        return R.layout.fragment_user;
      case "layout/listitem_my_coupons_0":
        return R.layout.listitem_my_coupons;
      case "layout/article_tab_list_item_0":
        return R.layout.article_tab_list_item;
      case "layout/member_card_intro_title_item_0":
        return R.layout.member_card_intro_title_item;
      case "layout/activity_comment_reply_0":
        return R.layout.activity_comment_reply;
      case "layout/optional_goods_item_0":
        return R.layout.optional_goods_item;
      case "layout/activity_member_card_record_0":
        return R.layout.activity_member_card_record;
      case "layout/activity_mine_card_level_0":
        return R.layout.activity_mine_card_level;
      case "layout/selected_good_summary_item_0":
        return R.layout.selected_good_summary_item;
      case "layout/activity_modify_phone_0":
        return R.layout.activity_modify_phone;
      case "layout/activity_login_default_0":
        return R.layout.activity_login_default;
      case "layout/goods_item_0":
        return R.layout.goods_item;
      case "layout/activity_nearby_detail_0":
        return R.layout.activity_nearby_detail;
      case "layout/include_time_count_layout_mvvm_0":
        return R.layout.include_time_count_layout_mvvm;
      case "layout/activity_problem_feedback_0":
        return R.layout.activity_problem_feedback;
      case "layout/activity_member_card_bind_0":
        return R.layout.activity_member_card_bind;
      case "layout/recycle_item_actors_poster_0":
        return R.layout.recycle_item_actors_poster;
      case "layout/include_header_cinema_0":
        return R.layout.include_header_cinema;
      case "layout/activity_mine_messages_0":
        return R.layout.activity_mine_messages;
      case "layout/activity_coupon_list_0":
        return R.layout.activity_coupon_list;
      case "layout/activity_new_article_list_0":
        return R.layout.activity_new_article_list;
      case "layout/include_apply_or_bind_layout_0":
        return R.layout.include_apply_or_bind_layout;
      case "layout/include_header_two_text_button_0":
        return R.layout.include_header_two_text_button;
      case "layout/listitem_confirm_order_detail_0":
        return R.layout.listitem_confirm_order_detail;
      case "layout/activity_coupon_layout_0":
        return R.layout.activity_coupon_layout;
      case "layout/goods_group_item_0":
        return R.layout.goods_group_item;
      case "layout/activity_card_level_order_detail_0":
        return R.layout.activity_card_level_order_detail;
      case "layout/recycle_item_online_coupon_0":
        return R.layout.recycle_item_online_coupon;
      case "layout/list_item_poi_0":
        return R.layout.list_item_poi;
      case "layout/activity_modify_url_0":
        return R.layout.activity_modify_url;
      case "layout/listitem_film_stamp_view_mvvm_0":
        return R.layout.listitem_film_stamp_view_mvvm;
      case "layout/fragment_discovery_0":
        return R.layout.fragment_discovery;
      case "layout/activity_member_card_list_0":
        return R.layout.activity_member_card_list;
      case "layout/activity_buy_level_pay_success_0":
        return R.layout.activity_buy_level_pay_success;
      case "layout/adapter_coupon_0":
        return R.layout.adapter_coupon;
      case "layout/view_login_header_default_mvvm_0":
        return R.layout.view_login_header_default_mvvm;
      case "layout/activity_select_common_mvvm_0":
        return R.layout.activity_select_common_mvvm;
      case "layout/listitem_good_0":
        return R.layout.listitem_good;
      case "layout/activity_nearby_0":
        return R.layout.activity_nearby;
      case "layout/discovery_card_intro_2line_item_0":
        return R.layout.discovery_card_intro_2line_item;
      case "layout/privilege_goods_item_0":
        return R.layout.privilege_goods_item;
      case "layout/activity_login_user_name_0":
        return R.layout.activity_login_user_name;
      case "layout/activity_login_user_phone_0":
        return R.layout.activity_login_user_phone;
      case "layout/article_comment_item_0":
        return R.layout.article_comment_item;
      case "layout/include_header_film_cinema_0":
        return R.layout.include_header_film_cinema;
      case "layout/fragment_cinema_0":
        return R.layout.fragment_cinema;
      case "layout/include_mvvm_header_ensure_back_0":
        return R.layout.include_mvvm_header_ensure_back;
      case "layout/activity_new_article_detail_0":
        return R.layout.activity_new_article_detail;
      case "layout/activity_select_option_0":
        return R.layout.activity_select_option;
      case "layout/recycle_item_coupon_0":
        return R.layout.recycle_item_coupon;
      case "layout/listitem_mvvm_paytool_0":
        return R.layout.listitem_mvvm_paytool;
      case "layout/listitem_screen_cinema1_0":
        return R.layout.listitem_screen_cinema1;
      case "layout/listitem_screen_cinema2_0":
        return R.layout.listitem_screen_cinema2;
      case "layout/activity_point_home_0":
        return R.layout.activity_point_home;
      case "layout/adapter_online_coupon_layout_0":
        return R.layout.adapter_online_coupon_layout;
      case "layout/discovery_card_introduction_0":
        return R.layout.discovery_card_introduction;
      case "layout/optional_goods_selection_item_0":
        return R.layout.optional_goods_selection_item;
      case "layout/include_header_discovery_0":
        return R.layout.include_header_discovery;
      case "layout/recycle_item_membercard_point_0":
        return R.layout.recycle_item_membercard_point;
      case "layout/activity_confirm_order_0":
        return R.layout.activity_confirm_order;
      case "layout/activity_article_list_0":
        return R.layout.activity_article_list;
      case "layout/activity_seat_0":
        return R.layout.activity_seat;
      case "layout/listitem_sub_good_0":
        return R.layout.listitem_sub_good;
      case "layout/listitem_my_coupons_ex_0":
        return R.layout.listitem_my_coupons_ex;
      case "layout/activity_night_gird_0":
        return R.layout.activity_night_gird;
      case "layout/list_item_select_level_valid_time_0":
        return R.layout.list_item_select_level_valid_time;
      case "layout/include_header_common_0":
        return R.layout.include_header_common;
      case "layout/activity_weex_0":
        return R.layout.activity_weex;
      case "layout/listitem_my_message_0":
        return R.layout.listitem_my_message;
      case "layout/listitem_film_mvvm_0":
        return R.layout.listitem_film_mvvm;
      case "layout/activity_film_comment_0":
        return R.layout.activity_film_comment;
      case "layout/gallery_item_film_show_0":
        return R.layout.gallery_item_film_show;
      case "layout/popup_screen_cinema_list_0":
        return R.layout.popup_screen_cinema_list;
      case "layout/include_mvvm_faill_refresh_0":
        return R.layout.include_mvvm_faill_refresh;
      case "layout/activity_my_orders_0":
        return R.layout.activity_my_orders;
      case "layout/activity_refund_ticket_0":
        return R.layout.activity_refund_ticket;
      case "layout/popup_choose_optional_food_0":
        return R.layout.popup_choose_optional_food;
      case "layout/verify_union_pay_account_0":
        return R.layout.verify_union_pay_account;
      case "layout/item_to_comment_film_0":
        return R.layout.item_to_comment_film;
      case "layout/listitem_member_card_create_0":
        return R.layout.listitem_member_card_create;
      case "layout/grid_item_select_level_0":
        return R.layout.grid_item_select_level;
      case "layout/include_header_back_0":
        return R.layout.include_header_back;
      case "layout/activity_modify_password_0":
        return R.layout.activity_modify_password;
      case "layout/activity_to_comment_films_0":
        return R.layout.activity_to_comment_films;
      case "layout/activity_select_city_0":
        return R.layout.activity_select_city;
      case "layout/include_mvvm_schedule_bottom_bind_card_layout_0":
        return R.layout.include_mvvm_schedule_bottom_bind_card_layout;
      case "layout/include_header_select_cinema_0":
        return R.layout.include_header_select_cinema;
      case "layout/header_nearby_poi_0":
        return R.layout.header_nearby_poi;
      case "layout/article_tab_header_0":
        return R.layout.article_tab_header;
      case "layout/include_header_film_0":
        return R.layout.include_header_film;
      case "layout/activity_member_card_apply_0":
        return R.layout.activity_member_card_apply;
      case "layout/discovery_article_detail_0":
        return R.layout.discovery_article_detail;
      case "layout/activity_select_cinema_show_activtiy_0":
        return R.layout.activity_select_cinema_show_activtiy;
      case "layout/activity_select_item_0":
        return R.layout.activity_select_item;
      case "layout/recycle_discovery_goods_item_0":
        return R.layout.recycle_discovery_goods_item;
      case "layout/activity_binding_phone_0":
        return R.layout.activity_binding_phone;
      case "layout/activity_cinema_map_0":
        return R.layout.activity_cinema_map;
      case "layout/activity_webview_0":
        return R.layout.activity_webview;
      case "layout/item_point_gift_0":
        return R.layout.item_point_gift;
      case "layout/recycle_item_mall_header_0":
        return R.layout.recycle_item_mall_header;
      case "layout/activity_point_order_detail_0":
        return R.layout.activity_point_order_detail;
      case "layout/include_mvvm_schedule_bottom_login_layout_0":
        return R.layout.include_mvvm_schedule_bottom_login_layout;
      case "layout/activity_member_card_detail_0":
        return R.layout.activity_member_card_detail;
      case "layout/include_mvvm_header_width_right_text_0":
        return R.layout.include_mvvm_header_width_right_text;
      case "layout/item_show_date_0":
        return R.layout.item_show_date;
      case "layout/activity_buy_level_0":
        return R.layout.activity_buy_level;
      case "layout/activity_confirm_good_order_0":
        return R.layout.activity_confirm_good_order;
      case "layout/listitem_normal_0":
        return R.layout.listitem_normal;
      case "layout/activity_select_cinema_mvvm_0":
        return R.layout.activity_select_cinema_mvvm;
      case "layout/activity_member_card_recharge_success_0":
        return R.layout.activity_member_card_recharge_success;
      case "layout/listitem_comment_mvvm_0":
        return R.layout.listitem_comment_mvvm;
      case "layout/include_mvvm_cinema_info_0":
        return R.layout.include_mvvm_cinema_info;
      case "layout/activity_mine_points_0":
        return R.layout.activity_mine_points;
      case "layout/activity_message_common_0":
        return R.layout.activity_message_common;
      case "layout/activity_point_order_status_0":
        return R.layout.activity_point_order_status;
      case "layout/activity_my_order_detail_0":
        return R.layout.activity_my_order_detail;
      case "layout/activity_comment_list_0":
        return R.layout.activity_comment_list;
      case "layout/activity_member_card_security_info_0":
        return R.layout.activity_member_card_security_info;
      case "layout/recycle_discovery_card_item_0":
        return R.layout.recycle_discovery_card_item;
      case "layout/recycle_item_activity_0":
        return R.layout.recycle_item_activity;
      case "layout/activity_search_cinema_0":
        return R.layout.activity_search_cinema;
      case "layout/recycle_item_show_data_0":
        return R.layout.recycle_item_show_data;
      case "layout/recycle_item_activity_verticle_0":
        return R.layout.recycle_item_activity_verticle;
      case "layout/general_simple_item_mvvm_0":
        return R.layout.general_simple_item_mvvm;
      case "layout/activity_film_detail_0":
        return R.layout.activity_film_detail;
      case "layout/listitem_card_level_privilege_0":
        return R.layout.listitem_card_level_privilege;
      case "layout/activity_mine_coupons_0":
        return R.layout.activity_mine_coupons;
      case "layout/article_detail_header_0":
        return R.layout.article_detail_header;
      case "layout/film_item_0":
        return R.layout.film_item;
      case "layout/activity_level_orders_0":
        return R.layout.activity_level_orders;
      case "layout/activity_select_option_mvvm_0":
        return R.layout.activity_select_option_mvvm;
      // The id returned here is the one getDataBinder binds with ItemListView, despite that
      // class's name.
      case "layout/recycle_item_show_more_0":
        return R.layout.recycle_item_show_more;
      case "layout/activity_select_film_show_0":
        return R.layout.activity_select_film_show;
      case "layout/listitem_my_coupons_new_0":
        return R.layout.listitem_my_coupons_new;
      case "layout/pop_pay_detail_dialog_0":
        return R.layout.pop_pay_detail_dialog;
      case "layout/new_cinema_list_item_0":
        return R.layout.new_cinema_list_item;
      case "layout/listitem_my_points_0":
        return R.layout.listitem_my_points;
      case "layout/activity_modify_username_0":
        return R.layout.activity_modify_username;
      case "layout/activity_invoice_edit_0":
        return R.layout.activity_invoice_edit;
      case "layout/activity_member_card_confirm_order_0":
        return R.layout.activity_member_card_confirm_order;
      case "layout/article_tab_list_item_two_column_0":
        return R.layout.article_tab_list_item_two_column;
      // Any non-null tag that equals no case string ends up here and leaves the switch for the
      // shared return below.
      default:
        break;
    }
    // Both null and unknown tags give 0, so a caller cannot tell the two apart from the return
    // value alone.
    return 0;
  }

  /**
   * Looks up a binding variable name by its numeric id. The id is an index into InnerBrLookup's array, so id
   * 0 gives "_all" and id 1 gives "activity". A negative id, or one at or beyond the array length,
   * returns null instead of throwing ArrayIndexOutOfBoundsException.
   */
  String convertBrIdToString(int localId) {
    // The lower bound is tested first and && short-circuits, so sKeys[localId] is read only after
    // both tests pass. For example, localId 2 returns "activityClick", and localId -1 fails the
    // first test and returns null without touching the array.
    return localId >= 0 && localId < InnerBrLookup.sKeys.length ? InnerBrLookup.sKeys[localId] : null;
  }

  // Binding variable names, indexed by their id
  private static class InnerBrLookup {
    /**
     * The names are in ascending character-code order: "_all" comes first because '_' is below
     * every lowercase letter, and uppercase sorts before lowercase, so "headImgUrl" precedes
     * "headerEnName" and "headerVm" precedes "headimgUrl". Position is the id, so inserting a name
     * shifts every later id by one; with a new name at index 1, id 2 would return "activity"
     * instead of "activityClick". The field is static but not final, so assigning a new array or
     * changing an entry changes what convertBrIdToString returns for every mapper.
     */
    static String[] sKeys = {"_all", "activity", "activityClick", "activityLayoutId",
        "activityLowerMarginShow", "activityPosition", "activitySimpleVo", "activityUpperMarginShow",
        "actorPosition", "actorPoster", "adapterModule", "ads", "allOptionalSelected", "article",
        "articleLayoutId", "articlePosition", "articles", "background", "bannerListener", "banners",
        "bindListener", "bottomDividerVisibility", "buyBtnText", "buyBtnVisibility", "buyButtonText",
        "callback", "captchaEnalbed", "cardBtn", "cardCostStr", "cardLayoutId", "cardRecordLayoutId",
        "cardTips", "catalogs", "category", "check", "cinemaVo", "cinemas", "comment", "commentItem",
        "commentVo", "commonLayoutId", "content", "contentVisible", "count", "countDownShow", "coupon",
        "couponAddLayoutId", "couponAddedPosition", "couponClick", "couponLayoutId", "couponPosition",
        "couponVo", "couponsItemLayoutId", "createDateLabel", "createListener", "createOrderLabel",
        "detailLeftText", "detailRightText", "detailTitle", "discoveryHeader", "displayEvaluate", "drawable",
        "end", "ensure", "ensureOnclick", "ensureText", "errMsg", "errMsg2", "errMsg2Show", "expandedGoods",
        "film", "filmCommentId", "filmPosterLayoutId", "filmScheduleDateLayoutId", "filmScheduleLayoutId",
        "gift", "good", "goodCountLabel", "goodPosition", "goodPriceLabel", "goodsLayoutId", "group", "handler",
        "handlers", "hasArticles", "hasBanners", "headImgUrl", "headerEnName", "headerName", "headerVm",
        "headimgUrl", "iconTextRes", "imageNormalPath", "imageSelectedPath", "imgUrl", "item", "itemPosition",
        "keeper", "layoutId", "layoutIds", "leftLabel", "leftListener", "leftText", "leftVisibility",
        "likeCount", "likeStatus", "listItem", "listVisibility", "listener", "logic", "loginEnalbed",
        "mallHeader", "mapVisibility", "memberCard", "memberCardItemClick", "memberCardListLayoutId",
        "memberCardPointPosition", "memberCardPosition", "membershipFeeStr", "messageVo", "minInAmtStr", "more",
        "moreLabel", "moreVisibility", "myPoint", "name", "nickname", "noTicket", "oCItemClick",
        "onActivityItemClick", "onActorItemClick", "onArticleItemClick", "onCinemaClick", "onClick",
        "onClickBack", "onClickCloseDetail", "onClickModifyPhone", "onClickRight", "onClickScheduleDate",
        "onCouponItemClick", "onDeleteCommonClick", "onFilmPosterSelectListener", "onGoodItemClick",
        "onItemClick", "onItemClickDelete", "onItemClickLike", "onMItemClick", "onPhoneClick",
        "onRechargeClick", "onSelectItemClick", "onShowDateClick", "onlineCoupon", "onlineCouponClick",
        "onlineCouponLayoutId", "onlineCouponPosition", "option", "optionValue", "optionVm", "order",
        "orderIdLabel", "payToolVo", "pointLayoutId", "pointStatusDrawable", "pointSufficient", "pointVo",
        "position", "privilege", "privilegeClick", "privilegeLayoutId", "privilegePosition", "privilegeVo",
        "promoCodeAddedPosition", "pullEnabled", "ratingOrLikeNumber", "rawGoods", "recordPosition", "recordVo",
        "refreshButtonShow", "refreshImageShow", "refreshImgRes", "refreshViewShow", "rightBottomClick",
        "rightDesc", "rightLabel", "rightListener", "rightText", "rightType", "rightVisibility", "rights",
        "schedule", "scheduleDate", "selectCount", "selectItem", "selectItemId", "selectItemVo", "selected",
        "selection", "selectionCountLabel", "selectionDescription", "show", "showAllClick", "showBind",
        "showCreate", "showMore", "showOnClick", "showSummary", "simpleItem", "simplePosition", "skin",
        "skinKey", "supportInvoice", "textDate", "timeLeft", "timeVo", "tips", "title", "titleTextRes", "view",
        "vm", "vo", "wantToSee", "xiaoJianTou"};
  }
}
