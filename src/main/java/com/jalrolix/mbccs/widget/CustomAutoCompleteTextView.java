/*
 * Turns an auto-complete text field into a search box whose results come from the caller. Typed
 * text goes out through an OnFilterListener, the caller answers with setItems, and a picked
 * KeyValue is passed back through the same listener before the dropdown closes. Each constructor
 * creates the built-in adapter and keeps it in the adapter field. setThemeLight switches the
 * colors and puts a search icon at the end of the field.
 */
package com.jalrolix.mbccs.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.util.AttributeSet;

import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.common.adapter.KeyValueAutoCompleteAdapter;

import java.util.List;

public class CustomAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    /**
     * May stay null; both adapter callbacks check for null and then do nothing.
     */
    private OnFilterListener filterListener;
    private Context context;
    private KeyValueAutoCompleteAdapter adapter;
    private Drawable searchIcon = null;

    public CustomAutoCompleteTextView(Context context, AttributeSet attr) {
        super(context, attr);
        this.context = context;
        initAdapter();
    }

    public CustomAutoCompleteTextView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        this.context = context;
        initAdapter();
    }

    private Drawable setDrawableBounds(Drawable drawable) {
        Drawable result = null;
        if (drawable != null) {
            int intrinsicHeight = drawable.getIntrinsicHeight();
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), intrinsicHeight);
            result = drawable;
        }
        return result;
    }

    private void initAdapter() {
        try {
            // The adapter starts with no items, and its search step only reports the constraint,
            // passing a null constraint on as a null string.
            adapter = new KeyValueAutoCompleteAdapter(context, null) {
                @Override
                public void performSearch(CharSequence constraint) {
                    if (filterListener != null) {
                        filterListener.onTextChanged(constraint != null ? constraint.toString() : null);
                    }
                }
            };
            adapter.setItemClickListener(new KeyValueAutoCompleteAdapter.KeyValueClickListener() {
                @Override
                public void onItemClick(KeyValue keyValue) {
                    // If the listener throws, the exception is printed and dismissDropDown is
                    // skipped, so the dropdown stays open.
                    try {
                        if (filterListener != null) {
                            filterListener.onItemSelected(keyValue);
                        }
                        dismissDropDown();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the view's adapter is replaced; the adapter field, which setItems writes to, keeps the
     * built-in one.
     */
    public void setAutoCompleteAdapter(KeyValueAutoCompleteAdapter adapter) {
        setAdapter(adapter);
    }

    public void setItems(List<KeyValue> items) {
        this.adapter.setKeyValues(items);
    }

    public void setOnFilterListener(OnFilterListener filterListener) {
        this.filterListener = filterListener;
    }

    public void setThemeLight(boolean isLight) {
        if (isLight) {
            setTextColor(getContext().getResources().getColor(R.color.white));
            setHintTextColor(getContext().getResources().getColor(R.color.white_trans));
            setBackgroundResource(R.drawable.bg_input_transparent_light);
            searchIcon = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_search_white_24dp, null);
        } else {
            // With false only the icon changes; the text colors and background keep their current
            // values.
            searchIcon = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_search_black_24dp, null);
        }
        // setCompoundDrawables needs bounds, so the icon is first sized to its intrinsic
        // dimensions; it goes in the right-hand slot.
        setCompoundDrawables(null, null, setDrawableBounds(searchIcon), null);
    }

    public interface OnFilterListener {
        void onTextChanged(String s);

        void onItemSelected(KeyValue item);
    }
}
