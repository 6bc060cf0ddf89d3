/*
 * A tab bar that reads the android textStyle attribute once at construction and keeps the typeface
 * FontUtils returns for that style. applyTypeface walks the current tab views and sets that
 * typeface on their text labels. It only reaches tabs that exist when it runs, so callers invoke
 * it, or refreshTabs, after tabs are added or retitled.
 */
package com.jalrolix.mbccs.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrolix.mbccs.util.FontUtils;

public class CustomTabLayout extends TabLayout {

    /**
     * Chosen in initTypeface during construction and reused for every tab on each applyTypeface
     * call.
     */
    private Typeface typeface;
    public CustomTabLayout(Context context) {
        super(context);
        initTypeface(context, null);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTypeface(context, attrs);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initTypeface(context, attrs);
    }

    private void initTypeface(Context context, AttributeSet attrs) {
        // With no attribute set, or no textStyle in it, the style is Typeface.NORMAL; a
        // bold|italic value in XML arrives as the combined int.
        int textStyle = attrs != null
                ? attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", Typeface.NORMAL)
                : Typeface.NORMAL;
        typeface = FontUtils.getTypeface(context, textStyle);
    }

    public void applyTypeface() {
        try {
            // The first child is the tab strip; each tab keeps its TextView among its children.
            ViewGroup slidingTabStrip = (ViewGroup) getChildAt(0);
            // Each child of the strip is cast to ViewGroup, and only its direct TextView children
            // are changed, so a label nested one level deeper keeps its old typeface.
            for (int i = 0, count = slidingTabStrip.getChildCount(); i < count; i++) {
                ViewGroup vgTab = (ViewGroup) slidingTabStrip.getChildAt(i);
                for (int j = 0, innerCount = vgTab.getChildCount(); j < innerCount; j++) {
                    View tabViewChild = vgTab.getChildAt(j);
                    if (tabViewChild instanceof TextView) {
                        ((TextView) tabViewChild).setTypeface(typeface);
                    }
                }
            }
        } catch (Exception e) {
            // A failed cast or a missing strip ends the walk; tabs already visited keep the new
            // typeface and the rest keep the old one.
            e.printStackTrace();
        }
    }

    /** Re-applies the typeface to the tabs there are now (after the pager's titles changed). */
    public void refreshTabs() {
        // Only delegates, so it has the same reach and failure handling as applyTypeface.
        applyTypeface();
    }
}
