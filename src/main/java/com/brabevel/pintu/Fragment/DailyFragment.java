/*
 * Picks one puzzle for the current day, shows its name and icon, and opens the matching game when
 * the icon is tapped. onStart looks up the day's record in the database. If one exists, its stored
 * type decides what is shown; otherwise a puzzle is chosen at random, shown, and saved as not
 * done, so later visits that day show the same one. The title text set there is the state that
 * onClick reads to choose which activity to start. The title bar's menu button opens an
 * informational dialog.
 */
package com.brabevel.pintu.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brabevel.pintu.MyActivity.FourActivity;
import com.brabevel.pintu.Activity.LineActivity;
import com.brabevel.pintu.Activity.PictureActivity;
import com.brabevel.pintu.Activity.RememberActivity;
import com.brabevel.pintu.MyActivity.SameActivity;
import com.brabevel.pintu.MyActivity.ShuDuActivity;
import com.brabevel.pintu.Activity.ThreeActivity;
import com.brabevel.pintu.MyBean.Sql.DailyBean;
import com.brabevel.pintu.MyBean.Sql.DailyBeanSqlUtil;
import com.brabevel.pintu.R;
import com.brabevel.pintu.Utils.TimeUtils;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

public class DailyFragment extends Fragment implements View.OnClickListener {

    //title
    TitleBarView mIdTitleBar;
    //图标
    ImageView mIdImg;
    //题目
    TextView mIdTitle;
    //布局
    LinearLayout mIdType;
    //activity
    private Activity mActivity;
    //当天日期
    private String Today;
    //上下文
    private Context mContext;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_daily, null);
        //title
        mIdTitleBar = view.findViewById(R.id.id_title_bar);
        //图标
        mIdImg = view.findViewById(R.id.id_img);
        //题目
        mIdTitle = view.findViewById(R.id.id_title);
        //布局
        mIdType = view.findViewById(R.id.id_type);
        // The icon is the only view wired to onClick, and the fragment itself is its listener.
        mIdImg.setOnClickListener(this);
        //title监听
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {

            }

            @Override
            public void onMenuClick(View v) {
                // Only the menu button does anything here, and it just shows the notice; the back
                // and title clicks are ignored.
                Notice();
            }

            @Override
            public void onTitleClick(View v) {

            }
        });

        return view;
    }

    @Override
    public void onStart() {
        // Runs each time the fragment becomes visible, so returning from a game re-reads the
        // record and can switch to the finished display.
        super.onStart();
        //获得当前时间
        Today=TimeUtils.getTimeThree().substring(0,11);
        //查询当天数据
        DailyBean dailyBean=DailyBeanSqlUtil.getInstance().searchOne(Today);
        // A null result means there is no record for this key yet, which is the first visit of the
        // day.
        if (dailyBean!=null){
            //百宝箱内已经生成过随机题目
            if (dailyBean.done){
                // A finished puzzle shows the trophy icon with its type as the title; because
                // onClick matches on the title, a tap still opens the game of that type.
                mIdImg.setImageResource(R.drawable.jiangbei2);
                mIdTitle.setText(dailyBean.type);
            }else {
                // Each known type gets its own icon. A stored type outside this list leaves the
                // title and icon as they were in the layout or from the previous display.
                if (dailyBean.type.equals("脑筋急转弯")){
                    mIdTitle.setText("脑筋急转弯");
                    mIdImg.setImageResource(R.drawable.t_thought);
                } else if (dailyBean.type.equals("猜谜语")){
                    mIdTitle.setText("猜谜语");
                    mIdImg.setImageResource(R.drawable.t_guess);
                } else if (dailyBean.type.equals("猜成语")){
                    mIdTitle.setText("猜成语");
                    mIdImg.setImageResource(R.drawable.t_chengyu);
                }else if (dailyBean.type.equals("三阶幻方")){
                    mIdTitle.setText(dailyBean.type);
                    mIdImg.setImageResource(R.drawable.t_sanjie);
                }else if (dailyBean.type.equals("四阶幻方")){
                    mIdTitle.setText(dailyBean.type);
                    mIdImg.setImageResource(R.drawable.t_sijie);
                }else if (dailyBean.type.equals("九宫数独")){
                    mIdTitle.setText(dailyBean.type);
                    mIdImg.setImageResource(R.drawable.t_shudu);
                }else if (dailyBean.type.equals("过目不忘")){
                    mIdTitle.setText(dailyBean.type);
                    mIdImg.setImageResource(R.drawable.t_remember1);
                }else if (dailyBean.type.equals("两两配对")){
                    mIdTitle.setText(dailyBean.type);
                    mIdImg.setImageResource(R.drawable.t_remember2);
                }else if (dailyBean.type.equals("烟花王国")){
                    mIdTitle.setText(dailyBean.type);
                    mIdImg.setImageResource(R.drawable.t_fireflower);
                }else if (dailyBean.type.equals("一笔成画")){
                    mIdTitle.setText(dailyBean.type);
                    mIdImg.setImageResource(R.drawable.t_line);
                }else if (dailyBean.type.equals("折叠消融")){
                    mIdTitle.setText(dailyBean.type);
                    mIdImg.setImageResource(R.drawable.t_zoom);
                } else if (dailyBean.type.equals("成语接龙")){
                    mIdTitle.setText(dailyBean.type);
                    mIdImg.setImageResource(R.drawable.t_chengyu2);
                }
            }
        }else {//百宝箱没有生成
            //随机生成一个数字
            int number = (int)(Math.random() * 7 + 1);
            if (number ==1){
                mIdTitle.setText("三阶幻方");
                mIdImg.setImageResource(R.drawable.t_sanjie);
            } else if (number ==2){
                mIdTitle.setText("四阶幻方");
                mIdImg.setImageResource(R.drawable.t_sijie);
            }else if (number ==3){
                mIdTitle.setText("九宫数独");
                mIdImg.setImageResource(R.drawable.t_shudu);
            }else if (number ==4){
                mIdTitle.setText("过目不忘");
                mIdImg.setImageResource(R.drawable.t_remember1);
            }else if (number ==5){
                mIdTitle.setText("两两配对");
                mIdImg.setImageResource(R.drawable.t_remember2);
            }else if (number ==6){
                mIdTitle.setText("折叠消融");
                mIdImg.setImageResource(R.drawable.t_zoom);
            }else if (number ==7){
                mIdTitle.setText("一笔成画");
                mIdImg.setImageResource(R.drawable.t_line);
            }else if (number ==8){
                mIdTitle.setText("烟花王国");
                mIdImg.setImageResource(R.drawable.t_fireflower);
            }else if (number ==9){
                mIdTitle.setText("猜谜语");
                mIdImg.setImageResource(R.drawable.t_guess);
            }else if (number ==10){
                mIdTitle.setText("猜成语");
                mIdImg.setImageResource(R.drawable.t_chengyu);
            }else if (number ==11){
                mIdTitle.setText("成语接龙");
                mIdImg.setImageResource(R.drawable.t_chengyu2);
            }else if (number ==12){
                mIdTitle.setText("脑筋急转弯");
                mIdImg.setImageResource(R.drawable.t_thought);
            }
            // The saved type is read back from the title just set, so the stored string equals the
            // displayed name.
            String type=mIdTitle.getText().toString();
           //将当天题目加到数据库
            DailyBean dailybean = new DailyBean(null,Today,type,null,false);
            DailyBeanSqlUtil.getInstance().add(dailybean);
        }
    }

    /**
     * 消息提示
     */
    private void Notice() {
        // Shows a confirm dialog through mContext, which the constructor or onAttach must have
        // set; both listeners are empty, so neither button triggers any further action here.
        YYSDK.getInstance().showSure(mContext, "每天刷新不同题库，记得来挑战哦", "", "取消", "确定", true, true, new OnConfirmListener() {
            @Override
            public void onConfirm() {

            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {

            }
        });

    }





    /**
     * The framework needs this constructor when it recreates the fragment; onAttach then sets
     * mContext.
     */
    public DailyFragment() {
    }

    /**
     * Sets mContext before attach so the fragment has a context as soon as it is created; onAttach
     * later replaces it with the host activity.
     */
    @SuppressLint("ValidFragment")
    public DailyFragment(Context mContext) {
        this.mContext=mContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Keeps the host activity so getMyActivity can return it. It is null before attach. It is
        // also the context, which a fragment recreated through the no-argument constructor lacks.
        mActivity = activity;
        mContext = activity;
    }

    /**
     * Returns null until onAttach has run.
     */
    public Activity getMyActivity() {
        return mActivity;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        // Only these seven titles open a screen; a tap on any other title starts nothing.
        if (mIdTitle.getText().toString().equals("三阶幻方")){
            Intent intent=new Intent();
            intent.setClass(mContext, ThreeActivity.class);
            startActivity(intent);
        }else if (mIdTitle.getText().toString().equals("四阶幻方")){
            // Only the four-by-four magic square passes its name to the started activity, under
            // the "title" extra.
            Intent intent=new Intent(mContext,FourActivity.class);
            intent.putExtra("title","四阶幻方");
            startActivity(intent);
        }else if (mIdTitle.getText().toString().equals("九宫数独")){
            Intent intent=new Intent();
            intent.setClass(mContext, ShuDuActivity.class);
            startActivity(intent);
        }else if (mIdTitle.getText().toString().equals("一笔成画")){
            Intent intent=new Intent();
            intent.setClass(mContext, LineActivity.class);
            startActivity(intent);
        }else if (mIdTitle.getText().toString().equals("折叠消融")){
            Intent intent=new Intent();
            intent.setClass(mContext, PictureActivity.class);
            startActivity(intent);
        }else if (mIdTitle.getText().toString().equals("过目不忘")){
            Intent intent=new Intent();
            intent.setClass(mContext, RememberActivity.class);
            startActivity(intent);
        }else if (mIdTitle.getText().toString().equals("两两配对")){
            Intent intent=new Intent();
            intent.setClass(mContext, SameActivity.class);
            startActivity(intent);
        }
    }

}
