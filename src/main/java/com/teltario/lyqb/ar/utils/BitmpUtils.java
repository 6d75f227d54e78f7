/*
 * Loads, turns, scales and saves photos. readPictureDegree reads the EXIF orientation of
 * CamerUtils.imageFile, the file CamerUtils.jumpCam sets, and rotaingImageView turns a bitmap by
 * that angle. decodeUri reads a content URI, getSmallBitmap reads a file subsampled by a power of
 * two, and saveBitmap writes a JPEG into the app cache and returns its path.
 */
package com.teltario.lyqb.ar.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import com.teltario.lyqb.ar.application.AppApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmpUtils {

    /**
     * 相机 (CamerUtils) 拍的照片的旋转角度
     */
    public static int readPictureDegree() {
        // There is no file before any jumpCam call, or when the camera wrote nothing, and the
        // angle is then taken as 0.
        if (CamerUtils.imageFile == null || !CamerUtils.imageFile.exists()) {
            return 0;
        }
        try {
            ExifInterface exif = new ExifInterface(CamerUtils.imageFile.getAbsolutePath());
            // Only the three pure rotations map to an angle. Mirrored orientations and a missing
            // tag fall to the default of 0.
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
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
            return 0;
        }
    }

    /**
     * Returns the same instance when angle is 0 or bitmap is null. Otherwise it returns a rotated
     * bitmap whose width and height swap for 90 and 270.
     */
    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        if (angle == 0 || bitmap == null) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 读取 uri 处的图片, 读完即关闭流
     */
    public static Bitmap decodeUri(Context context, Uri uri) throws FileNotFoundException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 保存为 jpg, 返回文件路径
     */
    public static String saveBitmap(Bitmap bitmap, String name) {
        AppApplication app = AppApplication.getApplication();
        // Falls back to the internal cache when there is no external cache, so the path may be
        // under either directory.
        File dir = app.getExternalCacheDir() != null ? app.getExternalCacheDir() : app.getCacheDir();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // A failed write removes the partial file and returns null instead of a path.
            file.delete();
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * 按目标宽高缩小读入
     */
    public static Bitmap getSmallBitmap(String filePath, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this pass fills only outWidth and outHeight and allocates
        // no pixels.
        BitmapFactory.decodeFile(filePath, options);
        int inSampleSize = 1;
        // Doubles the sample size while the next halving still meets both targets. For 4000x3000
        // with a target of 1000x750 it goes to 2, then to 4 (1000x750), and stops before 8 (500 <
        // 1000).
        while (options.outWidth / (inSampleSize * 2) >= reqWidth && options.outHeight / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }
}
