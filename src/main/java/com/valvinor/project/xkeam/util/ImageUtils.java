package com.valvinor.project.xkeam.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.IOException;

/**
 * Images into views through Universal Image Loader (set up on first use when nothing did it
 * before), and the bitmap helpers of the avatar crop.
 */
public class ImageUtils {

    private static DisplayImageOptions sOptions;

    private static synchronized void initImageLoader(Context context) {
        if (sOptions == null) {
            sOptions = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .considerExifParams(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
        }
        ImageLoader imageLoader = ImageLoader.getInstance();
        if (!imageLoader.isInited()) {
            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context.getApplicationContext())
                    .defaultDisplayImageOptions(sOptions)
                    .diskCacheSize(50 * 1024 * 1024)
                    .tasksProcessingOrder(QueueProcessingType.LIFO)
                    .build();
            imageLoader.init(config);
        }
    }

    /**
     * Shows the image at url ("http://...", "file:///...") in the view, cached in memory and on
     * disk.
     */
    public static void showImage(String url, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        initImageLoader(imageView.getContext());
        ImageLoader.getInstance().displayImage(url, imageView, sOptions);
    }

    public static Bitmap decodePath(String path) {
        if (path == null) {
            return null;
        }
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Scales the bitmap to fit in width x height, keeping its aspect ratio.
     */
    public static Bitmap resize(Bitmap bitmap, int width, int height) {
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

    /**
     * Scales the bitmap so that its height becomes newHeight, keeping its aspect ratio.
     */
    public static Bitmap zoomImageWithHeight(Bitmap bitmap, int newHeight) {
        float scale = (float) newHeight / bitmap.getHeight();
        int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
        return Bitmap.createScaledBitmap(bitmap, w, newHeight, true);
    }

    /**
     * Scales the bitmap so that its width becomes newWidth, keeping its aspect ratio.
     */
    public static Bitmap zoomImageWithWidth(Bitmap bitmap, int newWidth) {
        float scale = (float) newWidth / bitmap.getWidth();
        int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, newWidth, h, true);
    }

    /**
     * Rotation in degrees (0, 90, 180, 270) the photo's EXIF data asks for.
     */
    public static int getExifOrientation(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static void safeReleaseBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
