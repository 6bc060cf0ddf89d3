/*
 * Base envelope that Gson fills for most replies: an error code, an error message, raw content, a
 * shop-manager flag and a code/content message pair. Subclasses add their own payload fields next
 * to these, and getContentMessage picks whichever of the two text fields is set.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class DataResponse {

  @SerializedName("errorCode")
  private String errorCode;

  @SerializedName("errorMessage")
  private String errorMessage;

  @SerializedName("content")
  private String content;

  /**
   * Boxed, so isShopManager returns null when the key is missing, and unboxing that result
   * directly would throw.
   */
  @SerializedName("isShopManager")
  private Boolean isShopManager;

  @SerializedName("codeMessage")
  private String codeMessage;

  @SerializedName("contentMessage")
  private String contentMessage;

  public String getContent() {
    return content;
  }

  public String getErrorCode() {
    return errorCode;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  public Boolean isShopManager() {
    return isShopManager;
  }

    public String getCodeMessage() {
        return codeMessage;
    }

    public void setCodeMessage(String codeMessage) {
        this.codeMessage = codeMessage;
    }

    public String getContentMessage() {
        // Falls back to content when contentMessage is null or empty; for example, contentMessage
        // "" with content "Done" returns "Done".
        return TextUtils.isEmpty(contentMessage) ? content : contentMessage;
    }

    public void setContentMessage(String contentMessage) {
        this.contentMessage = contentMessage;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setShopManager(Boolean shopManager) {
        isShopManager = shopManager;
    }
}
