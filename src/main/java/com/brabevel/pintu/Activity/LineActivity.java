/*
 * Runs a one-stroke drawing puzzle. It finds a puzzle list through the OSS search, asks for
 * storage permission, downloads the list and parses it, then shows the puzzle chosen for today,
 * which is kept in the daily table. Each tap on the puzzle image saves a point under the current
 * session id (mainTime). The red path is then redrawn on a transparent bitmap that sits over the
 * question image. The step and clear buttons remove points from the same table, and the answer
 * image is shown directly or after an ad, depending on the value flag.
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

public class LineActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Stroke settings. The paint is built only once the download succeeds, and the touch listener
     * is attached in the same place, so it is never used while still null.
     */
    private Paint mPaint;

    TitleBarView mIdTitleBar;
    ImageView mIdImg;
    ImageView mIdImgAnswer;
    TextView mIdTitle;
    RelativeLayout mIdDel;
    RelativeLayout mIdStep;
    ImageView mIdAnswer2;
    ImageView mIdAnswer;
    RelativeLayout mIdBackground;
    private List<AoshuBean> aoshuBeanList = new ArrayList<>();
    /**
     * Index into aoshuBeanList of today's puzzle, used both for the question and for the answer
     * image.
     */
    private int typeTitle;
    /**
     * When true, the first tap on the answer button opens the ad dialog; when false, the answer is
     * shown at once.
     */
    private boolean value = true;
    /**
     * Count of taps in the current session. The title shows num - 1, which is the number of
     * segments drawn so far.
     */
    private int num = 0;

    /**
     * Rebuilt at full view size on every redraw; del() only repaints when a bitmap has been made
     * before.
     */
    private Bitmap baseBitmap;
    /**
     * Holds the whole polyline of the session; each tap appends to it, while step and clear reset
     * it.
     */
    private Path path;
    private Canvas canvas;
    /**
     * Session key for the stored points. Clear replaces it, so any later points form a new
     * session.
     */
    private String mainTime;
    /**
     * The first 11 characters of TimeUtils.getTimeThree(), used as the key of today's daily row.
     */
    private String Today;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line);
        initView();
        // Only the back action does anything; it closes the screen.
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
        // Starts the async chain of search, permission, download, parse and setup. No drawing
        // listener exists until it completes.
        searchList(YYOSSSDK.FileEnum.File, "line", view);
        // The flag is set here, after the search has been started, because the search result
        // arrives later through its callback.
        if (ADSDK.mIsGDT) {
            value = false;
        } else {
            value = true;
        }
    }

    private void searchList(YYOSSSDK.FileEnum fileEnum, String token, View view) {
        YYOSSSDK.getInstance().searchList(fileEnum, token, new YYOSSSDK.OnOssSearchListener() {
            @Override
            public void result(boolean isSuccess, String errorMsg, List<YYOSSSDK.FileBean> fileBeanList) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isSuccess) {
                            // An empty result does nothing and shows no message; only the first
                            // file found is used.
                            if (fileBeanList.size() != 0) {
                                YYOSSSDK.FileBean fileBean = fileBeanList.get(0);
                                String fileURl = fileBean.getUrl();
                                // The download writes to external storage, so it only starts once
                                // storage permission is granted.
                                YYPerUtils.sd(new OnPerListener() {
                                    @Override
                                    public void result(boolean allow, String noPerStr) {
                                        if (allow) {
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

    private void downImg(String fileName, String url, View view) {
        // Downloads land in a fixed folder at the root of external storage, which is created on
        // demand.
        final File file = new File(Environment.getExternalStorageDirectory() + "/AAAA");
        if (!file.exists()) {
            file.mkdirs();// 创建文件夹
        }
        OkHttpUtils.get()//
                .url(url)//
                .build()//
                .execute(new FileCallBack(file.getAbsolutePath(), fileName)//
                {
                    @Override
                    public void onError(Call call, Exception e) {
                        YYSDK.toast(YYSDK.YToastEnum.err, "下载错误！");
                    }

                    @Override
                    public void onResponse(File response) {
                        // Parses the downloaded JSON into the puzzle list that every later index
                        // lookup reads.
                        String json = readFile(response.getAbsolutePath());
                        ArrayGson arrayGson = new ArrayGson();
                        aoshuBeanList = arrayGson.fromJsonList(json, AoshuBean.class);
                        Today = TimeUtils.getTimeThree().substring(0, 11);
                        DailyBean dailyBean = DailyBeanSqlUtil.getInstance().searchOne(Today);
                        String typeTitleLine = dailyBean.typeTitle;
                        // With no puzzle stored for today, tp = (int)(Math.random() * 19) gives 0
                        // to 18, so the list must hold at least 19 items. The pick is saved back
                        // so that later visits the same day show the same puzzle.
                        if (TextUtils.isEmpty(typeTitleLine)) {
                            //今日尚未选题时随机选取
                            int tp = (int) (Math.random() * 19) + 0;
                            typeTitle = tp;
                            mIdTitle.setText(aoshuBeanList.get(tp).getTitle());
                            imgUrlToBackground(aoshuBeanList.get(tp).getImgQuestion(), mIdImg);
                            DailyBean dailyBean1 = new DailyBean(dailyBean.getId(), dailyBean.time, dailyBean.type, tp + "", false);
                            DailyBeanSqlUtil.getInstance().add(dailyBean1);
                        } else {
                            // The stored index is parsed back from text; it was saved as tp + "",
                            // for example "7".
                            int tp = Integer.parseInt(typeTitleLine);
                            typeTitle = tp;
                            mIdTitle.setText(aoshuBeanList.get(tp).getTitle());
                            imgUrlToBackground(aoshuBeanList.get(tp).getImgQuestion(), mIdImg);
                        }

                        // A fresh session id for each load, so points from earlier visits are not
                        // redrawn.
                        mainTime = TimeUtils.createID();
                        path = new Path();
                        path.reset();
                        mPaint = new Paint();
                        // A 15-pixel red stroke. The round cap makes the single drawPoint of the
                        // first tap show as a dot.
                        mPaint.setStrokeWidth(15);
                        mPaint.setColor(Color.RED);
                        mPaint.setAntiAlias(true);
                        mPaint.setStyle(Paint.Style.STROKE);
                        mPaint.setStrokeJoin(Paint.Join.ROUND);
                        mPaint.setStrokeCap(Paint.Cap.ROUND);
                        // Listeners are attached only after path, paint and mainTime exist,
                        // because all three handlers read them.
                        mIdImg.setOnTouchListener(touch);
                        mIdStep.setOnClickListener(step);
                        mIdDel.setOnClickListener(clear);
                        // Starts in the state where the answer is hidden and the answer button
                        // shows.
                        mIdAnswer.setVisibility(View.VISIBLE);
                        mIdAnswer2.setVisibility(View.GONE);
                        mIdImgAnswer.setVisibility(View.GONE);
                    }

                    @Override
                    public void inProgress(float v, long l) {

                    }

                });
    }

    /**
     * Joins the lines of the file with no separators. It returns an empty string when the file
     * does not exist and null when reading fails.
     */
    public static String readFile(String filePath) {
        StringBuilder sb = new StringBuilder();
        File file = new File(filePath);
        if (file.exists()) {
            // The reader, and the file stream under it, close on the error paths too.
            try (FileInputStream fis = new FileInputStream(file);
                 BufferedReader br = new BufferedReader(new InputStreamReader(fis))) {
                String line = null;

                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        return sb.toString();
    }

    /**
     * Only ACTION_DOWN adds a point. A drag adds nothing, so the puzzle is drawn as straight
     * segments between taps.
     */
    private View.OnTouchListener touch = new View.OnTouchListener() {

        // Coordinates of the latest tap, in the image view's own coordinate space.
        float x;
        float y;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {

                x = event.getX();
                y = event.getY();
                num++;
                // For example, after three taps num is 3 and the title shows 2 segments.
                mIdTitleBar.setTitle("一笔成画 " + (num - 1));

                // The point is saved first and the list is then read back, so the size check below
                // counts this tap.
                PointBean pointBean = new PointBean(null, num + "", mainTime, x, y);
                PointBeanSqlUtil.getInstance().add(pointBean);
                //path绘制
                baseBitmap = Bitmap.createBitmap(mIdImg.getWidth(), mIdImg.getHeight(), Bitmap.Config.ARGB_8888);
                canvas = new Canvas(baseBitmap);
                List<PointBean> pointBeanList = PointBeanSqlUtil.getInstance().searchList(mainTime);
                int size = pointBeanList.size();
                // The first point only moves the pen and draws a dot. Each later tap adds a line
                // to the newest point, so taps A, B and C give A to B to C.
                if (size == 1) {
                    path.moveTo(pointBeanList.get(0).x, pointBeanList.get(0).y);
                    canvas.drawPath(path, mPaint);
                    canvas.drawPoint(pointBeanList.get(0).x, pointBeanList.get(0).y, mPaint);
                    mIdImg.setImageBitmap(baseBitmap);
                } else if (size > 1) {
                    path.lineTo(pointBeanList.get(size - 1).x, pointBeanList.get(size - 1).y);
                    canvas.drawPath(path, mPaint);
                    mIdImg.setImageBitmap(baseBitmap);
                }
            }
            // Returning true consumes the event, so the view keeps receiving this touch's events.
            return true;
        }
    };

    /**
     * Undoes the last tap, but never removes the first point of a session.
     */
    private View.OnClickListener step = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //删除最后一个数据
            List<PointBean> pointBeanList = PointBeanSqlUtil.getInstance().searchList(mainTime);
            if (pointBeanList.size() == 0) {
                YYSDK.toast(YYSDK.YToastEnum.err, "您还没开始绘图！");
            } else if (pointBeanList.size() == 1) {
                YYSDK.toast(YYSDK.YToastEnum.warn, "这已经是第一步！");
            } else {
                // Deletes the newest stored point by its pointTime, then lowers num to match.
                PointBeanSqlUtil.getInstance().delByID(pointBeanList.get(pointBeanList.size() - 1).pointTime);
                num--;
                mIdTitleBar.setTitle("一笔成画 " + (num - 1));
                // The redraw runs in the HandlerUtil callback, given a value of 300, and reads the
                // point list again inside it.
                HandlerUtil.start(300, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean allow) {
                        // Rebuilds from scratch: reset the path, move to the first point, then
                        // draw a line to each remaining point. For example, with A, B and C stored
                        // and C removed, the result is A to B.
                        path.reset();
                        baseBitmap = Bitmap.createBitmap(mIdImg.getWidth(), mIdImg.getHeight(), Bitmap.Config.ARGB_8888);
                        canvas = new Canvas(baseBitmap);
                        List<PointBean> pointBeanList = PointBeanSqlUtil.getInstance().searchList(mainTime);
                        int size = pointBeanList.size();
                        for (int i = 0; i < size; i++) {
                            if (i == 0) {
                                path.moveTo(pointBeanList.get(0).x, pointBeanList.get(0).y);
                                canvas.drawPath(path, mPaint);
                                canvas.drawPoint(pointBeanList.get(0).x, pointBeanList.get(0).y, mPaint);
                                mIdImg.setImageBitmap(baseBitmap);
                            } else {
                                path.lineTo(pointBeanList.get(i).x, pointBeanList.get(i).y);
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
     * Empties the board and starts a new session with a zero tap count.
     */
    private View.OnClickListener clear = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //清除并删除
            del();
            mainTime = TimeUtils.createID();
            num = 0;
        }
    };

    /**
     * Once the user confirms, the buttons are swapped and an ad is shown. The answer image is
     * loaded when the ad callback fires, whatever value allow has.
     */
    private void ShowADDialog() {
        YYSDK.getInstance().showSure(this, "", "广告后即可查看答案！", "取消", "确定", true, true, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                mIdAnswer.setVisibility(View.GONE);
                mIdAnswer2.setVisibility(View.VISIBLE);
                ADSDK.getInstance().showAD(LineActivity.this, false, new ADSDK.OnADFinishListener() {
                    @Override
                    public void result(boolean allow) {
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

    //去除图片
    private void del() {
        // Deletes every stored point of the current session one by one, by pointTime.
        List<PointBean> pointBeanList = PointBeanSqlUtil.getInstance().searchList(mainTime);
        for (int i = 0; i < pointBeanList.size(); i++) {
            PointBeanSqlUtil.getInstance().delByID(pointBeanList.get(i).pointTime);
        }
        path.reset();
        // A blank bitmap and the toast appear only once something has been drawn before.
        if (baseBitmap != null) {
            baseBitmap = Bitmap.createBitmap(mIdImg.getWidth(), mIdImg.getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(baseBitmap);
            mIdImg.setImageBitmap(baseBitmap);
            Toast.makeText(this, "清除画板", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads the image off the main thread and then sets it as the view's background on the UI
     * thread. For the puzzle image, this places the question beneath the transparent stroke bitmap
     * set by setImageBitmap. On an IOException the background stays as it was.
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


    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdImg = (ImageView) findViewById(R.id.id_img);
        mIdImgAnswer = (ImageView) findViewById(R.id.id_img_answer);
        mIdTitle = (TextView) findViewById(R.id.id_title);
        mIdDel = (RelativeLayout) findViewById(R.id.id_del);
        mIdStep = (RelativeLayout) findViewById(R.id.id_step);
        mIdAnswer2 = (ImageView) findViewById(R.id.id_answer2);
        mIdAnswer = (ImageView) findViewById(R.id.id_answer);
        mIdBackground = (RelativeLayout) findViewById(R.id.id_background);

        // These three views share the activity's onClick, which switches on the view id.
        mIdAnswer.setOnClickListener(this);
        mIdImgAnswer.setOnClickListener(this);
        mIdAnswer2.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_answer:
                // The flag is cleared before the dialog opens, so any later tap, even one after a
                // cancel, shows the answer directly.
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
            // Hides the answer and brings back the answer button; a tap on the answer image itself
            // does the same.
            case R.id.id_answer2:

                mIdImgAnswer.setVisibility(View.GONE);
                mIdAnswer.setVisibility(View.VISIBLE);
                mIdAnswer2.setVisibility(View.GONE);
                break;
            case R.id.id_img_answer:

                mIdImgAnswer.setVisibility(View.GONE);
                mIdAnswer.setVisibility(View.VISIBLE);
                mIdAnswer2.setVisibility(View.GONE);
                break;
        }
    }
}
