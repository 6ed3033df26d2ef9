package com.quanonix.ticket.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

import com.quanonix.ticket.common.AppResources;
import com.quanonix.ticket.common.base.TicketBaseApplication;

/**
 * Checks and requests runtime permissions, and offers a route to the app's settings page after a
 * denial.
 */
public class PermissionHelper {
    private static PermissionHelper instance;
    // String array of required permissions
    public static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};
    public static final String[] REQUIRED_PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Uses the application context, so checks do not depend on which activity made the helper.
     */
    private Context appContext = TicketBaseApplication.getInstance().getApplicationContext();

    public static PermissionHelper newInstance() {
        return new PermissionHelper();
    }

    /**
     * Request initial permissions
     */
    public void requestPermissions(Activity context) {
        // Results come back to the activity's onRequestPermissionsResult under REQUEST_CODE.
        ActivityCompat.requestPermissions(context, REQUIRED_PERMISSIONS, REQUEST_CODE);
    }

    /**
     * Module permission checking
     */
    public boolean hasRequiredPermissions() {
        // Below API 23 permissions are granted at install, so the loop runs only on M and later.
        if (needsRuntimePermission()) {
            for (String permission : REQUIRED_PERMISSIONS) {
                if (lacksPermission(permission)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Verify permissions result
     */
    public boolean verifyPermissions(@NonNull int[] grantResults) {
        // Verify that each required permission has been granted, otherwise return false.
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Request the camera permission.
     */
    public boolean requestCameraPermission(Activity context, int requestCode) {
        // Check if we have the camera permission
        boolean permitted = false;

        // Returns true below M or when the camera is already allowed; otherwise it starts a
        // request and returns false, and the outcome arrives through requestCode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // We do not have permission, so need to request it
            ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.CAMERA}, requestCode);
        } else {
            permitted = true;
        }
        return permitted;
    }

    public boolean hasCamera() {
        return TicketBaseApplication.getInstance().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    /**
     *  判断是否有需要的某些权限
     */
    public boolean lacksAnyPermission(String... permissions) {
        boolean result = false;
        for (String perm : permissions) {
            if (lacksPermission(perm)) {
                result = true;
                break;
            }
        }

        return result;
    }

    /**
     *  判断是否已经有了必要的权限
     *
     * @param permission the name of the permission being checked
     */
    private boolean lacksPermission(String permission) {
        // Compares against DENIED, so only an explicit denial counts as lacking.
        return ContextCompat.checkSelfPermission(appContext, permission) == PackageManager.PERMISSION_DENIED;
    }

    /**
     * 权限相关判断
     *
     * @return true if the platform version is API 23 and greater
     */
    public boolean needsRuntimePermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Show a dialog when the required permissions have been denied by the user.
     * Provide the option to go to Settings to manually enable permissions.
     */
    public void showPermissionDenied(final Activity context) {
        // Provide a simple way to open Settings.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(AppResources.StringIds.help);
        builder.setMessage(AppResources.StringIds.string_help_text);
        builder.setNegativeButton(AppResources.StringIds.quit, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Quit the activity specifying the result code to identify the denied permissions.
                context.setResult(Activity.RESULT_FIRST_USER);
                context.finish();
            }
        });
        builder.setPositiveButton(AppResources.StringIds.settings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Builds the settings intent to open the application's details in Settings.
                openAppSettings(context);
            }
        });
        // Not cancelable, so the user must choose quit or open settings.
        builder.setCancelable(false);
        builder.show();
    }

    private static final String PACKAGE_PREFIX = "package:";

    /**
     * Open the application details in the Settings app, via a new intent.
     */
    final void openAppSettings(Activity context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The settings details screen needs a "package:" URI naming this app.
        Uri uri = Uri.parse(PACKAGE_PREFIX + context.getPackageName());
        intent.setData(uri);
        context.startActivity(intent);
    }

    /**
     * Request code used when requesting the required permissions.
     */
    public static final int REQUEST_CODE = 100;

    public static final int STATE_GRANTED = 0;

    public static final int STATE_ALTERNATE = 1;
}
