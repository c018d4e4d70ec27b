/*
 * Runs a 36-cell memory game. Each level reveals one more randomly chosen number on a grid, and
 * the player must tap the cell holding the number added last. Reset builds the first level and the
 * start button shows the grid. Each correct tap, handled in the adapter's cell listener, calls
 * ShowList to reveal one more number, so viewList grows by one per level and its size is the level
 * number. The activity and its adapter share three pieces of state: the revealed order in
 * viewList, the unrevealed numbers in numberList and the wanted answer in Num. A wrong tap offers
 * a revive that only shows the answer, or ends the game and stores the level in the score table
 * when no record exists or the level beats it.
 */
package com.brabevel.pintu.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.brabevel.pintu.AD.ADSDK;
import com.brabevel.pintu.MyBean.RememberBean;
import com.brabevel.pintu.MyBean.Sql.ScoreBean;
import com.brabevel.pintu.MyBean.Sql.ScoreBeanSqlUtil;
import com.brabevel.pintu.R;
import com.brabevel.pintu.Util.HandlerUtil;
import com.brabevel.pintu.Utils.TimeUtils;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.List;

public class RememberActivity extends AppCompatActivity  implements View.OnClickListener{
    TextView mIdNotice;
    TextView mIdStart;
    TextView mIdNum;
    GridView mIdGridview;
    TitleBarView mIdTitleBar;
    /**
     * Grid cells in display order, always the numbers 1 to 36 as text. Reset and ShowList rebuild
     * it.
     */
    private List<RememberBean> rememberBeanList;
    /**
     * Numbers revealed so far, in the order they were picked. Its size is the current level, and
     * the adapter paints every cell whose number is in it.
     */
    private List<RememberBean> viewList;
    /**
     * The number revealed last, which is the only correct tap at the current level. A wrong tap
     * leaves it unchanged, so a revived player answers the same level.
     */
    private int Num;
    /**
     * Numbers not yet revealed. Each pick removes one, so an empty list means all 36 are on the
     * board.
     */
    private  List<Integer> numberList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remember);
        initView();
        // Only the back button does anything; menu and title taps are ignored.
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                finish();
            }

            @Override
            public void onMenuClick(View v) {

            }

            @Override
            public void onTitleClick(View v) {

            }
        });
        // Reset runs before onResume, so the grid and the lists exist before the record is read
        // and before the start button can be tapped.
        Reset();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The record is read on every resume, so a record saved during play shows once the screen
        // returns to the foreground. With no saved record the title is left unchanged.
        ScoreBean bean = ScoreBeanSqlUtil.getInstance().searchOne("过目不忘");
        if(bean!=null) {
            mIdTitleBar.setTitle("最高记录：第" + bean.scorelevel + "关");
        }
    }

    private void initView() {
        mIdNotice = (TextView) findViewById(R.id.id_notice);
        mIdNum = (TextView) findViewById(R.id.id_Num);
        mIdGridview = (GridView) findViewById(R.id.id_gridview);
        mIdStart = (TextView) findViewById(R.id.id_start);
        // Only the start button is registered with this activity as its listener, so onClick below
        // always means start.
        mIdStart.setOnClickListener(this);
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);

    }


    @Override
    public void onClick(View v) {
        // Swaps the intro for the grid. viewList already holds the first number from Reset, so the
        // label reads level 1.
        mIdNum.setVisibility(View.VISIBLE);
        mIdNotice.setVisibility(View.GONE);
        mIdStart.setVisibility(View.GONE);
        mIdGridview.setVisibility(View.VISIBLE);
        mIdNum.setText("第" + viewList.size() + "关");
    }

    /**
     * Puts the screen in its pre-start state and sets up level 1 with one random number already in
     * viewList. It is called once, from onCreate.
     */
    private void Reset() {
        mIdNum.setVisibility(View.GONE);
        mIdGridview.setVisibility(View.GONE);
        mIdNotice.setVisibility(View.VISIBLE);
        mIdStart.setVisibility(View.VISIBLE);
        // Builds the 36 cells in order. Only their numbers matter here; colour comes from viewList
        // in the adapter.
        rememberBeanList = new ArrayList<>();
        rememberBeanList.add(new RememberBean("1"));
        rememberBeanList.add(new RememberBean("2"));
        rememberBeanList.add(new RememberBean("3"));
        rememberBeanList.add(new RememberBean("4"));
        rememberBeanList.add(new RememberBean("5"));
        rememberBeanList.add(new RememberBean("6"));
        rememberBeanList.add(new RememberBean("7"));
        rememberBeanList.add(new RememberBean("8"));
        rememberBeanList.add(new RememberBean("9"));
        rememberBeanList.add(new RememberBean("10"));
        rememberBeanList.add(new RememberBean("11"));
        rememberBeanList.add(new RememberBean("12"));
        rememberBeanList.add(new RememberBean("13"));
        rememberBeanList.add(new RememberBean("14"));
        rememberBeanList.add(new RememberBean("15"));
        rememberBeanList.add(new RememberBean("16"));
        rememberBeanList.add(new RememberBean("17"));
        rememberBeanList.add(new RememberBean("18"));
        rememberBeanList.add(new RememberBean("19"));
        rememberBeanList.add(new RememberBean("20"));
        rememberBeanList.add(new RememberBean("21"));
        rememberBeanList.add(new RememberBean("22"));
        rememberBeanList.add(new RememberBean("23"));
        rememberBeanList.add(new RememberBean("24"));
        rememberBeanList.add(new RememberBean("25"));
        rememberBeanList.add(new RememberBean("26"));
        rememberBeanList.add(new RememberBean("27"));
        rememberBeanList.add(new RememberBean("28"));
        rememberBeanList.add(new RememberBean("29"));
        rememberBeanList.add(new RememberBean("30"));
        rememberBeanList.add(new RememberBean("31"));
        rememberBeanList.add(new RememberBean("32"));
        rememberBeanList.add(new RememberBean("33"));
        rememberBeanList.add(new RememberBean("34"));
        rememberBeanList.add(new RememberBean("35"));
        rememberBeanList.add(new RememberBean("36"));

        MyAdapter myAdapter = new MyAdapter(rememberBeanList);
        mIdGridview.setAdapter(myAdapter);
        int length = rememberBeanList.size();
        // numberList holds 1 to 36, the same values as the cells, so every pick matches exactly
        // one cell.
        numberList = new ArrayList<>(length);
        for (int num = 1; num <= length; num++) {
            numberList.add(num);
        }
        // Math.random() is below 1, so the index runs from 0 to size-1. With 36 left and a draw of
        // 0.5, the index is 18 and Num becomes 19.
        int index = (int) (numberList.size() * Math.random());
        Num = numberList.get(index);
        viewList=new ArrayList<>();
        viewList.add(new RememberBean(Num + ""));
        // Removing by index, not by value, drops the picked number so it can't be drawn again.
        numberList.remove(index);

    }

    /**
     * Adds the next level. The caller must have checked that numberList isn't empty, since get on
     * an empty list throws IndexOutOfBoundsException.
     */
    private void ShowList() {
        int index = (int) (numberList.size() * Math.random());
        Num = numberList.get(index);
        viewList.add(new RememberBean(Num + ""));
        numberList.remove(index);

        // A fresh list and adapter make the grid redraw every cell, so the new number in viewList
        // is painted blue.
        rememberBeanList = new ArrayList<>();
        rememberBeanList.add(new RememberBean("1"));
        rememberBeanList.add(new RememberBean("2"));
        rememberBeanList.add(new RememberBean("3"));
        rememberBeanList.add(new RememberBean("4"));
        rememberBeanList.add(new RememberBean("5"));
        rememberBeanList.add(new RememberBean("6"));
        rememberBeanList.add(new RememberBean("7"));
        rememberBeanList.add(new RememberBean("8"));
        rememberBeanList.add(new RememberBean("9"));
        rememberBeanList.add(new RememberBean("10"));
        rememberBeanList.add(new RememberBean("11"));
        rememberBeanList.add(new RememberBean("12"));
        rememberBeanList.add(new RememberBean("13"));
        rememberBeanList.add(new RememberBean("14"));
        rememberBeanList.add(new RememberBean("15"));
        rememberBeanList.add(new RememberBean("16"));
        rememberBeanList.add(new RememberBean("17"));
        rememberBeanList.add(new RememberBean("18"));
        rememberBeanList.add(new RememberBean("19"));
        rememberBeanList.add(new RememberBean("20"));
        rememberBeanList.add(new RememberBean("21"));
        rememberBeanList.add(new RememberBean("22"));
        rememberBeanList.add(new RememberBean("23"));
        rememberBeanList.add(new RememberBean("24"));
        rememberBeanList.add(new RememberBean("25"));
        rememberBeanList.add(new RememberBean("26"));
        rememberBeanList.add(new RememberBean("27"));
        rememberBeanList.add(new RememberBean("28"));
        rememberBeanList.add(new RememberBean("29"));
        rememberBeanList.add(new RememberBean("30"));
        rememberBeanList.add(new RememberBean("31"));
        rememberBeanList.add(new RememberBean("32"));
        rememberBeanList.add(new RememberBean("33"));
        rememberBeanList.add(new RememberBean("34"));
        rememberBeanList.add(new RememberBean("35"));
        rememberBeanList.add(new RememberBean("36"));

        MyAdapter myAdapter = new MyAdapter(rememberBeanList);
        mIdGridview.setAdapter(myAdapter);
    }

    /**
     * Draws each cell and holds the game's tap logic, reading and changing the activity's
     * viewList, numberList and Num directly.
     */
    private class MyAdapter extends BaseAdapter {
        List<RememberBean> rememberBeanList;

        public MyAdapter(List<RememberBean> rememberBeanList) {
            this.rememberBeanList = rememberBeanList;
        }

        @Override
        public int getCount() {
            return rememberBeanList.size();
        }

        @Override
        public Object getItem(int position) {
            // getItem and getItemId carry no data. Taps are handled by a listener on each cell
            // view, not through the grid.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new view is inflated on every call and convertView is not reused, so no text or
            // colour from another cell can carry over.
            convertView = View.inflate(RememberActivity.this, R.layout.item_remember, null);
            final RememberBean bean = rememberBeanList.get(position);
            TextView textView = (TextView) convertView.findViewById(R.id.id_num);
            final String Number = bean.getNum();
            // A cell gets its number and the blue background only when that number has been
            // revealed. Other cells keep the layout's default look.
            for (RememberBean viewbean : viewList) {
                String s = viewbean.getNum();
                if (s.equals(Number)) {
                    textView.setText(Number);
                    textView.setBackgroundResource(R.drawable.bg_blue);
                }
            }
            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {


                    // The level reached by a correct tap is one past the numbers now shown. For
                    // example, with 4 revealed the label moves to 第5关.
                    final int nextnum = viewList.size() + 1;
                    // Only the last revealed number counts. Tapping an earlier revealed cell, or a
                    // hidden one, takes the wrong-answer path.
                    if (Number.equals(Num + "")) {
                        mIdNum.setText("第" + nextnum + "关");
                        // The list is empty only after the 36th number was revealed. nextnum is
                        // then 37, and the label has just been set to 第37关.
                        if (numberList.size() == 0) {
                            // With this message the game stays on the final board. All 36 levels
                            // are the highest record, saved over any earlier one.
                            YYSDK.toast(YYSDK.YToastEnum.warn, "太棒了！恭喜通过！");
                            ScoreBean scoreBean = ScoreBeanSqlUtil.getInstance().searchOne("过目不忘");
                            // A null id is passed when no record exists yet; otherwise the stored
                            // record's id is reused.
                            ScoreBeanSqlUtil.getInstance().add(new ScoreBean(scoreBean == null ? null : scoreBean.getId(), TimeUtils.createID(), "过目不忘", null, null, viewList.size() + ""));
                        } else {
                            // The grid is hidden for 500 ms. ShowList swaps the adapter meanwhile,
                            // so the grid returns already showing the new cell.
                            mIdGridview.setVisibility(View.GONE);
                            //时间处理器(时间,结果)
                            HandlerUtil.start(500, new HandlerUtil.OnTimeResult() {
                                @Override
                                public void result(boolean isSuccess) {
                                    mIdGridview.setVisibility(View.VISIBLE);
                                }
                            });

                            ShowList();
                        }
                    } else {
                        // Confirm revives and cancel ends the game. Num and viewList stay as they
                        // were, so after a revive the same level is played again.
                        YYSDK.getInstance().showSure(RememberActivity.this, "回答错误，是否复活？", "", "结束", "复活", false, true, new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                //是否用广点通广告
                                if ( ADSDK.mIsGDT) {
                                    // When ADSDK.mIsGDT is set, the revive just shows the answer.
                                    // The other branch waits 1000 ms and shows an ad first. Either
                                    // way the player must still tap the cell with that number.
                                    YYSDK.toast(YYSDK.YToastEnum.err,
                                            "正确答案为：" +Num);
                                } else {
                                    YYSDK.toast(YYSDK.YToastEnum.warn, "广告后即可获得复活的机会！");
                                    HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                                        @Override
                                        public void result(boolean isSuccess) {
                                            //广告
                                            ADSDK.getInstance().showAD(RememberActivity.this, false, new ADSDK.OnADFinishListener() {
                                                @Override
                                                public void result(boolean isSuccess) {
                                                    // The answer is shown whatever isSuccess the ad
                                                    // reports.
                                                    YYSDK.toast(YYSDK.YToastEnum.err,
                                                            "正确答案为：" + Num);
                                                }
                                            });
                                        }
                                    });

                                }
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                // Ending the game: the level being played, viewList.size(),
                                // becomes the record when none exists or when it is higher. For
                                // example, quitting at 第7关 over a saved 5 stores 7.
                                ScoreBean scoreBean = ScoreBeanSqlUtil.getInstance().searchOne("过目不忘");
                                int ViewSize = viewList.size();

                                if (scoreBean == null) {
                                    String createID = TimeUtils.createID();
                                    ScoreBean mScoreBean = new ScoreBean(null, createID, "过目不忘", null, null, ViewSize + "");
                                    ScoreBeanSqlUtil.getInstance().add(mScoreBean);

                                } else {
                                    // scorelevel must parse as a whole number, which holds for
                                    // what this file stores, since every save writes
                                    // viewList.size() as text.
                                    if (ViewSize > Integer.parseInt(scoreBean.scorelevel)) {
                                        String createID = TimeUtils.createID();
                                        ScoreBean mScoreBean = new ScoreBean(scoreBean.getId(), createID, "过目不忘", null, null, ViewSize + "");
                                        ScoreBeanSqlUtil.getInstance().add(mScoreBean);
                                        // The screen ends from the dialog's buttons, once the message
                                        // has been seen.
                                        YYSDK.getInstance().showSure(RememberActivity.this, "太棒了！刷新记录！", "", "取消", "确定", false, true, new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                finish();
                                            }
                                        }, new OnCancelListener() {
                                            @Override
                                            public void onCancel() {
                                                finish();
                                            }
                                        });
                                        return;
                                    }

                                }
                                // finish() runs whether or not a record was saved, unless the
                                // new-record dialog is shown.
                                finish();

                            }
                        });

                    }
                }
            });
            return convertView;
        }


    }
}
