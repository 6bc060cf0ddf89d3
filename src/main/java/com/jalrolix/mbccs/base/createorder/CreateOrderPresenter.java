package com.jalrolix.mbccs.base.createorder;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v7.app.AppCompatActivity;

/**
 * Base presenter for create-order screens that adds a bindable title, loading state and emptiness.
 */
public abstract class CreateOrderPresenter<T> extends BaseOrderPresenter<T> implements CreateOrderContract.Presenter {

    public ObservableField<String> title = new ObservableField<>();

    /**
     * Starts false, so loading-bound views are off at first.
     */
    public ObservableField<Boolean> loading = new ObservableField<>(false);

    public ObservableBoolean isEmpty = new ObservableBoolean();

    // What the layout binds: the header line, the left button (shown while loading is set) and the
    // main button's text (the title)
    public ObservableField<String> statusText = headerText;
    public ObservableField<Boolean> buttonLeftVisible = loading;
    public ObservableField<String> rightButtonText = title;

    public CreateOrderPresenter(Context context, CreateOrderContract.View2 view) {
        super(context, view);
    }


    public void setTitle(String title){
        this.title.set(title);
    }

    public void setLoading(boolean loading) {
        this.loading.set(loading);
    }

    public abstract void loadData(Long stockId);

    public abstract void submit();

    public abstract void search(String query);

    public abstract void refresh();

    public void close() {
        ((AppCompatActivity)context).finish();
    }
}
