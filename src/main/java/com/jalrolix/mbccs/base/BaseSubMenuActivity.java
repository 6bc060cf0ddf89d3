/*
 * Lists the child functions of one menu entry passed in the intent, taken from the logged-in
 * user's functions and sorted by order index. The RecyclerView switches between a list and a
 * three-column grid. It also fills a ViewPager with three SubMenuFragment tabs for the same entry,
 * each limited to fixed function codes. initData does the whole setup in order: read the entry,
 * build both layout managers, load the items, create the adapter, bind the activity, and attach
 * everything through toggleLayoutManager. The adapter and its holders share gridMode. Tapping any
 * item opens that function's screen through ActivityNavigator.
 */
package com.jalrolix.mbccs.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.databinding.ObservableBoolean;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.base.tabs.TabPagerAdapter;
import com.jalrolix.mbccs.databinding.ActivitySubMenuBinding;
import com.jalrolix.mbccs.databinding.ItemGridMenuBinding;
import com.jalrolix.mbccs.databinding.MenuBinding;
import com.jalrolix.mbccs.data.model.Function;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.main.fragments.menu.MenuItemsPresenter;
import com.jalrolix.mbccs.util.ActivityNavigator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BaseSubMenuActivity extends BaseDataBindActivity<ActivitySubMenuBinding, BaseSubMenuActivity> {
    /**
     * Parent entry read from the intent; its function code selects which user functions are
     * children.
     */
    protected Function menuItem;
    protected List<Function> menuItems = new ArrayList<>();
    /**
     * True while the grid layout is attached; both the adapter and toggleLayoutManager read it.
     */
    public ObservableBoolean gridMode;
    /**
     * Set to true only for the M_STOCK entry.
     */
    public ObservableBoolean stockMode;
    protected GridLayoutManager gridLayoutManager;
    protected LinearLayoutManager linearLayoutManager;
    protected MenuItemsPresenter.MenuAdapter adapter;
    protected MenuItemsPresenter.OnMenuItemClickListener itemListener;
    private TabPagerAdapter pagerAdapter;

    public BaseSubMenuActivity() {
        try {
            // Built with no titles or pages; initData fills it through setData. If this throws,
            // the adapter stays null and the tab setup in initData fails into its catch block.
            pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds every user function whose parent code equals the entry's function code, skipping ones
     * already in the list (as judged by Function.equals), so a second call adds no duplicates. It
     * then sorts by order index ascending, for example 3, 1, 2 becomes 1, 2, 3. If anything
     * throws, such as a null user or parent code, the list keeps what was added so far and is not
     * sorted.
     */
    public void loadMenuItems() {
        try {
            for (Function function : UserRepository.getInstance().getUser().getFunction()) {
                if (function.getParentCode().equals(menuItem.getFunctionCode())) {
                    if (!menuItems.contains(function)) {
                        menuItems.add(function);
                    }
                }
            }

            // sort them
            Comparator<Function> byOrderIndex = new Comparator<Function>() {
                @Override
                public int compare(Function o1, Function o2) {
                    return o1.getOrderIndex() - o2.getOrderIndex();
                }
            };
            Collections.sort(menuItems, byOrderIndex);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public MenuItemsPresenter.OnMenuItemClickListener getItemListener() {
        // Created once and shared by every holder; a tap starts the screen for the item's function
        // code, with this activity as the context.
        if (itemListener == null) {
            itemListener = new MenuItemsPresenter.OnMenuItemClickListener() {
                @Override
                public void onItemClick(Function item) {
                    ActivityNavigator.startScreen(BaseSubMenuActivity.this, item.getFunctionCode());
                }
            };
        }
        return itemListener;
    }

    /**
     * Prefers the localized string for the entry's resource id and falls back to its plain name
     * when no such resource exists.
     */
    public String getSubMenuTitle() {
        String title;
        try {
            title = getString(menuItem.getFunctionNameId());
        } catch (Resources.NotFoundException e) {
            title = menuItem.getFunctionName();
        }
        return title;
    }

    @Override
    protected int getIdLayout() {
        return R.layout.activity_sub_menu;
    }

    @Override
    protected void initData() {
        try {
            if (Build.VERSION.SDK_INT < 26) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            // menuItem is needed later; if the extra is missing, menuItem.getFunctionCode() throws
            // and the rest of setup is skipped by the catch.
            menuItem = getIntent().getParcelableExtra("EXTRA_MENU_ITEM");
            gridMode = new ObservableBoolean();
            stockMode = new ObservableBoolean();
            // Starts false because toggleLayoutManager flips it first: false becomes true, so the
            // screen opens in the three-column grid.
            gridMode.set(false);
            // The layout finds the pager by its binding tag; the tab fragments need it to have an id.
            mBinding.viewPager.setId(R.id.viewPager);
            mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);

            // load data
            gridLayoutManager = new GridLayoutManager(this, 3);
            // Both managers are kept so that toggling swaps between existing instances instead of
            // creating new ones each time.
            linearLayoutManager = new LinearLayoutManager(this);
            loadMenuItems();

            // The adapter wraps the same menuItems list that loadMenuItems just filled.
            adapter = new MenuAdapter(this, menuItems);
            mBinding.setActivity(this);
            mBinding.executePendingBindings();

            // Called only after the adapter exists, because it also attaches the adapter.
            toggleLayoutManager();

            if(menuItem.getFunctionCode().equals("M_STOCK")) {
                stockMode.set(true);
            }

           // tabs

            List<String> tabTitles = new ArrayList<>();
            List<Fragment> tabs = new ArrayList<>();

            // Set Titles
            String[] titleArr = getResources().getStringArray(R.array.manage_warehouse_tabs_desc);

            if (titleArr != null) {
                // One tab title is added per array entry, in array order.
                for (String title : titleArr) {
                    tabTitles.add(title);
                }
            }

            // function codes shown on each tab
            List<String> codes1 = new ArrayList<>();
            codes1.add("XUATCD");
            codes1.add("NHAPCT");
            codes1.add("TRACT");
            codes1.add("NHAPCD");

            List<String> codes2 = new ArrayList<>();
            codes2.add("NVNHA");
            codes2.add("NVTRA");
            codes2.add("NHAPN");
            codes2.add("XUATNV");

            List<String> codes3 = new ArrayList<>();
            codes3.add("XEMKH");
            codes3.add("KENHO");
            codes3.add("NHAPHD");

            // Each tab gets the same parent entry and its own code list; SubMenuFragment then
            // shows only children whose code is in that list.
            tabs.add(SubMenuFragment.newInstance(menuItem, codes1));
            tabs.add(SubMenuFragment.newInstance(menuItem, codes2));
            tabs.add(SubMenuFragment.newInstance(menuItem, codes3));

            pagerAdapter.setData(tabTitles, tabs);
            // Tells the ViewPager that pages and titles were replaced after setData.
            pagerAdapter.notifyDataSetChanged();
            // Keeps one page on each side of the visible tab alive.
            mBinding.viewPager.setOffscreenPageLimit(1);
            mBinding.tabLayout.applyTypeface();



        }
        catch (Exception ex) {
            // Any failure during setup is only printed, and the screen keeps whatever was set
            // before it.
            ex.printStackTrace();
        }
    }

    /**
     * Flips the mode first, then attaches the matching manager and sets the adapter again. Setting
     * it again drops holders of the old type, so new holders are created for the new mode.
     */
    public void toggleLayoutManager() {
        gridMode.set(!gridMode.get());
        if (gridMode.get()) {
            mBinding.rvListView.setLayoutManager(gridLayoutManager);
        } else {
            mBinding.rvListView.setLayoutManager(linearLayoutManager);
        }
        mBinding.rvListView.setAdapter(adapter);
    }

    public MenuItemsPresenter.MenuAdapter getAdapter() {
        return adapter;
    }

    public TabPagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    /**
     * The holder type is chosen from gridMode.get() both at creation and at bind time. The mode must
     * therefore change only together with the setAdapter call in toggleLayoutManager.
     */
    public class MenuAdapter extends MenuItemsPresenter.MenuAdapter {

        public MenuAdapter(Context context, List<Function> menuItems) {
            super(context, menuItems);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (!gridMode.get()) {
                ((BaseSubMenuActivity.MenuRowViewHolder) holder).bind(menuItems.get(position));
            } else {
                ((BaseSubMenuActivity.MenuItemViewHolder) holder).bind(menuItems.get(position));
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // viewType is ignored; the holder type depends only on the current mode: a row binding
            // in list mode, a grid cell in grid mode.
            return !gridMode.get() ?
                    new BaseSubMenuActivity.MenuRowViewHolder(MenuBinding.inflate(getLayoutInflater(), parent, false)) :
                    new BaseSubMenuActivity.MenuItemViewHolder(ItemGridMenuBinding.inflate(getLayoutInflater(), parent, false));
        }
    }

    /**
     * List-mode row that reuses the shared menu holder but routes taps through this activity's
     * listener.
     */
    public class MenuRowViewHolder extends MenuItemsPresenter.MenuAdapter.MenuViewHolder {

        public MenuRowViewHolder(MenuBinding view) {
            super(view);
        }

        @Override
        protected MenuItemsPresenter.OnMenuItemClickListener createClickListener() {
            return getItemListener();
        }
    }

    /**
     * Grid cell; the shared listener is fetched once, when the holder is created.
     */
    public class MenuItemViewHolder extends RecyclerView.ViewHolder {
        private ItemGridMenuBinding binding;
        private MenuItemsPresenter.OnMenuItemClickListener listener;

        public MenuItemViewHolder(ItemGridMenuBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            listener = getItemListener();
        }

        public void bind(final Function function) {
            try {
                // getString throws NotFoundException for an unknown id, which switches the label
                // to the function's plain name.
                binding.setLabel(itemView.getContext().getString(function.getFunctionNameId()));
            } catch (Resources.NotFoundException e) {
                binding.setLabel(function.getFunctionName());
            }
            // From Lollipop on, the two-argument getDrawable is used with no theme; older versions
            // use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.setIcon(binding.getRoot().getResources().getDrawable(function.getIcon(), null));
            } else {
                binding.setIcon(binding.getRoot().getResources().getDrawable(function.getIcon()));
            }
            // A new click listener is set on every bind so that it captures the function now
            // shown, since holders are reused for other positions.
            binding.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(function);
                    }
                }
            });
        }
    }
}
