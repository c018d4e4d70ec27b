/*
 * Runs a memory game on a grid of 36 numbered cells. Reset fills the grid and draws a first random
 * number from the pool 1 to 36, and each correct tap calls ShowList to draw one more until the
 * pool is empty. The adapter reveals only the numbers already drawn, held in viewList, and a tap
 * is correct when its cell's number equals the latest draw, Num. Because the adapter's views read
 * these shared fields live, a new adapter is set after every draw. A wrong tap offers the answer
 * or an end that may save viewList.size() as the record onResume shows.
 */
package com.brabevel.pintu.MyActivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabevel.pintu.AD.ADSDK;
import com.brabevel.pintu.MyBean.RememberBean;
import com.brabevel.pintu.MyBean.Sql.ScoreBean;
import com.brabevel.pintu.MyBean.Sql.ScoreBeanSqlUtil;
import com.brabevel.pintu.R;
import com.brabevel.pintu.Utils.HandlerUtil;
import com.brabevel.pintu.Utils.TimeUtils;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.List;

public class RememberActivity extends AppCompatActivity {

    @Bind(R.id.id_title_bar)
    TitleBarView mIdTitleBar;
    @Bind(R.id.id_Num)
    TextView mIdNum;
    @Bind(R.id.id_start)
    TextView mIdStart;
    @Bind(R.id.id_gridview)
    GridView mIdGridview;
    @Bind(R.id.id_notice)
    TextView mIdNotice;
    /**
     * The most recently drawn number, and the only one a tap can match. Reset and ShowList
     * reassign it.
     */
    private int Num;
    /**
     * Grid cells labelled "1" to "36" in order. The list is rebuilt from scratch on each draw.
     */
    private List<RememberBean> rememberBeanList;
    /**
     * Numbers drawn so far, in draw order. Its size is both the level reached and the score that
     * gets saved.
     */
    private List<RememberBean> viewList;
    /**
     * Numbers not yet drawn. Each drawn number is removed so none repeats, and the pool is empty
     * once all 36 have been drawn.
     */
    private List<Integer> numberList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remember);
        // Must run after setContentView so the bound ids resolve, and before any use of the fields
        // below.
        ButterKnife.bind(this);

        // Only back is handled. It closes the screen without saving any score.
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onMenuClick(View v) {

            }
        });

        // Reset leaves the grid hidden behind the notice and start view until onViewClicked
        // reveals it.
        Reset();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume. The stored scorelevel is a count of numbers reached, shown as a
        // level. With no stored record, the title is left unchanged.
        ScoreBean oldBean = ScoreBeanSqlUtil.getInstance().searchOne("过目不忘");
        if (oldBean != null) {
            mIdTitleBar.setTitle("最高记录：第" + oldBean.scorelevel + "关");
        }
    }

    @OnClick(R.id.id_start)
    public void onViewClicked() {
        mIdNum.setVisibility(View.VISIBLE);
        mIdNotice.setVisibility(View.GONE);
        mIdStart.setVisibility(View.GONE);
        mIdGridview.setVisibility(View.VISIBLE);
        // Right after Reset, viewList holds only the first draw, so the label reads 第1关.
        mIdNum.setText("第" + viewList.size() + "关");
    }

    private void Reset() {
        mIdNum.setVisibility(View.GONE);
        mIdGridview.setVisibility(View.GONE);
        mIdNotice.setVisibility(View.VISIBLE);
        mIdStart.setVisibility(View.VISIBLE);

        rememberBeanList = new ArrayList<RememberBean>();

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

        // The adapter keeps this list reference. ShowList replaces both the list and the adapter
        // rather than editing them.
        MyAdapter myAdapter = new MyAdapter(rememberBeanList);
        mIdGridview.setAdapter(myAdapter);

        // pool of numbers not yet shown; the first one is drawn at random
        int max = rememberBeanList.size();
        numberList = new ArrayList<Integer>(max);
        for (int c = 1; c <= max; c++) {
            numberList.add(c);
        }
        // Math.random() is below 1, so the index falls in 0 to size-1; with 36 entries it is 0 to
        // 35. remove(int) removes by position, which is why the index rather than Num is passed
        // below.
        int arrIndex = (int) (numberList.size() * Math.random());
        Num = numberList.get(arrIndex);

        viewList = new ArrayList<>();
        // The first draw is revealed at once, since viewList is what the adapter shows.
        viewList.add(new RememberBean("" + Num));
        numberList.remove(arrIndex);
    }

    private void ShowList() {
        // numberList must not be empty here, or get throws; the tap handler only calls this while
        // the pool still has entries. Example: with 34 left, the index is 0 to 33; afterwards 33
        // remain and viewList has grown by one.
        int arrIndex = (int) (numberList.size() * Math.random());
        Num = numberList.get(arrIndex);

        viewList.add(new RememberBean("" + Num));
        numberList.remove(arrIndex);

        // The cells themselves never change. A fresh adapter is set so the grid redraws every cell
        // against the grown viewList.
        rememberBeanList = new ArrayList<RememberBean>();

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
     * Adapter over the cell list. Each view reads viewList when it is built and Num when it is
     * clicked, both straight from the activity.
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
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new cell view is inflated on every call, so no label or background carries over
            // from an earlier cell.
            View v = View.inflate(RememberActivity.this, R.layout.item_remember, null);
            final RememberBean rememberBean = rememberBeanList.get(position);
            final TextView num = (TextView) v.findViewById(R.id.id_num);
            final String Number = rememberBean.getNum();
            // only numbers already shown are revealed
            for (RememberBean item : viewList) {
                String number = item.getNum();
                if (number.equals(Number)) {
                    num.setText(Number);
                    num.setBackgroundResource(R.drawable.bg_blue);
                }
            }

            // Num is read when the tap happens, so only a tap on the cell holding the latest draw
            // counts as correct.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Number.equals("" + Num)) {
                        // Example: with 2 numbers drawn, a correct tap sets 第3关, and ShowList then
                        // draws the third.
                        mIdNum.setText("第" + (viewList.size() + 1) + "关");
                        // An empty pool means all 36 numbers were drawn and this tap matched the
                        // last one, so no further draw is possible.
                        if (numberList.size() == 0) {
                            YYSDK.toast(YYSDK.YToastEnum.warn, "太棒了！恭喜通过！");
                            // all 36 levels are the highest record, saved over any earlier one
                            ScoreBean oldBean = ScoreBeanSqlUtil.getInstance().searchOne("过目不忘");
                            ScoreBeanSqlUtil.getInstance().add(new ScoreBean(oldBean == null ? null : oldBean.getId(), TimeUtils.createID(), "过目不忘", null, null, viewList.size() + ""));
                        } else {
                            // The grid is hidden while ShowList installs the new adapter, and the
                            // callback given to HandlerUtil.start with 500 makes it visible again.
                            // ShowList itself runs at once, not inside that callback.
                            mIdGridview.setVisibility(View.GONE);
                            HandlerUtil.start(500, new HandlerUtil.OnTimeResult() {
                                @Override
                                public void result(boolean isSuccess) {
                                    mIdGridview.setVisibility(View.VISIBLE);
                                }
                            });
                            ShowList();
                        }
                    } else {
                        // A wrong tap changes no game state. After the confirm path the same Num
                        // is still the target, and play can continue.
                        YYSDK.getInstance()
                                .showSure(RememberActivity.this
                                        , "回答错误，是否复活？", "", "结束", "复活"
                                        , false, true, new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                // When ADSDK.isCheck is set, the answer is shown at
                                                // once. Otherwise it is shown only from the ad
                                                // callback, whatever that callback's isSuccess is.
                                                if (ADSDK.isCheck) {
                                                    YYSDK.toast(YYSDK.YToastEnum.err, "正确答案为：" + Num);
                                                } else {
                                                    YYSDK.toast(YYSDK.YToastEnum.warn, "广告后即可获得复活的机会！");
                                                    HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                                                        @Override
                                                        public void result(boolean isSuccess) {
                                                            ADSDK.getInstance()
                                                                    .showAD(RememberActivity.this
                                                                            , false
                                                                            , new ADSDK.OnADFinishListener() {
                                                                        @Override
                                                                        public void result(boolean isSuccess) {
                                                                            YYSDK.toast(YYSDK.YToastEnum.err, "正确答案为：" + Num);
                                                                        }
                                                                    });
                                                        }
                                                    });
                                                }
                                            }
                                        }, new OnCancelListener() {
                                            @Override
                                            public void onCancel() {
                                                ScoreBean oldBean = ScoreBeanSqlUtil.getInstance().searchOne("过目不忘");
                                                // The score is the count of numbers drawn, including
                                                // the one just missed. Example: a miss after the
                                                // seventh draw gives 7.
                                                int Size = viewList.size();
                                                if (oldBean != null) {
                                                    String oldScore = oldBean.scorelevel;
                                                    // Only a strictly higher count is saved, and
                                                    // scorelevel must hold a decimal integer or parseInt
                                                    // throws. Example: with "5" stored, reaching 7 saves
                                                    // 7, while reaching 5 saves nothing and just
                                                    // finishes.
                                                    if (Size > Integer.parseInt(oldScore)) {

                                                        String Time = TimeUtils.createID();
                                                        ScoreBean newBean = new ScoreBean(oldBean.getId(), Time, "过目不忘", null, null, Size + "");
                                                        ScoreBeanSqlUtil.getInstance().add(newBean);

                                                        // The screen ends from the dialog's buttons, once
                                                        // the message has been seen.
                                                        YYSDK.getInstance()
                                                                .showSure(RememberActivity.this
                                                                        , "太棒了！刷新记录！", "", "取消", "确定"
                                                                        , false, true, new OnConfirmListener() {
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
                                                } else {

                                                    String Time = TimeUtils.createID();
                                                    // With no stored record, any count, even 1, becomes
                                                    // the first record, saved with a null id.
                                                    ScoreBean newBean = new ScoreBean(null, Time, "过目不忘", null, null, Size + "");
                                                    ScoreBeanSqlUtil.getInstance().add(newBean);
                                                }
                                                // finish runs on every give-up path but the new
                                                // record's, whose dialog ends the screen.
                                                finish();
                                            }
                                        });
                    }
                }
            });

            return v;
        }
    }

}
