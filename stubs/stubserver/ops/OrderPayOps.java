// Stand-in backend operations of ticket orders, payment and coupons: pay info, creating an order from a seat
// lock (it totals its tickets and goods, less the coupons it uses up), member-card payment with SMS code, order lists and detail, cancel,
// refund, the about-to-begin reminder, coupons (by card, by scanned code, online ones bound by code) and the UnionPay privilege check.
package stubserver.ops;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

import stubserver.BizError;
import stubserver.Call;
import stubserver.StandInServer;

/**
 * Orders (table "orders") belong to the account that created them: orderStatus UNPAID, then PAID, CANCELLED or
 * REFUNDED. Amounts are whole cents in strings, as the app reads them. A paid order turns its seat lock into sold
 * seats; a refund gives them back and returns a card payment to the card. Coupons (table "coupons") are bound to a
 * card number or free to take by their code.
 */
public class OrderPayOps implements StandInServer.Part {
    static final String SECRET_KEY = "stand-in-card-key";
    static final long ABOUT_BEGIN_MILLIS = 3 * 3600 * 1000L;

    @Override
    public String seed() {
        return "orderpay";
    }

    @Override
    public void register(StandInServer s) {
        s.op("ykse.pay.getPayInfo", true, OrderPayOps::payInfo);
        s.op("ykse.pay.checkPayPrivilegeInfo", true, OrderPayOps::checkPrivilege);
        s.op("ykse.order.createTicketOrderSupportMixpay", true, OrderPayOps::createTicketOrder);
        s.op("ykse.card.sendCardOrderSMSCode", true, OrderPayOps::sendCardSms);
        s.op("ykse.pay.memberCardPay", true, OrderPayOps::cardPay);
        s.op("ykse.order.getPaidOrders", true, c -> orderList(c, "PAID", "REFUNDED"));
        s.op("ykse.order.getUnpaidOrders", true, c -> orderList(c, "UNPAID"));
        s.op("ykse.order.getOrderDetail", true, c -> order(c));
        s.op("ykse.order.cancelOrder", true, OrderPayOps::cancel);
        s.op("ykse.order.refundOrder", true, OrderPayOps::refund);
        s.op("ykse.order.getAboutBeginOrder", true, OrderPayOps::aboutBegin);
        s.op("ykse.coupon.getCoupons", true, OrderPayOps::coupons);
        s.op("ykse.coupon.getCurrencyCoupon", true, OrderPayOps::currencyCoupon);
        s.op("ykse.coupon.getAvailableOnlineCoupons", true, OrderPayOps::availableOnlineCoupons);
        s.op("ykse.coupon.getMyOnlineCoupons", true, c -> c.server.where("onlineCoupons", "accountId", c.accountId()));
        s.op("ykse.coupon.bindOnlineCoupon", true, OrderPayOps::bindOnlineCoupon);
        s.op("ykse.coupon.getGoodsCoupons", true, OrderPayOps::goodsCoupons);
    }

    static BigDecimal cents(String value) {
        return value == null || value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value);
    }

    static Object payInfo(Call c) {
        JSONObject mo = new JSONObject();
        mo.put("payTools", c.table("orderPayTools"));
        mo.put("cards", c.server.where("cards", "accountId", c.accountId()));
        if (c.str("scheduleId") != null) { // a card application or recharge has no ticket privileges
            mo.put("privileges", privileges(c));
        } else if (c.str("goodsParamsJson") != null) { // a goods-only order (PointsMallOps)
            mo.put("privileges", PointsMallOps.goodsPrivileges(c));
        }
        mo.put("voucherFlag", "Y");
        mo.put("refundFlag", "Y");
        mo.put("warningInfo", "");
        return mo;
    }

    /** Each seeded pay privilege ("payPrivileges") taking its discount off every ticket, then the plain price last. */
    static JSONArray privileges(Call c) {
        JSONObject schedule = c.server.get("schedules", "scheduleId", c.need("scheduleId"), "场次不存在");
        String seatIds = c.str("seatIds");
        int seats = seatIds == null || seatIds.isEmpty() ? 0 : seatIds.split("\\|").length;
        BigDecimal price = cents(schedule.getString("displayPrice"));
        JSONArray list = new JSONArray(new ArrayList<>(c.table("payPrivileges")));
        JSONObject plain = new JSONObject();
        plain.put("privilegeId", "NONE");
        plain.put("discountValue", "0");
        list.add(plain); // the app takes the last one as the plain price (PayInfoVo)
        String goodsJson = c.str("goodsParamsJson"); // snacks with the tickets: at their prices, as for a goods-only order
        JSONObject goods = goodsJson == null || goodsJson.isEmpty() ? null : PointsMallOps.goodsPrivileges(c).getJSONObject(0);
        BigDecimal goodsTotal = goods == null ? BigDecimal.ZERO : cents(goods.getString("originalGoodsTotalPrice"));
        JSONArray result = new JSONArray();
        for (Object o : list) {
            JSONObject p = (JSONObject) ((JSONObject) o).clone();
            BigDecimal single = price.subtract(cents(p.getString("discountValue"))).max(BigDecimal.ZERO);
            BigDecimal total = single.multiply(new BigDecimal(seats));
            JSONObject ticket = new JSONObject();
            ticket.put("ticketCount", seats);
            ticket.put("ticketOriginalPrice", price.toPlainString());
            ticket.put("ticketPrivilegePrice", single.toPlainString());
            p.put("ticketInfos", Collections.singletonList(ticket));
            p.put("singleTicketCost", "0"); // the fees (per ticket, tickets, goods), as the app reads these: the stand-in charges none
            p.put("ticketCost", "0");
            p.put("goodsCost", "0");
            p.put("goodsInfos", goods == null ? null : goods.get("goodsInfos"));
            p.put("privilegeTotalPrice", total.add(goodsTotal).toPlainString());
            p.put("originalTicketTotalPrice", price.multiply(new BigDecimal(seats)).toPlainString());
            p.put("originalGoodsTotalPrice", goodsTotal.toPlainString());
            result.add(p);
        }
        return result;
    }

    /** The asked privileges whose card bin starts the bank card number given in checkContextJson. */
    static Object checkPrivilege(Call c) {
        String card = JSON.parseObject(c.need("checkContextJson")).getString("bankCardNo");
        JSONArray ids = c.data.getJSONArray("privilegeIds");
        JSONArray passed = new JSONArray();
        for (Object o : privileges(c)) {
            JSONObject p = (JSONObject) o;
            String bin = p.getString("cardBin");
            if (bin != null && card != null && card.startsWith(bin) && (ids == null || ids.contains(p.getString("privilegeId")))) {
                p.put("validateResult", "银联卡" + bin + "验证通过");
                passed.add(p);
            }
        }
        return passed;
    }

    /** Turns the account's seat lock into an unpaid order whose total is its tickets plus its goods. */
    static Object createTicketOrder(Call c) {
        JSONObject lock = c.server.find("seatLocks", "lockOrderId", c.need("lockOrderId"));
        if (lock == null || !c.accountId().equals(lock.getString("accountId")) || lock.getLongValue("expireAt") < System.currentTimeMillis()) {
            throw new BizError("锁座信息不存在或已过期");
        }
        if (c.server.find("orders", "lockOrderId", lock.getString("lockOrderId")) != null) {
            throw new BizError("该锁座已生成订单");
        }
        JSONObject schedule = c.server.get("schedules", "scheduleId", lock.getString("scheduleId"), "场次不存在");
        JSONArray tickets = JSON.parseArray(c.need("tickets"));
        List<String> seats = lock.getJSONArray("seatIds").toJavaList(String.class);
        if (tickets.size() != seats.size()) {
            throw new BizError("票数与锁座不符");
        }
        BigDecimal single = cents(schedule.getString("displayPrice"));
        JSONObject privilege = c.str("privilegeId") == null ? null : c.server.find("payPrivileges", "privilegeId", c.str("privilegeId"));
        if (privilege != null) {
            String card = c.str("bankCardNo");
            if (privilege.getString("cardBin") != null && (card == null || !card.startsWith(privilege.getString("cardBin")))) {
                throw new BizError("银行卡不符合优惠条件");
            }
            single = single.subtract(cents(privilege.getString("discountValue"))).max(BigDecimal.ZERO);
        }
        // The coupons are priced as the app prices them (a voucher or online coupon names what is left to pay).
        JSONArray coupons = new JSONArray(); // the chosen coupons, each used once
        BigDecimal ticketPrice = BigDecimal.ZERO;
        JSONObject wholeOrder = null;
        for (Object t : tickets) {
            BigDecimal seat = single;
            for (JSONObject coupon : chosenCoupons(c, ((JSONObject) t).getJSONArray("payments"), coupons)) {
                if (coupon.containsKey("voucherApplyPolicy")) { // a ticket voucher: the seat costs its remaining price
                    seat = seat.min(cents(coupon.getString("remainPrice")));
                } else if ("2".equals(coupon.getString("couponType"))) { // an online ticket coupon for one seat: its policy money is left
                    seat = seat.min(cents(coupon.getString("policyMoney")));
                } else { // one for the whole order: its value off the tickets, its policy money on
                    wholeOrder = coupon;
                }
            }
            ticketPrice = ticketPrice.add(seat);
        }
        if (wholeOrder != null) {
            ticketPrice = ticketPrice.min(onlineRemain(wholeOrder, ticketPrice, BigDecimal.ZERO).add(cents(wholeOrder.getString("policyMoney"))));
        }
        BigDecimal goodsPrice = BigDecimal.ZERO;
        List<BigDecimal> unitPrices = new ArrayList<>(); // the ordered goods, one entry a piece, dearest first
        String goodsJson = c.str("goodsParamsJson");
        if (goodsJson != null && !goodsJson.isEmpty()) {
            for (Object o : JSON.parseArray(goodsJson)) {
                JSONObject item = (JSONObject) o;
                String id = item.getString(item.containsKey("goodsPrimaryId") ? "goodsPrimaryId" : "goodsId");
                JSONObject good = c.server.get("goods", "goodsId", id, "商品不存在");
                int count = item.containsKey("count") ? item.getIntValue("count") : item.getIntValue("quantity");
                goodsPrice = goodsPrice.add(cents(good.getString("displayPrice")).multiply(new BigDecimal(count)));
                unitPrices.addAll(Collections.nCopies(count, cents(good.getString("displayPrice"))));
            }
        }
        unitPrices.sort(Collections.reverseOrder());
        BigDecimal off = BigDecimal.ZERO;
        for (JSONObject coupon : chosenCoupons(c, c.str("goodsPayMethod") == null ? null : JSON.parseArray(c.str("goodsPayMethod")), coupons)) {
            off = off.add(goodsOff(coupon, goodsPrice, unitPrices));
        }
        JSONObject payment = firstPayment(tickets);
        JSONObject cinema = c.server.find("cinemas", "cinemaLinkId", lock.getString("cinemaLinkId"));
        JSONObject order = new JSONObject();
        order.put("orderId", "T" + c.server.nextId());
        order.put("orderType", "TICKET");
        order.put("orderStatus", "UNPAID");
        order.put("accountId", c.accountId());
        order.put("lockOrderId", lock.getString("lockOrderId"));
        order.put("scheduleId", schedule.getString("scheduleId"));
        order.put("seatIds", lock.getJSONArray("seatIds"));
        order.put("cinemaLinkId", lock.getString("cinemaLinkId"));
        order.put("cinemaName", cinema == null ? "" : cinema.getString("cinemaName"));
        order.put("mobile", c.str("mobile"));
        order.put("ticketPrice", ticketPrice.toPlainString());
        order.put("goodsPrice", goodsPrice.toPlainString());
        order.put("totalAmount", ticketPrice.add(goodsPrice.subtract(off).max(BigDecimal.ZERO)).toPlainString());
        order.put("coupons", coupons);
        order.put("createTime", System.currentTimeMillis());
        order.put("expireIn", Math.max(0, (lock.getLongValue("expireAt") - System.currentTimeMillis()) / 1000));
        order.put("refundFlag", "Y");
        JSONObject info = new JSONObject();
        info.put("filmName", schedule.getString("filmName"));
        info.put("cinemaName", order.getString("cinemaName"));
        info.put("hallName", schedule.getString("hallName"));
        info.put("seatNames", String.join(" ", seats));
        info.put("showDate", schedule.getLongValue("showTime"));
        info.put("endTime", schedule.getLongValue("endTime"));
        info.put("ticketCount", seats.size());
        order.put("ticketInfo", info);
        String payMethod = payment.getString("payCardNumber") != null ? "CARD" : payToolType(c, payment.getString("payToolId"));
        JSONObject pay = new JSONObject();
        pay.put("orderId", order.getString("orderId"));
        pay.put("payMethod", payMethod);
        pay.put("totalPrice", order.getString("totalAmount"));
        if ("CARD".equals(payMethod)) {
            JSONObject card = ownCard(c, payment.getString("payCardNumber"));
            pay.put("cardNumber", card.getString("cardNumber"));
            pay.put("cardCinemaLinkId", card.getString("cinemaLinkId"));
            pay.put("cardMobile", card.getString("cardMobile"));
            pay.put("needVaildCardMobile", card.getBooleanValue("needVaildCardMobile"));
        } else {
            // The pay tool's own payload, which its SDK is handed as is.
            pay.put("result", "WEIXIN".equals(payMethod)
                    ? "{\"appid\":\"wx-stand-in\",\"partnerid\":\"1\",\"prepayid\":\"" + order.getString("orderId") + "\",\"package\":\"Sign=WXPay\",\"noncestr\":\"n\",\"timestamp\":\"0\",\"sign\":\"s\"}"
                    : "order_no=" + order.getString("orderId") + "&total=" + order.getString("totalAmount"));
        }
        order.put("payInfo", pay);
        c.table("orders").add(order);
        useCoupons(order, true);
        JSONObject result = (JSONObject) pay.clone();
        result.put("secretKey", SECRET_KEY);
        result.put("isCloudTicket", cinema != null && cinema.getBooleanValue("isCloudTicket"));
        return result;
    }

    /** The coupons among the payments not yet chosen: a card voucher (table "coupons") of the account's card or free, or an online coupon of the account. */
    static List<JSONObject> chosenCoupons(Call c, JSONArray payments, JSONArray chosen) {
        List<JSONObject> added = new ArrayList<>();
        for (Object o : payments == null ? new JSONArray() : payments) {
            JSONObject pay = (JSONObject) o;
            boolean voucher = "COUPON_VOUCHER".equals(pay.getString("payMethod"));
            if (!voucher && !"COUPON".equals(pay.getString("payMethod"))) {
                continue;
            }
            String code = voucher ? pay.getString("couponCodeParams").split("-")[1] : pay.getString("onlineCouponCodeParams").split("-")[0];
            JSONObject coupon = c.server.get(voucher ? "coupons" : "onlineCoupons", "couponCode", code, "券码不存在");
            if (voucher && coupon.getString("bindCardNumber") != null // the card's password, as card pay checks it; the card goes back to be asked again
                    && !ownCard(c, coupon.getString("bindCardNumber")).getString("password").equals(pay.getString("cardPwd"))) {
                throw new BizError(CardOps.WRONG_PASSWORD, "会员卡密码错误", Collections.singletonList(Collections.singletonMap("cardNumber", coupon.getString("bindCardNumber"))));
            }
            if (voucher ? coupon.getBooleanValue("used") || coupon.getBooleanValue("expired")
                    : !c.accountId().equals(coupon.getString("accountId")) || !"1".equals(coupon.getString("state"))) {
                throw new BizError("优惠券不可用");
            }
            if (!chosen.contains(coupon)) {
                chosen.add(coupon);
                added.add(coupon);
            }
        }
        return added;
    }

    /** What a goods coupon takes off the goods: a voucher by its goods policy (1: a rate in percent paid, 2 and 3: an amount); an
     *  online one for all the goods its value, one for a single piece the dearest piece its value covers. */
    static BigDecimal goodsOff(JSONObject coupon, BigDecimal goodsPrice, List<BigDecimal> unitPrices) {
        JSONObject policy = coupon.containsKey("voucherApplyPolicy") ? coupon.getJSONObject("voucherApplyPolicy").getJSONObject("goodsPolicy") : null;
        if (coupon.containsKey("voucherApplyPolicy")) {
            String key = policy == null ? null : policy.getString("policyKey");
            return "1".equals(key) ? goodsPrice.multiply(new BigDecimal(100).subtract(cents(policy.getString("policyValue")))).divide(new BigDecimal(100), 0, BigDecimal.ROUND_HALF_UP)
                    : "2".equals(key) || "3".equals(key) ? cents(policy.getString("policyValue")) : BigDecimal.ZERO;
        }
        if ("1".equals(coupon.getString("couponType"))) {
            return goodsPrice.subtract(onlineRemain(coupon, BigDecimal.ZERO, goodsPrice));
        }
        for (BigDecimal piece : unitPrices) {
            if (piece.compareTo(cents(coupon.getString("discountValue"))) <= 0) {
                unitPrices.remove(piece);
                return piece;
            }
        }
        return BigDecimal.ZERO;
    }

    /** The account's usable online coupons, each with what is left to pay with it for the asked tickets or goods (remainPrice). */
    static Object availableOnlineCoupons(Call c) {
        BigDecimal tickets = BigDecimal.ZERO;
        for (Object o : c.str("tickets") == null ? new JSONArray() : JSON.parseArray(c.str("tickets"))) {
            JSONObject t = (JSONObject) o;
            tickets = tickets.add(cents(t.getString("ticketPrice")).multiply(new BigDecimal(t.getIntValue("count"))));
        }
        BigDecimal goods = BigDecimal.ZERO;
        for (Object o : c.str("goodsList") == null ? new JSONArray() : JSON.parseArray(c.str("goodsList"))) {
            JSONObject line = (JSONObject) o;
            JSONObject good = c.server.get("goods", "goodsId", line.getString("goodsPrimaryId"), "商品不存在");
            goods = goods.add(cents(good.getString("displayPrice")).multiply(new BigDecimal(line.getIntValue("count"))));
        }
        JSONArray offers = new JSONArray();
        for (JSONObject coupon : c.server.where("onlineCoupons", "accountId", c.accountId())) {
            if ("1".equals(coupon.getString("state"))) {
                JSONObject offer = (JSONObject) coupon.clone();
                offer.put("remainPrice", onlineRemain(coupon, tickets, goods).toPlainString());
                offers.add(offer);
            }
        }
        return offers;
    }

    /** What is left to pay for the tickets or goods with an online coupon for the whole order (type 1); one for a single seat or
     *  piece (type 2) goes by its value alone. */
    static BigDecimal onlineRemain(JSONObject coupon, BigDecimal tickets, BigDecimal goods) {
        if (!"1".equals(coupon.getString("couponType"))) {
            return BigDecimal.ZERO;
        }
        return ("2".equals(coupon.getString("useType")) ? goods : tickets).subtract(cents(coupon.getString("discountValue"))).max(BigDecimal.ZERO);
    }

    /** An order's coupons are used up when it is created and given back when it is cancelled. */
    static void useCoupons(JSONObject order, boolean used) {
        for (Object o : order.containsKey("coupons") ? order.getJSONArray("coupons") : new JSONArray()) {
            JSONObject coupon = (JSONObject) o;
            if (coupon.containsKey("used")) {
                coupon.put("used", used);
                coupon.put("status", used ? "USED" : "CAN_USE");
            } else {
                coupon.put("state", used ? "2" : "1");
            }
        }
    }

    static JSONObject firstPayment(JSONArray tickets) {
        for (Object t : tickets) {
            JSONArray payments = ((JSONObject) t).getJSONArray("payments");
            if (payments != null) {
                for (Object p : payments) {
                    JSONObject payment = (JSONObject) p;
                    if (payment.getString("payCardNumber") != null || payment.getString("payToolId") != null) {
                        return payment;
                    }
                }
            }
        }
        throw new BizError("请选择支付方式");
    }

    static String payToolType(Call c, String payToolId) {
        return c.server.get("orderPayTools", "payToolId", payToolId, "支付方式不可用").getString("payToolPlatformType");
    }

    static JSONObject ownCard(Call c, String cardNumber) {
        JSONObject card = c.server.find("cards", "cardNumber", cardNumber);
        if (card == null || !c.accountId().equals(card.getString("accountId"))) {
            throw new BizError("会员卡不存在");
        }
        return card;
    }

    static Object sendCardSms(Call c) {
        JSONObject card = ownCard(c, c.need("cardNumber"));
        JSONObject code = new JSONObject();
        code.put("cardNumber", card.getString("cardNumber"));
        code.put("mobile", card.getString("cardMobile"));
        code.put("code", String.format("%06d", new Random().nextInt(1000000)));
        c.table("cardSmsCodes").add(code);
        JSONObject mo = new JSONObject();
        mo.put("smsCodeResendTimeoutSeconds", 60);
        return mo;
    }

    /** Pays an unpaid order from the account's card: checks the SMS code when the card needs it and the password, then the balance. */
    static Object cardPay(Call c) {
        JSONObject order = ownOrder(c, c.need("orderId"));
        if (!"UNPAID".equals(order.getString("orderStatus"))) {
            throw new BizError(2028, "订单状态不可支付");
        }
        JSONObject card = ownCard(c, c.need("cardNumber"));
        if (card.getBooleanValue("needVaildCardMobile")) {
            JSONObject code = null;
            for (JSONObject row : c.server.where("cardSmsCodes", "cardNumber", card.getString("cardNumber"))) {
                code = row.getString("code").equals(c.str("captcha")) ? row : code;
            }
            if (code == null) {
                throw new BizError(2265, "验证码错误");
            }
            c.table("cardSmsCodes").remove(code);
        }
        String password = c.need("cardPassword");
        if (c.str("isCloudTicket") != null && Boolean.parseBoolean(c.str("isCloudTicket"))) {
            password = decrypt(password, c.need("secretKey"));
        }
        if (!card.getString("password").equals(password)) {
            throw new BizError(2206, "会员卡密码错误");
        }
        BigDecimal balance = cents(card.getString("balance"));
        BigDecimal total = cents(order.getString("totalAmount"));
        if (balance.compareTo(total) < 0) {
            throw new BizError(22291, "会员卡余额不足");
        }
        card.put("balance", balance.subtract(total).toPlainString());
        order.getJSONObject("payInfo").put("cardNumber", card.getString("cardNumber"));
        markPaid(c, order);
        return order.getJSONObject("payInfo").clone();
    }

    /** The order's seats become sold and it gets its pick-up codes. */
    static void markPaid(Call c, JSONObject order) {
        order.put("orderStatus", "PAID");
        order.put("pickUpCode", String.format("%08d", new Random().nextInt(100000000)));
        order.put("pickUpPass", String.format("%06d", new Random().nextInt(1000000)));
        order.put("orderCode", order.getString("orderId"));
        order.put("confirmationId", "C" + order.getString("orderId"));
        for (Object seat : order.getJSONArray("seatIds")) {
            JSONObject sold = new JSONObject();
            sold.put("scheduleId", order.getString("scheduleId"));
            sold.put("seatId", seat);
            c.table("soldSeats").add(sold);
        }
        c.table("seatLocks").removeIf(o -> order.getString("lockOrderId").equals(((JSONObject) o).getString("lockOrderId")));
    }

    static String decrypt(String hex, String secret) {
        try {
            byte[] key = MessageDigest.getInstance("MD5").digest(secret.getBytes("utf-8"));
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(Arrays.copyOfRange(key, 0, 8))),
                    new IvParameterSpec(Arrays.copyOfRange(key, 8, 16)));
            byte[] data = new byte[hex.length() / 2];
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            }
            return new String(cipher.doFinal(data), "utf-8");
        } catch (Exception e) {
            throw new BizError(2206, "会员卡密码错误");
        }
    }

    static JSONObject ownOrder(Call c, String orderId) {
        JSONObject order = c.server.get("orders", "orderId", orderId, "订单不存在");
        if (!c.accountId().equals(order.getString("accountId"))) {
            throw new BizError("订单不存在");
        }
        return order;
    }

    static Object order(Call c) {
        return ownOrder(c, c.need("orderId"));
    }

    static Object orderList(Call c, String... statuses) {
        JSONArray orders = new JSONArray();
        for (JSONObject order : c.server.where("orders", "accountId", c.accountId())) {
            if (Arrays.asList(statuses).contains(order.getString("orderStatus"))) {
                orders.add(order);
            }
        }
        orders.sort((a, b) -> Long.compare(((JSONObject) b).getLongValue("createTime"), ((JSONObject) a).getLongValue("createTime")));
        JSONObject mo = new JSONObject();
        mo.put("orders", orders);
        return mo;
    }

    /** Only an unpaid order can be cancelled; its seats are given up. */
    static Object cancel(Call c) {
        if ("LEVEL_GOODS".equals(c.str("orderType"))) {
            return CardOps.cancelLevelOrder(c);
        }
        JSONObject order = ownOrder(c, c.need("orderId"));
        if (!"UNPAID".equals(order.getString("orderStatus"))) {
            throw new BizError("订单不能取消");
        }
        order.put("orderStatus", "CANCELLED");
        useCoupons(order, false);
        c.table("seatLocks").removeIf(o -> order.getString("lockOrderId").equals(((JSONObject) o).getString("lockOrderId")));
        return new JSONObject();
    }

    /** A paid order whose show has not begun is refunded: its seats are free again and a card payment goes back to the card. */
    static Object refund(Call c) {
        JSONObject order = ownOrder(c, c.need("orderId"));
        if (!"PAID".equals(order.getString("orderStatus")) || !"Y".equals(order.getString("refundFlag"))) {
            throw new BizError("订单不能退票");
        }
        if (order.getJSONObject("ticketInfo").getLongValue("showDate") <= System.currentTimeMillis()) {
            throw new BizError("影片已开场，不能退票");
        }
        String cardNumber = order.getJSONObject("payInfo").getString("cardNumber");
        JSONObject card = cardNumber == null ? null : c.server.find("cards", "cardNumber", cardNumber);
        if (card != null) {
            card.put("balance", cents(card.getString("balance")).add(cents(order.getString("totalAmount"))).toPlainString());
        }
        List<Object> seats = new ArrayList<>(order.getJSONArray("seatIds"));
        c.table("soldSeats").removeIf(o -> order.getString("scheduleId").equals(((JSONObject) o).getString("scheduleId"))
                && seats.contains(((JSONObject) o).getString("seatId")));
        order.put("orderStatus", "REFUNDED");
        order.put("refundSuccessTime", System.currentTimeMillis());
        return new JSONObject();
    }

    /** The account's paid order whose show begins within the next three hours, or an empty answer. */
    static Object aboutBegin(Call c) {
        long now = System.currentTimeMillis();
        for (JSONObject order : c.server.where("orders", "accountId", c.accountId())) {
            long show = order.getJSONObject("ticketInfo").getLongValue("showDate");
            if ("PAID".equals(order.getString("orderStatus")) && show > now && show - now <= ABOUT_BEGIN_MILLIS) {
                return order;
            }
        }
        return new JSONObject();
    }

    static Object coupons(Call c) {
        JSONArray coupons = new JSONArray();
        String cardNumber = c.str("cardNumber");
        for (Object o : c.table("coupons")) {
            JSONObject coupon = (JSONObject) o;
            JSONObject card = coupon.getString("bindCardNumber") == null ? null : c.server.find("cards", "cardNumber", coupon.getString("bindCardNumber"));
            boolean mine = cardNumber != null ? cardNumber.equals(coupon.getString("bindCardNumber")) // for an order: those of the account's cards
                    : c.str("lockOrderId") != null && card != null && c.accountId().equals(card.getString("accountId"));
            if (mine && !coupon.getBooleanValue("used")) {
                coupons.add(coupon);
            }
        }
        return coupons;
    }

    /** The unused goods coupons bound to the account's cards. */
    static Object goodsCoupons(Call c) {
        JSONArray coupons = new JSONArray();
        for (JSONObject card : c.server.where("cards", "accountId", c.accountId())) {
            for (JSONObject coupon : c.server.where("coupons", "bindCardNumber", card.getString("cardNumber"))) {
                JSONObject policy = coupon.getJSONObject("voucherApplyPolicy");
                if (!coupon.getBooleanValue("used") && policy != null && "VOUCHER_POLICY_FOR_GOODS".equals(policy.getString("useType"))) {
                    coupons.add(coupon);
                }
            }
        }
        return coupons;
    }

    /** An online coupon (table "onlineCoupons") is bound to the first account that enters its code. */
    static Object bindOnlineCoupon(Call c) {
        JSONObject coupon = c.server.get("onlineCoupons", "couponCode", c.need("couponCode"), "券码不存在");
        if (coupon.getString("accountId") != null) {
            throw new BizError("券码已被绑定");
        }
        coupon.put("accountId", c.accountId());
        return new JSONObject();
    }

    /** A coupon looked up by its code (typed or scanned): unknown, used and expired codes are refused. */
    static Object currencyCoupon(Call c) {
        JSONObject coupon = c.server.get("coupons", "couponCode", c.need("couponCode"), "券码不存在");
        if (coupon.getBooleanValue("used")) {
            throw new BizError("该券已使用");
        }
        if (coupon.getBooleanValue("expired")) {
            throw new BizError("该券已过期");
        }
        return coupon;
    }
}
