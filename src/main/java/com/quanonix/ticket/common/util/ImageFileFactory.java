package com.quanonix.ticket.common.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.quanonix.ticket.common.base.TicketBaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files of the avatar flow in the app's cache: the camera writes user_photo_raw.jpg, the crop
 * writes user_photo_temp.jpg; both are deleted after the upload.
 */
public class ImageFileFactory {
    private static final String RAW = "user_photo_raw.jpg";
    private static final String CROPPED = "user_photo_temp.jpg";

    public static String getTempDirPath() {
        File dir = new File(TicketBaseApplication.getInstance().getCacheDir(), "image_temp");
        // The folder is made on every lookup, so callers can write straight away. An existing
        // folder is fine.
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    public static File toFile(String path) {
        return new File(path);
    }

    /** Where the camera writes its photo. */
    public static File createImageFile() {
        // The name is fixed, so each new photo overwrites the one before.
        return toFile(getTempDirPath() + RAW);
    }

    /** The camera photo again, as the crop reads it. */
    public static File getCameraFile() {
        // This is the same path as createImageFile, so the crop finds what the camera wrote.
        return createImageFile();
    }

    /** Where the crop writes its square image. */
    public static File createCropFile() {
        return toFile(getTempDirPath() + CROPPED);
    }

    /** Where a crop without a fixed size writes its image (read back the same way). */
    public static File createTempFile() {
        // This is the same file as createCropFile, so only one crop result exists at a time.
        return createCropFile();
    }

    /** Writes the bitmap into the file as JPEG; a missing bitmap leaves the file as it is. */
    public static File saveBitmap(File file, Bitmap bitmap) {
        if (bitmap == null) {
            return file;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality is 90. A write error is only logged, and the file is returned either way.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /** Lets the media scanner know of the saved photo. */
    public static void cacheImageFile(Context context, File file) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    /** Decodes the image scaled to the given size; null when the file can't be read. */
    public static Bitmap decodeScaledBitmap(String path, float width, float height) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        // The casts truncate, so 99.9 becomes 99. A size below 1 makes createScaledBitmap throw.
        return Bitmap.createScaledBitmap(bitmap, (int) width, (int) height, true);
    }

    /** JPEG bytes of the bitmap; none for a missing bitmap. */
    public static byte[] compressBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            // An empty array rather than null lets callers read length without a check.
            return new byte[0];
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    public static void deleteTempImages() {
        // listFiles gives null when the folder can't be read. Only files directly inside it are
        // removed, and a subfolder that holds files stays.
        File[] files = new File(getTempDirPath()).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
