/*
 * Runs a 9x9 sudoku screen. onCreate binds the 81 puzzle cells and 81 answer cells into two
 * arrays, looks up today's DailyBean, and loads one of four built-in puzzles, reusing the puzzle
 * number saved for today when today's challenge is this game. SetQuestion fills the grid and arms
 * blank cells so that InputNum can write a digit into them. The done button compares every cell
 * with Answer and, on a full match, shows the gif and marks today's record solved; the check
 * button shows the answer grid, going through the ad call first once per screen instance unless
 * ADSDK.isCheck is set. Answer is shared state set by SetQuestion and read by both buttons, so a
 * puzzle must be loaded before either button is used.
 */
package com.brabevel.pintu.MyActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabevel.pintu.AD.ADSDK;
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

import pl.droidsonroids.gif.GifImageView;

/**
 * 九宫数独：每天从 Question 里的几道题中选一道，题号存在当天 DailyBean 的 typeTitle 里。
 * 格子按行编号：第 r 行第 c 列（从0数）是 mIdWord(r*9+c+1)，答案格 mIdAnswer 同样编号。
 */
public class ShuDuActivity extends AppCompatActivity {

    @Bind(R.id.id_title_bar)
    TitleBarView mIdTitleBar;
    /**
     * Container of the puzzle grid; it trades visibility with mIdAnswer when the answer is shown
     * or closed.
     */
    @Bind(R.id.id_question)
    LinearLayout mIdQuestion;
    @Bind(R.id.id_answer)
    LinearLayout mIdAnswer;
    /**
     * Hidden until the player fills every cell correctly, and hidden again whenever a puzzle is
     * loaded.
     */
    @Bind(R.id.id_gif)
    GifImageView mIdGif;
    @Bind(R.id.id_done)
    TextView mIdDone;
    @Bind(R.id.id_check_answer)
    TextView mIdCheckAnswer;
    @Bind(R.id.id_close_answer)
    TextView mIdCloseAnswer;
    //题目格子
    @Bind(R.id.id_word1) TextView mIdWord1;
    @Bind(R.id.id_word2) TextView mIdWord2;
    @Bind(R.id.id_word3) TextView mIdWord3;
    @Bind(R.id.id_word4) TextView mIdWord4;
    @Bind(R.id.id_word5) TextView mIdWord5;
    @Bind(R.id.id_word6) TextView mIdWord6;
    @Bind(R.id.id_word7) TextView mIdWord7;
    @Bind(R.id.id_word8) TextView mIdWord8;
    @Bind(R.id.id_word9) TextView mIdWord9;
    @Bind(R.id.id_word10) TextView mIdWord10;
    @Bind(R.id.id_word11) TextView mIdWord11;
    @Bind(R.id.id_word12) TextView mIdWord12;
    @Bind(R.id.id_word13) TextView mIdWord13;
    @Bind(R.id.id_word14) TextView mIdWord14;
    @Bind(R.id.id_word15) TextView mIdWord15;
    @Bind(R.id.id_word16) TextView mIdWord16;
    @Bind(R.id.id_word17) TextView mIdWord17;
    @Bind(R.id.id_word18) TextView mIdWord18;
    @Bind(R.id.id_word19) TextView mIdWord19;
    @Bind(R.id.id_word20) TextView mIdWord20;
    @Bind(R.id.id_word21) TextView mIdWord21;
    @Bind(R.id.id_word22) TextView mIdWord22;
    @Bind(R.id.id_word23) TextView mIdWord23;
    @Bind(R.id.id_word24) TextView mIdWord24;
    @Bind(R.id.id_word25) TextView mIdWord25;
    @Bind(R.id.id_word26) TextView mIdWord26;
    @Bind(R.id.id_word27) TextView mIdWord27;
    @Bind(R.id.id_word28) TextView mIdWord28;
    @Bind(R.id.id_word29) TextView mIdWord29;
    @Bind(R.id.id_word30) TextView mIdWord30;
    @Bind(R.id.id_word31) TextView mIdWord31;
    @Bind(R.id.id_word32) TextView mIdWord32;
    @Bind(R.id.id_word33) TextView mIdWord33;
    @Bind(R.id.id_word34) TextView mIdWord34;
    @Bind(R.id.id_word35) TextView mIdWord35;
    @Bind(R.id.id_word36) TextView mIdWord36;
    @Bind(R.id.id_word37) TextView mIdWord37;
    @Bind(R.id.id_word38) TextView mIdWord38;
    @Bind(R.id.id_word39) TextView mIdWord39;
    @Bind(R.id.id_word40) TextView mIdWord40;
    @Bind(R.id.id_word41) TextView mIdWord41;
    @Bind(R.id.id_word42) TextView mIdWord42;
    @Bind(R.id.id_word43) TextView mIdWord43;
    @Bind(R.id.id_word44) TextView mIdWord44;
    @Bind(R.id.id_word45) TextView mIdWord45;
    @Bind(R.id.id_word46) TextView mIdWord46;
    @Bind(R.id.id_word47) TextView mIdWord47;
    @Bind(R.id.id_word48) TextView mIdWord48;
    @Bind(R.id.id_word49) TextView mIdWord49;
    @Bind(R.id.id_word50) TextView mIdWord50;
    @Bind(R.id.id_word51) TextView mIdWord51;
    @Bind(R.id.id_word52) TextView mIdWord52;
    @Bind(R.id.id_word53) TextView mIdWord53;
    @Bind(R.id.id_word54) TextView mIdWord54;
    @Bind(R.id.id_word55) TextView mIdWord55;
    @Bind(R.id.id_word56) TextView mIdWord56;
    @Bind(R.id.id_word57) TextView mIdWord57;
    @Bind(R.id.id_word58) TextView mIdWord58;
    @Bind(R.id.id_word59) TextView mIdWord59;
    @Bind(R.id.id_word60) TextView mIdWord60;
    @Bind(R.id.id_word61) TextView mIdWord61;
    @Bind(R.id.id_word62) TextView mIdWord62;
    @Bind(R.id.id_word63) TextView mIdWord63;
    @Bind(R.id.id_word64) TextView mIdWord64;
    @Bind(R.id.id_word65) TextView mIdWord65;
    @Bind(R.id.id_word66) TextView mIdWord66;
    @Bind(R.id.id_word67) TextView mIdWord67;
    @Bind(R.id.id_word68) TextView mIdWord68;
    @Bind(R.id.id_word69) TextView mIdWord69;
    @Bind(R.id.id_word70) TextView mIdWord70;
    @Bind(R.id.id_word71) TextView mIdWord71;
    @Bind(R.id.id_word72) TextView mIdWord72;
    @Bind(R.id.id_word73) TextView mIdWord73;
    @Bind(R.id.id_word74) TextView mIdWord74;
    @Bind(R.id.id_word75) TextView mIdWord75;
    @Bind(R.id.id_word76) TextView mIdWord76;
    @Bind(R.id.id_word77) TextView mIdWord77;
    @Bind(R.id.id_word78) TextView mIdWord78;
    @Bind(R.id.id_word79) TextView mIdWord79;
    @Bind(R.id.id_word80) TextView mIdWord80;
    @Bind(R.id.id_word81) TextView mIdWord81;
    //答案格子
    @Bind(R.id.id_answer1) TextView mIdAnswer1;
    @Bind(R.id.id_answer2) TextView mIdAnswer2;
    @Bind(R.id.id_answer3) TextView mIdAnswer3;
    @Bind(R.id.id_answer4) TextView mIdAnswer4;
    @Bind(R.id.id_answer5) TextView mIdAnswer5;
    @Bind(R.id.id_answer6) TextView mIdAnswer6;
    @Bind(R.id.id_answer7) TextView mIdAnswer7;
    @Bind(R.id.id_answer8) TextView mIdAnswer8;
    @Bind(R.id.id_answer9) TextView mIdAnswer9;
    @Bind(R.id.id_answer10) TextView mIdAnswer10;
    @Bind(R.id.id_answer11) TextView mIdAnswer11;
    @Bind(R.id.id_answer12) TextView mIdAnswer12;
    @Bind(R.id.id_answer13) TextView mIdAnswer13;
    @Bind(R.id.id_answer14) TextView mIdAnswer14;
    @Bind(R.id.id_answer15) TextView mIdAnswer15;
    @Bind(R.id.id_answer16) TextView mIdAnswer16;
    @Bind(R.id.id_answer17) TextView mIdAnswer17;
    @Bind(R.id.id_answer18) TextView mIdAnswer18;
    @Bind(R.id.id_answer19) TextView mIdAnswer19;
    @Bind(R.id.id_answer20) TextView mIdAnswer20;
    @Bind(R.id.id_answer21) TextView mIdAnswer21;
    @Bind(R.id.id_answer22) TextView mIdAnswer22;
    @Bind(R.id.id_answer23) TextView mIdAnswer23;
    @Bind(R.id.id_answer24) TextView mIdAnswer24;
    @Bind(R.id.id_answer25) TextView mIdAnswer25;
    @Bind(R.id.id_answer26) TextView mIdAnswer26;
    @Bind(R.id.id_answer27) TextView mIdAnswer27;
    @Bind(R.id.id_answer28) TextView mIdAnswer28;
    @Bind(R.id.id_answer29) TextView mIdAnswer29;
    @Bind(R.id.id_answer30) TextView mIdAnswer30;
    @Bind(R.id.id_answer31) TextView mIdAnswer31;
    @Bind(R.id.id_answer32) TextView mIdAnswer32;
    @Bind(R.id.id_answer33) TextView mIdAnswer33;
    @Bind(R.id.id_answer34) TextView mIdAnswer34;
    @Bind(R.id.id_answer35) TextView mIdAnswer35;
    @Bind(R.id.id_answer36) TextView mIdAnswer36;
    @Bind(R.id.id_answer37) TextView mIdAnswer37;
    @Bind(R.id.id_answer38) TextView mIdAnswer38;
    @Bind(R.id.id_answer39) TextView mIdAnswer39;
    @Bind(R.id.id_answer40) TextView mIdAnswer40;
    @Bind(R.id.id_answer41) TextView mIdAnswer41;
    @Bind(R.id.id_answer42) TextView mIdAnswer42;
    @Bind(R.id.id_answer43) TextView mIdAnswer43;
    @Bind(R.id.id_answer44) TextView mIdAnswer44;
    @Bind(R.id.id_answer45) TextView mIdAnswer45;
    @Bind(R.id.id_answer46) TextView mIdAnswer46;
    @Bind(R.id.id_answer47) TextView mIdAnswer47;
    @Bind(R.id.id_answer48) TextView mIdAnswer48;
    @Bind(R.id.id_answer49) TextView mIdAnswer49;
    @Bind(R.id.id_answer50) TextView mIdAnswer50;
    @Bind(R.id.id_answer51) TextView mIdAnswer51;
    @Bind(R.id.id_answer52) TextView mIdAnswer52;
    @Bind(R.id.id_answer53) TextView mIdAnswer53;
    @Bind(R.id.id_answer54) TextView mIdAnswer54;
    @Bind(R.id.id_answer55) TextView mIdAnswer55;
    @Bind(R.id.id_answer56) TextView mIdAnswer56;
    @Bind(R.id.id_answer57) TextView mIdAnswer57;
    @Bind(R.id.id_answer58) TextView mIdAnswer58;
    @Bind(R.id.id_answer59) TextView mIdAnswer59;
    @Bind(R.id.id_answer60) TextView mIdAnswer60;
    @Bind(R.id.id_answer61) TextView mIdAnswer61;
    @Bind(R.id.id_answer62) TextView mIdAnswer62;
    @Bind(R.id.id_answer63) TextView mIdAnswer63;
    @Bind(R.id.id_answer64) TextView mIdAnswer64;
    @Bind(R.id.id_answer65) TextView mIdAnswer65;
    @Bind(R.id.id_answer66) TextView mIdAnswer66;
    @Bind(R.id.id_answer67) TextView mIdAnswer67;
    @Bind(R.id.id_answer68) TextView mIdAnswer68;
    @Bind(R.id.id_answer69) TextView mIdAnswer69;
    @Bind(R.id.id_answer70) TextView mIdAnswer70;
    @Bind(R.id.id_answer71) TextView mIdAnswer71;
    @Bind(R.id.id_answer72) TextView mIdAnswer72;
    @Bind(R.id.id_answer73) TextView mIdAnswer73;
    @Bind(R.id.id_answer74) TextView mIdAnswer74;
    @Bind(R.id.id_answer75) TextView mIdAnswer75;
    @Bind(R.id.id_answer76) TextView mIdAnswer76;
    @Bind(R.id.id_answer77) TextView mIdAnswer77;
    @Bind(R.id.id_answer78) TextView mIdAnswer78;
    @Bind(R.id.id_answer79) TextView mIdAnswer79;
    @Bind(R.id.id_answer80) TextView mIdAnswer80;
    @Bind(R.id.id_answer81) TextView mIdAnswer81;

    /**
     * words[i] and answers[i] are the cells mIdWord(i+1) and mIdAnswer(i+1), so index i is row
     * i/9, column i%9; for example i = 40 is row 4, column 4, the centre cell.
     */
    private TextView[] words, answers;
    //当天题目的答案，81位，按行从左到右
    private String Answer;
    /**
     * Day key made of the first 11 characters of TimeUtils.getTimeThree(); onCreate and the done
     * button both look up today's DailyBean by it.
     */
    private String Today;
    //本次打开后首次查看答案需要插播广告
    private boolean ad_answer = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shudu);
        // Binding must follow setContentView and come before the arrays below, which copy the
        // bound fields; built any earlier, the arrays would hold only nulls.
        ButterKnife.bind(this);
        // Listed in row order so that the array index matches the character index in the puzzle
        // and answer strings.
        words = new TextView[]{
                mIdWord1, mIdWord2, mIdWord3, mIdWord4, mIdWord5, mIdWord6, mIdWord7, mIdWord8, mIdWord9,
                mIdWord10, mIdWord11, mIdWord12, mIdWord13, mIdWord14, mIdWord15, mIdWord16, mIdWord17, mIdWord18,
                mIdWord19, mIdWord20, mIdWord21, mIdWord22, mIdWord23, mIdWord24, mIdWord25, mIdWord26, mIdWord27,
                mIdWord28, mIdWord29, mIdWord30, mIdWord31, mIdWord32, mIdWord33, mIdWord34, mIdWord35, mIdWord36,
                mIdWord37, mIdWord38, mIdWord39, mIdWord40, mIdWord41, mIdWord42, mIdWord43, mIdWord44, mIdWord45,
                mIdWord46, mIdWord47, mIdWord48, mIdWord49, mIdWord50, mIdWord51, mIdWord52, mIdWord53, mIdWord54,
                mIdWord55, mIdWord56, mIdWord57, mIdWord58, mIdWord59, mIdWord60, mIdWord61, mIdWord62, mIdWord63,
                mIdWord64, mIdWord65, mIdWord66, mIdWord67, mIdWord68, mIdWord69, mIdWord70, mIdWord71, mIdWord72,
                mIdWord73, mIdWord74, mIdWord75, mIdWord76, mIdWord77, mIdWord78, mIdWord79, mIdWord80, mIdWord81};
        answers = new TextView[]{
                mIdAnswer1, mIdAnswer2, mIdAnswer3, mIdAnswer4, mIdAnswer5, mIdAnswer6, mIdAnswer7, mIdAnswer8, mIdAnswer9,
                mIdAnswer10, mIdAnswer11, mIdAnswer12, mIdAnswer13, mIdAnswer14, mIdAnswer15, mIdAnswer16, mIdAnswer17, mIdAnswer18,
                mIdAnswer19, mIdAnswer20, mIdAnswer21, mIdAnswer22, mIdAnswer23, mIdAnswer24, mIdAnswer25, mIdAnswer26, mIdAnswer27,
                mIdAnswer28, mIdAnswer29, mIdAnswer30, mIdAnswer31, mIdAnswer32, mIdAnswer33, mIdAnswer34, mIdAnswer35, mIdAnswer36,
                mIdAnswer37, mIdAnswer38, mIdAnswer39, mIdAnswer40, mIdAnswer41, mIdAnswer42, mIdAnswer43, mIdAnswer44, mIdAnswer45,
                mIdAnswer46, mIdAnswer47, mIdAnswer48, mIdAnswer49, mIdAnswer50, mIdAnswer51, mIdAnswer52, mIdAnswer53, mIdAnswer54,
                mIdAnswer55, mIdAnswer56, mIdAnswer57, mIdAnswer58, mIdAnswer59, mIdAnswer60, mIdAnswer61, mIdAnswer62, mIdAnswer63,
                mIdAnswer64, mIdAnswer65, mIdAnswer66, mIdAnswer67, mIdAnswer68, mIdAnswer69, mIdAnswer70, mIdAnswer71, mIdAnswer72,
                mIdAnswer73, mIdAnswer74, mIdAnswer75, mIdAnswer76, mIdAnswer77, mIdAnswer78, mIdAnswer79, mIdAnswer80, mIdAnswer81};

        // Only the back button acts: it closes the screen.
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onMenuClick(View view) {

            }
        });

        // Start with the puzzle grid showing and both the success gif and the answer grid hidden.
        mIdGif.setVisibility(View.GONE);
        mIdAnswer.setVisibility(View.GONE);

        Today = TimeUtils.getTimeThree().substring(0, 11);
        // A null result means there is no daily record for today; the screen then runs as free
        // play and writes nothing.
        DailyBean oldBean = DailyBeanSqlUtil.getInstance().searchOne(Today);
        // 只有今天的每日挑战是九宫数独时才读写当天记录，单独打开时不改动别的题型的记录
        boolean isDaily = oldBean != null && "九宫数独".equals(oldBean.type);
        // A new puzzle number is drawn when this is not today's sudoku challenge, or when it is
        // but no number has been saved yet; otherwise the saved number is reused, so reopening the
        // screen on the same day shows the same puzzle.
        if (!isDaily || TextUtils.isEmpty(oldBean.typeTitle)) {
            // 题目编号 1..4
            int num = 1 + (int) (Math.random() * 4);
            Question(num);
            if (isDaily) {
                // Rebuilt with the existing row's id, day and type, the drawn number as text and
                // done set to false, then passed to add so the number is kept on today's record
                // for later openings.
                DailyBean noteBean = new DailyBean(oldBean.getId(), oldBean.time, oldBean.type, "" + num, false);
                DailyBeanSqlUtil.getInstance().add(noteBean);
            }
        } else {
            // typeTitle must hold an integer, or parseInt throws; a number outside 1..4 still
            // loads puzzle 1 through Question's last branch.
            Question(Integer.parseInt(oldBean.typeTitle));
        }
    }

    /**
     * One handler serves the three buttons, told apart by view id.
     */
    @OnClick({R.id.id_done, R.id.id_check_answer, R.id.id_close_answer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_done:
                // 填错的格子和没填的格子都算错
                int Result = 0;
                for (int i = 0; i < 81; i++) {
                    if (!words[i].getText().toString().equals(Answer.substring(i, i + 1))) {
                        Result++;
                    }
                }
                // Only a perfect grid shows the gif; today's record is marked solved only when it
                // belongs to this game, and it keeps its saved puzzle number.
                if (Result == 0) {
                    mIdGif.setVisibility(View.VISIBLE);
                    DailyBean oldBean = DailyBeanSqlUtil.getInstance().searchOne(Today);
                    if (oldBean != null && "九宫数独".equals(oldBean.type)) {
                        DailyBean noteBean = new DailyBean(oldBean.getId(), oldBean.time, oldBean.type, oldBean.typeTitle, true);
                        DailyBeanSqlUtil.getInstance().add(noteBean);
                    }
                } else {
                    // Result is the number of wrong or empty cells; for example, 3 cells off gives
                    // a toast with the count 3.
                    YYSDK.toast(YYSDK.YToastEnum.err, "答错" + Result + "题！");
                }
                break;
            case R.id.id_check_answer:
                // The answer is revealed only after the user confirms; cancelling does nothing.
                YYSDK.getInstance().showSure(ShuDuActivity.this, "确定要查询答案吗？", "", "取消", "确定", true, true, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // With isCheck set, the answer shows at once and no ad call is made.
                        if (ADSDK.isCheck) {
                            ShowRightAnswer();
                        } else {
                            if (ad_answer) {
                                YYSDK.toast(YYSDK.YToastEnum.warn, "您还不是会员，首次查看答案需要插播广告哦！");
                                // After the warning toast, HandlerUtil.start is called with 1000,
                                // and the ad call follows whatever success value comes back.
                                HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                                    @Override
                                    public void result(boolean success) {
                                        ADSDK.getInstance().showAD(ShuDuActivity.this, false, new ADSDK.OnADFinishListener() {
                                            @Override
                                            public void result(boolean is) {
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
            case R.id.id_close_answer:
                // Reverses ShowRightAnswer's swap; the user's entries in the puzzle grid are left
                // as they were.
                mIdAnswer.setVisibility(View.GONE);
                mIdQuestion.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 题目和答案各81位，按行从左到右；题目里的0是空格。编号不在1..4时沿用第1题。
     */
    private void Question(int Question) {
        // Loading a puzzle hides any success gif shown earlier.
        mIdGif.setVisibility(View.GONE);
        // Each branch passes an 81-character puzzle and its 81-character answer, both in row
        // order; puzzle 1 and any other number fall through to the last branch.
        if (Question == 2) {
            SetQuestion("600901700009000048007000500403002001002180097900000450015803004800700006000019005",
                    "648951723159237648327648519473592861562184397981376452215863974894725136736419285");
        } else if (Question == 3) {
            SetQuestion("109400000070000619230001000080270000000506040056000032000043050700120300000700204",
                    "169487523874352619235691478381274965927536841456918732692843157748125396513769284");
        } else if (Question == 4) {
            SetQuestion("000039000740000086003007000096050827008000010030006090002000509070002000060093700",
                    "581639274749215386623487951496351827258974613137826495312748569974562138865193742");
        } else {
            SetQuestion("009060508060091700000050000000406021080903000020015006500007683007500190408039007",
                    "379264518865391742241758369953476821186923475724815936592147683637582194418639257");
        }
    }

    private void SetQuestion(String question, String answer) {
        // Stored before the cells are filled, so both buttons compare against this puzzle's
        // answer.
        Answer = answer;
        for (int i = 0; i < 81; i++) {
            // Held as final so the click listener below writes into this same cell.
            final TextView word = words[i];
            String num = question.substring(i, i + 1);
            if (num.equals("0")) {
                // 空格：蓝色显示用户填的数字，点击可填写或修改
                word.setText("");
                word.setTextColor(Color.BLUE);
                word.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        InputNum(word);
                    }
                });
            } else {
                // 已知数字：黑色，不能点击
                word.setText(num);
                // Given cells get no click listener here, so only blank cells open the input
                // dialog.
                word.setTextColor(Color.BLACK);
            }
        }
    }

    private void InputNum(final TextView word) {
        // Opens a custom dialog built from dialog_sanjie, which must contain the id_edit field and
        // the id_sure button looked up below.
        YYSDK.getInstance().showDefine(ShuDuActivity.this, true, true, R.layout.dialog_sanjie, new OnViewBack() {
            @Override
            public void result(final XDialog xDialog, View v) {
                final EditText edit = (EditText) v.findViewById(R.id.id_edit);
                TextView sure = (TextView) v.findViewById(R.id.id_sure);
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Trimmed, so " 7 " becomes "7".
                        String s = edit.getText().toString().trim();
                        // 只收1-9的一位数字，空着确定则清空该格
                        if (s.matches("[1-9]?")) {
                            // The pattern matches either nothing or a single digit from 1 to 9, so
                            // "7" and "" are accepted while "0", "10" and "a" are rejected; after
                            // a rejected entry the dialog stays open.
                            word.setText(s);
                            xDialog.dismiss();
                        } else {
                            YYSDK.toast(YYSDK.YToastEnum.err, "请输入1-9的数字！");
                        }
                    }
                });
            }
        });
    }

    private void ShowRightAnswer() {
        // Copies the stored answer one character per cell, in the same row order that words uses.
        for (int i = 0; i < 81; i++) {
            answers[i].setText(Answer.substring(i, i + 1));
        }
        // Swaps the grids; id_close_answer swaps them back.
        mIdQuestion.setVisibility(View.GONE);
        mIdAnswer.setVisibility(View.VISIBLE);
    }
}
