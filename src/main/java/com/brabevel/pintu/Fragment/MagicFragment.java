/*
 * Runs a seven-sheet guessing trick inside a fragment. The user picks age or surname mode, answers
 * yes or no for each sheet shown in a grid, and is then told a number or the surname stored for
 * that number. Every num on sheet k has the 2^(k-1) bit set, and the first row written for each
 * sheet holds that power of two, so adding the first num of each sheet answered yes rebuilds the
 * chosen number. Mode, page and running sum live in the Guess, Page and ResultNum fields, and
 * onStart is reused to redraw the screen after each change. On first run AddData seeds the
 * SurnameSqlUtil store with all 448 rows.
 */
package com.brabevel.pintu.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabevel.pintu.AD.ADSDK;
import com.brabevel.pintu.Activity.ExplainActivity;
import com.brabevel.pintu.Activity.SettingActivity;
import com.brabevel.pintu.MyBean.Sql.Surname;
import com.brabevel.pintu.MyBean.Sql.SurnameSqlUtil;
import com.brabevel.pintu.MyView.TypeTextView;
import com.brabevel.pintu.R;
import com.brabevel.pintu.Util.HandlerUtil;
import com.brabevel.pintu.Util.MediaUtils;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for the two mode pickers and for the yes, no and again controls; the
 * title bar and the dialogs get their own anonymous listeners. All game state sits in instance
 * fields, and only the again dialog resets it.
 */
public class MagicFragment extends Fragment implements View.OnClickListener {
    //Title
    private TitleBarView mIdTitleBar;
    /**
     * Set by the one-argument constructor, and by onAttach for a fragment the system recreated
     * through the default constructor. Every use below (intents, dialogs, media, adapter
     * inflation) relies on it.
     */
    private Context mContext;

    //部分一
    private TextView mIdAge;
    /**
     * Part one holds the two mode pickers, mIdAge and mIdSurname. Tapping either one fills Guess,
     * which hides part one on the next redraw.
     */
    private TextView mIdSurname;
    /**
     * onStart shows this only while Guess is empty.
     */
    private LinearLayout mIdPartOne;

    //部分二
    private TextView mIdTitle;
    /**
     * Shows the current sheet through MyAdapter. Each onStart with a mode set gives it a new
     * adapter.
     */
    private GridView mIdGridview;
    /**
     * Takes the grid's place during the wait before the final result, and the delayed callback
     * hides it again.
     */
    private RelativeLayout mIdLoading;
    /**
     * Types out the final sentence. Its listener starts and stops the looping sound and then sets
     * the menu to 原理.
     */
    private TypeTextView mIdResult;
//底部按钮
    private RelativeLayout mIdAgain;
    private TextView mIdNo;
    /**
     * mIdNo and mIdYes are hidden once the last sheet is answered, so no second answer can reach
     * ResultNum during the wait. The again dialog shows them again.
     */
    private TextView mIdYes;
    /**
     * Holds the sheet, the answer buttons and the result area. onStart shows it whenever Guess is
     * not empty.
     */
    private LinearLayout mIdPartTwo;

    /**
     * Holds every stored row, or the rows AddData builds before it hands them to addList.
     */
    private List<Surname> surnameList;
    /**
     * Rows of the sheet on screen. Its first entry supplies the addend for a yes answer, so it
     * must still hold the current page's sheet when yes is pressed.
     */
    private List<Surname> newList;
    /**
     * Empty means no mode has been picked yet, and part one is shown. 猜年龄 selects age mode.
     * onStart and the result text treat any other non-empty value as surname mode, while MyAdapter
     * only fills cells for the exact values 猜年龄 and 猜姓氏.
     */
    private String Guess = "";//当前模式：猜年龄或猜姓氏

    /**
     * Stays between 1 and 7. It starts at 1, only grows while it is below 7, and only the again
     * dialog resets it to 1, so the sheet chain in onStart always finds a match.
     */
    private int Page = 1;//页数
    /**
     * Running sum of the power-of-two addends from the sheets answered yes. For age 13 = 1 + 4 + 8
     * the user says yes on sheets 1, 3 and 4 and no on the rest, and the sum ends at 13.
     */
    private int ResultNum = 0;

    /**
     * Leaves every field at its initializer: Guess empty, Page 1 and ResultNum 0.
     */
    public MagicFragment() {
    }

    /**
     * The context passed here is used until onAttach replaces it with the host activity.
     */
    public MagicFragment(Context context) {
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates with a null parent, so the root's layout attributes in fragment_magic have no
        // container to be resolved against.
        View view = inflater.inflate(R.layout.fragment_magic, null);
        mIdTitleBar = (TitleBarView) view.findViewById(R.id.id_title_bar);

        //Part one
        mIdAge = (TextView) view.findViewById(R.id.id_age);
        mIdSurname = (TextView) view.findViewById(R.id.id_surname);
        mIdPartOne = (LinearLayout) view.findViewById(R.id.id_part_one);

        //part two
        mIdTitle = (TextView) view.findViewById(R.id.id_title);
        mIdGridview = (GridView) view.findViewById(R.id.id_gridview);
        mIdLoading = (RelativeLayout) view.findViewById(R.id.id_loading);
        mIdResult = (TypeTextView) view.findViewById(R.id.id_result);
        //底部按钮
        mIdAgain = (RelativeLayout) view.findViewById(R.id.id_again);
        mIdNo = (TextView) view.findViewById(R.id.id_no);
        mIdYes = (TextView) view.findViewById(R.id.id_yes);
        mIdPartTwo = (LinearLayout) view.findViewById(R.id.id_part_two);

        // All five views go to onClick below, which switches on the view id.
        mIdAge.setOnClickListener(this);
        mIdSurname.setOnClickListener(this);
        mIdAgain.setOnClickListener(this);
        mIdNo.setOnClickListener(this);
        mIdYes.setOnClickListener(this);

        //初始化
        mIdAgain.setVisibility(View.GONE);
        // The again button and the loading view stay hidden until the last sheet is answered.
        // mIdResult keeps whatever visibility the layout gives it.
        mIdLoading.setVisibility(View.GONE);

        // An empty menu means no progress label is shown until a mode is picked, and onClick then
        // writes 1/7.
        mIdTitleBar.setMenu("");
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                // The back slot of the title bar opens SettingActivity rather than leaving the
                // screen.
                Intent intent = new Intent();
                intent.setClass(mContext, SettingActivity.class);
                startActivity(intent);
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onMenuClick(View view) {

                // With ADSDK.mIsGDT set, the explanation opens at once. Otherwise the user
                // confirms first, the network is checked, and an ad plays before ExplainActivity
                // starts. The handler never reads the menu text, so this path runs whether the
                // menu shows a page count, nothing or 原理.
                if (ADSDK.mIsGDT) {
                    Intent intent = new Intent(mContext, ExplainActivity.class);
                    intent.putExtra("title", "猜姓氏年龄");
                    startActivity(intent);
                } else {
                    // Passes the two true flags and both callbacks straight to YYSDK. Cancelling
                    // runs the empty listener below and leaves the screen as it was.
                    YYSDK.getInstance().showSure(mContext, "原理揭晓：", "想知道为什么我可以准确猜出您的姓氏或年龄吗？广告后即可为您揭晓答案！", "取消", "确定", true, true, new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            //网络连接
                            if (isNetworkConnected(mContext)) {
                                // The ad's result flag is not read: ExplainActivity starts
                                // whenever this callback fires, whatever the flag reports.
                                ADSDK.getInstance().showAD(mContext, false, new ADSDK.OnADFinishListener() {
                                    @Override
                                    public void result(boolean result) {
                                        Intent intent = new Intent(mContext, ExplainActivity.class);
                                        intent.putExtra("title", "猜姓氏年龄");
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                // Without a connection no ad is shown and the explanation stays
                                // closed; a toast is the only feedback.
                                YYSDK.toast(YYSDK.YToastEnum.err, "请检查网络是否连接！");
                            }

                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {

                        }
                    });
                }

            }
        });

        //数据库为空时（首次运行）写入姓氏数据，否则直接使用已有数据
        //查询所有数据
        List<Surname> all = SurnameSqlUtil.getInstance().searchAll();
        // An empty store means first run, so AddData builds and writes all 448 rows. Later runs
        // only read the rows back, which means changes to AddData never reach an install that
        // already holds data.
        if (all.size() == 0) {
            AddData();
        } else {
            surnameList = all;
        }

        return view;
    }

    @Override
    public void onStart() {
        // Besides the lifecycle call, onClick and the again dialog call onStart directly after
        // they change Guess or Page. Everything here must therefore be safe to repeat, and it
        // rebuilds the title text, the part visibility and the grid adapter from those fields
        // alone.
        super.onStart();


        //接下来开始显示布局
        if (Guess.equals("猜年龄")) {
            // Any value other than 猜年龄, the empty one included, gets the surname instruction.
            // While Guess is empty, part two is hidden in any case.
            mIdTitle.setText("仔细观察图片，如果上面有你的年龄，请选择【有】，没有则选择【没有】。");
        } else {
            mIdTitle.setText("仔细观察图片，如果上面有你的姓氏，请选择【有】，没有则选择【没有】。");
        }

        // An empty Guess shows only part one's mode pickers.
        if (Guess.isEmpty()) {
            //显示第一部分
            mIdPartOne.setVisibility(View.VISIBLE);
            mIdPartTwo.setVisibility(View.GONE);
        } else {
            //显示第二部分
            mIdPartOne.setVisibility(View.GONE);
            mIdPartTwo.setVisibility(View.VISIBLE);

            //按当前页码加载数据
            newList = new ArrayList<Surname>();
            // Page N loads the rows tagged 第N张. For example, Page 3 loads the third sheet, whose
            // first row AddData writes with num 4. Since Page never leaves 1 to 7, one branch
            // always matches.
            if (Page == 1) {
                newList = SurnameSqlUtil.getInstance().searchListType("第1张");
            } else if (Page == 2) {
                newList = SurnameSqlUtil.getInstance().searchListType("第2张");
            } else if (Page == 3) {
                newList = SurnameSqlUtil.getInstance().searchListType("第3张");
            } else if (Page == 4) {
                newList = SurnameSqlUtil.getInstance().searchListType("第4张");
            } else if (Page == 5) {
                newList = SurnameSqlUtil.getInstance().searchListType("第5张");
            } else if (Page == 6) {
                newList = SurnameSqlUtil.getInstance().searchListType("第6张");
            } else if (Page == 7) {
                newList = SurnameSqlUtil.getInstance().searchListType("第7张");
            }
            // A fresh adapter is built on each redraw. It reads Guess as each cell is bound, so
            // cells show nums in age mode and surnames in surname mode.
            MyAdapter adapter = new MyAdapter(newList);
            mIdGridview.setAdapter(adapter);
        }
    }

    @Override
    public void onClick(View view) {
        // Mode picks, answers and restarts all end by calling onStart, which redraws from Guess
        // and Page.
        switch (view.getId()) {
            case R.id.id_age:
                //猜年龄
                Guess = "猜年龄";
                // Starts the progress label. Page is already 1, either from its initializer or
                // from the again dialog's reset.
                mIdTitleBar.setMenu("1/7");
                onStart();
                break;
            case R.id.id_surname:
                Guess = "猜姓氏";
                mIdTitleBar.setMenu("1/7");
                //猜姓氏
                mIdTitle.setText("仔细观察图片，如果上面有你的姓氏，请选择【有】，没有则选择【没有】。");
                onStart();
                break;
            case R.id.id_no:
                // On sheets 1 to 6, a no answer only turns the page and adds nothing. For example,
                // no on sheet 2 moves the label to 3/7 and leaves ResultNum unchanged.
                if (Page < 7) {
                    // Plays R.raw.page through MediaUtils before the page number changes and the
                    // screen is redrawn.
                    MediaUtils.startOne(mContext, R.raw.page);//翻页
                    Page = Page + 1;
                    mIdTitleBar.setMenu(Page + "/7");
                    onStart();
                } else {
                    // On sheet 7, a no answer adds nothing and goes straight to the result. Hiding
                    // the grid and both answer buttons keeps further taps from changing ResultNum
                    // during the wait.
                    mIdLoading.setVisibility(View.VISIBLE);
                    mIdGridview.setVisibility(View.GONE);
                    mIdYes.setVisibility(View.GONE);
                    mIdNo.setVisibility(View.GONE);
                    // HandlerUtil.start gets 5000 and this callback. The callback swaps the
                    // loading view for the result text and the again button.
                    HandlerUtil.start(5000, new HandlerUtil.OnTimeResult() {
                        @Override
                        public void result(boolean result) {
                            // The boolean passed in is not read; the callback always reveals the
                            // result.
                            mIdLoading.setVisibility(View.GONE);
                            mIdResult.setVisibility(View.VISIBLE);
                            mIdAgain.setVisibility(View.VISIBLE);

                            // Clears the page-count label. The label becomes 原理 once typing
                            // finishes.
                            mIdTitleBar.setMenu("");
                            // Passes the decimal string of the final sum to searchOne, so a sum of
                            // 13 is looked up as "13". Age mode shows only the number and does not
                            // use this record.
                            Surname surname = SurnameSqlUtil.getInstance().searchOne(ResultNum + "");

                            //显示结果：按最后得到的数字查询，猜年龄显示数字，猜姓氏显示对应姓氏
                            if (Guess.equals("猜年龄")) {
                                // Age mode prints the sum itself, for example 13 followed by 岁.
                                // Surname mode prints the name of the record that was looked up
                                // instead.
                                mIdResult.start("我猜您的年龄是：" + ResultNum + "岁");
                            } else {
                                mIdResult.start("我猜您的姓氏是：" + surname.getName());
                            }
                            // A new player is created for every result and assigned to the shared
                            // field, once the previous round's player is released. The listener
                            // callbacks below use whichever player the field holds when they run.
                            if (word != null) word.release();
                            // MediaPlayer.create returns a player that is already prepared, so
                            // onTypeStart can call start on it directly.
                            word = MediaPlayer.create(mContext,R.raw.word);

                            // The listener is attached right after start is called on mIdResult.
                            // From onTypeStart to onTypeOver the clip plays, looping in between.
                            mIdResult.setOnTypeViewListener(new TypeTextView.OnTypeViewListener() {
                                @Override
                                public void onTypeStart() {
                                    // Looping is turned on so the clip repeats for as long as the
                                    // text is still typing.
                                    word.start();
                                    word.setLooping(true);
                                }

                                @Override
                                public void onTypeOver() {
                                    // Stops the loop and sets the menu text to 原理; a tap on the
                                    // menu then opens the explanation path above.
                                    word.stop();
                                    mIdTitleBar.setMenu("原理");
                                }
                            });
                        }
                    });
                }

                break;
            case R.id.id_yes:
                // On sheets 1 to 6, a yes adds the num of the sheet's first row and then turns the
                // page. With the rows AddData writes, that num is 1, 2, 4, 8, 16 or 32, so yes on
                // sheet 3 adds 4.
                if (Page < 7) {
                    MediaUtils.startOne(mContext, R.raw.page);//翻页
                    //累加当前页第一个数字
                    ResultNum = newList.get(0).getNum() + ResultNum;
                    Page = Page + 1;
                    mIdTitleBar.setMenu(Page + "/7");
                    onStart();
                } else {
                    mIdLoading.setVisibility(View.VISIBLE);
                    mIdGridview.setVisibility(View.GONE);
                    mIdYes.setVisibility(View.GONE);
                    mIdNo.setVisibility(View.GONE);
                    HandlerUtil.start(5000, new HandlerUtil.OnTimeResult() {
                        @Override
                        public void result(boolean result) {
                            mIdLoading.setVisibility(View.GONE);
                            mIdAgain.setVisibility(View.VISIBLE);
                            mIdResult.setVisibility(View.VISIBLE);
                            // Sheet 7's addend, 64 for the rows AddData writes, is added only
                            // inside the delayed callback, after the wait. For example, yes on
                            // sheets 1 and 7 with no elsewhere gives 1 + 64 = 65.
                            ResultNum = newList.get(0).getNum() + ResultNum;
                            mIdTitleBar.setMenu("");

                            // Same lookup as in the no branch, but with a sum that already
                            // includes sheet 7.
                            Surname surname = SurnameSqlUtil.getInstance().searchOne(ResultNum + "");

                            if (Guess.equals("猜年龄")) {
                                mIdResult.start("我猜您的年龄是：" + ResultNum + "岁");
                            } else {
                                mIdResult.start("我猜您的姓氏是：" + surname.getName());
                            }
                            // Releases the player from an earlier round before the field is
                            // replaced, as the no branch does.
                            if (word != null) word.release();
                            word = MediaPlayer.create(mContext,R.raw.word);

                            mIdResult.setOnTypeViewListener(new TypeTextView.OnTypeViewListener() {
                                @Override
                                public void onTypeStart() {
                                    word.start();
                                    word.setLooping(true);
                                }

                                @Override
                                public void onTypeOver() {
                                    word.stop();
                                    mIdTitleBar.setMenu("原理");
                                }
                            });
                        }
                    });
                }
                break;
            case R.id.id_again:
                // The dialog's confirm button is labelled 猜姓氏 and its cancel button 猜年龄. So
                // confirming restarts in surname mode and cancelling restarts in age mode.
                YYSDK.getInstance().showSure(mContext, "再测一次", "请选择您要测算的内容", "猜年龄", "猜姓氏", true, true, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        //猜姓氏
                        Guess = "猜姓氏";
                        // Restores what the last-sheet branch hid, and hides the result and the
                        // again button.
                        mIdAgain.setVisibility(View.GONE);
                        mIdResult.setVisibility(View.GONE);
                        mIdYes.setVisibility(View.VISIBLE);
                        mIdNo.setVisibility(View.VISIBLE);
                        mIdGridview.setVisibility(View.VISIBLE);
                        // This reset and its copy in onCancel are the only places Page and
                        // ResultNum go back to 1 and 0, so a new round begins at sheet 1 with a
                        // zero sum.
                        Page = 1;
                        mIdTitleBar.setMenu(Page + "/7");
                        ResultNum = 0;
                        // The redraw loads sheet 1 in the mode just chosen.
                        onStart();
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        // Same reset as the confirm branch, but in age mode.
                        Guess = "猜年龄";
                        mIdAgain.setVisibility(View.GONE);
                        mIdResult.setVisibility(View.GONE);
                        mIdYes.setVisibility(View.VISIBLE);
                        mIdNo.setVisibility(View.VISIBLE);
                        mIdGridview.setVisibility(View.VISIBLE);
                        Page = 1;
                        mIdTitleBar.setMenu(Page + "/7");
                        ResultNum = 0;
                        onStart();
                    }
                });
                break;
        }
    }

    /**
     * Player for the looping typing sound. A new one is created for each result, after the
     * previous one is released.
     */
    private MediaPlayer word;

    /**
     * Returns true only when a context is given and ConnectivityManager reports an active network
     * whose NetworkInfo says it is available. A null context or no active network gives false.
     */
    public boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * Turns one sheet's rows into grid cells. The list it gets is the newList that onStart has
     * just loaded.
     */
    private class MyAdapter extends BaseAdapter {
        /**
         * Hides the fragment's surnameList field of the same name; here it holds only the current
         * sheet.
         */
        List<Surname> surnameList;

        public MyAdapter(List<Surname> surnameList) {
            this.surnameList = surnameList;
        }

        @Override
        public int getCount() {
            // One cell per row of the sheet, which is 64 for each sheet AddData writes.
            return surnameList.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns fixed values; getView reads rows straight from the list by position.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new cell is inflated on every call and the view argument is never reused, so each
            // bind costs one inflation.
            View inflate = View.inflate(mContext, R.layout.item_guess, null);

            //设置显示内容
            Surname surname = surnameList.get(i);
            TextView mIdText = (TextView) inflate.findViewById(R.id.id_text);
            String name = surname.getName();
            Integer num = surname.getNum();

            // Age mode shows the num and surname mode the name. Any other Guess leaves the cell
            // text as the layout sets it.
            if (Guess.equals("猜年龄")) {
                mIdText.setText(num + "");
            } else if (Guess.equals("猜姓氏")) {
                mIdText.setText(name);
            }
            // The listener is empty, so tapping a cell does nothing; answers come only from the
            // yes and no buttons.
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

            return inflate;
        }
    }

    /**
     * Builds seven sheets of 64 rows, 448 in all, and writes them with a single addList call. In
     * each Surname, the third argument is the num shown in age mode and added for a yes, the
     * fourth is the surname, and the fifth is the sheet label that onStart queries.
     */
    private void AddData() {
        surnameList = new ArrayList<>();
        //第一张图，数字序列
        surnameList.add(new Surname(null, 1, 1, "赵", "第1张"));
        surnameList.add(new Surname(null, 2, 3, "孙", "第1张"));
        surnameList.add(new Surname(null, 3, 5, "周", "第1张"));
        surnameList.add(new Surname(null, 4, 7, "郑", "第1张"));
        surnameList.add(new Surname(null, 5, 9, "冯", "第1张"));
        surnameList.add(new Surname(null, 6, 11, "蒋", "第1张"));
        surnameList.add(new Surname(null, 7, 13, "韩", "第1张"));
        surnameList.add(new Surname(null, 8, 15, "朱", "第1张"));
        surnameList.add(new Surname(null, 9, 17, "许", "第1张"));
        surnameList.add(new Surname(null, 10, 19, "吕", "第1张"));

        surnameList.add(new Surname(null, 11, 21, "孔", "第1张"));
        surnameList.add(new Surname(null, 12, 23, "严", "第1张"));
        surnameList.add(new Surname(null, 13, 25, "金", "第1张"));
        surnameList.add(new Surname(null, 14, 27, "姜", "第1张"));
        surnameList.add(new Surname(null, 15, 29, "谢", "第1张"));
        surnameList.add(new Surname(null, 16, 31, "窦", "第1张"));
        surnameList.add(new Surname(null, 17, 33, "潘", "第1张"));
        surnameList.add(new Surname(null, 18, 35, "奚", "第1张"));
        surnameList.add(new Surname(null, 19, 37, "彭", "第1张"));
        surnameList.add(new Surname(null, 20, 39, "马", "第1张"));

        surnameList.add(new Surname(null, 21, 41, "方", "第1张"));
        surnameList.add(new Surname(null, 22, 43, "任", "第1张"));
        surnameList.add(new Surname(null, 23, 45, "柳", "第1张"));
        surnameList.add(new Surname(null, 24, 47, "史", "第1张"));
        surnameList.add(new Surname(null, 25, 49, "费", "第1张"));
        surnameList.add(new Surname(null, 26, 51, "雷", "第1张"));
        surnameList.add(new Surname(null, 27, 53, "倪", "第1张"));
        surnameList.add(new Surname(null, 28, 55, "殷", "第1张"));
        surnameList.add(new Surname(null, 29, 57, "郝", "第1张"));
        surnameList.add(new Surname(null, 30, 59, "于", "第1张"));

        surnameList.add(new Surname(null, 31, 61, "齐", "第1张"));
        surnameList.add(new Surname(null, 32, 63, "顾", "第1张"));
        surnameList.add(new Surname(null, 33, 65, "黄", "第1张"));
        surnameList.add(new Surname(null, 34, 67, "尹", "第1张"));
        surnameList.add(new Surname(null, 35, 69, "邵", "第1张"));
        surnameList.add(new Surname(null, 36, 71, "毛", "第1张"));
        surnameList.add(new Surname(null, 37, 73, "宋", "第1张"));
        surnameList.add(new Surname(null, 38, 75, "熊", "第1张"));
        surnameList.add(new Surname(null, 39, 77, "祝", "第1张"));
        surnameList.add(new Surname(null, 40, 79, "梁", "第1张"));

        surnameList.add(new Surname(null, 41, 81, "季", "第1张"));
        surnameList.add(new Surname(null, 42, 83, "江", "第1张"));
        surnameList.add(new Surname(null, 43, 85, "梅", "第1张"));
        surnameList.add(new Surname(null, 44, 87, "刁", "第1张"));
        surnameList.add(new Surname(null, 45, 89, "邱", "第1张"));
        surnameList.add(new Surname(null, 46, 91, "夏", "第1张"));
        surnameList.add(new Surname(null, 47, 93, "田", "第1张"));
        surnameList.add(new Surname(null, 48, 95, "万", "第1张"));
        surnameList.add(new Surname(null, 49, 97, "莫", "第1张"));
        surnameList.add(new Surname(null, 50, 99, "缪", "第1张"));

        surnameList.add(new Surname(null, 51, 101, "丁", "第1张"));
        surnameList.add(new Surname(null, 52, 103, "洪", "第1张"));
        surnameList.add(new Surname(null, 53, 105, "崔", "第1张"));
        surnameList.add(new Surname(null, 54, 107, "邢", "第1张"));
        surnameList.add(new Surname(null, 55, 109, "翁", "第1张"));
        surnameList.add(new Surname(null, 56, 111, "全", "第1张"));
        surnameList.add(new Surname(null, 57, 113, "仇", "第1张"));
        surnameList.add(new Surname(null, 58, 115, "景", "第1张"));
        surnameList.add(new Surname(null, 59, 117, "叶", "第1张"));
        surnameList.add(new Surname(null, 60, 119, "乔", "第1张"));

        surnameList.add(new Surname(null, 61, 121, "谭", "第1张"));
        surnameList.add(new Surname(null, 62, 123, "尚", "第1张"));
        surnameList.add(new Surname(null, 63, 125, "冷", "第1张"));
        surnameList.add(new Surname(null, 64, 127, "竺", "第1张"));

        //第二张图
        surnameList.add(new Surname(null, 65, 2, "钱", "第2张"));
        // In these rows a num keeps the same surname from sheet to sheet, for example 3 is 孙 on
        // sheets 1 and 2 and 15 is 朱 on sheets 1 to 4. That is what lets surname mode find a name
        // from a sum.
        surnameList.add(new Surname(null, 66, 3, "孙", "第2张"));
        surnameList.add(new Surname(null, 67, 6, "吴", "第2张"));
        surnameList.add(new Surname(null, 68, 7, "郑", "第2张"));
        surnameList.add(new Surname(null, 69, 10, "陈", "第2张"));
        surnameList.add(new Surname(null, 70, 11, "蒋", "第2张"));
        surnameList.add(new Surname(null, 71, 14, "杨", "第2张"));
        surnameList.add(new Surname(null, 72, 15, "朱", "第2张"));
        surnameList.add(new Surname(null, 73, 18, "何", "第2张"));
        surnameList.add(new Surname(null, 74, 19, "吕", "第2张"));

        surnameList.add(new Surname(null, 75, 22, "曹", "第2张"));
        surnameList.add(new Surname(null, 76, 23, "严", "第2张"));
        surnameList.add(new Surname(null, 77, 26, "魏", "第2张"));
        surnameList.add(new Surname(null, 78, 27, "姜", "第2张"));
        surnameList.add(new Surname(null, 79, 30, "柏", "第2张"));
        surnameList.add(new Surname(null, 80, 31, "窦", "第2张"));
        surnameList.add(new Surname(null, 81, 34, "葛", "第2张"));
        surnameList.add(new Surname(null, 82, 35, "奚", "第2张"));
        surnameList.add(new Surname(null, 83, 38, "鲁", "第2张"));
        surnameList.add(new Surname(null, 84, 39, "马", "第2张"));

        surnameList.add(new Surname(null, 85, 42, "俞", "第2张"));
        surnameList.add(new Surname(null, 86, 43, "任", "第2张"));
        surnameList.add(new Surname(null, 87, 46, "鲍", "第2张"));
        surnameList.add(new Surname(null, 88, 47, "史", "第2张"));
        surnameList.add(new Surname(null, 89, 50, "薛", "第2张"));
        surnameList.add(new Surname(null, 90, 51, "雷", "第2张"));
        surnameList.add(new Surname(null, 91, 54, "汤", "第2张"));
        surnameList.add(new Surname(null, 92, 55, "殷", "第2张"));
        surnameList.add(new Surname(null, 93, 58, "安", "第2张"));
        surnameList.add(new Surname(null, 94, 59, "于", "第2张"));

        surnameList.add(new Surname(null, 95, 62, "余", "第2张"));
        surnameList.add(new Surname(null, 96, 63, "顾", "第2张"));
        surnameList.add(new Surname(null, 97, 66, "萧", "第2张"));
        surnameList.add(new Surname(null, 98, 67, "尹", "第2张"));
        surnameList.add(new Surname(null, 99, 70, "汪", "第2张"));
        surnameList.add(new Surname(null, 100, 71, "毛", "第2张"));
        surnameList.add(new Surname(null, 101, 74, "茅", "第2张"));
        surnameList.add(new Surname(null, 102, 75, "熊", "第2张"));
        surnameList.add(new Surname(null, 103, 78, "董", "第2张"));
        surnameList.add(new Surname(null, 104, 79, "梁", "第2张"));

        surnameList.add(new Surname(null, 105, 82, "贾", "第2张"));
        surnameList.add(new Surname(null, 106, 83, "江", "第2张"));
        surnameList.add(new Surname(null, 107, 86, "林", "第2张"));
        surnameList.add(new Surname(null, 108, 87, "刁", "第2张"));
        surnameList.add(new Surname(null, 109, 90, "高", "第2张"));
        surnameList.add(new Surname(null, 110, 91, "夏", "第2张"));
        surnameList.add(new Surname(null, 111, 94, "胡", "第2张"));
        surnameList.add(new Surname(null, 112, 95, "万", "第2张"));
        surnameList.add(new Surname(null, 113, 98, "房", "第2张"));
        surnameList.add(new Surname(null, 114, 99, "缪", "第2张"));

        surnameList.add(new Surname(null, 115, 102, "邓", "第2张"));
        surnameList.add(new Surname(null, 116, 103, "洪", "第2张"));
        surnameList.add(new Surname(null, 117, 106, "吉", "第2张"));
        surnameList.add(new Surname(null, 118, 107, "邢", "第2张"));
        surnameList.add(new Surname(null, 119, 110, "储", "第2张"));
        surnameList.add(new Surname(null, 120, 111, "全", "第2张"));
        surnameList.add(new Surname(null, 121, 114, "刘", "第2张"));
        surnameList.add(new Surname(null, 122, 115, "景", "第2张"));
        surnameList.add(new Surname(null, 123, 118, "屠", "第2张"));
        surnameList.add(new Surname(null, 124, 119, "乔", "第2张"));

        surnameList.add(new Surname(null, 125, 122, "牛", "第2张"));
        surnameList.add(new Surname(null, 126, 123, "尚", "第2张"));
        surnameList.add(new Surname(null, 127, 126, "沙", "第2张"));
        surnameList.add(new Surname(null, 128, 127, "竺", "第2张"));

        //第三张图
        surnameList.add(new Surname(null, 129, 4, "李", "第3张"));
        surnameList.add(new Surname(null, 130, 5, "周", "第3张"));
        surnameList.add(new Surname(null, 131, 6, "吴", "第3张"));
        surnameList.add(new Surname(null, 132, 7, "郑", "第3张"));
        surnameList.add(new Surname(null, 133, 12, "沈", "第3张"));
        surnameList.add(new Surname(null, 134, 13, "韩", "第3张"));
        surnameList.add(new Surname(null, 135, 14, "杨", "第3张"));
        surnameList.add(new Surname(null, 136, 15, "朱", "第3张"));
        surnameList.add(new Surname(null, 137, 20, "张", "第3张"));
        surnameList.add(new Surname(null, 138, 21, "孔", "第3张"));

        surnameList.add(new Surname(null, 139, 22, "曹", "第3张"));
        surnameList.add(new Surname(null, 140, 23, "严", "第3张"));
        surnameList.add(new Surname(null, 141, 28, "戚", "第3张"));
        surnameList.add(new Surname(null, 142, 29, "谢", "第3张"));
        surnameList.add(new Surname(null, 143, 30, "柏", "第3张"));
        surnameList.add(new Surname(null, 144, 31, "窦", "第3张"));
        surnameList.add(new Surname(null, 145, 36, "范", "第3张"));
        surnameList.add(new Surname(null, 146, 37, "彭", "第3张"));
        surnameList.add(new Surname(null, 147, 38, "鲁", "第3张"));
        surnameList.add(new Surname(null, 148, 39, "马", "第3张"));

        surnameList.add(new Surname(null, 149, 44, "袁", "第3张"));
        surnameList.add(new Surname(null, 150, 45, "柳", "第3张"));
        surnameList.add(new Surname(null, 151, 46, "鲍", "第3张"));
        surnameList.add(new Surname(null, 152, 47, "史", "第3张"));
        surnameList.add(new Surname(null, 153, 52, "贺", "第3张"));
        surnameList.add(new Surname(null, 154, 53, "倪", "第3张"));
        surnameList.add(new Surname(null, 155, 54, "汤", "第3张"));
        surnameList.add(new Surname(null, 156, 55, "殷", "第3张"));
        surnameList.add(new Surname(null, 157, 60, "卞", "第3张"));
        surnameList.add(new Surname(null, 158, 61, "齐", "第3张"));

        surnameList.add(new Surname(null, 159, 62, "余", "第3张"));
        surnameList.add(new Surname(null, 160, 63, "顾", "第3张"));
        surnameList.add(new Surname(null, 161, 68, "姚", "第3张"));
        surnameList.add(new Surname(null, 162, 69, "邵", "第3张"));
        surnameList.add(new Surname(null, 163, 70, "汪", "第3张"));
        surnameList.add(new Surname(null, 164, 71, "毛", "第3张"));
        surnameList.add(new Surname(null, 165, 76, "纪", "第3张"));
        surnameList.add(new Surname(null, 166, 77, "祝", "第3张"));
        surnameList.add(new Surname(null, 167, 78, "董", "第3张"));
        surnameList.add(new Surname(null, 168, 79, "梁", "第3张"));

        surnameList.add(new Surname(null, 169, 84, "郭", "第3张"));
        surnameList.add(new Surname(null, 170, 85, "梅", "第3张"));
        surnameList.add(new Surname(null, 171, 86, "林", "第3张"));
        surnameList.add(new Surname(null, 172, 87, "刁", "第3张"));
        surnameList.add(new Surname(null, 173, 92, "蔡", "第3张"));
        surnameList.add(new Surname(null, 174, 93, "田", "第3张"));
        surnameList.add(new Surname(null, 175, 94, "胡", "第3张"));
        surnameList.add(new Surname(null, 176, 95, "万", "第3张"));
        surnameList.add(new Surname(null, 177, 100, "解", "第3张"));
        surnameList.add(new Surname(null, 178, 101, "丁", "第3张"));

        surnameList.add(new Surname(null, 179, 102, "邓", "第3张"));
        surnameList.add(new Surname(null, 180, 103, "洪", "第3张"));
        surnameList.add(new Surname(null, 181, 108, "陆", "第3张"));
        surnameList.add(new Surname(null, 182, 109, "翁", "第3张"));
        surnameList.add(new Surname(null, 183, 110, "储", "第3张"));
        surnameList.add(new Surname(null, 184, 111, "全", "第3张"));
        surnameList.add(new Surname(null, 185, 116, "詹", "第3张"));
        surnameList.add(new Surname(null, 186, 117, "叶", "第3张"));
        surnameList.add(new Surname(null, 187, 118, "屠", "第3张"));
        surnameList.add(new Surname(null, 188, 119, "乔", "第3张"));

        surnameList.add(new Surname(null, 189, 124, "瞿", "第3张"));
        surnameList.add(new Surname(null, 190, 125, "冷", "第3张"));
        surnameList.add(new Surname(null, 191, 126, "沙", "第3张"));
        surnameList.add(new Surname(null, 192, 127, "竺", "第3张"));

        //第四张图
        surnameList.add(new Surname(null, 193, 8, "王", "第4张"));
        surnameList.add(new Surname(null, 194, 9, "冯", "第4张"));
        surnameList.add(new Surname(null, 195, 10, "陈", "第4张"));
        surnameList.add(new Surname(null, 196, 11, "蒋", "第4张"));
        surnameList.add(new Surname(null, 197, 12, "沈", "第4张"));
        surnameList.add(new Surname(null, 198, 13, "韩", "第4张"));
        surnameList.add(new Surname(null, 199, 14, "杨", "第4张"));
        surnameList.add(new Surname(null, 200, 15, "朱", "第4张"));
        surnameList.add(new Surname(null, 201, 24, "华", "第4张"));
        surnameList.add(new Surname(null, 202, 25, "金", "第4张"));

        surnameList.add(new Surname(null, 203, 26, "魏", "第4张"));
        surnameList.add(new Surname(null, 204, 27, "姜", "第4张"));
        surnameList.add(new Surname(null, 205, 28, "戚", "第4张"));
        surnameList.add(new Surname(null, 206, 29, "谢", "第4张"));
        surnameList.add(new Surname(null, 207, 30, "柏", "第4张"));
        surnameList.add(new Surname(null, 208, 31, "窦", "第4张"));
        surnameList.add(new Surname(null, 209, 40, "花", "第4张"));
        surnameList.add(new Surname(null, 210, 41, "方", "第4张"));
        surnameList.add(new Surname(null, 211, 42, "俞", "第4张"));
        surnameList.add(new Surname(null, 212, 43, "任", "第4张"));

        surnameList.add(new Surname(null, 213, 44, "袁", "第4张"));
        surnameList.add(new Surname(null, 214, 45, "柳", "第4张"));
        surnameList.add(new Surname(null, 215, 46, "鲍", "第4张"));
        surnameList.add(new Surname(null, 216, 47, "史", "第4张"));
        surnameList.add(new Surname(null, 217, 56, "罗", "第4张"));
        surnameList.add(new Surname(null, 218, 57, "郝", "第4张"));
        surnameList.add(new Surname(null, 219, 58, "安", "第4张"));
        surnameList.add(new Surname(null, 220, 59, "于", "第4张"));
        surnameList.add(new Surname(null, 221, 60, "卞", "第4张"));
        surnameList.add(new Surname(null, 222, 61, "齐", "第4张"));

        surnameList.add(new Surname(null, 223, 62, "余", "第4张"));
        surnameList.add(new Surname(null, 224, 63, "顾", "第4张"));
        surnameList.add(new Surname(null, 225, 72, "戴", "第4张"));
        surnameList.add(new Surname(null, 226, 73, "宋", "第4张"));
        surnameList.add(new Surname(null, 227, 74, "茅", "第4张"));
        surnameList.add(new Surname(null, 228, 75, "熊", "第4张"));
        surnameList.add(new Surname(null, 229, 76, "纪", "第4张"));
        surnameList.add(new Surname(null, 230, 77, "祝", "第4张"));
        surnameList.add(new Surname(null, 231, 78, "董", "第4张"));
        surnameList.add(new Surname(null, 232, 79, "梁", "第4张"));

        surnameList.add(new Surname(null, 233, 88, "徐", "第4张"));
        surnameList.add(new Surname(null, 234, 89, "邱", "第4张"));
        surnameList.add(new Surname(null, 235, 90, "高", "第4张"));
        surnameList.add(new Surname(null, 236, 91, "夏", "第4张"));
        surnameList.add(new Surname(null, 237, 92, "蔡", "第4张"));
        surnameList.add(new Surname(null, 238, 93, "田", "第4张"));
        surnameList.add(new Surname(null, 239, 94, "胡", "第4张"));
        surnameList.add(new Surname(null, 240, 95, "万", "第4张"));
        surnameList.add(new Surname(null, 241, 104, "石", "第4张"));
        surnameList.add(new Surname(null, 242, 105, "崔", "第4张"));

        surnameList.add(new Surname(null, 243, 106, "吉", "第4张"));
        surnameList.add(new Surname(null, 244, 107, "邢", "第4张"));
        surnameList.add(new Surname(null, 245, 108, "陆", "第4张"));
        surnameList.add(new Surname(null, 246, 109, "翁", "第4张"));
        surnameList.add(new Surname(null, 247, 110, "储", "第4张"));
        surnameList.add(new Surname(null, 248, 111, "全", "第4张"));
        surnameList.add(new Surname(null, 249, 120, "翟", "第4张"));
        surnameList.add(new Surname(null, 250, 121, "谭", "第4张"));
        surnameList.add(new Surname(null, 251, 122, "牛", "第4张"));
        surnameList.add(new Surname(null, 252, 123, "尚", "第4张"));

        surnameList.add(new Surname(null, 253, 124, "瞿", "第4张"));
        surnameList.add(new Surname(null, 254, 125, "冷", "第4张"));
        surnameList.add(new Surname(null, 255, 126, "沙", "第4张"));
        surnameList.add(new Surname(null, 256, 127, "竺", "第4张"));

        //第五张图
        surnameList.add(new Surname(null, 257, 16, "秦", "第5张"));
        surnameList.add(new Surname(null, 258, 17, "许", "第5张"));
        surnameList.add(new Surname(null, 259, 18, "何", "第5张"));
        surnameList.add(new Surname(null, 260, 19, "吕", "第5张"));
        surnameList.add(new Surname(null, 261, 20, "张", "第5张"));
        surnameList.add(new Surname(null, 262, 21, "孔", "第5张"));
        surnameList.add(new Surname(null, 263, 22, "曹", "第5张"));
        surnameList.add(new Surname(null, 264, 23, "严", "第5张"));
        surnameList.add(new Surname(null, 265, 24, "华", "第5张"));
        surnameList.add(new Surname(null, 266, 25, "金", "第5张"));

        surnameList.add(new Surname(null, 267, 26, "魏", "第5张"));
        surnameList.add(new Surname(null, 268, 27, "姜", "第5张"));
        surnameList.add(new Surname(null, 269, 28, "戚", "第5张"));
        surnameList.add(new Surname(null, 270, 29, "谢", "第5张"));
        surnameList.add(new Surname(null, 271, 30, "柏", "第5张"));
        surnameList.add(new Surname(null, 272, 31, "窦", "第5张"));
        surnameList.add(new Surname(null, 273, 48, "唐", "第5张"));
        surnameList.add(new Surname(null, 274, 49, "费", "第5张"));
        surnameList.add(new Surname(null, 275, 50, "薛", "第5张"));
        surnameList.add(new Surname(null, 276, 51, "雷", "第5张"));

        surnameList.add(new Surname(null, 277, 52, "贺", "第5张"));
        surnameList.add(new Surname(null, 278, 53, "倪", "第5张"));
        surnameList.add(new Surname(null, 279, 54, "汤", "第5张"));
        surnameList.add(new Surname(null, 280, 55, "殷", "第5张"));
        surnameList.add(new Surname(null, 281, 56, "罗", "第5张"));
        surnameList.add(new Surname(null, 282, 57, "郝", "第5张"));
        surnameList.add(new Surname(null, 283, 58, "安", "第5张"));
        surnameList.add(new Surname(null, 284, 59, "于", "第5张"));
        surnameList.add(new Surname(null, 285, 60, "卞", "第5张"));
        surnameList.add(new Surname(null, 286, 61, "齐", "第5张"));

        surnameList.add(new Surname(null, 287, 62, "余", "第5张"));
        surnameList.add(new Surname(null, 288, 63, "顾", "第5张"));
        surnameList.add(new Surname(null, 289, 80, "杜", "第5张"));
        surnameList.add(new Surname(null, 290, 81, "季", "第5张"));
        surnameList.add(new Surname(null, 291, 82, "贾", "第5张"));
        surnameList.add(new Surname(null, 292, 83, "江", "第5张"));
        surnameList.add(new Surname(null, 293, 84, "郭", "第5张"));
        surnameList.add(new Surname(null, 294, 85, "梅", "第5张"));
        surnameList.add(new Surname(null, 295, 86, "林", "第5张"));
        surnameList.add(new Surname(null, 296, 87, "刁", "第5张"));

        surnameList.add(new Surname(null, 297, 88, "徐", "第5张"));
        surnameList.add(new Surname(null, 298, 89, "邱", "第5张"));
        surnameList.add(new Surname(null, 299, 90, "高", "第5张"));
        surnameList.add(new Surname(null, 300, 91, "夏", "第5张"));
        surnameList.add(new Surname(null, 301, 92, "蔡", "第5张"));
        surnameList.add(new Surname(null, 302, 93, "田", "第5张"));
        surnameList.add(new Surname(null, 303, 94, "胡", "第5张"));
        surnameList.add(new Surname(null, 304, 95, "万", "第5张"));
        surnameList.add(new Surname(null, 305, 112, "宫", "第5张"));
        surnameList.add(new Surname(null, 306, 113, "仇", "第5张"));

        surnameList.add(new Surname(null, 307, 114, "刘", "第5张"));
        surnameList.add(new Surname(null, 308, 115, "景", "第5张"));
        surnameList.add(new Surname(null, 309, 116, "詹", "第5张"));
        surnameList.add(new Surname(null, 310, 117, "叶", "第5张"));
        surnameList.add(new Surname(null, 311, 118, "屠", "第5张"));
        surnameList.add(new Surname(null, 312, 119, "乔", "第5张"));
        surnameList.add(new Surname(null, 313, 120, "翟", "第5张"));
        surnameList.add(new Surname(null, 314, 121, "谭", "第5张"));
        surnameList.add(new Surname(null, 315, 122, "牛", "第5张"));
        surnameList.add(new Surname(null, 316, 123, "尚", "第5张"));

        surnameList.add(new Surname(null, 317, 124, "瞿", "第5张"));
        surnameList.add(new Surname(null, 318, 125, "冷", "第5张"));
        surnameList.add(new Surname(null, 319, 126, "沙", "第5张"));
        surnameList.add(new Surname(null, 320, 127, "竺", "第5张"));

        //第六张图
        surnameList.add(new Surname(null, 321, 32, "苏", "第6张"));
        surnameList.add(new Surname(null, 322, 33, "潘", "第6张"));
        surnameList.add(new Surname(null, 323, 34, "葛", "第6张"));
        surnameList.add(new Surname(null, 324, 35, "奚", "第6张"));
        surnameList.add(new Surname(null, 325, 36, "范", "第6张"));
        surnameList.add(new Surname(null, 326, 37, "彭", "第6张"));
        surnameList.add(new Surname(null, 327, 38, "鲁", "第6张"));
        surnameList.add(new Surname(null, 328, 39, "马", "第6张"));
        surnameList.add(new Surname(null, 329, 40, "花", "第6张"));
        surnameList.add(new Surname(null, 330, 41, "方", "第6张"));

        surnameList.add(new Surname(null, 331, 42, "俞", "第6张"));
        surnameList.add(new Surname(null, 332, 43, "任", "第6张"));
        surnameList.add(new Surname(null, 333, 44, "袁", "第6张"));
        surnameList.add(new Surname(null, 334, 45, "柳", "第6张"));
        surnameList.add(new Surname(null, 335, 46, "鲍", "第6张"));
        surnameList.add(new Surname(null, 336, 47, "史", "第6张"));
        surnameList.add(new Surname(null, 337, 48, "唐", "第6张"));
        surnameList.add(new Surname(null, 338, 49, "费", "第6张"));
        surnameList.add(new Surname(null, 339, 50, "薛", "第6张"));
        surnameList.add(new Surname(null, 340, 51, "雷", "第6张"));

        surnameList.add(new Surname(null, 341, 52, "贺", "第6张"));
        surnameList.add(new Surname(null, 342, 53, "倪", "第6张"));
        surnameList.add(new Surname(null, 343, 54, "汤", "第6张"));
        surnameList.add(new Surname(null, 344, 55, "殷", "第6张"));
        surnameList.add(new Surname(null, 345, 56, "罗", "第6张"));
        surnameList.add(new Surname(null, 346, 57, "郝", "第6张"));
        surnameList.add(new Surname(null, 347, 58, "安", "第6张"));
        surnameList.add(new Surname(null, 348, 59, "于", "第6张"));
        surnameList.add(new Surname(null, 349, 60, "卞", "第6张"));
        surnameList.add(new Surname(null, 350, 61, "齐", "第6张"));

        surnameList.add(new Surname(null, 351, 62, "余", "第6张"));
        surnameList.add(new Surname(null, 352, 63, "顾", "第6张"));
        surnameList.add(new Surname(null, 353, 96, "卢", "第6张"));
        surnameList.add(new Surname(null, 354, 97, "莫", "第6张"));
        surnameList.add(new Surname(null, 355, 98, "房", "第6张"));
        surnameList.add(new Surname(null, 356, 99, "缪", "第6张"));
        surnameList.add(new Surname(null, 357, 100, "解", "第6张"));
        surnameList.add(new Surname(null, 358, 101, "丁", "第6张"));
        surnameList.add(new Surname(null, 359, 102, "邓", "第6张"));
        surnameList.add(new Surname(null, 360, 103, "洪", "第6张"));

        surnameList.add(new Surname(null, 361, 104, "石", "第6张"));
        surnameList.add(new Surname(null, 362, 105, "崔", "第6张"));
        surnameList.add(new Surname(null, 363, 106, "吉", "第6张"));
        surnameList.add(new Surname(null, 364, 107, "邢", "第6张"));
        surnameList.add(new Surname(null, 365, 108, "陆", "第6张"));
        surnameList.add(new Surname(null, 366, 109, "翁", "第6张"));
        surnameList.add(new Surname(null, 367, 110, "储", "第6张"));
        surnameList.add(new Surname(null, 368, 111, "全", "第6张"));
        surnameList.add(new Surname(null, 369, 112, "宫", "第6张"));
        surnameList.add(new Surname(null, 370, 113, "仇", "第6张"));

        surnameList.add(new Surname(null, 371, 114, "刘", "第6张"));
        surnameList.add(new Surname(null, 372, 115, "景", "第6张"));
        surnameList.add(new Surname(null, 373, 116, "詹", "第6张"));
        surnameList.add(new Surname(null, 374, 117, "叶", "第6张"));
        surnameList.add(new Surname(null, 375, 118, "屠", "第6张"));
        surnameList.add(new Surname(null, 376, 119, "乔", "第6张"));
        surnameList.add(new Surname(null, 377, 120, "翟", "第6张"));
        surnameList.add(new Surname(null, 378, 121, "谭", "第6张"));
        surnameList.add(new Surname(null, 379, 122, "牛", "第6张"));
        surnameList.add(new Surname(null, 380, 123, "尚", "第6张"));

        surnameList.add(new Surname(null, 381, 124, "瞿", "第6张"));
        surnameList.add(new Surname(null, 382, 125, "冷", "第6张"));
        surnameList.add(new Surname(null, 383, 126, "沙", "第6张"));
        surnameList.add(new Surname(null, 384, 127, "竺", "第6张"));

        //第七张图
        surnameList.add(new Surname(null, 385, 64, "孟", "第7张"));
        surnameList.add(new Surname(null, 386, 65, "黄", "第7张"));
        surnameList.add(new Surname(null, 387, 66, "萧", "第7张"));
        surnameList.add(new Surname(null, 388, 67, "尹", "第7张"));
        surnameList.add(new Surname(null, 389, 68, "姚", "第7张"));
        surnameList.add(new Surname(null, 390, 69, "邵", "第7张"));
        surnameList.add(new Surname(null, 391, 70, "汪", "第7张"));
        surnameList.add(new Surname(null, 392, 71, "毛", "第7张"));
        surnameList.add(new Surname(null, 393, 72, "戴", "第7张"));
        surnameList.add(new Surname(null, 394, 73, "宋", "第7张"));

        surnameList.add(new Surname(null, 495, 74, "茅", "第7张"));
        surnameList.add(new Surname(null, 396, 75, "熊", "第7张"));
        surnameList.add(new Surname(null, 397, 76, "纪", "第7张"));
        surnameList.add(new Surname(null, 398, 77, "祝", "第7张"));
        surnameList.add(new Surname(null, 399, 78, "董", "第7张"));
        surnameList.add(new Surname(null, 400, 79, "梁", "第7张"));
        surnameList.add(new Surname(null, 401, 80, "杜", "第7张"));
        surnameList.add(new Surname(null, 402, 81, "季", "第7张"));
        surnameList.add(new Surname(null, 403, 82, "贾", "第7张"));
        surnameList.add(new Surname(null, 404, 83, "江", "第7张"));

        surnameList.add(new Surname(null, 405, 84, "郭", "第7张"));
        surnameList.add(new Surname(null, 406, 85, "梅", "第7张"));
        surnameList.add(new Surname(null, 407, 86, "林", "第7张"));
        surnameList.add(new Surname(null, 408, 87, "刁", "第7张"));
        surnameList.add(new Surname(null, 409, 88, "徐", "第7张"));
        surnameList.add(new Surname(null, 410, 89, "邱", "第7张"));
        surnameList.add(new Surname(null, 411, 90, "高", "第7张"));
        surnameList.add(new Surname(null, 412, 91, "夏", "第7张"));
        surnameList.add(new Surname(null, 413, 92, "蔡", "第7张"));
        surnameList.add(new Surname(null, 414, 93, "田", "第7张"));

        surnameList.add(new Surname(null, 415, 94, "胡", "第7张"));
        surnameList.add(new Surname(null, 416, 95, "万", "第7张"));
        surnameList.add(new Surname(null, 417, 96, "卢", "第7张"));
        surnameList.add(new Surname(null, 418, 97, "莫", "第7张"));
        surnameList.add(new Surname(null, 419, 98, "房", "第7张"));
        surnameList.add(new Surname(null, 420, 99, "缪", "第7张"));
        surnameList.add(new Surname(null, 421, 100, "解", "第7张"));
        surnameList.add(new Surname(null, 422, 101, "丁", "第7张"));
        surnameList.add(new Surname(null, 423, 102, "邓", "第7张"));
        surnameList.add(new Surname(null, 424, 103, "洪", "第7张"));

        surnameList.add(new Surname(null, 425, 104, "石", "第7张"));
        surnameList.add(new Surname(null, 426, 105, "崔", "第7张"));
        surnameList.add(new Surname(null, 427, 106, "吉", "第7张"));
        surnameList.add(new Surname(null, 428, 107, "邢", "第7张"));
        surnameList.add(new Surname(null, 429, 108, "陆", "第7张"));
        surnameList.add(new Surname(null, 430, 109, "翁", "第7张"));
        surnameList.add(new Surname(null, 431, 110, "储", "第7张"));
        surnameList.add(new Surname(null, 432, 111, "全", "第7张"));
        surnameList.add(new Surname(null, 433, 112, "宫", "第7张"));
        surnameList.add(new Surname(null, 434, 113, "仇", "第7张"));

        surnameList.add(new Surname(null, 435, 114, "刘", "第7张"));
        surnameList.add(new Surname(null, 436, 115, "景", "第7张"));
        surnameList.add(new Surname(null, 437, 116, "詹", "第7张"));
        surnameList.add(new Surname(null, 438, 117, "叶", "第7张"));
        surnameList.add(new Surname(null, 439, 118, "屠", "第7张"));
        surnameList.add(new Surname(null, 440, 119, "乔", "第7张"));
        surnameList.add(new Surname(null, 441, 120, "翟", "第7张"));
        surnameList.add(new Surname(null, 442, 121, "谭", "第7张"));
        surnameList.add(new Surname(null, 443, 122, "牛", "第7张"));
        surnameList.add(new Surname(null, 444, 123, "尚", "第7张"));

        surnameList.add(new Surname(null, 445, 124, "瞿", "第7张"));
        surnameList.add(new Surname(null, 446, 125, "冷", "第7张"));
        surnameList.add(new Surname(null, 447, 126, "沙", "第7张"));
        surnameList.add(new Surname(null, 448, 127, "竺", "第7张"));


        //数据初始化
        SurnameSqlUtil.getInstance().addList(surnameList);
    }

    @Override
    public void onAttach(Activity activity) {
        // Runs before onCreateView, so mContext holds the host activity by the time the views and
        // listeners use it.
        super.onAttach(activity);

        // Kept so getMyActivity can return the attached activity. The rest of this class uses
        // mContext, which is this activity too.
        mActivity = activity;
        mContext = activity;
    }

    /**
     * Null until onAttach runs.
     */
    private Activity mActivity;

    /**
     * Returns the activity from the latest onAttach, or null before the first attach.
     */
    public Activity getMyActivity() {
        return mActivity;
    }

    @Override
    public void onDestroyView() {
        // Only calls the superclass. Guess, Page and ResultNum keep their values, and onStart
        // redraws a recreated view from them.
        super.onDestroyView();
    }

}
