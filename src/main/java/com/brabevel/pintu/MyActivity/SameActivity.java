/*
 * Runs a memory game: the player picks one of three levels, and the shuffled pairs of pictures are
 * shown face up while a countdown runs. Then the grid is rebuilt without the pictures and the
 * player taps cards to find each pair. onViewClicked handles level choice, start and the revive
 * dialog, while setTime runs the countdown and swaps in a new adapter when it ends. The three
 * adapters share the activity's fields value, markNum, questionNum, fuhuo and ad_value as game
 * state. Reset restores all of it and the level-choice screen.
 */
package com.brabevel.pintu.MyActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabevel.pintu.AD.ADSDK;
import com.brabevel.pintu.MyBean.SameBean;
import com.brabevel.pintu.R;
import com.brabevel.pintu.Utils.HandlerUtil;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class SameActivity extends AppCompatActivity {

    @Bind(R.id.id_title_bar)
    TitleBarView mIdTitleBar;
    @Bind(R.id.id_notice)
    TextView mIdNotice;
    @Bind(R.id.id_gridview1)
    GridView mIdGridview1;
    @Bind(R.id.id_gridview2)
    GridView mIdGridview2;
    @Bind(R.id.id_gridview3)
    GridView mIdGridview3;
    @Bind(R.id.id_one)
    TextView mIdOne;
    @Bind(R.id.id_two)
    TextView mIdTwo;
    @Bind(R.id.id_three)
    TextView mIdThree;
    @Bind(R.id.id_start)
    TextView mIdStart;
    @Bind(R.id.id_show_type)
    LinearLayout mIdShowType;
    @Bind(R.id.id_time)
    TextView mIdTime;
    @Bind(R.id.id_black)
    RelativeLayout mIdBlack;
    @Bind(R.id.id_no)
    TextView mIdNo;
    @Bind(R.id.id_yes)
    TextView mIdYes;
    @Bind(R.id.id_dialog)
    LinearLayout mIdDialog;

    /**
     * Pictures for the current round, rebuilt and shuffled by showOne, showTwo or ShowThree, with
     * each id in it exactly twice.
     */
    private List<SameBean> sameBeanList;
    /**
     * The chosen level: empty after Reset, otherwise one of the three level strings set by the
     * level buttons and compared at start and in onFinish.
     */
    private String Type;
    private SimpleDateFormat simpleDateFormat;
    private Date date;
    private boolean value;//图片记忆阶段，不可答题
    /**
     * Zero means no card is open, and pair ids start at 1, so zero never clashes with a real card.
     */
    private int markNum;//用来标记记忆图片的值
    private int i=9;
    private int j=9;
    private List<SameBean> questionList;//用来存放题库
    /**
     * Counts the matches before the last one: a round of n pairs reports success on the match that
     * finds it already at n - 1.
     */
    private int questionNum;//用来计算答对的题目数
    private boolean fuhuo;//答错后等待选择是否复活
    private int temp=0;
    private int m=0;
    /**
     * True from Reset until an ad finishes; while it is true, a wrong pair opens the revive dialog
     * instead of showing a plain toast.
     */
    private boolean ad_value;
    /**
     * Kept so that Reset and onDestroy can cancel the running countdown.
     */
    private CountDownTimer myCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_same);
        // Binding has to come before anything below, since mIdTitleBar and every other bound field
        // is null until then.
        ButterKnife.bind(this);

        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onMenuClick(View view) {
                // Refreshing asks first: confirming calls Reset, which cancels the countdown and
                // returns to level choice, while cancelling does nothing.
                YYSDK.getInstance().showSure(SameActivity.this, "确定要刷新题目吗？", "", "取消", "确定", true, true, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        Reset();
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                    }
                });
            }

            @Override
            public void onTitleClick(View view) {
            }
        });


        // Reset sets the starting state, including value = true so the first grid is drawn face
        // up, and shows the level panel.
        Reset();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling keeps onTick and onFinish from writing to views and setting adapters after
        // the activity is gone.
        if(myCountDownTimer!=null)
        {
            myCountDownTimer.cancel();
        }

    }

    @OnClick({R.id.id_no, R.id.id_one, R.id.id_yes, R.id.id_three, R.id.id_start, R.id.id_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // No on the revive dialog gives up the round, since Reset sends the player back to
            // level choice.
            case R.id.id_no:
                Reset();
                break;
            case R.id.id_one:
                // Selecting a level paints its button blue and the other two gray, so exactly one
                // button looks chosen.
                Type = "简单";
                mIdOne.setBackgroundResource(R.drawable.bg_blue);
                mIdTwo.setBackgroundResource(R.drawable.bg_gray);
                mIdThree.setBackgroundResource(R.drawable.bg_gray);
                break;
            case R.id.id_start:
                // After Reset, Type is empty, so pressing start without a level shows an error and
                // changes nothing.
                if (TextUtils.isEmpty(Type)) {
                    YYSDK.toast(YYSDK.YToastEnum.err, "请选择难度等级！");
                    return;
                }
                // Hiding the notice and the level panel means the level cannot change mid-round;
                // only Reset brings the panel back.
                mIdNotice.setVisibility(View.GONE);
                mIdShowType.setVisibility(View.GONE);
                mIdBlack.setVisibility(View.VISIBLE);
                // Each level lays out its grid face up and gets its own memorising time of 30, 40
                // or 50 seconds, shown in mIdTime once per second.
                if (Type.equals("简单")) {
                    showOne();
                    setTime(30000, 1000, mIdTime);
                } else if (Type.equals("困难")) {
                    showTwo();
                    setTime(40000, 1000, mIdTime);
                } else if (Type.equals("极难")) {
                    ShowThree();
                    setTime(50000, 1000, mIdTime);
                }
                break;
            case R.id.id_three:
                Type = "极难";
                mIdOne.setBackgroundResource(R.drawable.bg_gray);
                mIdTwo.setBackgroundResource(R.drawable.bg_gray);
                mIdThree.setBackgroundResource(R.drawable.bg_blue);
                break;
            case R.id.id_two:
                Type = "困难";
                mIdOne.setBackgroundResource(R.drawable.bg_gray);
                mIdTwo.setBackgroundResource(R.drawable.bg_blue);
                mIdThree.setBackgroundResource(R.drawable.bg_gray);
                break;
            case R.id.id_yes:
                // Yes closes the dialog and clears fuhuo at once, so cards take taps again whether
                // or not an ad follows.
                mIdDialog.setVisibility(View.GONE);
                fuhuo=false;
                // When ADSDK.isCheck is set, no ad runs and ad_value stays true, so the next wrong
                // pair opens this dialog again.
                if (ADSDK.isCheck) {
                    YYSDK.toast(YYSDK.YToastEnum.warn, "请继续作答");
                    return;
                }
                if (ad_value) {
                    YYSDK.toast(YYSDK.YToastEnum.warn, "广告后即可获得无限复活的机会！");
                    // The ad starts one second after the toast. Its callback shows a toast and
                    // clears ad_value whatever isSuccess is, so later wrong pairs only show a
                    // toast.
                    HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                        @Override
                        public void result(boolean value) {
                            ADSDK.getInstance().showAD(SameActivity.this, false, new ADSDK.OnADFinishListener() {
                                @Override
                                public void result(boolean isSuccess) {
                                    YYSDK.toast(YYSDK.YToastEnum.warn, "请继续作答");
                                    ad_value = false;
                                }
                            });
                        }
                    });


                }
                break;
        }
    }

    /**
     * Starts a countdown of altogetherTime ms that ticks every spacingTime ms, and stores it in
     * myCountDownTimer so Reset and onDestroy can cancel it.
     */
    public void setTime(long altogetherTime, long spacingTime, final TextView textView) {

        myCountDownTimer=new CountDownTimer(altogetherTime, spacingTime) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining milliseconds are formatted as a time in UTC: 29000 ms gives 00:29,
                // and 65000 ms would give 01:05.
                date = new Date(millisUntilFinished);
                simpleDateFormat = new SimpleDateFormat("mm:ss");
                // in UTC, so that no zone offset lands in the minutes
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

                if(temp<10)
                {
                    temp++;
                }else {
                    i--;
                    temp=0;
                }
                m++;
                // textView is mIdTime here, so the countdown and, later, the success text share
                // one view.
                textView.setText("记忆倒计时："+simpleDateFormat.format(date));
                textView.setTextColor(Color.WHITE);
                if(i<0)
                {
                    i=9;
                }
                if(j<0)
                    j=9;
            }

            @Override
            public void onFinish() {
                textView.setText("开始答题");
                textView.setTextColor(Color.WHITE);
                value = false;
                // Type is still the level chosen at start, because Reset, the only place that
                // clears it, cancels this timer first.
                if (Type.equals("简单")) {
                    OneAdapter oneAdapter = new OneAdapter(questionList);
                    mIdGridview1.setAdapter(oneAdapter);
                } else if (Type.equals("困难")) {
                    TwoAdapter twoAdapter = new TwoAdapter(questionList);
                    mIdGridview2.setAdapter(twoAdapter);
                } else if (Type.equals("极难")) {
                    ThreeAdapter threeAdapter = new ThreeAdapter(questionList);
                    mIdGridview3.setAdapter(threeAdapter);
                }
            }
        }.start();
    }

    /**
     * Grid adapter for the easy level; TwoAdapter and ThreeAdapter below work the same way except
     * for the item layout and the success count.
     */
    private class OneAdapter extends BaseAdapter {
        List<SameBean> sameBeanList;

        public OneAdapter(List<SameBean> sameBeanList) {
            this.sameBeanList = sameBeanList;
        }

        @Override
        public int getCount() {
            return sameBeanList.size();
        }

        /**
         * getView reads beans straight from its own list, so no item object or id is given out
         * here.
         */
        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        /**
         * Inflates a new item view on each call without using the passed view, and captures this
         * bean's id and picture in the click listener.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View v = View.inflate(SameActivity.this, R.layout.item_one, null);
            SameBean sameBean = sameBeanList.get(i);
            final ImageView img = (ImageView) v.findViewById(R.id.id_img);
            final int Num = sameBean.getNum();
            final int Img = sameBean.getImg();
            // While value is true (memorising), the picture is shown; otherwise the image is left
            // as the item layout has it until the card is tapped.
            if (value) {
                img.setImageResource(Img);
            }
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checked first: while the revive dialog is up, every tap only reminds the
                    // player to choose.
                    if(fuhuo)
                    {
                        YYSDK.toast(YYSDK.YToastEnum.err,"请选择是否复活？");
                        return;
                    }else {
                        if (value) {
                            YYSDK.toast(YYSDK.YToastEnum.warn, "图片记忆时间，不可答题！");
                        } else {
                            // The first card of a try: its id is remembered and its picture is
                            // shown.
                            if (markNum == 0) {
                                markNum = Num;
                                img.setImageResource(Img);
                                // an open card takes no more taps
                                view.setOnClickListener(null);
                            } else {
                                // Pairs are matched by id only; the open card itself takes no
                                // second tap, so the match is always its partner.
                                if (markNum == Num) {
                                    // On a match, the second card is shown and loses its listener
                                    // too, and markNum goes back to 0 so the next tap starts a new
                                    // try.
                                    img.setImageResource(Img);
                                    view.setOnClickListener(null);
                                    markNum = 0;
                                    // With six pairs and the counter starting at 0, matches one to
                                    // five raise questionNum to 5. The sixth match finds 5 and
                                    // reports success in a toast and in mIdTime.
                                    if (questionNum == 5) {
                                        YYSDK.toast(YYSDK.YToastEnum.success, "太棒了！挑战成功");
                                        mIdTime.setText("太棒了！挑战成功!");
                                        mIdTime.setTextColor(0xffBC5A2B);
                                    } else {
                                        questionNum++;
                                    }
                                } else {

                                    // On a wrong card, markNum keeps the open card's id and that
                                    // card stays face up with no listener, while the tapped card
                                    // is not shown. The next tap is compared with the same open
                                    // card again.
                                    if(ad_value)
                                    {
                                        mIdDialog.setVisibility(View.VISIBLE);
                                        fuhuo=true;
                                    }else {
                                        YYSDK.toast(YYSDK.YToastEnum.warn, "回答错误，请继续作答！");
                                    }
                                }
                            }
                        }
                    }
                }
            });
            return v;
        }
    }

    /**
     * Same flow as OneAdapter over the hard level's 10 pairs, with its own item layout.
     */
    private class TwoAdapter extends BaseAdapter {
        List<SameBean> sameBeanList;

        public TwoAdapter(List<SameBean> sameBeanList) {
            this.sameBeanList = sameBeanList;
        }

        @Override
        public int getCount() {
            return sameBeanList.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View v = View.inflate(SameActivity.this, R.layout.item_two, null);
            SameBean sameBean = sameBeanList.get(i);
            final ImageView img = (ImageView) v.findViewById(R.id.id_img);
            final int Num = sameBean.getNum();
            final int Img = sameBean.getImg();
            if (value) {
                img.setImageResource(Img);
            }
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(fuhuo)
                    {
                        YYSDK.toast(YYSDK.YToastEnum.err,"请选择是否复活？");
                        return;
                    }else {
                        if (value) {
                            YYSDK.toast(YYSDK.YToastEnum.warn, "图片记忆时间，不可答题！");
                        } else {
                            if (markNum == 0) {
                                markNum = Num;
                                img.setImageResource(Img);
                                // an open card takes no more taps
                                view.setOnClickListener(null);
                            } else {
                                if (markNum == Num) {
                                    img.setImageResource(Img);
                                    view.setOnClickListener(null);
                                    markNum = 0;
                                    // With ten pairs, matches one to nine raise questionNum to 9,
                                    // and the tenth match reports success.
                                    if (questionNum == 9) {
                                        YYSDK.toast(YYSDK.YToastEnum.success, "太棒了！挑战成功");
                                        mIdTime.setText("太棒了！挑战成功!");
                                        mIdTime.setTextColor(0xffBC5A2B);
                                    } else {
                                        questionNum++;
                                    }
                                } else {
                                    if(ad_value)
                                    {
                                        mIdDialog.setVisibility(View.VISIBLE);
                                        fuhuo=true;
                                    }else {
                                        YYSDK.toast(YYSDK.YToastEnum.warn, "回答错误，请继续作答！");
                                    }
                                }
                            }
                        }
                    }
                }
            });
            return v;
        }
    }

    /**
     * Same flow as OneAdapter over the hardest level's 15 pairs, with its own item layout.
     */
    private class ThreeAdapter extends BaseAdapter {
        List<SameBean> sameBeanList;

        public ThreeAdapter(List<SameBean> sameBeanList) {
            this.sameBeanList = sameBeanList;
        }

        @Override
        public int getCount() {
            return sameBeanList.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View v = View.inflate(SameActivity.this, R.layout.item_three, null);
            SameBean sameBean = sameBeanList.get(i);
            final ImageView img = (ImageView) v.findViewById(R.id.id_img);
            final int Num = sameBean.getNum();
            final int Img = sameBean.getImg();
            if (value) {
                img.setImageResource(Img);
            }
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(fuhuo)
                    {
                        YYSDK.toast(YYSDK.YToastEnum.err,"请选择是否复活？");
                        return;
                    }else {
                        if (value) {
                            YYSDK.toast(YYSDK.YToastEnum.warn, "图片记忆时间，不可答题！");
                        } else {
                            if (markNum == 0) {
                                markNum = Num;
                                img.setImageResource(Img);
                                // an open card takes no more taps
                                view.setOnClickListener(null);
                            } else {
                                if (markNum == Num) {
                                    img.setImageResource(Img);
                                    view.setOnClickListener(null);
                                    markNum = 0;
                                    // With fifteen pairs, the fifteenth match finds 14 and reports
                                    // success.
                                    if (questionNum == 14) {
                                        YYSDK.toast(YYSDK.YToastEnum.success, "太棒了！挑战成功");
                                        mIdTime.setText("太棒了！挑战成功!");
                                        mIdTime.setTextColor(0xffBC5A2B);
                                    } else {
                                        questionNum++;
                                    }
                                } else {
                                    if(ad_value)
                                    {
                                        mIdDialog.setVisibility(View.VISIBLE);
                                        fuhuo=true;
                                    }else {
                                        YYSDK.toast(YYSDK.YToastEnum.warn, "回答错误，请继续作答！");
                                    }
                                }
                            }
                        }
                    }
                }
            });
            return v;
        }
    }

    //极难模式摆放图片
    private void ShowThree() {
        // Builds 30 beans, two for each id from 1 to 15 with that id's picture, and shows them
        // face up because value is still true from Reset.
        mIdGridview3.setVisibility(View.VISIBLE);
        sameBeanList = new ArrayList<>();

        sameBeanList.add(new SameBean(1, R.drawable.img1));
        sameBeanList.add(new SameBean(1, R.drawable.img1));
        sameBeanList.add(new SameBean(2, R.drawable.img2));
        sameBeanList.add(new SameBean(2, R.drawable.img2));
        sameBeanList.add(new SameBean(3, R.drawable.img3));
        sameBeanList.add(new SameBean(3, R.drawable.img3));
        sameBeanList.add(new SameBean(4, R.drawable.img4));
        sameBeanList.add(new SameBean(4, R.drawable.img4));
        sameBeanList.add(new SameBean(5, R.drawable.img5));
        sameBeanList.add(new SameBean(5, R.drawable.img5));
        sameBeanList.add(new SameBean(6, R.drawable.img6));
        sameBeanList.add(new SameBean(6, R.drawable.img6));
        sameBeanList.add(new SameBean(7, R.drawable.img7));
        sameBeanList.add(new SameBean(7, R.drawable.img7));
        sameBeanList.add(new SameBean(8, R.drawable.img8));
        sameBeanList.add(new SameBean(8, R.drawable.img8));
        sameBeanList.add(new SameBean(9, R.drawable.img9));
        sameBeanList.add(new SameBean(9, R.drawable.img9));
        sameBeanList.add(new SameBean(10, R.drawable.img10));
        sameBeanList.add(new SameBean(10, R.drawable.img10));
        sameBeanList.add(new SameBean(11, R.drawable.img11));
        sameBeanList.add(new SameBean(11, R.drawable.img11));
        sameBeanList.add(new SameBean(12, R.drawable.img12));
        sameBeanList.add(new SameBean(12, R.drawable.img12));
        sameBeanList.add(new SameBean(13, R.drawable.img13));
        sameBeanList.add(new SameBean(13, R.drawable.img13));
        sameBeanList.add(new SameBean(14, R.drawable.img14));
        sameBeanList.add(new SameBean(14, R.drawable.img14));
        sameBeanList.add(new SameBean(15, R.drawable.img15));
        sameBeanList.add(new SameBean(15, R.drawable.img15));
        // Shuffling changes only the order; each id still has exactly two beans.
        Collections.shuffle(sameBeanList);


        // questionList points to the same list as sameBeanList, not a copy.
        questionList = sameBeanList;
        // This first adapter draws the pictures; onFinish later sets a new adapter over the same
        // list that leaves them unset.
        ThreeAdapter threeAdapter = new ThreeAdapter(sameBeanList);
        mIdGridview3.setAdapter(threeAdapter);
    }

    //困难模式摆放图片
    private void showTwo() {
        // Hard level: 20 beans, ids 1 to 10 twice each, shuffled and shown face up in the same
        // way.
        mIdGridview2.setVisibility(View.VISIBLE);
        sameBeanList = new ArrayList<>();
        sameBeanList.add(new SameBean(1, R.drawable.img1));
        sameBeanList.add(new SameBean(1, R.drawable.img1));
        sameBeanList.add(new SameBean(2, R.drawable.img2));
        sameBeanList.add(new SameBean(2, R.drawable.img2));
        sameBeanList.add(new SameBean(3, R.drawable.img3));
        sameBeanList.add(new SameBean(3, R.drawable.img3));
        sameBeanList.add(new SameBean(4, R.drawable.img4));
        sameBeanList.add(new SameBean(4, R.drawable.img4));
        sameBeanList.add(new SameBean(5, R.drawable.img5));
        sameBeanList.add(new SameBean(5, R.drawable.img5));
        sameBeanList.add(new SameBean(6, R.drawable.img6));
        sameBeanList.add(new SameBean(6, R.drawable.img6));
        sameBeanList.add(new SameBean(7, R.drawable.img7));
        sameBeanList.add(new SameBean(7, R.drawable.img7));
        sameBeanList.add(new SameBean(8, R.drawable.img8));
        sameBeanList.add(new SameBean(8, R.drawable.img8));
        sameBeanList.add(new SameBean(9, R.drawable.img9));
        sameBeanList.add(new SameBean(9, R.drawable.img9));
        sameBeanList.add(new SameBean(10, R.drawable.img10));
        sameBeanList.add(new SameBean(10, R.drawable.img10));
        Collections.shuffle(sameBeanList);

        questionList = sameBeanList;
        TwoAdapter twoAdapter = new TwoAdapter(sameBeanList);
        mIdGridview2.setAdapter(twoAdapter);
    }

    //简单模式摆放图片
    private void showOne() {
        // Easy level: 12 beans, ids 1 to 6 twice each; onFinish reads this list again through
        // questionList.
        mIdGridview1.setVisibility(View.VISIBLE);
        sameBeanList = new ArrayList<>();
        sameBeanList.add(new SameBean(1, R.drawable.img1));
        sameBeanList.add(new SameBean(1, R.drawable.img1));
        sameBeanList.add(new SameBean(2, R.drawable.img2));
        sameBeanList.add(new SameBean(2, R.drawable.img2));
        sameBeanList.add(new SameBean(3, R.drawable.img3));
        sameBeanList.add(new SameBean(3, R.drawable.img3));
        sameBeanList.add(new SameBean(4, R.drawable.img4));
        sameBeanList.add(new SameBean(4, R.drawable.img4));
        sameBeanList.add(new SameBean(5, R.drawable.img5));
        sameBeanList.add(new SameBean(5, R.drawable.img5));
        sameBeanList.add(new SameBean(6, R.drawable.img6));
        sameBeanList.add(new SameBean(6, R.drawable.img6));
        Collections.shuffle(sameBeanList);

        questionList = sameBeanList;
        OneAdapter oneAdapter = new OneAdapter(sameBeanList);
        mIdGridview1.setAdapter(oneAdapter);
    }

    /**
     * Returns to the level-choice screen and clears all round state. It can run mid-round, so it
     * cancels the countdown before changing anything else.
     */
    private void Reset() {
        //取消之前的计时器
        if(myCountDownTimer!=null)
        {
            myCountDownTimer.cancel();
        }
        // An empty Type makes start refuse until a level is picked again.
        Type = "";
        markNum = 0;
        questionNum = 0;
        // value = true makes the next grid draw face up, and ad_value = true restores the revive
        // offer.
        value = true;
        ad_value = true;
        fuhuo = false;
        mIdNotice.setVisibility(View.VISIBLE);
        mIdShowType.setVisibility(View.VISIBLE);
        // All three grids are hidden; start shows only the chosen one.
        mIdGridview1.setVisibility(View.GONE);
        mIdGridview2.setVisibility(View.GONE);
        mIdGridview3.setVisibility(View.GONE);
        mIdBlack.setVisibility(View.GONE);
        mIdDialog.setVisibility(View.GONE);
        mIdOne.setBackgroundResource(R.drawable.bg_gray);
        mIdThree.setBackgroundResource(R.drawable.bg_gray);
        mIdTwo.setBackgroundResource(R.drawable.bg_gray);
    }
}
