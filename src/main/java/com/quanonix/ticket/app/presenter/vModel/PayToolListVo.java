/*
 * Builds payment rows from pay tools and member cards, and keeps several PayToolVo lists that
 * differ in order, grouping and which rows start disabled. The two-argument constructor runs
 * fillPayTools and then buildOnlyCardLists, which clones what the first step put in
 * listAllPayToolVo. Each public getter changes rows in place (total, tips, usability, order) and
 * returns the stored list itself, so later calls see earlier changes. Several lists hold the same
 * PayToolVo objects, so a change made through one getter shows up in the others.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.PayToolMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PayToolListVo implements Serializable {
    /**
     * Non-card pay tools at first; fillPayTools replaces it with those rows followed by disabled
     * copies of the card rows.
     */
    private List<PayToolVo> listPayToolVo = new ArrayList<>();

    /**
     * Card rows, the first carrying the member-card header; fillPayTools then appends disabled
     * copies of the non-card rows.
     */
    private List<PayToolVo> listPayToolAllCardVo = new ArrayList<>();

    /**
     * Card rows then non-card rows, filled before any disabled copies are appended elsewhere, so
     * it holds no disabled duplicates.
     */
    private List<PayToolVo> listAllPayToolVo = new ArrayList<>();

    /**
     * Same order as listAllPayToolVo, but cards of grade type "G" appear as disabled entries.
     */
    private List<PayToolVo> listAllPayToolExceptGifeAndRightVo = new ArrayList<>();

    /**
     * Disabled clones of listAllPayToolVo that getListPayToolOnlyCardVo enables one card at a
     * time.
     */
    private List<PayToolVo> listPayToolOnlyCardVo = new ArrayList<>();

    /**
     * Disabled clones of the card rows, which getSinglePayMethodList resets and enables.
     */
    private List<PayToolVo> listAllCardPayTool = new ArrayList<>();

    /**
     * Disabled clones of the non-card rows, which getSinglePayMethodList enables and
     * applyByPlatformType reorders.
     */
    private List<PayToolVo> listPayTool = new ArrayList<>();

    /**
     * A second clone set of listAllPayToolVo, separate from listPayToolOnlyCardVo, used by
     * getListPayToolOnlyCardAndOthersVo.
     */
    private List<PayToolVo> listPayToolOnlyOneCardAndOthersVo = new ArrayList<>();

    public PayToolListVo() {
    }

    /**
     * Fills only listPayToolVo, so every other list stays empty and getSinglePayMethodList returns
     * an empty list for such an instance.
     */
    public PayToolListVo(List<PayToolMo> listAllPayTool) {
        listPayToolVo = buildPayToolVos(listAllPayTool);
    }

    /**
     * Order matters: buildOnlyCardLists clones listAllPayToolVo, which stays empty until
     * fillPayTools has run.
     */
    public PayToolListVo(List<PayToolMo> listAllPayTool, List<MemberCardVo> listAllCard) {
        this.fillPayTools(listAllPayTool, listAllCard, true);
        this.buildOnlyCardLists();
    }

    /**
     * Only the first row gets the other-pay header and only the last gets isLast; three tools give
     * a header on row 0 and isLast on row 2. When isEmpty3 reports the input empty, the result is
     * an empty list.
     */
    private List<PayToolVo> buildPayToolVos(List<PayToolMo> listAllPayTool) {
        List<PayToolVo> list = new ArrayList<>();
        if (!AppUtils.getInstance().isEmpty3(listAllPayTool)) {
            int i = 1;
            for (PayToolMo payToolMo : listAllPayTool) {
                PayToolVo vo = new PayToolVo(payToolMo);
                // i is a first-row flag that is 1 only on the first pass.
                if (i == 1) {
                    vo.setHeadName(TicketBaseApplication.getStringById(R.string.other_pay));
                    i = 0;
                }
                list.add(vo);
            }
        }
        if (!AppUtils.getInstance().isEmpty3(list)) {
            list.get(list.size() - 1).setIsLast(true);
        }
        return list;
    }

    /**
     * excludeGiftCard is true at the only call site, so cards of grade type "A" are skipped and
     * never appear in any list.
     */
    private void fillPayTools(List<PayToolMo> listAllPayTool, List<MemberCardVo> listAllCard,
                              boolean excludeGiftCard) {
        this.listPayToolVo = buildPayToolVos(listAllPayTool);

        // The card half of listAllPayToolExceptGifeAndRightVo: a disabled entry for a grade "G"
        // card, a clone of the card row for any other card.
        List<PayToolVo> listAllCardPayToolVoForExceptGifeAndRights = new ArrayList<>();
        if (listAllCard != null) {
            for (int i = 0; i < listAllCard.size(); i++) {
                if (excludeGiftCard && "A".equals(listAllCard.get(i).getGradeType())) {
                    continue;
                }
                // Each card gets its own PayToolMo because setMemberCardVo writes the card
                // description into the mo's payToolName.
                PayToolMo payToolMo = new PayToolMo();
                payToolMo.payToolPlatformType = PayToolVo.CARD;
                PayToolVo vo = new PayToolVo(payToolMo);
                vo.setMemberCardVo(listAllCard.get(i));
                // The header goes on whichever card is added first, after any skipped cards,
                // because the test is on the list being filled.
                if (this.listPayToolAllCardVo.isEmpty()) {
                    vo.setHeadName(TicketBaseApplication.getStringById(R.string.membercard_pay));
                }
                // A card that requires mobile validation but has no mobile on record starts
                // unusable.
                if (vo.getMemberCardVo() != null
                        && vo.getMemberCardVo().isNeedVaildCardMobile()
                        && !vo.hasReseyvedPhoneNumber()) {
                    vo.setCanUse(false);
                }
                vo.setIsLast(false);
                this.listPayToolAllCardVo.add(vo);
                // A grade "G" card gets a disabled row in the except list in place of a clone of
                // its card row.
                if ("G".equals(listAllCard.get(i).getGradeType())) {
                    PayToolMo pTM = new PayToolMo();
                    pTM.payToolPlatformType = PayToolVo.CARD;
                    PayToolVo vo1 = new PayToolVo(payToolMo);
                    vo1.setMemberCardVo(listAllCard.get(i));
                    vo1.setCanUse(false);
                    vo1.setIsLast(false);
                    listAllCardPayToolVoForExceptGifeAndRights.add(vo1);
                } else {
                    listAllCardPayToolVoForExceptGifeAndRights.add(vo.clone());
                }
            }
            // A "G" row built above carries no header, so the header and the isLast flag are set
            // here once the loop has finished.
            if (!listAllCardPayToolVoForExceptGifeAndRights.isEmpty()) {
                listAllCardPayToolVoForExceptGifeAndRights.get(0).setHeadName(TicketBaseApplication.getStringById(R.string.membercard_pay));
                listAllCardPayToolVoForExceptGifeAndRights
                        .get(listAllCardPayToolVoForExceptGifeAndRights.size() - 1).setIsLast(true);
            }
        }
        // Every card row was added with isLast false, so only the final one is marked.
        if (!AppUtils.getInstance().isEmpty3(this.listPayToolAllCardVo)) {
            this.listPayToolAllCardVo.get(this.listPayToolAllCardVo.size() - 1).setIsLast(true);
        }

        // Cards come before other pay tools. Both combined lists are filled before the disabled
        // copies are appended below.
        this.listAllPayToolVo.addAll(this.listPayToolAllCardVo);
        this.listAllPayToolVo.addAll(this.listPayToolVo);

        listAllPayToolExceptGifeAndRightVo.addAll(
                listAllCardPayToolVoForExceptGifeAndRights);
        listAllPayToolExceptGifeAndRightVo.addAll(listPayToolVo);

        // Each copyAsDisabled call returns one disabled set and appends a second, separate set to
        // the named field. With two cards, two disabled rows come back here and two more go into
        // listAllCardPayTool.
        List<PayToolVo> listAllCardPayToolVoOnlyCard =
                copyAsDisabled(listPayToolAllCardVo, listAllCardPayTool);
        List<PayToolVo> disabledPayToolVos =
                copyAsDisabled(listPayToolVo, listPayTool);
        // listPayToolVo becomes a new list, so listAllPayToolVo keeps the original non-card rows
        // only. With 2 tools and 3 cards this list has 5 rows, and listPayToolAllCardVo also has 5
        // after the next line.
        this.listPayToolVo = concatLists(listPayToolVo, listAllCardPayToolVoOnlyCard);
        this.listPayToolAllCardVo.addAll(disabledPayToolVos);
    }

    /**
     * Clones each source row twice and disables both clones, so the returned list and extraTarget
     * never share objects. Nothing is added when isEmpty3 reports source empty.
     */
    private List<PayToolVo> copyAsDisabled(List<PayToolVo> source,
                                           List<PayToolVo> extraTarget) {
        List<PayToolVo> copied = new ArrayList<>();
        if (!AppUtils.getInstance().isEmpty3(source)) {
            for (PayToolVo v : source) {
                PayToolVo vClone = v.clone();
                vClone.setCanUse(false);
                copied.add(vClone);
                PayToolVo vClone2 = v.clone();
                vClone2.setCanUse(false);
                extraTarget.add(vClone2);
            }
        }
        return copied;
    }

    /**
     * Returns a new list and leaves both inputs unchanged.
     */
    private List<PayToolVo> concatLists(List<PayToolVo> first, List<PayToolVo> second) {
        List<PayToolVo> result = new ArrayList<>();
        result.addAll(first);
        result.addAll(second);
        return result;
    }

    /**
     * Two separate disabled clone sets, so enabling rows through one getter does not change the
     * other list.
     */
    private void buildOnlyCardLists() {
        listPayToolOnlyCardVo = new ArrayList<>();
        listPayToolOnlyOneCardAndOthersVo = new ArrayList<>();
        if (!AppUtils.getInstance().isEmpty3(this.listAllPayToolVo)) {
            for (PayToolVo payToolVo : this.listAllPayToolVo) {
                PayToolVo cardVo = payToolVo.clone();
                cardVo.setCanUse(false);
                listPayToolOnlyCardVo.add(cardVo);
                PayToolVo othersVo = payToolVo.clone();
                othersVo.setCanUse(false);
                listPayToolOnlyOneCardAndOthersVo.add(othersVo);
            }
        }
    }

    /**
     * Enables only the card row whose number matches and that needs no mobile validation or has a
     * mobile on record. Every other row, non-card rows included, is disabled. All rows get the
     * total; only enabled rows get the tips.
     */
    public List<PayToolVo> getListPayToolOnlyCardVo(String selectTradeNumerberCardNumber,
                                                   String total, String tips) {
        int selectIndex = 0;
        for (int i = 0; i < listPayToolOnlyCardVo.size(); i++) {
            if ((selectTradeNumerberCardNumber != null
                    && listPayToolOnlyCardVo.get(i).getMemberCardVo() != null
                    && listPayToolOnlyCardVo.get(i).getMemberCardVo().getCardNumber().equals(
                    selectTradeNumerberCardNumber))
                    && (!listPayToolOnlyCardVo.get(i).getMemberCardVo().isNeedVaildCardMobile()
                    || listPayToolOnlyCardVo.get(i).hasReseyvedPhoneNumber())) {
                // setCanUse must run before setTotal below, because setTotal reads canUse to
                // choose enable and the balance color.
                listPayToolOnlyCardVo.get(i).setCanUse(true);
                listPayToolOnlyCardVo.get(i).setPaytoolOnlyTips(tips);
                // If several rows match, the last one is moved. A match at index 0 and no match at
                // all both leave selectIndex at 0, and the order stays unchanged.
                selectIndex = i;
            } else {
                listPayToolOnlyCardVo.get(i).setCanUse(false);
            }
            listPayToolOnlyCardVo.get(i).setTotal(total);
        }
        // Moves the match to the front with the member-card header and clears the header of the
        // old first row. With rows A, B, C and a match on C (index 2), the order becomes C, A, B.
        // Index 2, now B, takes C's isLast flag, so the final row stays marked and C is cleared.
        if (selectIndex != 0) {
            listPayToolOnlyCardVo.get(0).setHeadName(null);
            PayToolVo selectedPayToolVo = listPayToolOnlyCardVo.remove(selectIndex);
            selectedPayToolVo.setHeadName(TicketBaseApplication.getStringById(R.string.membercard_pay));
            listPayToolOnlyCardVo.add(0, selectedPayToolVo);
            listPayToolOnlyCardVo.get(selectIndex).setIsLast(selectedPayToolVo.isLast());
            listPayToolOnlyCardVo.get(0).setIsLast(false);
        }
        return listPayToolOnlyCardVo;
    }

    /**
     * Like getListPayToolOnlyCardVo, but every non-card row is also enabled. When nothing matches,
     * index 0 is removed and re-added, which leaves the order unchanged. On an empty list,
     * nothing is moved and the empty list is returned.
     */
    public List<PayToolVo> getListPayToolOnlyCardAndOthersVo(String selectTradeNumerberCardNumber
            , String total, String tips) {
        // ianyCardIndex ends on the last matching card row. Only that row is moved; headers and
        // isLast flags are not adjusted. If card B matches in A, B, ..., B comes first and A keeps
        // the member-card header.
        int ianyCardIndex = 0;
        for (int i = 0; i < listPayToolOnlyOneCardAndOthersVo.size(); i++) {
            if ((selectTradeNumerberCardNumber != null
                    && listPayToolOnlyOneCardAndOthersVo.get(i).getMemberCardVo() != null
                    && listPayToolOnlyOneCardAndOthersVo.get(i).getMemberCardVo().getCardNumber().equals(
                    selectTradeNumerberCardNumber))
                    && (!listPayToolOnlyOneCardAndOthersVo.get(i).getMemberCardVo().isNeedVaildCardMobile()
                    || listPayToolOnlyOneCardAndOthersVo.get(i).hasReseyvedPhoneNumber())) {
                listPayToolOnlyOneCardAndOthersVo.get(i).setCanUse(true);
                listPayToolOnlyOneCardAndOthersVo.get(i).setPaytoolOnlyTips(tips);
                ianyCardIndex = i;
            } else if (listPayToolOnlyOneCardAndOthersVo.get(i).getMemberCardVo() == null) {
                listPayToolOnlyOneCardAndOthersVo.get(i).setCanUse(true);
                listPayToolOnlyOneCardAndOthersVo.get(i).setPaytoolOnlyTips(tips);
            } else {
                listPayToolOnlyOneCardAndOthersVo.get(i).setCanUse(false);
            }
            listPayToolOnlyOneCardAndOthersVo.get(i).setTotal(total);
        }
        if (!listPayToolOnlyOneCardAndOthersVo.isEmpty()) {
            PayToolVo vo = listPayToolOnlyOneCardAndOthersVo.remove(ianyCardIndex);
            listPayToolOnlyOneCardAndOthersVo.add(0, vo);
        }
        return listPayToolOnlyOneCardAndOthersVo;
    }

    /**
     * Enables rows by a "|"-separated list of platform types. For "WEIXIN|CARD", the WEIXIN row
     * and every card row are enabled and the card block goes first. The first row is selected only
     * if it is usable.
     */
    public List<PayToolVo> getSinglePayMethodList(String supportPayTypes,
                                                  String total, String tips) {
        String[] payToolPlatformTypes = supportPayTypes != null
                ? supportPayTypes.split("\\|") : null;
        List<PayToolVo> listResult = new ArrayList<>();

        // Every row is first disabled, given the total, cleared of tips and isLast, and
        // unselected, so earlier calls leave nothing enabled.
        applyToList(false, listPayTool, total, null);
        applyToList(false, listAllCardPayTool, total, null);

        // Cards lead when isEmpty3 reports the parsed types empty, or when any listed type is
        // CARD; otherwise the non-card rows lead.
        boolean makeCardTop = AppUtils.getInstance().isEmpty3(payToolPlatformTypes);
        if (payToolPlatformTypes != null) {
            for (String platformType : payToolPlatformTypes) {
                if (PayToolVo.CARD.equals(platformType)) {
                    applyToList(true, listAllCardPayTool, total, tips);
                    makeCardTop = true;
                } else {
                    applyByPlatformType(true, listPayTool, total, tips, platformType);
                }
            }
        }
        // Marks the current final row of each list, which can change because applyByPlatformType
        // reorders listPayTool.
        markLastAsLast(listPayTool);
        markLastAsLast(listAllCardPayTool);

        listResult = makeCardTop
                ? concatLists(listAllCardPayTool, listPayTool)
                : concatLists(listPayTool, listAllCardPayTool);

        if (!AppUtils.getInstance().isEmpty3(listResult)
                && listResult.get(0).isCanUse()) {
            // SELECT_INT (-1) makes setSelect choose the checked text and color.
            listResult.get(0).setSelect(PayToolVo.SELECT_INT);
        }
        return listResult;
    }

    private void applyToList(boolean canUse, List<PayToolVo> list,
                             String total, String tips) {
        for (int i = 0; i < list.size(); i++) {
            applyToPayTool(canUse, list.get(i), total, tips);
        }
    }

    private void markLastAsLast(List<PayToolVo> list) {
        if (list.size() > 0) {
            list.get(list.size() - 1).setIsLast(true);
        }
    }

    /**
     * Enables each listPayTool row whose platform type equals platformType and moves the last
     * match to the front with the other-pay header. Indexes taken from this.listPayTool are
     * applied to the parameter, which is that same list at the only call site. Each listed type
     * moves its row to the front, so "WEIXIN|ALIPAY" ends with ALIPAY first and WEIXIN second.
     * With no match, row 0 loses and regains the header and stays in place.
     */
    private void applyByPlatformType(boolean canUse, List<PayToolVo> listPayToolVo,
                                     String total, String tips, String platformType) {
        int otherIndex = 0;
        for (int i = 0; i < this.listPayTool.size(); i++) {
            if (platformType != null
                    && platformType.equals(this.listPayTool.get(i).getPayToolPlatformType())) {
                applyToPayTool(canUse, listPayToolVo.get(i), total, tips);
                otherIndex = i;
            }
        }
        if (this.listPayTool.size() > 0) {
            this.listPayTool.get(0).setHeadName(null);
            PayToolVo vo = this.listPayTool.remove(otherIndex);
            vo.setHeadName(TicketBaseApplication.getStringById(R.string.other_pay));
            this.listPayTool.add(0, vo);
        }
    }

    /**
     * A card row that needs mobile validation and has no mobile on record is made unusable
     * whatever canUse says. Tips go only on usable rows. isLast and the selection are cleared, and
     * the caller sets them again.
     */
    private void applyToPayTool(boolean canUse, PayToolVo vo,
                                String total, String tips) {
        boolean minus = vo.getMemberCardVo() != null;
        if (minus && (vo.getMemberCardVo() == null
                ? false
                : vo.getMemberCardVo().isNeedVaildCardMobile()
                && !vo.hasReseyvedPhoneNumber())) {
            vo.setCanUse(false);
        } else {
            vo.setCanUse(canUse);
        }
        // Comes after the canUse step because setTotal derives enable and the colors from it.
        vo.setTotal(total);
        if (vo.isCanUse()) {
            vo.setPaytoolOnlyTips(tips);
        }
        vo.setIsLast(false);
        vo.setSelect(0);
    }


    /**
     * isCheckString is written into each row's tips.
     */
    public List<PayToolVo> getListAllPayToolExceptGifeAndRightVo(String total,
                                                                 String isCheckString) {
        return setTotalAndTips(listAllPayToolExceptGifeAndRightVo, total, isCheckString);
    }

    /**
     * Clears the total and tips on every row; a null total leaves enable equal to canUse.
     */
    public List<PayToolVo> getListPayToolVo() {
        return setTotalAndTips(listPayToolVo, null, null);
    }

    public List<PayToolVo> getListPayToolVo(String total, String isCheckString) {
        return setTotalAndTips(listPayToolVo, total, isCheckString);
    }

    public List<PayToolVo> getListAllPayToolVo(String total, String isCheckString) {
        return setTotalAndTips(listAllPayToolVo, total, isCheckString);
    }

    public List<PayToolVo> getListPayToolAllCardVo(String total, String isCheckString) {
        return setTotalAndTips(listPayToolAllCardVo, total, isCheckString);
    }

    /**
     * Sets the total and tips on every row, usable or not, and returns the stored list, so rows
     * shared with other lists change too.
     */
    private List<PayToolVo> setTotalAndTips(List<PayToolVo> list,
                                            String total, String tips) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setTotal(total);
            list.get(i).setPaytoolOnlyTips(tips);
        }
        return list;
    }

    /**
     * True when isEmpty3 reports any one of these five lists non-empty.
     */
    public boolean canSelectPayTool() {
        return !AppUtils.getInstance().isEmpty3(this.listPayToolVo)
                || !AppUtils.getInstance().isEmpty3(this.listAllPayToolVo)
                || !AppUtils.getInstance().isEmpty3(this.listPayToolAllCardVo)
                || !AppUtils.getInstance().isEmpty3(this.listAllPayToolExceptGifeAndRightVo)
                || !AppUtils.getInstance().isEmpty3(this.listPayToolOnlyCardVo);
    }

    /**
     * Appends only to listPayToolVo. After the two-argument constructor, listAllPayToolVo is a
     * separate list and does not get the new row.
     */
    public void add(PayToolVo payToolVo) {
        this.listPayToolVo.add(payToolVo);
    }

    /**
     * Gives SELECT_INT (-1) to the row at position and UNSELECT_INT (0) to every other row without
     * branching. For i < position, (i - position) >> 31 is -1 and its complement is 0. For i >
     * position the second term is 0 in the same way. With position 2, rows 1 and 3 get 0 and row 2
     * gets -1. Both differences must fit in an int.
     */
    public static void selectPayTool(List<PayToolVo> list, int position) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(~((i - position) >> 31) & ~((position - i) >> 31));
        }
    }
}
