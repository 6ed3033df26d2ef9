package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.util.ImageLoader;

/**
 * The avatar popup's choices: pick from the album or take a photo (after the camera permission).
 */
class AvatarClickListener implements View.OnClickListener {
    final PersonalInfoActivity activity;

    AvatarClickListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Runs on every click, so the popup closes first, even for a view that is neither button.
        activity.avatarPopup.dismiss();
        if (view.getId() == R.id.btn_album) {
            ImageLoader.pickImage(activity, PersonalInfoActivity.REQUEST_CODE_GALLERY);
        } else if (view.getId() == R.id.btn_photo_graph) {
            // The camera is reached only through the permission check, never opened directly from
            // here.
            activity.checkCameraPermission();
        }
    }
}
