// Stand-in for the yyviewsdk library's entry class, written from its callers in this project:
// toasts and plain android dialogs. The app's Application calls YYSDK.init(context) once in its
// onCreate; the other stand-ins in stubs/ take their context from getContext().
package com.brabevel.yyviewsdklibrary;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import com.brabevel.yyviewsdklibrary.Dialog.core.XDialog;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnViewBack;

public class YYSDK {

    public enum YToastEnum {err, warn, success}

    private static final YYSDK sYYSDK = new YYSDK();
    private static Context sContext;

    public static YYSDK getInstance() {
        return sYYSDK;
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        return sContext;
    }

    public static void toast(YToastEnum type, final String msg) {
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(sContext, msg, Toast.LENGTH_SHORT).show();
            }
        };
        // Toast 只能在主线程显示
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    /**
     * 两个按钮的确认框；cancelText 为空时只有确定按钮。
     */
    public void showSure(Context context, String title, String msg, String cancelText, String sureText,
                         boolean cancelable, boolean cancelOutside,
                         final OnConfirmListener onConfirmListener, final OnCancelListener onCancelListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        if (!TextUtils.isEmpty(msg)) builder.setMessage(msg);
        builder.setPositiveButton(sureText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onConfirmListener.onConfirm();
            }
        });
        if (!TextUtils.isEmpty(cancelText)) {
            builder.setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onCancelListener.onCancel();
                }
            });
        }
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(cancelable && cancelOutside);
        dialog.show();
    }

    /**
     * 自定义布局的弹框，布局和弹框交给调用者。
     */
    public void showDefine(Context context, boolean cancelable, boolean cancelOutside, int layoutId, OnViewBack onViewBack) {
        View view = LayoutInflater.from(context).inflate(layoutId, null, false);
        XDialog xDialog = new XDialog(context);
        xDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        xDialog.setContentView(view);
        xDialog.setCancelable(cancelable);
        xDialog.setCanceledOnTouchOutside(cancelable && cancelOutside);
        xDialog.show();
        onViewBack.result(xDialog, view);
    }

    /**
     * 大图弹框，点击图片关闭。
     */
    public void showBigImg(Context context, ImageView imageView, int imgRes, boolean cancelOutside) {
        final XDialog xDialog = new XDialog(context);
        xDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ImageView bigImg = new ImageView(context);
        bigImg.setAdjustViewBounds(true);
        bigImg.setImageResource(imgRes);
        bigImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xDialog.dismiss();
            }
        });
        xDialog.setContentView(bigImg);
        xDialog.setCanceledOnTouchOutside(cancelOutside);
        xDialog.show();
    }

    /**
     * 底部列表菜单，点击一项回调 onSelect(位置, 文字)。
     */
    public void showBottomListMenu(Context context, String title, final String[] items, final OnSelectListener onSelectListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onSelectListener.onSelect(which, items[which]);
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }
}
