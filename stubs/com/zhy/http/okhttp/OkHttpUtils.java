// Replacement for the okhttp-utils library (not served here), written from its callers in this
// project: OkHttpUtils.get().url(u).build().execute(FileCallBack) downloads with okhttp3 into
// dir/fileName and calls the callback back on the main thread; onError on any failure.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {

    private static final OkHttpClient sClient = new OkHttpClient();

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static class GetBuilder {
        private String mUrl;

        public GetBuilder url(String url) {
            mUrl = url;
            return this;
        }

        public RequestCall build() {
            return new RequestCall(mUrl);
        }
    }

    public static class RequestCall {
        private final String mUrl;
        private final Handler mHandler = new Handler(Looper.getMainLooper());

        RequestCall(String url) {
            mUrl = url;
        }

        public void execute(final FileCallBack callBack) {
            Call call;
            try {
                call = sClient.newCall(new Request.Builder().url(mUrl).build());
            } catch (final Exception e) {
                // 地址不合法
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onError(null, e);
                    }
                });
                return;
            }
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    error(call, e, callBack);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code());
                        }
                        final File file = save(response, callBack);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onResponse(file);
                            }
                        });
                    } catch (Exception e) {
                        error(call, e, callBack);
                    } finally {
                        response.close();
                    }
                }
            });
        }

        private File save(Response response, final FileCallBack callBack) throws IOException {
            File dir = new File(callBack.destFileDir);
            if (!dir.exists()) dir.mkdirs();
            File file = new File(dir, callBack.destFileName);
            final long total = response.body().contentLength();
            long sum = 0;
            byte[] buf = new byte[8192];
            try (InputStream is = response.body().byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
                int len;
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                    sum += len;
                    final float progress = total > 0 ? sum * 1.0f / total : 0;
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.inProgress(progress, total);
                        }
                    });
                }
            }
            return file;
        }

        private void error(final Call call, final Exception e, final FileCallBack callBack) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onError(call, e);
                }
            });
        }
    }
}
