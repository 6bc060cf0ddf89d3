package com.jalrolix.mbccs.screen.uploadimage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.data.model.database.UploadImage;
import com.jalrolix.mbccs.databinding.UploadImageBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.uploadimage.adapter.UploadImageAdapter;
import com.jalrolix.mbccs.service.service.UploadImageService;
import com.jalrolix.mbccs.util.DialogUtils;

import java.util.List;

/**
 * The customer photos still waiting to be uploaded (an earlier upload failed; the upload service's
 * notification opens this screen). Upload sends them all again through UploadImageService and
 * follows its broadcasts: the pending count falls with each photo the server accepts.
 */
public class UploadImageActivity extends BaseDataBindActivity<UploadImageBinding, UploadImagePresenter>
        implements UploadImageContract.UploadImageView {

    private final BroadcastReceiver uploadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("upload_success".equals(intent.getAction())) {
                mPresenter.setPendingCount(mPresenter.getPendingCount() - 1);
                mPresenter.setSelectedPosition(mPresenter.getSelectedPosition() + 1);
            } else if ("upload_completed".equals(intent.getAction())) {
                mPresenter.subscribe();
            } else {
                DialogUtils.showMessage(UploadImageActivity.this, getString(R.string.subinfo_upload_failed));
            }
        }
    };

    @Override
    protected int getIdLayout() {
        return R.layout.activity_upload_image;
    }

    @Override
    protected void initData() {
        mPresenter = new UploadImagePresenter(this, this);
        mBinding.setViewModel(mPresenter);
    }

    /** The list is read again each time the screen shows; the upload is followed while it shows. */
    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter("upload_success");
        filter.addAction("upload_completed");
        filter.addAction("upload_fail");
        LocalBroadcastManager.getInstance(this).registerReceiver(uploadReceiver, filter);
        mPresenter.subscribe();
    }

    @Override
    protected void onStop() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(uploadReceiver);
        super.onStop();
    }

    @Override
    public void showImages(List<UploadImage> images) {
        mPresenter.setAdapter(new UploadImageAdapter(images));
    }

    @Override
    public void navigateBack() {
        finish();
    }

    /** The upload button: every waiting photo is sent again. */
    @Override
    public void navigateNext() {
        if (mPresenter.getImageCount() == 0) {
            return;
        }
        mPresenter.setPendingCount(mPresenter.getImageCount());
        startService(new Intent(this, UploadImageService.class));
    }

    @Override
    public void showLoading() {
        showLoadingDialog(false);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
