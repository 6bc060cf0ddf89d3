/*
 * Declares the menu's two role interfaces, neither adding anything beyond the interface it
 * extends.
 */
package com.jalrolix.mbccs.screen.main.fragments.menu;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;

public interface MenuContract {

    interface MenuPresenter extends LoadingView<MenuView> {
    }

    interface MenuView extends Subscribable {
    }
}
