/*
 * Runs a daily 3×3 number-grid puzzle. onCreate finds today's record by a date key and picks or
 * reloads puzzle 1 to 10; ResetQuestion then fills foruBeanList with nine cell strings, copies
 * them into questionList and gives foruBeanList to the grid adapter. The first character of each
 * cell string is its state ("1" given, "0" blank, "a" entered by the user), and the rest is the
 * number. Tapping a blank or entered cell rewrites that bean in foruBeanList. The done button
 * checks the grid against questionList, and the answer button shows questionList's numbers, after
 * an ad the first time when ADSDK.isCheck is false.
 */
package com.brabevel.pintu.MyActivity;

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

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabevel.pintu.AD.ADSDK;
import com.brabevel.pintu.MyBean.ForuBean;
import com.brabevel.pintu.MyBean.Sql.DailyBean;
import com.brabevel.pintu.MyBean.Sql.DailyBeanSqlUtil;
import com.brabevel.pintu.R;
import com.brabevel.pintu.Utils.HandlerUtil;
import com.brabevel.pintu.Utils.TimeUtils;
import com.brabevel.yyviewsdklibrary.Dialog.core.XDialog;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnViewBack;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.List;

public class ThreeActivity extends AppCompatActivity {

    @Bind(R.id.id_title_bar)
    TitleBarView mIdTitleBar;
    @Bind(R.id.id_gridview)
    GridView mIdGridview;
    @Bind(R.id.id_gif)
    RelativeLayout mIdGif;
    @Bind(R.id.id_done)
    TextView mIdDone;
    @Bind(R.id.id_answer)
    TextView mIdAnswer;

    /**
     * Holds the puzzle number ResetQuestion last loaded, 1 to 10.
     */
    private int Question = 1;
    /**
     * questionList is ResetQuestion's copy of the puzzle, the solution; user edits rewrite the "0"
     * prefix to "a" in foruBeanList only.
     */
    private List<ForuBean> questionList,foruBeanList;
    /**
     * Today's lookup key, the first 11 characters of TimeUtils.getTimeThree(), used to read and
     * re-save today's DailyBean in onCreate and CheckAnswer.
     */
    private String Today;
    /**
     * True until the first ad-gated answer view finishes in this activity instance; after that the
     * answer shows without an ad.
     */
    private boolean ad_answer=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three);
        ButterKnife.bind(this);
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                ThreeActivity.this.finish();
            }

            @Override
            public void onMenuClick(View v) {
                // The menu button shows fixed tips on filling the grid and on the magic-square
                // sums; both dialog listeners are empty.
                String tips = "1.中国古代九宫格填法口诀：\n" +
                        "二四为肩，\n" +
                        "六八为足，\n" +
                        "左七右三，\n" +
                        "戴九履一，\n" +
                        "五居中央。\n\n" +
                        "该方法只适用于9个连续的自然数，或者9个等差的自然数数列。\n\n" +
                        "2.幻方的性质：\n\n" +
                        "a.幻和等于中心数的3倍;\n\n" +
                        "b.幻和等于9个数字相加除以3；\n\n" +
                        "c.与中心数对应的上下、左右、对角线的两个数的和相等，且等于中心数的2倍；\n\n" +
                        "d.角上的数字等于它对角相邻的两数字和的一半;";
                YYSDK.getInstance().showSure(ThreeActivity.this, "技巧总结：",tips, "取消", "确定", true, true, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {

                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                });
            }

            @Override
            public void onTitleClick(View v) {

            }
        });
        // The success view stays hidden until CheckAnswer finds no wrong cell.
        mIdGif.setVisibility(View.GONE);
        Today = TimeUtils.getTimeThree().substring(0,11);
        // The result of searchOne is dereferenced directly, so a record for Today must already
        // exist; its typeTitle holds the chosen puzzle number as text.
        DailyBean nowBean = DailyBeanSqlUtil.getInstance().searchOne(Today);
        String typeTitleOld = nowBean.typeTitle;
        // An empty typeTitle means no puzzle has been picked under this key yet, so one is picked
        // and saved; reopening the activity with the same key then reloads that puzzle instead of
        // a new one.
        if(TextUtils.isEmpty(typeTitleOld)){
            // 题目编号 1..10
            int tag = 1 + (int) (Math.random()*10);
            // For example, Math.random() of 0.37 gives 1 + (int) 3.7 = 4, and no value reaches 11.
            ResetQuestion(tag);
            // The record is saved again with its own id, time and type, the tag as text in
            // typeTitle, and false in the last field, which CheckAnswer later sets to true.
            DailyBean dailyBean = new DailyBean(nowBean.getId(), nowBean.time, nowBean.type,tag+"", false);
            DailyBeanSqlUtil.getInstance().add(dailyBean);
        }else{
            // A stored tag is parsed back to the same puzzle number; a non-numeric typeTitle would
            // throw NumberFormatException here.
            int tag = Integer.parseInt(typeTitleOld);
            ResetQuestion(tag);
        }
    }
    /**
     * Both buttons first ask for confirmation, and the real work runs only in onConfirm.
     */
    @OnClick({R.id.id_done, R.id.id_answer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_done:
                YYSDK.getInstance().showSure(ThreeActivity.this, "确定要提交答案吗？", "", "取消", "确定", true, true, new OnConfirmListener() {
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
                YYSDK.getInstance().showSure(ThreeActivity.this, "确定要查询答案吗？", "", "取消", "确定", true, true, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // With ADSDK.isCheck set, the answer shows at once. Otherwise the first
                        // request shows a warning toast, calls HandlerUtil.start with 1000, plays
                        // an ad, and only then shows the answer.
                        if(ADSDK.isCheck){
                            ShowRightAnswer();
                        }else{
                            if(ad_answer){
                                YYSDK.toast(YYSDK.YToastEnum.warn, "您还不是会员，首次查看答案需要插播广告哦！");
                                HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                                    @Override
                                    public void result(boolean is) {
                                        ADSDK.getInstance().showAD(ThreeActivity.this, false, new ADSDK.OnADFinishListener() {
                                            @Override
                                            public void result(boolean is) {
                                                // The ad callback shows the answer whatever its
                                                // boolean result, then clears ad_answer so later
                                                // requests skip the ad.
                                                ShowRightAnswer();
                                                ad_answer = false;
                                            }
                                        });
                                    }
                                });
                            }else{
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
        }
    }

    /**
     * Loads puzzle tag into foruBeanList, takes a snapshot of it in questionList and rebinds the
     * grid; the snapshot must come after setQuestion because it copies the beans setQuestion has
     * just created.
     */
    private void ResetQuestion(int tag) {
        mIdGif.setVisibility(View.GONE);
        Question = tag;
        // Each branch lists the nine cells in the order ShowRightAnswer prints them, three per
        // line, and only tags 1 to 10 have a branch.
        if (Question == 1) {
            setQuestion("010", "017", "012", "115", "013", "011", "114", "19", "016");
        } else if (Question == 2) {
            setQuestion("17", "014", "09", "012", "110", "18", "011", "06", "013");
        } else if (Question == 3) {
            setQuestion("016", "117", "06", "13", "013", "023", "020", "19", "010");
        } else if (Question == 4) {
            setQuestion("02", "09", "04", "17", "15", "03", "06", "01", "18");
        } else if (Question == 5) {
            setQuestion("119", "012", "114", "110", "015", "020", "016", "118", "011");
        } else if (Question == 6) {
            setQuestion("017", "04", "112", "06", "111", "016", "010", "118", "05");
        } else if (Question == 7) {
            setQuestion("015", "13", "012", "07", "010", "113", "08", "117", "15");
        } else if (Question == 8) {
            setQuestion("017", "14", "012", "16", "011", "116", "010", "018", "05");
        } else if (Question == 9) {
            setQuestion("022", "17", "110", "11", "013", "025", "016", "019", "04");
        } else if (Question == 10) {
            setQuestion("014", "19", "010", "17", "011", "015", "012", "113", "08");
        }
        // A copy, not an alias: the adapter mutates only foruBeanList's beans.
        questionList = new ArrayList<>();
        // CheckAnswer depends on these separate beans: for each index it reads the solution from
        // questionList and the user's entry from foruBeanList.
        for (ForuBean bean : foruBeanList) questionList.add(new ForuBean(bean.getNum()));
        // The adapter holds this same list object, so grid edits are visible to CheckAnswer
        // without being copied back.
        MyAdapter myAdapter = new MyAdapter(foruBeanList);
        mIdGridview.setAdapter(myAdapter);
    }

    /**
     * Builds the solution text from questionList, so user edits never appear here; for example,
     * "017" shows as 17.
     */
    private void ShowRightAnswer() {
        String Answer = "";
        for(int i=0;i<9;i++){
            // The state prefix is dropped from each cell, so the solution's digits are shown.
            String num = questionList.get(i).getNum().substring(1,questionList.get(i).getNum().length());
            // Indices 2 and 5 end the first two rows with a blank line; every other cell, the last
            // one (index 8) included, is followed by a comma.
            if(i==2||i==5){
                Answer += num+"\n\n";
            }else{
                Answer += num+"，";
            }
        }
        YYSDK.getInstance().showSure(this, "正确答案为：", Answer, "取消", "确定", true, true, new OnConfirmListener() {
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
     * This counts the wrong cells among the puzzle's blanks ("0" in questionList): a blank still
     * unfilled, or filled ("a") with other digits than the solution.
     */
    private void CheckAnswer() {
        // Example: solution "09" with entry "a9" matches, while entry "a09" or a cell still
        // prefixed "0" each add one to Result; given "1" cells are never checked.
        int Result = 0;
        for (int i = 0; i < questionList.size(); i++) {
            String question = questionList.get(i).getNum();
            String answer = foruBeanList.get(i).getNum();
            if(question.substring(0,1).equals("0")){
                if (answer.substring(0,1).equals("a")){
                    String ques = question.substring(1,question.length());
                    String ans = answer.substring(1,answer.length());
                    if(!ques.equals(ans)){
                        Result++;
                    }
                }else{
                    Result++;
                }
            }
        }
        // With no wrong cells, the success view appears and today's record is saved again with the
        // same id, time, type and puzzle number but with the last field true.
        if(Result==0){
            mIdGif.setVisibility(View.VISIBLE);
            DailyBean oldBean = DailyBeanSqlUtil.getInstance().searchOne(Today);
            DailyBean todayBean = new DailyBean(oldBean.getId(), oldBean.time, oldBean.type,oldBean.typeTitle, true);
            DailyBeanSqlUtil.getInstance().add(todayBean);
        }else{
            YYSDK.toast(YYSDK.YToastEnum.err, "答错" + Result + "题！");
        }
    }

    /**
     * Replaces foruBeanList with a new list of nine beans, s through s8 in order, which discards
     * any earlier edits.
     */
    private void setQuestion(String s, String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8) {
        foruBeanList = new ArrayList<>();
        String[] aquestion = new String[9];
        aquestion[0] = s;
        aquestion[1] = s1;
        aquestion[2] = s2;
        aquestion[3] = s3;
        aquestion[4] = s4;
        aquestion[5] = s5;
        aquestion[6] = s6;
        aquestion[7] = s7;
        aquestion[8] = s8;
        for (int i = 0; i < 9; i++) {
            foruBeanList.add(new ForuBean(aquestion[i]));
        }
    }

    /**
     * Grid adapter over the list it is given; it reads and rewrites those beans directly and never
     * copies them.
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
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new cell is inflated on every call, without reusing convertView, so each cell's
            // listeners close over its own TextView and bean.
            View view = View.inflate(ThreeActivity.this, R.layout.item_sanjie, null);
            ForuBean foruBean = foruBeanList.get(position);
            TextView num = (TextView) view.findViewById(R.id.id_num);
            String Num = foruBean.getNum();
            // A given "1" cell shows its digits in the layout's colour and an entered "a" cell
            // shows them in blue; a "0" blank keeps the layout's text.
            if(Num.substring(0,1).equals("1")){
                num.setText(Num.substring(1,Num.length()));
            }else if(Num.substring(0,1).equals("a")){
                num.setText(Num.substring(1,Num.length()));
                num.setTextColor(Color.BLUE);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Num was read when the cell was drawn, so only cells that were blank or
                    // user-entered at that time open the edit dialog, and given cells ignore taps.
                    if(Num.substring(0,1).equals("0")|Num.substring(0,1).equals("a")){
                        YYSDK.getInstance().showDefine(ThreeActivity.this, true, true, R.layout.dialog_sanjie, new OnViewBack() {
                            @Override
                            public void result(XDialog xDialog, View v) {
                                EditText textview = (EditText) v.findViewById(R.id.id_edit);
                                TextView sure = (TextView) v.findViewById(R.id.id_sure);
                                sure.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The bean stores "a" plus whatever was typed, unchecked;
                                        // an empty entry becomes "a", which CheckAnswer compares
                                        // as an empty string and counts as wrong.
                                        String answer = textview.getText().toString();
                                        num.setText(answer);
                                        // A fresh entry shows in red; once the grid redraws,
                                        // getView shows the same "a" cell in blue.
                                        num.setTextColor(Color.RED);
                                        foruBean.setNum("a"+answer);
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
}
