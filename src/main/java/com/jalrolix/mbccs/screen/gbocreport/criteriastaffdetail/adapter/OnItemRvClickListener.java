/*
 * Callback for a click on a list row, passing the clicked view, the item and its position.
 */
package com.jalrolix.mbccs.screen.gbocreport.criteriastaffdetail.adapter;

import android.view.View;

public interface OnItemRvClickListener<T> {
    void onItemRvClick(View view, T t, int position);
}
