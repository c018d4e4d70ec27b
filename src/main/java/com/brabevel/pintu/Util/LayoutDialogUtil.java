/*
 * Builds and shows dialogs from layout resources, and offers small clipboard and gallery helpers.
 * Each create method makes a title-less Dialog, sets its content, gravity and size, shows it and
 * returns it. When the context is the application object, or isSys is set, the window becomes a
 * system overlay type and overlay permission is requested first, because an application context
 * has no activity window to attach to. showSureDialog builds a two-button confirm dialog on these
 * and keeps it in a static field, so a new call dismisses the previous one.
 */
package com.brabevel.pintu.Util;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brabevel.pintu.AD.MyApp;
import com.brabevel.pintu.R;
import com.brabevel.yypermissionlibrary.SDK.YYPerUtils;
import com.brabevel.yyviewsdklibrary.Dialog.util.ToastUtil;

import java.io.File;

public class LayoutDialogUtil {
    private static final String TAG = "LayoutDialogUtil";


    /**
     * Eager singleton; setCopyText is the only instance method, and everything else is static.
     */
    private static final LayoutDialogUtil ourInstance = new LayoutDialogUtil();
    private Dialog mBottomDailog;

    public static LayoutDialogUtil getInstance() {
        return ourInstance;
    }

    /**
     * Private, so getInstance is the only way to reach setCopyText.
     */
    private LayoutDialogUtil() {

    }

    /**
     * 通用对话框
     *
     * @param context 上下文
     * @return 对话框
     */
    public static Dialog createDailog(Context context, int layoutId) {
        Dialog dailog = new Dialog(context);
        // Setup errors are printed and swallowed, so the Dialog is returned even if show was never
        // reached.
        try {
            dailog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dailog.setContentView(layoutId);
            Window window = dailog.getWindow();
            // The soft keyboard keeps whatever state it had when the dialog opens.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
            // The dialog_bg drawable replaces the default window background.
            window.setBackgroundDrawableResource(R.drawable.dialog_bg);
            WindowManager.LayoutParams params = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            // Wrap content in both directions sizes the window to the layout, centred by the
            // gravity above.
            params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            // Changes to params take effect only once they are written back here.
            window.setAttributes(params);
            dailog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dailog;
    }

    /**
     * 系统对话框 宽度自适应
     */
    public static Dialog createSysDailog(Context context, int layoutId) {
        Dialog dailog = new Dialog(context);
        //如果没开启权限，先开启一次
        if (!YYPerUtils.hasOp()) {
            YYPerUtils.openOp();
        }
        try {
            dailog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dailog.setContentView(layoutId);
            Window window = dailog.getWindow();
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
            window.setBackgroundDrawableResource(R.drawable.dialog_bg);
            WindowManager.LayoutParams params = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            // From Android 8.0 apps must use TYPE_APPLICATION_OVERLAY for overlay windows; older
            // versions use TYPE_SYSTEM_ALERT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //android8.0及以上
                window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            } else {
                window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            }
            params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            dailog.show();
        } catch (Exception e) {
            e.printStackTrace();
            // If setup or show throws, the permission screen is opened again so the user can grant
            // it before the next attempt.
            YYPerUtils.openOp();
        }
        return dailog;
    }

    /**
     * 底部对话框 宽度全屏自适应
     */
    public static Dialog createBottomDailog(Context context, int layoutId) {
        Dialog dailog = new Dialog(context, R.style.ActionSheetDialogStyle);
        // Only the application context needs overlay permission; an activity context shows an
        // ordinary dialog.
        if (context instanceof MyApp && !YYPerUtils.hasOp())//如果是应用开启
            YYPerUtils.openOp();//开启权限

        try {
            dailog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dailog.setContentView(layoutId);
            Window window = dailog.getWindow();
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
            WindowManager.LayoutParams params = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            if (context instanceof MyApp) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //android8.0及以上
                    window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                } else {
                    window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                }
            }
            // Bottom gravity with full width and content height gives a sheet along the bottom
            // edge.
            params.width = LinearLayout.LayoutParams.MATCH_PARENT;
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            dailog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dailog;
    }

    /**
     * 底部对话框 宽度全屏,高度全屏自适应
     */
    public static Dialog createBottomDailogNew(Context context, int layoutId, boolean isSys) {
        Dialog dailog = new Dialog(context, R.style.ActionSheetDialogStyle);
        // Here the caller, not the context type, decides whether an overlay window is used.
        if (isSys && !YYPerUtils.hasOp())//如果有气泡
            YYPerUtils.openOp();//开启权限

        try {
            dailog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dailog.setContentView(layoutId);
            Window window = dailog.getWindow();
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
            WindowManager.LayoutParams params = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            if (isSys) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //android8.0及以上
                    window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                } else {
                    window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                }
            }
            params.width = LinearLayout.LayoutParams.MATCH_PARENT;
            // Full height makes the window cover the screen even though it is anchored at the
            // bottom.
            params.height = LinearLayout.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            dailog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dailog;
    }


    /**
     * Holds the current confirm dialog so that the next showSureDialog can dismiss it first,
     * leaving at most one such dialog open.
     */
    private static Dialog dialog = null;
    private static Dialog dialogButtom = null;


    public static void showSureDialog(Context context, String title, String text, boolean color,
                                      boolean isCenter, String _left, String _right,
                                      OnResultClickListener sureInstance) {
        try {
            // Two calls in a row leave only the newest dialog on screen.
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
            // The application context cannot host an ordinary dialog, so it gets the overlay
            // variant.
            if (context instanceof MyApp)
                dialog = LayoutDialogUtil.createSysDailog(context, R.layout.dialog_xy_sure);
            else
                dialog = LayoutDialogUtil.createDailog(context, R.layout.dialog_xy_sure);
            // Not cancelable: back presses and taps outside do nothing, so the dialog closes only
            // through one of the two buttons, and both of them report to the listener.
            dialog.setCancelable(false);
            // These ids must exist in dialog_xy_sure; a missing view leads to an exception in the
            // catch below, after the dialog is already showing.
            TextView tv_title = dialog.findViewById(R.id.tv_title);
            TextView id_content = dialog.findViewById(R.id.id_content);
            TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
            TextView tv_sure = dialog.findViewById(R.id.tv_sure);

            tv_title.setText(title);
            id_content.setText(text);
            // color paints the body text red, and isCenter centres it; otherwise the layout's own
            // colour and gravity stay.
            if (color)
                id_content.setTextColor(Color.RED);
            if (isCenter)
                id_content.setGravity(Gravity.CENTER);
            tv_cancel.setText(_left);
            tv_sure.setText(_right);
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // dialog refers to the dialog being clicked, because a replaced dialog is
                    // dismissed before the field is reassigned.
                    dialog.dismiss();
                    // The left button reports false and the right reports true; with a null
                    // listener the buttons only close the dialog.
                    if (sureInstance != null)
                        sureInstance.result(false);
                }
            });

            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (sureInstance != null)
                        sureInstance.result(true);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //复制文字
    public void setCopyText(Context context, String _content) {
        try {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // Putting plain text on the primary clip replaces whatever the clipboard held.
            cm.setPrimaryClip(ClipData.newPlainText("Label", _content));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //通知图库更新文件
    public static void noticSystem(String path) {
        try {
            File file = new File(path);
            try {
                // Adds the file to the system image store as a new entry; its failure is caught
                // separately, so the scan broadcast below still runs.
                MediaStore.Images.Media.insertImage(MyApp.getContext().getContentResolver(),
                        file.getAbsolutePath(), file.getName(), null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The media scanner takes the file's own address on every Android version; the scan
            // broadcast is exempt from the file address checks of Android 7.0 and later.
            Uri uri = Uri.fromFile(new File(path));
            // 最后通知图库更新
            MyApp.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * In showSureDialog, true means the right button and false the left.
     */
    public interface OnResultClickListener {
        void result(boolean isSuc);
    }


    /**
     * 底部对话框 宽度全屏,高度全屏自适应
     */
    public static Dialog createBottomDailogMatchParent(Context context, int layoutId) {
        Dialog dailog = new Dialog(context, R.style.ActionSheetDialogStyle);
        // Unlike the other builders, this one shows a toast asking for the overlay permission
        // before opening the permission screen.
        if (context instanceof MyApp && !YYPerUtils.hasOp()) {//如果有气泡
            ToastUtil.warning("请先打开悬浮权限！");
            YYPerUtils.openOp();//开启权限
        }

        try {
            dailog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dailog.setContentView(layoutId);
            Window window = dailog.getWindow();
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
            WindowManager.LayoutParams params = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            if (context instanceof MyApp) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //android8.0及以上
                    window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                } else {
                    window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                }
            }
            params.width = LinearLayout.LayoutParams.MATCH_PARENT;
            params.height = LinearLayout.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            dailog.show();
            // After show, clearing FLAG_ALT_FOCUSABLE_IM lets the window's input fields use the
            // soft keyboard, and ALWAYS_VISIBLE asks for the keyboard when the dialog gains focus.
            dailog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            dailog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dailog;
    }

    /**
     * 居中对话框 宽高自适应
     */
    public static Dialog createCenterDialog(Context context, int layoutId) {
        Dialog dailog = new Dialog(context, R.style.ActionSheetDialogStyle);
        if (context instanceof MyApp && !YYPerUtils.hasOp())//如果有气泡
            YYPerUtils.openOp();//开启权限

        try {
            dailog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dailog.setContentView(layoutId);
            // This builder sets no soft input mode and no background drawable, so the theme's
            // values apply.
            Window window = dailog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            if (context instanceof MyApp) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //android8.0及以上
                    window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                } else {
                    window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                }
            }
            // The window wraps its content and sits centred on screen.
            params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            dailog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dailog;
    }

}
