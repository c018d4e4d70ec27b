/*
 * Launch screen that lets the app start only after the user accepts the service agreement and
 * privacy policy. While the SPUtils flag is false it shows a modal consent dialog. Accepting with
 * the checkbox ticked saves the flag, so later launches go straight to jumpMain. jumpMain
 * initialises MyApp, plays the splash ad and opens MainActivity when the ad callback fires. Back
 * and Home key codes are swallowed while this screen is up.
 */
package com.brabevel.pintu.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brabevel.pintu.AD.ADSDK;
import com.brabevel.pintu.AD.MyApp;
import com.brabevel.pintu.R;
import com.brabevel.pintu.Util.SPUtils;
import com.brabevel.yyviewsdklibrary.YYSDK;

public class SplashActivity extends Activity {
    private static final String TAG = "SplashActivity00";
    private Intent mIntent;
    private Dialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_splash);
        // SPUtils.getBooleanData reads the consent flag that the agree handler writes; a false
        // value shows the dialog instead of moving on.
        if (!SPUtils.getBooleanData(this)){
            // 显示弹窗
            showDialog();
        } else {
            jumpMain();
        }
    }

    /**
     * 功   能：显示隐私提示框
     */
    private void showDialog(){
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.dialog, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogView).create();

        // The dialog is not cancelable, so Back or a tap outside cannot close it. The only ways
        // out are agree with the box ticked, or quit.
        dialog.setCancelable(false);
        TextView btserver = dialogView.findViewById(R.id.id_server);
        TextView btprivate = dialogView.findViewById(R.id.id_private);
        TextView btagree = dialogView.findViewById(R.id.id_agreement);
        TextView btquit = dialogView.findViewById(R.id.id_quit);
        CheckBox cb = dialogView.findViewById(R.id.id_radiobutton);

        btserver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SplashActivity.this, WebViewActivity.class);
                //给Intent携带数据
                intent.putExtra("title", "《服务协议》");
                // 用文件方法需要加file:///android_asset/
                intent.putExtra("url", "file:///android_asset/server.html");
                //启动Activity并传送Intent对象
                startActivity(intent);
            }
        });
        btprivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SplashActivity.this, WebViewActivity.class);
                //给Intent携带数据
                intent.putExtra("title", "《隐私政策》");
                intent.putExtra("url", "https://www.app-site.example/download/" + ADSDK.appFlag + "/private.html");
                //启动Activity并传送Intent对象
                startActivity(intent);
            }
        });
        btagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consent is saved before the dialog is dismissed and the app moves on, so the
                // dialog does not appear on the next launch. An unticked box leaves the dialog
                // open and shows an error toast.
                if (cb.isChecked()){
                    SPUtils.setBooleanData(SplashActivity.this, true);
                    dialog.dismiss();
                    jumpMain();
                } else {
                    YYSDK.toast(YYSDK.YToastEnum.err, "请先阅读并勾选《服务协议》和《隐私政策》");
                }
            }
        });
        btquit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends the whole process, not only this activity.
                System.exit(0);
            }
        });
        dialog.show();
    }

    /**
     * 功   能：跳转主界面
     */
    private void jumpMain(){
        // MyApp is initialised only here, after consent, on both the first-run path and the
        // returning path.
        MyApp.getInstance().init();
        // Passes true here, unlike the false used for in-app ads. The callback runs whatever
        // isFinish is, so MainActivity opens even if the ad did not finish.
        ADSDK.getInstance().showAD(SplashActivity.this, true, new ADSDK.OnADFinishListener() {
            @Override
            public void result(boolean isFinish) {
                SplashActivity.this.startActivity(new Intent(SplashActivity.this, MainActivity.class));
                // Finishing removes the splash from the back stack, so Back from MainActivity does
                // not come back here.
                SplashActivity.this.finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes these keys, so Back cannot leave the screen during the consent
        // dialog or the ad.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
