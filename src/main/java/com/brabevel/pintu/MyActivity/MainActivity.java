/*
 * Hosts the app's three main tabs: a bottom navigation bar swaps DailyFragment, PinTuFragment or
 * MyFragment into one frame layout. onCreate binds the views and then calls setMenu. setMenu
 * creates each fragment once, removes the id_magic item from the menu, installs the selection
 * listener and selects the PinTu tab, which runs the listener and shows the first fragment. The
 * same three fragment instances are reused on every switch.
 */
package com.brabevel.pintu.MyActivity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brabevel.pintu.Fragment.DailyFragment;
import com.brabevel.pintu.Fragment.MyFragment;
import com.brabevel.pintu.Fragment.PinTuFragment;
import com.brabevel.pintu.R;

public class MainActivity extends AppCompatActivity {
    @Bind(R.id.navigation)
    BottomNavigationView mNavigation;
    @Bind(R.id.id_main_framelayout)
    FrameLayout mIdMainFramelayout;

    private DailyFragment mDailyFragment;
    private PinTuFragment mPinTuFragment;
    private MyFragment mMyFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        setMenu();
    }

    /**
     * The listener has to be set before setSelectedItemId; otherwise the first selection would
     * leave the frame empty.
     */
    private void setMenu() {
        mDailyFragment = new DailyFragment(MainActivity.this);
        mPinTuFragment = new PinTuFragment(MainActivity.this);
        mMyFragment = new MyFragment(MainActivity.this);
        mNavigation.getMenu().removeItem(R.id.id_magic);
        mNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.id_daily:
                        // replace removes whatever fragment is in the frame.
                        // commitAllowingStateLoss lets the switch go ahead even after the activity
                        // has saved its state, in which case the change may be lost on restore.
                        getSupportFragmentManager().beginTransaction().replace(R.id.id_main_framelayout, mDailyFragment).commitAllowingStateLoss();
                        break;
                    case R.id.id_pintu:
                        getSupportFragmentManager().beginTransaction().replace(R.id.id_main_framelayout, mPinTuFragment).commitAllowingStateLoss();
                        break;
                    case R.id.id_my:
                        getSupportFragmentManager().beginTransaction().replace(R.id.id_main_framelayout, mMyFragment).commitAllowingStateLoss();
                        break;
                }
                // Returning true marks the tapped item as selected. An unknown id also returns
                // true without changing the fragment.
                return true;
            }
        });
        mNavigation.setSelectedItemId(R.id.id_pintu);
    }
}
