package com.jalrolix.mbccs.screen.searchproducts.fragments;

import com.jalrolix.mbccs.base.LoadingView;

/**
 * View of the main product search screen.
 */
interface SearchProductMainView extends LoadingView {
}
