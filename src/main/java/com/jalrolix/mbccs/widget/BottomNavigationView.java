/*
 * Builds the bottom bar in code: setBottomListItem rebuilds one clickable vertical entry per
 * Function, each given an equal share of the width by weight, and each click reads the listener
 * field when it happens, so setOnBottomItemClick may be called before or after the entries are
 * built.
 */
package com.jalrolix.mbccs.widget;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrolix.mbccs.data.model.Function;

import java.util.List;

/**
 * Bottom bar of the main screen: one equal-width entry (icon over label) per menu function.
 * A tap reports the function to the MenuItems listener.
 */
public class BottomNavigationView extends LinearLayout {

    public interface MenuItems {
        void onBottomItemClick(Function item);
    }

    private MenuItems listener;

    public BottomNavigationView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnBottomItemClick(MenuItems listener) {
        this.listener = listener;
    }

    /** Replaces the entries; a null list clears the bar. */
    public void setBottomListItem(List<Function> items) {
        removeAllViews();
        if (items == null) {
            return;
        }
        for (final Function item : items) {
            // Width 0 with weight 1 splits the bar evenly: with four items each gets a quarter of
            // the width, whatever its label length.
            addView(createItem(item), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private View createItem(final Function item) {
        Context context = getContext();
        LinearLayout entry = new LinearLayout(context);
        entry.setOrientation(VERTICAL);
        entry.setGravity(Gravity.CENTER);
        // 4 dp of padding, turned into pixels for this screen's density; on a density 2 screen
        // this is 8 px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                getResources().getDisplayMetrics());
        entry.setPadding(padding, padding, padding, padding);

        ImageView icon = new ImageView(context);
        icon.setImageResource(item.getIcon());
        entry.addView(icon);

        TextView label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        // One line per label: a label wider than its share of the bar ends in an ellipsis.
        label.setSingleLine(true);
        label.setEllipsize(TextUtils.TruncateAt.END);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        // When the name resource id does not resolve, the plain function name from the model is
        // shown instead.
        try {
            label.setText(context.getString(item.getFunctionNameId()));
        } catch (Resources.NotFoundException e) {
            label.setText(item.getFunctionName());
        }
        entry.addView(label);
        // The function code becomes the entry's content description, which accessibility services
        // read out.
        entry.setContentDescription(item.getFunctionCode());

        entry.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so a listener set after the entries were built
                // still receives the clicks; with none set, taps do nothing.
                if (listener != null) {
                    listener.onBottomItemClick(item);
                }
            }
        });
        return entry;
    }
}
