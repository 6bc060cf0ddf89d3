/*
 * Presenter that loads the images with status "Waiting" from the user repository and exposes the
 * image count, pending count and selected position as bindable properties. It deletes images only
 * from the front of the list, taking as many as the pending count. subscribe must run before
 * deleteSelected, or before unSubscribe with a non-zero pending count, because both index into the
 * list that subscribe loads.
 */
package com.jalrolix.mbccs.screen.uploadimage;

import android.content.Context;
import android.databinding.BaseObservable;

import com.jalrolix.mbccs.data.model.database.UploadImage;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.screen.uploadimage.adapter.UploadImageAdapter;

import java.util.List;
import rx.subscriptions.CompositeSubscription;

public class UploadImagePresenter extends BaseObservable implements UploadImageContract.UploadImageViewModel {
    private Context context;
    private UploadImageContract.UploadImageView view;
    private UserRepository repository;
    private CompositeSubscription disposables;

    private UploadImageAdapter adapter;
    private List<UploadImage> images;
    private int imageCount;
    private int pendingCount;
    private int selectedPosition;

    public UploadImagePresenter(Context context, UploadImageContract.UploadImageView view) {
        this.context = context;
        this.view = view;
        this.repository = UserRepository.getInstance();
        this.disposables = new CompositeSubscription();
    }

    public void setAdapter(UploadImageAdapter adapter) {
        this.adapter = adapter;
        // Each setter passes its own fixed binding id to notifyPropertyChanged, so views bound to
        // that property re-read its getter.
        notifyPropertyChanged(125);
    }

    public UploadImageAdapter getAdapter() {
        return adapter;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyPropertyChanged(124);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
        notifyPropertyChanged(171);
    }

    public int getImageCount() {
        return imageCount;
    }

    public void setPendingCount(int pendingCount) {
        this.pendingCount = pendingCount;
        notifyPropertyChanged(39);
    }

    public int getPendingCount() {
        return pendingCount;
    }

    public void onBack() {
        view.navigateBack();
    }

    /**
     * Calls delete on the first pendingCount images, then removes them from the list, updates the
     * counts and refreshes the adapter. The adapter must be set and subscribe must have loaded the
     * list first.
     */
    public void deleteSelected() {
        disposables.clear();
        for (int i = 0; i < pendingCount; i++) {
            images.get(i).delete();
        }

        // Clamping at zero means a negative pending count removes nothing. With five images and a
        // pending count of two, images 0 and 1 are deleted, the list shrinks to three and the
        // image count becomes 3.
        images.subList(0, Math.max(pendingCount, 0)).clear();
        setImageCount(images.size());
        setPendingCount(0);
        adapter.notifyDataSetChanged();
    }

    public void onConfirm() {
        view.navigateNext();

    }

    @Override
    public void subscribe() {
        view.showLoading();
        // The repository read is synchronous, so the loading indicator is shown and hidden within
        // this one call.
        images = repository.getUploadImage("Waiting");
        setImageCount(images.size());
        // A fresh load starts with nothing pending and the first item selected.
        setPendingCount(0);
        setSelectedPosition(0);

        view.hideLoading();
        view.showImages(images);

    }

    @Override
    public void unSubscribe() {
        disposables.clear();
        // Deletes the first pendingCount images on teardown as deleteSelected does, but leaves the
        // in-memory list and the counts unchanged.
        for (int i = 0; i < pendingCount; i++) {
            images.get(i).delete();
        }
    }
}
