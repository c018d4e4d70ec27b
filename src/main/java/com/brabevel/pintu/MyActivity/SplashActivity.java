/*
 * Gates entry to the app on a one-time agreement, with a flag stored through SPUtils choosing
 * between the agreement dialog and jumpMain. The dialog's two link views open WebViewActivity with
 * a title and url extra. Accepting requires the checkbox to be ticked, then stores the flag,
 * dismisses the dialog and calls jumpMain, so later launches skip the dialog. jumpMain initializes
 * MyApp and shows a splash ad, and only the ad callback starts MainActivity and finishes this
 * screen.
 */
package com.brabevel.pintu.MyActivity;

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
import com.brabevel.pintu.Utils.SPUtils;
import com.brabevel.yyviewsdklibrary.YYSDK;

public class SplashActivity extends Activity {

    private static final String TAG = "SplashActivity00";
    private Dialog mDialog;
    private Intent mIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ad_splash);

        // the agreement dialog is shown until the user has accepted it once
        if (!SPUtils.getBooleanData(this)) {
            showDialog();
        } else {
            jumpMain();
        }
    }

    private void showDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog, null, false);

        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        // Back presses and outside touches do not close the dialog, so the only ways out are the
        // accept and quit views.
        dialog.setCancelable(false);

        TextView server = (TextView) view.findViewById(R.id.id_server);
        TextView privates = (TextView) view.findViewById(R.id.id_private);
        TextView agreement = (TextView) view.findViewById(R.id.id_agreement);
        TextView quit = (TextView) view.findViewById(R.id.id_quit);
        final CheckBox radioButton = (CheckBox) view.findViewById(R.id.id_radiobutton);

        server.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SplashActivity.this, WebViewActivity.class);
                intent.putExtra("title", "《服务协议》");
                intent.putExtra("url", "file:///android_asset/server.html");
                startActivity(intent);
            }
        });
        privates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SplashActivity.this, WebViewActivity.class);
                intent.putExtra("title", "《隐私政策》");
                intent.putExtra("url", "https://www.appmaker.example/download/" + ADSDK.appFlag + "/private_new.html");
                startActivity(intent);
            }
        });
        agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (radioButton.isChecked()) {
                    // The flag is saved before leaving, so the next onCreate takes the jumpMain
                    // branch directly.
                    SPUtils.setBooleanData(SplashActivity.this, true);
                    dialog.dismiss();
                    jumpMain();
                } else {
                    YYSDK.toast(YYSDK.YToastEnum.err, "请先阅读并勾选《服务协议》和《隐私政策》");
                }
            }
        });
        quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends the whole process with status 0, not just this activity.
                System.exit(0);
            }
        });
        dialog.show();


    }

    private void jumpMain() {
        // Runs only on this path, after the agreement has been accepted in this launch or an
        // earlier one.
        MyApp.getInstance().init();
        ADSDK.getInstance().showAD(SplashActivity.this
                , true, new ADSDK.OnADFinishListener() {
                    @Override
                    public void result(boolean isSuccess) {
                        // Runs whatever isSuccess is, so a failed ad still leads to MainActivity.
                        // Calling finish removes the splash, so back does not return to it.
                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                        finish();
                    }
                });
    }


    // back and home keys are swallowed on the splash screen
    @Override
    public boolean onKeyDown(int keycode, KeyEvent event) {
        if (keycode == KeyEvent.KEYCODE_BACK || keycode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keycode, event);
    }

}
