/*
 * Adds paging to the channel request it extends: Gson writes position and size next to the
 * inherited fields.
 */
package com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One page of a channel's history: the page position and its size.
 */
public class ChannelLoadmoreRequest extends ChannelMngRequest {

    /**
     * Package-private primitive ints, so both default to 0 and are always sent; no check keeps
     * them non-negative.
     */
    @SerializedName("position")
    @Expose
    int position;

    @SerializedName("size")
    @Expose
    int size;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
