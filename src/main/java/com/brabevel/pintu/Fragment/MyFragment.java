/*
 * Shows the app's personal page. onCreateView inflates the layout, binds its views through the
 * generated binder, pads the scroll view for the status bar and prints the version. onViewClicked
 * sends six buttons to a thank-you toast with a delayed ad, a contact dialog, an upgrade check,
 * two document pages in WebViewActivity, and an exit prompt. Every action uses mContext, so the
 * Context constructor or onAttach must set it before the view is created. Bound fields are valid
 * only between onCreateView and onDestroyView, which releases them.
 */
package com.brabevel.pintu.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.bugly.beta.Beta;
import com.brabevel.pintu.AD.ADSDK;
import com.brabevel.pintu.MyActivity.WebViewActivity;
import com.brabevel.pintu.R;
import com.brabevel.pintu.Utils.HandlerUtil;
import com.brabevel.pintu.Util.StateBarUtil;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.YYSDK;

/**
 * mContext comes from the Context constructor, or from onAttach when the system recreated the
 * fragment through the no-argument constructor.
 */
@SuppressLint("ValidFragment")
public class MyFragment extends Fragment {

    /**
     * Set only in onAttach(Activity), so it stays null until then; exposed through getMyActivity.
     */
    private Activity mActivity;
    private Context mContext;

    @SuppressLint("ValidFragment")
    public MyFragment() {
    }

    @SuppressLint("ValidFragment")
    public MyFragment(Context mContext) {
        this.mContext = mContext;
    }

    @Bind(R.id.img_user_logo)
    RoundedImageView mImgUserLogo;
    @Bind(R.id.id_bt_zan)
    LinearLayout mIdBtZan;
    @Bind(R.id.id_bt_quetion)
    LinearLayout mIdBtQuetion;
    @Bind(R.id.id_version)
    TextView mIdVersion;
    @Bind(R.id.id_bt_update)
    LinearLayout mIdBtUpdate;
    @Bind(R.id.id_server_text)
    TextView mIdServerText;
    @Bind(R.id.id_server)
    LinearLayout mIdServer;
    @Bind(R.id.id_private)
    LinearLayout mIdPrivate;
    @Bind(R.id.id_bt_exit)
    TextView mIdBtExit;
    @Bind(R.id.id_remain)
    ScrollView mIdRemain;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the root's layout parameters from the XML are not resolved against
        // the container, and the view is not attached here; the returned view is handed back to
        // the fragment framework.
        View view = inflater.inflate(R.layout.fragment_my, null);
        // Fills the @Bind fields; the next two lines read mIdRemain and mIdVersion, so they must
        // come after it.
        ButterKnife.bind(this, view);

        // Casts mContext to Activity, which relies on onAttach having stored the host activity
        // there.
        StateBarUtil.setPadding((Activity) mContext, mIdRemain);
        // getAppVersionName returns null on failure, and the label then ends with the text "null".
        mIdVersion.setText("软件当前版本为：" + getAppVersionName(mContext));

        return view;
    }


    @OnClick({R.id.id_bt_zan, R.id.id_bt_quetion, R.id.id_bt_update, R.id.id_private, R.id.id_server, R.id.id_bt_exit})
    public void onViewClicked(View view) {
        // A single handler serves all six clickable ids, and the switch picks the action by the
        // clicked view's id.
        switch (view.getId()) {
            case R.id.id_bt_zan:
                // When ADSDK.isCheck is true, only a thank-you toast appears. Otherwise a
                // different toast appears, and an ad is requested once HandlerUtil reports back
                // after the delay of 1000; the ad's completion result is ignored.
                if (ADSDK.isCheck) {
                    YYSDK.toast(YYSDK.YToastEnum.success, "感谢您的支持！");
                } else {
                    YYSDK.toast(YYSDK.YToastEnum.success, "非常感谢您的支持！");
                    HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                        @Override
                        public void result(boolean isSuccess) {
                            ADSDK.getInstance().showAD(mContext, false, new ADSDK.OnADFinishListener() {
                                @Override
                                public void result(boolean isSuccess) {

                                }
                            });
                        }
                    });
                }
                break;
            case R.id.id_bt_quetion:
                // The dialog has a single confirm button whose listener is empty, so clicking it
                // only closes the dialog.
                AlertDialog.Builder adBd = new AlertDialog.Builder(mContext);
                adBd.setMessage("软件使用过程中，如有问题、建议、个性化定制，可通过以下方式联系作者:\n微信：demo_wechat\nQQ：100000001");
                adBd.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                AlertDialog aldg = adBd.create();
                aldg.show();
                break;
            case R.id.id_bt_update:
                // Starts Bugly's upgrade check; nothing here reads its outcome.
                Beta.checkUpgrade();
                break;
            case R.id.id_server:
                // The service agreement loads from a bundled asset, while the privacy page below
                // loads from a remote address built with ADSDK.appFlag; both pass "title" and
                // "url" extras.
                Intent mIntent = new Intent(mContext, WebViewActivity.class);
                mIntent.putExtra("title", "《服务协议》");
                mIntent.putExtra("url", "file:///android_asset/server.html");
                startActivity(mIntent);
                break;
            case R.id.id_private:

                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("title", "《隐私政策》");
                intent.putExtra("url", "https://www.app-docs.example/download/" + ADSDK.appFlag + "/private_new.html");
                startActivity(intent);
                break;
            case R.id.id_bt_exit:
                // Confirming calls System.exit(0), which ends the whole process rather than
                // finishing one screen; cancelling does nothing.
                YYSDK.getInstance().showSure(mContext, "", "确定要退出应用吗？", "取消", "确定", false, true, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        System.exit(0);
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                });
                break;
        }
    }

    /**
     * Looks up this package's versionName with flags 0; any exception is logged under
     * "VersionInfo", and the method returns null.
     */
    public static String getAppVersionName(Context context) {
        String versionName = null;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }

    /**
     * Only this deprecated Activity overload stores mActivity and the context; they stay as the
     * constructor left them until attach.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        mActivity = activity;
        mContext = activity;
    }

    /**
     * Returns null until onAttach(Activity) has run.
     */
    public Activity getMyActivity() {
        return mActivity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the bound fields through the generated unbind, so they stay null until the next
        // onCreateView.
        ButterKnife.unbind(this);
    }

}
