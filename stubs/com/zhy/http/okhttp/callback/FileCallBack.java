// Stand-in for the file download callback of the okhttp-utils library, written from its callers in
// this project. OkHttpUtils calls every method on the main thread.
package com.zhy.http.okhttp.callback;

import java.io.File;

import okhttp3.Call;

public abstract class FileCallBack {

    public final String destFileDir;
    public final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public abstract void inProgress(float progress, long total);

    public abstract void onError(Call call, Exception e);

    public abstract void onResponse(File response);
}
