/*
 * Static helpers that push a value, adapter or listener into an Android view: RecyclerView layout
 * setup, TextInputLayout errors and hints, Glide image loading, spinner, pager and table adapters,
 * and the app's custom widgets. They keep no state of their own and act only on the view they are
 * given. A few build on each other: setRequiredHint goes through setHint, setRequiredText through
 * setHtmlText, and setError on a TextInputLayout through setErrorState, so changing the inner
 * method also changes the outer one.
 */
package com.jalrolix.mbccs.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.design.widget.TextInputLayout;
import android.support.percent.PercentLayoutHelper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.Html;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.txusballesteros.widgets.FitChart;
import com.jalrolix.mbccs.data.model.Function;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.BottomNavigationView;
import com.jalrolix.mbccs.widget.CustomEditText;
import com.jalrolix.mbccs.widget.CustomEditTextInput;
import com.jalrolix.mbccs.widget.SpinnerWithBorder;
import com.jalrolix.mbccs.widget.listener.DrawableClickListener;

import de.codecrafters.tableview.TableDataAdapter;
import de.codecrafters.tableview.TableHeaderAdapter;
import de.codecrafters.tableview.TableView;
import de.codecrafters.tableview.model.TableColumnModel;

import java.util.List;

public class ViewBindings {
    /**
     * type is the column count. Above one, it becomes the span count of a vertical
     * GridLayoutManager and orientation is not read. Otherwise orientation is compared with the
     * integer resource R.integer.vertical, and any other value gives a horizontal list. For
     * example, type 3 gives a three-column grid, while type 1 with a non-matching orientation
     * gives a horizontal row.
     */
    @SuppressWarnings("unchecked")
    public static void setRecyclerLayout(RecyclerView recyclerView, RecyclerView.Adapter adapter, int type, int orientation, int column) {
        boolean isGrid = type > 1;
        recyclerView.setAdapter(adapter);
        Context context = recyclerView.getContext();
        // More than one column shows a grid, otherwise a linear list
        if (isGrid) {
            recyclerView.setLayoutManager(new GridLayoutManager(context, type));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(context, orientation == context
                    .getResources()
                    .getInteger(R.integer.vertical) ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL, false));
        }
    }

    /**
     * The span lookup is attached only when the manager is a GridLayoutManager, before the manager
     * goes on the RecyclerView, and the adapter is set last, once the layout is configured. A
     * non-null decoration is added on every call, so calling this twice on one RecyclerView stacks
     * two decorations.
     */
    @SuppressWarnings("unchecked")
    public static void setRecyclerConfig(RecyclerView recyclerView, RecyclerView.Adapter adapter, RecyclerView.LayoutManager
            layoutManager, GridLayoutManager.SpanSizeLookup spanSizeLookup, RecyclerView.ItemDecoration itemDecoration) {

        if (layoutManager instanceof GridLayoutManager && spanSizeLookup != null)
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(spanSizeLookup);

        if (itemDecoration != null)
            recyclerView.addItemDecoration(itemDecoration);

        recyclerView.setLayoutManager(layoutManager);
        // Fixed size tells RecyclerView that adapter content changes do not alter its own size,
        // which lets it skip relayout requests for them.
        recyclerView.setHasFixedSize(true);

        recyclerView.setAdapter(adapter);
    }

    /**
     * Always builds a vertical, non-reversed linear list. With decoration true, a
     * SpacingItemDecoration built from 30 is added, and each call adds another one.
     */
    @SuppressWarnings("unchecked")
    public static void setRecyclerList(RecyclerView recyclerView, RecyclerView.Adapter adapter, boolean decoration) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        if (decoration) {
            recyclerView.addItemDecoration(new SpacingItemDecoration(30));
        }
        recyclerView.setAdapter(adapter);
    }

    public static void addItemDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration itemDecoration) {
        recyclerView.addItemDecoration(itemDecoration);
    }

    public static void setOnCheckedChange(SwitchCompat switchCompat, CompoundButton.OnCheckedChangeListener listener) {
        switchCompat.setOnCheckedChangeListener(listener);
    }

    public static void setLayoutPercent(View view, float value) {
        // Layout params that are not PercentLayoutParams make the cast throw, and the catch
        // swallows it, so the view is left untouched. A value of 50 becomes a width fraction of
        // 0.5.
        try {
            // The value is given in percent (0-100)
            ((PercentLayoutHelper.PercentLayoutParams) view.getLayoutParams()).getPercentLayoutInfo().widthPercent = value / 100.0F;
            // The new percentage only takes effect once the view is measured again.
            view.requestLayout();
        } catch (ClassCastException ignore) {
        }
    }

    public static void setOnFocusChange(View view, View.OnFocusChangeListener listener) {
        view.setOnFocusChangeListener(listener);
    }

    public static void setSelected(View view, boolean value) {
        view.setSelected(value);
    }

    public static void setImageRes(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    public static void loadUrl(WebView webView, String url) {
        webView.loadUrl(url);
    }

    public static void setUnderlinedText(TextView textView, String originalText) {
        SpannableString content = new SpannableString(originalText);
        content.setSpan(new UnderlineSpan(), 0, originalText.length(), 0);
        textView.setText(content);
    }

    public static void setAutoCompleteAdapter(AutoCompleteTextView autoCompleteTextView,
                                              ArrayAdapter arrayAdapter) {
        autoCompleteTextView.setAdapter(arrayAdapter);
    }

    /**
     * Focus moves to the field only for a non-null message. Passing null clears the error without
     * touching focus.
     */
    public static void setErrorMessage(EditText editText, String message) {
        if (message != null)
            editText.requestFocus();
        editText.setError(message);
    }

    public static void setPasswordMode(EditText editText, boolean password) {
        // Password mode masks the input. Otherwise the field is plain text with keyboard
        // suggestions turned off.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | (password ? InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS));
    }

    /**
     * Local sources cache the original data on disk (SOURCE), while other URLs cache the decoded,
     * transformed result (RESULT). With no placeholder, the no_image drawable is shown while
     * loading, and strictMode turns off Glide's load animation so the image appears at once.
     */
    public static void loadImage(ImageView imageView, String loadUrl, Drawable placeholder, boolean local, boolean strictMode) {
        DrawableRequestBuilder<String> drawableRequestBuilder = Glide.with(imageView.getContext())
                .load(loadUrl)
                .diskCacheStrategy(local ? DiskCacheStrategy.SOURCE : DiskCacheStrategy.RESULT)
                .placeholder(placeholder == null ? imageView.getResources().getDrawable(R.drawable.no_image) : placeholder);
        if (strictMode)
            drawableRequestBuilder.dontAnimate();
        drawableRequestBuilder.into(imageView);
    }

    public static void setProgress(final ProgressBar progressBar, int progress) {
        ProgressAnimator.animateProgress(progressBar, progress);
    }

    public static void setSpinnerSelection(Spinner spinner, int selectPos) {
        spinner.setSelection(selectPos);
    }

    public static void setSpinnerAdapter(Spinner spinner, ArrayAdapter arrayAdapter) {
        spinner.setAdapter(arrayAdapter);

    }

    public static void setDrawables(TextView textView, Drawable start, Drawable top, Drawable end, Drawable bottom) {
        // From API 17 the start and end drawables follow layout direction and swap sides in
        // right-to-left layouts. Older devices use the absolute variant, so start is drawn on the
        // left and end on the right.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
        else
            textView.setCompoundDrawablesWithIntrinsicBounds(start, top, end, bottom);
    }

    public static void setMovement(TextView textView, MovementMethod movement) {
        textView.setMovementMethod(movement);
    }

    public static void setHtmlText(TextView textView, String htmlText) {
        // A null or empty string returns early, so the text already in the view stays instead of
        // being cleared.
        if (!TextUtils.isEmpty(htmlText))
            textView.setText(Html.fromHtml(htmlText));
    }

    public static void setSelected(TextView textView, boolean selected) {
        textView.setSelected(selected);
    }

    public static void setTextSelected(TextView textView, String text) {
        textView.setText(text);
        // Setting the view selected is what lets a TextView with marquee ellipsizing start
        // scrolling.
        textView.setSelected(true);

    }

    /**
     * The error area is enabled only for non-empty text, and setErrorEnabled(false) for null or
     * empty text hides it. Focus moves to the inner EditText only when there is an error.
     * setErrorState does the same without the focus change.
     */
    public static void setErrorText(TextInputLayout textInputLayout, String text) {
        textInputLayout.setErrorEnabled(!TextUtils.isEmpty(text));
        textInputLayout.setError(text);
        if (!TextUtils.isEmpty(text))
            textInputLayout.getEditText().requestFocus();
    }

    public static void setChartValue(FitChart fitChart, float value) {
        fitChart.setValue(value);
    }

    public static void setBottomItems(BottomNavigationView bottomNavigationView, List<Function> bottomItems) {
        bottomNavigationView.setBottomListItem(bottomItems);
    }

    public static void setBottomItemClick(BottomNavigationView bottomNavigationView, BottomNavigationView.MenuItems menuItems) {
        bottomNavigationView.setOnBottomItemClick(menuItems);
    }

    public static void setDrawableClick(CustomEditText editText, DrawableClickListener drawableClickListener) {
        editText.setDrawableClickListener(drawableClickListener);
    }

    public static void setThemeLight(CustomEditTextInput editText, boolean lightTheme) {
        editText.setThemeLight(lightTheme);
    }

    @SuppressWarnings("unchecked")
    public static void setSpinnerWithBorder(SpinnerWithBorder spinnerWithBorder, BaseAdapter adapter, int selectedItem, Drawable drawable, String caption, boolean isRequired) {
        // An ItemSpinnerAdapter is configured before it reaches the spinner, so its first views
        // already know the spinner and the light flag, plus the caption and required mark when a
        // caption is given. Other BaseAdapter types are set as they are.
        if (adapter instanceof ItemSpinnerAdapter) {
            ((ItemSpinnerAdapter) adapter).setSpinner(spinnerWithBorder.getSpinner());
            if (!TextUtils.isEmpty(caption)) {
                ((ItemSpinnerAdapter) adapter).setCaption(caption);
                ((ItemSpinnerAdapter) adapter).setRequired(isRequired);
            }
            ((ItemSpinnerAdapter) adapter).setLight(spinnerWithBorder.isLight());
        }

        spinnerWithBorder.getSpinner().setAdapter(adapter);
        // Selection comes after the adapter because the position indexes that adapter's items.
        spinnerWithBorder.getSpinner().setSelection(selectedItem);
        if (drawable != null) {
            spinnerWithBorder.getImageView().setVisibility(View.VISIBLE);
            spinnerWithBorder.getImageView().setImageDrawable(drawable);
        } else {
            // GONE rather than INVISIBLE, so a spinner without an icon takes no space for it.
            spinnerWithBorder.getImageView().setVisibility(View.GONE);
        }
    }

    public static void setColumnCount(TableView tableView, int columnCount) {
        tableView.setColumnCount(columnCount);
    }

    @SuppressWarnings("rawtypes")
    public static void setColumnModel(TableView tableView, TableColumnModel columnModel) {
        tableView.setColumnModel(columnModel);
    }

    @SuppressWarnings("rawtypes")
    public static void setDataAdapter(TableView tableView, TableDataAdapter tableDataAdapter) {
        tableView.setDataAdapter(tableDataAdapter);
    }

    @SuppressWarnings("rawtypes")
    public static void setHeaderAdapter(TableView tableView, TableHeaderAdapter tableHeaderAdapter) {
        tableView.setHeaderAdapter(tableHeaderAdapter);
    }

    public static void setHeight(View view, float value){
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The value is cast to int, so fractions are cut off: 48.7 becomes 48 pixels.
        params.height = (int) value;
        view.setLayoutParams(params);
    }

    public static void setErrorState(TextInputLayout textInputLayout, String error) {
        // An empty or null error disables the error area rather than leaving an empty one.
        textInputLayout.setErrorEnabled(!TextUtils.isEmpty(error));
        textInputLayout.setError(error);
    }

    public static void setError(EditText editText, String errorMessage){
        editText.setError(errorMessage);
    }

    public static void setPagerAdapter(ViewPager viewPager, PagerAdapter pagerAdapter) {
        viewPager.setAdapter(pagerAdapter);
    }

    public static void setLightTheme(AppCompatAutoCompleteTextView autoCompleteTextView, boolean lightTheme) {
        // Only true changes anything. false leaves the colours and background as they are, so it
        // does not undo an earlier light setting.
        if (lightTheme) {
            autoCompleteTextView.setTextColor(autoCompleteTextView.getContext().getResources().getColor(R.color.white));
            autoCompleteTextView.setHintTextColor(autoCompleteTextView.getContext().getResources().getColor(R.color.white_trans));
            autoCompleteTextView.setBackgroundResource(R.drawable.bg_input_transparent_light);
        }
    }

    public static void setHint(TextInputLayout textInputLayout, String hintText) {
        // The hint is parsed as HTML, which is how the star from setRequiredHint gets its colour.
        // API 24 and later use the two-argument form with legacy mode, and older versions use the
        // single-argument one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            textInputLayout.setHint(Html.fromHtml(hintText, Html.FROM_HTML_MODE_LEGACY));
        else
            textInputLayout.setHint(Html.fromHtml(hintText));
    }

    public static void setError(TextInputLayout textInputLayout, String errorMessage) {
        setErrorState(textInputLayout, errorMessage);
    }

    public static void setText(TextView textView, String text) {
        textView.setText(text);
    }

    public static void setLabelText(TextView textView, String label) {
        textView.setText(label);
    }

    public static void setLabelText(TextInputLayout textInputLayout, String label) {
        // Unlike setHint, this sets the label as plain text, so any markup shows literally.
        textInputLayout.setHint(label);
    }

    // A required field's label ends with a red star.
    public static void setRequiredHint(TextInputLayout textInputLayout, String hintText) {
        // For example, "Name" becomes "Name <font color='red'>*</font>" before the HTML parse.
        setHint(textInputLayout, hintText + " <font color='red'>*</font>");
    }

    public static void setRequiredText(TextView textView, String text) {
        // The appended star means setHtmlText never takes its empty-text early return here, even
        // when text is empty.
        setHtmlText(textView, text + " <font color='red'>*</font>");
    }

    // The label is shown as a button: its text on the positive-button background.
    public static void setBackground(TextView textView, String label) {
        textView.setText(label);
        textView.setBackgroundResource(R.drawable.bg_btn_positive);
    }

    // The text is shown in the accent colour.
    public static void setColorTextColor(TextView textView, String text) {
        textView.setText(text);
        textView.setTextColor(textView.getResources().getColor(R.color.colorAccent));
    }
}
