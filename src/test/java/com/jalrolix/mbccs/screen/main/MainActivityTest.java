/*
 * Checks MainActivity after login: which fragment fills frame_main under the dashboard setting,
 * the bottom bar, a group opening BaseSubMenuActivity, and an entry starting its screen. loginAs
 * and the repository settings run before launch, so MainActivity reads that state when it is
 * created. Taps go through tap on views found by their text. Started activities are read from the
 * Robolectric shadow.
 */
package com.jalrolix.mbccs.screen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.jalrolix.mbccs.base.BaseSubMenuActivity;
import com.jalrolix.mbccs.base.SubMenuFragment;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.databinding.ActivityMainBinding;
import com.jalrolix.mbccs.databinding.ActivitySubMenuBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.main.fragments.dashboard.DashboardFragment;
import com.jalrolix.mbccs.screen.main.fragments.menu.MenuFragment;
import com.jalrolix.mbccs.testutil.AppTestBase;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/**
 * The main screen shows the dashboard or the menu of the account's functions and the bottom
 * bar; a group opens its sub menu (the warehouse one in three tabs), and an entry opens its screen.
 */
public class MainActivityTest extends AppTestBase {

    @Test
    public void dashboardBottomBarAndStockTabsLeadToAScreen() {
        loginAs("STOCK01", "Stock@123");
        UserRepository.getInstance().setSaveIdImage(true);
        MainActivity main = openNext(launch(), MainActivity.class);
        ActivityMainBinding b = binding(main);
        // With the dashboard setting left as it is, the first fragment is DashboardFragment. Its
        // figures load later, which is why the test waits for the channel label.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_main) instanceof DashboardFragment);
        waitFor(() -> texts(b.frameMain).contains("Channels due a visit"));
        assertTrue(texts(b.frameMain).toString(), texts(b.frameMain).contains("2")); // two of STOCK01's channels
        assertEquals("Juma Mwinyi", b.textTitle.getText().toString());

        tap(b.bottomNavigation, "Warehouse");
        BaseSubMenuActivity stock = openNext(main, BaseSubMenuActivity.class);
        ActivitySubMenuBinding sub = binding(stock);
        TabLayout tabs = sub.tabLayout;
        assertEquals(3, tabs.getTabCount());
        assertEquals("Shop warehouse", tabs.getTabAt(0).getText().toString());
        // The warehouse group's first tab is reached through the pager's adapter, and its view
        // must list both transfer entries.
        SubMenuFragment shopTab = (SubMenuFragment) ((android.support.v4.app.FragmentPagerAdapter) sub.viewPager
                .getAdapter()).getItem(0);
        List<String> shop = texts(shopTab.getView());
        assertTrue(shop.toString(), shop.containsAll(Arrays.asList("Export to lower level", "Import from upper level")));

        tap(shopTab.getView(), "Export to lower level");
        // The entry starts its screen by class name; the test checks only the component and does
        // not launch it.
        Intent opened = shadowOf(stock).getNextStartedActivity();
        assertEquals("com.jalrolix.mbccs.screen.xuatkhocapduoi.ListXuatKhoCapDuoi", opened.getComponent().getClassName());
    }

    @Test
    public void withoutDashboardTheMenuListsTheAccountsGroups() {
        loginAs("SALES01", "Sales@123");
        UserRepository.getInstance().setSaveIdImage(true);
        // Turning the dashboard off before launch makes MainActivity show MenuFragment. Its
        // RecyclerView is the first child of frameMain.
        UserRepository.getInstance().saveDisplayDashBoard(false);
        MainActivity main = openNext(launch(), MainActivity.class);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_main) instanceof MenuFragment);
        RecyclerView menu = (RecyclerView) ((ActivityMainBinding) binding(main)).frameMain.getChildAt(0);
        // Sales, Subscriber services, Warehouse (channel orders only), Retail channel services, Products, Settings, Help
        assertEquals(7, menu.getAdapter().getItemCount());
        assertEquals(Arrays.asList("Sales", "Subscriber services"), texts(menu).subList(0, 2));

        tap(main.findViewById(R.id.frame_main), "Sales"); // SALES01 sells through channel 501
        BaseSubMenuActivity sales = openNext(main, BaseSubMenuActivity.class);
        // The Sales sub menu is a list in rvListView rather than tabs, and it must contain the
        // retail sale entry.
        assertTrue(texts(((ActivitySubMenuBinding) binding(sales)).rvListView).contains("Retail sale"));
    }
}
