/*
 * Runs a drawing puzzle screen. It fetches a question list from cloud storage, shows the day's
 * question image, and lets the user tap points on that image to build a filled polygon. The first
 * file found by an OSS search is downloaded after a storage permission check and parsed as JSON
 * into aoshuBeanList, and a per-day index stored through DailyBeanSqlUtil picks the question. Each
 * tap is stored as a PointBean tagged with the session id mainTime, and the touch, undo, replay
 * and clear handlers redraw the shared Path, Paint and bitmap from those rows. The session's
 * points are deleted on back and in onDestroy.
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

public class PictureActivity extends AppCompatActivity {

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
    @Bind(R.id.id_play)
    RelativeLayout mIdPlay;
    @Bind(R.id.id_answer2)
    ImageView mIdAnswer2;
    @Bind(R.id.id_answer1)
    ImageView mIdAnswer1;
    @Bind(R.id.id_answer_hide)
    RelativeLayout mIdAnswerHide;

    /**
     * Creation id of the latest tap; with num appended it becomes the PointBean key that undo and
     * clear delete by.
     */
    private String pointTime;
    /**
     * Session id set once the question file has loaded; every point stored by this screen carries
     * it, and all point queries and deletions filter on it.
     */
    private String mainTime;
    private Paint mPaint;
    private Canvas canvas;
    private Path path;
    /**
     * Each redraw allocates a new bitmap the size of mIdImg and a Canvas over it, so the whole
     * path is painted on a blank surface every time; clear checks it for null to tell whether
     * anything was drawn.
     */
    private Bitmap baseBitmap;
    /**
     * Tap count shown in the title bar: raised per tap, lowered by undo, set to zero by clear.
     */
    private int num = 0;
    private String questionStep;
    /**
     * True until the first tap on mIdAnswer1; that tap goes through the ad dialog, and later taps
     * show the answer at once.
     */
    private boolean value = true;
    /**
     * Index into aoshuBeanList of today's question, also used to pick the matching answer image.
     */
    private int typeTitle;
    private String Today;
    /**
     * Replaced by the parsed download; both the question and the answer are read from it at index
     * typeTitle.
     */
    private List<AoshuBean> aoshuBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture);
        // Must follow setContentView so the annotated fields are found in the inflated layout.
        ButterKnife.bind(this);

        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                // Removes this session's points before leaving, so the stored drawing does not
                // outlive the screen.
                List<PointBean> pointBeanList = PointBeanSqlUtil.getInstance().searchList(mainTime);
                int len = pointBeanList.size();
                if (len != 0) {
                    for (int i = 0; i < pointBeanList.size(); i++) {
                        PointBeanSqlUtil.getInstance().delByID(pointBeanList.get(i).pointTime);
                    }
                }
                finish();
            }

            @Override
            public void onTitleClick(View view) {
            }

            @Override
            public void onMenuClick(View view) {
                String Notice = "在平面上依次画点，相邻的两个点自动连接，起点和终点连接，由此构成一个封闭的空间，每个封闭空间会被填充颜色，如果封闭空间重叠，则重叠区域会被自动清空。";
                YYSDK.getInstance().showSure(PictureActivity.this, "提示：", Notice, "取消", "确定", true, true, new OnConfirmListener() {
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

        View view = LayoutInflater.from(PictureActivity.this).inflate(R.layout.activity_line, null, false);
        // Starts the load chain of search, permission, download and parse; drawing is not wired up
        // until that chain ends in downImg's onResponse.
        searchList(YYOSSSDK.FileEnum.File, "zoom", view);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Same cleanup as the back button, covering exits that do not pass through it; if the back
        // path already ran, the query returns an empty list and nothing is deleted.
        List<PointBean> pointBeanList = PointBeanSqlUtil.getInstance().searchList(mainTime);
        int len = pointBeanList.size();
        if (len != 0) {
            for (int i = 0; i < pointBeanList.size(); i++) {
                PointBeanSqlUtil.getInstance().delByID(pointBeanList.get(i).pointTime);
            }
        }
    }


    @OnClick({R.id.id_img_answer, R.id.id_answer2,R.id.id_answer1})
    public void onViewClicked(View view) {
        // Both id_img_answer and id_answer2 hide the answer and bring back the answer1 button;
        // only id_answer1 reveals it.
        switch (view.getId()) {
            case R.id.id_img_answer:
                mIdImgAnswer.setVisibility(View.GONE);
                mIdAnswer1.setVisibility(View.VISIBLE);
                mIdAnswer2.setVisibility(View.GONE);
                break;
            case R.id.id_answer2:
                mIdImgAnswer.setVisibility(View.GONE);
                mIdAnswer1.setVisibility(View.VISIBLE);
                mIdAnswer2.setVisibility(View.GONE);
                break;
            case R.id.id_answer1:
                // First tap clears the flag and asks through ShowADDialog. The flag stays false
                // even if that dialog is cancelled, so the next tap shows the answer without an
                // ad.
                if(value){
                    value = false;
                    ShowADDialog();
                }else{
                    mIdAnswer1.setVisibility(View.GONE);
                    mIdAnswer2.setVisibility(View.VISIBLE);
                    mIdImgAnswer.setVisibility(View.VISIBLE);
                    // Loads the answer image for typeTitle into mIdImgAnswer's background off the
                    // UI thread.
                    imgUrlToBackground(aoshuBeanList.get(typeTitle).getImgAnswer(),mIdImgAnswer);
                }
                break;
        }
    }

    /**
     * Queries OSS for files matching s and continues only with the first match. The handling is
     * posted with runOnUiThread before it shows toasts or asks for permission. A successful search
     * with no files ends silently; a failed one shows a network error toast.
     */
    private void searchList(final YYOSSSDK.FileEnum fileEnum, final String s, final View view) {
        YYOSSSDK.getInstance().searchList(fileEnum, s, new YYOSSSDK.OnOssSearchListener() {
            @Override
            public void result(boolean b, String s, List<YYOSSSDK.FileBean> list) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (b) {
                            if (list.size() != 0) {
                                final YYOSSSDK.FileBean fileBean = list.get(0);
                                final String fileURl = fileBean.getUrl();
                                // Storage permission is needed because downImg writes the file
                                // under external storage.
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
     * Downloads fileURl into the AAAA folder on external storage under fileName, then builds the
     * screen from it. onResponse parses the file as a JSON array of AoshuBean and chooses today's
     * question. It then creates the Path and Paint, and only after that attaches the touch, clear,
     * undo and replay handlers, since all of them use path and mPaint.
     */
    private void downImg(String fileName, String fileURl, final View view) {
        File fold = new File(Environment.getExternalStorageDirectory() + "/AAAA");
        if (!fold.exists()) {
            // mkdirs also creates any missing parent folders.
            fold.mkdirs();
        }
        OkHttpUtils.get().url(fileURl).build().execute(new FileCallBack(fold.getAbsolutePath(), fileName) {
            @Override
            public void onError(Call call, Exception e) {
                YYSDK.toast(YYSDK.YToastEnum.err, "下载错误！");
            }

            @Override
            public void onResponse(File response) {
                String storyFile = readFile(response.getAbsolutePath());
                aoshuBeanList = new ArrayGson().fromJsonList(storyFile, AoshuBean.class);

                // The first 11 characters of the time string form the per-day key, so every visit
                // on the same day reads the same DailyBean row.
                Today = TimeUtils.getTimeThree().substring(0, 11);
                DailyBean dailyBean = DailyBeanSqlUtil.getInstance().searchOne(Today);
                String typeTitle = dailyBean.typeTitle;
                // No question chosen yet today: pick an index from 1 to 11, show it, and store it
                // as text in a new DailyBean built from the existing row's id, time and type.
                // (int)(random*11) is 0 to 10, plus one, so a random value of 0.5 gives 5+1 = 6.
                // The list must hold at least 12 entries for index 11 to exist.
                if (TextUtils.isEmpty(typeTitle)) {
                    int index = (int) (Math.random() * 11) + 1;
                    PictureActivity.this.typeTitle = index;
                    mIdTitle.setText(aoshuBeanList.get(index).getTitle());
                    imgUrlToBackground(aoshuBeanList.get(index).getImgQuestion(),mIdImg);

                    DailyBean dailyBeanOne = new DailyBean(dailyBean.getId(), dailyBean.time, dailyBean.type, "" + index,false);
                    DailyBeanSqlUtil.getInstance().add(dailyBeanOne);
                } else {
                    // Reuses today's stored index so the question stays the same for the whole
                    // day.
                    int index = Integer.parseInt(typeTitle);
                    PictureActivity.this.typeTitle = index;
                    mIdTitle.setText(aoshuBeanList.get(index).getTitle());
                    imgUrlToBackground(aoshuBeanList.get(index).getImgQuestion(),mIdImg);
                }

                // A fresh session id per load, so points stored by earlier sessions are not mixed
                // into this drawing.
                mainTime = TimeUtils.createID();
                path = new Path();
                path.setFillType(Path.FillType.EVEN_ODD);
                path.reset();
                mPaint = new Paint();
                mPaint.setStrokeWidth(10f);//画笔的粗细
                mPaint.setColor(Color.RED);//画笔的颜色
                mPaint.setAntiAlias(true);//抗锯齿效果
                // FILL paints the interior of the closed path; with the path's even-odd rule the
                // overlapping areas are left clear, as described in the help text.
                mPaint.setStyle(Paint.Style.FILL);//设置画笔的风格：STROKE：空白；FILL：实心；
                mPaint.setStrokeJoin(Paint.Join.ROUND);//设置画笔结合处的样式
                mPaint.setStrokeCap(Paint.Cap.ROUND);//设置笔刷的图形样式
                mIdImg.setOnTouchListener(touch);
                mIdDel.setOnClickListener(clear);
                mIdStep.setOnClickListener(step);
                mIdPlay.setOnClickListener(play);
                // Initial answer state: only the mIdAnswer1 button is visible, while the answer
                // image and the answer2 button are hidden.
                mIdAnswer1.setVisibility(View.VISIBLE);
                mIdAnswer2.setVisibility(View.GONE);
                mIdImgAnswer.setVisibility(View.GONE);
            }

            @Override
            public void inProgress(float p, long total) {

            }
        });
    }

    //read file from local path
    public static String readFile(String path) {
        // Returns an empty string for a missing file and null if opening or reading fails. Lines
        // are appended without their line breaks, which does not matter for the JSON parsed from
        // it.
        StringBuilder stringBuilder = new StringBuilder();
        File file = new File(path);
        if (!file.exists()) {
            return stringBuilder.toString();
        } else {
            // The reader, and the file stream under it, close on the error paths too.
            try (FileInputStream fis = new FileInputStream(file);
                 BufferedReader br = new BufferedReader(new InputStreamReader(fis))) {
                String line = null;
                while ((line = br.readLine()) != null) {
                    stringBuilder.append(line);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            return stringBuilder.toString();
        }
    }


    /**
     * Confirming swaps the answer1 button for answer2 at once, then shows an ad and reveals the
     * answer image when the ad reports back, whatever its boolean result. Cancelling changes
     * nothing on screen, but value is already false by then.
     */
    private void ShowADDialog() {
        YYSDK.getInstance().showSure(PictureActivity.this, "", "广告后即可查看答案！", "取消", "确定", true, true, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                mIdAnswer1.setVisibility(View.GONE);
                mIdAnswer2.setVisibility(View.VISIBLE);
                ADSDK.getInstance().showAD(PictureActivity.this, false, new ADSDK.OnADFinishListener() {
                    @Override
                    public void result(boolean b) {
                        mIdImgAnswer.setVisibility(View.VISIBLE);
                        imgUrlToBackground(aoshuBeanList.get(typeTitle).getImgAnswer(),mIdImgAnswer);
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
     * Fetches the image on a new thread because Android forbids network access on the UI thread,
     * then posts setBackground back to the UI thread, since views may only be touched there. On an
     * IOException the stack trace is printed and the view keeps its old background.
     */
    private void imgUrlToBackground(final String imgurl,final View imgview) {

        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    URL url = new URL(imgurl);
                    InputStream is =(InputStream) url.getContent();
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

    /**
     * Replays the stored points at one point every two seconds. The path is reset, then for point
     * i a task is posted at 2000*i ms that draws the path so far on a new bitmap. The play button
     * is hidden until the last task's time: with 3 points, tasks run at 0, 2000 and 4000 ms, and
     * the button returns at 2000*(3-1) = 4000 ms.
     */
    private View.OnClickListener play = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final List<PointBean> pointBeanList = PointBeanSqlUtil.getInstance().searchList(mainTime);
            if (pointBeanList.size() == 0) {
                YYSDK.toast(YYSDK.YToastEnum.warn, "请先绘制作品！");
            } else {
                mIdPlay.setVisibility(View.GONE);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        mIdPlay.setVisibility(View.VISIBLE);
                    }
                }, 2000 * (pointBeanList.size() - 1));


                path.reset();
                for (int i = 0; i < pointBeanList.size(); i++) {
                    final int finalI = i;
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            // The bitmap is replaced at each step, so mIdImg briefly shows a blank
                            // image; for point 0 it stays blank for the extra 500 ms before
                            // moveTo.
                            baseBitmap = Bitmap.createBitmap(mIdImg.getWidth(), mIdImg.getHeight(), Bitmap.Config.ARGB_8888);
                            canvas = new Canvas(baseBitmap);
                            mIdImg.setImageBitmap(baseBitmap);
                            if (finalI == 0) {
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        path.moveTo(pointBeanList.get(0).x, pointBeanList.get(0).y);
                                        canvas.drawPath(path, mPaint);
                                        canvas.drawPoint(pointBeanList.get(0).x, pointBeanList.get(0).y, mPaint);
                                        mIdImg.setImageBitmap(baseBitmap);
                                    }
                                }, 500);

                            } else if (finalI == 1) {
                                path.lineTo(pointBeanList.get(1).x, pointBeanList.get(1).y);
                                canvas.drawPath(path, mPaint);
                                canvas.drawLine(pointBeanList.get(0).x, pointBeanList.get(0).y, pointBeanList.get(1).x, pointBeanList.get(1).y, mPaint);
                                mIdImg.setImageBitmap(baseBitmap);
                            } else if (finalI > 1) {
                                // From the third point on, the filled path closes itself from the
                                // newest point back to the first, so each step shows a larger
                                // polygon.
                                path.lineTo(pointBeanList.get(finalI).x, pointBeanList.get(finalI).y);
                                canvas.drawPoint(pointBeanList.get(0).x, pointBeanList.get(0).y, mPaint);
                                canvas.drawPath(path, mPaint);
                                mIdImg.setImageBitmap(baseBitmap);
                            }
                        }
                    }, 2000 * i);
                }
            }
        }
    };


    /**
     * Records a point on each ACTION_DOWN and redraws; other actions are ignored. Returning true
     * for every event keeps this listener receiving the rest of the gesture.
     */
    private View.OnTouchListener touch = new View.OnTouchListener() {
        float x;
        float y;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    x = event.getX();
                    y = event.getY();
                    pointTime = TimeUtils.createID();
                    num++;
                    mIdTitleBar.setTitle("折叠消融：" + num);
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

                    // The key is the fresh creation id with the tap count appended.
                    PointBean pointBean = new PointBean(null, pointTime + num, mainTime, x, y);
                    PointBeanSqlUtil.getInstance().add(pointBean);
                    baseBitmap = Bitmap.createBitmap(mIdImg.getWidth(), mIdImg.getHeight(), Bitmap.Config.ARGB_8888);
                    canvas = new Canvas(baseBitmap);
                    // The path is extended step by step from the stored list. The first point
                    // starts it, each later point adds a line to the newest row, and the whole
                    // path is then painted on the new bitmap. For example, on the third tap len is
                    // 3, so lineTo(point 2) gives a triangle once filled.
                    List<PointBean> pointBeanList = PointBeanSqlUtil.getInstance().searchList(mainTime);
                    int len = pointBeanList.size();
                    if (len == 1) {
                        path.moveTo(pointBeanList.get(0).x, pointBeanList.get(0).y);
                        canvas.drawPath(path, mPaint);
                        canvas.drawPoint(pointBeanList.get(0).x, pointBeanList.get(0).y, mPaint);
                        mIdImg.setImageBitmap(baseBitmap);
                    } else if (len == 2) {
                        path.lineTo(pointBeanList.get(1).x, pointBeanList.get(1).y);
                        canvas.drawPath(path, mPaint);
                        // Two points enclose no area to fill, so the segment is drawn explicitly
                        // with drawLine.
                        canvas.drawLine(pointBeanList.get(0).x, pointBeanList.get(0).y, pointBeanList.get(1).x, pointBeanList.get(1).y, mPaint);
                        mIdImg.setImageBitmap(baseBitmap);
                    } else if (len > 2) {
                        path.lineTo(pointBeanList.get(len - 1).x, pointBeanList.get(len - 1).y);
                        canvas.drawPoint(pointBeanList.get(0).x, pointBeanList.get(0).y, mPaint);
                        canvas.drawPath(path, mPaint);
                        mIdImg.setImageBitmap(baseBitmap);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    break;
            }
            return true;
        }
    };

    /**
     * Undo deletes the newest stored point, lowers the count, and after 300 ms rebuilds the path
     * from the remaining rows. With one or zero points it only warns, so the first point is never
     * removed this way.
     */
    private View.OnClickListener step = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            List<PointBean> pointBeanList = PointBeanSqlUtil.getInstance().searchList(mainTime);
            if (pointBeanList.size() == 0) {
                YYSDK.toast(YYSDK.YToastEnum.err, "您还没开始绘图！");
            } else if (pointBeanList.size() == 1) {
                YYSDK.toast(YYSDK.YToastEnum.warn, "这已经是第一步！");
            } else {
                PointBeanSqlUtil.getInstance().delByID(pointBeanList.get(pointBeanList.size() - 1).pointTime);
                num--;
                mIdTitleBar.setTitle("折叠消融：" + num);
                HandlerUtil.start(300, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean b) {
                        path.reset();
                        List<PointBean> pointBeanList = PointBeanSqlUtil.getInstance().searchList(mainTime);
                        int len = pointBeanList.size();
                        // Every iteration allocates a new bitmap, so only the last one, holding
                        // the full rebuilt path, stays on screen. For example, with 4 points undo
                        // deletes the 4th, and the loop redraws points 0 to 2, ending with the
                        // filled triangle.
                        for (int i = 0; i < len; i++) {
                            baseBitmap = Bitmap.createBitmap(mIdImg.getWidth(), mIdImg.getHeight(), Bitmap.Config.ARGB_8888);
                            canvas = new Canvas(baseBitmap);
                            if (i == 0) {
                                path.moveTo(pointBeanList.get(i).x, pointBeanList.get(i).y);
                                canvas.drawPath(path, mPaint);
                                canvas.drawPoint(pointBeanList.get(i).x, pointBeanList.get(i).y, mPaint);
                                mIdImg.setImageBitmap(baseBitmap);
                            } else if (i == 1) {
                                path.lineTo(pointBeanList.get(i).x, pointBeanList.get(i).y);
                                canvas.drawPath(path, mPaint);
                                canvas.drawLine(pointBeanList.get(0).x, pointBeanList.get(0).y, pointBeanList.get(i).x, pointBeanList.get(i).y, mPaint);
                                mIdImg.setImageBitmap(baseBitmap);
                            } else {
                                path.lineTo(pointBeanList.get(i).x, pointBeanList.get(i).y);
                                canvas.drawPoint(pointBeanList.get(0).x, pointBeanList.get(0).y, mPaint);
                                canvas.drawPath(path, mPaint);
                                mIdImg.setImageBitmap(baseBitmap);
                            }
                        }
                    }
                });
            }
        }
    };

    private View.OnClickListener clear = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Resets the count, deletes every point of this session and empties the path, so the
            // next tap starts a new shape with moveTo.
            num = 0;
            mIdTitleBar.setTitle("折叠消融：" + num);
            List<PointBean> pointBeanList = PointBeanSqlUtil.getInstance().searchList(mainTime);
            int len = pointBeanList.size();
            for (int i = 0; i < len; i++) {
                PointBeanSqlUtil.getInstance().delByID(pointBeanList.get(i).pointTime);
            }
            path.reset();

            // baseBitmap is null only if nothing has been drawn since the screen opened; in that
            // case the image is left as it is and no toast is shown.
            if (baseBitmap != null) {
                baseBitmap = Bitmap.createBitmap(mIdImg.getWidth(), mIdImg.getHeight(), Bitmap.Config.ARGB_8888);
                canvas = new Canvas(baseBitmap);
                mIdImg.setImageBitmap(baseBitmap);
                Toast.makeText(PictureActivity.this, "清除画板", Toast.LENGTH_SHORT).show();
            }
        }
    };
}
