/*
 * Runs a sliding puzzle on a 20-cell board in two skins: picture slices or plain numbers, switched
 * with the title bar's back button. The neighbour tables treat the cells as four columns by five
 * rows. The board lives in newList as the strings "1" to "19", with "0" for the blank. showList
 * and showListNum lay out the solved order, changeList shuffles it with 300 random blank moves,
 * and each legal tap builds a new list, installs a new adapter on it and calls check. A player
 * must pick a step or time challenge, which loads past scores through ScoreBeanSqlUtil, and then
 * press start; check saves a finished run under the key Game+Type.
 */
package com.brabevel.pintu.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabevel.pintu.AD.ADSDK;
import com.brabevel.pintu.MyActivity.HelpActivity;
import com.brabevel.pintu.MyBean.GameBean;
import com.brabevel.pintu.MyBean.Sql.ScoreBean;
import com.brabevel.pintu.MyBean.Sql.ScoreBeanSqlUtil;
import com.brabevel.pintu.R;
import com.brabevel.pintu.Util.HandlerUtil;
import com.brabevel.pintu.Utils.TimeUtils;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import pl.droidsonroids.gif.GifImageView;

/**
 * State shared by the callbacks below: Game picks the skin, Type picks the challenge, game says
 * whether a challenge is running, step and timeSum hold the score, and newList holds the board.
 * Tile clicks, timer ticks and the record lookups all read these fields, and they run on the UI
 * thread except for the timer thread's post.
 */
public class PinTuFragment extends Fragment implements View.OnClickListener {

    /**
     * These view fields are null until onCreateView binds them, so showList and the click handlers
     * can only run after the view exists.
     */
    TitleBarView mIdTitleBar;
    ImageView mIdImg;
    TextView mIdScore;
    RelativeLayout mIdHistory;
    GridView mIdGridview;
    GridView mIdGridviewNum;
    TextView mIdRight;
    GifImageView mIdBingo;

    private Context mContext;
    /**
     * Holds the title text of the current skin and is compared by value throughout. It is also the
     * first half of the record key, so picture and number scores are stored apart, for example
     * "数字华容道" plus "步数挑战".
     */
    private String Game = "图片华容道";
    /**
     * Set true only when the start button is pressed with a mode chosen. It is cleared by
     * showList, showListNum and a finished check. While true, tile taps move pieces and the mode
     * buttons open the quit dialog instead of switching modes.
     */
    private boolean game = false;//游戏是否正在进行
    /**
     * Null until a mode button is pressed, and reset to null by showList, showListNum and a
     * finished check. The start button and tile clicks test it with TextUtils.isEmpty, which also
     * covers null. Other code calls Type.equals directly, so it must be set by then.
     */
    private String Type;//步数挑战，用时挑战
    /**
     * Only one timer is referenced at a time. Starting a time run, stopping the fragment, or
     * resetting the board cancels the one held here before a new one is made.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Counts every move made while game is true, in both challenge types. It is shown on the start
     * button only in step mode, and it is stored as the score when a step run finishes.
     */
    private int step;
    /**
     * Whole seconds since the time run started, rewritten on each tick from the millisecond
     * difference divided by 1000. check stores it as the time score.
     */
    private int timeSum;


    TextView mIdTime;
    TextView mIdStart;
    TextView mIdStep;
    /**
     * Filled only when a mode has at least two stored records, which is also the only case that
     * shows the history button, so the history popup lists the records of the last mode that had
     * two or more.
     */
    private List<ScoreBean> historyList;
    /**
     * Always built with 20 entries by showList or showListNum. Every move replaces it with a new
     * list of new GameBean objects rather than changing it in place. Index i sits at row i/4,
     * column i%4.
     */
    private List<GameBean> newList;//之前所有的改变都在这个list上完成，这样就真正实现一个按钮代表一个数字
    /**
     * Kept so the timer thread can reach runOnUiThread; it is set in onAttach and read through
     * getMyActivity.
     */
    private Activity mActivity;

    /**
     * With this constructor mContext stays null until onAttach sets it from the activity, which
     * happens before onCreateView.
     */
    public PinTuFragment(){

    }

    /**
     * Stores the context used for inflating tiles, dialogs and toasts. After the no-argument
     * constructor, onAttach sets it.
     */
    public PinTuFragment (Context context){
        mContext = context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null root means the container's layout parameters are not applied to
        // the root view; the fragment manager still adds the returned view to the container.
        View mView = inflater.inflate(R.layout.fragment_pingtu,null);

        mIdTitleBar = (TitleBarView) mView.findViewById(R.id.id_title_bar);
        mIdImg = (ImageView) mView.findViewById(R.id.id_img);
        mIdScore = (TextView) mView.findViewById(R.id.id_score);
        mIdHistory = (RelativeLayout) mView.findViewById(R.id.id_history);
        mIdGridview = (GridView) mView.findViewById(R.id.id_gridview);
        mIdGridviewNum = (GridView) mView.findViewById(R.id.id_gridview_num);
        mIdRight = (TextView) mView.findViewById(R.id.id_right);
        mIdBingo = (GifImageView) mView.findViewById(R.id.id_bingo);
        mIdTime = (TextView) mView.findViewById(R.id.id_time);
        mIdStart = (TextView) mView.findViewById(R.id.id_start);
        mIdStep = (TextView) mView.findViewById(R.id.id_step);

        // The picture, history, mode and start views share the single onClick below, which tells
        // them apart by view id.
        mIdImg.setOnClickListener(this);
        mIdHistory.setOnClickListener(this);
        mIdTime.setOnClickListener(this);
        mIdStart.setOnClickListener(this);
        mIdStep.setOnClickListener(this);

        //监听事件
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                // The preview image is hidden on each switch. It only comes back when a mode
                // button shuffles the board through changeList.
                mIdImg.setVisibility(View.GONE);
                if(Game.equals("图片华容道")){
                    Game = "数字华容道";
                    mIdTitleBar.setTitle(Game);
                    mIdGridviewNum.setVisibility(View.VISIBLE);
                    mIdGridview.setVisibility(View.GONE);
                    // showListNum resets all challenge state, so switching skins in the middle of
                    // a run drops that run without saving it.
                    showListNum();
                }else {
                    Game = "图片华容道";
                    mIdTitleBar.setTitle(Game);
                    // In picture mode, showList both resets the state and installs the solved
                    // board on mIdGridview before that grid is made visible.
                    showList();
                    mIdGridviewNum.setVisibility(View.GONE);
                    mIdGridview.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onMenuClick(View view) {
                // The menu item labelled in the title bar opens the tutorial flow in Help.
                Help();
            }
        });

        //初始化右侧自定义标题栏
        mIdTitleBar.setMenu("教程");

        //隐藏数字华容道布局
        mIdGridviewNum.setVisibility(View.GONE);

        //展示最初始状态
        showList();

        // The picture skin is the starting skin, since showList ran above and the number grid is
        // hidden.
        return mView;
    }




    @Override
    public void onStop() {
        super.onStop();
        // The timer keeps running on its own thread while the screen is stopped. Cancelling here
        // ends the per-second UI updates, and onStart starts them again. Cancel is harmless on an
        // already-cancelled timer.
        if(timer != null){
            timer.cancel();
        }
        if(timerTask != null){
            timerTask.cancel();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A time challenge still running when the screen stopped ticks on from its own start time.
        if(game && "用时挑战".equals(Type)){
            // The old task was cancelled in onStop, but a cancelled TimerTask's run method still
            // executes when it is called directly. Cancelling only stops the scheduler from
            // calling it. The wrapper therefore reuses the old body, with its captured start time,
            // on a fresh Timer.
            final TimerTask stopped = timerTask;
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Each stop and start pair wraps the previous task once more. After two
                    // restarts a tick goes through two wrappers to reach the original body, which
                    // posts one UI update.
                    stopped.run();
                }
            };
            // A delay of 0 refreshes the label at once on return, and then every 1000 ms.
            timer.schedule(timerTask,0,1000);
        }
    }

    /**
     * 按钮触发时间，一个监听按钮用于大图，另外还有对应的开始按钮，弹出对应排行榜
     */
    @Override
    public void onClick(View v) {
        // The mode buttons are disabled during a run. The start button can be pressed again during
        // a run, which restarts the count: it resets step or restarts the clock from a new start
        // time.
        switch (v.getId()){
            case R.id.id_img:
                //显示大图

                if(Game.equals("图片华容道")){
                    // The big-image popup shows the whole reference picture for the current skin,
                    // anchored on the preview view.
                    YYSDK.getInstance().showBigImg(mContext,mIdImg,R.drawable.lufei,true);
                }else {
                    YYSDK.getInstance().showBigImg(mContext,mIdImg,R.drawable.num,true);
                }

                break;
            case R.id.id_history:
                //排行榜
                List<String> mStep = new ArrayList<>();
                // historyList is only filled in the branch with two or more records, and the
                // history view is only made visible there. So the list read here comes from a mode
                // that had at least two entries.
                int number = historyList.size();
                // Entries are listed in the order the database query returned them, numbered from
                // 1, for example "1：42步". They are not sorted by score here.
                if(Type.equals("步数挑战")){
                    for(int i = 0; i < number; i++){
                        mStep.add((i+1) + "：" + historyList.get(i).getScoreStep() + "步");
                    }
                }else {
                    for(int i = 0; i < number; i++){
                        mStep.add((i+1) + "：" + historyList.get(i).getScoreTime() + "秒");
                    }

                }
                // toArray with a zero-length array returns a new array of exactly the list's size.
                String[] mStepStr = mStep.toArray(new String[0]);

                //YYSDK弹窗
                YYSDK.getInstance().showBottomListMenu(mContext, "历史记录：", mStepStr, new OnSelectListener() {
                    // Selecting a row does nothing; the menu only displays the records.
                    @Override
                    public void onSelect(int position, String text) {

                    }
                });


                break;
            case R.id.id_start:
                //开始挑战

                //判断挑战模式是否选择
                if(TextUtils.isEmpty(Type)){
                    // A start press with no mode chosen only shows an error toast and leaves game
                    // false, so tiles stay locked.
                    YYSDK.toast(YYSDK.YToastEnum.err,"请选择挑战模式！");
                }else {
                    // game becomes true before the timer starts, so a tile tapped right after
                    // start already counts as a move.
                    game = true;
                    // Type only ever holds one of the two mode strings or null, and null was ruled
                    // out above, so the else branch is step mode.
                    if(Type.equals("用时挑战")){
                        //开始计时
                        final String StartTime = TimeUtils.getCurrentTime();
                        // A new Timer is made on each start, and closeTimer only reaches the
                        // latest one, so a timer of an earlier start is stopped first.
                        closeTimer();
                        // Every start in time mode makes a new Timer thread, so the earlier one
                        // has to be cancelled before this reference is overwritten.
                        timer = new Timer();
                        // The task body runs on the Timer's background thread, and views may only
                        // be changed on the UI thread, so it posts a Runnable through the
                        // activity.
                        timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                // getMyActivity returns the activity saved in onAttach; the post
                                // needs the fragment to have been attached.
                                getMyActivity().runOnUiThread(new Runnable() {  // UI thread
                                    @Override
                                    public void run() {
                                        // Both timestamps come from TimeUtils as text and are
                                        // parsed back with the pattern below. The code relies on
                                        // getCurrentTime producing exactly that "yyyy-MM-dd
                                        // HH:mm:ss" shape.
                                        String endTime = TimeUtils.getCurrentTime();

                                        // Second precision is all the pattern keeps, so the
                                        // difference is a whole number of seconds times 1000.
                                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                        try {
                                            Date d1 = format.parse(endTime);
                                            Date d2 = format.parse(StartTime);

                                            //毫秒ms
                                            long diff = d1.getTime() - d2.getTime();

                                            // Splits the millisecond difference into whole days,
                                            // then hours, minutes and seconds left after the
                                            // larger units. For example, 3725000 ms gives d=0,
                                            // h=1, m=2 and s=5. Long division truncates at each
                                            // step.
                                            Long d = diff / (1000 * 60 * 60 * 24);
                                            Long h = diff / (1000 * 60 * 60) - d * 24;
                                            Long m = diff / (1000 * 60) - d * 24 * 60 - h * 60;
                                            Long s = diff / 1000 - d * 24 * 60 * 60 - h * 60 * 60 - m * 60;

                                            // The day count is used in the subtraction but not
                                            // shown, so the text carries only hours, minutes and
                                            // seconds, for example "1时2分5秒".
                                            String time1 = h + "时" + m + "分" + s + "秒";
                                            mIdStart.setText(time1);
                                            // timeSum is updated on every tick, so check reads the
                                            // value from the most recent tick, not the exact
                                            // moment of the winning tap.
                                            timeSum = (int) (diff / 1000);

                                        } catch (ParseException e) {
                                            // If either string fails to parse, the stack trace is
                                            // printed and the label and timeSum keep their values
                                            // from the last good tick.
                                            e.printStackTrace();
                                        }

                                    }
                                });
                            }
                        };


                        // Period 1000 ms with no initial delay, so the label shows "0时0分0秒" right
                        // away.
                        timer.schedule(timerTask,0,1000);
                    }else {
                        // Step mode has no timer: the move methods in the adapters increase step
                        // and write it to the start button.
                        step = 0;
                        mIdStart.setText("" + step);
                        //开始计步
                    }
                }


                break;
            case R.id.id_time:
                //点击选择模式

                //时限模式选择
                if(game){//游戏开始了不允许更改
                    // A mode change during a run is refused; the dialog offers to end the run,
                    // which resets everything through showList.
                    checkGame();//提醒退出游戏

                }else {//游戏没开始，更改模式
                    // The button colours show the chosen mode: the selected one gets the blue
                    // drawable and the other one grey.
                    Type = "用时挑战";
                    mIdTime.setBackgroundResource(R.drawable.bg_blue);
                    mIdStep.setBackgroundResource(R.drawable.bg_gray);
                    mIdStart.setText("开始挑战");

                    // Choosing a mode shuffles the board and shows the preview picture, so the
                    // board is ready before start is pressed.
                    changeList();
                    // The key joins the skin and mode strings, so each of the four combinations
                    // keeps its own records.
                    List<ScoreBean> scoreTimeList = ScoreBeanSqlUtil.getInstance().searchListType(Game+Type);
                    // The three branches show no record, the single record, or the best of
                    // several; only the last one enables the history list.
                    if(scoreTimeList.size() == 0){
                        mIdHistory.setVisibility(View.GONE);
                        mIdScore.setVisibility(View.VISIBLE);
                        mIdScore.setText("加油，您还未完成过用时挑战哦");
                    }else if(scoreTimeList.size() == 1){
                        mIdHistory.setVisibility(View.GONE);
                        mIdScore.setVisibility(View.VISIBLE);
                        String Time = scoreTimeList.get(0).getScoreTime();

                        // Stored times are whole-second strings, parsed with Integer.parseInt, so
                        // every stored value must be a plain integer string. Multiplying by 1000
                        // gives the milliseconds used by the split below.
                        Long difftime = (long) (Integer.parseInt(Time) * 1000);
                        Long d = difftime / (1000 * 60 * 60 * 24);
                        Long h = difftime / (1000 * 60 * 60) - d * 24;
                        Long m = difftime / (1000 * 60) - d * 24 * 60 - h * 60;
                        Long s = difftime / 1000 - d * 24 * 60 * 60 - h * 60 * 60 - m * 60;

                        String time1 = h + "时" + m + "分" + s + "秒";
                        mIdScore.setText("最高记录：" + time1);
                    }else {
                        mIdHistory.setVisibility(View.VISIBLE);
                        mIdScore.setVisibility(View.VISIBLE);
                        // Starts at 100,000,000 seconds so that any stored time is smaller. After
                        // the loop it holds the shortest time, and the shortest time counts as
                        // best.
                        int timeint = 100000000;
                        for(ScoreBean b:scoreTimeList){
                            String bt = b.getScoreTime();
                            if(Integer.parseInt(bt) < timeint){
                                timeint = Integer.parseInt(bt);
                            }
                        }

                        // The long literal makes the product a long, so large second counts do not
                        // overflow int before the split.
                        Long difftime = timeint * 1000l;
                        Long d = difftime / (1000 * 60 * 60 * 24);
                        Long h = difftime / (1000 * 60 * 60) - d * 24;
                        Long m = difftime / (1000 * 60) - d * 24 * 60 - h * 60;
                        Long s = difftime / 1000 - d * 24 * 60 * 60 - h * 60 * 60 - m * 60;

                        String time1 = h + "时" + m + "分" + s + "秒";
                        mIdScore.setText("最高记录：" + time1);
                        // Saving the list here is what makes the history button, shown above in
                        // this branch, list these records.
                        historyList = scoreTimeList;
                    }

                }

                break;
            case R.id.id_step:
                //点击选择模式

                //步数模式选择

                if(game){//游戏开始了不允许更改
                    // Same rule as for the time button: during a run the dialog decides whether to
                    // give up the run.
                    checkGame();//提醒退出游戏

                }else {//游戏没开始，更改模式

                    // Set before changeList and the lookup, because the lookup key below is built
                    // from it.
                    Type = "步数挑战";
                    mIdStart.setText("开始挑战");
                    mIdTime.setBackgroundResource(R.drawable.bg_gray);
                    mIdStep.setBackgroundResource(R.drawable.bg_blue);

                    // The shuffle also replaces the adapter on the grid of the current skin, so
                    // the shuffled board is what the player sees.
                    changeList();
                    // Each stored step count is read with Integer.parseInt, so the stored value
                    // must be an integer string.
                    List<ScoreBean> scoreStepList = ScoreBeanSqlUtil.getInstance().searchListType(Game+Type);
                    if(scoreStepList.size() == 0){
                        mIdHistory.setVisibility(View.GONE);
                        mIdScore.setVisibility(View.VISIBLE);
                        mIdScore.setText("加油，您还未完成过步数挑战哦");
                    }else if(scoreStepList.size() == 1){
                        mIdHistory.setVisibility(View.GONE);
                        mIdScore.setVisibility(View.VISIBLE);
                        // With one stored record there is nothing to compare, so it is shown under
                        // the "上次记录" label, while the time mode shows its single record as "最高记录".
                        String Step = scoreStepList.get(0).getScoreStep();
                        mIdScore.setText("上次记录：" + Step + "步");

                    }else {
                        mIdHistory.setVisibility(View.VISIBLE);
                        mIdScore.setVisibility(View.VISIBLE);
                        // Starts at one million steps; after the loop it holds the fewest steps
                        // stored, and the fewest steps count as best.
                        int steps = 1000000;
                        for(ScoreBean b:scoreStepList){
                            String bt = b.getScoreStep();
                            if(Integer.parseInt(bt) < steps){
                                steps = Integer.parseInt(bt);
                            }
                        }
                        // For example, stored records of 80, 65 and 91 steps display "最高记录：65步".
                        mIdScore.setText("最高记录：" + steps + "步");
                        // Replaces any list left from a previous mode, so the history popup
                        // matches the mode just chosen.
                        historyList = scoreStepList;
                    }

                }

                break;
        }
    }


    /**
     * 华容道游戏帮助
     */
    private void Help(){
        // The dialog is built with cancel and confirm buttons; only confirm starts the help flow,
        // and cancel does nothing.
        YYSDK.getInstance().showSure(mContext, "", "我们总结了一些关于拼图的小技巧，如果拼图遇到困难，那就参考一下吧！", "取消", "确定", true, true, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // The static ADSDK flag decides the route: when set, the help screen opens at
                // once, otherwise an ad is shown first.
                if(ADSDK.mIsGDT){
                    Intent intent = new Intent();
                    intent.setClass(mContext,HelpActivity.class);
                    startActivity(intent);
                }else {
                    YYSDK.toast(YYSDK.YToastEnum.warn,"您还不是会员，广告后马上回来！");
                    // HandlerUtil waits one second before showing the ad, which leaves the warning
                    // toast time to appear.
                    HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                        @Override
                        public void result(boolean isFinish) {
                            // The help screen opens in this callback whatever value isFinish has,
                            // so it opens after the ad finishes, however the ad ends.
                            ADSDK.getInstance().showAD(mContext, false, new ADSDK.OnADFinishListener() {
                                @Override
                                public void result(boolean isFinish) {
                                    // startActivity is called on the fragment, so it is only valid
                                    // while the fragment is still attached when the ad returns.
                                    YYSDK.toast(YYSDK.YToastEnum.success,"感谢您的支持");
                                    Intent intent = new Intent();
                                    intent.setClass(mContext,HelpActivity.class);
                                    startActivity(intent);
                                }
                            });
                        }
                    });
                }
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 检查结束游戏还是继续游戏
     */
    private void checkGame(){
        // A confirm on this dialog abandons the current run without saving a score.
        YYSDK.getInstance().showSure(mContext, "", "您有挑战正在进行，是否退出当前挑战？", "取消", "确定", true, true, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // showList resets step, Type, game and the timer, puts a solved picture board into
                // newList and sets it on mIdGridview, whichever skin is showing.
                showList();
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Shuffles the current board in place of newList and shows it. Each of the 300 rounds is one
     * legal blank move, so the result can be reached from the solved board and can be solved.
     */
    private void changeList(){
        //随机改变顺序
        for(int j=0;j<300;j++){
            // Each call reads newList and writes back a new list, so each round starts from the
            // result of the round before it.
            changeOne();
        }

        // The success banner and animation from a finished run are hidden, so a new shuffle starts
        // with a clean screen.
        mIdRight.setVisibility(View.GONE);
        mIdBingo.setVisibility(View.GONE);
        mIdImg.setVisibility(View.VISIBLE);
        // The adapter goes to the grid of the current skin; the other grid keeps its old adapter,
        // but it is hidden.
        if(Game.equals("图片华容道")){
            mIdImg.setImageResource(R.drawable.lufei);//大图显示
            MyAdapter myAdapter = new MyAdapter(newList);
            mIdGridview.setAdapter(myAdapter);
        }else {
            mIdImg.setImageResource(R.drawable.num);
            NumAdapter numAdapter = new NumAdapter(newList);
            mIdGridviewNum.setAdapter(numAdapter);
        }
    }



    /**
     * 华容道每次只能有一种选择，根据算法直接推导可行的换位置。
     */
    private void changeOne(){
        // Starts at 0, and the scan overwrites it with each index that holds "0". With exactly one
        // blank, it ends as the blank's index.
        int broke = 0;//空白块的位置
        // The bound of 20 matches the board size that showList and showListNum build, so newList
        // must have at least 20 entries here.
        for(int j=0;j<20;j++){
            if(newList.get(j).getNum().equals("0")){
                broke = j;
            }
        }

        // The Reset helpers fill this empty list with copies and never change newList itself, so
        // the swap takes effect only at the assignment below.
        List<GameBean> gameBeanList = new ArrayList<>();
        // One branch per cell, listing that cell's orthogonal neighbours on the 4-by-5 grid.
        // Corners have two neighbours (ResetTwo), edges three (ResetThree), and inner cells four
        // (ResetFour). In each call the second argument is the blank itself.
        if(broke == 0){
            // Cell 0 is the top-left corner: its neighbours are 1 to the right and 4 below.
            ResetTwo(gameBeanList,1,0,4);
        }else if(broke == 1){
            ResetThree(gameBeanList,0,1,2,5);
        }else if(broke == 2){
            ResetThree(gameBeanList,1,2,3,6);
        }else if(broke == 3){
            ResetTwo(gameBeanList,2,3,7);
        }else if(broke == 4){
            ResetThree(gameBeanList,0,4,5,8);
        }else if(broke == 5){
            // Cell 5 is at row 1, column 1. Its neighbours are 1 above, 4 to the left, 6 to the
            // right and 9 below.
            ResetFour(gameBeanList,1,5,4,6,9);
        }else if(broke == 6){
            ResetFour(gameBeanList,2,6,5,7,10);
        }else if(broke == 7){
            ResetThree(gameBeanList,3,7,6,11);
        }else if(broke == 8){
            ResetThree(gameBeanList,4,8,9,12);
        }else if(broke == 9){
            ResetFour(gameBeanList,5,9,8,10,13);
        }else if(broke == 10){
            ResetFour(gameBeanList,6,10,9,11,14);
        }else if(broke == 11){
            ResetThree(gameBeanList,7,11,10,15);
        }else if(broke == 12){
            ResetThree(gameBeanList,8,12,13,16);
        }else if(broke == 13){
            ResetFour(gameBeanList,9,13,12,14,17);
        }else if(broke == 14){
            ResetFour(gameBeanList,10,14,13,15,18);
        }else if(broke == 15){
            ResetThree(gameBeanList,11,15,14,19);
        }else if(broke == 16){
            ResetTwo(gameBeanList,12,16,17);
        }else if(broke == 17){
            ResetThree(gameBeanList,13,17,16,18);
        }else if(broke == 18){
            ResetThree(gameBeanList,14,18,17,19);
        }else if(broke == 19){
            ResetTwo(gameBeanList,15,19,18);
        }

        // Replaces the board with the list that has one swap applied. If no branch matched, the
        // list is empty; with the 20-entry board, broke is always 0 to 19, so a branch does match.
        newList = gameBeanList;
    }

    /**
     * Swaps the blank at broke with one of its four neighbours n1, n2, n3 or n4, each chosen with
     * chance 1/4. The result is written into the empty list passed in, with new GameBean copies,
     * and newList itself is left unchanged.
     */
    private void ResetFour(List<GameBean> gameBeanList,int n1,int broke,int n2,int n3,int n4) {
        // Math.random lies in [0,1), so times 4 and truncated it gives 0 to 3, plus 1 gives 1 to
        // 4, each equally likely.
        int choose = (int) (Math.random() * 4) + 1;
        if(choose == 1){
            // Each branch copies newList cell by cell and exchanges only the values at the chosen
            // neighbour and at the blank. For example, with blank 5 and choice 9, cell 5 gets cell
            // 9's number and cell 9 gets "0".
            for(int i=0;i < newList.size();i++){
                if(i == n1){
                    gameBeanList.add(new GameBean(newList.get(broke).getNum()));
                }else if(i == broke){
                    gameBeanList.add(new GameBean(newList.get(n1).getNum()));
                }else {
                    gameBeanList.add(new GameBean(newList.get(i).getNum()));
                }
            }
        }else if(choose == 2){
            for(int i=0;i < newList.size();i++){
                if(i == n2){
                    gameBeanList.add(new GameBean(newList.get(broke).getNum()));
                }else if(i == broke){
                    gameBeanList.add(new GameBean(newList.get(n2).getNum()));
                }else {
                    gameBeanList.add(new GameBean(newList.get(i).getNum()));
                }
            }
        }else if(choose == 3){
            for(int i=0;i < newList.size();i++){
                if(i == n3){
                    gameBeanList.add(new GameBean(newList.get(broke).getNum()));
                }else if(i == broke){
                    gameBeanList.add(new GameBean(newList.get(n3).getNum()));
                }else {
                    gameBeanList.add(new GameBean(newList.get(i).getNum()));
                }
            }
        }else {
            for(int i=0;i < newList.size();i++){
                if(i == n4){
                    gameBeanList.add(new GameBean(newList.get(broke).getNum()));
                }else if(i == broke){
                    gameBeanList.add(new GameBean(newList.get(n4).getNum()));
                }else {
                    gameBeanList.add(new GameBean(newList.get(i).getNum()));
                }
            }
        }

    }

    /**
     * Corner version: the blank at broke swaps with neighbour n1 or n2, each with chance 1/2.
     */
    private void ResetTwo(List<GameBean> gameBeanList,int n1,int broke, int n2) {
        // Gives 1 or 2 with equal chance; choice 1 swaps the blank with n1, and anything else with
        // n2.
        int choose = (int) (Math.random() * 2) + 1;
        if(choose == 1){
            for(int i=0;i < newList.size();i++){
                if(i == n1){
                    gameBeanList.add(new GameBean(newList.get(broke).getNum()));
                }else if(i == broke){
                    gameBeanList.add(new GameBean(newList.get(n1).getNum()));
                }else {
                    gameBeanList.add(new GameBean(newList.get(i).getNum()));
                }
            }
        }else {
            for(int i=0;i < newList.size();i++){
                if(i == n2){
                    gameBeanList.add(new GameBean(newList.get(broke).getNum()));
                }else if(i == broke){
                    gameBeanList.add(new GameBean(newList.get(n2).getNum()));
                }else {
                    gameBeanList.add(new GameBean(newList.get(i).getNum()));
                }
            }
        }

    }

    /**
     * Edge version: the blank at broke swaps with n1, n2 or n3, each with chance 1/3.
     */
    private void ResetThree(List<GameBean> gameBeanList,int n1,int broke,int n2, int n3) {
        // Gives 1, 2 or 3; choice 1 uses n1, choice 2 uses n2, and the final else covers choice 3
        // with n3.
        int choose = (int) (Math.random() * 3) + 1;
        if(choose == 1){
            for(int i=0;i < newList.size();i++){
                if(i == n1){
                    gameBeanList.add(new GameBean(newList.get(broke).getNum()));
                }else if(i == broke){
                    gameBeanList.add(new GameBean(newList.get(n1).getNum()));
                }else {
                    gameBeanList.add(new GameBean(newList.get(i).getNum()));
                }
            }
        }else if(choose == 2) {
            for (int i = 0; i < newList.size(); i++) {
                if (i == n2) {
                    gameBeanList.add(new GameBean(newList.get(broke).getNum()));
                } else if (i == broke) {
                    gameBeanList.add(new GameBean(newList.get(n2).getNum()));
                } else {
                    gameBeanList.add(new GameBean(newList.get(i).getNum()));
                }
            }
        }else {
            for(int i = 0; i < newList.size(); i++){
                if(i == n3){
                    gameBeanList.add(new GameBean(newList.get(broke).getNum()));
                }else if(i == broke){
                    gameBeanList.add(new GameBean(newList.get(n3).getNum()));
                }else {
                    gameBeanList.add(new GameBean(newList.get(i).getNum()));
                }
            }
        }
    }


    /**
     * 检查拼图是否已完成
     */
    private void check(List<GameBean> newGameBeanList){
        // A board counts as solved when every non-blank cell at index l holds the text of l+1.
        // Since 19 numbers fill the 19 cells 0 to 18, that leaves the blank in cell 19.
        boolean isFinish = true;//游戏结束
        // Every cell is checked even after a mismatch; the flag only goes from true to false.
        for(int l=0;l<newGameBeanList.size();l++){
            String num = newGameBeanList.get(l).getNum();
            if(!num.equals("0")){
                // Cells are compared as text, so cell 0 must hold exactly "1" and cell 18 exactly
                // "19".
                if(!num.equals("" + (l+1))){
                    isFinish = false;
                }
            }

        }
        if(isFinish){
            // Everything below runs only for a solved board, and it runs from the move method that
            // produced that board.
            YYSDK.toast(YYSDK.YToastEnum.success,"太棒了，挑战成功！");
            //挑战成功，显示成功信息
            closeTimer();
            // the banner of an earlier record solve is not carried over
            mIdRight.setText("挑战成功！");
            // The banner and the animation are shown together and hidden together again by
            // changeList, showList and showListNum.
            mIdRight.setVisibility(View.VISIBLE);
            mIdBingo.setVisibility(View.VISIBLE);

            //保存记录

            List<ScoreBean> list = ScoreBeanSqlUtil.getInstance().searchListType(Game+Type);

            //保存对应记录
            if(Type.equals("步数挑战")){
                int minstep = 10000000;//显示最高纪录

                // Each finished run is inserted as a new row with a fresh ID, so all runs are kept
                // rather than only the best one.
                String id = TimeUtils.createID();
                // In step mode the step total goes into the fifth constructor argument as text,
                // and the time argument is null.
                ScoreBean b = new ScoreBean(null,id,Game+Type,null,step + "",null);
                ScoreBeanSqlUtil.getInstance().add(b);
                // The list was read before the insert above, so it holds only earlier runs. The
                // first run ever therefore shows no "刷新记录" line.
                if(list.size() == 0){
                    //无记录，则直接显示结果
                }else {
                    //找出已有的最佳记录
                    for(ScoreBean b1:list){
                        String str = b1.getScoreStep();
                        if(Integer.parseInt(str) < minstep){
                            minstep = Integer.parseInt(str);
                        }
                    }


                    //有数据则显示
                    if(step < minstep){
                        mIdRight.setText("太棒了！\n刷新记录！");
                        mIdScore.setText("最高记录：" + step + "步");
                    }
                }
            }else {
                int mintime = 10000000;
                String id = TimeUtils.createID();
                // In time mode timeSum goes into the fourth argument as text, and the step
                // argument is null.
                ScoreBean b = new ScoreBean(null,id,Game+Type,timeSum + "",null,null);
                ScoreBeanSqlUtil.getInstance().add(b);

                if(list.size() == 0){
                    //无数据则显示结果

                }else {
                    for(ScoreBean b1:list){
                        String time = b1.getScoreTime();
                        if(Integer.parseInt(time) < mintime){
                            mintime = Integer.parseInt(time);
                        }
                    }
                    // timeSum is compared with the fewest seconds among earlier runs, again
                    // strictly, so tying the best time is not a new record.
                    if(timeSum < mintime){
                        mIdRight.setText("太棒了！\n刷新记录！");
                        // The timer was cancelled above, so the start button still shows the final
                        // elapsed text, for example "0时1分5秒", which is copied into the record
                        // line.
                        mIdScore.setText("最高记录：" + mIdStart.getText().toString());
                    }
                }
            }


            //复原
            step = 0;
            // With Type null and game false, further tile taps only show the mode toast until a
            // new mode is chosen.
            Type = null;
            game = false;
            mIdTime.setBackgroundResource(R.drawable.bg_gray);
            mIdStep.setBackgroundResource(R.drawable.bg_gray);
            mIdHistory.setVisibility(View.GONE);

        }
    }

    /**
     * Safe to call before any timer exists or more than once, because both references are checked
     * for null and cancel is harmless a second time.
     */
    private void closeTimer() {
        if(timer != null){
            timer.cancel();
        }
        if(timerTask != null){
            timerTask.cancel();
        }
    }


    /**
     * 展示图片华容道初始状态
     */
    private void showList(){

        // The solved board: "1" to "19" in cells 0 to 18 and the blank "0" in the last cell, cell
        // 19, the layout that check accepts as solved.
        List<GameBean> gameBeanList = new ArrayList<>();
        gameBeanList.add(new GameBean("1"));
        gameBeanList.add(new GameBean("2"));
        gameBeanList.add(new GameBean("3"));
        gameBeanList.add(new GameBean("4"));
        gameBeanList.add(new GameBean("5"));
        gameBeanList.add(new GameBean("6"));
        gameBeanList.add(new GameBean("7"));
        gameBeanList.add(new GameBean("8"));
        gameBeanList.add(new GameBean("9"));
        gameBeanList.add(new GameBean("10"));
        gameBeanList.add(new GameBean("11"));
        gameBeanList.add(new GameBean("12"));
        gameBeanList.add(new GameBean("13"));
        gameBeanList.add(new GameBean("14"));
        gameBeanList.add(new GameBean("15"));
        gameBeanList.add(new GameBean("16"));
        gameBeanList.add(new GameBean("17"));
        gameBeanList.add(new GameBean("18"));
        gameBeanList.add(new GameBean("19"));
        gameBeanList.add(new GameBean("0"));

        //游戏状态
        step = 0;
        // Every reset path clears the mode and the running flag, so the player has to choose a
        // mode and press start again.
        Type = null;
        game = false;
        // Cancelling here stops a time run's label from ticking over the "开始挑战" text set next.
        closeTimer();


        //显示
        mIdStart.setText("开始挑战");
        mIdTime.setBackgroundResource(R.drawable.bg_gray);
        mIdStep.setBackgroundResource(R.drawable.bg_gray);
        mIdHistory.setVisibility(View.GONE);
        mIdScore.setVisibility(View.GONE);
        mIdRight.setVisibility(View.GONE);
        mIdBingo.setVisibility(View.GONE);
        // The preview image stays hidden until a mode button shuffles the board.
        mIdImg.setVisibility(View.GONE);


        newList = gameBeanList;//之前所有的改变都在这个list上完成，这样就真正实现一个按钮代表一个数字
        // The grid gets a new adapter bound to the same list object that was just stored in
        // newList.
        MyAdapter myAdapter = new MyAdapter(gameBeanList);
        mIdGridview.setAdapter(myAdapter);
    }


    /**
     * 展示数字华容道初始状态
     */
    private void showListNum(){

        // Same solved layout as showList; only the adapter and the grid receiving it differ.
        List<GameBean> gameBeanList = new ArrayList<>();
        gameBeanList.add(new GameBean("1"));
        gameBeanList.add(new GameBean("2"));
        gameBeanList.add(new GameBean("3"));
        gameBeanList.add(new GameBean("4"));
        gameBeanList.add(new GameBean("5"));
        gameBeanList.add(new GameBean("6"));
        gameBeanList.add(new GameBean("7"));
        gameBeanList.add(new GameBean("8"));
        gameBeanList.add(new GameBean("9"));
        gameBeanList.add(new GameBean("10"));
        gameBeanList.add(new GameBean("11"));
        gameBeanList.add(new GameBean("12"));
        gameBeanList.add(new GameBean("13"));
        gameBeanList.add(new GameBean("14"));
        gameBeanList.add(new GameBean("15"));
        gameBeanList.add(new GameBean("16"));
        gameBeanList.add(new GameBean("17"));
        gameBeanList.add(new GameBean("18"));
        gameBeanList.add(new GameBean("19"));
        // The blank is the last entry, so NumAdapter draws the bottom-right cell with the blank
        // background.
        gameBeanList.add(new GameBean("0"));

        //游戏状态
        step = 0;
        Type = null;
        game = false;
        // Also resets step, Type and game, so leaving picture mode through the back button ends
        // any run there.
        closeTimer();


        //显示
        mIdStart.setText("开始挑战");
        mIdTime.setBackgroundResource(R.drawable.bg_gray);
        mIdStep.setBackgroundResource(R.drawable.bg_gray);
        // Unlike showList, this method leaves mIdImg alone; the back-button handler hides it
        // before calling here.
        mIdHistory.setVisibility(View.GONE);

        mIdScore.setVisibility(View.GONE);
        mIdRight.setVisibility(View.GONE);
        mIdBingo.setVisibility(View.GONE);

        // The number skin shares newList with the picture skin, so changeList shuffles whichever
        // board was last reset.
        newList = gameBeanList;//之前所有的改变都在这个list上完成，这样就真正实现一个按钮代表一个数字
        // The number board is drawn on mIdGridviewNum, which the back-button handler makes
        // visible.
        NumAdapter numAdapter = new NumAdapter(gameBeanList);
        mIdGridviewNum.setAdapter(numAdapter);
    }


    /**
     * 用来展示图片华容道
     */
    private class MyAdapter extends BaseAdapter{
        /**
         * A snapshot of the board this adapter was made from. Each move builds a new list and a
         * new adapter rather than changing this one.
         */
        List<GameBean> gameBeanList;

        /**
         * The list is stored by reference, so the adapter shows whatever list it was handed,
         * usually the one just stored in newList.
         */
        public MyAdapter (List<GameBean> gameBeanList){
            this.gameBeanList = gameBeanList;
        }

        @Override
        public int getCount() {
            // The board size, 20 cells, so the grid asks for one view per cell.
            return gameBeanList.size();
        }

        @Override
        public Object getItem(int position) {
            // No item object or stable ID is supplied; the grid only needs getCount and getView
            // here.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new cell view is inflated on every call instead of reusing convertView, so each
            // cell gets a fresh click listener bound to its own position.
            View view = View.inflate(mContext,R.layout.item_pintu,null);
            // position is the grid index, which is also the board index, because the grid draws
            // the list in order.
            GameBean b = gameBeanList.get(position);

            ImageView img = (ImageView) view.findViewById(R.id.id_img);

            String num = b.getNum();

            //显示图片
            showLuFei(img,num);

            //监听事件
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are checked in order: a mode must be chosen, then a run must be
                    // started, and only then does the tap try a move.
                    if(TextUtils.isEmpty(Type)){
                        YYSDK.toast(YYSDK.YToastEnum.err,"请选择挑战类型！");
                    }else if(game){
                       // The tapped cell's index is passed on, and stepone looks at that cell's
                       // neighbours for the blank.
                       stepone(position);
                    }else {
                        YYSDK.toast(YYSDK.YToastEnum.err,"请点击开始挑战！");
                    }
                }

                // Moves the tapped cell only if one of its orthogonal neighbours is blank,
                // otherwise shows the Notice toast. The neighbour lists match those in changeOne.
                // The single | between tests evaluates every lookup, and the result is the same as
                // with ||.
                private void stepone( int position) {
                    //根据该数字的位置分别考虑周围的情况:
                    if(position == 0){
                        // The tapped cell is 0 (top-left). Two gets the neighbours 1 and 4 with
                        // the tapped index in the middle. It swaps with 1 if 1 is blank, else with
                        // 4, which this test has already shown to be blank.
                        if(gameBeanList.get(1).getNum().equals("0") | gameBeanList.get(4).getNum().equals("0")){
                            // The argument order is first neighbour, tapped cell, then the other
                            // neighbours, the same order as in the Reset helpers.
                            Two(1, 0, 4);
                        }else {
                            Notice();
                        }
                    }else if(position == 1){
                        if(gameBeanList.get(0).getNum().equals("0") | gameBeanList.get(2).getNum().equals("0") | gameBeanList.get(5).getNum().equals("0")){
                            Three(0,1,2,5);
                        }else {
                            Notice();
                        }
                    }else if(position == 2){
                        if(gameBeanList.get(1).getNum().equals("0") | gameBeanList.get(3).getNum().equals("0") | gameBeanList.get(6).getNum().equals("0")){
                            Three(1,2,3,6);
                        }else {
                            Notice();
                        }
                    }else if(position == 3){
                        if(gameBeanList.get(2).getNum().equals("0") | gameBeanList.get(7).getNum().equals("0")){
                            Two(2,3,7);
                        }else {
                            Notice();
                        }
                    }else if(position == 4){
                        if(gameBeanList.get(0).getNum().equals("0") | gameBeanList.get(5).getNum().equals("0") | gameBeanList.get(8).getNum().equals("0")){
                            Three(0,4,5,8);
                        }else {
                            Notice();
                        }
                    }else if(position == 5){
                        if(gameBeanList.get(1).getNum().equals("0") | gameBeanList.get(4).getNum().equals("0") | gameBeanList.get(6).getNum().equals("0") | gameBeanList.get(9).getNum().equals("0")){
                            Four(1,5,4,6,9);
                        }else {
                            Notice();
                        }
                    }else if(position == 6){
                        if(gameBeanList.get(2).getNum().equals("0") | gameBeanList.get(5).getNum().equals("0") | gameBeanList.get(7).getNum().equals("0") | gameBeanList.get(10).getNum().equals("0")){
                            Four(2,6,5,7,10);
                        }else {
                            Notice();
                        }
                    }else if(position == 7){
                        if(gameBeanList.get(3).getNum().equals("0") | gameBeanList.get(6).getNum().equals("0") | gameBeanList.get(11).getNum().equals("0")){
                            Three(3,7,6,11);
                        }else {
                            Notice();
                        }
                    }else if(position == 8){
                        if(gameBeanList.get(4).getNum().equals("0") | gameBeanList.get(9).getNum().equals("0") | gameBeanList.get(12).getNum().equals("0")){
                            Three(4,8,9,12);
                        }else {
                            Notice();
                        }
                    }else if(position == 9){
                        if(gameBeanList.get(5).getNum().equals("0") | gameBeanList.get(8).getNum().equals("0") | gameBeanList.get(10).getNum().equals("0") | gameBeanList.get(13).getNum().equals("0")){
                            Four(5,9,8,10,13);
                        }else {
                            Notice();
                        }
                    }else  if(position == 10){
                        if(gameBeanList.get(6).getNum().equals("0") | gameBeanList.get(9).getNum().equals("0") | gameBeanList.get(11).getNum().equals("0") | gameBeanList.get(14).getNum().equals("0")){
                            Four(6,10,9,11,14);
                        }else {
                            Notice();
                        }
                    }else if(position == 11){
                        if(gameBeanList.get(7).getNum().equals("0") | gameBeanList.get(10).getNum().equals("0") | gameBeanList.get(15).getNum().equals("0")){
                            Three(7,11,10,15);
                        }else {
                            Notice();
                        }
                    }else if(position == 12){
                        if(gameBeanList.get(8).getNum().equals("0") | gameBeanList.get(13).getNum().equals("0") | gameBeanList.get(16).getNum().equals("0")){
                            Three(8,12,13,16);
                        }else {
                            Notice();
                        }
                    }else if(position == 13){
                        if(gameBeanList.get(9).getNum().equals("0") | gameBeanList.get(12).getNum().equals("0") | gameBeanList.get(14).getNum().equals("0") | gameBeanList.get(17).getNum().equals("0")){
                            Four(9,13,12,14,17);
                        }else {
                            Notice();
                        }
                    }else if(position == 14){
                        if(gameBeanList.get(10).getNum().equals("0") | gameBeanList.get(13).getNum().equals("0") | gameBeanList.get(15).getNum().equals("0") | gameBeanList.get(18).getNum().equals("0")){
                            Four(10,14,13,15,18);
                        }else {
                            Notice();
                        }
                    }else if(position == 15){
                        if(gameBeanList.get(11).getNum().equals("0") | gameBeanList.get(14).getNum().equals("0") | gameBeanList.get(19).getNum().equals("0")){
                            Three(11,15,14,19);
                        }else {
                            Notice();
                        }
                    }else if(position == 16){
                        if(gameBeanList.get(12).getNum().equals("0") | gameBeanList.get(17).getNum().equals("0")){
                            Two(12,16,17);
                        }else {
                            Notice();
                        }
                    }else if(position == 17){
                        if(gameBeanList.get(13).getNum().equals("0") | gameBeanList.get(16).getNum().equals("0") | gameBeanList.get(18).getNum().equals("0")){
                            Three(13,17,16,18);
                        }else {
                            Notice();
                        }
                    }else if(position == 18){
                        if(gameBeanList.get(14).getNum().equals("0") | gameBeanList.get(17).getNum().equals("0") | gameBeanList.get(19).getNum().equals("0")){
                            Three(14,18,17,19);
                        }else {
                            Notice();
                        }
                    }else if(position == 19){
                        if(gameBeanList.get(15).getNum().equals("0") | gameBeanList.get(18).getNum().equals("0")){
                            Two(15,19,18);
                        }else {
                            Notice();
                        }

                    }
                }

                //下面是位置变换方法：

                private void Four( int position,int click, int num1, int num2, int num3) {
                    // The first parameter here is a neighbour index, not the tapped one; click is
                    // the tapped cell. The method swaps click with whichever of its four
                    // neighbours holds "0".
                    List<GameBean> newGameBeanList = new ArrayList<>();
                    // The neighbours are tested in argument order. stepone only calls this after
                    // finding a blank among them, so when the first three are not blank, the last
                    // one must be.
                    if(gameBeanList.get(position).getNum().equals("0")){
                        for(int i = 0; i < gameBeanList.size(); i++){
                            if(i == click){
                                newGameBeanList.add(new GameBean(gameBeanList.get(position).getNum()));
                            }else if(i == position){
                                newGameBeanList.add(new GameBean(gameBeanList.get(click).getNum()));
                            }else {
                                newGameBeanList.add(new GameBean(gameBeanList.get(i).getNum()));
                            }
                        }
                    }else if(gameBeanList.get(num1).getNum().equals("0")){
                        for(int i = 0; i < gameBeanList.size(); i++){
                            if(i == click){
                                newGameBeanList.add(new GameBean(gameBeanList.get(num1).getNum()));
                            }else if(i == num1){
                                newGameBeanList.add(new GameBean(gameBeanList.get(click).getNum()));
                            }else {
                                newGameBeanList.add(new GameBean(gameBeanList.get(i).getNum()));
                            }
                        }
                    }else if(gameBeanList.get(num2).getNum().equals("0")){
                        for(int i = 0; i < gameBeanList.size(); i++){
                            if(i == click){
                                newGameBeanList.add(new GameBean(gameBeanList.get(num2).getNum()));
                            }else if(i == num2){
                                newGameBeanList.add(new GameBean(gameBeanList.get(click).getNum()));
                            }else {
                                newGameBeanList.add(new GameBean(gameBeanList.get(i).getNum()));
                            }
                        }
                    }else {
                        // Reached only when the first three neighbours are not blank, so num3 is
                        // the blank. For example, tapping 5 with the blank at 9 swaps cells 5 and
                        // 9.
                        for(int i = 0; i < gameBeanList.size(); i++){
                            if(i == click){
                                newGameBeanList.add(new GameBean(gameBeanList.get(num3).getNum()));
                            }else if(i == num3){
                                newGameBeanList.add(new GameBean(gameBeanList.get(click).getNum()));
                            }else {
                                newGameBeanList.add(new GameBean(gameBeanList.get(i).getNum()));
                            }
                        }
                    }

                    // newList is updated so that a later mode press shuffles from the board the
                    // player sees.
                    newList = newGameBeanList;
                    // Setting a new adapter redraws the whole grid from the new list, and every
                    // cell gets new listeners bound to it.
                    MyAdapter myAdapter = new MyAdapter(newGameBeanList);
                    mIdGridview.setAdapter(myAdapter);
                    //记录步数
                    step++;
                    // step grows in every mode, but the button shows it only in step mode; in time
                    // mode the button keeps the timer's text.
                    if(Type.equals("步数挑战")){
                        mIdStart.setText("" + step);
                    }

                    //检查拼图是否完成
                    check(newGameBeanList);
                }

                // Edge-cell version: click swaps with position, num1 or num2, whichever holds the
                // blank, with num2 assumed once the first two are ruled out.
                private void Three( int position, int click, int num1, int num2) {

                    List<GameBean> newGameBeanList = new ArrayList<>();
                    if(gameBeanList.get(position).getNum().equals("0")){
                        for(int i = 0; i < gameBeanList.size(); i++){
                            if(i == click){
                                newGameBeanList.add(new GameBean(gameBeanList.get(position).getNum()));
                            }else if(i == position){
                                newGameBeanList.add(new GameBean(gameBeanList.get(click).getNum()));
                            }else {
                                newGameBeanList.add(new GameBean(gameBeanList.get(i).getNum()));
                            }
                        }
                    }else if(gameBeanList.get(num1).getNum().equals("0")){
                        for(int i = 0; i < gameBeanList.size(); i++){
                            if(i == click){
                                newGameBeanList.add(new GameBean(gameBeanList.get(num1).getNum()));
                            }else if(i == num1){
                                newGameBeanList.add(new GameBean(gameBeanList.get(click).getNum()));
                            }else {
                                newGameBeanList.add(new GameBean(gameBeanList.get(i).getNum()));
                            }
                        }
                    } else {
                        // Reached only after position and num1 are found not to be blank, so
                        // stepone's check means num2 holds the blank.
                        for(int i = 0; i < gameBeanList.size(); i++){
                            if(i == click){
                                newGameBeanList.add(new GameBean(gameBeanList.get(num2).getNum()));
                            }else if(i == num2){
                                newGameBeanList.add(new GameBean(gameBeanList.get(click).getNum()));
                            }else {
                                newGameBeanList.add(new GameBean(gameBeanList.get(i).getNum()));
                            }
                        }
                    }

                    newList = newGameBeanList;
                    MyAdapter myAdapter = new MyAdapter(newGameBeanList);
                    mIdGridview.setAdapter(myAdapter);

                    //记录步数
                    step++;
                    if(Type.equals("步数挑战")){
                        mIdStart.setText("" + step);
                    }



                    //检查拼图是否完成
                    check(newGameBeanList);
                }

                // Corner version: click swaps with position if it is blank, otherwise with num1,
                // which stepone has already found blank.
                private void Two( int position, int click, int num1) {

                    List<GameBean> newGameBeanList = new ArrayList<>();
                    if(gameBeanList.get(position).getNum().equals("0")){
                        for(int i = 0; i < gameBeanList.size(); i++){
                            if(i == click){
                                newGameBeanList.add(new GameBean(gameBeanList.get(position).getNum()));
                            }else if(i == position){
                                newGameBeanList.add(new GameBean(gameBeanList.get(click).getNum()));
                            }else {
                                newGameBeanList.add(new GameBean(gameBeanList.get(i).getNum()));
                            }
                        }
                    } else {
                        // For example, Two(1, 0, 4) with the blank at 4 puts cell 4's "0" into
                        // cell 0 and cell 0's number into cell 4.
                        for(int i = 0; i < gameBeanList.size(); i++){
                            if(i == click){
                                newGameBeanList.add(new GameBean(gameBeanList.get(num1).getNum()));
                            }else if(i == num1){
                                newGameBeanList.add(new GameBean(gameBeanList.get(click).getNum()));
                            }else {
                                newGameBeanList.add(new GameBean(gameBeanList.get(i).getNum()));
                            }
                        }
                    }

                    newList = newGameBeanList;
                    MyAdapter myAdapter = new MyAdapter(newGameBeanList);
                    mIdGridview.setAdapter(myAdapter);
                    //记录步数
                    step++;
                    if(Type.equals("步数挑战")){
                        mIdStart.setText("" + step);
                    }


                    //检查拼图是否完成
                    check(newGameBeanList);

                }
            });

            return view;
        }
    }

    /**
     * 用来展示数字华容道
     */
    private class NumAdapter extends BaseAdapter {

        /**
         * Same snapshot rule as in MyAdapter: each move builds a new list and a new NumAdapter
         * around it.
         */
        List<GameBean> gameBeanList;

        public NumAdapter (List<GameBean> gameBeanList){
            this.gameBeanList = gameBeanList;
        }


        @Override
        public int getCount() {
            return gameBeanList.size();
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
            // Uses the number cell layout; like the picture adapter, it inflates a new view on
            // every call.
            View view = View.inflate(mContext,R.layout.item_game2,null);
            GameBean b = gameBeanList.get(position);
            View bgView = view.findViewById(R.id.id_bg);
            TextView textView = (TextView) view.findViewById(R.id.id_word);

            //设置文字
            String num = b.getNum();
            // The blank cell gets the blank background and no text; every other cell shows its
            // number on the layout's default background.
            if(num.equals("0")){
                bgView.setBackgroundResource(R.drawable.bg_broke);
            }else {
                // The board strings are shown as they are, so cell text such as "12" is exactly
                // what check compares against.
                textView.setText(num);
            }

            //监听事件
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same gating as the picture tiles: a mode must be chosen and the start button
                    // pressed before a tap can move a cell.
                    if(TextUtils.isEmpty(Type)){
                        YYSDK.toast(YYSDK.YToastEnum.err,"请选择挑战类型！");
                    }else if(game){
                        stepone(position);
                    }else {
                        YYSDK.toast(YYSDK.YToastEnum.err,"请点击开始挑战！");
                    }
                }

                // Same neighbour tables as the picture adapter. A legal tap goes to Two, Three or
                // Four; any other tap shows the Notice toast and leaves step unchanged.
                private void stepone( int position) {
                    //根据该数字的位置分别考虑周围的情况:
                    if(position == 0){
                        // Cell 0 can only trade with 1 to its right or 4 below.
                        if(gameBeanList.get(1).getNum().equals("0") | gameBeanList.get(4).getNum().equals("0")){
                            Two(1, 0, 4);
                        }else {
                            Notice();
                        }
                    }else if(position == 1){
                        if(gameBeanList.get(0).getNum().equals("0") | gameBeanList.get(2).getNum().equals("0") | gameBeanList.get(5).getNum().equals("0")){
                            Three(0,1,2,5);
                        }else {
                            Notice();
                        }
                    }else if(position == 2){
                        if(gameBeanList.get(1).getNum().equals("0") | gameBeanList.get(3).getNum().equals("0") | gameBeanList.get(6).getNum().equals("0")){
                            Three(1,2,3,6);
                        }else {
                            Notice();
                        }
                    }else if(position == 3){
                        if(gameBeanList.get(2).getNum().equals("0") | gameBeanList.get(7).getNum().equals("0")){
                            Two(2,3,7);
                        }else {
                            Notice();
                        }
                    }else if(position == 4){
                        if(gameBeanList.get(0).getNum().equals("0") | gameBeanList.get(5).getNum().equals("0") | gameBeanList.get(8).getNum().equals("0")){
                            Three(0,4,5,8);
                        }else {
                            Notice();
                        }
                    }else if(position == 5){
                        if(gameBeanList.get(1).getNum().equals("0") | gameBeanList.get(4).getNum().equals("0") | gameBeanList.get(6).getNum().equals("0") | gameBeanList.get(9).getNum().equals("0")){
                            Four(1,5,4,6,9);
                        }else {
                            Notice();
                        }
                    }else if(position == 6){
                        if(gameBeanList.get(2).getNum().equals("0") | gameBeanList.get(5).getNum().equals("0") | gameBeanList.get(7).getNum().equals("0") | gameBeanList.get(10).getNum().equals("0")){
                            Four(2,6,5,7,10);
                        }else {
                            Notice();
                        }
                    }else if(position == 7){
                        if(gameBeanList.get(3).getNum().equals("0") | gameBeanList.get(6).getNum().equals("0") | gameBeanList.get(11).getNum().equals("0")){
                            Three(3,7,6,11);
                        }else {
                            Notice();
                        }
                    }else if(position == 8){
                        if(gameBeanList.get(4).getNum().equals("0") | gameBeanList.get(9).getNum().equals("0") | gameBeanList.get(12).getNum().equals("0")){
                            Three(4,8,9,12);
                        }else {
                            Notice();
                        }
                    }else if(position == 9){
                        if(gameBeanList.get(5).getNum().equals("0") | gameBeanList.get(8).getNum().equals("0") | gameBeanList.get(10).getNum().equals("0") | gameBeanList.get(13).getNum().equals("0")){
                            Four(5,9,8,10,13);
                        }else {
                            Notice();
                        }
                    }else  if(position == 10){
                        if(gameBeanList.get(6).getNum().equals("0") | gameBeanList.get(9).getNum().equals("0") | gameBeanList.get(11).getNum().equals("0") | gameBeanList.get(14).getNum().equals("0")){
                            Four(6,10,9,11,14);
                        }else {
                            Notice();
                        }
                    }else if(position == 11){
                        if(gameBeanList.get(7).getNum().equals("0") | gameBeanList.get(10).getNum().equals("0") | gameBeanList.get(15).getNum().equals("0")){
                            Three(7,11,10,15);
                        }else {
                            Notice();
                        }
                    }else if(position == 12){
                        if(gameBeanList.get(8).getNum().equals("0") | gameBeanList.get(13).getNum().equals("0") | gameBeanList.get(16).getNum().equals("0")){
                            Three(8,12,13,16);
                        }else {
                            Notice();
                        }
                    }else if(position == 13){
                        if(gameBeanList.get(9).getNum().equals("0") | gameBeanList.get(12).getNum().equals("0") | gameBeanList.get(14).getNum().equals("0") | gameBeanList.get(17).getNum().equals("0")){
                            Four(9,13,12,14,17);
                        }else {
                            Notice();
                        }
                    }else if(position == 14){
                        if(gameBeanList.get(10).getNum().equals("0") | gameBeanList.get(13).getNum().equals("0") | gameBeanList.get(15).getNum().equals("0") | gameBeanList.get(18).getNum().equals("0")){
                            Four(10,14,13,15,18);
                        }else {
                            Notice();
                        }
                    }else if(position == 15){
                        if(gameBeanList.get(11).getNum().equals("0") | gameBeanList.get(14).getNum().equals("0") | gameBeanList.get(19).getNum().equals("0")){
                            Three(11,15,14,19);
                        }else {
                            Notice();
                        }
                    }else if(position == 16){
                        if(gameBeanList.get(12).getNum().equals("0") | gameBeanList.get(17).getNum().equals("0")){
                            Two(12,16,17);
                        }else {
                            Notice();
                        }
                    }else if(position == 17){
                        if(gameBeanList.get(13).getNum().equals("0") | gameBeanList.get(16).getNum().equals("0") | gameBeanList.get(18).getNum().equals("0")){
                            Three(13,17,16,18);
                        }else {
                            Notice();
                        }
                    }else if(position == 18){
                        if(gameBeanList.get(14).getNum().equals("0") | gameBeanList.get(17).getNum().equals("0") | gameBeanList.get(19).getNum().equals("0")){
                            Three(14,18,17,19);
                        }else {
                            Notice();
                        }
                    }else if(position == 19){
                        if(gameBeanList.get(15).getNum().equals("0") | gameBeanList.get(18).getNum().equals("0")){
                            Two(15,19,18);
                        }else {
                            Notice();
                        }

                    }
                }

                //下面是位置变换方法：

                private void Four( int position,int click, int num1, int num2, int num3) {
                    // Same swap as the picture version. The blank is looked for among the
                    // neighbours in argument order, and the last one is taken without a test,
                    // because stepone has already found a blank.
                    List<GameBean> newGameBeanList = new ArrayList<>();
                    if(gameBeanList.get(position).getNum().equals("0")){
                        for(int i = 0; i < gameBeanList.size(); i++){
                            if(i == click){
                                newGameBeanList.add(new GameBean(gameBeanList.get(position).getNum()));
                            }else if(i == position){
                                newGameBeanList.add(new GameBean(gameBeanList.get(click).getNum()));
                            }else {
                                newGameBeanList.add(new GameBean(gameBeanList.get(i).getNum()));
                            }
                        }
                    }else if(gameBeanList.get(num1).getNum().equals("0")){
                        for(int i = 0; i < gameBeanList.size(); i++){
                            if(i == click){
                                newGameBeanList.add(new GameBean(gameBeanList.get(num1).getNum()));
                            }else if(i == num1){
                                newGameBeanList.add(new GameBean(gameBeanList.get(click).getNum()));
                            }else {
                                newGameBeanList.add(new GameBean(gameBeanList.get(i).getNum()));
                            }
                        }
                    }else if(gameBeanList.get(num2).getNum().equals("0")){
                        for(int i = 0; i < gameBeanList.size(); i++){
                            if(i == click){
                                newGameBeanList.add(new GameBean(gameBeanList.get(num2).getNum()));
                            }else if(i == num2){
                                newGameBeanList.add(new GameBean(gameBeanList.get(click).getNum()));
                            }else {
                                newGameBeanList.add(new GameBean(gameBeanList.get(i).getNum()));
                            }
                        }
                    }else {
                        // Reached only when position, num1 and num2 all hold numbers, so num3 must
                        // be the blank.
                        for(int i = 0; i < gameBeanList.size(); i++){
                            if(i == click){
                                newGameBeanList.add(new GameBean(gameBeanList.get(num3).getNum()));
                            }else if(i == num3){
                                newGameBeanList.add(new GameBean(gameBeanList.get(click).getNum()));
                            }else {
                                newGameBeanList.add(new GameBean(gameBeanList.get(i).getNum()));
                            }
                        }
                    }

                    // Stored before check runs, so newList shows the solved board if this move
                    // finishes the puzzle.
                    newList = newGameBeanList;
                    // Unlike the picture adapter's methods, these pick the grid from Game, so the
                    // new board goes to the grid of the current skin.
                    if(Game.equals("图片华容道")){
                        MyAdapter myAdapter = new MyAdapter(newGameBeanList);
                        mIdGridview.setAdapter(myAdapter);
                    }else {
                        NumAdapter numAdapter = new NumAdapter(newGameBeanList);
                        mIdGridviewNum.setAdapter(numAdapter);
                    }

                    //记录步数
                    step++;
                    // The step count is shown only in step mode; time mode leaves the timer text
                    // on the button.
                    if(Type.equals("步数挑战")){
                        mIdStart.setText("" + step);
                    }

                    //检查拼图是否完成
                    check(newGameBeanList);
                }

                // Three-neighbour version used for edge cells, with the same test order: position,
                // then num1, then num2 by elimination.
                private void Three( int position, int click, int num1, int num2) {

                    List<GameBean> newGameBeanList = new ArrayList<>();
                    if(gameBeanList.get(position).getNum().equals("0")){
                        for(int i = 0; i < gameBeanList.size(); i++){
                            if(i == click){
                                newGameBeanList.add(new GameBean(gameBeanList.get(position).getNum()));
                            }else if(i == position){
                                newGameBeanList.add(new GameBean(gameBeanList.get(click).getNum()));
                            }else {
                                newGameBeanList.add(new GameBean(gameBeanList.get(i).getNum()));
                            }
                        }
                    }else if(gameBeanList.get(num1).getNum().equals("0")){
                        for(int i = 0; i < gameBeanList.size(); i++){
                            if(i == click){
                                newGameBeanList.add(new GameBean(gameBeanList.get(num1).getNum()));
                            }else if(i == num1){
                                newGameBeanList.add(new GameBean(gameBeanList.get(click).getNum()));
                            }else {
                                newGameBeanList.add(new GameBean(gameBeanList.get(i).getNum()));
                            }
                        }
                    } else {
                        for(int i = 0; i < gameBeanList.size(); i++){
                            if(i == click){
                                newGameBeanList.add(new GameBean(gameBeanList.get(num2).getNum()));
                            }else if(i == num2){
                                newGameBeanList.add(new GameBean(gameBeanList.get(click).getNum()));
                            }else {
                                newGameBeanList.add(new GameBean(gameBeanList.get(i).getNum()));
                            }
                        }
                    }

                    newList = newGameBeanList;
                    if(Game.equals("图片华容道")){
                        MyAdapter myAdapter = new MyAdapter(newGameBeanList);
                        mIdGridview.setAdapter(myAdapter);
                    }else {
                        NumAdapter numAdapter = new NumAdapter(newGameBeanList);
                        mIdGridviewNum.setAdapter(numAdapter);
                    }

                    //记录步数
                    step++;
                    if(Type.equals("步数挑战")){
                        mIdStart.setText("" + step);
                    }



                    //检查拼图是否完成
                    check(newGameBeanList);
                }

                // Two-neighbour version for the corner cells 0, 3, 16 and 19.
                private void Two( int position, int click, int num1) {

                    List<GameBean> newGameBeanList = new ArrayList<>();
                    if(gameBeanList.get(position).getNum().equals("0")){
                        for(int i = 0; i < gameBeanList.size(); i++){
                            if(i == click){
                                newGameBeanList.add(new GameBean(gameBeanList.get(position).getNum()));
                            }else if(i == position){
                                newGameBeanList.add(new GameBean(gameBeanList.get(click).getNum()));
                            }else {
                                newGameBeanList.add(new GameBean(gameBeanList.get(i).getNum()));
                            }
                        }
                    } else {
                        for(int i = 0; i < gameBeanList.size(); i++){
                            if(i == click){
                                newGameBeanList.add(new GameBean(gameBeanList.get(num1).getNum()));
                            }else if(i == num1){
                                newGameBeanList.add(new GameBean(gameBeanList.get(click).getNum()));
                            }else {
                                newGameBeanList.add(new GameBean(gameBeanList.get(i).getNum()));
                            }
                        }
                    }

                    // As in the other move methods: store the board, redraw it, count the step,
                    // then check for a solved board.
                    newList = newGameBeanList;
                    if(Game.equals("图片华容道")){
                        MyAdapter myAdapter = new MyAdapter(newGameBeanList);
                        mIdGridview.setAdapter(myAdapter);
                    }else {
                        NumAdapter numAdapter = new NumAdapter(newGameBeanList);
                        mIdGridviewNum.setAdapter(numAdapter);
                    }

                    //记录步数
                    step++;
                    if(Type.equals("步数挑战")){
                        mIdStart.setText("" + step);
                    }


                    //检查拼图是否完成
                    check(newGameBeanList);

                }
            });

            return view;
        }
    }

    /**
     * Maps a board string to its picture slice, so cell text "n" shows slice n. The blank "0"
     * matches no branch and keeps the background from item_pintu.
     */
    private void showLuFei(ImageView view,String num) {
        // Slices are chosen by the number the cell holds, not by its position, so the picture is
        // whole only when every number sits at index number minus 1.
        if(num.equals("1")){
            view.setBackgroundResource(R.drawable.lufei_01);
        }else if(num.equals("2")){
            view.setBackgroundResource(R.drawable.lufei_02);
        }else if(num.equals("3")){
            view.setBackgroundResource(R.drawable.lufei_03);
        }else if(num.equals("4")){
            view.setBackgroundResource(R.drawable.lufei_04);
        }else if(num.equals("5")){
            view.setBackgroundResource(R.drawable.lufei_05);
        }else if(num.equals("6")){
            view.setBackgroundResource(R.drawable.lufei_06);
        }else if(num.equals("7")){
            view.setBackgroundResource(R.drawable.lufei_07);
        }else if(num.equals("8")){
            view.setBackgroundResource(R.drawable.lufei_08);
        }else if(num.equals("9")){
            view.setBackgroundResource(R.drawable.lufei_09);
        }else if(num.equals("10")){
            view.setBackgroundResource(R.drawable.lufei_10);
        }else if(num.equals("11")){
            view.setBackgroundResource(R.drawable.lufei_11);
        }else if(num.equals("12")){
            view.setBackgroundResource(R.drawable.lufei_12);
        }else if(num.equals("13")){
            view.setBackgroundResource(R.drawable.lufei_13);
        }else if(num.equals("14")){
            view.setBackgroundResource(R.drawable.lufei_14);
        }else if(num.equals("15")){
            view.setBackgroundResource(R.drawable.lufei_15);
        }else if(num.equals("16")){
            view.setBackgroundResource(R.drawable.lufei_16);
        }else if(num.equals("17")){
            view.setBackgroundResource(R.drawable.lufei_17);
        }else if(num.equals("18")){
            view.setBackgroundResource(R.drawable.lufei_18);
        }else if(num.equals("19")){
            // Only "1" to "19" have slices; any other string leaves the view as inflated.
            view.setBackgroundResource(R.drawable.lufei_19);
        }
    }

    /**
     * 非法移动提醒
     */
    private void Notice(){
        // Shown for a tap on a cell with no blank neighbour; the board, step and timer are left as
        // they were.
        YYSDK.toast(YYSDK.YToastEnum.err,"此处不可移动哦！");
    }

    @Override
    public void onAttach(Activity activity) {
        // onAttach runs before onCreateView, so mContext is set by the time views, adapters and
        // dialogs use it, even after the no-argument constructor.
        super.onAttach(activity);
        // The activity is kept for the timer callback, which needs an activity to post UI updates
        // from its background thread. It is also the context of a fragment the system recreated.
        mActivity = activity;
        // Overwrites any context given to the constructor, so the fragment's context is its
        // current activity from here on.
        mContext = activity;
    }

    /**
     * Read by the timer task on its background thread to post UI updates; it returns null if the
     * fragment has not been attached.
     */
    public Activity getMyActivity() {
        return mActivity;
    }

    /**
     * Only calls the superclass. A running Timer is not cancelled here, because onStop already did
     * that.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
