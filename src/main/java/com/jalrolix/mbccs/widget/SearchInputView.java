/*
 * Inflates the search_view binding layout and hands this view to it, keeping the typed text in the
 * text field. setText stores new text, copies it into the edit box when the box differs, then
 * calls the one stored InverseBindingListener. Each of the three static setters replaces that
 * stored listener. Color, size, line count and the hint come from attributes read once in the
 * constructor.
 */
package com.jalrolix.mbccs.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.databinding.SearchViewBinding;
import com.jalrolix.mbccs.por.R;

/**
 * Search box of the pick lists. text is what the user typed: each change reaches the screen's
 * two-way "text" binding through the registered InverseBindingListener. searchText is the hint.
 * Text color, size, lines and hint come from the layout's attributes.
 */
public class SearchInputView extends LinearLayout {
    /**
     * Holds the android:hint attribute, or null when the layout gives none.
     */
    public final ObservableField<String> searchText = new ObservableField<>();

    private final SearchViewBinding binding;
    private final int color;
    private final float textSize;
    private final int lines;
    private String text;
    private InverseBindingListener textListener;

    public SearchInputView(Context context) {
        this(context, null);
    }

    public SearchInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SearchInputView);
        try {
            color = a.getColor(R.styleable.SearchInputView_android_textColor, Color.BLACK);
            textSize = a.getDimension(R.styleable.SearchInputView_android_textSize,
                    context.getResources().getDisplayMetrics().scaledDensity * 14);
            lines = a.getInt(R.styleable.SearchInputView_android_lines, 1);
            searchText.set(a.getString(R.styleable.SearchInputView_android_hint));
        } finally {
            a.recycle();
        }
        // The attributes are read first, so the final fields are already set when the binding
        // receives this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_view, this, true);
        binding.setSearchView(this);
    }

    public static void setTextWatcher(SearchInputView view, InverseBindingListener listener) {
        view.textListener = listener;
    }

    public static void setTextChangedListener(SearchInputView view, InverseBindingListener listener) {
        view.textListener = listener;
    }

    public static void setTextAttrChanged(SearchInputView view, InverseBindingListener listener) {
        view.textListener = listener;
    }

    /** Shows text in the box (when it differs) and tells the screen's binding. */
    public void setText(String text) {
        // Returns early on equal text, so a listener that sets the same text back does not trigger
        // onChange again.
        if (TextUtils.equals(this.text, text)) {
            return;
        }
        this.text = text;
        // Null is compared as the empty string, so clearing the text does not reset an already
        // empty box.
        if (binding != null && !TextUtils.equals(binding.editText.getText(), text == null ? "" : text)) {
            binding.editText.setText(text);
        }
        if (textListener != null) {
            textListener.onChange();
        }
    }

    /** Watches the text typed into the box. */
    public void addTextChangedListener(TextWatcher watcher) {
        binding.editText.addTextChangedListener(watcher);
    }

    public String getText() {
        return text;
    }

    public int getColor() {
        return color;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getLines() {
        return lines;
    }
}
