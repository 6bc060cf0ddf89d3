/*
 * Binds an area detail block made of a title text and a RecyclerView. setAreaDetail stores an
 * AreaDetailViewModel. executeBindings shows the title of its detail and watches its observable
 * items field, handing the field's current item to ViewBindings.setRecyclerLayout. Dirty bits are
 * 0x1 for a change inside the observed field, 0x2 for a new area detail and 0x4 for a full rebind.
 * As a result, an items change redraws only the list, while a new model redraws both views.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.data.model.SimpleAreaDetail;
import com.jalrolix.mbccs.screen.managearea.adapter.AreaDetailViewModel;
import com.jalrolix.mbccs.screen.managearea.adapter.AreaItemViewModel;
import com.jalrolix.mbccs.util.ViewBindings;

public class SimpleAreaDetailBinding extends ViewDataBinding    {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final RecyclerView areaRecyclerView;
    private final com.jalrolix.mbccs.widget.CustomTextView titleText;
    public final LinearLayout root;
    private AreaDetailViewModel areaDetail;
    private long mDirtyFlags = -1;

    public SimpleAreaDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, slot 0, which executeBindings fills with the
        // items field through updateRegistration.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.titleText = (com.jalrolix.mbccs.widget.CustomTextView) bindings[1];
        this.titleText.setTag(null);
        this.areaRecyclerView = (RecyclerView) bindings[2];
        this.areaRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static SimpleAreaDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_simple_area_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SimpleAreaDetailBinding(bindingComponent, view);
    }

    /**
     * Reached through onFieldChange for slot 0. Only field id 0, the id ObservableField.set
     * reports, sets bit 0x1 and returns true; other ids trigger no rebind.
     */
    private boolean onChangeItems(ObservableField<AreaItemViewModel> oItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2 so the next pass rereads both the title and the items. A null model clears the
     * title and passes a null item to the list.
     */
    public void setAreaDetail(AreaDetailViewModel areaDetail) {
        this.areaDetail = areaDetail;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.areaDetail:
                setAreaDetail((AreaDetailViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItems((ObservableField<AreaItemViewModel>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AreaDetailViewModel areaDetail = this.areaDetail;
        ObservableField<AreaItemViewModel> oItems = null;
        AreaItemViewModel areaItem = null;
        java.lang.String titleTextAreaDetailABo = null;
        SimpleAreaDetail areaDetailABo = null;

        // Any of the three bits rereads the items field, because a new model or a full rebind can
        // bring a different field object.
        if ((dirtyFlags & 0x7L) != 0) {


            if (areaDetail != null) {
                // read areaDetail.items
                oItems = areaDetail.items;
            }
            // Moves the slot 0 listener to the current items field, or drops it when the field is
            // null. Later sets on that field then reach onChangeItems, and the old field of a
            // replaced model no longer triggers rebinds.
            updateRegistration(0, oItems);


            if (oItems != null) {
                // read areaDetail.items.get()
                areaItem = oItems.get();
            }


            // The title depends only on the model, so it is reread for 0x2 or 0x4. For example, a
            // pass with only 0x1 from an items change skips it and keeps the old title.
            if ((dirtyFlags & 0x6L) != 0) {


                if (areaDetail != null) {
                    // read areaDetail.detail
                    areaDetailABo = areaDetail.getAreaDetail();
                }


                if (areaDetailABo != null) {
                    // read areaDetail.detail.title
                    titleTextAreaDetailABo = areaDetailABo.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, titleTextAreaDetailABo);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindings.setRecyclerLayout(this.areaRecyclerView, areaItem, 0, 0, 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
