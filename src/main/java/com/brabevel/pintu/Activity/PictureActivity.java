/*
 * Downloads a JSON list of puzzles from an object-store search, shows today's puzzle image, and
 * lets the user tap points that form one filled polygon drawn over that image. The chain runs
 * onCreate → searchList → storage permission → downImg → onResponse. onResponse parses the
 * puzzles, picks or restores today's index through DailyBean, and creates the path, paint and
 * session id. It also attaches the drawing listeners, so no drawing works before the download
 * finishes. Each tap is stored as a PointBean row under mainTime, and undo, clear and replay work
 * by deleting or re-reading those rows. The answer image is shown through a toggle whose first use
 * goes through an ad dialog.
 */
package com.brabevel.pintu.Activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brabevel.pintu.Util.ArrayGson;
import com.brabevel.pintu.AD.ADSDK;
import com.brabevel.pintu.MyBean.AoshuBean;
import com.brabevel.pintu.MyBean.Sql.DailyBean;
import com.brabevel.pintu.MyBean.Sql.DailyBeanSqlUtil;
import com.brabevel.pintu.MyBean.Sql.PointBean;
import com.brabevel.pintu.MyBean.Sql.PointBeanSqlUtil;
import com.brabevel.pintu.R;
import com.brabevel.pintu.Util.HandlerUtil;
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

public class PictureActivity extends AppCompatActivity implements View.OnClickListener {

    TitleBarView mIdTitleBar;
    ImageView mIdImg;
    TextView mIdTitle;
    ImageView mIdImgAnswer;
    RelativeLayout mIdDel;
    RelativeLayout mIdStep;
    /**
     * Shared polygon for the current session, given EVEN_ODD fill in onResponse. Touch, step and
     * play append points to it; step and play reset it and rebuild it from the stored rows.
     */
    private Path path;
    private Paint mPaint;
    /**
     * Canvas and baseBitmap are replaced by a new transparent bitmap on every redraw, so each
     * render shows only what is drawn onto that new bitmap.
     */
    private Canvas canvas;
    RelativeLayout mIdPlay;
    ImageView mIdAnswer1;
    ImageView mIdAnswer2;
    RelativeLayout mIdAnswerHide;
    private List<AoshuBean> aoshuBeanList = new ArrayList<>();
    /**
     * mainTime is the session id that groups PointBean rows. pointTime is the id of the latest
     * tap, and Today is the date key for DailyBean. questionStep acts as a step limit only when it
     * is non-empty.
     */
    private String questionStep, mainTime, pointTime, Today;
    /**
     * Index into aoshuBeanList of the puzzle on screen; it is used again when the answer image is
     * loaded.
     */
    private int typeTitle;
    /**
     * Tap counter shown in the title bar. A tap increments it, undo decrements it and clear sets
     * it to zero.
     */
    private int num = 0;
    private Bitmap baseBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture);
        initView();
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onBackClick(View view) {
                // Deletes this session's stored points before leaving, the same cleanup that
                // onDestroy performs.
                List<PointBean> searchList = PointBeanSqlUtil.getInstance().searchList(mainTime);
                if (searchList.size() != 0) {
                    for (int i = 0; i < searchList.size(); i++) {
                        PointBeanSqlUtil.getInstance().delByID(searchList.get(i).pointTime);
                    }
                }
                finish();
            }

            @Override
            public void onMenuClick(View view) {
                // Shows the drawing rules; both callbacks are empty, so either button just closes
                // the dialog.
                YYSDK.getInstance().showSure(PictureActivity.this, "提示：", "在平面上依次画点，相邻的两个点自动连接，起点和终点连接，由此构成一个封闭的空间，每个封闭空间会被填充颜色，如果封闭空间重叠，则重叠区域会被自动清空。", "取消", "确定", true, true, new OnConfirmListener() {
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

        View view = LayoutInflater.from(this).inflate(R.layout.activity_line, null, false);
        // Starts the load chain by searching the object store with key "zoom"; the inflated view
        // is passed along that chain.
        searchList(YYOSSSDK.FileEnum.File, "zoom", view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        List<PointBean> searchList = PointBeanSqlUtil.getInstance().searchList(mainTime);
        if (searchList.size() != 0) {
            for (int i = 0; i < searchList.size(); i++) {
                PointBeanSqlUtil.getInstance().delByID(searchList.get(i).pointTime);
            }
        }
    }

    private void searchList(YYOSSSDK.FileEnum fileEnum, String key, final View view) {
        // The search result can arrive off the main thread, so it is handed to runOnUiThread
        // before any views are touched or toasts are shown.
        YYOSSSDK.getInstance().searchList(fileEnum, key, new YYOSSSDK.OnOssSearchListener() {
            @Override
            public void result(final boolean res, String outMsg, final List<YYOSSSDK.FileBean> fileBeanList) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (res) {
                            // Only the first result is used. A successful but empty result does
                            // nothing, with no toast.
                            if (fileBeanList.size() != 0) {
                                final YYOSSSDK.FileBean fileBean = fileBeanList.get(0);
                                final String fileURl = fileBean.getUrl();
                                // Storage permission is requested first because the file is
                                // written under external storage.
                                YYPerUtils.sd(new OnPerListener() {
                                    @Override
                                    public void result(boolean b, String msg) {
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

    private void downImg(String fileName, String fileUrl, final View view) {

        // Download folder under the external storage root, created on first use; the file keeps
        // its remote name.
        File sd = new File(Environment.getExternalStorageDirectory() + "/AAAA");
        if (!sd.exists()) {
            sd.mkdirs();
        }
        OkHttpUtils//
                .get()//
                .url(fileUrl)//
                .build()//
                .execute(new FileCallBack(sd.getAbsolutePath(), fileName)//
                {
                    @Override
                    public void onError(Call call, Exception e) {
                        YYSDK.toast(YYSDK.YToastEnum.err, "下载错误！");
                    }

                    @Override
                    public void onResponse(File response) {
                        // Reads the downloaded file back as one string and parses it into the
                        // puzzle list.
                        String json = readFile(response.getAbsolutePath());
                        aoshuBeanList = new ArrayGson().fromJsonList(json, AoshuBean.class);
                        // The first 11 characters of TimeUtils.getTimeThree() form the key that
                        // looks up the day's DailyBean.
                        Today = TimeUtils.getTimeThree().substring(0, 11);
                        DailyBean dailyBean = DailyBeanSqlUtil.getInstance().searchOne(Today);
                        String typeTitle = dailyBean.typeTitle;
                        // No puzzle is stored for today yet, so a random index is picked.
                        // Math.random() is in [0,1), times 11 gives [0,11), the cast gives 0..10,
                        // and adding 1 gives 1..11. For example, 0.5 → 5.5 → 5 → 6.
                        if (TextUtils.isEmpty(typeTitle)) {
                            int index = (int) (Math.random() * 11.0) + 1;
                            PictureActivity.this.typeTitle = index;
                            //加载题图
                            mIdTitle.setText(aoshuBeanList.get(index).getTitle());
                            imgUrlToBackground(aoshuBeanList.get(index).getImgQuestion(), mIdImg);
                            // Saves the chosen index as a string in a DailyBean with the same id,
                            // so later opens on the same day reuse this puzzle.
                            DailyBean newBean = new DailyBean(dailyBean.getId(), dailyBean.time, dailyBean.type, index + "", false);
                            DailyBeanSqlUtil.getInstance().add(newBean);
                        } else {
                            // Restores the index stored earlier today.
                            int index = Integer.parseInt(typeTitle);
                            PictureActivity.this.typeTitle = index;
                            //加载题图
                            mIdTitle.setText(aoshuBeanList.get(index).getTitle());
                            imgUrlToBackground(aoshuBeanList.get(index).getImgQuestion(), mIdImg);
                        }
                        // New session id; every point tapped on this screen is saved and searched
                        // under it.
                        mainTime = TimeUtils.createID();
                        path = new Path();
                        // With EVEN_ODD fill, any region covered an even number of times stays
                        // unfilled, which is how overlapping enclosed areas get cleared.
                        path.setFillType(Path.FillType.EVEN_ODD);
                        path.reset();
                        mPaint = new Paint();
                        mPaint.setStrokeWidth(10f);
                        mPaint.setColor(Color.RED);
                        mPaint.setAntiAlias(true);
                        // With FILL style, drawPath closes the polygon from the last point back to
                        // the first. drawPoint and drawLine still use the 10-pixel width and the
                        // round cap.
                        mPaint.setStyle(Paint.Style.FILL);
                        // 线段连接处使用圆角
                        mPaint.setStrokeJoin(Paint.Join.ROUND);
                        // 线段端点使用圆头
                        mPaint.setStrokeCap(Paint.Cap.ROUND);
                        //触屏画点
                        mIdImg.setOnTouchListener(touch);
                        //清空重画
                        mIdDel.setOnClickListener(clear);
                        //删除上一步
                        mIdStep.setOnClickListener(step);
                        //回放绘制过程
                        mIdPlay.setOnClickListener(play);
                        //答案
                        mIdAnswer1.setVisibility(View.VISIBLE);
                        mIdAnswer2.setVisibility(View.GONE);

                        mIdImgAnswer.setVisibility(View.GONE);
                    }

                    @Override
                    public void inProgress(float progress, long total) {

                    }
                });
    }

    /**
     * Joins all lines without separators, which JSON tolerates. It returns an empty string when
     * the file is missing and null on a read error.
     */
    public static String readFile(String path) {
        StringBuilder result = new StringBuilder();
        File file = new File(path);
        if (file.exists()) {
            // The reader, and the file stream under it, close on the error paths too.
            try (InputStream inputStream = new FileInputStream(file);
                 BufferedReader br = new BufferedReader(new InputStreamReader(inputStream))) {
                String temp = null;
                while ((temp = br.readLine()) != null) {
                    result.append(temp);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        return result.toString();
    }

    /**
     * True until the first tap on the show-answer button. That tap opens the ad dialog and clears
     * the flag even if the dialog is cancelled, so later taps show the answer directly.
     */
    private boolean value = true;

    private void ShowADDialog() {
        // Confirming flips the toggle and starts the ad. The answer image is loaded in the ad
        // callback whatever isUSe reports.
        YYSDK.getInstance().showSure(PictureActivity.this, "", "广告后即可查看答案！", "取消", "确定", true, true, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                mIdAnswer1.setVisibility(View.GONE);
                mIdAnswer2.setVisibility(View.VISIBLE);
                ADSDK.getInstance().showAD(PictureActivity.this, false, new ADSDK.OnADFinishListener() {
                    @Override
                    public void result(boolean isUSe) {
                        mIdImgAnswer.setVisibility(View.VISIBLE);
                        //加载答案图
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

    private void imgUrlToBackground(final String imgurl, final View imgview) {
        // The image is fetched on a worker thread because Android forbids network access on the
        // main thread. The drawable is posted back with runOnUiThread.
        new Thread() {
            @Override
            public void run() {
                try {
                    InputStream in = (InputStream) new URL(imgurl).getContent();
                    // The picture is set as the view background, so the bitmap drawn on mIdImg
                    // through setImageBitmap sits on top of the question image.
                    final Drawable d = Drawable.createFromStream(in, "src");
                    in.close();//要关闭
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            imgview.setBackground(d);
                        }
                    });
                } catch (IOException e) {
                    // On failure the stack trace is printed and the view keeps its previous
                    // background.
                    e.printStackTrace();
                }
            }
        }.start();
    }

    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdImg = (ImageView) findViewById(R.id.id_img);
        mIdImgAnswer = (ImageView) findViewById(R.id.id_img_answer);
        mIdTitle = (TextView) findViewById(R.id.id_title);
        mIdDel = (RelativeLayout) findViewById(R.id.id_del);
        mIdStep = (RelativeLayout) findViewById(R.id.id_step);
        mIdPlay = (RelativeLayout) findViewById(R.id.id_play);
        mIdAnswer2 = (ImageView) findViewById(R.id.id_answer2);
        mIdAnswer1 = (ImageView) findViewById(R.id.id_answer1);
        mIdAnswerHide = (RelativeLayout) findViewById(R.id.id_answer_hide);


        // Only the three answer views route to this activity's onClick; the drawing buttons get
        // their own listeners in onResponse.
        mIdImgAnswer.setOnClickListener(this);
        mIdAnswer2.setOnClickListener(this);
        mIdAnswer1.setOnClickListener(this);
    }

    /**
     * Replays the stored points one by one, 2 seconds apart, rebuilding the path as it goes.
     */
    private View.OnClickListener play = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final List<PointBean> searchList = PointBeanSqlUtil.getInstance().searchList(mainTime);
            if (searchList.size() == 0) {
                YYSDK.toast(YYSDK.YToastEnum.warn, "请先绘制作品！");
                return;
            }
            // The play button is hidden while the replay runs. With n points the last step is
            // posted at (n-1)*2000 ms, the same delay that shows the button again. For 3 points,
            // steps run at 0, 2000 and 4000 ms and the button returns at 4000.
            mIdPlay.setVisibility(View.GONE);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    mIdPlay.setVisibility(View.VISIBLE);
                }
            }, (searchList.size() - 1) * 2000);
            // The path is emptied first so the replay builds it from the first stored point again.
            path.reset();
            for (int i = 0; i < searchList.size(); i++) {
                final int finalI = i;
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Each step shows a new blank bitmap at once, so the image is cleared
                        // before the step draws.
                        baseBitmap = Bitmap.createBitmap(mIdImg.getWidth(), mIdImg.getHeight(), Bitmap.Config.ARGB_8888);
                        canvas = new Canvas(baseBitmap);
                        mIdImg.setImageBitmap(baseBitmap);
                        if (finalI == 0) {
                            // The first point is drawn after another 500 ms on top of its step's
                            // delay.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    path.moveTo(searchList.get(0).x, searchList.get(0).y);
                                    canvas.drawPath(path, mPaint);
                                    canvas.drawPoint(searchList.get(0).x, searchList.get(0).y, mPaint);
                                    mIdImg.setImageBitmap(baseBitmap);
                                }
                            }, 500);
                        } else if (finalI == 1) {
                            // A path of two points encloses no area, so the segment is also drawn
                            // with drawLine to be visible.
                            path.lineTo(searchList.get(1).x, searchList.get(1).y);
                            canvas.drawPath(path, mPaint);
                            canvas.drawLine(searchList.get(0).x, searchList.get(0).y, searchList.get(1).x, searchList.get(1).y, mPaint);
                            mIdImg.setImageBitmap(baseBitmap);
                        } else if (finalI > 1) {
                            path.lineTo(searchList.get(finalI).x, searchList.get(finalI).y);
                            // From the third point on, the filled polygon has area, and the first
                            // point is redrawn as a dot.
                            canvas.drawPoint(searchList.get(0).x, searchList.get(0).y, mPaint);
                            canvas.drawPath(path, mPaint);
                            mIdImg.setImageBitmap(baseBitmap);
                        }
                    }
                }, i * 2000);
            }
        }
    };

    private View.OnTouchListener touch = new View.OnTouchListener() {
        // 按下点的坐标
        float x;
        float y;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only ACTION_DOWN adds a point. Returning true for every event keeps this listener
            // receiving the rest of the gesture.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    x = event.getX();
                    y = event.getY();
                    pointTime = TimeUtils.createID();
                    num++;
                    mIdTitleBar.setTitle("折叠消融：" + num);
                    // When a step limit is set, the dialog appears on the tap where num reaches
                    // it, and that tap is still recorded.
                    if (!TextUtils.isEmpty(questionStep)) {
                        if (num == Integer.parseInt(questionStep)) {
                            YYSDK.getInstance().showSure(PictureActivity.this, "", "步数已用完,请检查你的作答是否正确!", "", "确定", true, true, new OnConfirmListener() {
                                @Override
                                public void onConfirm() {

                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {

                                }
                            });
                        }
                    }
                    // The row id is a fresh createID value with the tap count appended, and the
                    // row is tagged with the session id.
                    PointBean pointBean = new PointBean(null, pointTime + num, mainTime, x, y);
                    PointBeanSqlUtil.getInstance().add(pointBean);
                    baseBitmap = Bitmap.createBitmap(mIdImg.getWidth(), mIdImg.getHeight(), Bitmap.Config.ARGB_8888);
                    canvas = new Canvas(baseBitmap);

                    // The list is re-read after the insert, so size already counts this tap. The
                    // path only receives the new point, so path and table must stay in step; undo
                    // and clear reset the path for this reason.
                    List<PointBean> searchList = PointBeanSqlUtil.getInstance().searchList(mainTime);
                    int size = searchList.size();
                    if (size == 1) {
                        path.moveTo(searchList.get(0).x, searchList.get(0).y);
                        canvas.drawPath(path, mPaint);
                        canvas.drawPoint(searchList.get(0).x, searchList.get(0).y, mPaint);
                        mIdImg.setImageBitmap(baseBitmap);
                    } else if (size == 2) {
                        path.lineTo(searchList.get(1).x, searchList.get(1).y);
                        canvas.drawPath(path, mPaint);
                        canvas.drawLine(searchList.get(0).x, searchList.get(0).y, searchList.get(1).x, searchList.get(1).y, mPaint);
                        mIdImg.setImageBitmap(baseBitmap);
                    } else if (size > 2) {
                        // Appends the newest point. For example, the fourth tap has size 4 and
                        // adds the point at index 3.
                        path.lineTo(searchList.get(size - 1).x, searchList.get(size - 1).y);
                        canvas.drawPoint(searchList.get(0).x, searchList.get(0).y, mPaint);
                        canvas.drawPath(path, mPaint);
                        mIdImg.setImageBitmap(baseBitmap);
                    }

                    break;
                default:
                    break;
            }
            return true;
        }
    };

    /**
     * Undo: deletes the newest stored point, then redraws from the remaining rows.
     */
    private View.OnClickListener step = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final List<PointBean> searchList = PointBeanSqlUtil.getInstance().searchList(mainTime);
            // With no rows there is nothing to undo. With one row the undo is refused, so the
            // starting point always stays.
            if (searchList.size() == 0) {
                YYSDK.toast(YYSDK.YToastEnum.err, "您还没开始绘图！");
            } else if (searchList.size() == 1) {
                YYSDK.toast(YYSDK.YToastEnum.warn, "这已经是第一步！");
            } else {
                // Removes the last row in the order searchList returns and lowers num to match.
                PointBeanSqlUtil.getInstance().delByID(searchList.get(searchList.size() - 1).pointTime);
                num--;
                mIdTitleBar.setTitle("折叠消融：" + num);
                // The redraw waits 300 ms. The path is reset and replayed from the remaining rows;
                // each pass shows a new bitmap, and the last pass leaves the full remaining
                // polygon on screen.
                HandlerUtil.start(300, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean isMain) {
                        path.reset();
                        final List<PointBean> searchList = PointBeanSqlUtil.getInstance().searchList(mainTime);
                        int size = searchList.size();
                        for (int i = 0; i < size; i++) {
                            baseBitmap = Bitmap.createBitmap(mIdImg.getWidth(), mIdImg.getHeight(), Bitmap.Config.ARGB_8888);
                            canvas = new Canvas(baseBitmap);
                            if (i == 0) {
                                path.moveTo(searchList.get(i).x, searchList.get(i).y);
                                canvas.drawPath(path, mPaint);
                                canvas.drawPoint(searchList.get(i).x, searchList.get(i).y, mPaint);
                                mIdImg.setImageBitmap(baseBitmap);
                            } else if (i == 1) {
                                path.lineTo(searchList.get(i).x, searchList.get(i).y);
                                canvas.drawPath(path, mPaint);
                                canvas.drawLine(searchList.get(0).x, searchList.get(0).y, searchList.get(i).x, searchList.get(i).y, mPaint);
                                mIdImg.setImageBitmap(baseBitmap);
                            } else {
                                path.lineTo(searchList.get(i).x, searchList.get(i).y);
                                canvas.drawPoint(searchList.get(0).x, searchList.get(0).y, mPaint);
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
     * Zeroes the counter, deletes every row of the session and empties the path.
     */
    private View.OnClickListener clear = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            num = 0;
            mIdTitleBar.setTitle("折叠消融：" + num);

            List<PointBean> searchList = PointBeanSqlUtil.getInstance().searchList(mainTime);
            for (int i = 0; i < searchList.size(); i++) {
                PointBeanSqlUtil.getInstance().delByID(searchList.get(i).pointTime);
            }
            path.reset();
            // A new canvas and the toast come only when a bitmap exists, meaning something was
            // drawn since the puzzle loaded.
            if (baseBitmap != null) {
                baseBitmap = Bitmap.createBitmap(mIdImg.getWidth(), mIdImg.getHeight(), Bitmap.Config.ARGB_8888);
                canvas = new Canvas(baseBitmap);
                mIdImg.setImageBitmap(baseBitmap);
                Toast.makeText(PictureActivity.this, "清除画板", Toast.LENGTH_SHORT).show();
            }

        }
    };

    @Override
    public void onClick(View v) {
        // The answer image and the hide button both close the answer; the show button opens it.
        switch (v.getId()) {
            case R.id.id_img_answer:
                mIdImgAnswer.setVisibility(View.GONE);
                mIdAnswer1.setVisibility(View.VISIBLE);
                mIdAnswer2.setVisibility(View.GONE);
                break;
            case R.id.id_answer1:
                if (value) {
                    value = false;
                    ShowADDialog();
                } else {
                    mIdAnswer1.setVisibility(View.GONE);
                    mIdAnswer2.setVisibility(View.VISIBLE);
                    mIdImgAnswer.setVisibility(View.VISIBLE);
                    //加载答案图
                    imgUrlToBackground(aoshuBeanList.get(typeTitle).getImgAnswer(), mIdImgAnswer);
                }
                break;
            case R.id.id_answer2:
                mIdImgAnswer.setVisibility(View.GONE);
                mIdAnswer1.setVisibility(View.VISIBLE);
                mIdAnswer2.setVisibility(View.GONE);
                break;
        }
    }
}
