// Stand-in backend operations of the account part: SMS codes (the stand-in's SMS gateway prints them), risk flag, register, passwords, phone binding, profile, avatar upload, messages.
package stubserver.ops;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import stubserver.BizError;
import stubserver.Call;
import stubserver.StandInServer;

public class AccountOps implements StandInServer.Part {

    private static final String[] PROFILE_FIELDS = {"nickname", "gender", "email", "cityCode", "stateOfLife", "vocation", "hobby", "favoriteFilmTypes"};
    private final Random random = new Random();

    @Override
    public String seed() {
        return "account";
    }

    @Override
    public void register(StandInServer s) {
        s.op("ykse.datarisk.isNeedControl", false, c -> c.server.object("datarisk").getBooleanValue("needControl"));
        s.op("ykse.security.sendSMSCode", false, c -> sendCode(c, c.need("mobile"), c.need("type"), c.str("dataRiskParam")));
        s.op("ykse.mobile.sendMsgCode", false, c -> sendCode(c, c.need("phoneNo"), "ACCOUNT_LOGIN", null));
        s.op("ykse.security.sendCardLoginSMSCode", false, c -> {
            JSONObject card = c.server.get("cards", "cardNumber", c.need("cardNumber"), "会员卡不存在");
            if (!c.need("cardMobile").equals(card.getString("cardMobile"))) {
                throw new BizError("手机号与会员卡预留手机号不一致");
            }
            return sendCode(c, c.str("cardMobile"), "CARD_LOGIN", c.str("dataRiskParam"));
        });
        s.op("ykse.account.register", false, c -> {
            String mobile = c.need("mobile");
            useCode(c, mobile, "ACCOUNT_REGISTER");
            if (c.server.find("accounts", "mobile", mobile) != null) {
                throw new BizError("该手机号已注册");
            }
            JSONObject account = new JSONObject();
            account.put("accountId", c.server.nextId());
            account.put("mobile", mobile);
            account.put("mobileCountryCode", c.str("mobileCountryCode"));
            account.put("nickname", mobile);
            account.put("mobileBinded", true);
            account.put("password", c.need("password").toLowerCase());
            c.table("accounts").add(account);
            return done("注册成功");
        });
        s.op("ykse.account.resetPassword", false, c -> {
            JSONObject account = c.server.get("accounts", "mobile", c.need("mobile"), "该手机号未注册");
            useCode(c, c.str("mobile"), "ACCOUNT_RESET_PASSWORD");
            account.put("password", c.need("newPassword").toLowerCase());
            return done("密码已重置");
        });
        s.op("ykse.account.modifyPassword", true, c -> {
            if (!c.need("oldPassword").equalsIgnoreCase(c.account.getString("password"))) {
                throw new BizError("原密码错误");
            }
            c.account.put("password", c.need("newPassword").toLowerCase());
            return done("密码已修改");
        });
        s.op("ykse.account.bindMobile", true, c -> {
            String mobile = c.need("mobile");
            useCode(c, mobile, "ACCOUNT_BIND_MOBILE");
            JSONObject owner = c.server.find("accounts", "mobile", mobile);
            if (owner != null && owner != c.account) {
                throw new BizError("该手机号已绑定其他账号");
            }
            c.account.put("mobile", mobile);
            c.account.put("mobileCountryCode", c.str("mobileCountryCode"));
            c.account.put("mobileBinded", true);
            return done("绑定成功");
        });
        s.op("ykse.account.getAccountBySid", true, c -> shown(c.account));
        s.op("ykse.account.updateAccountInfo", true, c -> {
            for (String field : PROFILE_FIELDS) {
                if (c.str(field) != null && !c.str(field).isEmpty()) {
                    c.account.put(field, c.str(field));
                }
            }
            if (c.str("birthday") != null && !c.str("birthday").isEmpty()) {
                c.account.put("birthday", Long.parseLong(c.str("birthday")));
            }
            if (c.str("headImgName") != null && !c.str("headImgName").isEmpty()) {
                c.account.put("headImgUrl", c.server.get("media", "mediaName", c.str("headImgName"), "头像不存在").getString("mediaUrl"));
            }
            return done("修改成功");
        });
        s.op("ykse.media.uploadMedia", true, c -> {
            String base64 = c.need("base64");
            JSONObject media = new JSONObject();
            String name = c.server.nextId() + "." + (c.str("mediaFormat") == null ? "jpg" : c.str("mediaFormat"));
            media.put("mediaName", name);
            media.put("mediaUrl", "media/" + name);
            media.put("accountId", c.accountId());
            media.put("size", java.util.Base64.getDecoder().decode(base64).length);
            c.table("media").add(media);
            return media;
        });
        s.op("ykse.account.getAccountExtend", true, c -> {
            String id = c.accountId();
            JSONObject extend = c.server.find("accountExtends", "accountId", id);
            extend = extend == null ? new JSONObject() : (JSONObject) extend.clone();
            extend.remove("accountId");
            extend.put("point", c.server.object("points").getIntValue(id));
            extend.put("cardCount", c.server.where("cards", "accountId", id).size());
            extend.put("couponCount", c.server.where("coupons", "accountId", id).size());
            int unread = 0;
            for (JSONObject m : c.server.where("messages", "accountId", id)) {
                unread += m.getBooleanValue("read") ? 0 : 1;
            }
            extend.put("unreadMessageCount", unread);
            return extend;
        });
        s.op("ykse.message.getMyMessages", true, c -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject m : c.server.where("messages", "accountId", c.accountId())) {
                m.put("read", true);
                JSONObject shown = (JSONObject) m.clone();
                shown.remove("accountId");
                shown.remove("read");
                list.add(shown);
            }
            return list;
        });
    }

    /**
     * security.login of type CARD_V2: the card and its password, or its holder's name, id card and
     * mobile, or an SMS code sent to its mobile; answers the card's account (made on first login).
     */
    public static JSONObject cardAccount(Call c) {
        JSONObject card = c.server.get("cards", "cardNumber", c.need("account"), "会员卡不存在");
        if (c.str("captcha") != null) {
            if (!card.getString("cardMobile").equals(c.str("mobile"))) {
                throw new BizError("手机号与会员卡预留手机号不一致");
            }
            useCode(c, c.str("mobile"), "CARD_LOGIN", "captcha");
        } else if (c.str("idCard") != null) {
            if (!c.str("idCard").equals(card.getString("idCard")) || !String.valueOf(c.str("mobile")).equals(card.getString("cardMobile"))) {
                throw new BizError(2254, "持卡人信息不一致");
            }
        } else if (!String.valueOf(c.str("password")).equals(card.getString("password"))) {
            throw new BizError(2254, "会员卡密码错误");
        }
        JSONObject account = c.server.find("accounts", "accountId", card.getString("accountId"));
        if (account == null) {
            account = new JSONObject();
            account.put("accountId", c.server.nextId());
            account.put("mobile", card.getString("cardMobile"));
            account.put("nickname", card.getString("cardUserName"));
            account.put("mobileBinded", true);
            c.table("accounts").add(account);
            card.put("accountId", account.getString("accountId"));
        }
        return account;
    }

    /** Issues a 6-digit code for the mobile (replacing an earlier one) and "sends" it by printing it. */
    private Object sendCode(Call c, String mobile, String type, String dataRiskParam) {
        if (c.server.object("datarisk").getBooleanValue("needControl")) {
            JSONObject risk = dataRiskParam == null ? null : JSON.parseObject(dataRiskParam);
            if (risk == null || risk.getString("afsSessionId") == null || risk.getString("afsSessionId").isEmpty()) {
                throw new BizError("请先完成安全验证");
            }
        }
        boolean registered = c.server.find("accounts", "mobile", mobile) != null;
        if ("ACCOUNT_REGISTER".equals(type) && registered) {
            throw new BizError("该手机号已注册");
        }
        if ("ACCOUNT_RESET_PASSWORD".equals(type) && !registered) {
            throw new BizError("该手机号未注册");
        }
        c.table("smsCodes").removeAll(c.server.where("smsCodes", "mobile", mobile));
        JSONObject code = new JSONObject();
        code.put("mobile", mobile);
        code.put("type", type);
        code.put("code", String.format("%06d", random.nextInt(1000000)));
        c.table("smsCodes").add(code);
        System.out.println("stand-in SMS to " + mobile + ": " + code.getString("code"));
        JSONObject mo = new JSONObject();
        mo.put("smsCodeResendTimeoutSeconds", "60");
        mo.put("smsCodeResendTimeoutMesc", "60000");
        return mo;
    }

    /** Checks the code sent to the mobile for this purpose and uses it up. */
    private static void useCode(Call c, String mobile, String type) {
        useCode(c, mobile, type, "code");
    }

    private static void useCode(Call c, String mobile, String type, String field) {
        JSONObject code = c.server.find("smsCodes", "mobile", mobile);
        if (code == null || !type.equals(code.getString("type")) || !code.getString("code").equals(c.str(field))) {
            throw new BizError("验证码错误");
        }
        c.table("smsCodes").remove(code);
    }

    private static JSONObject done(String msg) {
        JSONObject mo = new JSONObject();
        mo.put("code", "0");
        mo.put("msg", msg);
        return mo;
    }

    private static JSONObject shown(JSONObject account) {
        JSONObject copy = (JSONObject) account.clone();
        copy.remove("password");
        return copy;
    }
}
