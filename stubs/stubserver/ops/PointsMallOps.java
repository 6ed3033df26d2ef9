// Stand-in backend operations of points, the points mall (gifts and their orders), the mall tab and goods-only orders.
package stubserver.ops;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import stubserver.BizError;
import stubserver.Call;
import stubserver.StandInServer;

public class PointsMallOps implements StandInServer.Part {

    @Override
    public String seed() {
        return "pointsmall";
    }

    @Override
    public void register(StandInServer s) {
        s.op("ykse.account.getAvailablePoint", true, c -> String.valueOf(points(c)));
        s.op("ykse.account.getAccountPoints", true, c -> {
            JSONObject mo = new JSONObject();
            mo.put("point", String.valueOf(points(c)));
            mo.put("accountPointOrders", records(c));
            mo.put("accountPointRules", c.table("pointRules"));
            return mo;
        });
        s.op("ykse.account.listAccountPoint", true, c -> {
            JSONArray list = records(c);
            return list.isEmpty() ? new JSONObject() : list.get(0);
        });
        s.op("ykse.istore.getGifts", true, c -> {
            JSONArray gifts = new JSONArray();
            for (Object o : c.table("gifts")) {
                if (sells((JSONObject) o, c.str("cinemaLinkId"))) {
                    gifts.add(gift((JSONObject) o));
                }
            }
            JSONObject mo = new JSONObject();
            mo.put("gifts", gifts);
            return mo;
        });
        s.op("ykse.istore.getGiftDetail", true, c -> gift(c.server.get("gifts", "giftId", c.need("giftId"), "礼品不存在")));
        s.op("ykse.istore.createGiftOrder", true, c -> exchange(c));
        s.op("ykse.istore.getGiftOrders", true, c -> {
            JSONArray orders = new JSONArray();
            for (JSONObject o : c.server.where("giftOrders", "accountId", c.accountId())) {
                orders.add(0, giftOrder(o));
            }
            JSONObject mo = new JSONObject();
            mo.put("orders", orders);
            return mo;
        });
        s.op("ykse.istore.getGiftOrderDetail", true, c -> {
            JSONObject o = c.server.get("giftOrders", "orderId", c.need("orderId"), "订单不存在");
            if (!o.getString("accountId").equals(c.accountId())) {
                throw new BizError("订单不存在");
            }
            return giftOrder(o);
        });
        s.op("ykse.mall.getMallInfo", false, c -> mall(c));
        s.op("ykse.order.createGoodsOrderSupportMixpay", true, c -> goodsOrder(c));
    }

    static int points(Call c) {
        return c.server.object("points").getIntValue(c.accountId());
    }

    private static JSONArray records(Call c) {
        JSONArray list = new JSONArray();
        for (JSONObject r : c.server.where("pointRecords", "accountId", c.accountId())) {
            JSONObject mo = (JSONObject) r.clone();
            mo.remove("accountId");
            list.add(0, mo);
        }
        return list;
    }

    /** A row without a cinemaLinkIds list is sold at every cinema. */
    private static boolean sells(JSONObject row, String cinemaLinkId) {
        JSONArray at = row.getJSONArray("cinemaLinkIds");
        return at == null || cinemaLinkId == null || at.contains(cinemaLinkId);
    }

    private static JSONObject gift(JSONObject row) {
        JSONObject mo = (JSONObject) row.clone();
        boolean soldOut = row.getIntValue("onSaleNum") <= 0;
        mo.put("soldOut", soldOut);
        mo.put("isSoldOut", soldOut);
        return mo;
    }

    /** Takes the gift's price off the account's points (never below zero) and issues its coupon. */
    private static Object exchange(Call c) {
        JSONObject gift = c.server.get("gifts", "giftId", c.need("giftId"), "礼品不存在");
        if (c.str("giftRev") != null && !c.str("giftRev").equals(gift.getString("giftRev"))) {
            throw new BizError("礼品信息已更新，请刷新后重试");
        }
        if (gift.getBooleanValue("expired")) {
            throw new BizError("礼品已过期");
        }
        if (gift.getIntValue("onSaleNum") <= 0) {
            throw new BizError("礼品已兑完");
        }
        int price = gift.getIntValue("price");
        int have = points(c);
        if (have < price) {
            throw new BizError("积分不足");
        }
        c.server.object("points").put(c.accountId(), have - price);
        gift.put("onSaleNum", gift.getIntValue("onSaleNum") - 1);
        gift.put("soldNum", gift.getIntValue("soldNum") + 1);
        String orderId = c.server.nextId();
        JSONObject record = new JSONObject();
        record.put("accountId", c.accountId());
        record.put("amount", "-" + price);
        record.put("operation", "EXCHANGE");
        record.put("operationName", gift.getString("giftName"));
        record.put("operationTime", String.valueOf(System.currentTimeMillis()));
        record.put("createdDate", String.valueOf(System.currentTimeMillis()));
        record.put("description", orderId);
        c.table("pointRecords").add(record);
        JSONObject order = new JSONObject();
        order.put("orderId", orderId);
        order.put("accountId", c.accountId());
        for (String k : new String[]{"giftId", "giftName", "littleImgUrl", "largerImgUrl", "description", "notice"}) {
            order.put(k, gift.getString(k));
        }
        order.put("orderStatus", "GIFT_SUCCESS");
        order.put("orderType", "GIFT");
        order.put("createTime", String.valueOf(System.currentTimeMillis()));
        order.put("price", String.valueOf(price));
        JSONObject coupon = gift.getJSONObject("coupon");
        if (coupon != null) {
            coupon = (JSONObject) coupon.clone();
            coupon.put("couponCode", "G" + orderId);
            coupon.put("state", "UNUSED");
            order.put("couponInfo", coupon);
        }
        c.table("giftOrders").add(order);
        return giftOrder(order);
    }

    private static JSONObject giftOrder(JSONObject order) {
        JSONObject mo = (JSONObject) order.clone();
        mo.remove("accountId");
        return mo;
    }

    /** The cinema's goods as the goods list gives them (at most 4 of each kind) and the member cards it sells. */
    private static JSONObject mall(Call c) {
        String cinema = c.need("cinemaLinkId");
        JSONObject goods = (JSONObject) CinemaSeatOps.goods(c);
        int goodsCount = 0;
        for (String kind : new String[]{"goodsInfo", "packageGoodsInfo", "groupPackageGoodsInfo"}) {
            JSONArray all = goods.getJSONArray(kind);
            goodsCount += all.size();
            goods.put(kind, new JSONArray(all.subList(0, Math.min(4, all.size()))));
        }
        JSONArray cards = new JSONArray();
        int cardCount = 0;
        for (Object o : c.table("cardGrades")) {
            String link = ((JSONObject) o).getString("cinemaLinkId");
            if ("*".equals(link) || cinema.equals(link)) {
                cardCount++;
                if (cards.size() < 4) {
                    JSONObject card = (JSONObject) ((JSONObject) o).clone();
                    card.put("cinemaLinkId", cinema);
                    cards.add(card);
                }
            }
        }
        JSONObject mo = new JSONObject();
        mo.put("goods", goods);
        mo.put("goodsInfoCount", goodsCount);
        mo.put("cards", cards);
        mo.put("cardsCount", cardCount);
        return mo;
    }

    /** A goods row sold at the cinema: its own rows, else the rows for every cinema ("*"). */
    private static JSONObject good(Call c, String cinemaLinkId, String goodsId) {
        JSONObject any = null;
        for (JSONObject g : c.server.where("goods", "goodsId", goodsId)) {
            if (cinemaLinkId.equals(g.getString("cinemaLinkId"))) {
                return g;
            }
            if ("*".equals(g.getString("cinemaLinkId"))) {
                any = g;
            }
        }
        if (any == null) {
            throw new BizError("商品不存在");
        }
        return any;
    }

    /** Totals the goods at their prices, checks stock and the sent total, and records an unpaid order paid like a ticket order (OrderPayOps). */
    private static Object goodsOrder(Call c) {
        String cinema = c.need("cinemaLinkId");
        JSONArray lines = JSON.parseArray(c.need("goodsParamsJson"));
        if (lines.isEmpty()) {
            throw new BizError("请选择商品");
        }
        JSONArray goods = new JSONArray();
        java.math.BigDecimal total = priceGoods(c, cinema, lines, goods);
        if (c.str("totalPrice") != null && new java.math.BigDecimal(c.str("totalPrice")).compareTo(total) > 0) {
            throw new BizError("订单金额有误");
        }
        return recordGoodsOrder(c, cinema, goods, total);
    }

    /** The goods-only order's one price (no ticket privileges apply): the goods at their prices, as pay.getPayInfo gives it. */
    static JSONArray goodsPrivileges(Call c) {
        JSONArray infos = new JSONArray();
        String total = priceGoods(c, c.need("cinemaLinkId"), JSON.parseArray(c.need("goodsParamsJson")), infos).toPlainString();
        JSONObject p = new JSONObject();
        p.put("privilegeId", "NONE");
        p.put("goodsInfos", infos);
        p.put("goodsCost", "0"); // a fee, as the app reads it: the stand-in charges none
        p.put("ticketCost", "0");
        p.put("privilegeTotalPrice", total);
        p.put("originalGoodsTotalPrice", total);
        p.put("originalTicketTotalPrice", "0");
        JSONArray list = new JSONArray();
        list.add(p);
        return list;
    }

    /** Checks each line (goods sold at the cinema, a count in stock), adds it to goods and returns the total at the goods' prices. */
    private static java.math.BigDecimal priceGoods(Call c, String cinema, JSONArray lines, JSONArray goods) {
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        for (Object o : lines) {
            JSONObject line = (JSONObject) o;
            String id = line.getString("goodsId") != null ? line.getString("goodsId") : line.getString("goodsPrimaryId");
            JSONObject g = good(c, cinema, id);
            int count = line.getIntValue("quantity");
            if (count <= 0) {
                throw new BizError("商品数量无效");
            }
            if (g.getInteger("goodsCount") != null && g.getIntValue("goodsCount") < count) {
                throw new BizError(g.getString("goodsName") + "库存不足");
            }
            total = total.add(new java.math.BigDecimal(g.getString("displayPrice")).multiply(java.math.BigDecimal.valueOf(count)));
            JSONObject item = new JSONObject();
            item.put("goodsId", id);
            item.put("goodsName", g.getString("goodsName"));
            item.put("count", count);
            item.put("price", g.getString("displayPrice"));
            item.put("goodsCount", count);
            item.put("goodsPrivilegePrice", g.getString("displayPrice"));
            goods.add(item);
        }
        return total;
    }

    private static Object recordGoodsOrder(Call c, String cinema, JSONArray goods, java.math.BigDecimal total) {
        JSONArray payments = c.str("goodsPayMethod") == null ? new JSONArray() : JSON.parseArray(c.str("goodsPayMethod"));
        JSONObject holder = new JSONObject();
        holder.put("payments", payments);
        JSONArray wrapped = new JSONArray();
        wrapped.add(holder);
        JSONObject payment = OrderPayOps.firstPayment(wrapped);
        JSONObject cinemaRow = c.server.find("cinemas", "cinemaLinkId", cinema);
        JSONObject order = new JSONObject();
        order.put("orderId", "G" + c.server.nextId());
        order.put("orderType", "GOODS");
        order.put("orderStatus", "UNPAID");
        order.put("accountId", c.accountId());
        order.put("lockOrderId", "");
        order.put("seatIds", new JSONArray());
        order.put("cinemaLinkId", cinema);
        order.put("cinemaName", cinemaRow == null ? "" : cinemaRow.getString("cinemaName"));
        order.put("mobile", c.str("mobile"));
        order.put("goods", goods);
        order.put("goodsPrice", total.toPlainString());
        order.put("totalAmount", c.str("totalPrice") != null ? c.str("totalPrice") : total.toPlainString());
        order.put("invoiceInfo", c.data.get("invoiceInfo"));
        order.put("createTime", System.currentTimeMillis());
        String payMethod = payment.getString("payCardNumber") != null ? "CARD" : OrderPayOps.payToolType(c, payment.getString("payToolId"));
        JSONObject pay = new JSONObject();
        pay.put("orderId", order.getString("orderId"));
        pay.put("payMethod", payMethod);
        pay.put("totalPrice", order.getString("totalAmount"));
        pay.put("type", "GOODS");
        if ("CARD".equals(payMethod)) {
            JSONObject card = OrderPayOps.ownCard(c, payment.getString("payCardNumber"));
            pay.put("cardNumber", card.getString("cardNumber"));
            pay.put("cardCinemaLinkId", card.getString("cinemaLinkId"));
            pay.put("cardMobile", card.getString("cardMobile"));
            pay.put("needVaildCardMobile", card.getBooleanValue("needVaildCardMobile"));
        } else {
            pay.put("result", "order_no=" + order.getString("orderId") + "&total=" + order.getString("totalAmount"));
        }
        order.put("payInfo", pay);
        c.table("orders").add(order);
        JSONObject result = (JSONObject) pay.clone();
        result.put("secretKey", OrderPayOps.SECRET_KEY);
        return result;
    }
}
