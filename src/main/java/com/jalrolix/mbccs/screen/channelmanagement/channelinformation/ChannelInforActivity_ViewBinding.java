/*
 * Connects ChannelInforActivity's annotated fields and click method to the inflated layout. The
 * constructor looks up each required view, assigns it to the activity and attaches a debounced
 * listener to each of the three buttons that forwards to onViewClicked. unbind reverses this: it
 * nulls the activity's fields and detaches the listeners. The constructor must run before the
 * activity touches its views, and unbind may succeed only once.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelinformation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChannelInforActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; a null value marks a binding that was already
     * cleared.
     */
    private ChannelInforActivity target;

    /**
     * The three clickable views are kept so unbind can remove their listeners after the activity's
     * fields have been nulled.
     */
    private View positionView;
    private View careView;
    private View buyView;

    public ChannelInforActivity_ViewBinding(final ChannelInforActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another type makes the lookup throw with the field name in the
        // message, so a layout mismatch surfaces at bind time.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'ivAvatar'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", CustomTextView.class);
        target.tvDob = Utils.findRequiredViewAsType(source, R.id.tv_dob, "field 'tvDob'", CustomTextView.class);
        target.tvCmnd = Utils.findRequiredViewAsType(source, R.id.tv_cmnd, "field 'tvCmnd'", CustomTextView.class);
        target.tvNumberPhone = Utils.findRequiredViewAsType(source, R.id.tv_number_phone, "field 'tvNumberPhone'", CustomTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_view_position, "field 'tvViewPosition' and method 'onViewClicked'");
        target.tvViewPosition = Utils.castView(view, R.id.tv_view_position, "field 'tvViewPosition'", CustomTextView.class);
        positionView = view;
        // The debouncing listener collapses clicks arriving in quick succession, so a double tap
        // does not open the same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_view_care, "field 'tvViewCare' and method 'onViewClicked'");
        target.tvViewCare = Utils.castView(view, R.id.tv_view_care, "field 'tvViewCare'", CustomTextView.class);
        careView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_view_buy, "field 'tvViewBuy' and method 'onViewClicked'");
        target.tvViewBuy = Utils.castView(view, R.id.tv_view_buy, "field 'tvViewBuy'", CustomTextView.class);
        buyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ChannelInforActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAvatar = null;
        target.tvName = null;
        target.tvDob = null;
        target.tvCmnd = null;
        target.tvNumberPhone = null;
        target.tvViewPosition = null;
        target.tvViewCare = null;
        target.tvViewBuy = null;

        // Listeners are removed through the saved views, so those views no longer reach the
        // activity through the anonymous listeners.
        positionView.setOnClickListener(null);
        positionView = null;
        careView.setOnClickListener(null);
        careView = null;
        buyView.setOnClickListener(null);
        buyView = null;
    }
}
