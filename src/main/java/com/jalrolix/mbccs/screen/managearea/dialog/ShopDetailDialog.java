/*
 * Shows a dialog with one shop's code, name, address, parent shop name and phone, which back
 * presses and outside touches cannot close. onCreate inflates the data-bound layout, makes this
 * object its view model, takes the toolbar and then bindShop fills the ObservableField labels from
 * the Shop given to the constructor. Text values pass through StringUtils.defaultIfEmpty with an
 * empty default. dismissAndNotify, which the toolbar listener also uses, calls the dismiss
 * listener before dismissing, and onStop calls the same listener on every stop.
 */
package com.jalrolix.mbccs.screen.managearea.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.jalrolix.mbccs.databinding.DialogShopDetailInfoBinding;
import com.jalrolix.mbccs.data.model.Shop;
import com.jalrolix.mbccs.util.StringUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.ToolBarView;

public class ShopDetailDialog extends Dialog {
    private ToolBarView toolBar;
    private DialogShopDetailInfoBinding binding;
    public ObservableField<String> shopCodeLabel;
    public ObservableField<String> shopNameLabel;
    public ObservableField<String> addressLabel;
    public ObservableField<String> parentShopLabel;
    public ObservableField<String> contactLabel;
    private Shop shop;
    private DismissListener dismissListener = null;


    public ShopDetailDialog(Context context, Shop shop) {
        super(context, R.style.MyAlertDialogTheme);
        this.shop = shop;
    }

    /**
     * Fields exist before the try so a null shop leaves empty, non-null labels; an exception at
     * any label leaves it and the later ones unset, since the catch only prints the trace.
     */
    private void bindShop() {
        shopCodeLabel = new ObservableField<>();
        shopNameLabel = new ObservableField<>();
        addressLabel = new ObservableField<>();
        parentShopLabel = new ObservableField<>();
        contactLabel = new ObservableField<>();
        try {
            if (shop != null) {
                // The title takes the raw shop name, not the defaulted value used in the name
                // label.
                toolBar.setTitle(getContext().getString(R.string.manage_area_label_shop, shop.getShopName()));
                shopCodeLabel.set(getContext().getString(R.string.manage_area_label_shop_code,
                        StringUtils.defaultIfEmpty(shop.getShopCode(), "")));
                shopNameLabel.set(getContext().getString(R.string.manage_area_label_shop_name,
                        StringUtils.defaultIfEmpty(shop.getShopName(), "")));
                addressLabel.set(getContext().getString(R.string.manage_area_label_shop_address,
                        StringUtils.defaultIfEmpty(shop.getAddress(), "")));
                // A missing parent shop gives an empty string, and a parent whose name is empty is
                // defaulted the same way.
                parentShopLabel.set(getContext().getString(R.string.manage_area_label_shop_parent,
                        shop.getParentShop() != null ? StringUtils.defaultIfEmpty(shop.getParentShop().getShopName(), "") : ""));
                // The contact label shows the shop's phone number from getTel.
                contactLabel.set(getContext().getString(R.string.manage_area_label_shop_contact,
                        StringUtils.defaultIfEmpty(shop.getTel(), "")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Listener first, while the dialog is still showing, then dismiss.
     */
    public void dismissAndNotify() {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        dismiss();
    }

    public interface DismissListener {
        void onDismiss();
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Returns a toolbar listener whose navigation click closes through dismissAndNotify.
     */
    public ToolBarView.OnClickIconListener createNavigationListener() {
        return new ToolBarView.OnClickIconListener() {
            @Override
            public void onNavigationClick(int id) {
                dismissAndNotify();
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_shop_detail_info, null, true);
            final View rootView = binding.getRoot();
            setContentView(rootView);
            binding.setViewModel(this);
            // With both set to false, closing is left to code such as dismissAndNotify.
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            // Must precede bindShop, which sets the toolbar title; with toolBar null that call
            // would throw inside bindShop's try and no label would be filled.
            toolBar = binding.toolBar;
            bindShop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        // Notifies on every stop, so closes that skip dismissAndNotify still reach the listener.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        super.onStop();
    }

}
