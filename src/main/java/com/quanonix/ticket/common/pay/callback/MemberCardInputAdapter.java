/*
 * Gives empty bodies for all three PassInputListener methods so a subclass overrides only what it
 * needs, as CARDPay does with intputPass and cancel, and carries a card number through a plain
 * setter and getter.
 */
package com.quanonix.ticket.common.pay.callback;

public class MemberCardInputAdapter implements PassInputListener {
    private String memberCardNumber;
    
    public MemberCardInputAdapter() {
        super();
    }

    @Override
    public void intputPass(String password) {
        
    }

    @Override
    public void rememberPass(boolean isRemember) {
        
    }

    @Override
    public void cancel() {
        
    }
    
    public void setMemberCardNumber(String memberCardNumber) {
        this.memberCardNumber = memberCardNumber;
    }
    
    public String getMemberCardNumber() {
        return memberCardNumber;
    }
}
