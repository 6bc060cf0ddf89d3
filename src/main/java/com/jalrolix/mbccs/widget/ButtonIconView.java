/*
 * Builds a clickable button from an inflated layout holding an icon and a text label, styled from
 * XML attributes. init reads the icon position first because it selects the layout to inflate. It
 * then looks up the area, icon and text views, and only if all three exist applies padding, a
 * state-dependent background, the text and the icon. When the view is created without attributes
 * nothing is inflated, so the getters return null and the setters do nothing.
 */
package com.jalrolix.mbccs.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrolix.mbccs.resources.Styleable;
import com.jalrolix.mbccs.por.R;

public class ButtonIconView extends RelativeLayout {

  private static final int POSITION_ICON_LEFT = 0;

  private static final int POSITION_ICON_TOP = 1;

  private static final int POSITION_ICON_RIGHT = 2;

  private static final int POSITION_ICON_BOTTOM = 3;

  private TextView buttonTextView;

  private ImageView iconView;

  private LinearLayout contentArea;

  /**
   * Stays LEFT when no attributes are given, because init returns before reading any.
   */
  private int iconPosition = POSITION_ICON_LEFT;

  public ButtonIconView(Context context) {
    super(context);
    init(context, null);
  }

  public ButtonIconView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public ButtonIconView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  /**
   * Divides by the screen density and rounds to the nearest whole number. For example, 48 px at
   * density 2.0 gives 24.5, which truncates to 24.
   */
  private int pxToDp(float px) {
    float density = getResources().getDisplayMetrics().density;
    return (int) (px / density + 0.5f);
  }

  private View inflateLayout(Context context) {
    LayoutInflater layoutInflater =
        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    View layout = null;

    // The chosen layout is inflated straight into this view, and an unrecognized position falls
    // back to the left layout.
    switch (iconPosition) {
      case POSITION_ICON_LEFT:
        layout = layoutInflater.inflate(R.layout.layout_image_text_button_left, this);
        break;

      case POSITION_ICON_RIGHT:
        layout = layoutInflater.inflate(R.layout.layout_image_text_button_right, this);
        break;

      case POSITION_ICON_TOP:
        break;

      case POSITION_ICON_BOTTOM:
        break;

      default:
        layout = layoutInflater.inflate(R.layout.layout_image_text_button_left, this);
        break;
    }

    return layout;
  }

  private LinearLayout findArea(View root) {
    LinearLayout area = null;

    // A null root yields null, which carries through to the null check in init; findIcon and
    // findButtonText follow the same rule.
    if (root != null) {
      area = root.findViewById(R.id.area);
    }

    return area;
  }

  private void init(Context context, AttributeSet attrs) {
    if (attrs == null) {
      return;
    }

    TypedArray styledAttributes =
        context.obtainStyledAttributes(attrs, Styleable.ImageTextButton);

    // Must be read before inflating, since this value picks the layout.
    iconPosition = styledAttributes.getInt(4, POSITION_ICON_LEFT);

    contentArea = findArea(inflateLayout(context));
    iconView = findIcon(contentArea);
    buttonTextView = findButtonText(contentArea);

    if (contentArea == null || iconView == null || buttonTextView == null) {
      // The attributes are recycled before the early return, just as the normal path does at its
      // end.
      styledAttributes.recycle();
      return;
    }

    contentArea.setGravity(Gravity.RIGHT | Gravity.CLIP_HORIZONTAL);

    applyPadding(styledAttributes);
    applyBackground(styledAttributes);
    applyText(styledAttributes, buttonTextView);
    applyIcon(styledAttributes, iconView);

    styledAttributes.recycle();
  }

  @SuppressWarnings("deprecation")
  private void applyBackground(TypedArray styledAttributes) {
    // Radius, background and disabled colors fall back to resources when the attributes are
    // absent. A radius of zero or less leaves the corners square.
    int radius =
        styledAttributes.getDimensionPixelOffset(11,
            getResources().getDimensionPixelOffset(R.dimen.default_radius));

    int colorBg =
        styledAttributes.getColor(0,
            getResources().getColor(R.color.default_bg));

    int colorPressed =
        styledAttributes.getColor(2, Color.WHITE);

    // White acts as the not-set marker, so an explicit white pressed color is replaced too. A
    // translucent background gets an opaque pressed color, so 0x80336699 becomes 0xFF336699. An
    // opaque background gets alpha 144, so 0xFF336699 becomes 0x90336699.
    if (colorPressed == Color.WHITE) {
      int alpha = Color.alpha(colorBg);
      int red = Color.red(colorBg);
      int green = Color.green(colorBg);
      int blue = Color.blue(colorBg);

      if (alpha < 255) {
        colorPressed = Color.argb(255, red, green, blue);
      } else {
        colorPressed = Color.argb(144, red, green, blue);
      }
    }

    int colorDisabled =
        styledAttributes.getColor(1,
            getResources().getColor(R.color.default_bg_disabled));

    GradientDrawable drawableEnable = new GradientDrawable();
    drawableEnable.setColor(colorBg);
    if (radius > 0) {
      drawableEnable.setCornerRadius(radius);
    }

    GradientDrawable drawablePressed = new GradientDrawable();
    drawablePressed.setColor(colorPressed);
    if (radius > 0) {
      drawablePressed.setCornerRadius(radius);
    }

    GradientDrawable drawableDisabled = new GradientDrawable();
    drawableDisabled.setColor(colorDisabled);
    if (radius > 0) {
      drawableDisabled.setCornerRadius(radius);
    }

    // The first matching state wins, so pressed must be listed before enabled. A disabled view
    // matches the last state and draws the disabled color.
    StateListDrawable layerDrawable = new StateListDrawable();
    layerDrawable.addState(new int[] { android.R.attr.state_pressed }, drawablePressed);
    layerDrawable.addState(new int[] { android.R.attr.state_enabled }, drawableEnable);
    layerDrawable.addState(new int[] { -android.R.attr.state_enabled }, drawableDisabled);

    setBackground(layerDrawable);
    // Lets the layout take touches, which drives the pressed state of the background.
    setClickable(true);
  }

  private void applyIcon(TypedArray styledAttributes, ImageView iconView) {
    Drawable iconDrawable = styledAttributes.getDrawable(3);

    // The icon is sized as a square from the attribute or the default width resource. Without an
    // icon drawable, the icon view is hidden.
    if (iconDrawable != null) {
      int iconSize =
          styledAttributes.getDimensionPixelSize(5,
              getResources().getDimensionPixelOffset(R.dimen.default_icon_width));

      ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
      layoutParams.height = iconSize;
      layoutParams.width = iconSize;
      iconView.setLayoutParams(layoutParams);
      iconView.setImageDrawable(iconDrawable);
    } else {
      iconView.setVisibility(View.GONE);
    }
  }

  private void applyText(TypedArray styledAttributes, TextView buttonTextView) {
    String buttonText = styledAttributes.getString(12);

    int textSize =
        styledAttributes.getDimensionPixelSize(14,
            getResources().getDimensionPixelSize(R.dimen.default_text_size));

    // Missing or empty text hides the label and skips the color, size and margin steps.
    if (TextUtils.isEmpty(buttonText)) {
      buttonTextView.setVisibility(View.GONE);
    } else {
      int textColor =
          styledAttributes.getColor(13,
              getResources().getColor(R.color.default_text_color));

      buttonTextView.setTextColor(textColor);
      // The pixel size goes through pxToDp, and setTextSize then treats the result as sp.
      buttonTextView.setTextSize(pxToDp(textSize));

      int textMargin =
          styledAttributes.getDimensionPixelOffset(6,
              getResources().getDimensionPixelOffset(R.dimen.default_text_margin));
      ViewGroup.MarginLayoutParams textLayoutParams =
          (ViewGroup.MarginLayoutParams) buttonTextView.getLayoutParams();

      // The margin sits on the side of the text that faces the icon; for example, it is on the
      // left when the icon is on the left.
      switch (iconPosition) {
        case POSITION_ICON_LEFT:
          textLayoutParams.setMargins(textMargin, 0, 0, 0);
          break;

        case POSITION_ICON_RIGHT:
          textLayoutParams.setMargins(0, 0, textMargin, 0);
          break;

        case POSITION_ICON_TOP:
          textLayoutParams.setMargins(0, textMargin, 0, 0);
          break;

        case POSITION_ICON_BOTTOM:
          textLayoutParams.setMargins(0, 0, 0, textMargin);
          break;

        default:
          textLayoutParams.setMargins(textMargin, 0, 0, 0);
          break;
      }

      buttonTextView.setLayoutParams(textLayoutParams);
      buttonTextView.setText(buttonText);
    }
  }

  private ImageView findIcon(View root) {
    ImageView icon = null;

    if (root != null) {
      icon = root.findViewById(R.id.icon);
    }

    return icon;
  }

  private void applyPadding(TypedArray styledAttributes) {
    // All four sides default to the same padding resource. The start and end values are passed to
    // setPadding as left and right.
    int paddingTop =
        styledAttributes.getDimensionPixelOffset(10,
            getResources().getDimensionPixelOffset(R.dimen.default_padding));

    int paddingBottom =
        styledAttributes.getDimensionPixelOffset(7,
            getResources().getDimensionPixelOffset(R.dimen.default_padding));

    int paddingStart =
        styledAttributes.getDimensionPixelOffset(8,
            getResources().getDimensionPixelOffset(R.dimen.default_padding));

    int paddingEnd =
        styledAttributes.getDimensionPixelOffset(9,
            getResources().getDimensionPixelOffset(R.dimen.default_padding));

    setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);
  }

  private TextView findButtonText(View root) {
    TextView button = null;

    if (root != null) {
      button = root.findViewById(R.id.button_text);
    }

    return button;
  }

  public TextView getButtonTextView() {
    return buttonTextView;
  }

  public ImageView getIconView() {
    return iconView;
  }

  public void setButtonText(int resId) {
    // Resolves the string resource and delegates to the String overload, which drops the text when
    // no label view was found.
    if (getContext() != null) {
      setButtonText(getContext().getString(resId));
    }
  }

  public void setButtonText(String buttonText) {
    if (buttonTextView != null) {
      buttonTextView.setText(buttonText);
    }
  }

  public void setIcon(int resId) {
    if (iconView != null) {
      iconView.setImageResource(resId);
    }
  }

  public void setIcon(Drawable drawable) {
    if (iconView != null) {
      iconView.setImageDrawable(drawable);
    }
  }
}
