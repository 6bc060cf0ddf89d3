/*
 * Shows the name of an Area in a list row. setArea stores the area and marks bit 0x1, and the
 * constructor's invalidateAll marks 0x2. executeBindings writes the area's name into nameView
 * whenever either bit is pending. The layout child is exposed to callers but gets no bound value.
 */
package com.jalrolix.mbccs.databinding;

import android.view.View;

import com.jalrolix.mbccs.data.model.Area;
import com.jalrolix.mbccs.por.R;

public class ItemProvinceValueBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps R.id.layout to index 2, so mapBindings puts that view into bindings[2] by id; unlike
     * the tagged views, its tag is left untouched.
     */
    private static final android.util.SparseIntArray viewsWithIds;

    private Area area;
    private final android.widget.LinearLayout root;
    public final android.widget.LinearLayout layout;
    public final android.widget.TextView nameView;
    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 for area and 0x2 for a full redraw.
     */
    private long dirtyFlags = -1;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.layout, 2);
    }

    public ItemProvinceValueBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three views in total: root and nameView come from binding tags (indices 0 and 1), and
        // layout comes from the id table (index 2).
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.layout = (android.widget.LinearLayout)bindings[2];
        this.root = (android.widget.LinearLayout)bindings[0];
        this.root.setTag(null);
        this.nameView = (android.widget.TextView)bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so a full redraw rewrites the name.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public static ItemProvinceValueBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the item_province_value root carries this tag; anything else throws.
        if (!"layout/item_province_value_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProvinceValueBinding(bindingComponent, view);
    }
    /**
     * A null area is accepted; the next pass then clears the name text.
     */
    public void setArea(Area Area) {
        this.area = Area;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than area returns false; a value that is not an Area throws
        // ClassCastException.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.area:
                setArea((Area) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a setArea that runs during the pass sets a
        // new bit for another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.jalrolix.mbccs.data.model.Area areaName = null;
        java.lang.String areaJavaLangStringNullName = null;

        areaName = area;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null area yields a null name, so nameView is set to no text instead of
                // failing.
                areaJavaLangStringNullName = ((areaName) != (null)) ? (areaName.getName()) : (null);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, areaJavaLangStringNullName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): area
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
