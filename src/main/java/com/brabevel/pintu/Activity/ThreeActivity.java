/*
 * Daily 3×3 magic-square puzzle. Each day one of ten fixed grids is picked and saved through
 * DailyBeanSqlUtil under a day key, so reopening on the same day shows the same grid. Each cell is
 * a code string: its first character marks the cell's state and the rest is the number. 0 marks a
 * blank to solve, 1 a given clue and a a value the user typed. ResetQuestion builds foruBeanList,
 * which the grid adapter edits in place, plus an unedited copy in questionList that CheckAnswer
 * and ShowRightAnswer use as the answer key. A correct submission marks the day's record as done,
 * and viewing the answer may first play an ad.
 */
package com.brabevel.pintu.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabevel.pintu.AD.ADSDK;
import com.brabevel.pintu.MyBean.ForuBean;
import com.brabevel.pintu.MyBean.Sql.DailyBean;
import com.brabevel.pintu.MyBean.Sql.DailyBeanSqlUtil;
import com.brabevel.pintu.R;
import com.brabevel.pintu.Util.HandlerUtil;
import com.brabevel.pintu.Utils.TimeUtils;
import com.brabevel.yyviewsdklibrary.Dialog.core.XDialog;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnViewBack;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.List;

public class ThreeActivity extends AppCompatActivity implements View.OnClickListener{

    TitleBarView mIdTitleBar;
    GridView mIdGridview;
    RelativeLayout mIdGif;
    TextView mIdDone;
    TextView mIdAnswer;
    /**
     * Live cell codes shown in the grid; the adapter's editor rewrites an entry to a followed by
     * the typed text.
     */
    private List<ForuBean> foruBeanList;
    /**
     * Answer key holding the codes as loaded; it has the same nine entries in the same order as
     * foruBeanList.
     */
    private List<ForuBean> questionList;
    /**
     * Number of the current grid, from 1 to 10, set by ResetQuestion.
     */
    private int Question = 1;
    /**
     * Day key made of the first 11 characters of TimeUtils.getTimeThree, used to look up today's
     * DailyBean row.
     */
    private String Today;
    /**
     * Stays true until the first ad-gated answer view completes; after that, answers show without
     * an ad for the rest of this activity's life.
     */
    private boolean ad_answer = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three);
        initView();
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onBackClick(View v) {
                ThreeActivity.this.finish();
            }

            @Override
            public void onMenuClick(View v) {
                // The menu button shows fixed tips for solving the square, and both dialog
                // listeners are empty.
                YYSDK.getInstance().showSure(ThreeActivity.this, "技巧总结：", "1.中国古代九宫格填法口诀：\n二四为肩，\n六八为足，\n左七右三，\n戴九履一，\n五居中央。\n\n该方法只适用于9个连续的自然数，或者9个等差的自然数数列。\n\n" +
                        "2.幻方的性质：\n\n" +
                        "a.幻和等于中心数的3倍;\n\n" +
                        "b.幻和等于9个数字相加除以3；\n\n" +
                        "c.与中心数对应的上下、左右、对角线的两个数的和相等，且等于中心数的2倍；\n\n" +
                        "d.角上的数字等于它对角相邻的两数字和的一半;", "取消", "确定", true, true, new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                    }
                                });
            }
        });
        // The success overlay starts hidden, and only a correct CheckAnswer makes it visible.
        mIdGif.setVisibility(View.GONE);
        // 判断今天是否已排题
        Today = TimeUtils.getTimeThree().substring(0,11);
        // searchOne must return a non-null bean for today, because its fields are read directly.
        // An empty typeTitle means no grid has been picked yet.
        DailyBean searchOne = DailyBeanSqlUtil.getInstance().searchOne(Today);
        String typeTitle = searchOne.typeTitle;
        if (TextUtils.isEmpty(typeTitle)){
            // 还没排题
            int temp = (int) (Math.random() * 10) + 1;
            ResetQuestion(temp);
            // 记录到数据库
            DailyBean dailyBean = new DailyBean(searchOne.getId(), searchOne.time, searchOne.type, temp + "", false);
            DailyBeanSqlUtil.getInstance().add(dailyBean);
        } else {
            // 已经排了题目
            int temp = Integer.parseInt(typeTitle);
            ResetQuestion(temp);
        }

    }


    /**
     * 功    能：题目初始化
     */
    private void ResetQuestion(int temp) {
        // Hides the overlay again so a new grid never starts out showing the solved state.
        mIdGif.setVisibility(View.GONE);
        Question = temp;
        // A number outside 1 to 10 matches no branch and leaves foruBeanList as it was. For
        // example, code 010 is a blank whose answer is 10, and 115 is a clue showing 15.
        if (temp == 1){
            setQuestion("010", "017", "012", "115", "013", "011", "114", "19", "016");
        } else if (temp == 2){
            setQuestion("17", "014", "09", "012", "110", "18", "011", "06", "013");
        } else if (temp == 3){
            setQuestion("016", "117", "06", "13", "013", "023", "020", "19", "010");
        } else if (temp == 4){
            setQuestion("02", "09", "04", "17", "15", "03", "06", "01", "18");
        } else if (temp == 5){
            setQuestion("119", "012", "114", "110", "015", "020", "016", "118", "011");
        } else if (temp == 6){
            setQuestion("017", "04", "112", "06", "111", "016", "010", "118", "05");
        } else if (temp == 7){
            setQuestion("015", "13", "012", "07", "010", "113", "08", "117", "15");
        } else if (temp == 8){
            setQuestion("017", "14", "012", "16", "011", "116", "010", "018", "05");
        } else if (temp == 9){
            setQuestion("022", "17", "110", "11", "013", "025", "016", "019", "04");
        } else if (temp == 10){
            setQuestion("014", "19", "010", "17", "011", "015", "012", "113", "08");
        }
        // 保留正确答案的副本，用户填写只修改 foruBeanList
        questionList = new ArrayList<>();
        // Building a new ForuBean from each code string keeps the answer key separate from the
        // beans the adapter edits.
        for (ForuBean bean : foruBeanList) {
            questionList.add(new ForuBean(bean.getNum()));
        }
        // Each reset creates a new adapter bound to the same foruBeanList object, so taps in the
        // grid edit that list directly.
        MyAdapter myAdapter = new MyAdapter(foruBeanList);
        mIdGridview.setAdapter(myAdapter);
    }

    /**
     * 功    能：查看答案
     */
    private void ShowRightAnswer() {
        // 反馈正确答案
        String answer = "";
        // Reads all nine codes, drops each one's state character and joins them row by row: a
        // blank line follows cells 2 and 5, and a comma follows every other cell, including the
        // last. For codes 010, 017 and 012, the first row reads 10，17，12 followed by a blank line.
        for (int i = 0; i < 9; i++) {
            String rightAnswer = questionList.get(i).getNum();
            String digits = rightAnswer.substring(1);
            if (i == 2 || i == 5){
                answer += digits + "\n\n";
            } else {
                answer += digits + "，";
            }
        }
        YYSDK.getInstance().showSure(this, "正确答案为：", answer, "取消", "确定", true, true, new OnConfirmListener() {
            @Override
            public void onConfirm() {
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {
                // 继续答题
            }
        });
    }


    /**
     * 功    能：检查填写的答案是否正确
     */
    private void CheckAnswer() {
        // Counts the blank cells the user got wrong.
        int cuo = 0;
        for (int i = 0; i < questionList.size(); i++) {
            String rightAnswer = questionList.get(i).getNum();
            String userAnswer = foruBeanList.get(i).getNum();
            // Only blanks (code starting with 0) are checked, and clues are skipped. A blank
            // passes only if the user's entry starts with a and its digits match. For example, a
            // right code 017 with user entry a17 passes, while an untouched 017 or an entry a16
            // each count as one error.
            if (rightAnswer.substring(0, 1).equals("0")){
                if (!userAnswer.substring(0, 1).equals("a") || !rightAnswer.substring(1, rightAnswer.length()).equals(userAnswer.substring(1, userAnswer.length()))){
                    cuo ++;
                }
            }
        }
        // With no errors, the overlay appears and today's row is saved again with done true,
        // keeping its typeTitle.
        if (cuo == 0){
            mIdGif.setVisibility(View.VISIBLE);
            // 记录到数据库
            DailyBean searchOne = DailyBeanSqlUtil.getInstance().searchOne(Today);
            DailyBean dailyBean = new DailyBean(searchOne.getId(), searchOne.time,
                    searchOne.type, searchOne.typeTitle, true);
            DailyBeanSqlUtil.getInstance().add(dailyBean);
        } else {
            // The toast reports the count; for example, two wrong blanks show 答错2题！.
            YYSDK.toast(YYSDK.YToastEnum.err, "答错" + cuo + "题！");
        }
    }


    /**
     * 功    能：设置题目
     */
    private void setQuestion(String one, String two, String three, String four, String five,
                                String six, String seven, String eight, String nine) {
        // Always builds a fresh list of nine beans in grid position order, from position 0 to
        // position 8.
        foruBeanList = new ArrayList<>();
        String[] strings = new String[]{one, two, three, four, five, six, seven , eight, nine};

        for (int i = 0; i < strings.length; i++) {
            foruBeanList.add(new ForuBean(strings[i]));
        }
    }

    /**
     * Grid adapter over the live cell list. getItem and getItemId return fixed values, so only
     * getCount and getView drive what is shown.
     */
    private class MyAdapter extends BaseAdapter {
        List<ForuBean> foruBeanList;
        public MyAdapter(List<ForuBean> foruBeanList) {
            this.foruBeanList = foruBeanList;
        }

        @Override
        public int getCount() {
            return foruBeanList.size();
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            // convertView is not reused, so each call builds a new cell view with its own click
            // listener.
            final View view = View.inflate(ThreeActivity.this, R.layout.item_sanjie, null);
            final ForuBean foruBean = foruBeanList.get(position);
            final TextView num = view.findViewById(R.id.id_num);
            // Num is captured when the cell is built, so later edits change foruBean but not this
            // copy until the cell is rebuilt.
            final String Num = foruBean.getNum();
            // A clue shows its number in the layout's text colour and a user entry shows it in
            // blue; a blank code sets no text here.
            if (Num.substring(0, 1).equals("1")){
                num.setText(Num.substring(1, Num.length()));
            } else if (Num.substring(0, 1).equals("a")){
                num.setText(Num.substring(1, Num.length()));
                num.setTextColor(Color.BLUE);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only blank and user-filled cells open the editor, so taps on clues do
                    // nothing.
                    if (Num.substring(0,1).equals("0") | Num.substring(0, 1).equals("a")){
                        YYSDK.getInstance().showDefine(ThreeActivity.this, true, true, R.layout.dialog_sanjie, new OnViewBack() {
                            @Override
                            public void result(final XDialog xDialog, View view) {
                                final EditText textview = view.findViewById(R.id.id_edit);
                                TextView sure = view.findViewById(R.id.id_sure);
                                sure.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Whatever is typed, even empty or non-numeric text, is
                                        // stored as a followed by the text, and CheckAnswer later
                                        // compares that text with the answer digits.
                                        String s = textview.getText().toString();
                                        num.setText(s);
                                        // Red marks an edit made in the current view, while a
                                        // redraw through getView shows the same entry in blue.
                                        num.setTextColor(Color.RED);
                                        foruBean.setNum("a" + s);
                                        xDialog.dismiss();
                                    }
                                });
                            }
                        });
                    }
                }

            });
            return view;
        }
    }

    /**
     * Only the submit and answer buttons use this activity's click handler; the title bar gets its
     * own listener in onCreate.
     */
    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdGridview = (GridView) findViewById(R.id.id_gridview);
        mIdGif = (RelativeLayout) findViewById(R.id.id_gif);
        mIdDone = (TextView) findViewById(R.id.id_done);
        mIdAnswer = (TextView) findViewById(R.id.id_answer);
        mIdDone.setOnClickListener(this);
        mIdAnswer.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Submitting asks for confirmation, and CheckAnswer runs only after the user confirms.
            case R.id.id_done:
                YYSDK.getInstance().showSure(this, "确定要提交答案吗？", "", "取消", "确定", true, true,
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        CheckAnswer();
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                    }
                                });
                break;
            case R.id.id_answer:
                YYSDK.getInstance().showSure(this, "确定要查询答案吗？", "", "取消", "确定", true, true,
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // With ADSDK.mIsGDT set, the answer shows at once.
                                        // Otherwise the first request shows a toast, waits 1000 ms
                                        // and plays an ad, then shows the answer and clears
                                        // ad_answer whatever isFinish is, so later requests skip
                                        // the ad.
                                        if (ADSDK.mIsGDT) {
                                            ShowRightAnswer();
                                        } else {
                                            if (ad_answer){
                                                YYSDK.toast(YYSDK.YToastEnum.warn, "您还不是会员，首次查看答案需要插播广告哦！");
                                                HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                                                    @Override
                                                    public void result(boolean isTimeOut) {
                                                        // 插播广告
                                                        ADSDK.getInstance().showAD(ThreeActivity.this, false, new ADSDK.OnADFinishListener() {
                                                            @Override
                                                            public void result(boolean isFinish) {
                                                                ShowRightAnswer();
                                                                ad_answer = false;
                                                            }
                                                        });
                                                    }
                                                });
                                            } else {
                                                ShowRightAnswer();
                                            }
                                        }
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                    }
                                });
                break;
            default:
                break;
        }
    }
}
