/*
 * Lets the signed-in user view and edit profile fields. onCreate builds the view model, services,
 * fade animations and four choice popups, asks the account service for the account, and fills the
 * screen from the login account already held locally. Each row's click handler does nothing unless
 * accountVo is non-empty; otherwise it shows a popup over a fading backdrop or starts another
 * screen for a result. onActivityResult then sends a one-field update, runs the avatar steps for
 * gallery, camera and crop results, or refetches the account. Every service call is tagged with
 * the activity's hashCode so onDestroy can cancel it.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.DatePicker;
import android.widget.PopupWindow;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.helper.ProfileTags;
import com.quanonix.ticket.app.presenter.intent.FinishForwardIntent;
import com.quanonix.ticket.app.presenter.intent.SelectTypeIntent;
import com.quanonix.ticket.app.presenter.membercard.PersonalInfoViewModel;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.app.ui.widget.popup.BirthdayPopup;
import com.quanonix.ticket.app.ui.widget.popup.CoverSelectPopup;
import com.quanonix.ticket.app.ui.widget.popup.GenderPopup;
import com.quanonix.ticket.app.ui.widget.popup.MaritalStatusPopup;
import com.quanonix.ticket.binding.PersonalInfoActivityBinding;
import com.quanonix.ticket.biz.model.UploadMediaMo;
import com.quanonix.ticket.biz.requestMo.UpdateAccountInfoMo;
import com.quanonix.ticket.biz.requestMo.UploadMediaMo2;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.MediaService;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;
import com.quanonix.ticket.biz.rpc.BannerHotlineServiceImpl;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.ImageFileFactory;
import com.quanonix.ticket.common.util.ImageLoader;
import com.quanonix.ticket.common.util.PermissionHelper;
import com.quanonix.ticket.factory.TicketFactory;

import java.io.File;
import java.util.Calendar;

public class PersonalInfoActivity extends TicketActivity<PersonalInfoActivityBinding>{

    /**
     * Request codes for screens started for a result. onActivityResult tests them with separate
     * ifs, so each value must stay distinct from the others and from the image codes below, or one
     * result would run two branches.
     */
    public static final int REQUEST_CODE_EMAIL = 3;
    public static final int REQUEST_CODE_USER_NAME = 2;
    public static final int REQUEST_CODE_ACCOUNT_CHANGED = 4;
    public static final int REQUEST_CODE_CITY = 5;
    public static final int REQUEST_CODE_SELECT_TYPE = 6;
    public static final int REQUEST_CODE_PROFILE_CHANGED = 7;

    /**
     * Gallery and camera results both start a crop under REQUEST_CODE_CROP, and the crop result
     * produces the avatar that is uploaded.
     */
    public static final int REQUEST_CODE_GALLERY = 2000;
    public static final int REQUEST_CODE_CAMERA = 2001;
    public static final int REQUEST_CODE_CROP = 2002;

    /**
     * Divider under the header, filled by the generated view binder and used as the anchor view
     * whenever one of the four popups is shown.
     */
    @Bind(R.id.ihb_line)
    View lineHeaderBottom;
    String selectedValue;
    CoverSelectPopup avatarPopup;
    GenderPopup genderPopup;
    BirthdayPopup birthdayPopup;
    MaritalStatusPopup maritalPopup;

    /**
     * Date picker owned by birthdayPopup. initPopups takes it from the popup and
     * initBirthdayPicker sets it up, so it is null until initPopups has run.
     */
    DatePicker birthdayPicker;
    private AccountService accountService;
    private MediaService uploadService;
    /**
     * Profile shown on screen; every click handler below returns without action while isEmpty3
     * reports it empty.
     */
    AccountVo accountVo;
    /**
     * One dismiss listener is shared by all four popups, and each click listener goes to one
     * popup; all are created during field initialisation with this activity.
     */
    private PopupWindow.OnDismissListener dismissListener = new DismissListener(this);
    private View.OnClickListener avatarClickListener = new AvatarClickListener(this);
    private View.OnClickListener genderClickListener = new GenderClickListener(this);
    private View.OnClickListener birthdayClickListener = new BirthdayClickListener(this);
    private View.OnClickListener maritalClickListener = new MaritalClickListener(this);

    private Animation showAnimation;
    Animation hideAnimation;
    /**
     * Last cropped avatar. It is recycled before a new one is decoded and again in onDestroy to
     * release its pixel memory.
     */
    private Bitmap avatarBitmap;
    private PersonalInfoViewModel presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is assigned before super.onCreate and before ButterKnife.bind, so the
        // layout's views exist when lineHeaderBottom is looked up.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_info);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        presenter = new PersonalInfoViewModel(this);
        binding.setPresenter(presenter);
        // Order matters here. initServices must come before requestAccountInfo, which uses
        // accountService. initPopups must come before bindAccountInfo, because initBirthdayPicker
        // dereferences the birthdayPicker that initPopups takes from the birthday popup.
        initServices();
        initAnimations();
        initPopups();
        requestAccountInfo();
        // The screen is filled from the account LoginManager already holds, wrapped in a new
        // AccountVo, without waiting on the request above.
        accountVo = new AccountVo(LoginManager.getInstance().getAccount());
        bindAccountInfo();
    }

    private void initServices() {
        accountService = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(),
                AccountServiceImpl.class.getName());
        uploadService = (MediaService) ShawshankServiceManager.getSafeShawshankService(MediaService.class.getName(),
                BannerHotlineServiceImpl.class.getName());
    }

    /**
     * Pushes accountVo into the view model. For film preference, hobby and industry it shows
     * either the tag list or the hint text, depending on whether the source value is empty. The
     * picker is re-initialised on every call so it follows the current birthday.
     */
    final void bindAccountInfo() {
        if (!AppUtils.getInstance().isEmpty3(accountVo)) {
            presenter.setAccount(accountVo);
            //标签填充
            //影片偏好
            if (!AppUtils.getInstance().isEmpty3(accountVo.getFavoriteFilmTypes())) {
                binding.filmInterestTips.setVisibility(View.GONE);
                binding.filmInterestTags.setVisibility(View.VISIBLE);
                // Emptiness is tested on the raw value from getFavoriteFilmTypes, while the labels
                // come from the list form returned by getFilmInterestList.
                binding.filmInterestTags.setTags(ProfileTags.genreLabels(accountVo.getFilmInterestList()));
            } else {
                binding.filmInterestTips.setVisibility(View.VISIBLE);
                binding.filmInterestTags.setVisibility(View.GONE);
            }
            //兴趣爱好
            if (!AppUtils.getInstance().isEmpty3(accountVo.getHobby())) {
                binding.interestTips.setVisibility(View.GONE);
                binding.interestTags.setVisibility(View.VISIBLE);
                binding.interestTags.setTags(ProfileTags.interestLabels(accountVo.getHobbyList()));
            } else {
                binding.interestTips.setVisibility(View.VISIBLE);
                binding.interestTags.setVisibility(View.GONE);
            }
            //行业
            if (!AppUtils.getInstance().isEmpty3(accountVo.getVocation())) {
                binding.workIndustryTips.setVisibility(View.GONE);
                binding.industryTags.setVisibility(View.VISIBLE);
                // Unlike the two rows above, industry labels are built from the single vocation
                // value rather than a list.
                binding.industryTags.setTags(ProfileTags.industryLabel(accountVo.getVocation()));
            } else {
                binding.workIndustryTips.setVisibility(View.VISIBLE);
                binding.industryTags.setVisibility(View.GONE);
            }

            initBirthdayPicker();
        }
    }

    private void initBirthdayPicker() {
        birthdayPicker.setCalendarViewShown(false);
        Calendar calendar = Calendar.getInstance();
        // Falls back to today when isEmpty3 reports the birthday empty or it is at most -1; for
        // example, -1 gives the current date. Otherwise the stored millisecond value is used.
        if (AppUtils.getInstance().isEmpty3(Long.valueOf(accountVo.getBirthday())) || (accountVo.getBirthday() <= -1))
            calendar.setTimeInMillis(System.currentTimeMillis());
        else
            calendar.setTimeInMillis(accountVo.getBirthday());
        // Calendar.MONTH is zero-based, which is what DatePicker.init expects, so no offset is
        // needed; a stored March birthday arrives as month 2.
        birthdayPicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                new BirthdayChangedListener(this));
    }

    private void initAnimations() {
        showAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_show_half_second);
        showAnimation.setAnimationListener(new ShowAnimationListener(this));
        hideAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_hide_half_second);
        hideAnimation.setAnimationListener(new HideAnimationListener(this));
    }

    /**
     * Besides creating the four popups, this sets the header title and makes every popup report
     * dismissal to the shared dismissListener.
     */
    private void initPopups() {
        binding.setHeaderTitle(getString(R.string.personal_info));
        avatarPopup = new CoverSelectPopup(this, avatarClickListener);
        avatarPopup.setOnDismissListener(dismissListener);
        genderPopup = new GenderPopup(this, genderClickListener);
        genderPopup.setOnDismissListener(dismissListener);
        birthdayPopup = new BirthdayPopup(this, birthdayClickListener);
        birthdayPopup.setOnDismissListener(dismissListener);
        birthdayPicker = birthdayPopup.getDatePicker();
        maritalPopup = new MaritalStatusPopup(this, maritalClickListener);
        maritalPopup.setOnDismissListener(dismissListener);
    }

    final void requestAccountInfo() {
        // The activity's hashCode tags the request so onDestroy can cancel it with the same value.
        accountService.getAccount(hashCode(), new PersonalInfoAccountCallback(this));
    }

    /**
     * Every update below sends a fresh UpdateAccountInfoMo with only one request field set, so
     * each change is submitted on its own.
     */
    private void updateAccount(UpdateAccountInfoMo updateAccountInfoMo) {
        accountService.submitAccountForm(hashCode(), updateAccountInfoMo, new UpdateAccountCallback(this));
    }

    private void uploadAvatarImage(String avatarBase64) {
        // The size given is the Base64 character count, not the image byte count; for example, 300
        // compressed bytes encode to 400 characters.
        UploadMediaMo2 uploadMediaMo2 = new UploadMediaMo2(avatarBase64, (long) avatarBase64.length());
        uploadService.uploadMedia(hashCode(), uploadMediaMo2, new UploadMediaCallback(this));
    }

    void updateAvatar(UploadMediaMo uploadMediaMo) {
        // The new head image is submitted only when the upload returned a non-empty media name;
        // otherwise nothing is sent.
        if (!AppUtils.getInstance().isEmpty3(uploadMediaMo.mediaName)) {
            String newImage = uploadMediaMo.mediaName;
            UpdateAccountInfoMo updateAccountInfoMo = new UpdateAccountInfoMo();
            updateAccountInfoMo.getRequest().headImgName = newImage;
            updateAccount(updateAccountInfoMo);
        }
    }

    void updateBirthday(String birthday) {
        UpdateAccountInfoMo updateAccountInfoMo = new UpdateAccountInfoMo();
        updateAccountInfoMo.getRequest().birthday = birthday;
        updateAccount(updateAccountInfoMo);
    }

    void updateGender(String gender) {
        UpdateAccountInfoMo updateAccountInfoMo = new UpdateAccountInfoMo();
        updateAccountInfoMo.getRequest().gender = gender;
        updateAccount(updateAccountInfoMo);
    }

    final void updateMaritalStatus(String stateOfLife) {
        UpdateAccountInfoMo updateAccountInfoMo = new UpdateAccountInfoMo();
        updateAccountInfoMo.getRequest().stateOfLife = stateOfLife;
        updateAccount(updateAccountInfoMo);
    }

    private void updateCity(String cityCode) {
        UpdateAccountInfoMo updateAccountInfoMo = new UpdateAccountInfoMo();
        updateAccountInfoMo.getRequest().cityCode = cityCode;
        updateAccount(updateAccountInfoMo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so cancelled results leave the screen unchanged.
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == REQUEST_CODE_GALLERY){//相册
                // A gallery result without a content URI is rejected with a toast before any crop
                // starts.
                if(data.getData() == null){
                    AppUtils.getInstance().showToastMessage(this, getString(R.string.pic_not_valid));
                    return;
                }
                AppUtils.getInstance().cropImage(this, data.getData(), REQUEST_CODE_CROP, true);
            }
            if (requestCode == REQUEST_CODE_CAMERA) {//照相机
                BitmapFactory.Options options = new BitmapFactory.Options();
                // An inSampleSize of 2 halves each dimension while decoding, so a 4000 by 3000
                // photo becomes 2000 by 1500, a quarter of the pixels.
                options.inSampleSize = 2;
                File file = ImageFileFactory.toFile(ImageFileFactory.getTempDirPath() + "user_photo_raw.jpg");
                Bitmap bitmap = BitmapFactory.decodeFile(ImageFileFactory.getTempDirPath() + "user_photo_raw.jpg", options);
                // The reduced bitmap is written back over the raw file and cached, and the crop
                // then starts from the camera file.
                file = ImageFileFactory.saveBitmap(file, bitmap);
                ImageFileFactory.cacheImageFile(this, file);
                AppUtils.getInstance().cropImage(this, Uri.fromFile(ImageFileFactory.getCameraFile()), REQUEST_CODE_CROP, true);
            }
            if(requestCode == REQUEST_CODE_CROP){//裁剪操作
                // The previous avatar bitmap is recycled first, so only one decoded avatar is held
                // at a time.
                if(avatarBitmap != null && !avatarBitmap.isRecycled())
                    avatarBitmap.recycle();
                // The cropped image is read from the fixed temp path with 120 by 120 passed as the
                // target size. It is then compressed and Base64-encoded without line breaks.
                avatarBitmap = ImageFileFactory.decodeScaledBitmap(ImageFileFactory.getTempDirPath() + "user_photo_temp.jpg", 120.0F, 120.0F);
                byte[] bytes = ImageFileFactory.compressBitmap(avatarBitmap);
                String avatarBase64 = Base64.encodeToString(bytes, Base64.NO_WRAP);
                // The upload runs only for non-empty text, but the temp images are deleted either
                // way.
                if (!AppUtils.getInstance().isEmpty3(avatarBase64))
                    uploadAvatarImage(avatarBase64);
                ImageFileFactory.deleteTempImages();
            }
            if (requestCode == REQUEST_CODE_CITY) {
                // The chosen city code is read from AppPreferences rather than from the result
                // intent.
                updateCity(AppPreferences.getSelectCityCode());
            }
            if (requestCode == REQUEST_CODE_ACCOUNT_CHANGED) {
                // Screens that may have changed several fields return here; a loading dialog is
                // shown and the whole account is fetched again.
                CommonDialogs.getInstance().showLoading(this, null, false);
                requestAccountInfo();
            }
            //更新邮箱
            if(requestCode == REQUEST_CODE_EMAIL){
                // The new value from the result extra is shown at once, and then the account is
                // refetched.
                binding.email.setText(data.getStringExtra("email"));
                requestAccountInfo();
            }
            //更新用户名
            if(requestCode == REQUEST_CODE_USER_NAME){
                binding.nickname.setText(data.getStringExtra("userName"));
                requestAccountInfo();
            }
            if (requestCode == REQUEST_CODE_SELECT_TYPE) {
                CommonDialogs.getInstance().showLoading(this, null, false);
                requestAccountInfo();
            }
            if (requestCode == REQUEST_CODE_PROFILE_CHANGED) {
                CommonDialogs.getInstance().showLoading(this, null, false);
                requestAccountInfo();
            }
        }
    }

    @OnClick(R.id.layout_avatar)
    public void onClickAvatar() {
        if (!AppUtils.getInstance().isEmpty3(accountVo)) {
            // Each popup is shown at bottom centre relative to the header divider. Clearing the
            // backdrop's animation first makes showAnimation restart even if an earlier run has
            // not finished.
            avatarPopup.showAtLocation(lineHeaderBottom, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            binding.bgUnderPopview.clearAnimation();
            binding.bgUnderPopview.startAnimation(showAnimation);
        }
    }

    @OnClick(R.id.layout_nickname)
    public void onClickUserName() {
        if (!AppUtils.getInstance().isEmpty3(accountVo)) {
            Intent intent = new Intent();
            intent.setClass(this, ModifyUserNameActivity.class);
            // The current accountVo goes along as an extra; the new name comes back in the
            // userName extra that onActivityResult reads.
            intent.putExtra("accountVo", accountVo);
            startActivityForResult(intent, REQUEST_CODE_USER_NAME);
        }
    }

    @OnClick(R.id.layout_gender)
    public void onClickGender() {
        if (!AppUtils.getInstance().isEmpty3(accountVo)) {
            genderPopup.showAtLocation(lineHeaderBottom, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            binding.bgUnderPopview.clearAnimation();
            binding.bgUnderPopview.startAnimation(showAnimation);
        }
    }

    @OnClick(R.id.layout_birthday)
    public void onClickBirthday() {
        if (!AppUtils.getInstance().isEmpty3(accountVo)) {
            birthdayPopup.showAtLocation(lineHeaderBottom, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            binding.bgUnderPopview.clearAnimation();
            binding.bgUnderPopview.startAnimation(showAnimation);
        }
    }

    @OnClick(R.id.layout_marital_status)
    public void onClickMartal() {
        if (!AppUtils.getInstance().isEmpty3(accountVo)) {
            maritalPopup.showAtLocation(lineHeaderBottom, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            binding.bgUnderPopview.clearAnimation();
            binding.bgUnderPopview.startAnimation(showAnimation);
        }
    }

    @OnClick(R.id.layout_city)
    public void onClickCity() {
        if (!AppUtils.getInstance().isEmpty3(accountVo)) {
            // City selection returns under REQUEST_CODE_CITY, and onActivityResult then reads the
            // saved city code.
            TicketFactory.getSelectCity()
                    .params(FinishForwardIntent.newInstance().setSelectAllCities(true).setJustFinish(true))
                    .goForResult(this, REQUEST_CODE_CITY);
        }
    }

    @OnClick(R.id.layout_email)
    public void onClickEmailBtn() {
        if (!AppUtils.getInstance().isEmpty3(accountVo)) {
            Intent intent = new Intent(this, ModifyEmailActivity.class);
            intent.putExtra("accountVo", accountVo);
            startActivityForResult(intent, REQUEST_CODE_EMAIL);
        }
    }

    @OnClick(R.id.layout_film_interest)
    public void onClickFilmInterestBtn() {
        if (!AppUtils.getInstance().isEmpty3(accountVo)) {
            // The three tag rows open the same selection screen, each with its own select-type
            // code (1003 here, 1002 and 1001 below) and its current value. All of them return
            // under REQUEST_CODE_SELECT_TYPE, so any of them leads to a full account refetch.
            TicketFactory.getSelectInterestOrIndustry()
                    .params(SelectTypeIntent.newInstance().setSelectType(1003)
                            .setSelectParams(accountVo.getFavoriteFilmTypes()))
                    .goForResult(this, REQUEST_CODE_SELECT_TYPE);
        }
    }

    @OnClick(R.id.layout_interest)
    public void onClickInterestBtn() {
        if (!AppUtils.getInstance().isEmpty3(accountVo)) {
            TicketFactory.getSelectInterestOrIndustry()
                    .params(SelectTypeIntent.newInstance().setSelectType(1002)
                            .setSelectParams(accountVo.getHobby()))
                    .goForResult(this, REQUEST_CODE_SELECT_TYPE);
        }
    }

    @OnClick(R.id.layout_work_industry)
    public void onClickWorkIndustry() {
        if (!AppUtils.getInstance().isEmpty3(accountVo)) {
            TicketFactory.getSelectInterestOrIndustry()
                    .params(SelectTypeIntent.newInstance().setSelectType(1001)
                            .setSelectParams(accountVo.getVocation()))
                    .goForResult(this, REQUEST_CODE_SELECT_TYPE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 2003 is the code checkCameraPermission passes when asking. On a grant the check runs
        // again to open the camera; only the first grant result is read.
        if (requestCode == 2003) {//拍照
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkCameraPermission();
            } else {
                AppUtils.getInstance().showToastMessage(this, this.getString(R.string.user_permission_camera));
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cleanup runs before super.onDestroy. It closes the loading dialog, releases the avatar
        // bitmap, cancels pending requests tagged with this activity's hashCode and dismisses open
        // popups.
        CommonDialogs.getInstance().dismissLoading();
        if (avatarBitmap != null && !avatarBitmap.isRecycled())
            avatarBitmap.recycle();
        accountService.cancel(hashCode());
        uploadService.cancel(hashCode());
        dismissPopups();
        super.onDestroy();
    }

    /**
     * The null checks let this run even if initPopups never completed.
     */
    public void dismissPopups() {
            if (avatarPopup != null) avatarPopup.dismiss();
            if (genderPopup != null) genderPopup.dismiss();
            if (birthdayPopup != null) birthdayPopup.dismiss();
            if (maritalPopup != null) maritalPopup.dismiss();
    }

    final void checkCameraPermission() {
        // Without a camera, a toast is shown. If requestCameraPermission returns true, the photo
        // is taken at once. If it returns false, nothing more happens here, and a later grant
        // reaches onRequestPermissionsResult, which calls this method again.
        if (PermissionHelper.newInstance().hasCamera()) {
            // 2003: camera permission request code
            if (PermissionHelper.newInstance().requestCameraPermission(this, 2003)) {
                ImageLoader.takePhoto((Activity) this, REQUEST_CODE_CAMERA);
            }
        } else {
            AppUtils.getInstance().showToast(this.getString(R.string.user_no_camera));
        }
    }

}
