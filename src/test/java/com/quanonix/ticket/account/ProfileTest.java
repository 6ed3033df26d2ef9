/*
 * Tests editing the logged-in account's profile from the personal info page and the pages it
 * opens. personalInfo logs in, taps the mine tab's header and waits until the page's rows are laid
 * out. Each test then taps a row, answers the popup or page it opens, and checks both the text
 * shown and the account row the backend server keeps under accountId 1. Pages started for a result
 * have that result handed back by hand through receiveResult.
 */
package com.quanonix.ticket.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.PopupWindow;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.ui.activity.ModifyEmailActivity;
import com.quanonix.ticket.app.ui.activity.ModifyPhoneActivity;
import com.quanonix.ticket.app.ui.activity.ModifyUserNameActivity;
import com.quanonix.ticket.app.ui.activity.PersonalInfoActivity;
import com.quanonix.ticket.factory.TicketFactory;

import java.io.FileOutputStream;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The personal info page as the mine tab opens it: a popup choice, the avatar, the nickname and email pages go to the server; the phone page. */
public class ProfileTest extends AccountTest {

    private PersonalInfoActivity personalInfo() throws Exception {
        logIn();
        // When logged in, the header opens the personal info page rather than the login page.
        tap(mineTab().headerLayout);
        PersonalInfoActivity page = (PersonalInfoActivity) follow();
        assertTrue(waitFor(() -> page.findViewById(R.id.layout_work_industry).getHeight() > 0)); // the last edit row is there to tap
        return page;
    }

    /** The header's view at this place: 0 the back glyph, 2 the right text. */
    private android.view.View header(Activity page, int child) {
        return ((android.view.ViewGroup) page.findViewById(R.id.header_back)).getChildAt(child);
    }

    @Test
    public void genderChoiceIsSaved() throws Exception {
        PersonalInfoActivity page = personalInfo();
        page.findViewById(R.id.layout_gender).performClick();
        // The gender choice shows in the application's latest popup window.
        PopupWindow popup = shadowOf((android.app.Application) app()).getLatestPopupWindow();
        // The old label is kept so the test can wait for any change instead of a fixed text.
        String before = page.binding.gender.getText().toString();
        popup.getContentView().findViewById(R.id.btn_woman).performClick();
        assertTrue(waitFor(() -> "F".equals(backend.server.find("accounts", "accountId", "1").getString("gender"))));
        assertTrue(waitFor(() -> !before.contentEquals(page.binding.gender.getText())));
    }

    @Test
    public void birthdayPickedIsSaved() throws Exception {
        PersonalInfoActivity page = personalInfo();
        page.findViewById(R.id.layout_birthday).performClick();
        android.view.View popup = shadowOf((android.app.Application) app()).getLatestPopupWindow().getContentView();
        ((android.widget.DatePicker) popup.findViewById(R.id.datepicker_birthday)).updateDate(1990, 4, 20);
        popup.findViewById(R.id.ihttb_right).performClick();
        java.util.Calendar day = java.util.Calendar.getInstance();
        // clear zeroes every field, so the expected value is that day's local midnight in
        // milliseconds, which is what the server must hold.
        day.clear();
        // DatePicker and Calendar both count months from 0, so 4 means May in both and the date
        // picked above is 20 May 1990.
        day.set(1990, 4, 20);
        assertTrue(waitFor(() -> page.binding.birthday.getText().toString().contains("1990")));
        assertEquals(day.getTimeInMillis(), backend.server.find("accounts", "accountId", "1").getLongValue("birthday"));
    }

    @Test
    public void maritalStatusChoiceIsSaved() throws Exception {
        PersonalInfoActivity page = personalInfo();
        page.findViewById(R.id.layout_marital_status).performClick();
        String before = page.binding.maritalStatus.getText().toString();
        shadowOf((android.app.Application) app()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_married).performClick();
        assertTrue(waitFor(() -> !before.contentEquals(page.binding.maritalStatus.getText())));
        assertEquals("MARRIED", backend.server.find("accounts", "accountId", "1").getString("stateOfLife"));
    }

    @Test
    public void workIndustryIsChosenAndSaved() throws Exception {
        PersonalInfoActivity page = personalInfo();
        tap(page.findViewById(R.id.layout_work_industry));
        com.quanonix.ticket.app.ui.activity.SelectInterestOrIndustryActivity select = (com.quanonix.ticket.app.ui.activity.SelectInterestOrIndustryActivity) follow();
        android.widget.GridView grid = select.binding.gridView;
        assertTrue(waitFor(() -> grid.getChildCount() > 1));
        tap(((android.view.ViewGroup) grid.getChildAt(1)).getChildAt(0)); // the second cell's check box
        tap(header(select, 0)); // the back glyph leaves as the device's back does: the choice is saved
        assertTrue(waitFor(() -> select.isFinishing() && app().getString(R.string.update_success).equals(toastText())));
        // The server's vocation must equal the param type of the grid's second item, the one that
        // was checked.
        String chosen = ((com.quanonix.ticket.app.presenter.vModel.SelectParamVo) grid.getAdapter().getItem(1)).getParamType();
        assertEquals(chosen, backend.server.find("accounts", "accountId", "1").getString("vocation"));
    }

    @Test
    public void nicknameIsCheckedThenSaved() throws Exception {
        PersonalInfoActivity page = personalInfo();
        tap(page.findViewById(R.id.layout_nickname));
        ModifyUserNameActivity names = (ModifyUserNameActivity) follow();
        // An empty nickname is refused with the length toast before anything reaches the server.
        names.binding.userName.setText("");
        tap(header(names, 2));
        assertEquals(app().getString(R.string.user_name_length_insufficient), toastText());
        names.binding.userName.setText("Neo");
        tap(header(names, 2));
        assertTrue(waitFor(() -> "Neo".equals(backend.server.find("accounts", "accountId", "1").getString("nickname"))));
    }

    @Test
    public void avatarFromAlbumIsCroppedAndUploaded() throws Exception {
        PersonalInfoActivity page = personalInfo();
        page.findViewById(R.id.layout_avatar).performClick();
        shadowOf((android.app.Application) app()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_album).performClick();
        // Choosing the album starts a pick; answering it with a media content URI makes the page
        // start a crop request next.
        Intent pick = nextStarted();
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = nextStarted();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // No crop runs here, so the test writes a 200 by 200 JPEG to the crop's output path for
        // the page to upload.
        try (FileOutputStream out = new FileOutputStream(((Uri) crop.getParcelableExtra("output")).getPath())) {
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(page).receiveResult(crop, Activity.RESULT_OK, new Intent());
        assertTrue(waitFor(() -> app().getString(R.string.update_success).equals(toastText())));
        String name = backend.server.find("media", "accountId", "1").getString("mediaName");
        // The account's head image URL is the uploaded media record's name under media/.
        assertEquals("media/" + name, backend.server.find("accounts", "accountId", "1").getString("headImgUrl"));
    }

    @Test
    public void emailIsCheckedThenSavedAndShown() throws Exception {
        PersonalInfoActivity page = personalInfo();
        tap(page.findViewById(R.id.layout_email));
        // The started intent is kept so the email page's result can be handed back to the same
        // request.
        Intent opened = nextStarted();
        ModifyEmailActivity email = (ModifyEmailActivity) start(opened);
        // An address with nothing after @ is refused with the illegal email toast.
        email.binding.editEmail.setText("neo@");
        tap(header(email, 2));
        assertEquals(app().getString(R.string.illegal_email), toastText());
        // Surrounding spaces are dropped before the address is saved.
        email.binding.editEmail.setText(" neo@example.org ");
        tap(header(email, 2));
        assertTrue(waitFor(email::isFinishing));
        assertEquals("neo@example.org", backend.server.find("accounts", "accountId", "1").getString("email"));
        // The email page's result code and data go back to the personal info page, which then
        // shows the new address.
        shadowOf(page).receiveResult(opened, shadowOf(email).getResultCode(), shadowOf(email).getResultIntent());
        assertEquals("neo@example.org", page.binding.email.getText().toString());
    }

    @Test
    public void phoneIsConfirmedAndKeptInHistory() throws Exception {
        // The stored phone is what the modify phone page shows when it opens.
        AppPreferences.setUserPhone("13800000001");
        TicketFactory.getModifyPhone().go(app());
        ModifyPhoneActivity page = (ModifyPhoneActivity) follow();
        assertEquals("13800000001", page.binding.phoneNum.getText().toString());
        page.binding.txClean.performClick();
        // The binding's right click listener is called directly, with a null view.
        page.binding.getRightClickListener().onClick(null);
        assertEquals(app().getString(R.string.phone_not_null), toastText());
        page.binding.phoneNum.setText(" 13900000009 ");
        page.binding.getRightClickListener().onClick(null);
        // The trimmed number finishes the page and goes back in the phone extra.
        assertTrue(page.isFinishing());
        assertEquals("13900000009", shadowOf(page).getResultIntent().getStringExtra("phone"));
        TicketFactory.getModifyPhone().go(app());
        ModifyPhoneActivity again = (ModifyPhoneActivity) follow();
        // On a second opening the field is cleared, and the history list's first entry, the number
        // just confirmed, fills it again.
        again.binding.txClean.performClick();
        again.binding.historyList.performItemClick(null, 0, 0);
        assertEquals("13900000009", again.binding.phoneNum.getText().toString());
    }
}
