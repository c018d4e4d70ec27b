/*
 * Shows a fixed explanation page whose title bar text comes from the "title" intent extra; the
 * back button closes the screen and the other title bar actions do nothing.
 */
package com.brabevel.pintu.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.brabevel.pintu.R;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;

/**
 * 原理说明页：标题取自 intent 的 "title"，说明文字写在 activity_explain 里。
 */
public class ExplainActivity extends AppCompatActivity {

    //title栏
    TitleBarView mIdTitleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explain);
        // initView must run before the next line, because it is what fills mIdTitleBar; in the
        // other order the title call would hit a null field.
        initView();
        mIdTitleBar.setTitle(getIntent().getStringExtra("title"));
        //title监听事件
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                finish();
            }

            @Override
            public void onMenuClick(View v) {

            }

            @Override
            public void onTitleClick(View v) {

            }
        });
    }

    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
    }
}
