// Stand-in backend operations of member cards (list, detail with password, bind/unbind, apply, recharge, records, SMS
// codes, cards on sale in discovery.getDiscoveryInfo) and the account level (level, levels for sale, level orders, the
// H5 site's level detail page).
package stubserver.ops;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import stubserver.BizError;
import stubserver.Call;
import stubserver.StandInServer;

public class CardOps implements StandInServer.Part {
    /** The code the app reads as "wrong card password: ask again". */
    public static final int WRONG_PASSWORD = 2206;

    @Override
    public String seed() {
        return "card";
    }

    @Override
    public void register(StandInServer s) {
        s.op("ykse.card.getCards", true, c -> {
            JSONArray list = new JSONArray();
            for (JSONObject card : c.server.where("cards", "accountId", c.accountId())) {
                list.add(publicCard(card));
            }
            return list;
        });
        s.op("ykse.card.getCardDetailForCardPassword", true, c -> publicCard(checked(c, c.str("cardPassword"))));
        s.op("ykse.card.bindCard", true, c -> bind(c));
        s.op("ykse.card.unbindCard", true, c -> {
            JSONObject card = checked(c, c.str("cardPassword"));
            card.put("accountId", "");
            return new JSONObject();
        });
        s.op("ykse.card.modifyPassword", true, c -> {
            JSONObject card = checked(c, c.str("oldPassword"));
            card.put("password", c.need("newPassword"));
            return new JSONObject();
        });
        s.op("ykse.card.sendCardOperSMSCode", true, c -> {
            JSONObject code = new JSONObject();
            code.put("cardNumber", c.need("cardNumber"));
            code.put("mobile", c.need("cardMobile"));
            // No text message goes out here: the six-digit code is only stored in cardSmsCodes
            // with the card number and mobile, where bind later looks it up and removes it.
            code.put("code", String.format("%06d", new Random().nextInt(1000000)));
            c.table("cardSmsCodes").add(code);
            JSONObject mo = new JSONObject();
            mo.put("smsCodeResendTimeoutSeconds", "60");
            return mo;
        });
        s.op("ykse.card.getCardGrades", true, c -> grades(c.server, c.need("cinemaLinkId")));
        s.op("ykse.card.getPreCardDetail", true, c -> grade(c.server, c.need("cinemaLinkId"), c.need("gradeId")));
        s.op("ykse.discovery.getCardInfo", false, c -> {
            JSONObject g = grade(c.server, c.need("cinemaLinkId"), c.need("gradeId"));
            JSONObject mo = new JSONObject();
            mo.put("instruction", g.getString("instruction"));
            mo.put("useAgreement", g.getString("useAgreement"));
            mo.put("cinemaList", c.table("cinemas"));
            return mo;
        });
        s.op("ykse.discovery.getDiscoveryInfo", false, c -> {
            JSONObject mo = new JSONObject();
            String module = c.str("module");
            if (module == null || "MEMBERCARD".equals(module)) {
                mo.put("cards", c.str("cinemaLinkId") == null ? new JSONArray() : grades(c.server, c.str("cinemaLinkId")));
            }
            return mo;
        });
        s.op("ykse.card.applyCard", true, c -> apply(c));
        s.op("ykse.card.createRechargeOrder", true, c -> {
            JSONObject card = owned(c);
            BigDecimal amount = new BigDecimal(c.need("pay"));
            if (amount.signum() <= 0) {
                throw new BizError(1, "充值金额错误");
            }
            return payMo(c, order(c, "RECHARGE", card.getString("cardNumber"), amount, null));
        });
        s.op("ykse.card.getCardOrder", true, c -> {
            JSONObject order = c.server.get("cardOrders", "cardOrderId", c.need("cardOrderId"), "订单不存在");
            JSONObject mo = (JSONObject) order.clone();
            JSONObject card = c.server.find("cards", "cardNumber", order.getString("cardNumber"));
            mo.put("cardDetail", card == null ? null : publicCard(card));
            return mo;
        });
        s.op("ykse.card.getCardRecords", true, c -> {
            JSONObject card = owned(c);
            JSONArray list = new JSONArray();
            for (JSONObject r : c.server.where("cardRecords", "cardNumber", card.getString("cardNumber"))) {
                if (r.getString("recordType").equals(c.need("recordType"))) {
                    list.add(0, r);
                }
            }
            return list;
        });
        registerLevels(s);
    }

    private void registerLevels(StandInServer s) {
        s.op("ykse.account.getAccountLevel", true, c -> levelInfo(c));
        s.op("ykse.account.getChannelAccountLevels", true, c -> {
            JSONObject mo = new JSONObject();
            int current = currentLevel(c).getIntValue("levelId");
            mo.put("currentLevelId", current);
            mo.put("currentLevelNumber", currentLevel(c).getIntValue("levelNumber"));
            JSONArray forSale = new JSONArray();
            JSONArray levels = new JSONArray();
            for (Object o : c.table("levelGoods")) {
                JSONObject goods = (JSONObject) o;
                if (goods.getIntValue("levelId") >= current) {
                    forSale.add(goods);
                    JSONObject level = c.server.find("levels", "levelId", goods.getIntValue("levelId"));
                    if (!levels.contains(level)) {
                        levels.add(level);
                    }
                }
            }
            mo.put("forSaleLevels", forSale);
            mo.put("levels", levels);
            mo.put("rights", c.table("levelRights"));
            return mo;
        });
        s.op("ykse.account.getAccountLevelPayInfo", true, c -> {
            if (c.intOr("levelGoodsId", 0) != 0) {
                c.server.get("levelGoods", "levelGoodsId", c.intOr("levelGoodsId", 0), "商品不存在");
            }
            JSONObject mo = new JSONObject();
            mo.put("payTools", c.table("orderPayTools"));
            return mo;
        });
        s.op("ykse.account.getBuyLevelLimit", true, c -> {
            JSONObject level = currentLevel(c);
            JSONObject mo = new JSONObject();
            mo.put("levelId", level.getIntValue("levelId"));
            mo.put("levelCode", level.getString("levelCode"));
            mo.put("levelName", level.getString("levelName"));
            mo.put("buyLevelLimit", c.server.find("levels", "levelId", level.getIntValue("levelId") + 1) == null);
            return mo;
        });
        s.op("ykse.account.createAccountLevelOrder", true, c -> {
            JSONObject goods = c.server.get("levelGoods", "levelGoodsId", c.intOr("levelGoodsId", 0), "商品不存在");
            if (goods.getIntValue("levelId") < currentLevel(c).getIntValue("levelId")) {
                throw new BizError(1, "不能购买低于当前的等级");
            }
            JSONObject order = new JSONObject();
            order.put("orderId", c.server.nextId());
            order.put("accountId", c.accountId());
            order.put("orderType", "LEVEL_GOODS"); // the type the app's order list reads as a level order
            order.put("orderStatus", "WAIT_LEVEL");
            order.put("levelInfo", goods);
            order.put("levelName", goods.getString("levelName"));
            order.put("validDate", goods.getString("validDate"));
            order.put("price", goods.getString("price"));
            order.put("totalAmount", goods.getString("price"));
            order.put("createTime", System.currentTimeMillis());
            order.put("payToolId", c.str("payToolId"));
            c.table("levelOrders").add(order);
            return payMo(c, order.getString("orderId"), goods.getString("price"), c.need("payToolId"));
        });
        s.op("ykse.account.getAccountLevelOrderDetail", true, c -> {
            JSONObject o = levelOrder(c, c.need("orderId"));
            JSONObject mo = (JSONObject) o.clone();
            mo.put("expireIn", String.valueOf(expireIn(o)));
            mo.put("payInfo", o.getString("payToolId") == null ? null : payMo(c, o.getString("orderId"), o.getString("price"), o.getString("payToolId")));
            return mo;
        });
        s.op("ykse.account.getAccountLevelOrders", true, c -> {
            JSONArray orders = new JSONArray();
            for (JSONObject o : c.server.where("levelOrders", "accountId", c.accountId())) {
                if (c.str("orderStatus") == null || c.str("orderStatus").equals(o.getString("orderStatus"))) {
                    JSONObject row = (JSONObject) o.clone();
                    if ("WAIT_LEVEL".equals(o.getString("orderStatus"))) { // the order list names an unpaid order WAIT_PAY
                        row.put("orderStatus", "WAIT_PAY");
                        row.put("expireIn", expireIn(o));
                    }
                    orders.add(0, row);
                }
            }
            JSONObject mo = new JSONObject();
            mo.put("orders", orders);
            return mo;
        });
    }

    /**
     * What the payment provider's notice does on the real backend: marks the order paid and carries it out
     * (an application issues the card, a recharge raises the balance, a level order raises the account's level).
     */
    public static void paid(StandInServer s, String orderId) {
        JSONObject order = s.find("cardOrders", "cardOrderId", orderId);
        if (order != null && !"success".equals(order.getString("orderStatus"))) {
            JSONObject card = s.find("cards", "cardNumber", order.getString("cardNumber"));
            BigDecimal amount = new BigDecimal(order.getString("amount"));
            card.put("balance", new BigDecimal(card.getString("balance")).add(amount).toPlainString());
            card.put("accountId", order.getString("accountId"));
            order.put("orderStatus", "success");
            record(s, card, "RECHARGE", "+" + yuanText(amount));
            return;
        }
        JSONObject level = s.get("levelOrders", "orderId", orderId, "订单不存在");
        if (!"WAIT_LEVEL".equals(level.getString("orderStatus"))) {
            return; // a cancelled order is not carried out
        }
        level.put("orderStatus", "LEVEL_SUCCESS");
        JSONObject account = s.get("accounts", "accountId", level.getString("accountId"), "账户不存在");
        account.put("levelId", level.getJSONObject("levelInfo").getIntValue("levelId"));
    }

    /** ykse.order.cancelOrder for a level order (the app sends its orderType): only an unpaid one, and it can't be paid after. */
    static Object cancelLevelOrder(Call c) {
        JSONObject order = levelOrder(c, c.need("orderId"));
        if (!"WAIT_LEVEL".equals(order.getString("orderStatus"))) {
            throw new BizError(1, "订单不能取消");
        }
        order.put("orderStatus", "CANCELLED");
        return new JSONObject();
    }

    /** The H5 site's level detail page (h5_url + /app/<appId>/user/level/leveldetail): each level, its growth and rights. */
    public static void levelPage(StandInServer s, HttpExchange ex) throws IOException {
        StringBuilder html = new StringBuilder();
        if (ex.getRequestURI().getPath().endsWith("/user/level/leveldetail")) {
            html.append("<html><body>");
            synchronized (s) {
                for (Object o : s.table("levels")) {
                    JSONObject level = (JSONObject) o;
                    html.append("<h2>").append(level.getString("levelCode")).append(' ').append(level.getString("levelName"))
                            .append("</h2><p>").append(level.getIntValue("growth")).append("</p><ul>");
                    for (JSONObject r : s.where("levelRights", "levelId", level.getIntValue("levelId"))) {
                        html.append("<li>").append(r.getString("rightsName")).append(": ").append(r.getString("rightsDesc")).append("</li>");
                    }
                    html.append("</ul>");
                }
            }
            html.append("</body></html>");
        }
        byte[] out = html.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html;charset=UTF-8");
        ex.sendResponseHeaders(out.length == 0 ? 404 : 200, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static JSONObject card(Call c) {
        JSONObject card = c.server.get("cards", "cardNumber", c.need("cardNumber"), "会员卡不存在");
        String link = c.str("cinemaLinkId");
        if (link != null && !link.equals(card.getString("cinemaLinkId"))) {
            throw new BizError(1, "会员卡不存在");
        }
        return card;
    }

    /** A card of the caller's, its password checked. */
    private static JSONObject checked(Call c, String password) {
        JSONObject card = owned(c);
        if (!card.getString("password").equals(password)) {
            throw new BizError(WRONG_PASSWORD, "会员卡密码错误");
        }
        return card;
    }

    private static JSONObject owned(Call c) {
        JSONObject card = card(c);
        if (!c.accountId().equals(card.getString("accountId"))) {
            throw new BizError(1, "会员卡未绑定");
        }
        return card;
    }

    private static String bind(Call c) {
        JSONObject card = card(c);
        String captcha = c.str("captcha");
        if (captcha != null && !captcha.isEmpty()) {
            JSONObject code = null;
            for (JSONObject row : c.server.where("cardSmsCodes", "cardNumber", card.getString("cardNumber"))) {
                code = captcha.equals(row.getString("code")) && row.getString("mobile").equals(c.str("cardMobile")) ? row : code;
            }
            if (code == null) {
                throw new BizError(1, "验证码错误");
            }
            c.table("cardSmsCodes").remove(code);
        } else if (!card.getString("password").equals(c.str("cardPassword"))) {
            throw new BizError(WRONG_PASSWORD, "会员卡密码错误");
        }
        String owner = card.getString("accountId");
        if (owner != null && !owner.isEmpty()) {
            throw new BizError(1, owner.equals(c.accountId()) ? "会员卡已绑定" : "会员卡已被其他账户绑定");
        }
        card.put("accountId", c.accountId());
        return card.getString("cardNumber");
    }

    /** An application: a new card, not the caller's until paid, and its order (cost + fee + first charge). */
    private static JSONObject apply(Call c) {
        JSONObject g = grade(c.server, c.need("cinemaLinkId"), c.need("gradeId"));
        String password = c.need("cardPassword");
        JSONObject card = new JSONObject();
        card.put("cardNumber", "8" + c.server.nextId());
        card.put("cinemaLinkId", c.str("cinemaLinkId"));
        card.put("cinemaName", g.getString("cinemaName"));
        card.put("gradeId", g.getString("gradeId"));
        card.put("gradeDesc", g.getString("gradeDesc"));
        card.put("gradeType", g.getString("gradeType"));
        card.put("password", password);
        card.put("cardUserName", c.str("cardUserName"));
        card.put("cardMobile", c.str("cardMobile"));
        card.put("idCard", c.str("idCard"));
        card.put("balance", "0");
        card.put("cardStatus", "CAN_USE");
        card.put("canChargeFlg", "Y");
        card.put("chargeFlg", "true");
        card.put("validDate", g.getString("validDate"));
        card.put("accountId", "");
        c.table("cards").add(card);
        BigDecimal total = new BigDecimal(g.getString("cardCost")).add(new BigDecimal(g.getString("membershipFee")))
                .add(new BigDecimal(g.getString("minInAmt")));
        JSONObject order = order(c, "APPLY", card.getString("cardNumber"), new BigDecimal(g.getString("minInAmt")), total);
        return payMo(c, order);
    }

    private static JSONObject order(Call c, String type, String cardNumber, BigDecimal amount, BigDecimal total) {
        JSONObject order = new JSONObject();
        order.put("cardOrderId", c.server.nextId());
        order.put("orderType", type);
        order.put("orderStatus", "WAIT_PAY");
        order.put("cardNumber", cardNumber);
        order.put("accountId", c.accountId());
        order.put("amount", amount.toPlainString());
        order.put("total", (total == null ? amount : total).toPlainString());
        order.put("gmtCreate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        c.table("cardOrders").add(order);
        return order;
    }

    /** The pay data of an order (card or level): the pay tool's platform and the payload its SDK is handed. */
    private static JSONObject payMo(Call c, String orderId, String total, String payToolId) {
        String payMethod = OrderPayOps.payToolType(c, payToolId);
        JSONObject mo = new JSONObject();
        mo.put("orderId", orderId);
        mo.put("payMethod", payMethod);
        mo.put("totalPrice", total);
        // A real WeChat Pay app payload carries a noncestr, timestamp and sign that are generated
        // and signed for each order. Here those fields and the appid are fixed, so only prepayid
        // changes with the order.
        mo.put("result", "WEIXIN".equals(payMethod)
                ? "{\"appid\":\"wx-stand-in\",\"partnerid\":\"1\",\"prepayid\":\"" + orderId + "\",\"package\":\"Sign=WXPay\",\"noncestr\":\"n\",\"timestamp\":\"0\",\"sign\":\"s\"}"
                : "order_no=" + orderId + "&total=" + total);
        return mo;
    }

    private static JSONObject payMo(Call c, JSONObject order) {
        JSONObject mo = payMo(c, order.getString("cardOrderId"), order.getString("total"), c.need("payToolId"));
        mo.put("cardOrderId", order.getString("cardOrderId"));
        mo.put("cardNumber", order.getString("cardNumber"));
        return mo;
    }

    private static void record(StandInServer s, JSONObject card, String type, String amount) {
        JSONObject r = new JSONObject();
        r.put("cardNumber", card.getString("cardNumber"));
        r.put("recordType", type);
        r.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        r.put("recordTag", amount);
        r.put("balanceTag", yuanText(new BigDecimal(card.getString("balance"))));
        s.table("cardRecords").add(r);
    }

    /** Amounts are whole cents; a record's tags are the yuan text the record list shows as it is. */
    private static String yuanText(BigDecimal cents) {
        return cents.movePointLeft(2).setScale(2).toPlainString();
    }

    private static JSONArray grades(StandInServer s, String cinemaLinkId) {
        JSONArray list = new JSONArray();
        for (Object o : s.table("cardGrades")) {
            String link = ((JSONObject) o).getString("cinemaLinkId");
            if ("*".equals(link) || link.equals(cinemaLinkId)) {
                JSONObject g = (JSONObject) ((JSONObject) o).clone();
                g.put("cinemaLinkId", cinemaLinkId);
                list.add(g);
            }
        }
        return list;
    }

    private static JSONObject grade(StandInServer s, String cinemaLinkId, String gradeId) {
        for (Object o : grades(s, cinemaLinkId)) {
            if (gradeId.equals(((JSONObject) o).getString("gradeId"))) {
                return (JSONObject) o;
            }
        }
        throw new BizError(1, "会员卡等级不存在");
    }

    private static JSONObject publicCard(JSONObject card) {
        JSONObject mo = (JSONObject) card.clone();
        mo.remove("password");
        mo.remove("accountId");
        mo.put("showBalance", "true");
        return mo;
    }

    private static JSONObject currentLevel(Call c) {
        int levelId = c.account.getIntValue("levelId");
        JSONObject level = c.server.find("levels", "levelId", levelId == 0 ? 1 : levelId);
        return level == null ? new JSONObject() : level;
    }

    private static JSONArray rights(StandInServer s, int levelId) {
        JSONArray list = new JSONArray();
        for (JSONObject r : s.where("levelRights", "levelId", levelId)) {
            list.add(r);
        }
        return list;
    }

    private static JSONObject levelInfo(Call c) {
        JSONObject level = currentLevel(c);
        int levelId = level.getIntValue("levelId");
        JSONObject next = c.server.find("levels", "levelId", levelId + 1);
        int growth = c.account.getIntValue("growth");
        JSONObject mo = new JSONObject();
        mo.put("accountId", c.accountId());
        mo.put("growth", growth);
        mo.put("growthDisplayName", "growth points");
        mo.put("levelId", levelId);
        mo.put("levelCode", level.getString("levelCode"));
        mo.put("levelName", level.getString("levelName"));
        mo.put("nextLevelId", next == null ? 0 : next.getIntValue("levelId"));
        mo.put("nextLevelCode", next == null ? null : next.getString("levelNumber"));
        mo.put("offsetGrowth", next == null ? 0 : Math.max(0, next.getIntValue("growth") - growth));
        mo.put("currentRights", rights(c.server, levelId));
        mo.put("nextRights", next == null ? new JSONArray() : rights(c.server, next.getIntValue("levelId")));
        return mo;
    }

    /** Millis left to pay an unpaid level order (15 minutes from its creation); 0 once paid, cancelled or late. */
    private static long expireIn(JSONObject order) {
        return "WAIT_LEVEL".equals(order.getString("orderStatus"))
                ? Math.max(0, order.getLongValue("createTime") + 15 * 60000L - System.currentTimeMillis()) : 0;
    }

    private static JSONObject levelOrder(Call c, String orderId) {
        JSONObject o = c.server.get("levelOrders", "orderId", orderId, "订单不存在");
        if (!c.accountId().equals(o.getString("accountId"))) {
            throw new BizError(1, "订单不存在");
        }
        return o;
    }
}
