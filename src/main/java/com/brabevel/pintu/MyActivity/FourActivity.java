/*
 * Runs a daily four-by-four shape puzzle. onCreate looks up today's record and either picks and
 * saves a random puzzle number on the first visit or reuses the saved one. Question fills
 * foruBeanList through SetQuestion and then hands it to a new MyAdapter. Each cell is a
 * two-character string: the first character is the shape shown, with 0 meaning an empty cell the
 * player may fill, and the second is the answer. The fill dialog rewrites a cell's first
 * character, and the done button counts the cells whose two characters differ, saving the day as
 * solved when none do.
 */
package com.brabevel.pintu.MyActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabevel.pintu.MyBean.ForuBean;
import com.brabevel.pintu.MyBean.Sql.DailyBean;
import com.brabevel.pintu.MyBean.Sql.DailyBeanSqlUtil;
import com.brabevel.pintu.R;
import com.brabevel.pintu.Utils.TimeUtils;
import com.brabevel.yyviewsdklibrary.Dialog.core.XDialog;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnViewBack;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.List;

public class FourActivity extends AppCompatActivity {

    @Bind(R.id.id_title_bar)
    TitleBarView mIdTitleBar;
    @Bind(R.id.id_gridview)
    GridView mIdGridview;
    @Bind(R.id.id_gif)
    RelativeLayout mIdGif;
    @Bind(R.id.id_done)
    TextView mIdDone;

    /**
     * SetQuestion replaces this list rather than clearing it. The adapter shares the same list
     * object, so the grid and the done check read the same beans.
     */
    private List<ForuBean> foruBeanList = new ArrayList<>();
    /**
     * Key for today's DailyBean: the first 11 characters of TimeUtils.getTimeThree(). It is set
     * here and reused when the puzzle is solved.
     */
    private String Today;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_four);
        ButterKnife.bind(this);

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

        // Stays hidden until every cell is correct; Question also hides it.
        mIdGif.setVisibility(View.GONE);

        Today = TimeUtils.getTimeThree().substring(0, 11);
        // The result is used without a null check, so searchOne must return a bean even for a day
        // with no saved record.
        DailyBean oldBean = DailyBeanSqlUtil.getInstance().searchOne(Today);
        String oldTypeTitle = oldBean.typeTitle;
        if (TextUtils.isEmpty(oldTypeTitle)) {
            // Math.random() lies in [0, 1), so this gives 1 to 7; for example, 0.95 * 7 = 6.65,
            // cast to 6, plus 1 gives 7.
            int num = 1 + (int) (Math.random() * 7);
            Question(num);
            // Keeps the stored id, time and type, writes the chosen number as text and sets solved
            // to false, so reopening the screen the same day shows the same puzzle.
            DailyBean noteBean = new DailyBean(oldBean.getId(), oldBean.time, oldBean.type, "" + num, false);
            DailyBeanSqlUtil.getInstance().add(noteBean);
        } else {
            // Throws NumberFormatException if the stored title is not a number.
            int num = Integer.parseInt(oldTypeTitle);
            Question(num);
        }
    }

    @OnClick(R.id.id_done)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_done:
                // a cell counts as wrong while its shown shape differs from its answer digit
                int Result = 0;
                for (ForuBean bean : foruBeanList) {
                    String cell = bean.getNum();
                    // For example, a given cell "33" passes, and an unfilled "04" counts as wrong.
                    // "34", after choosing a triangle, is also wrong, while "44", after choosing a
                    // square, passes.
                    if (!cell.substring(0, 1).equals(cell.substring(1, 2))) {
                        Result++;
                    }
                }
                if (Result == 0) {
                    mIdGif.setVisibility(View.VISIBLE);

                    // Rebuilds today's bean with the same id, time, type and puzzle number, with
                    // solved set to true.
                    DailyBean oldBean = DailyBeanSqlUtil.getInstance().searchOne(Today);
                    DailyBean noteBean = new DailyBean(oldBean.getId(), oldBean.time, oldBean.type, oldBean.typeTitle, true);
                    DailyBeanSqlUtil.getInstance().add(noteBean);
                } else {
                    // The count covers both wrongly filled and unfilled cells.
                    YYSDK.toast(YYSDK.YToastEnum.err, "答错" + Result + "题！");
                }
                break;
        }
    }

    /**
     * A number outside 1 to 8 skips SetQuestion, and the adapter is then built on the current
     * list, which in onCreate is still empty.
     */
    private void Question(int Question) {
        mIdGif.setVisibility(View.GONE);
        if (Question == 1) {
            SetQuestion("01", "33", "04", "22",
                    "04", "02", "11", "03",
                    "02", "44", "03", "01",
                    "33", "01", "02", "04");

        } else if (Question == 2) {
            SetQuestion("04", "03", "01", "02",
                    "01", "44", "02", "03",
                    "33", "02", "04", "01",
                    "22", "01", "33", "04");

        } else if (Question == 3) {
            SetQuestion("01", "03", "22", "04",
                    "03", "44", "01", "02",
                    "44", "02", "03", "11",
                    "22", "11", "04", "03");
        } else if (Question == 4) {
            SetQuestion("01", "22", "04", "33",
                    "02", "11", "03", "04",
                    "33", "04", "02", "01",
                    "04", "03", "11", "22");
        } else if (Question == 5) {
            SetQuestion("44", "03", "02", "01",
                    "01", "22", "04", "33",
                    "03", "04", "01", "22",
                    "02", "11", "03", "04");

        } else if (Question == 6) {
            SetQuestion("03", "01", "02", "44",
                    "11", "04", "33", "02",
                    "04", "22", "01", "03",
                    "02", "03", "04", "11");
        } else if (Question == 7) {
            SetQuestion("11", "03", "04", "22",
                    "04", "01", "02", "33",
                    "03", "22", "01", "04",
                    "02", "44", "03", "01");
        } else if (Question == 8) {
            SetQuestion("01", "22", "04", "03",
                    "03", "04", "11", "02",
                    "02", "01", "33", "04",
                    "44", "03", "02", "11");
        }

        // Must follow SetQuestion: the adapter keeps the list it receives, and SetQuestion assigns
        // a new list object.
        MyAdapter myAdapter = new MyAdapter(foruBeanList);
        mIdGridview.setAdapter(myAdapter);
    }

    /**
     * The arguments are in row order, four per row, and the loop copies all 16 into a fresh list.
     */
    private void SetQuestion(String s1, String s2, String s3, String s4,
                             String s5, String s6, String s7, String s8,
                             String s9, String s10, String s11, String s12,
                             String s13, String s14, String s15, String s16) {
        foruBeanList = new ArrayList<>();
        String[] aquestion = {s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11,
                s12, s13, s14, s15, s16};

        for (int i = 0; i < 16; i++) {
            foruBeanList.add(new ForuBean(aquestion[i]));
        }

    }

    //点击每个图片自动更换当前的图片
    private void SetImage(final XDialog xDialog, ImageView img1, final ImageView img, final ForuBean foruBean, final String num, final int p, final String s) {
        // Tapping choice img1 shows drawable p on the grid cell img, tints it red and stores
        // choice s followed by the cell's answer digit; for example, choice "3" on "04" gives
        // "34". The dialog then closes.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img.setImageResource(p);
                img.setColorFilter(Color.RED);
                foruBean.setNum(s + num.substring(1, 2));
                xDialog.dismiss();
            }
        });
    }


    /**
     * Renders one cell per bean. getView inflates a new view on every call and does not reuse the
     * view argument.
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
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            View v = View.inflate(FourActivity.this, R.layout.item_four, null);
            final ForuBean foruBean = foruBeanList.get(i);

            final ImageView img = (ImageView) v.findViewById(R.id.id_img);
            final String Num = foruBean.getNum();
            // The drawable comes from the first character; a 0 sets no image here.
            if (Num.substring(0, 1).equals("1")) {
                img.setImageResource(R.drawable.circle1);

            } else if (Num.substring(0, 1).equals("2")) {
                img.setImageResource(R.drawable.circle2);

            } else if (Num.substring(0, 1).equals("3")) {
                img.setImageResource(R.drawable.triangle);

            } else if (Num.substring(0, 1).equals("4")) {
                img.setImageResource(R.drawable.square);

            }

            // Num is read once, when the view is built. A cell that started empty keeps opening
            // the dialog after it is filled, until the grid builds that view again and its nonzero
            // first character stops the dialog.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Num.substring(0, 1).equals("0")) {
                        // The four dialog choices map 1 to circle1, 2 to circle2, 3 to triangle
                        // and 4 to square, matching the drawables getView uses for those digits.
                        YYSDK.getInstance().showDefine(FourActivity.this, true, true, R.layout.dialog_four, new OnViewBack() {
                            @Override
                            public void result(XDialog xDialog, View view) {
                                ImageView img1 = (ImageView) view.findViewById(R.id.id_img1);
                                ImageView img2 = (ImageView) view.findViewById(R.id.id_img2);
                                ImageView img3 = (ImageView) view.findViewById(R.id.id_img3);
                                ImageView img4 = (ImageView) view.findViewById(R.id.id_img4);

                                SetImage(xDialog, img1, img, foruBean, Num, R.drawable.circle1, "1");
                                SetImage(xDialog, img2, img, foruBean, Num, R.drawable.circle2, "2");
                                SetImage(xDialog, img3, img, foruBean, Num, R.drawable.triangle, "3");
                                SetImage(xDialog, img4, img, foruBean, Num, R.drawable.square, "4");
                            }
                        });
                    }
                }
            });

            return v;
        }
    }

}
