/*
 * Decides the first screen from stored user state. It goes to login when there is no user, a blank
 * token or no user info; otherwise it goes to main if images are already downloaded, and to sync
 * if not. subscribe loads the repositories and must run before start.
 */
package com.jalrolix.mbccs.screen.splash;

import android.content.Context;

import com.jalrolix.mbccs.data.source.BanHangKhoTaiChinhRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.util.StringUtils;
import rx.subscriptions.CompositeSubscription;


public class SplashPresenterImpl implements SplashContract.SplashPresenter {

    private SplashContract.SplashView view;

    private CompositeSubscription disposables;

    private UserRepository userRepository;

    private BanHangKhoTaiChinhRepository financeRepository;

    private Context context;

    public SplashPresenterImpl(Context context, SplashContract.SplashView view) {
        this.context = context;
        this.view = view;
    }

    public void start() {
        routeToNextScreen();
    }

    @Override
    public void subscribe() {
        userRepository = UserRepository.getInstance();
        financeRepository = BanHangKhoTaiChinhRepository.getInstance();
        disposables = new CompositeSubscription();
    }

    @Override
    public void unSubscribe() {
        // Only valid after subscribe, which creates disposables.
        disposables.clear();
    }

    private void routeToNextScreen() {
        // A blank token counts the same as no user, so a partly stored login still goes to the
        // login screen.
        if (userRepository.getUser() == null || StringUtils.isBlank(userRepository.getUser().getToken()) || userRepository.getUserInfo() == null) {
            view.navigateToLogin();
        } else {
            if (userRepository.isDownloadImage()) {
                view.navigateToMain();
            } else {
                view.navigateToSync();
            }
        }
    }
}
