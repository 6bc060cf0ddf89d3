/*
 * Builds the adapter for the menu list and decides what each tap on a menu entry opens. The
 * presenter only holds the context and the list and passes both to a MenuAdapter. The adapter
 * inflates one row layout per item, and each row holder gets a click listener from
 * createClickListener while it is being constructed. bind then fills in the title and icon from
 * the Function and forwards taps to that listener, which starts the settings screen, the help
 * screen, or a sub menu screen for any other code.
 */
package com.jalrolix.mbccs.screen.main.fragments.menu;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.base.BaseSubMenuActivity;
import com.jalrolix.mbccs.databinding.MenuBinding;
import com.jalrolix.mbccs.data.model.Function;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.screen.config.ConfigActivity;
import com.jalrolix.mbccs.screen.help.HelpActivity;
import com.jalrolix.mbccs.screen.main.fragments.menu.MenuContract.MenuPresenter;
import com.jalrolix.mbccs.screen.main.fragments.menu.MenuContract.MenuView;

import java.util.ArrayList;
import java.util.List;

public class MenuItemsPresenter implements MenuView {
    private Context context;
    private MenuPresenter view;
    private List<Function> menuItems = new ArrayList<>();

    public MenuItemsPresenter(Context context, MenuPresenter view, List<Function> menuItems) {
        this.context = context;
        this.view = view;
        this.menuItems = menuItems;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }


    public MenuAdapter createAdapter() {
        // Each call returns a new adapter over the same list object, so changes to that list reach
        // every adapter made here.
        return new MenuAdapter(context, menuItems);
    }


    public static class MenuAdapter extends RecyclerView.Adapter {
        protected Context context;
        protected List<Function> menuItems;

        public MenuAdapter(Context context, List<Function> menuItems) {
            this.context = context;
            this.menuItems = menuItems;
        }

        @Override
        public int getItemCount() {
            return menuItems.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MenuViewHolder viewHolder = (MenuViewHolder) holder;
            viewHolder.bind(menuItems.get(position));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MenuBinding binding = MenuBinding.inflate(LayoutInflater.from(context), parent, false);
            // This anonymous subclass supplies the click listener. The MenuViewHolder constructor
            // creates it once per holder, and it is then reused for every entry the holder later
            // shows.
            return new MenuViewHolder(binding) {
                @Override
                protected OnMenuItemClickListener createClickListener() {
                    return new OnMenuItemClickListener() {
                        Intent intent;
                        @Override
                        public void onItemClick(Function menuItem) {
                            // Switching on a String throws NullPointerException when the function
                            // code is null, so every Function needs a code.
                            switch (menuItem.getFunctionCode()) {
                                case "M_SETTINGS": {
                                    intent = new Intent(context, ConfigActivity.class);
                                    context.startActivity(intent);
                                    break;
                                }
                                case "M_HELP": {
                                    intent = new Intent(context, HelpActivity.class);
                                    context.startActivity(intent);
                                    break;
                                }
                                case "M_SALES": {
                                    // Users with no channel info, or with channel id 0, get no
                                    // screen at all. Other users fall through to the default
                                    // branch and open the sub menu screen for this entry.
                                    if(UserRepository.getInstance().getUserInfo().getChannelInfo() == null
                                            || UserRepository.getInstance().getUserInfo().getChannelInfo().getChannelId() == 0) {
                                        break;
                                    }
                                    // users with a sales channel fall through to the sub menu
                                }
                                default: {
                                    intent = new Intent(context, BaseSubMenuActivity.class);
                                    // The whole Function is passed as a Parcelable extra so that
                                    // the sub menu screen receives the entry itself.
                                    intent.putExtra("EXTRA_MENU_ITEM", menuItem);
                                    context.startActivity(intent);
                                    break;
                                }
                            }
                        }
                    };
                }
            };
        }

        public abstract static class MenuViewHolder extends RecyclerView.ViewHolder {
            private MenuBinding binding;
            private OnMenuItemClickListener clickListener;

            public MenuViewHolder(MenuBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                this.clickListener = createClickListener();
            }

            protected abstract OnMenuItemClickListener createClickListener();

            public void bind(final Function function) {
                try {
                    // The title comes from the resource id first. If no string resource has that
                    // id, getString throws Resources.NotFoundException and the plain function name
                    // is shown instead.
                    binding.setTitle(itemView.getContext().getString(function.getFunctionNameId()));
                } catch (Resources.NotFoundException e) {
                    binding.setTitle(function.getFunctionName());
                }

                // getDrawable with a theme argument exists only from API 21, so older versions use
                // the single-argument form.
                if (Build.VERSION.SDK_INT >= 21) {
                    binding.setIconDrawable(binding.getRoot().getResources().getDrawable(function.getIcon(), null));
                } else {
                    binding.setIconDrawable(binding.getRoot().getResources().getDrawable(function.getIcon()));
                }
                // The handler is set on each bind so it forwards the Function this recycled holder
                // currently shows. The null check covers a subclass whose createClickListener
                // returns null.
                binding.setClickHandler(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (clickListener != null) {
                            clickListener.onItemClick(function);
                        }
                    }
                });
            }
        }
    }

    /**
     * Receives the Function bound to the tapped row.
     */
    public interface OnMenuItemClickListener {
        void onItemClick(Function menuItem);
    }
}
