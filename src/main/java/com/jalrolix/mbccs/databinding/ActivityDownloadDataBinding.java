/*
 * Binds the download screen's progress bar and status text to a DownloadDataActivity, following
 * its progress ObservableInt and its progressText ObservableField. setActivity and changes to
 * either field set dirty bits. executeBindings then re-reads and applies only the values those
 * bits touch, and uses 0 and null while no activity is set.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.jalrolix.mbccs.screen.splash.DownloadDataActivity;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ActivityDownloadDataBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    public final ProgressBar progressBar;
    public final CustomTextView statusText;
    private final RelativeLayout rootLayout;
    private DownloadDataActivity activity;
    /**
     * Dirty bits are 1 for the message text, 2 for progress, 4 for the activity and 8 for a full
     * invalidation, and they are guarded by synchronized (this).
     */
    private long dirtyFlags;

    public ActivityDownloadDataBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 is the progress text and 1 is the progress value.
        super(bindingComponent, root, 2);
        this.dirtyFlags = -1L;

        Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.statusText = (CustomTextView) bindings[1];
        this.statusText.setTag(null);
        setRootTag(root);
        // Sets bit 8, which both masks include, so the first pass fills in both the bar and the
        // text.
        invalidateAll();
    }

    public static ActivityDownloadDataBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_download_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityDownloadDataBinding(bindingComponent, view);
        }
    }

    /**
     * Only fieldId 0 counts as a change; it sets bit 2, so the next pass redraws the bar alone.
     */
    private boolean onChangeProgress(ObservableInt progress, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Bit 1 is in the 0xd text mask only, so a message change leaves the bar untouched.
     */
    private boolean onChangeMessage(ObservableField<String> message, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            result = true;
        } else {
            result = false;
        }
        return result;
    }

    public void setActivity(DownloadDataActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 4 is in both masks, so a new activity re-reads both fields and re-registers both
            // listeners.
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.activity:
                setActivity((DownloadDataActivity) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch (localFieldId) {
            case 0:
                result = onChangeMessage((ObservableField) object, fieldId);
                break;
            case 1:
                result = onChangeProgress((ObservableInt) object, fieldId);
                break;
            default:
                result = false;
                break;
        }

        return result;
    }

    @Override
    protected void executeBindings() {
        ObservableInt progressObservableInt = null;
        String messageText = null;
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes made during this pass schedule a new one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DownloadDataActivity activity = this.activity;
        int progressValue;
        if ((0xfL & dirtyFlags) != 0L) {
            // 0xd is 1|4|8 for the text and 0xe is 2|4|8 for the progress. A progress-only change
            // (bit 2) passes 0xe but not 0xd, so the text is neither re-read nor rewritten.
            if ((dirtyFlags & 0xdL) != 0L) {
                ObservableField<String> messageObservableField;
                if (activity != null) {
                    messageObservableField = activity.progressText;
                } else {
                    messageObservableField = null;
                }
                // Points slot 0's listener at the current text field, or drops it when no activity
                // is set.
                this.updateRegistration(0, messageObservableField);
                if (messageObservableField != null) {
                    messageText = messageObservableField.get();
                } else {
                    messageText = null;
                }
            } else {
                messageText = null;
            }

            if ((dirtyFlags & 0xeL) != 0L) {
                if (activity != null) {
                    progressObservableInt = activity.progress;
                }
                this.updateRegistration(1, progressObservableInt);
                if (progressObservableInt != null) {
                    progressValue = progressObservableInt.get();
                } else {
                    // With no activity or no progress field, the bar is set to 0.
                    progressValue = 0;
                }
            } else {
                progressValue = 0;
            }
        } else {
            progressValue = 0;
        }

        if ((dirtyFlags & 0xeL) != 0L) {
            // Uses the same mask as the read above, so progressValue is applied only when it was
            // actually read.
            ViewBindings.setProgress(this.progressBar, progressValue);
        }

        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, messageText);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 8, which every mask includes.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
