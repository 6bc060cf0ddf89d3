/*
 * A number input with increment and decrement. The text field's value is mirrored into number, the
 * last accepted non-negative int, while the ObservableField amount holds the string the buttons
 * read and write. The layout binding receives this object, the styled attributes set text size,
 * max ems and colour, and amount starts at "0".
 */
package com.jalrolix.mbccs.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.AppResources.Styleable;
import com.jalrolix.mbccs.databinding.LayoutIncDecTextInputBinding;
import com.jalrolix.mbccs.por.R;

public class IncDecTextInput extends LinearLayout {
    private EditText amountInput;
    /**
     * The string the increment and decrement steps parse; a watcher on the text field writes it
     * when the typed text is negative or not a number.
     */
    public ObservableField<String> amount = new ObservableField<>();
    /**
     * The last accepted non-negative value; getNumber returns it, and the text watcher falls back
     * to it.
     */
    private int number;

    public IncDecTextInput(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IncDecTextInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutIncDecTextInputBinding incDecTextInputBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_inc_dec_text_input, this, true);
        incDecTextInputBinding.setInput(this);
        amountInput = findViewById(R.id.amount_input);

        // Indices 0, 1 and 2 of IncDecInputText are read as text colour, text size and max ems, so
        // the order of that attribute array must match.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.IncDecInputText);

        try {
            // The fallback size is a pixel value from the resource, matching COMPLEX_UNIT_PX.
            amountInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(1, getResources().getDimension(R.dimen.sp_14)));
            amountInput.setMaxEms(typedArray.getInteger(2, Integer.MAX_VALUE));

            amountInput.setTextColor(typedArray.getColor(0, Color.BLACK));
        } finally {
            typedArray.recycle();
        }

        amountInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // "12" sets number to 12. "-5" sets number to 0 and amount to "0". "", "abc"
                    // or a value beyond int range throws, and amount goes back to the last number.
                    int num = Integer.valueOf(amountInput.getText().toString());
                    if (num < 0) {
                        number = 0;
                        amount.set("0");
                    } else {
                        number = num;
                    }
                } catch (NumberFormatException ex) {
                    amount.set(String.valueOf(number));
                }
            }
        });
        amount.set("0");
    }

    public void increment() {
        try {
            // Parses amount rather than the text field; a null or non-numeric amount throws
            // NumberFormatException and nothing changes.
            int amountValue = Integer.valueOf(amount.get());
            // The guard stops overflow: at Integer.MAX_VALUE the value stays as it is.
            if (amountValue < Integer.MAX_VALUE) {
                number = ++amountValue;
                amount.set(String.valueOf(number));
            }
        } catch (NumberFormatException ex) {

        }
    }

    public void decrement() {
        try {
            int amountValue = Integer.valueOf(amount.get());
            // Stops at 0, so the value never goes negative through this method.
            if (amountValue > 0) {
                number = --amountValue;
                amount.set(String.valueOf(number));
            }
        } catch (NumberFormatException ex) {

        }
    }

    public int getNumber() {
        return number;
    }
}
