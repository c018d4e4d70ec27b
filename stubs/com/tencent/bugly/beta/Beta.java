// Stand-in for the upgrade service, written from its callers in this project: plain, no network;
// checkUpgrade tells the user that no newer version exists.
package com.tencent.bugly.beta;

import android.widget.Toast;

import com.brabevel.yyviewsdklibrary.YYSDK;

public class Beta {

    public static void checkUpgrade() {
        Toast.makeText(YYSDK.getContext(), "当前已是最新版本", Toast.LENGTH_SHORT).show();
    }
}
