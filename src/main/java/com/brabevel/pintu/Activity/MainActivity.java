/*
 * Hosts three fragments in one frame layout, switched from a bottom navigation bar that has its
 * id_my item removed. Each fragment is created once and swapped in with replace, and the pintu tab
 * is selected at start.
 */
package com.brabevel.pintu.Activity;

import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.FrameLayout;

import com.brabevel.pintu.Fragment.DailyFragment;
import com.brabevel.pintu.Fragment.MagicFragment;
import com.brabevel.pintu.Fragment.PinTuFragment;
import com.brabevel.pintu.R;

public class MainActivity extends AppCompatActivity {


    private DailyFragment dailyFragment;
    private PinTuFragment pinTuFragment;
    private MagicFragment magicFragment;

    BottomNavigationView mNavigation;
    FrameLayout mIdMainFramelayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initView();
        setMenu();
    }

    /**
     * The fragments are built once and reused, so a fragment keeps its instance fields while the
     * user switches tabs.
     */
    private void setMenu() {
        dailyFragment = new DailyFragment(MainActivity.this);
        pinTuFragment = new PinTuFragment(MainActivity.this);
        magicFragment = new MagicFragment(MainActivity.this);
        mNavigation.getMenu().removeItem(R.id.id_my);
        mNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.id_daily:
                        // commitAllowingStateLoss lets the swap go ahead even after the activity's
                        // state has been saved.
                        getSupportFragmentManager().beginTransaction().replace(R.id.id_main_framelayout, dailyFragment).commitAllowingStateLoss();
                        break;
                    case R.id.id_magic:
                        getSupportFragmentManager().beginTransaction().replace(R.id.id_main_framelayout, magicFragment).commitAllowingStateLoss();
                        break;
                    case R.id.id_pintu:
                        getSupportFragmentManager().beginTransaction().replace(R.id.id_main_framelayout, pinTuFragment).commitAllowingStateLoss();
                        break;
                }
                // Returning true marks the tapped item as selected.
                return true;
            }
        });
        //设置默认选中
        mNavigation.setSelectedItemId(R.id.id_pintu);
    }


    private void initView() {
        mIdMainFramelayout = (FrameLayout) findViewById(R.id.id_main_framelayout);
        mNavigation = (BottomNavigationView) findViewById(R.id.navigation);
    }
}
