/*
 * Static image helpers. They start gallery and camera intents, load URLs into ImageViews through
 * Picasso, load bitmaps either blocking or on Rx io threads with results on the main thread, and
 * encode bitmaps to bytes. Most loads use the shared instance from PicassoHolder. Each Rx method
 * chains a loader step with a subscriber step that reports to a BitmapCallback.
 */
package com.quanonix.ticket.common.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.quanonix.ticket.R;
import com.quanonix.ticket.common.base.TicketBaseActivity;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.bitmap.BitmapCallback;
import com.quanonix.ticket.log.FastSimpleLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

public class ImageLoader {
    /**
     * Opens the image picker; the result returns to the activity under requestId.
     */
    public static void pickImage(TicketBaseActivity activity, int requestId) {
        Intent getImageByalbum = new Intent(Intent.ACTION_PICK, null);
        getImageByalbum.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(getImageByalbum, requestId);
    }

    public static void takePhoto(Activity activity, int requestId) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // The camera writes the photo to a file from ImageFileFactory; this method does not return
        // that file.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(ImageFileFactory.createImageFile()));
        intent.putExtra("orientation", 0);
        activity.startActivityForResult(intent, requestId);
    }

    public static void loadImage(ImageView imageView, String url, Drawable loadingDrawable,
                                 Drawable errorDrawable) {
        // An empty url goes to load(null) with only errorDrawable set and no placeholder.
        if (!AppUtils.getInstance().isEmpty3(url)) {
            PicassoHolder.getInstance().getPicasso();
            Picasso.with(imageView.getContext()).load(url).placeholder(loadingDrawable)
                         .error(errorDrawable).into(imageView);
        } else {
            PicassoHolder.getInstance().getPicasso().load((String) null).error(errorDrawable).into(imageView);
        }
    }

    /**
     * Same as loadImage, but skips the memory-cache lookup for the url.
     */
    public static void loadImageNoCache(ImageView imageView, String url, Drawable loadingDrawable,
                                 Drawable errorDrawable) {
        if (!AppUtils.getInstance().isEmpty3(url)) {
            PicassoHolder.getInstance().getPicasso().load(url).memoryPolicy(MemoryPolicy.NO_CACHE).placeholder(loadingDrawable)
                    .error(errorDrawable).into(imageView);
        } else {
            PicassoHolder.getInstance().getPicasso().load((String) null).error(errorDrawable).into(imageView);
        }
    }

    /**
     * Both branches resize to width by height pixels.
     */
    public static void loadImageResized(ImageView imageView, String url, Drawable loadingDrawable,
                                        Drawable errorDrawable, int width, int height) {
        if (!AppUtils.getInstance().isEmpty3(url)) {
            PicassoHolder.getInstance().getPicasso().load(url).placeholder(loadingDrawable).error(errorDrawable)
                         .resize(width, height).into(imageView);
        } else {
            PicassoHolder.getInstance().getPicasso().load((String) null).error(errorDrawable).resize(width, height)
                         .into(imageView);
        }
    }

    /**
     * Fetches into Picasso's caches without a target, so a later load of the same url can be
     * served from cache.
     */
    public static void preloadImage(final String url) {
        PicassoHolder.getInstance().getPicasso().load(url).fetch();
    }

    public static void loadImageOnly(ImageView imageView, String url) {
        PicassoHolder.getInstance().getPicasso().load(url).into(imageView);
    }

    /**
     * Blocks the calling thread until the image is decoded, and failures propagate as exceptions.
     */
    public static Bitmap fetchBitmap(String imageUrl) throws Exception {
        return PicassoHolder.getInstance().getPicasso().load(imageUrl).get();
    }

    /**
     * Blocking load that decodes the resource imgResId instead when url is empty, the load throws
     * IOException or the load returns null.
     */
    public static Bitmap loadBitmap(String url, int imgResId) {
        Bitmap avatar = null;

        if (!StringUtils2.isEmpty(url)) {
            try {
                avatar = PicassoHolder.getInstance().getPicasso().load(url).get();
            } catch (IOException e) {

                e.printStackTrace();
            }
        }

        if (avatar != null) {
            return avatar;
        } else {
            //try to load default image
            avatar = BitmapFactory.decodeResource(TicketBaseApplication.getAppResources(), imgResId
            );
            return avatar;
        }
    }

    /**
     * The target size comes from dimension resources; the count is read before subscribing so that
     * BitmapListSubscriber knows how many results to wait for.
     */
    public static void loadLocalBitmaps(List<String> filePathList, BitmapCallback callback) {
        List<Bitmap> bitmaps = new ArrayList<Bitmap>();
        int targetWidth = (int) TicketBaseApplication.getInstance().getResources().getDimension(R.dimen.sold_seat_image_width);
        int targetHeight = (int) TicketBaseApplication.getInstance().getResources().getDimension(R.dimen.sold_seat_image_height);
        int size = filePathList.size();
        FastSimpleLog.log("loadLocalBitmaps-->filePathList Size = " + filePathList.size());

        // Paths are decoded on an io thread, while results are delivered and collected on the main
        // thread, so the shared list is only touched there.
        Observable.from(filePathList)
                .subscribeOn(Schedulers.io())
                .map(new BitmapLoader(targetWidth, targetHeight))
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BitmapListSubscriber(bitmaps, size, callback));

    }

    /**
     * Loads one bitmap at the same target size as loadLocalBitmaps and delivers it on the main
     * thread only if it is non-null.
     */
    public static void loadBitmapAsync(final String url, final BitmapCallback callback) {
        int targetWidth = (int) TicketBaseApplication.getInstance().getResources().getDimension(R.dimen.sold_seat_image_width);
        int targetHeight = (int) TicketBaseApplication.getInstance().getResources().getDimension(R.dimen.sold_seat_image_height);
        Observable.just(url).subscribeOn(Schedulers.io())
                .map(new BitmapFileLoader(targetWidth, targetHeight))
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BitmapSubscriber(callback));
    }

    /**
     * Like loadBitmapAsync, but no target size is passed to the loader step.
     */
    public static void loadBitmapAsyncRaw(final String url, final BitmapCallback callback) {
        Observable.just(url).subscribeOn(Schedulers.io())
                .map(new BitmapUrlLoader())
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BitmapConsumer(callback));
    }

    /**
     * Recycles the bitmap the view shows while the view still references it, so the view must get
     * a new image before it is drawn again.
     */
    public static void recycleImage(ImageView imageView) {
        if (imageView != null) {
            Drawable d = imageView.getDrawable();
            if (d != null && d instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        }
    }

    public static byte[] toPngBytes(Bitmap bitmap, boolean recycle) {
        //transfer to input bytes
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The PNG encoder ignores the quality value, so the output size is not controlled here;
        // when recycle is true the bitmap is unusable afterwards.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        if (recycle) {
            bitmap.recycle();
        }
        byte[] result = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static byte[] compressToBytes(Bitmap image, int sizeLimit, boolean recycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, baos);
        int options = 100;
        // Tries PNG first, then JPEG at qualities 100, 90 and so on down to 20 until the bytes fit
        // sizeLimit; for example, a limit first met at 70 takes four JPEG tries (100, 90, 80, 70).
        // After quality 20 the loop stops, and the result may still exceed sizeLimit.
        while (baos.toByteArray().length > sizeLimit && options != 10) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        // Recycling comes after all encoding, because compress needs the bitmap intact.
        if (recycle) {
            image.recycle();
        }

        byte[] result = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
