/*
 * Saves bitmaps as PNG files on external storage after asking for storage permission, and converts
 * bitmaps to and from Base64 text. saveBitmap reports through OnSaveListener: true with the
 * absolute path, or false with an empty path when permission is refused or the write fails. The
 * result arrives inside the permission callback, not when the method returns.
 */
package com.brabevel.pintu.Util;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import com.brabevel.pintu.AD.MyApp;
import com.brabevel.yypermissionlibrary.SDK.OnPerListener;
import com.brabevel.yypermissionlibrary.SDK.YYPerUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImgUtils {

    /**
     * 保存图片到SD卡,借用了sd卡权限，所以申请前面先判断以下sd卡权限
     *
     * @param bitmap 需要保存的bitmap
     */
    public static void saveBitmap(Bitmap bitmap, String name, OnSaveListener onSaveListener) {
        // The whole save runs inside the permission result, so nothing is written until access is
        // granted.
        YYPerUtils.sdThree(MyApp.getContext(), "本地存储权限说明：\n用于读取本地图片、保存图片、分享图片文件", new OnPerListener() {
            @Override
            public void result(boolean isSuc, String msg) {
                if (isSuc) {
                    File file = null;
                    FileOutputStream fos = null;
                    //文件夹
                    try {
                        File rootDir = new File(Environment.getExternalStorageDirectory() + "/宝宝学习");
                        if (!rootDir.exists()) {
                            // mkdirs also creates any missing parent folders.
                            rootDir.mkdirs();
                        }
                        //文件
                        file = new File(Environment.getExternalStorageDirectory() + "/宝宝学习", name + ".png");
                        if (!file.exists()) {
                            new File(file.getParent()).mkdirs();
                            file.createNewFile();
                        }
                        // FileOutputStream truncates an existing file, so saving under a name that
                        // is already used overwrites that file.
                        fos = new FileOutputStream(file);
                        // PNG is lossless, so the quality value of 100 does not change the output.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.flush();
                        // The scan broadcast makes the new file appear in the gallery.
                        MyApp.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failed write saved no file: the listener hears false and an empty path.
                        if (onSaveListener != null) onSaveListener.result(false, "");
                        return;
                    } finally {
                        // Runs on both the success and the failure path; the catch's early return
                        // still passes through here first.
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Reached only when the try finished without an exception, so file is set.
                    if (onSaveListener != null) onSaveListener.result(true, file.getAbsolutePath());
                } else {
                    if (onSaveListener != null) onSaveListener.result(false, "");
                }
            }
        });
    }

    /**
     * bitmap转base64字符串
     *
     * @param bitmap 需要转换的图片
     * @param pressN 压缩质量
     */
    public static String bitmapToString(Bitmap bitmap, int pressN) {
        //bitmap转二进制流
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG ignores the quality argument, so pressN does not change the result here.
        bitmap.compress(Bitmap.CompressFormat.PNG, pressN, out);
        //二进制流转bytes[]
        byte[] imgBytes = out.toByteArray();
        //bytes[]转base64
        String imgBase64 = android.util.Base64.encodeToString(imgBytes, android.util.Base64.DEFAULT);//base64图片数据
        // DEFAULT encoding inserts line breaks; StringToBitmap decodes with the same flag, so its
        // output round-trips.
        return imgBase64;
    }

    /**
     * 把base64串转为bitmap
     */
    public static Bitmap StringToBitmap(String string) {
        //将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            // Bad Base64 makes decode throw, and the catch returns null; bytes that are not an
            // image make decodeByteArray return null as well.
            bitmapArray = android.util.Base64.decode(string, android.util.Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0,
                    bitmapArray.length);
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * filePath is empty whenever isSuc is false.
     */
    public interface OnSaveListener {
        void result(boolean isSuc, String filePath);
    }

}
