/*
 * Holds the observable texts and loading flag a CSKPP layout binds to, and leaves the list
 * contents, button and radio actions, and update to each subclass. getItemCount reads its count
 * from whatever adapter the subclass returns. The four back and close handlers share one
 * behaviour: each finishes the activity given to the constructor.
 */
package com.jalrolix.mbccs.screen.assigntask.cskpp.detail;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Handler of the CSKPP task screens (detail, update, pause, finish): the texts and list they show
 * and their clicks. Going back closes the screen; each screen supplies its list and its actions.
 */
public abstract class CsKppDetailViewModel {

    protected Activity activity;
    public ObservableBoolean loading = new ObservableBoolean();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public ObservableField<String> buttonText = new ObservableField<>();
    public ObservableField<String> firstLabel = new ObservableField<>();
    public ObservableField<String> secondLabel = new ObservableField<>();
    public ObservableField<String> thirdLabel = new ObservableField<>();
    public ObservableField<String> fourthLabel = new ObservableField<>();
    public ObservableField<String> fifthLabel = new ObservableField<>();
    public ObservableField<String> sixthLabel = new ObservableField<>();

    public CsKppDetailViewModel(Activity activity) {
        this.activity = activity;
    }

    public abstract RecyclerView.Adapter getAdapter();

    public abstract RecyclerView.ItemDecoration getItemDecoration();

    public int getItemCount() {
        // getAdapter is called twice, once for the null check and once for the count. A null
        // adapter counts as 0 items, so a bound list shows nothing rather than failing.
        return getAdapter() == null ? 0 : getAdapter().getItemCount();
    }

    public abstract void onRadioButtonClick(View view);

    public abstract void onFirstButtonClick();

    public abstract void onSecondButtonClick();

    public abstract void onThirdButtonClick();

    public abstract void update();

    public void onBackClick() {
        // No result is set before finishing here, so the calling screen gets whatever result was
        // set earlier, if any.
        activity.finish();
    }

    public void onBack() {
        activity.finish();
    }

    public void onCloseClick() {
        activity.finish();
    }

    public void close() {
        activity.finish();
    }
}
