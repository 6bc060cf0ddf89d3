/*
 * Shows the title and content of one policy communication handed over in the launching intent,
 * under a fixed toolbar title. initData reads the serializable "CHANNEL_DETAIL" extra and passes
 * it to showDetail. It then lets the content text scroll inside its own view. Loading calls go
 * straight to the base activity's dialog.
 */
package com.jalrolix.mbccs.screen.channelmanagement.policycommunication.detail;

import android.content.Intent;
import android.text.method.ScrollingMovementMethod;

import butterknife.BindView;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.base.BaseBindViewActivity;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.policycommunication.model.HaveCommunicationModel;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ChannelPolicyCommunicationDetailActivity extends BaseBindViewActivity implements ChannelPolicyCommunicationDetailView {

  @BindView(R.id.tv_title_communication)
  CustomTextView tvTitleCommunication;
  @BindView(R.id.tv_content)
  CustomTextView tvContent;

  @Override
  protected int getIdLayout() {
    return R.layout.activity_channel_policy_communication_detail;
  }

  @Override
  protected void initData() {
    setToolbarTitle(getString(R.string.txt_policy_communication));
    Intent in = getIntent();
    if (in != null) {
      // A missing extras bundle or an extra of another type throws here; the exception is only
      // logged, so the texts stay as the layout sets them.
      try {
        HaveCommunicationModel modelCommunication =
            (HaveCommunicationModel) in.getExtras().get("CHANNEL_DETAIL");
        this.showDetail(modelCommunication);
      } catch (Exception ex) {
        Log.d("ChannelPolicyCommunicationDetailActivity: ", ex.getMessage());
      }
    }
    // This runs after the try, so the content can scroll even when no detail was read.
    tvContent.setMovementMethod(new ScrollingMovementMethod());
  }

  @Override
  public void showLoading() {
    showLoadingDialog(true);
  }

  @Override
  public void hideLoading() {
    hideLoadingDialog();
  }

  /**
   * A null detail leaves both views untouched.
   */
  public void showDetail(HaveCommunicationModel detail) {
    if (detail != null) {
      tvContent.setText(detail.getContent());
      tvTitleCommunication.setText(detail.getTitle());
    }
  }

}
