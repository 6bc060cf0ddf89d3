package com.jalrolix.mbccs.screen.searchproducts.fragments;

import com.jalrolix.mbccs.base.Subscribable;

/**
 * Presenter of the main product search screen.
 */
interface SearchProductMainPresenter extends Subscribable {
}
