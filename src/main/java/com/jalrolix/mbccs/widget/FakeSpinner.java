/*
 * A compound view that looks like a spinner: it inflates item_fake_spinner into itself and exposes
 * its text field, both icons, the divider and the root layout. Taps on the text field or the right
 * icon fire both the item listener and the root's click listener, so whoever sets the root
 * listener gets every tap. Static methods taking the spinner as their first argument set text,
 * hint, icon, theme and enabled state, and the aliases further down delegate to them.
 */
package com.jalrolix.mbccs.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalrolix.mbccs.databinding.ItemFakeSpinnerBinding;
import com.jalrolix.mbccs.por.R;

/**
 * Đây là thẻ dùng thay thế cho công dụng như một Spinner.
 */
public class FakeSpinner extends LinearLayout {

    private CustomEditText editText;
    private RelativeLayout root;
    private ImageView imageView;
    private ImageView imageViewLeft;
    private View divider;
    /**
     * A single listener; setting a new one replaces the old, and while null, taps only reach the
     * root.
     */
    private OnClickItemFakeSpinnerListener listener;

    public FakeSpinner(Context context) {
        super(context);
        initViews();
    }

    public FakeSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public FakeSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Attaches the layout to this view, so the binding's fields are the children shown here.
        ItemFakeSpinnerBinding itemFakeSpinnerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_fake_spinner, this, true);
        imageView = itemFakeSpinnerBinding.iconRight;
        imageViewLeft = itemFakeSpinnerBinding.imageLeft;
        divider = itemFakeSpinnerBinding.divider;
        root = itemFakeSpinnerBinding.rootLayout;
        editText = itemFakeSpinnerBinding.textInput;
        editText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text field calls the item listener before the root click, while the right
                // icon below does the opposite; a caller relying on one order should note which
                // view was tapped.
                performItemClick();
                root.performClick();
            }
        });
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                root.performClick();
                performItemClick();
            }
        });
    }


    public static void setLeftIcon(FakeSpinner fakeSpinner, Drawable drawable) {
        // A null drawable hides the left icon and leaves its old image in place.
        if (drawable != null) {
            fakeSpinner.getImageViewLeft().setVisibility(VISIBLE);
            fakeSpinner.getImageViewLeft().setImageDrawable(drawable);
        } else {
            fakeSpinner.getImageViewLeft().setVisibility(GONE);
        }
    }

    public static void setRootOnClickListener(FakeSpinner fakeSpinner, OnClickListener onClickListener) {
        // The listener set here is also what the text field and right icon trigger through
        // root.performClick.
        fakeSpinner.getRoot().setOnClickListener(onClickListener);
    }


    public static void setText2(FakeSpinner fakeSpinner, CharSequence charSequence) {
        fakeSpinner.getEdittext().setText(charSequence);
    }

    public static void setEditable(FakeSpinner fakeSpinner, boolean editable) {
        // Disabling the text field also stops its taps from reaching the listeners; the icon and
        // root stay enabled unless setSpinnerEnabled is used.
        fakeSpinner.getEdittext().setEnabled(editable);
    }

    private void performItemClick() {
        if (listener != null) {
            listener.onClickItem(this);
        }
    }

    public static void setHint2(FakeSpinner fakeSpinner, CharSequence charSequence) {
        fakeSpinner.getEdittext().setHint(charSequence);
    }

    public static void applyLightTheme(FakeSpinner fakeSpinner, boolean isLightTheme) {
        // Passing false changes nothing, so it cannot undo an earlier light theme.
        if (isLightTheme) {
            fakeSpinner.getImageView().setImageResource(R.drawable.triangle_light);
            fakeSpinner.getEdittext().setTextColor(fakeSpinner.getContext().getResources().getColor(R.color.white));
            fakeSpinner.getDivider().setBackgroundColor(fakeSpinner.getResources().getColor(R.color.white_light_theme));
            fakeSpinner.getEdittext().setHintTextColor(fakeSpinner.getResources().getColor(R.color.white_trans));
        }
    }


    // Binding adapters named by the generated bindings.
    public static void setSpinnerText(FakeSpinner fakeSpinner, CharSequence text) {
        setText2(fakeSpinner, text);
    }

    public static void setText(FakeSpinner fakeSpinner, CharSequence text) {
        setText2(fakeSpinner, text);
    }

    public static void setTitle2(FakeSpinner fakeSpinner, CharSequence title) {
        setText2(fakeSpinner, title);
    }

    public static void setHint(FakeSpinner fakeSpinner, CharSequence hint) {
        setHint2(fakeSpinner, hint);
    }

    public static void setOnSpinnerClick(FakeSpinner fakeSpinner, OnClickListener onClickListener) {
        setRootOnClickListener(fakeSpinner, onClickListener);
    }

    public static void setOnSpinnerClickListener(FakeSpinner fakeSpinner, OnClickListener onClickListener) {
        setRootOnClickListener(fakeSpinner, onClickListener);
    }

    public static void setSpinnerClickListener(FakeSpinner fakeSpinner, OnClickListener onClickListener) {
        setRootOnClickListener(fakeSpinner, onClickListener);
    }

    public static void setOnClick(FakeSpinner fakeSpinner, OnClickListener onClickListener) {
        setRootOnClickListener(fakeSpinner, onClickListener);
    }

    public static void setLightTheme(FakeSpinner fakeSpinner, boolean isLightTheme) {
        applyLightTheme(fakeSpinner, isLightTheme);
    }

    /**
     * The text field, the right icon and the root all stop taking clicks when disabled.
     */
    public static void setSpinnerEnabled(FakeSpinner fakeSpinner, boolean enabled) {
        setEditable(fakeSpinner, enabled);
        fakeSpinner.getImageView().setEnabled(enabled);
        fakeSpinner.getRoot().setEnabled(enabled);
    }

    public static void setClickEnabled(FakeSpinner fakeSpinner, boolean enabled) {
        setSpinnerEnabled(fakeSpinner, enabled);
    }

    public static void setSpinnerIcon(FakeSpinner fakeSpinner, Drawable drawable) {
        setLeftIcon(fakeSpinner, drawable);
    }

    public static void setShowSpinnerIcon(FakeSpinner fakeSpinner, boolean show) {
        // Only toggles visibility; unlike setLeftIcon it keeps whatever drawable was set before.
        fakeSpinner.getImageViewLeft().setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * A required spinner ends its hint with " *"; a spinner that is not required drops it.
     */
    public static void setRequired(FakeSpinner fakeSpinner, boolean required) {
        CharSequence hint = fakeSpinner.getEdittext().getHint();
        // The trailing " *" is stripped first, so repeated calls don't stack it: "City *" becomes
        // "City", and with required true it becomes "City *" again. A null hint becomes " *" when
        // required.
        String text = hint == null ? "" : hint.toString().replaceAll(" \\*$", "");
        setHint2(fakeSpinner, required ? text + " *" : text);
    }

    /**
     * A searchable spinner lets the user type into its text field; otherwise it only takes taps.
     */
    public static void setSearchable(FakeSpinner fakeSpinner, boolean searchable) {
        // Both flags are needed: without focus in touch mode the keyboard doesn't open on tap even
        // if the field is focusable.
        fakeSpinner.getEdittext().setFocusable(searchable);
        fakeSpinner.getEdittext().setFocusableInTouchMode(searchable);
    }

    /**
     * On a dialog's light background the text is dark; otherwise the current colours stay.
     */
    public static void setIsBackgroundDialog(FakeSpinner fakeSpinner, boolean isBackgroundDialog) {
        if (isBackgroundDialog) {
            fakeSpinner.getEdittext().setTextColor(fakeSpinner.getResources().getColor(R.color.black));
        }
    }

    public View getDivider() {
        return divider;
    }

    public CustomEditText getEdittext() {
        return editText;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public ImageView getImageViewLeft() {
        return imageViewLeft;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Swaps only the field; the new view is not added to the layout and has no click listener, but
     * the static setters act on it from then on.
     */
    public void setEdittext(CustomEditText editText) {
        this.editText = editText;
    }

    public void setOnClickItemFakeSpinnerListener(OnClickItemFakeSpinnerListener listener) {
        this.listener = listener;
    }

    public interface OnClickItemFakeSpinnerListener {
        void onClickItem(FakeSpinner fakeSpinner);
    }
}
