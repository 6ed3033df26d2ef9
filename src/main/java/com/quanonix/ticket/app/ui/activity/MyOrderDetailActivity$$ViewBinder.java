/*
 * Binds the views of the order-detail screen onto fields of a MyOrderDetailActivity and sets click
 * listeners on six views. unbind clears those fields again. bind finds each view by resource id in
 * source through the ButterKnife Finder, casts it to the field's type and stores it. The listeners
 * are separate classes, each built with this binder and the target. unbind assumes bind ran first.
 * It nulls only fields, so the listeners stay on their views.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

/**
 * The type parameter lets one binder serve MyOrderDetailActivity and its subclasses. Every
 * assigned field must be reachable from this package, because bind writes to them directly.
 */
public class MyOrderDetailActivity$$ViewBinder<T extends MyOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required. If the layout reached through source lacks any of these ids,
   * bind stops with an exception whose message quotes the description string, such as field
   * 'orderFee'. Fields assigned before the failing line stay set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // castView converts the found View to the declared type of the field. If the layout supplies a
    // different widget class, it throws at bind time with the same description rather than failing
    // later at first use.
    target.ihwrtRightTv = finder.castView((View) finder.findRequiredView(source, R.id.ihwrt_right_tv, "field 'ihwrtRightTv'"), R.id.ihwrt_right_tv, "field 'ihwrtRightTv'");
    target.refreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.ifr_refresh_layout, "field 'refreshLayout'"), R.id.ifr_refresh_layout, "field 'refreshLayout'");
    target.errorMessageTv = finder.castView((View) finder.findRequiredView(source, R.id.ifr_error_message, "field 'errorMessageTv'"), R.id.ifr_error_message, "field 'errorMessageTv'");
    target.ticketInfoContainer = finder.castView((View) finder.findRequiredView(source, R.id.ticket_info_container, "field 'ticketInfoContainer'"), R.id.ticket_info_container, "field 'ticketInfoContainer'");
    target.itmlFilmNameTv = finder.castView((View) finder.findRequiredView(source, R.id.itml_film_name_tv, "field 'itmlFilmNameTv'"), R.id.itml_film_name_tv, "field 'itmlFilmNameTv'");
    target.itmlTicketCountTv = finder.castView((View) finder.findRequiredView(source, R.id.itml_ticket_count_tv, "field 'itmlTicketCountTv'"), R.id.itml_ticket_count_tv, "field 'itmlTicketCountTv'");
    target.itmlCinemaNameTv = finder.castView((View) finder.findRequiredView(source, R.id.itml_cinema_name_tv, "field 'itmlCinemaNameTv'"), R.id.itml_cinema_name_tv, "field 'itmlCinemaNameTv'");
    target.itmlShowDateTv = finder.castView((View) finder.findRequiredView(source, R.id.itml_show_date_tv, "field 'itmlShowDateTv'"), R.id.itml_show_date_tv, "field 'itmlShowDateTv'");
    target.itmlLanguageAndVisionTv = finder.castView((View) finder.findRequiredView(source, R.id.itml_language_and_vision_tv, "field 'itmlLanguageAndVisionTv'"), R.id.itml_language_and_vision_tv, "field 'itmlLanguageAndVisionTv'");
    target.itmlSeatTv = finder.castView((View) finder.findRequiredView(source, R.id.itml_seat_tv, "field 'itmlSeatTv'"), R.id.itml_seat_tv, "field 'itmlSeatTv'");
    target.itmlPhoneTv = finder.castView((View) finder.findRequiredView(source, R.id.itml_phone_tv, "field 'itmlPhoneTv'"), R.id.itml_phone_tv, "field 'itmlPhoneTv'");
    target.itmlPhoneLayout = finder.castView((View) finder.findRequiredView(source, R.id.itml_phone_layout, "field 'itmlPhoneLayout'"), R.id.itml_phone_layout, "field 'itmlPhoneLayout'");
    target.goodsEntranceContainer = finder.castView((View) finder.findRequiredView(source, R.id.goods_entrance_container, "field 'goodsEntranceContainer'"), R.id.goods_entrance_container, "field 'goodsEntranceContainer'");
    target.layoutTicketGoodsListContainer = finder.castView((View) finder.findRequiredView(source, R.id.layout_ticket_goods_list_container, "field 'layoutTicketGoodsListContainer'"), R.id.layout_ticket_goods_list_container, "field 'layoutTicketGoodsListContainer'");
    target.amodPosMessageCountTv = finder.castView((View) finder.findRequiredView(source, R.id.amod_pos_message_count_tv, "field 'amodPosMessageCountTv'"), R.id.amod_pos_message_count_tv, "field 'amodPosMessageCountTv'");
    // This local is reused for each view that gets a listener. The listener goes on the raw View,
    // while the field, if there is one, gets the cast reference.
    View view;
    // The description names both the field and the click method, so a missing layout_first_good is
    // reported against both.
    view = (View) finder.findRequiredView(source, R.id.layout_first_good, "field 'layoutFirstGood' and method 'onClickGoodsDetailLayout'");
    target.layoutFirstGood = finder.castView(view, R.id.layout_first_good, "field 'layoutFirstGood'");
    // Each bind call creates a new listener for every clickable view. The listener keeps
    // references to this binder and to the target activity for as long as the view holds it.
    view.setOnClickListener(new MyOrderDetailGoodsClickListener(this, target));
    // The goods block follows: containers, title, list and phone views. All are required in the
    // layout whether or not the screen shows them at runtime.
    target.goodsInfoContainer = finder.castView((View) finder.findRequiredView(source, R.id.goods_info_container, "field 'goodsInfoContainer'"), R.id.goods_info_container, "field 'goodsInfoContainer'");
    target.goodsTitleTv = finder.castView((View) finder.findRequiredView(source, R.id.goods_title_tv, "field 'goodsTitleTv'"), R.id.goods_title_tv, "field 'goodsTitleTv'");
    target.goodsListContainer = finder.castView((View) finder.findRequiredView(source, R.id.goods_list_container, "field 'goodsListContainer'"), R.id.goods_list_container, "field 'goodsListContainer'");
    target.itmlGoodsPhoneTv = finder.castView((View) finder.findRequiredView(source, R.id.itml_goods_phone_tv, "field 'itmlGoodsPhoneTv'"), R.id.itml_goods_phone_tv, "field 'itmlGoodsPhoneTv'");
    target.itmlGoodsPhoneLayout = finder.castView((View) finder.findRequiredView(source, R.id.itml_goods_phone_layout, "field 'itmlGoodsPhoneLayout'"), R.id.itml_goods_phone_layout, "field 'itmlGoodsPhoneLayout'");
    // Ticket-code and goods-code views are looked up separately, so the layout must contain both
    // containers and both text views.
    target.amodTicketCodeContainer = finder.castView((View) finder.findRequiredView(source, R.id.amod_ticket_code_container, "field 'amodTicketCodeContainer'"), R.id.amod_ticket_code_container, "field 'amodTicketCodeContainer'");
    target.amodTicketCodeTv = finder.castView((View) finder.findRequiredView(source, R.id.amod_ticket_code_tv, "field 'amodTicketCodeTv'"), R.id.amod_ticket_code_tv, "field 'amodTicketCodeTv'");
    target.amodGoodsCodeContainer = finder.castView((View) finder.findRequiredView(source, R.id.amod_goods_code_container, "field 'amodGoodsCodeContainer'"), R.id.amod_goods_code_container, "field 'amodGoodsCodeContainer'");
    target.amodGoodsCodeTv = finder.castView((View) finder.findRequiredView(source, R.id.amod_goods_code_tv, "field 'amodGoodsCodeTv'"), R.id.amod_goods_code_tv, "field 'amodGoodsCodeTv'");
    target.amodCodeInfoContainer = finder.castView((View) finder.findRequiredView(source, R.id.amod_code_info_container, "field 'amodCodeInfoContainer'"), R.id.amod_code_info_container, "field 'amodCodeInfoContainer'");
    target.orderNumTv = finder.castView((View) finder.findRequiredView(source, R.id.amod_order_num_tv, "field 'orderNumTv'"), R.id.amod_order_num_tv, "field 'orderNumTv'");
    target.orderCreateTimeTv = finder.castView((View) finder.findRequiredView(source, R.id.amod_order_create_time_tv, "field 'orderCreateTimeTv'"), R.id.amod_order_create_time_tv, "field 'orderCreateTimeTv'");
    target.orderSeparatePrice = finder.castView((View) finder.findRequiredView(source, R.id.amod_order_separate_price_tv, "field 'orderSeparatePrice'"), R.id.amod_order_separate_price_tv, "field 'orderSeparatePrice'");
    target.orderTotalPrice = finder.castView((View) finder.findRequiredView(source, R.id.amod_order_total_price_tv, "field 'orderTotalPrice'"), R.id.amod_order_total_price_tv, "field 'orderTotalPrice'");
    target.orderGoodsPassword = finder.castView((View) finder.findRequiredView(source, R.id.amod_order_goods_password_tv, "field 'orderGoodsPassword'"), R.id.amod_order_goods_password_tv, "field 'orderGoodsPassword'");
    target.orderFee = finder.castView((View) finder.findRequiredView(source, R.id.amod_order_fee, "field 'orderFee'"), R.id.amod_order_fee, "field 'orderFee'");
    target.amodCinemaNameTv = finder.castView((View) finder.findRequiredView(source, R.id.amod_cinema_name_tv, "field 'amodCinemaNameTv'"), R.id.amod_cinema_name_tv, "field 'amodCinemaNameTv'");
    target.amodCinemaAddressTv = finder.castView((View) finder.findRequiredView(source, R.id.amod_cinema_address_tv, "field 'amodCinemaAddressTv'"), R.id.amod_cinema_address_tv, "field 'amodCinemaAddressTv'");
    target.amodCustomPhoneLayout = finder.castView((View) finder.findRequiredView(source, R.id.amod_custom_phone_layout, "field 'amodCustomPhoneLayout'"), R.id.amod_custom_phone_layout, "field 'amodCustomPhoneLayout'");
    target.tvCustomPhone = finder.castView((View) finder.findRequiredView(source, R.id.tv_custom_phone, "field 'tvCustomPhone'"), R.id.tv_custom_phone, "field 'tvCustomPhone'");
    target.ibntklTitleTv = finder.castView((View) finder.findRequiredView(source, R.id.ibntkl_title_tv, "field 'ibntklTitleTv'"), R.id.ibntkl_title_tv, "field 'ibntklTitleTv'");
    target.ibntklBuyAttentionDetailTv = finder.castView((View) finder.findRequiredView(source, R.id.ibntkl_buy_attention_detail_tv, "field 'ibntklBuyAttentionDetailTv'"), R.id.ibntkl_buy_attention_detail_tv, "field 'ibntklBuyAttentionDetailTv'");
    // The field name and the resource id are spelled differently here. They are linked only by
    // this line, so renaming one needs a matching edit here and nowhere else.
    target.layoutNeedKonw = finder.castView((View) finder.findRequiredView(source, R.id.layout_need_know, "field 'layoutNeedKonw'"), R.id.layout_need_know, "field 'layoutNeedKonw'");
    // No castView here. The found View is assigned as is, so the field must be declared as View or
    // a supertype of it.
    target.ticketInfoLineBottom = (View) finder.findRequiredView(source, R.id.ticket_info_container_line_bottom, "field 'ticketInfoLineBottom'");
    // The remaining five ids are looked up only to attach listeners. No field keeps them, so
    // unbind has nothing to clear for them, and their listeners stay attached after unbind.
    view = (View) finder.findRequiredView(source, R.id.amod_phone_icon, "method 'onClickCallCinemaPhoneBtn'");
    view.setOnClickListener(new MyOrderDetailCallPhoneListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.amod_buy_order_bt, "method 'onClickBuyOrderBtn'");
    view.setOnClickListener(new MyOrderDetailBuyClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.amod_cancel_order_bt, "method 'onClickCancelOrderBtn'");
    view.setOnClickListener(new MyOrderDetailCancelClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.show_code_detail_btn, "method 'onShowCodeDetailClick'");
    view.setOnClickListener(new MyOrderDetailShowCodeListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.ifr_refresh_bt, "method 'onClickRefresh'");
    view.setOnClickListener(new MyOrderDetailRefreshListener(this, target));
  }

  /**
   * Nulls each of the 40 fields that bind assigned, in the same order, so the activity no longer
   * holds its view references. A field added to bind must also be added here, or a stale view
   * reference survives unbind.
   */
  @Override public void unbind(T target) {
    target.ihwrtRightTv = null;
    target.refreshLayout = null;
    target.errorMessageTv = null;
    target.ticketInfoContainer = null;
    target.itmlFilmNameTv = null;
    target.itmlTicketCountTv = null;
    target.itmlCinemaNameTv = null;
    target.itmlShowDateTv = null;
    target.itmlLanguageAndVisionTv = null;
    target.itmlSeatTv = null;
    target.itmlPhoneTv = null;
    target.itmlPhoneLayout = null;
    target.goodsEntranceContainer = null;
    target.layoutTicketGoodsListContainer = null;
    target.amodPosMessageCountTv = null;
    target.layoutFirstGood = null;
    target.goodsInfoContainer = null;
    target.goodsTitleTv = null;
    target.goodsListContainer = null;
    target.itmlGoodsPhoneTv = null;
    target.itmlGoodsPhoneLayout = null;
    target.amodTicketCodeContainer = null;
    target.amodTicketCodeTv = null;
    target.amodGoodsCodeContainer = null;
    target.amodGoodsCodeTv = null;
    target.amodCodeInfoContainer = null;
    target.orderNumTv = null;
    target.orderCreateTimeTv = null;
    target.orderSeparatePrice = null;
    target.orderTotalPrice = null;
    target.orderGoodsPassword = null;
    target.orderFee = null;
    target.amodCinemaNameTv = null;
    target.amodCinemaAddressTv = null;
    target.amodCustomPhoneLayout = null;
    target.tvCustomPhone = null;
    target.ibntklTitleTv = null;
    target.ibntklBuyAttentionDetailTv = null;
    target.layoutNeedKonw = null;
    target.ticketInfoLineBottom = null;
  }
}
