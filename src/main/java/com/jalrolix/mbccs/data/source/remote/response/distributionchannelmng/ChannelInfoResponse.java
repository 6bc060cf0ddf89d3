/*
 * Parses channel details returned under channelInfo, which nests a ShopInfo and a StaffInfo2
 * object. Callers go through getChannelInfo, then getShopInfo or getStaffInfo; the outer object is
 * null when channelInfo is absent, and each inner part is null when its own key is absent.
 */
package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;
import com.jalrolix.mbccs.screen.channelmanagement.channelinformation.model.ShopInfo;
import com.jalrolix.mbccs.screen.channelmanagement.channelinformation.model.StaffInfo2;

public class ChannelInfoResponse extends DataResponse {
	@Expose
	@SerializedName("channelInfo")
	private ChannelInfo channelInfo;

	public ChannelInfo getChannelInfo() {
		return channelInfo;
	}

	public void setChannelInfo(ChannelInfo channelInfo) {
		this.channelInfo = channelInfo;
	}

	/**
	 * Non-static inner class, so constructing one in code needs an enclosing response instance.
	 */
	public class ChannelInfo {
		@Expose
		@SerializedName("shopInfo")
		private ShopInfo shopInfo;
		@Expose
		@SerializedName("staffInfo")
		private StaffInfo2 staffInfo;

		public ShopInfo getShopInfo() {
			return shopInfo;
		}

		public StaffInfo2 getStaffInfo() {
			return staffInfo;
		}

		public void setShopInfo(ShopInfo shopInfo) {
			this.shopInfo = shopInfo;
		}

		public void setStaffInfo(StaffInfo2 staffInfo) {
			this.staffInfo = staffInfo;
		}

		@Override
		public String toString() {
			// Relies on the toString of ShopInfo and StaffInfo2 for readable log output.
			return "ChannelInfo{" + "shopInfo=" + shopInfo + ", staffInfo=" + staffInfo + '}';
		}
	}

	@Override
	public String toString() {
		return "ChannelInfoResponse{" + "channelInfo=" + channelInfo + '}';
	}
}
