// Stand-in for the object-store client of the yyosssdk library, written from its callers in this
// project: searchList asks the store (StoreServer, address from the setting "store.url") for its
// file list over HTTP and answers, on the main thread, the files whose names start with the token.
package com.brabevel.yyosssdklibrary.SDK;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class YYOSSSDK {

    public enum FileEnum {File}

    private static final YYOSSSDK sYYOSSSDK = new YYOSSSDK();

    public static YYOSSSDK getInstance() {
        return sYYOSSSDK;
    }

    public void searchList(FileEnum fileEnum, final String token, final OnOssSearchListener listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<FileBean> list = new ArrayList<>();
                String msg = "";
                boolean ok;
                String base = StoreServer.url();
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(base).openConnection();
                    conn.setConnectTimeout(5000);
                    conn.setReadTimeout(5000);
                    if (conn.getResponseCode() != 200) throw new Exception("HTTP " + conn.getResponseCode());
                    try (BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8))) {
                        String name;
                        while ((name = br.readLine()) != null) {
                            if (!name.isEmpty() && name.startsWith(token)) list.add(new FileBean(name, base + name));
                        }
                    }
                    ok = true;
                } catch (Exception e) {
                    ok = false;
                    msg = "存储服务不可用：" + e;
                }
                final boolean isSuccess = ok;
                final String errorMsg = msg;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.result(isSuccess, errorMsg, list);
                    }
                });
            }
        }).start();
    }

    public interface OnOssSearchListener {
        void result(boolean isSuccess, String errorMsg, List<FileBean> fileBeanList);
    }

    public static class FileBean {
        private final String fileName;
        private final String url;

        public FileBean(String fileName, String url) {
            this.fileName = fileName;
            this.url = url;
        }

        public String getFileName() {
            return fileName;
        }

        public String getUrl() {
            return url;
        }
    }
}
