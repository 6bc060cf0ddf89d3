/*
 * Connects the suggestion screen's fields to its views. The constructor looks up the text box and
 * the confirm button by id in the given root view and assigns them, and unbind clears both fields.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelsuggestions;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomButton;

public class ChannelSuggestionsActivity_ViewBinding implements Unbinder {
  private ChannelSuggestionsActivity target;

  public ChannelSuggestionsActivity_ViewBinding(ChannelSuggestionsActivity target, View source) {
    this.target = target;

    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", CustomButton.class);
  }

  @Override
  public void unbind() {
    ChannelSuggestionsActivity target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.btnConfirm = null;
  }
}
