package com.jalrolix.mbccs.screen.main;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.jalrolix.mbccs.base.BaseSubMenuActivity;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.model.ChannelInfo;
import com.jalrolix.mbccs.data.model.Function;
import com.jalrolix.mbccs.data.model.LoginInfo;
import com.jalrolix.mbccs.data.model.UserInfo;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.screen.config.ConfigActivity;
import com.jalrolix.mbccs.screen.help.HelpActivity;
import com.jalrolix.mbccs.widget.BottomNavigationView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * View model of the main screen: the staff name and shop as title and subtitle, and the top-level
 * functions of the logged-in user (those without a parent) for the menu and the bottom bar.
 */
public class MainPresenter implements Subscribable {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();

    private final Context context;
    private final UserRepository userRepository;

    public MainPresenter(Context context) {
        this.context = context;
        this.userRepository = UserRepository.getInstance();
    }

    @Override
    public void subscribe() {
        UserInfo userInfo = userRepository.getUserInfo();
        LoginInfo user = userRepository.getUser();
        String name = null;
        String shop = null;
        if (userInfo != null && userInfo.getStaffInfo() != null) {
            name = userInfo.getStaffInfo().getStaffName();
        }
        if (userInfo != null && userInfo.getShop() != null) {
            shop = userInfo.getShop().getShopName();
        }
        if (TextUtils.isEmpty(name) && user != null) {
            name = user.getUserName();
        }
        title.set(name);
        subtitle.set(shop);
    }

    @Override
    public void unSubscribe() {
    }

    /** Top-level functions of the user, by ascending order index. */
    public List<Function> getVisibleMenuItems() {
        List<Function> items = new ArrayList<>();
        LoginInfo user = userRepository.getUser();
        if (user == null || user.getFunction() == null) {
            return items;
        }
        for (Function function : user.getFunction()) {
            if (TextUtils.isEmpty(function.getParentCode())) {
                items.add(function);
            }
        }
        Collections.sort(items, new Comparator<Function>() {
            @Override
            public int compare(Function a, Function b) {
                return a.getOrderIndex() - b.getOrderIndex();
            }
        });
        return items;
    }

    public BottomNavigationView.MenuItems createNavigationListener() {
        return new BottomNavigationView.MenuItems() {
            @Override
            public void onBottomItemClick(Function item) {
                openMenuItem(item);
            }
        };
    }

    /**
     * Same routing as a tap in the menu list: settings and help open their screens, sales needs a
     * channel, any other group opens its sub menu.
     */
    public void openMenuItem(Function item) {
        Intent intent;
        switch (item.getFunctionCode()) {
            case "M_SETTINGS":
                intent = new Intent(context, ConfigActivity.class);
                break;
            case "M_HELP":
                intent = new Intent(context, HelpActivity.class);
                break;
            case "M_SALES":
                UserInfo userInfo = userRepository.getUserInfo();
                ChannelInfo channel = userInfo == null ? null : userInfo.getChannelInfo();
                if (channel == null || channel.getChannelId() == 0) {
                    return;
                }
                // a user with a sales channel opens the sales sub menu
            default:
                intent = new Intent(context, BaseSubMenuActivity.class);
                intent.putExtra("EXTRA_MENU_ITEM", item);
                break;
        }
        context.startActivity(intent);
    }

    public void goToConfig() {
        context.startActivity(new Intent(context, ConfigActivity.class));
    }
}
