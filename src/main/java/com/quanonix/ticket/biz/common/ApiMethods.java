/*
 * Supplies remote method-name strings through one instance method per operation. Each method
 * returns a fixed dotted literal made of a shared prefix, a module segment such as account, card
 * or order, and an operation name. A single shared instance lives in a static field that starts
 * null and is filled only by setInstance, and getInstance returns whatever was stored. The class
 * and its methods are not final, so a subclass passed to setInstance can override individual
 * strings.
 */
package com.quanonix.ticket.biz.common;

public class ApiMethods {
    /**
     * Starts null and is never created lazily, so it stays null until setInstance runs.
     */
    private static ApiMethods instance = null;

    /**
     * Replaces any earlier instance outright; passing null clears it, and getInstance then returns
     * null again.
     */
    public static void setInstance(ApiMethods apiMethods) {
        instance = apiMethods;
    }

    /**
     * Returns null until setInstance has been called, so callers must set an instance first or
     * check for null.
     */
    public static ApiMethods getInstance() {
        return instance;
    }

    /**
     * Each accessor returns a literal in which the module segment, not the Java method name,
     * decides the grouping. For example, getSid, logout and login all fall under security.
     */
    public String getSid() {
        return "ykse.security.getSid";
    }

    public String logout() {
        return "ykse.security.logout";
    }

    public String login() {
        return "ykse.security.login";
    }

    public String getActivityDetail() {
        return "ykse.activity.getActivityDetail";
    }

    public String createFilmComment() {
        return "ykse.comment.createFilmComment";
    }

    public String getAvailablePoint() {
        return "ykse.account.getAvailablePoint";
    }

    public String bindOnlineCoupon() {
        return "ykse.coupon.bindOnlineCoupon";
    }

    public String bindMobile() {
        return "ykse.account.bindMobile";
    }

    public String cancelOrder() {
        return "ykse.order.cancelOrder";
    }
    /**
     * Privilege checks and getPayInfo share the pay module.
     */
    public String checkPayPrivilegeInfo(){
        return "ykse.pay.checkPayPrivilegeInfo";
    }
    public String getCinemaDetail(){
        return "ykse.cinema.getCinemaDetail";
    }
    public String getCinemasByFilmId(){
        return "ykse.cinema.getCinemasByFilmId";
    }
    public String getCinemas(){
        return "ykse.cinema.getCinemas";
    }
    /**
     * Level orders go under account, gift orders under istore, and goods and ticket orders under
     * order.
     */
    public String createAccountLevelOrder(){
        return "ykse.account.createAccountLevelOrder";
    }
    public String createGiftOrder(){
        return "ykse.istore.createGiftOrder";
    }
    /**
     * The operation name carries the SupportMixpay suffix, as does the ticket-order variant below.
     */
    public String createGoodsOrderSupportMixpay(){
        return "ykse.order.createGoodsOrderSupportMixpay";
    }
    public String createTicketOrderSupportMixpay(){
        return "ykse.order.createTicketOrderSupportMixpay";
    }
    public String like(){
        return "ykse.comment.like";
    }
    public String getFilmDetail(){
        return "ykse.film.getFilmDetail";
    }
    public String removeFilmComment(){
        return "ykse.comment.removeFilmComment";
    }
    public String removeSubComment(){
        return "ykse.comment.removeSubComment";
    }
    public String saveSubComment(){
        return "ykse.comment.saveSubComment";
    }
    public String getHotFilms(){
        return "ykse.film.getHotFilms";
    }
    public String getSoonFilms(){
        return "ykse.film.getSoonFilms";
    }
    public String updateFilmComment(){
        return "ykse.comment.updateFilmComment";
    }
    public String getAccountBySid(){
        return "ykse.account.getAccountBySid";
    }
    public String getAccountExtend(){
        return "ykse.account.getAccountExtend";
    }
    public String getAccountLevelOrderDetail(){
        return "ykse.account.getAccountLevelOrderDetail";
    }
    public String getAccountLevelPayInfo(){
        return "ykse.account.getAccountLevelPayInfo";
    }
    public String getAccountLevel(){
        return "ykse.account.getAccountLevel";
    }
    public String getAccountPoints(){
        return "ykse.account.getAccountPoints";
    }
    /**
     * getAdvertisement sits in the activity module, while getAdverts uses the advert module, so
     * these are two separate remote methods.
     */
    public String getAdvertisement(){
        return "ykse.activity.getAdvertisement";
    }
    public String getAdverts(){
        return "ykse.advert.getAdverts";
    }
    /**
     * Articles, card info and discovery data all come from the discovery module; there is no
     * separate article module.
     */
    public String getArticleInfo(){
        return "ykse.discovery.getArticleInfo";
    }
    public String getArticles(){
        return "ykse.discovery.getArticles";
    }
    public String getAvailableOnlineCoupons(){
        return "ykse.coupon.getAvailableOnlineCoupons";
    }
    public String getBuyLevelLimit(){
        return "ykse.account.getBuyLevelLimit";
    }
    public String getChannelAccountLevels(){
        return "ykse.account.getChannelAccountLevels";
    }
    public String getCities(){
        return "ykse.region.getCities";
    }
    public String getCurrencyCoupon(){
        return "ykse.coupon.getCurrencyCoupon";
    }
    public String getCoupons(){
        return "ykse.coupon.getCoupons";
    }
    public String getArticleDetail(){
        return "ykse.discovery.getArticleDetail";
    }
    public String getDiscoveryInfo(){
        return "ykse.discovery.getDiscoveryInfo";
    }
    public String getDiscoveryInfoSupportActivity(){
        return "ykse.discovery.getDiscoveyInfoSupportActivity";
    }
    public String getFilmComment(){
        return "ykse.comment.getFilmComment";
    }
    public String getFilmComments(){
        return "ykse.comment.getFilmComments";
    }
    public String getGifts(){
        return "ykse.istore.getGifts";
    }
    public String getGoodsCoupons(){
        return "ykse.coupon.getGoodsCoupons";
    }
    public String getMallInfo(){
        return "ykse.mall.getMallInfo";
    }
    public String getCardInfo(){
        return "ykse.discovery.getCardInfo";
    }
    public String getBlank(){
        return "";
    }
    public String getMyMessages(){
        return "ykse.message.getMyMessages";
    }
    public String getMyOnlineCoupons(){
        return "ykse.coupon.getMyOnlineCoupons";
    }
    public String getPayInfo(){
        return "ykse.pay.getPayInfo";
    }
    /**
     * Returns the same literal as getPayInfo but holds its own copy. Overriding getPayInfo in a
     * subclass therefore does not change this result.
     */
    public String getPayInfoAlt(){
        return "ykse.pay.getPayInfo";
    }
    public String getPoints(){
        return "ykse.account.getPoints";
    }
    /**
     * getSeatMap, lockSeats and unlockSeats all share the seat module.
     */
    public String getSeatMap(){
        return "ykse.seat.getSeatMap";
    }
    /**
     * The app theme comes from the app module, while getSoldSeatTheme below uses a separate theme
     * module.
     */
    public String getAppTheme(){
        return "ykse.app.getAppTheme";
    }
    public String getSoldSeatTheme(){
        return "ykse.theme.getSoldSeatTheme";
    }
    public String getSubComments(){
        return "ykse.comment.getSubComments";
    }
    public String getGiftDetail(){
        return "ykse.istore.getGiftDetail";
    }
    public String getEmpty(){
        return "";
    }
    public String getGiftOrderDetail(){
        return "ykse.istore.getGiftOrderDetail";
    }
    public String getGiftOrders(){
        return "ykse.istore.getGiftOrders";
    }
    public String getGoodses(){
        return "ykse.goods.getGoodses";
    }
    public String getAccountLevelOrders(){
        return "ykse.account.getAccountLevelOrders";
    }
    public String listAccountPoint(){
        return "ykse.account.listAccountPoint";
    }
    public String lockSeats(){
        return "ykse.seat.lockSeats";
    }
    /**
     * The card operations from applyCard through payOrderWithCard use the card module. The
     * exception is sendCardLoginSmsCode, which goes through security.
     */
    public String applyCard(){
        return "ykse.card.applyCard";
    }
    public String bindCard(){
        return "ykse.card.bindCard";
    }
    public String getCardOrder(){
        return "ykse.card.getCardOrder";
    }
    public String getCardGrades(){
        return "ykse.card.getCardGrades";
    }
    public String getCards(){
        return "ykse.card.getCards";
    }
    public String getPreCardDetail(){
        return "ykse.card.getPreCardDetail";
    }
    public String createRechargeOrder(){
        return "ykse.card.createRechargeOrder";
    }
    public String getCardRecords(){
        return "ykse.card.getCardRecords";
    }
    public String getCardDetailForCardPassword(){
        return "ykse.card.getCardDetailForCardPassword";
    }
    public String unbindCard(){
        return "ykse.card.unbindCard";
    }
    /**
     * Uses the card module with operation modifyPassword. modifyPassword below keeps the same
     * operation name under account, so the two strings differ only by module.
     */
    public String modifyCardPassword(){
        return "ykse.card.modifyPassword";
    }
    public String modifyPassword(){
        return "ykse.account.modifyPassword";
    }
    /**
     * Note the capitalised SMSCode in this literal; sendMsgCode below is a different operation in
     * the mobile module.
     */
    public String sendSmsCode(){
        return "ykse.security.sendSMSCode";
    }
    public String sendMsgCode(){
        return "ykse.mobile.sendMsgCode";
    }
    public String getAboutBeginOrder(){
        return "ykse.order.getAboutBeginOrder";
    }
    public String getOrderDetail(){
        return "ykse.order.getOrderDetail";
    }
    public String getPaidOrders(){
        return "ykse.order.getPaidOrders";
    }
    /**
     * Sits in the comment module, whereas getMyMessages uses the message module.
     */
    public String queryNewMessageByAccountId(){
        return "ykse.comment.queryNewMessageByAccountId";
    }
    public String refundOrder(){
        return "ykse.order.refundOrder";
    }
    public String register(){
        return "ykse.account.register";
    }
    public String resetPassword(){
        return "ykse.account.resetPassword";
    }
    public String getSchedules(){
        return "ykse.schedule.getSchedules";
    }
    /**
     * Card login codes go through security, while card operation codes below go through the card
     * module.
     */
    public String sendCardLoginSmsCode(){
        return "ykse.security.sendCardLoginSMSCode";
    }
    public String sendCardOperSmsCode(){
        return "ykse.card.sendCardOperSMSCode";
    }
    public String getToCommentFilms(){
        return "ykse.comment.getToCommentFilms";
    }
    public String unlockSeats(){
        return "ykse.seat.unlockSeats";
    }
    public String getUnpaidOrders(){
        return "ykse.order.getUnpaidOrders";
    }
    public String updateAccountInfo(){
        return "ykse.account.updateAccountInfo";
    }
    public String uploadMedia(){
        return "ykse.media.uploadMedia";
    }
    /**
     * Delegates through this.getPaidOrders(), so a subclass that overrides getPaidOrders changes
     * this result too. getPayInfoAlt differs: it has its own literal.
     */
    public String getPaidOrdersAlias(){
        return this.getPaidOrders();
    }
    public String payOrderWithCard(){
        return "ykse.card.payOrderWithCard";
    }
    public String getNone() {
        return "";
    }

    /**
     * Update info lives in the app module alongside getAppTheme.
     */
    public String getAppUpdateInfo() {
        return "ykse.app.getAppUpdateInfo";
    }

    public String getUnused() {
        return "";
    }
}
