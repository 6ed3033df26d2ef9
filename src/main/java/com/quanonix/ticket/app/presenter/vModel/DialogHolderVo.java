package com.quanonix.ticket.app.presenter.vModel;

/**
 * Holds the message a dialog layout shows, with its action listener.
 */
public class DialogHolderVo {
    private DialogMessageVo dialogInfo;
    public DialogHolderVo(DialogMessageVo dialogInfo){
        this.dialogInfo = dialogInfo;
    }

    public DialogMessageVo getDialogInfo() {
        return dialogInfo;
    }
}
