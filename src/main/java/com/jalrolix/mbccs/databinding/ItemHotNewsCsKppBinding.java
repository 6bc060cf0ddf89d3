/*
 * Binds one hot-news row: the item held by its view model supplies a title and a short content
 * text for two text views. setViewModel marks bit 0x1 and requests a rebind, and invalidateAll
 * marks the full-rebind bit 0x2. executeBindings reads the item when either bit is set. Nothing is
 * observed, so a change inside the view model or its item shows only after setViewModel or
 * invalidateAll is called again.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrolix.mbccs.data.model.HotNewsCSKPPItem;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.hotnewscskpp.adapter.HotNewsCSKPPItemViewModel;

public class ItemHotNewsCsKppBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The content container and the read icon are found by id in slots 3 and 4; they are
        // exposed to callers and not bound here.
        sViewsWithIds.put(R.id.llLayoutContainer, 3);
        sViewsWithIds.put(R.id.ivRead, 4);
    }
    // views
    public final LinearLayout contentContainer;
    public final ImageView readIcon;
    private final LinearLayout rootLayout;
    private final TextView shortContentText;
    private final TextView titleText;
    // variables
    private HotNewsCSKPPItemViewModel viewModel;

    // bits of the bindings that still have to be executed
    private long dirtyFlags = -1;

    public ItemHotNewsCsKppBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields: the item is read once per pass, not watched.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes,        sViewsWithIds);
        this.contentContainer = (LinearLayout) bindings[3];
        this.readIcon = (ImageView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shortContentText = (TextView) bindings[2];
        this.shortContentText.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    public static ItemHotNewsCsKppBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_hot_news_cs_kpp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHotNewsCsKppBinding(bindingComponent, view);
    }
    public void setViewModel(HotNewsCSKPPItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        // Bit 0x1 makes the next pass read the item from the new view model.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setViewModel during the pass marks
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HotNewsCSKPPItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelItemShortContent = null;
        java.lang.String viewModelItemTitle = null;
        HotNewsCSKPPItem viewModelItem = null;

        // A null view model or a null item leaves both strings null, and they are still written
        // below, so the row does not keep text from an earlier item.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelItem = viewModel.getItem();
            }

            if (viewModelItem != null) {
                // Both strings come from the same item, so title and content always describe one
                // entry.
                viewModelItemShortContent = viewModelItem.getShortContent();
                viewModelItemTitle = viewModelItem.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Title and content are written under one mask, so either bit refreshes both.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelItemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shortContentText, viewModelItemShortContent);
        }
    }
        @Override
        public boolean setVariable(int variableId, Object variable) {
                switch (variableId) {
                        case com.jalrolix.mbccs.por.BR.viewModel:
                                // A value of another type throws ClassCastException rather than
                                // returning false.
                                setViewModel((HotNewsCSKPPItemViewModel) variable);
                                return true;
                }
                return false;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
