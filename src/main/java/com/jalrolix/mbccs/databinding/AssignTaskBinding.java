/*
 * Binds seven separate values (icon value, label, subtitle, click listener, active state, title
 * and caption) onto one card made of a container, an icon view and three text views. Each setter
 * stores its value, sets its own bit in mDirtyFlags and requests a rebind, so several setter calls
 * made before the next frame are handled in one executeBindings pass. That pass reads and clears
 * the flags, then updates only the views whose inputs changed. Each update is guarded by a mask
 * that combines the input's bit with the full-refresh bit 128 that invalidateAll sets. setVariable
 * routes generic BR ids to the same setters.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomTextView;

public class AssignTaskBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final CustomTextView captionText;
    public final CustomTextView iconText;
    public final CustomTextView subtitleText;
    public final CustomTextView titleText;
    private int iconRes;
    private String label;
    private String subtitle;
    private View.OnClickListener onClickListener;
    private boolean selected;
    private String title;
    private String caption;
    /**
     * Bit layout: 1 icon value, 2 label, 4 subtitle, 8 click listener, 16 active, 32 title, 64
     * caption, 128 full refresh.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout layout;
    private final RelativeLayout container;

    public AssignTaskBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Six views carry binding indexes: root 0, container 1, caption 2, subtitle 3, title 4,
        // icon 5.
        final Object[] bindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.container = (RelativeLayout) bindings[1];
        this.container.setTag(null);
        this.captionText = (CustomTextView) bindings[2];
        this.captionText.setTag(null);
        this.subtitleText = (CustomTextView) bindings[3];
        this.subtitleText.setTag(null);
        this.titleText = (CustomTextView) bindings[4];
        this.titleText.setTag(null);
        this.iconText = (CustomTextView) bindings[5];
        this.iconText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public static AssignTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AssignTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AssignTaskBinding) DataBindingUtil.inflate(inflater, R.layout.item_assign_task, root, attachToRoot, bindingComponent);
    }

    public static AssignTaskBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_assign_task_0".equals(view.getTag())) {
            return new AssignTaskBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Every setter follows this pattern: store the value, set its bit under the lock, notify
        // observers of the BR id, then ask for a rebind.
        this.onClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    public void setTextLabel(String textLabel) {
        this.label = textLabel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    public void setActive(boolean active) {
        // The active state is stored in selected. It later chooses the icon text color.
        this.selected = active;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.onClickListener:
                setOnClickListener((View.OnClickListener) variable);
                return true;
            case com.jalrolix.mbccs.por.BR.textLabel:
                setTextLabel((String) variable);
                return true;
            case com.jalrolix.mbccs.por.BR.active:
                // The cast unboxes, so a null or non-Boolean value throws here instead of
                // returning false. The same applies to iconRes below.
                setActive((boolean) variable);
                return true;
            case com.jalrolix.mbccs.por.BR.subtitle:
                setSubtitle((String) variable);
                return true;
            case com.jalrolix.mbccs.por.BR.iconRes:
                setIconRes((int) variable);
                return true;
            case com.jalrolix.mbccs.por.BR.title:
                setTitle((String) variable);
                return true;
            case com.jalrolix.mbccs.por.BR.caption:
                setCaption((String) variable);
                return true;
        }
        // Any id that is not one of the seven variables returns false, which tells the caller the
        // variable does not belong to this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    public void setCaption(String caption) {
        this.caption = caption;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared inside the lock, so a setter called while this pass
        // runs adds a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // All fields are copied to locals first, so the whole pass works from one consistent set
        // of values.
        final int localIconRes = this.iconRes;
        String textLabel = this.label;
        String localSubtitle = this.subtitle;
        int activeColor = 0;
        View.OnClickListener localOnClickListener = this.onClickListener;
        boolean localSelected = this.selected;
        String localTitle = this.title;
        String localCaption = this.caption;
        // 144 is the active bit 16 plus the refresh bit 128. The color is only looked up then.
        // Otherwise activeColor stays 0, and the setTextColor at the end uses the same mask, so it
        // never applies that 0.
        if ((144 & dirtyFlags) != 0) {
            if ((144 & dirtyFlags) != 0) {
                if (localSelected) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            // Active draws the icon text in black and inactive draws it in white, both read from
            // color resources of the icon view.
            activeColor = localSelected ? getColorFromResource(this.iconText, R.color.black) : getColorFromResource(this.iconText, R.color.white);
        }
        if ((136 & dirtyFlags) != 0) {
            // Mask 136 is listener bit 8 plus 128. The stored listener, null included, is set on
            // the whole container.
            this.container.setOnClickListener(localOnClickListener);
        }
        if ((192 & dirtyFlags) != 0) {
            // Mask 192 is caption bit 64 plus 128.
            TextViewBindingAdapter.setText(this.captionText, localCaption);
        }
        if ((132 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, localSubtitle);
        }
        // Example: after only setTitle, the flags are 32. Then 160 & 32 is nonzero, so only this
        // block runs, and 192 & 32, 132 & 32 and the others are 0, so every other view stays as it
        // was.
        if ((160 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleText, localTitle);
        }
        // Mask 129 is icon-value bit 1 plus 128.
        if ((129 & dirtyFlags) != 0) {
            // the icon value is a color shown as the icon's background
            ViewBindingAdapter.setBackground(this.iconText, Converters.convertColorToDrawable(localIconRes));
        }
        // The label is written as the icon view's own text, drawn on the background set just
        // above.
        if ((130 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.iconText, textLabel);
        }
        if ((dirtyFlags & 144) != 0) {
            this.iconText.setTextColor(activeColor);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed, so any pending single bits are replaced by
            // the refresh bit. Every mask in executeBindings includes 128, so one refresh updates
            // every view.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including a single setter's bit, counts as a pending binding.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
