/*
 * Binds the order screen layout to a CreateOrderPresenter and keeps it current as the presenter's
 * observable fields change. The constructor captures thirteen view slots, and mDirtyFlags tracks
 * what must be rebound. Bits 1, 2, 4, 8 and 16 mark changes in statusText, buttonLeftVisible,
 * isEmpty, rightButtonText and adapter; bit 32 marks the toolbar, bit 64 a new presenter and bit
 * 128 a full invalidation. executeBindings first reads every value it needs, registering a
 * listener on each observable it reads, then writes only into views whose mask matches. Clicks on
 * four views reach _internalCallbackOnClick and are forwarded to the presenter if one is set.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.ObservableBoolean;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalrolix.mbccs.base.createorder.CreateOrderPresenter;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;

public class CreateOrderBinding extends ViewDataBinding implements
        OnClickListener.Listener {
    /**
     * The single include at the root: the toolbar layout, whose binding lands in slot 12.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout layoutFooter;
    public final LinearLayout layoutCheckout;
    public final ToolbarBinding toolbar;
    private final android.view.View.OnClickListener clickListenerReject;
    private final android.view.View.OnClickListener clickListenerBack;
    private final android.view.View.OnClickListener clickListenerCreate;
    private final android.view.View.OnClickListener clickListenerClose;
    private final RelativeLayout rootLayout;
    private final CustomTextView labelTitle;
    private final CustomButton buttonAction;
    private final CustomTextView labelSubtitle;
    private final CustomTextView labelAmount;
    private final CustomTextView labelNote;
    private final CustomTextView labelStatus;
    private final RecyclerView recyclerView;
    private final CustomButton buttonLeft;
    private final CustomButton buttonRight;
    /**
     * While null, text values bind as null and each visibility takes its empty or false branch;
     * for example, buttonLeft, labelNote and labelAmount become GONE and layoutCheckout VISIBLE.
     */
    private CreateOrderPresenter presenter;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"toolbar"},
                new int[]{12}, new int[]{R.layout.toolbar});
        // Null because every view here is found by binding tag, not by id.
        sViewsWithIds = null;
    }

    public CreateOrderBinding(DataBindingComponent bindingComponent, View root) {
        // Six observed local fields: ids 0 to 4 for the presenter's observables and 5 for the
        // toolbar binding, matching onFieldChange.
        super(bindingComponent, root, 6);
        // Slot 0 is the root, 1 to 11 are tagged views and 12 is the toolbar include.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.layoutFooter = (LinearLayout) bindings[7];
        this.layoutFooter.setTag(null);
        this.layoutCheckout = (LinearLayout) bindings[10];
        this.layoutCheckout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelTitle = (CustomTextView) bindings[1];
        this.labelTitle.setTag(null);
        this.buttonAction = (CustomButton) bindings[11];
        this.buttonAction.setTag(null);
        this.labelSubtitle = (CustomTextView) bindings[2];
        this.labelSubtitle.setTag(null);
        this.labelAmount = (CustomTextView) bindings[3];
        this.labelAmount.setTag(null);
        this.labelNote = (CustomTextView) bindings[4];
        this.labelNote.setTag(null);
        this.labelStatus = (CustomTextView) bindings[5];
        this.labelStatus.setTag(null);
        this.recyclerView = (RecyclerView) bindings[6];
        this.recyclerView.setTag(null);
        this.buttonLeft = (CustomButton) bindings[8];
        this.buttonLeft.setTag(null);
        this.buttonRight = (CustomButton) bindings[9];
        this.buttonRight.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[12];
        setContainedBinding(this.toolbar);
        this.setRootTag(root);
        // Source ids: 1 is the toolbar left icon and calls goBack, 2 is buttonLeft and calls
        // confirmReject, 3 is buttonRight and calls confirmCreate, 4 is buttonAction and calls close.
        this.clickListenerReject = new OnClickListener(this, 2);
        this.clickListenerBack = new OnClickListener(this, 1);
        this.clickListenerCreate = new OnClickListener(this, 3);
        this.clickListenerClose = new OnClickListener(this, 4);
        // Called last, since it calls toolbar.invalidateAll. It leaves the bits at 128, which
        // every mask from 192 to 223 includes, so the first pass binds everything.
        this.invalidateAll();
    }

    public static CreateOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root not tagged with this layout key throws, so the casts in the constructor can
        // rely on the slot layout.
        if (!"layout/activity_create_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreateOrderBinding(bindingComponent, view);
    }

    /**
     * Reached through local id 2, registered on presenter.isEmpty; bit 4 drives the footer and
     * checkout visibility.
     */
    private boolean onChangeFlag(ObservableBoolean component, int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached through local id 0, registered on presenter.statusText; bit 1 makes the next pass
     * re-read the status label.
     */
    private boolean onChangeTitle(ObservableField<String> component, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 32 is in no mask of executeBindings, so a toolbar change only leads to executeBindingsOn
     * at the end of the pass.
     */
    private boolean onChangeToolbar(ToolbarBinding component, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 1, registered on presenter.buttonLeftVisible; bit 2 updates only the visibility of
     * buttonLeft.
     */
    private boolean onChangeVisible(ObservableField<Boolean> component, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 3, registered on presenter.rightButtonText; bit 8 updates only the text of
     * buttonRight.
     */
    private boolean onChangeSubtitle(ObservableField<String> component, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 4, registered on presenter.adapter; bit 16 updates only the list adapter.
     */
    private boolean onChangeAdapter(ObservableField<RecyclerView
            .Adapter> component, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        final boolean isNotNull;
        // Example: a tap on buttonRight arrives with id 3 and calls confirmCreate; a click while
        // presenter is null does nothing.
        switch (sourceId) {
            case 1:
                isNotNull = this.presenter != null;
                if (isNotNull) {
                    this.presenter.goBack();
                }
                break;
            case 2:
                isNotNull = this.presenter != null;
                if (isNotNull) {
                    this.presenter.confirmReject();
                }
                break;
            case 3:
                isNotNull = this.presenter != null;
                if (isNotNull) {
                    this.presenter.confirmCreate();
                }
                break;
            case 4:
                isNotNull = this.presenter != null;
                if (isNotNull) {
                    this.presenter.close();
                }
                break;
        }
    }

    /**
     * Bit 64 is in every value-reading mask from 192 to 208, so the next pass re-reads all
     * presenter values and points each registration at the new presenter's fields.
     */
    public void setPresenter(CreateOrderPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.presenter is accepted; any other id returns false, and a value of another type
        // makes the cast throw.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.presenter:
                setPresenter((CreateOrderPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 4 follow the updateRegistration calls in executeBindings and id 5 is the
        // toolbar; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeVisible((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeFlag((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeAdapter((ObservableField<RecyclerView
                        .Adapter>) object, fieldId);
            case 5:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot is taken and cleared under the lock, so changes during this pass set fresh
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title = null;
        int layoutFooterLaView = 0;
        String buttonRightText = null;
        String headerValue = null;
        int buttonLeftLaView = 0;
        int layoutCheckoutLaView = 0;
        boolean flag = false;
        String subtitle = null;
        String emptyText = null;
        RecyclerView.Adapter recyclerViewMAdapter = null;
        RecyclerView.ItemDecoration createItemDecorationRecyclerViewItemDecoration = null;
        ObservableField<Boolean> buttonLeftVisiblePresenter = null;
        ObservableField<String> statusTextPresenter = null;
        boolean buttonTextEmpty = false;
        int labelAmountLaView = 0;
        ObservableField<RecyclerView.Adapter> adapterPresenter = null;
        CreateOrderPresenter presenter = this.presenter;
        ObservableBoolean isEmptyPresenter = null;
        ObservableField<String> rightButtonTextPresenter = null;
        String footerText = null;
        boolean presenterIsEmptyGet = false;
        int labelNoteLaView = 0;
        String buttonText = null;
        // Mask 223 is every bit except 32, so a pass caused only by a toolbar change skips all
        // reads.
        if ((dirtyFlags & 223) != 0) {

            // Values read here come from plain getters, not observables, so they are re-read only
            // on a new presenter or full invalidation. Example: getFooterText() returning an empty
            // string makes flag true and labelAmount GONE.
            if ((dirtyFlags & 192) != 0) {
                if (presenter != null) {
                    // read presenter.getTitle()
                    title = presenter.getTitle();
                    // read presenter.getSubtitle()
                    subtitle = presenter.getSubtitle();
                    // read presenter.getEmptyText()
                    emptyText = presenter.getEmptyText();
                    // read presenter.createItemDecoration()
                    createItemDecorationRecyclerViewItemDecoration = presenter
                            .createItemDecoration();
                    // read presenter.getButtonText()
                    buttonText = presenter.getButtonText();
                    // read presenter.getFooterText()
                    footerText = presenter.getFooterText();
                }
                // read android.text.TextUtils.isEmpty(presenter.getButtonText())
                buttonTextEmpty = android.text.TextUtils.isEmpty(buttonText);
                // read android.text.TextUtils.isEmpty(presenter.getFooterText())
                flag = android.text.TextUtils.isEmpty(footerText);
                if ((dirtyFlags & 192) != 0) {
                    if (buttonTextEmpty)
                        dirtyFlags |= 8192L;
                    else
                        dirtyFlags |= 4096L;
                }
                if ((dirtyFlags & 192) != 0) {
                    if (flag)
                        dirtyFlags |= 512L;
                    else
                        dirtyFlags |= 256L;
                }

                // read buttonTextEmpty ? View.GONE : View.VISIBLE
                labelNoteLaView = buttonTextEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read flag ? View.GONE : View.VISIBLE
                labelAmountLaView = flag ? android.view.View.GONE : android.view.View.VISIBLE;
            }

            if ((dirtyFlags & 193) != 0) {
                if (presenter != null) {
                    // read presenter.statusText
                    statusTextPresenter = presenter.statusText;
                }
                // Registering under local id 0 routes later statusText changes to bit 1; repeating
                // this after a presenter change moves the listener to the new field.
                updateRegistration(0, statusTextPresenter);

                // If the field is null, headerValue stays null and a null text is bound into
                // labelStatus.
                if (statusTextPresenter != null) {
                    // read statusTextPresenter.get()
                    headerValue = statusTextPresenter.get();
                }
            }
            if ((dirtyFlags & 194) != 0) {

                if (presenter != null) {
                    // read presenter.buttonLeftVisible
                    buttonLeftVisiblePresenter = presenter.buttonLeftVisible;
                }
                // Registers buttonLeftVisible under local id 1. The next line overwrites flag,
                // which is safe only because labelAmountLaView was already computed from its
                // earlier value; safeUnbox turns a null Boolean into false.
                updateRegistration(1, buttonLeftVisiblePresenter);
                // read DynamicUtil.safeUnbox(buttonLeftVisiblePresenter.get())
                flag = DynamicUtil.safeUnbox(buttonLeftVisiblePresenter != null ? buttonLeftVisiblePresenter.get() : null);
                if ((dirtyFlags & 194) != 0) {
                    if (flag)
                        dirtyFlags |= 32768L;
                    else
                        dirtyFlags |= 16384L;
                }
                // read flag ? View.VISIBLE : View.GONE
                buttonLeftLaView = flag ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 196) != 0) {

                if (presenter != null) {
                    // read presenter.isEmpty
                    isEmptyPresenter = presenter.isEmpty;
                }
                updateRegistration(2, isEmptyPresenter);


                // presenterIsEmptyGet stays false when isEmpty is null. Example: isEmpty true
                // gives layoutCheckout GONE and layoutFooter VISIBLE, the reverse of the false
                // case.
                if (isEmptyPresenter != null) {
                    // read isEmptyPresenter.get()
                    presenterIsEmptyGet = isEmptyPresenter.get();
                }
                if ((dirtyFlags & 196) != 0) {
                    if (presenterIsEmptyGet)
                        dirtyFlags = dirtyFlags | 2048L | 131072L;
                    else
                        dirtyFlags = dirtyFlags | 1024L | 65536L;
                }
                // read presenterIsEmptyGet ? View.GONE : View.VISIBLE
                layoutCheckoutLaView = presenterIsEmptyGet ? android.view.View.GONE : android.view.View.VISIBLE;
                // read presenterIsEmptyGet ? View.VISIBLE : View.GONE
                layoutFooterLaView = presenterIsEmptyGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 200) != 0) {

                if (presenter != null) {
                    // read presenter.rightButtonText
                    rightButtonTextPresenter = presenter.rightButtonText;
                }
                updateRegistration(3, rightButtonTextPresenter);


                if (rightButtonTextPresenter != null) {
                    // read rightButtonTextPresenter.get()
                    buttonRightText = rightButtonTextPresenter.get();
                }
            }
            if ((dirtyFlags & 208) != 0) {

                if (presenter != null) {
                    // read presenter.adapter
                    adapterPresenter = presenter.adapter;
                }
                // Registering under local id 4 means an adapter change sets bit 16, and only the
                // list rebinding below runs.
                updateRegistration(4, adapterPresenter);


                if (adapterPresenter != null) {
                    // read adapterPresenter.get()
                    recyclerViewMAdapter = adapterPresenter.get();
                }
            }
        }
        // Each write block uses the same mask as the read that produced its values, so no view is
        // set from a variable left at its default in this pass.
        if ((dirtyFlags & 196) != 0) {
            this.layoutFooter.setVisibility(layoutFooterLaView);
            this.layoutCheckout.setVisibility(layoutCheckoutLaView);
        }
        if ((dirtyFlags & 192) != 0) {
            // labelNote shows getButtonText(), labelAmount shows getFooterText(), and the toolbar
            // title shows getEmptyText(), all read under bits 64 and 128.
            com.jalrolix.mbccs.util.ViewBindings.setHtmlText(this.labelTitle, title);
            com.jalrolix.mbccs.util.ViewBindings.setHtmlText(this.labelSubtitle, subtitle);
            this.labelAmount.setVisibility(labelAmountLaView);
            com.jalrolix.mbccs.util.ViewBindings.setHtmlText(this.labelAmount, footerText);
            this.labelNote.setVisibility(labelNoteLaView);
            com.jalrolix.mbccs.util.ViewBindings.setHtmlText(this.labelNote, buttonText);
            // Each pass with bit 64 or 128 passes the result of a new createItemDecoration() call
            // to addItemDecoration.
            com.jalrolix.mbccs.util.ViewBindings.addItemDecoration(this.recyclerView, createItemDecorationRecyclerViewItemDecoration);
            this.toolbar.setTitle(emptyText);
        }
        // Bit 128 only: click wiring and the toolbar look are applied on the first pass and after
        // invalidateAll, not on presenter changes.
        if ((dirtyFlags & 128) != 0) {
            this.buttonAction.setOnClickListener(this.clickListenerClose);
            this.buttonLeft.setOnClickListener(this.clickListenerReject);
            this.buttonRight.setOnClickListener(this.clickListenerCreate);
            this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
            this.toolbar.setLeftClickListener(this.clickListenerBack);
        }
        if ((dirtyFlags & 193) != 0) {
            TextViewBindingAdapter.setText(this.labelStatus, headerValue);
        }
        if ((dirtyFlags & 208) != 0) {
            // The third argument is false in every call made here.
            com.jalrolix.mbccs.util.ViewBindings.setRecyclerList(this.recyclerView, recyclerViewMAdapter, false);
        }
        if ((dirtyFlags & 194) != 0) {
            this.buttonLeft.setVisibility(buttonLeftLaView);
        }
        if ((dirtyFlags & 200) != 0) {
            TextViewBindingAdapter.setText(this.buttonRight, buttonRightText);
        }
        // Runs in every pass, so the toolbar flushes its own pending bindings whenever this
        // binding executes.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 128 drops any pending bits, which loses nothing because 128 is in every
            // mask that reads or writes values.
            mDirtyFlags = 128L;
        }
        this.toolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is either this binding's own bits or the toolbar's pending bindings.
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
}
