/*
 * Binds the full-screen dialog layout to a SuccessDialog presenter, which supplies the texts,
 * icon, gravity, button flags and click actions. The constructor maps eleven view slots, including
 * an embedded toolbar binding, creates four click listeners that route through
 * _internalCallbackOnClick to the presenter, and calls invalidateAll. setPresenter and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later reads the
 * presenter and pushes the values into the views and the toolbar. Button visibility is derived:
 * layoutRoot shows only when both buttons exist, and buttonPrimary only when the primary button
 * exists alone.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.common.success.SuccessDialog;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;

public class DialogFullscreenBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Eleven binding slots; slot 10 is filled from the included toolbar layout inside the view at
     * slot 0, so the constructor receives a ToolbarBinding there rather than a View.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
                0,
                new String[] { "toolbar" },
                new int[] { 10 },
                new int[] { R.layout.toolbar });
        // No views are looked up by id; every bound view is reached through its binding tag.
        sViewsWithIds = null;
    }
    // views
    public final CustomButton buttonSecondary;
    public final CustomButton buttonPrimary;
    public final RelativeLayout layoutRoot;
    /**
     * Child binding for the included toolbar; it keeps its own dirty state and is invalidated,
     * executed and checked for pending work together with this binding.
     */
    private final ToolbarBinding toolbar;
    private final LinearLayout layoutContainer;
    private final CustomButton buttonAction;
    private final CustomTextView textTitle;
    private final LinearLayout layoutFooter;
    private final ImageView imageIcon;
    private final CustomTextView textSubtitle;
    private final CustomTextView textDescription;
    // variables
    private SuccessDialog presenter;
    // listeners
    private final View.OnClickListener navigationClickListener;
    /**
     * Each listener carries a source id from 1 to 4 that _internalCallbackOnClick switches on; the
     * ids must stay in step with the cases there.
     */
    private final View.OnClickListener cancelClickListener;
    private final View.OnClickListener actionClickListener;
    private final View.OnClickListener confirmClickListener;

    public DialogFullscreenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree under root and returns the tagged views, plus the toolbar
        // binding, in an array indexed by slot number; the casts below depend on that slot order
        // matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.buttonSecondary = (CustomButton) bindings[2];
        // Clearing the tag after capture applies to each mapped view here; the view is held in a
        // field from now on.
        this.buttonSecondary.setTag(null);
        this.buttonPrimary = (CustomButton) bindings[9];
        this.buttonPrimary.setTag(null);
        this.layoutRoot = (RelativeLayout) bindings[1];
        this.layoutRoot.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[10];
        // Registers the toolbar as a child binding contained in this one.
        setContainedBinding(this.toolbar);
        this.layoutContainer = (LinearLayout) bindings[0];
        this.layoutContainer.setTag(null);
        this.buttonAction = (CustomButton) bindings[3];
        this.buttonAction.setTag(null);
        this.textTitle = (CustomTextView) bindings[4];
        this.textTitle.setTag(null);
        this.layoutFooter = (LinearLayout) bindings[5];
        this.layoutFooter.setTag(null);
        this.imageIcon = (ImageView) bindings[6];
        this.imageIcon.setTag(null);
        this.textSubtitle = (CustomTextView) bindings[7];
        this.textSubtitle.setTag(null);
        this.textDescription = (CustomTextView) bindings[8];
        this.textDescription.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        navigationClickListener = new OnClickListener(this, 1);
        cancelClickListener = new OnClickListener(this, 2);
        actionClickListener = new OnClickListener(this, 3);
        confirmClickListener = new OnClickListener(this, 4);
        // Called after the listeners exist, because the pass it schedules attaches them; it also
        // replaces the all-ones initial value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    /**
     * Rejects a view whose tag is not the one the dialog_fullscreen layout puts on its root, so a
     * binding is never built over another layout.
     */
    public static DialogFullscreenBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/dialog_fullscreen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogFullscreenBinding(bindingComponent, view);
    }

    /**
     * The presenter is read once into a local, and every case does nothing while it is null, so
     * clicks before setPresenter are dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        SuccessDialog presenter = this.presenter;
        switch (sourceId) {
        case 1: {
            // presenter != null
            final boolean presenterBoolean = (presenter) != (null);
            if (presenterBoolean) {
                presenter.close();
            }
            break;
        }
        case 2: {
            // presenter != null
            final boolean presenterBoolean = (presenter) != (null);
            if (presenterBoolean) {
                presenter.notifySecondaryClicked();
            }
            break;
        }
        case 3: {
            // presenter != null
            final boolean presenterBoolean = (presenter) != (null);
            if (presenterBoolean) {
                presenter.notifyPrimaryClicked();
            }
            break;
        }
        // Listener 4 sits on buttonPrimary and, like listener 3 on buttonAction, calls
        // notifyPrimaryClicked.
        case 4: {
            // presenter != null
            final boolean presenterBoolean = (presenter) != (null);
            if (presenterBoolean) {
                presenter.notifyPrimaryClicked();
            }
            break;
        }
        }
    }

    /**
     * Sets bit 0x1 so the next pass re-reads every presenter value; requestRebind schedules that
     * pass rather than running it here, so several changes in a row share one rebind.
     */
    public void setPresenter(SuccessDialog presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    /**
     * Entry for callers that only know a variable id; only the presenter id is accepted and
     * returns true, any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.presenter:
                setPresenter((SuccessDialog) variable);
                return true;
        }
        return false;
    }

    /**
     * The super constructor was given 0 observable slots, so there is never a field change to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bit 0x1 means the presenter changed and bit 0x2 means full invalidation; every
     * presenter-derived section tests mask 0x3, so either one re-reads all values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SuccessDialog presenter = this.presenter;
        int textTitleVisibility = 0;
        int buttonSecondaryVisibility = 0;
        String title = null;
        String toolbarTitle = null;
        int imageRes = 0;
        String primaryText = null;
        String secondaryText = null;
        String content = null;
        int buttonActionVisibility = 0;
        String description = null;
        boolean hasSecondaryButton = false;
        boolean hasPrimaryButton = false;
        int gravity = 0;
        boolean toolbarTitleVisible = false;

        // the bits above 0x3 only record which branch each condition took
        if ((dirtyFlags & 0x3L) != 0) {

                // With no presenter, every text stays null, the icon resource and gravity stay 0
                // and both button flags stay false, so every button, layoutRoot and textTitle end
                // up GONE.
                if (presenter != null) {
                    hasSecondaryButton = presenter.hasSecondaryButton();
                    primaryText = presenter.getPrimaryButtonText();
                    imageRes = presenter.getIconRes();
                    gravity = presenter.getGravity();
                    secondaryText = presenter.getSecondaryButtonText();
                    content = presenter.getSubtext();
                    title = presenter.getHeadline();
                    description = presenter.getFootnote();
                    toolbarTitle = presenter.getToolbarTitle();
                    hasPrimaryButton = presenter.hasPrimaryButton();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(hasSecondaryButton) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(hasPrimaryButton) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                }
            }
            buttonSecondaryVisibility = ((hasSecondaryButton) ? (View.VISIBLE) : (View.GONE));
            boolean descriptionEmpty = TextUtils.isEmpty(description);
            boolean toolbarTitleEmpty = TextUtils.isEmpty(toolbarTitle);
            buttonActionVisibility = ((hasPrimaryButton) ? (View.VISIBLE) : (View.GONE));
            if ((dirtyFlags & 0x3L) != 0) {
                if(descriptionEmpty) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            toolbarTitleVisible = !toolbarTitleEmpty;
            // textTitle carries the footnote, so it is hidden when getFootnote returns null or an
            // empty string.
            textTitleVisibility = ((descriptionEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        int layoutRootVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // both buttons side by side
            boolean bothButtons = ((hasPrimaryButton) ? (hasSecondaryButton) : (false));
            if ((dirtyFlags & 0x3L) != 0) {
                if(bothButtons) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            // Example: primary true and secondary true give bothButtons true, so layoutRoot is
            // VISIBLE; any other combination hides it.
            layoutRootVisibility = ((bothButtons) ? (View.VISIBLE) : (View.GONE));
        }
        boolean onlyPrimaryButton = false;
        // Bit 0x8000 was set above only when hasPrimaryButton was true. Example: primary true and
        // secondary false give onlyPrimaryButton true, so buttonPrimary is VISIBLE, layoutRoot is
        // GONE and buttonAction stays VISIBLE.
        if ((dirtyFlags & 0x8000L) != 0) {
            onlyPrimaryButton = !hasSecondaryButton;
        }
        int buttonPrimaryVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // Forces false when there is no primary button, covering the pass in which 0x8000 was
            // not set.
            if (!hasPrimaryButton) {
                onlyPrimaryButton = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(onlyPrimaryButton) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            buttonPrimaryVisibility = ((onlyPrimaryButton) ? (View.VISIBLE) : (View.GONE));
        }
        // Bit 0x2 comes only from invalidateAll, so the click listeners, toolbar colour, close
        // icon and navigation listener are set once per full invalidation, not on each presenter
        // change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonSecondary.setOnClickListener(this.cancelClickListener);
            this.buttonPrimary.setOnClickListener(this.confirmClickListener);
            this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_close_white));
            this.toolbar.setLeftClickListener(this.navigationClickListener);
            this.buttonAction.setOnClickListener(this.actionClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.buttonSecondary, secondaryText);
            this.buttonSecondary.setVisibility(buttonSecondaryVisibility);
            TextViewBindingAdapter.setText(this.buttonPrimary, primaryText);
            this.buttonPrimary.setVisibility(buttonPrimaryVisibility);
            this.layoutRoot.setVisibility(layoutRootVisibility);
            // The toolbar container shows only when getToolbarTitle returned a non-empty string.
            this.toolbar.setContainerVisible(toolbarTitleVisible);
            this.toolbar.setTitle(toolbarTitle);
            // buttonAction and buttonPrimary both show getPrimaryButtonText.
            TextViewBindingAdapter.setText(this.buttonAction, primaryText);
            this.buttonAction.setVisibility(buttonActionVisibility);
            this.textTitle.setVisibility(textTitleVisibility);
            ViewBindings.setHtmlText(this.textTitle, description);
            // The same presenter gravity goes to both the footer layout and textDescription, while
            // textSubtitle shows the headline and textDescription the subtext.
            this.layoutFooter.setGravity(gravity);
            ViewBindings.setImageRes(this.imageIcon, imageRes);
            TextViewBindingAdapter.setText(this.textSubtitle, title);
            this.textDescription.setGravity(gravity);
            ViewBindings.setHtmlText(this.textDescription, content);
        }
        // Runs the toolbar binding's pending work in this same pass, after the values above were
        // handed to it.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Overwrites the flags with 0x2 rather than OR-ing, yet because the presenter sections test
     * 0x3 the next pass still re-reads the presenter and re-attaches the listeners; the toolbar is
     * invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        super.requestRebind();
    }

    /**
     * Reports pending work if this binding or the included toolbar has any dirty bit set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
