/*
 * Binds a layout made of a RelativeLayout root, an auto-complete text field and an image view to a
 * SearchProductMainPresenterImpl held in mHandler. executeBindings reads the handler's adapter and
 * passes it to ViewBindings.setAutoCompleteAdapter for the text field. It also attaches a click
 * listener to the image, and a click on the image reaches handler.onCreate() through
 * _internalCallbackOnClick. invalidateAll sets bits in mDirtyFlags, and executeBindings reads and
 * clears them under the object lock at the start of each pass; those bits decide which of the two
 * view updates run.
 */
package com.jalrolix.mbccs.databinding;

import android.view.View;

import com.jalrolix.mbccs.screen.searchproducts.adapter.SearchProductAutoCompleteAdapter;
import com.jalrolix.mbccs.screen.searchproducts.fragments.SearchProductMainPresenterImpl;
import com.jalrolix.mbccs.util.ViewBindings;

/**
 * Implements the click Listener so that the OnClickListener wrapper built in the constructor can
 * call back into _internalCallbackOnClick with its source id.
 */
public class ProductAutoCompleteBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView2;
    public final android.support.v7.widget.AppCompatAutoCompleteTextView searchInput;
    // variables
    private SearchProductMainPresenterImpl mHandler;
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    // Bit set of bindings that still have to be recomputed; -1 marks everything dirty.
    private long mDirtyFlags = -1L;

    public ProductAutoCompleteBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings gathers the 3 tagged views under root into an array indexed by binding
        // position: 0 is the root layout, 1 the auto-complete field and 2 the image, matching the
        // casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each mapped view's tag is reset to null once the view is held in its field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.searchInput = (android.support.v7.widget.AppCompatAutoCompleteTextView) bindings[1];
        this.searchInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks the binding dirty and requests the first pass, so the click listener and adapter
        // are applied without a separate call from the caller.
        invalidateAll();
    }

    public static ProductAutoCompleteBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout tag string is accepted; any other tag,
        // including a null tag, throws RuntimeException naming the tag it found.
        if (!"layout/fragment_product_auto_complete_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductAutoCompleteBinding(bindingComponent, view);
    }

    /**
     * A null handler turns the click into a no-op; sourceId and the clicked view are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean handlerJavaLangObjectNull = false;
        // handler
        SearchProductMainPresenterImpl handler = mHandler;
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        // handler.onCreate()
        if (handlerJavaLangObjectNull) {
            handler.onCreate();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled here, so this method always reports false and never changes
        // mHandler.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered by this binding, so a field change never marks
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // localize variables for thread safety
        long dirtyFlags = 0;
        // The snapshot and reset share the lock used by invalidateAll and hasPendingBindings, so a
        // bit raised while this pass runs stays set for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // handler
        SearchProductMainPresenterImpl handler = mHandler;
        // handler.adapter
        SearchProductAutoCompleteAdapter handlerAdapter = null;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // if (handler != null) {handler.adapter} else {null}
        SearchProductAutoCompleteAdapter handlerAdapterJavaLangObjectNull = null;

        // Mask 0x3 covers bits 0x1 and 0x2; invalidateAll sets 0x2, so a full invalidation reaches
        // this block (0x2 & 0x3 = 0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {
                handlerAdapter = handler.getAdapter();
            }

            // The adapter handed on is null whenever the handler is null, so
            // setAutoCompleteAdapter gets null rather than a call on a missing handler.
            handlerAdapterJavaLangObjectNull = (handlerJavaLangObjectNull) ? (handlerAdapter) : (null);
        }
        // Only the invalidate-all bit attaches the listener, so it is set once per full
        // invalidation and not on every adapter refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.setAutoCompleteAdapter(this.searchInput, handlerAdapterJavaLangObjectNull);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with 0x2, the one bit both
            // checks in executeBindings cover; requestRebind then schedules executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is still set, that is, between a change and the
        // next executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
