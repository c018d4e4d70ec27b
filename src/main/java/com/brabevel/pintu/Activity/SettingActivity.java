/*
 * Settings screen that sends each tap on its rows through one click handler. A tap can show a
 * thank-you message with an optional ad, show a contact dialog, check for an upgrade, open the
 * service agreement or privacy policy in WebViewActivity, or close the screen. onCreate must
 * inflate the layout before initView looks up the views. The version label is filled from
 * getAppVersionName, which reads the installed package's version name. The ADSDK.mIsGDT flag
 * decides whether the thank-you tap also schedules an ad.
 */
package com.brabevel.pintu.Activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.bugly.beta.Beta;
import com.brabevel.pintu.AD.ADSDK;
import com.brabevel.pintu.R;
import com.brabevel.pintu.Util.HandlerUtil;
import com.brabevel.pintu.Util.StateBarUtil;
import com.brabevel.yyviewsdklibrary.YYSDK;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener{
    private RoundedImageView mImgUserLogo;
    private LinearLayout mIdBtZan;
    private LinearLayout mIdBtQuetion;
    private TextView mIdVersion;
    private LinearLayout mIdBtUpdate;
    private TextView mIdServerText;
    private LinearLayout mIdServer;
    private LinearLayout mIdPrivate;
    private TextView mIdBtExit;
    private ScrollView mIdRemain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // initView must come after setContentView, because every findViewById call needs the
        // inflated activity_setting layout and returns null before it exists.
        initView();
        // This step needs mIdRemain, so it must follow initView; calling it earlier would pass a
        // null view.
        StateBarUtil.setPadding(this, mIdRemain);
        // getAppVersionName returns null when the package lookup fails, and Java string
        // concatenation then shows the literal text null after the label.
        mIdVersion.setText("软件当前版本为：" + getAppVersionName(this));
    }

    @Override
    public void onClick(View v) {
        // All eight views registered in initView share this handler, and the clicked view's id
        // picks the branch.
        switch (v.getId()) {
            case R.id.id_bt_zan:
                // With ADSDK.mIsGDT set, the tap only shows a toast. Otherwise it toasts, waits
                // 1000 ms through HandlerUtil and then shows an ad, passing false as the second
                // argument where the splash screen passes true. The ad result is ignored here.
                if (ADSDK.mIsGDT){
                    YYSDK.toast(YYSDK.YToastEnum.success, "感谢您的支持！");
                } else {
                    YYSDK.toast(YYSDK.YToastEnum.success, "非常感谢您的支持！");
                    HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                        @Override
                        public void result(boolean isTimeOut) {
                            // 插播广告
                            ADSDK.getInstance().showAD(SettingActivity.this, false, new ADSDK.OnADFinishListener() {
                                @Override
                                public void result(boolean isFinish) {
                                }
                            });
                        }
                    });
                }
                break;
            case R.id.id_bt_quetion:
                // The positive button has an empty listener, and AlertDialog buttons dismiss their
                // dialog by default, so tapping it just closes the message.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("软件使用过程中，如有问题、建议、个性化定制，可通过以下方式联系作者:" + "\n" + "微信：demo_wechat" + "\n" + "QQ：10000");
                // 添加选择按钮并注册监听
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                // 创建对话框
                AlertDialog alertDialog = builder.create();
                // 显示对话框
                alertDialog.show();
                break;
            case R.id.id_version:
                break;
            case R.id.id_bt_update:
                // Beta.checkUpgrade asks the Bugly upgrade library to run its manual update check.
                Beta.checkUpgrade();
                break;
            // The agreement text and its row both open the same page bundled in the app's assets,
            // passing the title and url as extras to WebViewActivity.
            case R.id.id_server_text:
            case R.id.id_server:
                Intent intent = new Intent(this, WebViewActivity.class);
                //给Intent携带数据
                intent.putExtra("title", "《服务协议》");
                // 用文件方法需要加file:///android_asset/
                intent.putExtra("url", "file:///android_asset/server.html");
                //启动Activity并传送Intent对象
                startActivity(intent);
                break;
            case R.id.id_private:
                Intent intent2 = new Intent(this, WebViewActivity.class);
                //给Intent携带数据
                intent2.putExtra("title", "《隐私政策》");
                // Unlike the bundled agreement, the privacy page is remote and its path is built
                // from ADSDK.appFlag, so loading it needs network access.
                intent2.putExtra("url", "https://www.app-site.example/download/" + ADSDK.appFlag + "/private.html");
                //启动Activity并传送Intent对象
                startActivity(intent2);
                break;
            case R.id.id_bt_exit:
                // finish closes only this activity, which returns the user to the previous screen
                // on the back stack.
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 获得当前app的版本号
     */
    public static String getAppVersionName(Context context) {
        String versionName;
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            // Flag 0 requests no extra package details, because only versionName is read.
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            // Any exception, including a missing package, is logged under the VersionInfo tag and
            // turned into a null result, so callers must accept null.
            Log.e("VersionInfo", "Exception", e);
            versionName = null;
        }
        return versionName;
    }

    /**
     * Finds every view in the layout and registers this activity as the click listener for every
     * view except the logo and the scroll view, which are only kept as references.
     */
    private void initView() {
        mImgUserLogo = (RoundedImageView) findViewById(R.id.img_user_logo);
        mIdBtZan = (LinearLayout) findViewById(R.id.id_bt_zan);
        mIdBtQuetion = (LinearLayout) findViewById(R.id.id_bt_quetion);
        mIdVersion = (TextView) findViewById(R.id.id_version);
        mIdBtUpdate = (LinearLayout) findViewById(R.id.id_bt_update);
        mIdServerText = (TextView) findViewById(R.id.id_server_text);
        mIdServer = (LinearLayout) findViewById(R.id.id_server);
        mIdPrivate = (LinearLayout) findViewById(R.id.id_private);
        mIdBtExit = (TextView) findViewById(R.id.id_bt_exit);
        mIdRemain = (ScrollView) findViewById(R.id.id_remain);
        mIdBtZan.setOnClickListener(this);
        mIdBtQuetion.setOnClickListener(this);
        mIdVersion.setOnClickListener(this);
        mIdBtUpdate.setOnClickListener(this);
        mIdServerText.setOnClickListener(this);
        mIdServer.setOnClickListener(this);
        mIdPrivate.setOnClickListener(this);
        mIdBtExit.setOnClickListener(this);
    }
}
