/*
 * Static factory for the objects in the app's ui.activity package, along with the logger, data
 * provider, navigator and several Alipay, UnionPay, verification and location SDK objects. Every
 * method except getPluginManager returns a new object built with a no-argument constructor, so
 * callers never share an instance through it and may call the methods in any order.
 * getPluginManager instead forwards to Navigator.getInstance(). Some types are reachable under
 * more than one method name, and several names differ from the type actually returned.
 */
package com.quanonix.ticket.factory;

import com.alibaba.verificationsdk.ui.VerifyActivityATarget;
import com.amap.api.location.APSServiceSTarget;
import com.quanonix.ticket.app.presenter.service.FutureResourceDownloadServiceProvider;
import com.quanonix.ticket.app.ui.activity.AboutActivityTarget;
import com.quanonix.ticket.app.ui.activity.ActivityLevelOrdersRouter;
import com.quanonix.ticket.app.ui.activity.AppGuideNewRouter;
import com.quanonix.ticket.app.ui.activity.AppGuideRouter;
import com.quanonix.ticket.app.ui.activity.ArticleDetailRouter;
import com.quanonix.ticket.app.ui.activity.ArticleListRouter;
import com.quanonix.ticket.app.ui.activity.BarcodeRouter;
import com.quanonix.ticket.app.ui.activity.BindingPhoneActivityRouter;
import com.quanonix.ticket.app.ui.activity.BuyLevelActivityRouter;
import com.quanonix.ticket.app.ui.activity.BuyLevelPaySuccessActivityRouter;
import com.quanonix.ticket.app.ui.activity.CardBenefitRouter;
import com.quanonix.ticket.app.ui.activity.CardBindRouter;
import com.quanonix.ticket.app.ui.activity.CardCenterRouter;
import com.quanonix.ticket.app.ui.activity.CardDetailRouter;
import com.quanonix.ticket.app.ui.activity.CardGradeRouter;
import com.quanonix.ticket.app.ui.activity.CardGuideRouter;
import com.quanonix.ticket.app.ui.activity.CardLevelOrderDetailActivityRouter;
import com.quanonix.ticket.app.ui.activity.CardLoginSelectCinemaTarget;
import com.quanonix.ticket.app.ui.activity.CardLoginSelectCityRouter;
import com.quanonix.ticket.app.ui.activity.CardPageRouter;
import com.quanonix.ticket.app.ui.activity.CardPayResultRouter;
import com.quanonix.ticket.app.ui.activity.CardPayRouter;
import com.quanonix.ticket.app.ui.activity.CardPointsRouter;
import com.quanonix.ticket.app.ui.activity.CardRechargeRouter;
import com.quanonix.ticket.app.ui.activity.CardSupportCinemaListRouter;
import com.quanonix.ticket.app.ui.activity.CardTransferRouter;
import com.quanonix.ticket.app.ui.activity.CardTypeRouter;
import com.quanonix.ticket.app.ui.activity.CardUnbindRouter;
import com.quanonix.ticket.app.ui.activity.CinemaDetailRouter;
import com.quanonix.ticket.app.ui.activity.NewSelectCinemaRouter;
import com.quanonix.ticket.app.ui.activity.CinemaMapRouter;
import com.quanonix.ticket.app.ui.activity.NewArticleListRouter;
import com.quanonix.ticket.app.ui.activity.SearchCinemaRouter;
import com.quanonix.ticket.app.ui.activity.ConfirmGoodOrderRouter;
import com.quanonix.ticket.app.ui.activity.CouponDetailRouter;
import com.quanonix.ticket.app.ui.activity.ElderCardRouter;
import com.quanonix.ticket.app.ui.activity.MainTabRouter;
import com.quanonix.ticket.app.ui.activity.MemberCardDetailRouter;
import com.quanonix.ticket.app.ui.activity.MemberCardIntroRouter;
import com.quanonix.ticket.app.ui.activity.MemberCardListRouter;
import com.quanonix.ticket.app.ui.activity.MemberCardRechargeRouter;
import com.quanonix.ticket.app.ui.activity.MemberCardRechargeSuccessRouter;
import com.quanonix.ticket.app.ui.activity.MemberCardRecordRouter;
import com.quanonix.ticket.app.ui.activity.MemberCardSecurityInfoRouter;
import com.quanonix.ticket.app.ui.activity.MineCardLevelRouter;
import com.quanonix.ticket.app.ui.activity.MineCouponsRouter;
import com.quanonix.ticket.app.ui.activity.MineInfoRouter;
import com.quanonix.ticket.app.ui.activity.MineMessagesRouter;
import com.quanonix.ticket.app.ui.activity.MinePointsRouter;
import com.quanonix.ticket.app.ui.activity.ModifyEmailRouter;
import com.quanonix.ticket.app.ui.activity.ModifyPasswordRouter;
import com.quanonix.ticket.app.ui.activity.ModifyPhoneRouter;
import com.quanonix.ticket.app.ui.activity.ModifyURLRouter;
import com.quanonix.ticket.app.ui.activity.ModifyUserNameRouter;
import com.quanonix.ticket.app.ui.activity.MyMessageRouter;
import com.quanonix.ticket.app.ui.activity.MyOrderDetailRouter;
import com.quanonix.ticket.app.ui.activity.MyOrdersRouter;
import com.quanonix.ticket.app.ui.activity.NearbyDetailRouter;
import com.quanonix.ticket.app.ui.activity.NearbyRouter;
import com.quanonix.ticket.app.ui.activity.NewArticleDetailRouter;
import com.quanonix.ticket.app.ui.activity.NewArticleListRouter;
import com.quanonix.ticket.app.ui.activity.NewGoodListRouter;
import com.quanonix.ticket.app.ui.activity.NewSelectCinemaRouter;
import com.quanonix.ticket.app.ui.activity.NewWebViewRouter;
import com.quanonix.ticket.app.ui.activity.NineGirdRouter;
import com.quanonix.ticket.app.ui.activity.PersonalInfoRouter;
import com.quanonix.ticket.app.ui.activity.PointHistoryRouter;
import com.quanonix.ticket.app.ui.activity.PointOrderDetailRouter;
import com.quanonix.ticket.app.ui.activity.PointsGoodDetailRouter;
import com.quanonix.ticket.app.ui.activity.PointsHomeRouter;
import com.quanonix.ticket.app.ui.activity.PointsOrderStatusRouter;
import com.quanonix.ticket.app.ui.activity.ProblemCommitSuccessRouter;
import com.quanonix.ticket.app.ui.activity.ProblemFeedbackRouter;
import com.quanonix.ticket.app.ui.activity.RefundTicketRuleRouter;
import com.quanonix.ticket.app.ui.activity.ResetPasswordRouter;
import com.quanonix.ticket.app.ui.activity.SearchCinemaRouter;
import com.quanonix.ticket.app.ui.activity.SeatActivityRouter;
import com.quanonix.ticket.app.ui.activity.SelectCinemaShowRouter;
import com.quanonix.ticket.app.ui.activity.SelectCityRouter;
import com.quanonix.ticket.app.ui.activity.SelectCountryZoneRouter;
import com.quanonix.ticket.app.ui.activity.SelectFilmShowRouter;
import com.quanonix.ticket.app.ui.activity.SelectGenderRouter;
import com.quanonix.ticket.app.ui.activity.SelectInterestOrIndustryRouter;
import com.quanonix.ticket.app.ui.activity.SelectItemRouter;
import com.quanonix.ticket.app.ui.activity.SelectPrivilegeRouter;
import com.quanonix.ticket.app.ui.activity.SettingRouter;
import com.quanonix.ticket.app.ui.activity.ShowOrderCodeRouter;
import com.quanonix.ticket.app.ui.activity.StudentCardRouter;
import com.quanonix.ticket.app.ui.activity.ToCommentFilmsRouter;
import com.quanonix.ticket.app.ui.activity.UserRegisterRouter;
import com.quanonix.ticket.app.ui.activity.VerifyUnionPayAccountRouter;
import com.quanonix.ticket.app.ui.activity.WebViewRouter;
import com.quanonix.ticket.app.ui.activity.WeexRouter;
import com.quanonix.ticket.app.ui.activity.WelcomeActivityRouter;
import com.quanonix.ticket.common.barcode.BarCodeRouter;
import com.quanonix.ticket.common.router.DataProvider;
import com.quanonix.ticket.common.router.Logger;
import com.quanonix.ticket.common.router.Navigator;
import com.quanonix.ticket.common.social.WXCallBackConfig;
import com.quanonix.ticket.log.LogPageConfig;

/**
 * A final class of static methods with no fields, so it keeps no state of its own; only
 * getPluginManager can hand back an object shared between calls.
 */
public final class TicketFactory {
  /**
   * Builds a new Logger on every call; it is a different type from the LogPageConfig that
   * getTicketLogger returns.
   */
  public static Logger getLogger() {
    return new Logger();
  }

  /**
   * Each caller gets its own DataProvider, so fields set on one instance are not visible through
   * another obtained here.
   */
  public static DataProvider getDataProvider() {
    return new DataProvider();
  }

  /**
   * This is the only method that does not call new: it forwards to Navigator.getInstance(), so
   * whether callers share one Navigator depends on that method, not on this factory.
   */
  public static Navigator getPluginManager() {
    return Navigator.getInstance();
  }

  /**
   * Returns an Alipay H5AuthActivity object that is only constructed here, not launched;
   * getAlipayActivity below builds the H5PayActivity from the same package.
   */
  public static com.alipay.sdk.app.H5AuthActivity getAlipayTask() {
    return new com.alipay.sdk.app.H5AuthActivity();
  }

  public static com.alipay.sdk.app.H5PayActivity getAlipayActivity() {
    return new com.alipay.sdk.app.H5PayActivity();
  }

  /**
   * The card page, card pay and card pay-result routers are three separate types, each built
   * afresh and never cached between calls.
   */
  public static CardPageRouter getCardPage() {
    return new CardPageRouter();
  }

  public static CardPayRouter getCardPay() {
    return new CardPayRouter();
  }

  public static CardPayResultRouter getCardPayResult() {
    return new CardPayResultRouter();
  }

  public static ToCommentFilmsRouter getToCommentFilms() {
    return new ToCommentFilmsRouter();
  }

  /**
   * The film detail, comment-reply and comment types are written with full package names instead
   * of imports, although they share the ui.activity package with the imported routers.
   */
  public static com.quanonix.ticket.app.ui.activity.FilmDetailStarter getFilmDetailPage() {
    return new com.quanonix.ticket.app.ui.activity.FilmDetailStarter();
  }

  public static com.quanonix.ticket.app.ui.activity.FilmCommentReplyRouter getFilmCommentReplyRouter() {
    return new com.quanonix.ticket.app.ui.activity.FilmCommentReplyRouter();
  }

  /**
   * The edit-comment entry returns a FilmCommentRouter, which is a different class from the
   * FilmCommentReplyRouter built just above.
   */
  public static com.quanonix.ticket.app.ui.activity.FilmCommentRouter getEditCommentRouter() {
    return new com.quanonix.ticket.app.ui.activity.FilmCommentRouter();
  }

  public static WelcomeActivityRouter getWelcomeActivity() {
    return new WelcomeActivityRouter();
  }

  public static NewGoodListRouter getNewGoodList() {
    return new NewGoodListRouter();
  }

  /**
   * Plain city selection; getCardLoginSelectCity returns its own CardLoginSelectCityRouter instead
   * of this type.
   */
  public static SelectCityRouter getSelectCity() {
    return new SelectCityRouter();
  }

  /**
   * getCinemaList below constructs this same NewSelectCinemaRouter class, so the two methods
   * differ only in name.
   */
  public static NewSelectCinemaRouter getNewSelectCinema() {
    return new NewSelectCinemaRouter();
  }

  public static NearbyRouter getNearby() {
    return new NearbyRouter();
  }

  public static NearbyDetailRouter getNearbyDetail() {
    return new NearbyDetailRouter();
  }

  /**
   * Point history, point order detail and the points goods, home and order-status entries each
   * have their own router type; card points and mine points use yet other types further down.
   */
  public static PointHistoryRouter getPointHistory() {
    return new PointHistoryRouter();
  }

  public static PointOrderDetailRouter getPointOrderDetail() {
    return new PointOrderDetailRouter();
  }

  public static PointsGoodDetailRouter getPointsGoodDetail() {
    return new PointsGoodDetailRouter();
  }

  public static PointsHomeRouter getPointsHome() {
    return new PointsHomeRouter();
  }

  public static PointsOrderStatusRouter getPointsOrderStatus() {
    return new PointsOrderStatusRouter();
  }

  public static CardLoginSelectCityRouter getCardLoginSelectCity() {
    return new CardLoginSelectCityRouter();
  }

  public static SelectFilmShowRouter getSelectFilmShow() {
    return new SelectFilmShowRouter();
  }

  /**
   * Binding and unbinding a card use separate router classes, so these two methods return
   * different types.
   */
  public static CardBindRouter getCardBind() {
    return new CardBindRouter();
  }

  public static CardUnbindRouter getCardUnbind() {
    return new CardUnbindRouter();
  }

  public static NineGirdRouter getNineGird() {
    return new NineGirdRouter();
  }

  /**
   * Same type as getSearchCinema further down; both construct a new SearchCinemaRouter.
   */
  public static SearchCinemaRouter getCinemaSearch() {
    return new SearchCinemaRouter();
  }

  /**
   * Duplicates getNewSelectCinema: the cinema list and the new cinema selection resolve to the one
   * NewSelectCinemaRouter class.
   */
  public static NewSelectCinemaRouter getCinemaList() {
    return new NewSelectCinemaRouter();
  }

  public static SelectCinemaShowRouter getSelectCinemaShow() {
    return new SelectCinemaShowRouter();
  }

  /**
   * Returns AppGuideRouter; getHelper near the end returns the separate AppGuideNewRouter type.
   */
  public static AppGuideRouter getAppGuide() {
    return new AppGuideRouter();
  }

  public static MainTabRouter getMainTab() {
    return new MainTabRouter();
  }

  public static CinemaDetailRouter getCinemaDetail() {
    return new CinemaDetailRouter();
  }

  /**
   * Password, email, user name, phone and URL changes each have their own Modify router;
   * getModifyPhone and getModifyURL appear further down.
   */
  public static ModifyPasswordRouter getModifyPassword() {
    return new ModifyPasswordRouter();
  }

  public static ModifyEmailRouter getModifyEmail() {
    return new ModifyEmailRouter();
  }

  public static SelectGenderRouter getSelectGender() {
    return new SelectGenderRouter();
  }

  public static ModifyUserNameRouter getModifyUserName() {
    return new ModifyUserNameRouter();
  }

  public static PersonalInfoRouter getPersonalInfo() {
    return new PersonalInfoRouter();
  }

  public static CardTypeRouter getCardType() {
    return new CardTypeRouter();
  }

  /**
   * Card detail here is CardDetailRouter; getMemberCardDetail returns the distinct
   * MemberCardDetailRouter.
   */
  public static CardDetailRouter getCardDetail() {
    return new CardDetailRouter();
  }

  public static CardBenefitRouter getCardBenefit() {
    return new CardBenefitRouter();
  }

  public static UserRegisterRouter getUserRegister() {
    return new UserRegisterRouter();
  }

  public static SettingRouter getSetting() {
    return new SettingRouter();
  }

  public static BindingPhoneActivityRouter getBindingPhoneActivity() {
    return new BindingPhoneActivityRouter();
  }

  /**
   * Returns the seat router itself; getSeatRouter and getSeatLockRouter below return the login and
   * confirm-order routers instead of this type.
   */
  public static SeatActivityRouter getSeatActivity() {
    return new SeatActivityRouter();
  }

  /**
   * A cinema's activity (privilege) detail, from the cinema's show list.
   */
  public static com.quanonix.ticket.app.ui.activity.ActivityDetailRouter getCinemaPage() {
    return new com.quanonix.ticket.app.ui.activity.ActivityDetailRouter();
  }

  /**
   * The login page, opened for a result from the seat screen.
   */
  public static com.quanonix.ticket.app.ui.activity.LoginDefaultRouter getSeatRouter() {
    return new com.quanonix.ticket.app.ui.activity.LoginDefaultRouter();
  }

  /**
   * The ticket order page that follows a seat lock.
   */
  public static com.quanonix.ticket.app.ui.activity.ConfirmOrderRouter getSeatLockRouter() {
    return new com.quanonix.ticket.app.ui.activity.ConfirmOrderRouter();
  }

  public static CardGradeRouter getCardGrade() {
    return new CardGradeRouter();
  }

  public static StudentCardRouter getStudentCard() {
    return new StudentCardRouter();
  }

  public static ElderCardRouter getElderCard() {
    return new ElderCardRouter();
  }

  /**
   * The member-card list, intro, record and two recharge entries all return MemberCard-prefixed
   * routers, separate from the Card-prefixed routers elsewhere in this class.
   */
  public static MemberCardListRouter getMemberCardList() {
    return new MemberCardListRouter();
  }

  public static MemberCardIntroRouter getMemberCardIntro() {
    return new MemberCardIntroRouter();
  }

  public static MemberCardRecordRouter getMemberCardRecord() {
    return new MemberCardRecordRouter();
  }

  public static MemberCardRechargeRouter getMemberCardRecharge() {
    return new MemberCardRechargeRouter();
  }

  public static MemberCardRechargeSuccessRouter getMemberCardRechargeSuccess() {
    return new MemberCardRechargeSuccessRouter();
  }

  /**
   * Returns MyOrdersRouter; card-level activity orders use the separate ActivityLevelOrdersRouter
   * returned next.
   */
  public static MyOrdersRouter getMyOrders() {
    return new MyOrdersRouter();
  }

  public static ActivityLevelOrdersRouter getActivityLevelOrders() {
    return new ActivityLevelOrdersRouter();
  }

  public static MyOrderDetailRouter getMyOrderDetail() {
    return new MyOrderDetailRouter();
  }

  /**
   * Returns a Target type rather than a Router, unlike getCardLoginSelectCity, even though both
   * method names begin with getCardLoginSelect.
   */
  public static CardLoginSelectCinemaTarget getCardLoginSelectCinema() {
    return new CardLoginSelectCinemaTarget();
  }

  public static ResetPasswordRouter getResetPassword() {
    return new ResetPasswordRouter();
  }

  public static MemberCardDetailRouter getMemberCardDetail() {
    return new MemberCardDetailRouter();
  }

  public static SelectPrivilegeRouter getSelectPrivilege() {
    return new SelectPrivilegeRouter();
  }

  public static CouponDetailRouter getCouponDetail() {
    return new CouponDetailRouter();
  }

  public static CinemaMapRouter getCinemaMap() {
    return new CinemaMapRouter();
  }

  public static SelectCountryZoneRouter getSelectCountryZone() {
    return new SelectCountryZoneRouter();
  }

  /**
   * CardRechargeRouter is a different type from the MemberCardRechargeRouter that
   * getMemberCardRecharge builds.
   */
  public static CardRechargeRouter getCardRecharge() {
    return new CardRechargeRouter();
  }

  public static ConfirmGoodOrderRouter getConfirmGoodOrder() {
    return new ConfirmGoodOrderRouter();
  }

  public static RefundTicketRuleRouter getRefundTicketRule() {
    return new RefundTicketRuleRouter();
  }

  public static CardTransferRouter getCardTransfer() {
    return new CardTransferRouter();
  }

  public static ModifyPhoneRouter getModifyPhone() {
    return new ModifyPhoneRouter();
  }

  /**
   * The social service handed out is a WXCallBackConfig from the common.social package, built
   * fresh on each call.
   */
  public static WXCallBackConfig getSocialService() {
    return new WXCallBackConfig();
  }

  /**
   * A second entry point for SearchCinemaRouter, with the same effect as getCinemaSearch.
   */
  public static SearchCinemaRouter getSearchCinema() {
    return new SearchCinemaRouter();
  }

  /**
   * Cinema news resolves to NewArticleListRouter, the same type that getNewArticleList returns;
   * getArticleList returns the separate ArticleListRouter.
   */
  public static NewArticleListRouter getCinemaNews() {
    return new NewArticleListRouter();
  }

  /**
   * Returns WebViewRouter; getNewWebView returns the separate NewWebViewRouter.
   */
  public static WebViewRouter getWebView() {
    return new WebViewRouter();
  }

  public static SelectItemRouter getSelectItem() {
    return new SelectItemRouter();
  }

  /**
   * This is not the class getBarcodeScanner returns: here it is BarcodeRouter from ui.activity,
   * there it is BarCodeRouter from common.barcode.
   */
  public static BarcodeRouter getBarcode() {
    return new BarcodeRouter();
  }

  public static WeexRouter getWeex() {
    return new WeexRouter();
  }

  public static CardGuideRouter getCardGuide() {
    return new CardGuideRouter();
  }

  public static ShowOrderCodeRouter getShowOrderCode() {
    return new ShowOrderCodeRouter();
  }

  public static ArticleListRouter getArticleList() {
    return new ArticleListRouter();
  }

  public static NewArticleListRouter getNewArticleList() {
    return new NewArticleListRouter();
  }

  /**
   * ArticleDetailRouter is separate from the NewArticleDetailRouter that getNewArticleDetail
   * builds.
   */
  public static ArticleDetailRouter getArticleDetail() {
    return new ArticleDetailRouter();
  }

  public static CardSupportCinemaListRouter getCardSupportCinemaList() {
    return new CardSupportCinemaListRouter();
  }

  public static ModifyURLRouter getModifyURL() {
    return new ModifyURLRouter();
  }

  /**
   * Card points use CardPointsRouter, while getMinePoints returns MinePointsRouter and
   * getPointsHome returns PointsHomeRouter, making three distinct types.
   */
  public static CardPointsRouter getCardPoints() {
    return new CardPointsRouter();
  }

  public static MineCardLevelRouter getMineCardLevel() {
    return new MineCardLevelRouter();
  }

  public static MineCouponsRouter getMineCoupons() {
    return new MineCouponsRouter();
  }

  public static MinePointsRouter getMinePoints() {
    return new MinePointsRouter();
  }

  /**
   * MineMessagesRouter differs from the MyMessageRouter that getMyMessage returns near the end.
   */
  public static MineMessagesRouter getMineMessages() {
    return new MineMessagesRouter();
  }

  public static NewArticleDetailRouter getNewArticleDetail() {
    return new NewArticleDetailRouter();
  }

  public static CardCenterRouter getCardCenter() {
    return new CardCenterRouter();
  }

  public static NewWebViewRouter getNewWebView() {
    return new NewWebViewRouter();
  }

  public static MineInfoRouter getMineInfo() {
    return new MineInfoRouter();
  }

  public static SelectInterestOrIndustryRouter getSelectInterestOrIndustry() {
    return new SelectInterestOrIndustryRouter();
  }

  public static ProblemFeedbackRouter getProblemFeedback() {
    return new ProblemFeedbackRouter();
  }

  public static ProblemCommitSuccessRouter getProblemCommitSuccess() {
    return new ProblemCommitSuccessRouter();
  }

  /**
   * The buy-level entry, its pay-success entry and the card-level order detail each get a router
   * class of their own.
   */
  public static BuyLevelActivityRouter getBuyLevelActivity() {
    return new BuyLevelActivityRouter();
  }

  public static BuyLevelPaySuccessActivityRouter getBuyLevelPaySuccessActivity() {
    return new BuyLevelPaySuccessActivityRouter();
  }

  public static CardLevelOrderDetailActivityRouter getCardLevelOrderDetailActivity() {
    return new CardLevelOrderDetailActivityRouter();
  }

  /**
   * Returns the scanner router from the common.barcode package; getBarcode returns the similarly
   * named ui.activity router.
   */
  public static BarCodeRouter getBarcodeScanner() {
    return new BarCodeRouter();
  }

  /**
   * Despite the activity-helper name, this builds an AboutActivityTarget, and no other method here
   * returns that type.
   */
  public static AboutActivityTarget getActivityHelper() {
    return new AboutActivityTarget();
  }

  public static VerifyUnionPayAccountRouter getVerifyUnionPayAccount() {
    return new VerifyUnionPayAccountRouter();
  }

  /**
   * The two UnionPay objects come from different packages: PayActivity from com.unionpay.uppay
   * here and UPPayAssistEx from com.unionpay next. Both are only constructed.
   */
  public static com.unionpay.uppay.PayActivity getUnionPayUppay() {
    return new com.unionpay.uppay.PayActivity();
  }

  public static com.unionpay.UPPayAssistEx getUnionPayTask() {
    return new com.unionpay.UPPayAssistEx();
  }

  /**
   * Returns LogPageConfig from the log package, a different type from the Logger that getLogger
   * returns.
   */
  public static LogPageConfig getTicketLogger() {
    return new LogPageConfig();
  }

  /**
   * Returns MyMessageRouter, not the MineMessagesRouter that getMineMessages builds.
   */
  public static MyMessageRouter getMyMessage() {
    return new MyMessageRouter();
  }

  /**
   * The generic helper name returns an AppGuideNewRouter, which is distinct from the
   * AppGuideRouter that getAppGuide builds.
   */
  public static AppGuideNewRouter getHelper() {
    return new AppGuideNewRouter();
  }

  /**
   * Returns MemberCardSecurityInfoRouter despite the service-helper name; it belongs with the
   * MemberCard-prefixed routers above.
   */
  public static MemberCardSecurityInfoRouter getServiceHelper() {
    return new MemberCardSecurityInfoRouter();
  }

  /**
   * Returns the verification SDK's VerifyActivityATarget, which is constructed here without being
   * started.
   */
  public static VerifyActivityATarget getVerifyActivity() {
    return new VerifyActivityATarget();
  }

  /**
   * Returns a FutureResourceDownloadServiceProvider from app.presenter.service, the only
   * presenter-package type this factory builds.
   */
  public static FutureResourceDownloadServiceProvider getPresenterService() {
    return new FutureResourceDownloadServiceProvider();
  }

  /**
   * The location service is an APSServiceSTarget from the AMap location package, newly constructed
   * on each call.
   */
  public static APSServiceSTarget getLocationService() {
    return new APSServiceSTarget();
  }
}
