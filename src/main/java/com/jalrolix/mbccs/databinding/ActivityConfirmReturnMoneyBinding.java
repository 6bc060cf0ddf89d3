/*
 * Binds the return-money confirmation screen to a ConfirmReturnMoneyPresenter. The presenter's
 * loading flag sets which of the content, empty and button areas are shown, its title goes to an
 * included toolbar, and its adapter feeds the RecyclerView. setPresenter, invalidateAll and the
 * onChange handlers record what changed as bits in mDirtyFlags, and executeBindings() re-reads
 * only the values whose bits are set. The constructor maps the views, creates four click listeners
 * and calls invalidateAll(), so the first pass wires the listeners and styles the toolbar. Clicks
 * come back through _internalCallbackOnClick to the presenter's confirm or cancel methods.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.returnmoneyticket.confirm.ConfirmReturnMoneyPresenter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ActivityConfirmReturnMoneyBinding extends ViewDataBinding implements  OnClickListener.Listener {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts as all ones so nothing is missed before the first pass. The invalidateAll() call in
     * the constructor then narrows it to 16, which every mask in executeBindings() includes.
     */
    private long mDirtyFlags = -1L;

    public final CustomButton btnConfirm;
    public final CustomButton btnCancel;
    public final LinearLayout layoutContent;
    public final CustomButton btnPrint;
    private final RelativeLayout layoutRoot;
    private final LinearLayout layoutEmpty;
    private final LinearLayout layoutButtons;
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbar;
    public final CustomTextView tvTrans;
    /**
     * Each listener carries the id it was built with and reports back through
     * _internalCallbackOnClick, so a field's number is the id it sends.
     */
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * May be null. Then executeBindings() falls back to defaults (loading false, null title, null
     * adapter) and every click handler does nothing.
     */
    private ConfirmReturnMoneyPresenter mPresenter;

    static {
        sIncludes = new IncludedLayouts(10);
        // Slot 0, the root, includes the toolbar layout at slot 8. The constructor's cast of
        // bindings[8] to ToolbarBinding depends on this.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{8}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // tv_trans goes to slot 9 by view id rather than by binding tag, which is why the
        // constructor never clears its tag.
        sViewsWithIds.put(R.id.tv_trans, 9);
    }

    /**
     * The field is assigned outside the lock and the bit is set inside it. requestRebind() asks
     * for a later executeBindings() pass rather than running one here.
     */
    public void setPresenter(ConfirmReturnMoneyPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 8 is in masks 24, 25, 26 and 27 of executeBindings(), so a new presenter re-reads
            // loading, title and adapter.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    public ActivityConfirmReturnMoneyBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 must cover local ids 0 to 2 handled in onFieldChange(int, Object, int).
        super(bindingComponent, root, 3);
        // Fills a 10-slot array. Tagged views land at the indexes the casts below expect, slot 8
        // holds the included toolbar's binding and slot 9 holds tv_trans.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnConfirm = (CustomButton) bindings[2];
        // Each cleared tag is the binding marker that mapBindings read to place the view.
        this.btnConfirm.setTag(null);
        this.btnCancel = (CustomButton) bindings[3];
        this.btnCancel.setTag(null);
        this.layoutContent = (LinearLayout) bindings[1];
        this.layoutContent.setTag(null);
        this.btnPrint = (CustomButton) bindings[7];
        this.btnPrint.setTag(null);
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutEmpty = (LinearLayout) bindings[4];
        this.layoutEmpty.setTag(null);
        this.layoutButtons = (LinearLayout) bindings[6];
        this.layoutButtons.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.recyclerView.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[8];
        // Makes the toolbar binding a child of this one. Its pending state is checked in
        // hasPendingBindings() and flushed by executeBindingsOn at the end of each pass.
        setContainedBinding(this.toolbar);
        // tvTrans keeps its tag because it was found by id through sViewsWithIds.
        this.tvTrans = (CustomTextView) bindings[9];
        setRootTag(root);
        // Callback ids must match the cases in _internalCallbackOnClick(int, View): 1 is the
        // toolbar left icon, 2 confirm, 3 cancel and 4 print.
        this.mCallback3 = new OnClickListener(this, 3);
        this.mCallback4 = new OnClickListener(this, 4);
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 2);
        // Must come last. It sets bit 16 and requests the first pass, and that pass uses the
        // listeners and views assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 16 alone reaches every branch in executeBindings(), so
            // other pending bits add nothing.
            mDirtyFlags = 16;
        }
        // A full rebind also refreshes the toolbar child's own bindings.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding has any dirty bit or the toolbar child has pending work. A toolbar
        // change sets bit 4, which counts here, although the executeBindings() branches test only
        // bits 1, 2, 8 and 16.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the presenter variable is accepted, and any other id returns false with no state
        // change. A value of the wrong type fails at the cast with ClassCastException.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.presenter:
                setPresenter((ConfirmReturnMoneyPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 must match the updateRegistration(0, ...) and updateRegistration(1, ...)
        // calls in executeBindings(), and id 2 is the toolbar. Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeObservableVisible((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeObservableText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeObservableVisible(ObservableBoolean ObservableVisible, int fieldId) {
        // Only fieldId 0 counts. It sets bit 1, which appears in masks 25 and 27, so the next pass
        // redoes only the visibility branch.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservableText(ObservableField<String> ObservableText, int fieldId) {
        // Sets bit 2, which appears in masks 26 and 27, so the next pass re-reads only the toolbar
        // title.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Sets bit 4. No mask in executeBindings() includes it, so its effect is to make
        // hasPendingBindings() true until the next pass clears the flags.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A change that arrives during this pass
        // sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean presenterLoading = null;
        android.databinding.ObservableField<java.lang.String> presenterTitle = null;
        boolean presenterLoadingGet = false;
        java.lang.String presenterTitleGet = null;
        java.lang.Boolean presenterLoadingNotPresenterLoadingGet = null;
        int presenterLoadingConfirmReturnMoneyTickVISIBLEVISIBLEGONE = 0;
        int presenterLoadingVISIBLEGONE = 0;
        com.jalrolix.mbccs.screen.returnmoneyticket.adapter.ReturnMoneyTicketAdapter presenterAdapter = null;
        // The presenter is read once into a local, so every branch of this pass sees the same
        // object even if setPresenter runs meanwhile.
        com.jalrolix.mbccs.screen.returnmoneyticket.confirm.ConfirmReturnMoneyPresenter presenter = mPresenter;

        // 27 is 16|8|2|1, so a full, presenter, loading or title change enters the read phase. Bit
        // 4 alone skips it.
        if ((dirtyFlags & 27l) != 0) {

            // 25 is 16|8|1. With a null presenter, updateRegistration(0, null) is called and
            // presenterLoadingGet stays false.
            if ((dirtyFlags & 25l) != 0) {

                if (presenter != null) {
                    // read presenter.loading
                    presenterLoading = presenter.loading;
                }
                // Local id 0 here must match case 0 in onFieldChange(int, Object, int), which sets
                // bit 1.
                updateRegistration(0, presenterLoading);


                // Example values: loading true gives layoutButtons VISIBLE and layoutContent and
                // layoutEmpty GONE. Loading false, or a null loading field, gives the reverse.
                if (presenterLoading != null) {
                    // read presenter.loading.get()
                    presenterLoadingGet = presenterLoading.get();
                }
            if ((dirtyFlags & 25l) != 0) {
                if (presenterLoadingGet) {
                    dirtyFlags |= 64l;
                } else {
                    dirtyFlags |= 32l;
                }
            }
                // read presenter.loading.get() ? View.VISIBLE : View.GONE
                presenterLoadingConfirmReturnMoneyTickVISIBLEVISIBLEGONE = ((presenterLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !presenter.loading.get()
                presenterLoadingNotPresenterLoadingGet = !presenterLoadingGet;
            if ((dirtyFlags & 25l) != 0) {
                if (presenterLoadingNotPresenterLoadingGet) {
                    dirtyFlags |= 256l;
                } else {
                    dirtyFlags |= 128l;
                }
            }
                // read !presenter.loading.get() ? View.VISIBLE : View.GONE
                presenterLoadingVISIBLEGONE = ((presenterLoadingNotPresenterLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }



        // 26 is 16|8|2. A null presenter or a null title field leaves presenterTitleGet null, and
        // that null is passed to toolbar.setTitle.
        if ((dirtyFlags & 26l) != 0) {



                if (presenter != null) {
                    // read presenter.title
                    presenterTitle = presenter.title;
                }
                // Local id 1 here must match case 1 in onFieldChange(int, Object, int), which sets
                // bit 2.
                updateRegistration(1, presenterTitle);


                if (presenterTitle != null) {
                    // read presenter.title.get()
                    presenterTitleGet = presenterTitle.get();
                }
        }
        // 24 is 16|8. The adapter is not observed, so it is re-read only for a new presenter or a
        // full invalidation, and a change inside the presenter alone does not refresh it.
        if ((dirtyFlags & 24l) != 0) {



                if (presenter != null) {
                    // read presenter.getAdapter()
                    presenterAdapter = presenter.getAdapter();
                }
        }
        }
        // Bit 16 comes only from invalidateAll(), so the click listeners and toolbar styling are
        // set on the first pass and after each full invalidation, and never on value changes.
        if ((dirtyFlags & 16l) != 0) {

            this.btnConfirm.setOnClickListener(mCallback2);
            this.btnCancel.setOnClickListener(mCallback3);
            this.btnPrint.setOnClickListener(mCallback4);
            this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_close_white_24dp));
            // The close icon sends callback id 1, which leads to the presenter's onCancel().
            this.toolbar.setLeftClickListener(mCallback1);
        }
        // Uses the same mask as the read phase above, so the visibility values are always computed
        // before they are applied here.
        if ((dirtyFlags & 25l) != 0) {

            this.layoutContent.setVisibility(presenterLoadingVISIBLEGONE);
            this.layoutEmpty.setVisibility(presenterLoadingVISIBLEGONE);
            this.layoutButtons.setVisibility(presenterLoadingConfirmReturnMoneyTickVISIBLEVISIBLEGONE);
        }
        // With a null presenter this passes a null adapter to setRecyclerList.
        if ((dirtyFlags & 24l) != 0) {

            ViewBindings.setRecyclerList(this.recyclerView, presenterAdapter, false);
        }
        if ((dirtyFlags & 26l) != 0) {

            this.toolbar.setTitle(presenterTitleGet);
        }
        // Runs the toolbar child's pending bindings after the setters above, so title, colour,
        // icon and listener reach its views in this same pass.
        executeBindingsOn(this.toolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int mSourceId, android.view.View callbackArg_0) {
        // dispatch by callback id
        switch (mSourceId) {
            // Ids 2 and 4 call onConfirmClick, and ids 1 and 3 call onCancel. Any other id is
            // ignored.
            case 1:
                onClickCallback1(callbackArg_0);
                break;
            case 2:
                onClickCallback2(callbackArg_0);
                break;
            case 3:
                onClickCallback3(callbackArg_0);
                break;
            case 4:
                onClickCallback4(callbackArg_0);
                break;
            default:
                break;
        }
    }
    /**
     * mPresenter is read once into a local, so the null check and the call use the same reference.
     * With no presenter, the click does nothing.
     */
    private void onClickCallback1(View viewId) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;


        // presenter
        com.jalrolix.mbccs.screen.returnmoneyticket.confirm.ConfirmReturnMoneyPresenter presenter = mPresenter;


        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onCancel();
        }
    }
    /**
     * Confirm button: the same null-guarded pattern, ending in onConfirmClick().
     */
    private void onClickCallback2(View viewId) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;


        // presenter
        com.jalrolix.mbccs.screen.returnmoneyticket.confirm.ConfirmReturnMoneyPresenter presenter = mPresenter;


        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onConfirmClick();
        }
    }
    /**
     * Cancel button: does the same as the toolbar close icon.
     */
    private void onClickCallback3(View viewId) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;


        // presenter
        com.jalrolix.mbccs.screen.returnmoneyticket.confirm.ConfirmReturnMoneyPresenter presenter = mPresenter;


        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onCancel();
        }
    }
    /**
     * Print button: calls onConfirmClick(), the same as the confirm button.
     */
    private void onClickCallback4(View viewId) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;


        // presenter
        com.jalrolix.mbccs.screen.returnmoneyticket.confirm.ConfirmReturnMoneyPresenter presenter = mPresenter;


        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onConfirmClick();
        }
    }

    /**
     * Accepts only a root view whose tag equals the layout marker string. Any other tag, including
     * null, throws RuntimeException with that tag in the message.
     */
    public static ActivityConfirmReturnMoneyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_confirm_return_money_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConfirmReturnMoneyBinding(bindingComponent, view);
    }
}
