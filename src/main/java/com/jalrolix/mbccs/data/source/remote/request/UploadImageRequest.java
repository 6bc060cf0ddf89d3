/*
 * Request body for a batch of images: a channel type plus a list of ImageRequest entries. Each
 * entry carries one image's content, customer id, file name, function type and image type. The
 * caller builds the ImageRequest objects, collects them in a list and passes that list to
 * setLstUploadImageTran, which stores it as given.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UploadImageRequest extends BaseRequest {

    @SerializedName("channelType")
    @Expose
    private String channelType;

    @SerializedName("lstUploadImageTran")
    private List<ImageRequest> lstUploadImageTran;

    public List<ImageRequest> getLstUploadImageTran() {
        return lstUploadImageTran;
    }

    public void setLstUploadImageTran(List<ImageRequest> lstUploadImageTran) {
        this.lstUploadImageTran = lstUploadImageTran;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    /**
     * The class is static nested, so entries are created without an outer UploadImageRequest. Its
     * package-private fields have no Gson annotations and go out under their own names with a
     * default Gson.
     */
    public static class ImageRequest {
        String content;
        String custId;
        String fileName;
        String functionType;
        String imageType;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCustId() {
            return custId;
        }

        public void setCustId(String custId) {
            this.custId = custId;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFunctionType() {
            return functionType;
        }

        public void setFunctionType(String functionType) {
            this.functionType = functionType;
        }

        public String getImageType() {
            return imageType;
        }

        public void setImageType(String imageType) {
            this.imageType = imageType;
        }
    }
}
