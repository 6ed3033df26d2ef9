package com.quanonix.ticket.account;

import android.widget.PopupWindow;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.activity.ModifyUserNameActivity;
import com.quanonix.ticket.app.ui.activity.PersonalInfoActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The personal info page as the mine tab opens it: a popup choice and the nickname page go to the server. */
public class ProfileTest extends AccountTest {

    private PersonalInfoActivity personalInfo() throws Exception {
        logIn();
        mineTab().fuLayout.performClick();
        return (PersonalInfoActivity) follow();
    }

    @Test
    public void genderChoiceIsSaved() throws Exception {
        PersonalInfoActivity page = personalInfo();
        page.findViewById(R.id.layout_gender).performClick();
        PopupWindow popup = shadowOf((android.app.Application) app()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.btn_woman).performClick();
        assertTrue(waitFor(() -> "F".equals(backend.server.find("accounts", "accountId", "1").getString("gender"))));
    }

    @Test
    public void nicknameIsCheckedThenSaved() throws Exception {
        PersonalInfoActivity page = personalInfo();
        page.findViewById(R.id.layout_nickname).performClick();
        ModifyUserNameActivity names = (ModifyUserNameActivity) follow();
        names.binding.userName.setText("");
        names.binding.getRightClickListener().onClick(null);
        assertEquals(app().getString(R.string.user_name_length_insufficient), toastText());
        names.binding.userName.setText("Neo");
        names.binding.getRightClickListener().onClick(null);
        assertTrue(waitFor(() -> "Neo".equals(backend.server.find("accounts", "accountId", "1").getString("nickname"))));
    }
}
