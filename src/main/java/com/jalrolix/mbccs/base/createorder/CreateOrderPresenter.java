package com.jalrolix.mbccs.base.createorder;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v7.app.AppCompatActivity;

/**
 * Base presenter for create-order screens that adds a bindable title, destroy permission and emptiness.
 */
public abstract class CreateOrderPresenter<T> extends BaseOrderPresenter<T> implements CreateOrderContract.Presenter {

    public ObservableField<String> title = new ObservableField<>();

    /**
     * Starts false, so the left (reject) button is hidden at first.
     */
    public ObservableField<Boolean> destroyAllowed = new ObservableField<>(false);

    public ObservableBoolean isEmpty = new ObservableBoolean();

    // What the layout binds: the header line, the left button (shown while destroyAllowed is set) and the
    // main button's text (the title)
    public ObservableField<String> statusText = headerText;
    public ObservableField<Boolean> buttonLeftVisible = destroyAllowed;
    public ObservableField<String> rightButtonText = title;

    public CreateOrderPresenter(Context context, CreateOrderContract.View2 view) {
        super(context, view);
    }


    public void setTitle(String title){
        this.title.set(title);
    }

    public void setDestroyAllowed(boolean destroyAllowed) {
        this.destroyAllowed.set(destroyAllowed);
    }

    public abstract void createStockTrans(Long reasonId);

    public abstract void confirmReject();

    public abstract void destroyStockTrans(String note);

    public abstract void confirmCreate();

    public void close() {
        ((AppCompatActivity)context).finish();
    }
}
