// Stand-in for the permission helper of the yypermission library, written from its callers in this
// project: it asks nothing, it answers from the platform's permission state whether external storage
// may be written (the context comes from YYSDK.init).
package com.brabevel.yypermissionlibrary.SDK;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import com.brabevel.yyviewsdklibrary.YYSDK;

public class YYPerUtils {

    public static void sd(OnPerListener onPerListener) {
        sdThree(YYSDK.getContext(), "", onPerListener);
    }

    /**
     * @param explain 权限用途说明，没有权限时随结果返回
     */
    public static void sdThree(Context context, String explain, OnPerListener onPerListener) {
        if (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            onPerListener.result(true, "");
        } else {
            onPerListener.result(false, "没有存储权限" + (explain.isEmpty() ? "" : "\n" + explain));
        }
    }
}
