/*
 * Runs a daily puzzle screen that draws strokes over a question image. It finds a "line" file
 * through YYOSSSDK, checks storage permission, downloads the file and parses it into AoshuBean
 * entries, then picks one entry for the day. onCreate starts searchList, whose callbacks lead to
 * downImg; downImg's onResponse sets the puzzle index, Path, Paint and the touch, step and clear
 * listeners, so drawing only becomes possible after the download succeeds. Each tap stores a
 * PointBean under the session id mainTime, and the picture is always rebuilt from those stored
 * points; undo deletes the last point and clear deletes them all. onViewClicked shows or hides the
 * answer image, going first through an ad dialog when value is true.
 */
package com.brabevel.pintu.MyActivity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabevel.pintu.Util.ArrayGson;
import com.brabevel.pintu.AD.ADSDK;
import com.brabevel.pintu.MyBean.AoshuBean;
import com.brabevel.pintu.MyBean.Sql.DailyBean;
import com.brabevel.pintu.MyBean.Sql.DailyBeanSqlUtil;
import com.brabevel.pintu.MyBean.Sql.PointBean;
import com.brabevel.pintu.MyBean.Sql.PointBeanSqlUtil;
import com.brabevel.pintu.R;
import com.brabevel.pintu.Utils.HandlerUtil;
import com.brabevel.pintu.Utils.TimeUtils;
import com.brabevel.yyosssdklibrary.SDK.YYOSSSDK;
import com.brabevel.yypermissionlibrary.SDK.OnPerListener;
import com.brabevel.yypermissionlibrary.SDK.YYPerUtils;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class LineActivity extends AppCompatActivity {
    @Bind(R.id.id_title_bar)
    TitleBarView mIdTitleBar;
    @Bind(R.id.id_img)
    ImageView mIdImg;
    @Bind(R.id.id_img_answer)
    ImageView mIdImgAnswer;
    @Bind(R.id.id_title)
    TextView mIdTitle;
    @Bind(R.id.id_del)
    RelativeLayout mIdDel;
    @Bind(R.id.id_step)
    RelativeLayout mIdStep;
    @Bind(R.id.id_answer2)
    ImageView mIdAnswer2;
    @Bind(R.id.id_answer)
    ImageView mIdAnswer;
    @Bind(R.id.id_background)
    RelativeLayout mIdBackground;

    /**
     * Index into aoshuBeanList of today's puzzle. It is set in downImg and used again later to
     * load the matching answer image.
     */
    private int typeTitle;
    /**
     * Stroke path that collects every vertex of the current drawing. It is created in downImg, so
     * touch, undo and clear all depend on the download having finished.
     */
    private Path path;
    private Paint mPaint;
    /**
     * Holds the latest drawing. It is replaced by a new transparent bitmap on each redraw rather
     * than drawn on incrementally; del only recreates it if something has already been drawn.
     */
    private Bitmap baseBitmap;
    private Canvas canvas;
    private List<AoshuBean> aoshuBeanList = new ArrayList<>();
    /**
     * Date key made of the first 11 characters of TimeUtils.getTimeThree(). It is used to find
     * today's DailyBean.
     */
    private String Today;
    /**
     * When true, the next tap on mIdAnswer shows the ad dialog instead of the answer. onCreate
     * sets it to false when ADSDK.isCheck is true, and onViewClicked clears it before the first
     * dialog, so later taps open the answer directly.
     */
    private boolean value = true;


    /**
     * Session id that groups the PointBean rows of the current drawing. clear replaces it, so the
     * old rows are no longer found.
     */
    private String mainTime;
    /**
     * Number of taps in this session, also stored as each point's number. The title shows num - 1.
     */
    private int num = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line);
        ButterKnife.bind(this);
        // Only the back button does anything: it closes the screen.
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {
            }

            @Override
            public void onMenuClick(View view) {
            }
        });

        View view = LayoutInflater.from(this).inflate(R.layout.activity_line, null, false);
        searchList(YYOSSSDK.FileEnum.File, "line", view);
        if (ADSDK.isCheck) {
            value = false;
        } else {
            value = true;
        }
    }


    /**
     * mIdAnswer is the "show answer" button, and mIdAnswer2 and mIdImgAnswer are shown together
     * once the answer is open. Tapping either of those two returns to the closed state, where only
     * mIdAnswer is visible. Tapping mIdAnswer goes through ShowADDialog while value is true;
     * otherwise it opens the answer and fetches the answer image for typeTitle.
     */
    @OnClick({R.id.id_img_answer, R.id.id_answer2, R.id.id_answer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_img_answer:
                mIdImgAnswer.setVisibility(View.GONE);
                mIdAnswer.setVisibility(View.VISIBLE);
                mIdAnswer2.setVisibility(View.GONE);
                break;
            case R.id.id_answer2:
                mIdImgAnswer.setVisibility(View.GONE);
                mIdAnswer.setVisibility(View.VISIBLE);
                mIdAnswer2.setVisibility(View.GONE);
                break;
            case R.id.id_answer:
                if (value) {
                    value = false;
                    ShowADDialog();
                } else {
                    mIdAnswer.setVisibility(View.GONE);
                    mIdAnswer2.setVisibility(View.VISIBLE);
                    mIdImgAnswer.setVisibility(View.VISIBLE);
                    imgUrlToBackground(aoshuBeanList.get(typeTitle).getImgAnswer(), mIdImgAnswer);
                }
                break;
        }
    }

    /**
     * The search result is posted with runOnUiThread before the toasts and the permission request
     * run. Only the first file of a non-empty list is used. An empty list does nothing, and a
     * failed search shows a network error toast.
     */
    private void searchList(YYOSSSDK.FileEnum fileEnum, String str, View view) {
        YYOSSSDK.getInstance().searchList(fileEnum, str, new YYOSSSDK.OnOssSearchListener() {
            @Override
            public void result(boolean b, String s, List<YYOSSSDK.FileBean> list) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (b) {
                            if (list.size() != 0) {
                                YYOSSSDK.FileBean fileBean = list.get(0);
                                String fileURl = fileBean.getUrl();
                                // The download starts only if storage permission is granted. A
                                // refusal shows a toast and leaves the screen with no puzzle and
                                // no drawing listeners.
                                YYPerUtils.sd(new OnPerListener() {
                                    @Override
                                    public void result(boolean b, String s) {
                                        if (b) {
                                            downImg(fileBean.getFileName(), fileURl, view);
                                        } else {
                                            YYSDK.toast(YYSDK.YToastEnum.err, "需要申请存储权限！");
                                        }
                                    }
                                });
                            }
                        } else {
                            YYSDK.toast(YYSDK.YToastEnum.err, "搜索失败,请检查网络是否连接");
                        }
                    }
                });

            }
        });
    }

    /**
     * Saves the file into an AAAA folder on external storage, creating the folder first if it is
     * missing. All further setup happens in onResponse, after the file has been written.
     */
    private void downImg(String fileName, String fileURl, View view) {
        File fileA = new File(Environment.getExternalStorageDirectory() + "/AAAA");
        if (!fileA.exists()) {
            fileA.mkdirs();
        }
        OkHttpUtils.get().url(fileURl).build().execute(new FileCallBack(fileA.getAbsolutePath(), fileName) {
            @Override
            public void inProgress(float progress, long total) {
            }

            @Override
            public void onError(Call call, Exception e) {
                YYSDK.toast(YYSDK.YToastEnum.err, "下载错误！");
            }

            @Override
            public void onResponse(File response) {
                // The whole file is read into one string and parsed as a JSON array of AoshuBean.
                String storyFile = readFile(response.getAbsolutePath());
                aoshuBeanList = new ArrayGson().fromJsonList(storyFile, AoshuBean.class);
                Today = TimeUtils.getTimeThree().substring(0, 11);
                // One puzzle per day. If today's DailyBean has no typeTitle yet, an index is
                // chosen and saved back with the same id, time and type, so reopening the screen
                // on the same day shows the same puzzle.
                DailyBean dailyBeansOld = DailyBeanSqlUtil.getInstance().searchOne(Today);
                String typeTitleOld = dailyBeansOld.typeTitle;
                if (TextUtils.isEmpty(typeTitleOld)) {
                    // Math.random() lies in [0, 1), so the index runs from 0 to 18. For example,
                    // 0.5 gives (int) 9.5 = 9.
                    int typeTitleInt = (int) (Math.random() * 19 + 0);
                    typeTitle = typeTitleInt;
                    mIdTitle.setText(aoshuBeanList.get(typeTitleInt).getTitle());
                    imgUrlToBackground(aoshuBeanList.get(typeTitleInt).getImgQuestion(), mIdImg);
                    DailyBean noteBean = new DailyBean(dailyBeansOld.getId(), dailyBeansOld.time, dailyBeansOld.type, typeTitleInt + "", false);
                    DailyBeanSqlUtil.getInstance().add(noteBean);
                } else {
                    // A stored index is parsed and reused as it is.
                    int typeTitleInt = Integer.parseInt(typeTitleOld);
                    typeTitle = typeTitleInt;
                    mIdTitle.setText(aoshuBeanList.get(typeTitleInt).getTitle());
                    imgUrlToBackground(aoshuBeanList.get(typeTitleInt).getImgQuestion(), mIdImg);
                }
                // Each load gets a new session id, so points stored on earlier visits are not part
                // of this drawing.
                mainTime = TimeUtils.createID();
                path = new Path();
                path.reset();

                mPaint = new Paint();
                mPaint.setStrokeWidth(15f);// 设置画笔宽度为15px
                mPaint.setColor(Color.RED);// 设置画笔颜色为红色
                mPaint.setAntiAlias(true);//抗锯齿
                mPaint.setStyle(Paint.Style.STROKE);//设置为空心
                mPaint.setStrokeJoin(Paint.Join.ROUND);//拐角处平滑
                mPaint.setStrokeCap(Paint.Cap.ROUND);//线条端点圆滑
                // The listeners are attached only here, after the paint and path exist, so touches
                // and button taps before the download completes do nothing.
                mIdImg.setOnTouchListener(touch);
                mIdStep.setOnClickListener(step);
                mIdDel.setOnClickListener(clear);
                // Starts in the closed-answer state: the show button is visible and the answer
                // views are hidden.
                mIdAnswer.setVisibility(View.VISIBLE);
                mIdAnswer2.setVisibility(View.GONE);
                mIdImgAnswer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Joins the file's lines without separators, so the result has no newlines; JSON parsing is
     * not affected, because line breaks between tokens are only whitespace. A missing file gives
     * an empty string, while a read error gives null.
     */
    public static String readFile(String filePath) {
        StringBuilder stringBuilder = new StringBuilder();
        File srcFile = new File(filePath);
        if (srcFile.exists()) {
            // The reader, and the file stream under it, close on the error paths too.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(srcFile)))) {
                String line = null;
                while ((line = reader.readLine()) != null) {
                    stringBuilder.append(line);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Confirming hides the show button, shows mIdAnswer2 and plays an ad. The answer image is
     * loaded in the ad's finish callback whatever boolean it reports. Cancelling does nothing
     * here, but the caller has already set value to false, so the next tap on mIdAnswer opens the
     * answer without the dialog.
     */
    private void ShowADDialog() {
        YYSDK.getInstance().showSure(LineActivity.this, "", "广告后即可查看答案！", "取消", "确定", true, true,
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        mIdAnswer.setVisibility(View.GONE);
                        mIdAnswer2.setVisibility(View.VISIBLE);
                        ADSDK.getInstance().showAD(LineActivity.this, false, new ADSDK.OnADFinishListener() {
                            @Override
                            public void result(boolean b) {
                                mIdImgAnswer.setVisibility(View.VISIBLE);
                                imgUrlToBackground(aoshuBeanList.get(typeTitle).getImgAnswer(), mIdImgAnswer);
                            }
                        });
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Deletes each stored point of the current session by its pointTime and resets the path. If
     * anything has been drawn, it swaps in a blank bitmap the size of the view and shows the
     * toast; otherwise neither happens.
     */
    private void del() {
        List<PointBean> PointBeans = PointBeanSqlUtil.getInstance().searchList(mainTime);
        for (int i = 0; i < PointBeans.size(); i++) {
            PointBeanSqlUtil.getInstance().delByID(PointBeans.get(i).pointTime);
        }
        path.reset();// 清除画布
        if (baseBitmap != null) {
            baseBitmap = Bitmap.createBitmap(mIdImg.getWidth(), mIdImg.getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(baseBitmap);
            mIdImg.setImageBitmap(baseBitmap);
            Toast.makeText(LineActivity.this, "清除画板", Toast.LENGTH_SHORT).show();
        }
    }

    //触摸事件监听器，使得Imagview拥有画图功能
    private View.OnTouchListener touch = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only ACTION_DOWN is handled, so each tap adds one vertex and finger moves draw
            // nothing. Returning true for every event keeps the rest of the gesture coming to this
            // listener.
            switch (event.getAction()) {
                //按下的事件
                case MotionEvent.ACTION_DOWN:
                    float x = event.getX();
                    float y = event.getY();
                    // num is raised before it is used, so the first tap stores number 1 and the
                    // title shows 0. After three taps num is 3, the title shows 2, and two
                    // segments are drawn.
                    num = num + 1;
                    mIdTitleBar.setTitle("一笔成画 " + (num - 1));
                    PointBean PointBean = new PointBean(null, num + "", mainTime, x, y);
                    PointBeanSqlUtil.getInstance().add(PointBean);
                    // Each tap paints the whole path again on a new transparent bitmap instead of
                    // adding to the previous one.
                    baseBitmap = Bitmap.createBitmap(mIdImg.getWidth(), mIdImg.getHeight(), Bitmap.Config.ARGB_8888);
                    canvas = new Canvas(baseBitmap);
                    // The session's points are read back from the database. A single point starts
                    // the path and is marked with a dot; with more points, the path gets a
                    // straight line to the newest point and keeps all earlier segments.
                    List<PointBean> PointBeans = PointBeanSqlUtil.getInstance().searchList(mainTime);
                    int listSize = PointBeans.size();
                    if (listSize == 1) {
                        path.moveTo(PointBeans.get(0).x, PointBeans.get(0).y);
                        canvas.drawPath(path, mPaint);
                        canvas.drawPoint(PointBeans.get(0).x, PointBeans.get(0).y, mPaint);
                        mIdImg.setImageBitmap(baseBitmap);
                    } else if (listSize > 1) {
                        path.lineTo(PointBeans.get(listSize - 1).x, PointBeans.get(listSize - 1).y);
                        canvas.drawPath(path, mPaint);
                        mIdImg.setImageBitmap(baseBitmap);
                    }

                    break;
            }
            return true;
        }
    };

    private View.OnClickListener step = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            List<PointBean> PointBeans = PointBeanSqlUtil.getInstance().searchList(mainTime);
            if (PointBeans.size() == 0) {
                YYSDK.toast(YYSDK.YToastEnum.err, "您还没开始绘图！");
            } else if (PointBeans.size() == 1) {
                YYSDK.toast(YYSDK.YToastEnum.warn, "这已经是第一步！");
            } else {
                PointBeanSqlUtil.getInstance().delByID(PointBeans.get(PointBeans.size() - 1).pointTime);
                num--;
                mIdTitleBar.setTitle("一笔成画 " + (num - 1));
                // After HandlerUtil.start with 300, the path is reset and replayed from the
                // remaining stored points; that replay is how the last segment disappears. The
                // first point becomes a dot and each later point a line.
                HandlerUtil.start(300, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean b) {
                        path.reset();
                        baseBitmap = Bitmap.createBitmap(mIdImg.getWidth(), mIdImg.getHeight(), Bitmap.Config.ARGB_8888);
                        canvas = new Canvas(baseBitmap);
                        List<PointBean> PointBeans = PointBeanSqlUtil.getInstance().searchList(mainTime);
                        for (int i = 0, size = PointBeans.size(); i < size; i++) {
                            if (i == 0) {
                                path.moveTo(PointBeans.get(0).x, PointBeans.get(0).y);
                                canvas.drawPath(path, mPaint);
                                canvas.drawPoint(PointBeans.get(0).x, PointBeans.get(0).y, mPaint);
                                mIdImg.setImageBitmap(baseBitmap);
                            } else {
                                path.lineTo(PointBeans.get(i).x, PointBeans.get(i).y);
                                canvas.drawPath(path, mPaint);
                                mIdImg.setImageBitmap(baseBitmap);
                            }
                        }
                    }
                });
            }
        }
    };

    /**
     * del() removes this session's points, then a new session id is set. Undo and drawing then see
     * an empty list, and num restarts at 0.
     */
    private View.OnClickListener clear = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            del();
            mainTime = TimeUtils.createID();
            num = 0;
        }
    };

    /**
     * URL.getContent does blocking network I/O, which Android does not allow on the main thread,
     * so the fetch runs on a new thread and only setBackground is posted back to the UI thread. An
     * IOException just prints a stack trace and leaves the background unchanged. The image becomes
     * the view's background rather than its image, so strokes set with setImageBitmap show on top
     * of the puzzle.
     */
    private void imgUrlToBackground(String imgurl, View imgview) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(imgurl);
                    InputStream is = (InputStream) url.getContent();
                    final Drawable d = Drawable.createFromStream(is, "src");
                    is.close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            imgview.setBackground(d);
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
