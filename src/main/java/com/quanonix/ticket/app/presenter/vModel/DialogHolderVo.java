package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;

/**
 * Holds only the listener so a dialog layout can bind its actions.
 */
public class DialogHolderVo {
    private DialogActionListener dialogInfo;
    public DialogHolderVo(DialogActionListener dialogInfo){
        this.dialogInfo = dialogInfo;
    }

    public DialogActionListener getDialogInfo() {
        return dialogInfo;
    }
}
