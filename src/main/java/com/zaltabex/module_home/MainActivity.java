/*
 * The launcher: shows HomePageFragment or MinePageFragment in one container, switched by the two
 * tabs at the bottom.
 */
package com.zaltabex.module_home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zaltabex.module_home.fragment.MinePageFragment;

public class MainActivity extends FragmentActivity {
    /**
     * Both pages are created once with the activity and are then only shown or hidden, so each
     * keeps its views and state across tab switches.
     */
    private final Fragment homePage = new HomePageFragment();
    private final Fragment minePage = new MinePageFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The routes are registered before either page can navigate through ARouter.
        AppRoutes.register();
        // Both pages go into the same container; the mine page is hidden at once, so the home page
        // is the one seen first.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.main_container, homePage).add(R.id.main_container, minePage).hide(minePage).commit();
        findViewById(R.id.tab_home).setOnClickListener(v -> show(homePage, minePage));
        findViewById(R.id.tab_mine).setOnClickListener(v -> show(minePage, homePage));
    }

    /**
     * Only visibility changes here; neither fragment is removed or recreated.
     */
    private void show(Fragment shown, Fragment hidden) {
        getSupportFragmentManager().beginTransaction().show(shown).hide(hidden).commit();
    }
}
