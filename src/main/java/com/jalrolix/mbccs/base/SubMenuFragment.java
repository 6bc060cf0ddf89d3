/*
 * Tab-page version of the sub-menu list. Its arguments carry the parent menu entry and an optional
 * JSON list of allowed function codes. initViews runs from onActivityCreated, after onCreateView
 * has created the binding. It reads the arguments, loads the children that match the parent and
 * any allowed codes, sorts them by order index, binds itself as the layout's view model, and
 * attaches the adapter through refreshLayout. gridMode decides both the layout manager and the
 * holder type. Tapping an item opens that function's screen through ActivityNavigator, using the
 * fragment's context.
 */
package com.jalrolix.mbccs.base;

import android.content.Context;
import android.content.res.Resources;
import android.databinding.ObservableBoolean;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.databinding.FragmentSubMenuBinding;
import com.jalrolix.mbccs.databinding.ItemGridMenuBinding;
import com.jalrolix.mbccs.databinding.MenuBinding;
import com.jalrolix.mbccs.data.model.Function;
import com.jalrolix.mbccs.data.model.LoginInfo;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.main.fragments.menu.MenuItemsPresenter;
import com.jalrolix.mbccs.util.ActivityNavigator;
import com.jalrolix.mbccs.util.JsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SubMenuFragment extends BaseDataBindFragment<FragmentSubMenuBinding, SubMenuFragment> {
    protected Function menuItem;
    protected List<Function> menuItems = new ArrayList<>();
    public ObservableBoolean gridMode;
    protected GridLayoutManager gridLayoutManager;
    protected LinearLayoutManager linearLayoutManager;
    protected MenuItemsPresenter.MenuAdapter adapter;
    protected MenuItemsPresenter.OnMenuItemClickListener itemListener;

    /**
     * Null means no code filter, so every child of the parent entry is shown.
     */
    private List<String> allowedCodes = null;
    public static SubMenuFragment newInstance(Function menuItem, List<String> codes) {
        Bundle args = new Bundle();
        args.putParcelable("EXTRA_MENU_ITEM", menuItem);
        // The codes travel in the bundle as a JSON string and are parsed back in initViews.
        args.putString("item_list", JsonUtils.toJson(codes));
        SubMenuFragment fragment = new SubMenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {

        try {
            // binding is already set here, because BaseDataBindFragment creates it in
            // onCreateView, before onActivityCreated calls this method.
            menuItem = getArguments().getParcelable("EXTRA_MENU_ITEM");

            // When "item_list" is absent, allowedCodes stays null and loadMenuItems uses the
            // unfiltered branch.
            if (getArguments().getString("item_list") != null) {
                allowedCodes = JsonUtils.fromJsonArray(getArguments().getString("item_list"), String[].class);
            }
            gridMode = new ObservableBoolean();
            // Starts false so the first refreshLayout flips it to true and shows the three-column
            // grid.
            gridMode.set(false);

            gridLayoutManager = new GridLayoutManager(getContext(), 3);
            linearLayoutManager = new LinearLayoutManager(getContext());

            loadMenuItems();

            // Wraps the same list that loadMenuItems just filled.
            adapter = new SubMenuAdapter(getContext(), menuItems);
            binding.setViewModel(this);
            binding.executePendingBindings();
            // Must come after the adapter is created, because it attaches that adapter.
            refreshLayout();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sub_menu;
    }

    /**
     * Left empty because BaseDataBindFragment calls it from onCreateView, before initViews has
     * loaded any data.
     */
    @Override
    protected void setupViews() {

    }

    /**
     * A function is kept when its parent code equals the entry's code and, if a filter is set, its
     * own code is in allowedCodes by exact string match. For example, with parent P and allowed A
     * and B, the functions A (parent P), C (parent P) and B (parent Q) give only A; without a
     * filter they give A and C. Duplicates are skipped and the result is sorted by order index.
     */
    public void loadMenuItems() {
        try {

            // If there is no user or no function list, the exception is caught below and the list
            // stays empty.
            LoginInfo loginInfo = UserRepository.getInstance().getUser();

            if (allowedCodes != null) {
              for (Function function : loginInfo.getFunction()) {
                    if (function.getParentCode().equals(menuItem.getFunctionCode()) && allowedCodes.contains(function.getFunctionCode())) {
                        if (!menuItems.contains(function)) {
                            menuItems.add(function);
                        }
                    }
                }
            }
           else {
                for (Function function : loginInfo.getFunction()) {
                    if (function.getParentCode().equals(menuItem.getFunctionCode())) {
                        if (!menuItems.contains(function)) {
                            menuItems.add(function);
                        }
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
            // Sorts ascending by order index, so lower indexes come first.
            Collections.sort(menuItems, byOrderIndex);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public MenuItemsPresenter.OnMenuItemClickListener getItemListener() {
        // Created once and shared by all holders; getContext is read when the tap happens, not
        // when the listener is made.
        if (itemListener == null) {
            itemListener = new MenuItemsPresenter.OnMenuItemClickListener() {
                @Override
                public void onItemClick(Function item) {
                    ActivityNavigator.startScreen(getContext(), item.getFunctionCode());
                }
            };
        }
        return itemListener;
    }

    public void refreshLayout() {
        // Flips the mode and re-attaches the adapter under the matching manager, so cached holders
        // of the old type are dropped.
        gridMode.set(!gridMode.get());
        if (gridMode.get()) {
            binding.recyclerView.setLayoutManager(gridLayoutManager);
        } else {
            binding.recyclerView.setLayoutManager(linearLayoutManager);
        }
        binding.recyclerView.setAdapter(adapter);
    }

    public MenuItemsPresenter.MenuAdapter getAdapter() {
        return adapter;
    }

    public class SubMenuAdapter extends MenuItemsPresenter.MenuAdapter {

        public SubMenuAdapter(Context context, List<Function> menuItems) {
            super(context, menuItems);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Must use the same gridMode.get() value that onCreateViewHolder saw, or the cast fails.
            if (!gridMode.get()) {
                ((SubMenuFragment.SubMenuRowViewHolder) holder).bind(menuItems.get(position));
            } else {
                ((SubMenuFragment.SubMenuItemViewHolder) holder).bind(menuItems.get(position));
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The holder type follows only the current mode: a row binding in list mode, a grid
            // cell in grid mode.
            return !gridMode.get() ?
                    new SubMenuFragment.SubMenuRowViewHolder(MenuBinding.inflate(getLayoutInflater(), parent, false)) :
                    new SubMenuFragment.SubMenuItemViewHolder(ItemGridMenuBinding.inflate(getLayoutInflater(), parent, false));
        }
    }

    /**
     * List-mode row that keeps the shared holder's layout but sends taps to this fragment's
     * listener.
     */
    public class SubMenuRowViewHolder extends MenuItemsPresenter.MenuAdapter.MenuViewHolder {

        public SubMenuRowViewHolder(MenuBinding view) {
            super(view);
        }

        @Override
        protected MenuItemsPresenter.OnMenuItemClickListener createClickListener() {
            return getItemListener();
        }
    }

    /**
     * Grid cell whose listener is fetched once, at construction.
     */
    public class SubMenuItemViewHolder extends RecyclerView.ViewHolder {
        private ItemGridMenuBinding binding;
        private MenuItemsPresenter.OnMenuItemClickListener listener;

        public SubMenuItemViewHolder(ItemGridMenuBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            listener = getItemListener();
        }

        public void bind(final Function function) {
            try {
                // An unknown string id throws NotFoundException, and the label falls back to the
                // plain function name.
                binding.setLabel(itemView.getContext().getString(function.getFunctionNameId()));
            } catch (Resources.NotFoundException e) {
                binding.setLabel(function.getFunctionName());
            }
            // From Lollipop on, the theme-free two-argument getDrawable is used; older versions
            // use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.setIcon(binding.getRoot().getResources().getDrawable(function.getIcon(), null));
            } else {
                binding.setIcon(binding.getRoot().getResources().getDrawable(function.getIcon()));
            }
            // The listener is replaced on each bind so it captures the function now shown by this
            // reused holder.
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
