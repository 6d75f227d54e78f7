/*
 * Prepares a camera capture. It creates the target file in the app cache, exposes it as a URI and
 * returns an ACTION_IMAGE_CAPTURE intent that tells the camera to write there. imageUri and
 * imageFile stay set for reading the photo back.
 */
package com.teltario.lyqb.ar.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * 拍照: 照片写到 imageUri, 拍完后从那里读回
 */
public class CamerUtils {
    public static Uri imageUri;
    // 照片文件, BitmpUtils.readPictureDegree 读它的方向
    static File imageFile;

    public static Intent jumpCam(String fileName, Activity activity) {
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        imageFile = new File(dir, fileName);
        // Removing an earlier file of the same name means a file found after capture was written
        // by this capture.
        if (imageFile.exists()) {
            imageFile.delete();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android 7, passing a file URI to another app throws, so a FileProvider content
            // URI is used.
            imageUri = FileProvider.getUriForFile(activity, "com.example.cameraalbumtest.fileprovider", imageFile);
        } else {
            imageUri = Uri.fromFile(imageFile);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }
}
