package com.jalrolix.mbccs.data.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.MBCCSApplication;
import com.jalrolix.mbccs.por.R;

/**
 * One entry of the function tree that login returns: a menu item or a permission. Top-level items
 * have no parent code; children name their parent's code and are sorted by orderIndex. The label
 * string and icon drawable are looked up by code: "menu_<code>" and "ic_menu_<code>" (lower case),
 * with "ic_menu_default" as the icon when the code has none.
 */
public class Function implements Parcelable {
    private static final String RES_PACKAGE = R.class.getPackage().getName();
    @Expose
    @SerializedName("functionCode")
    private String functionCode;
    @Expose
    @SerializedName("functionName")
    private String functionName;
    @Expose
    @SerializedName("parentCode")
    private String parentCode;
    @Expose
    @SerializedName("orderIndex")
    private int orderIndex;

    public Function() {
    }

    protected Function(Parcel in) {
        functionCode = in.readString();
        functionName = in.readString();
        parentCode = in.readString();
        orderIndex = in.readInt();
    }

    public static final Creator<Function> CREATOR = new Creator<Function>() {
        @Override
        public Function createFromParcel(Parcel in) {
            return new Function(in);
        }

        @Override
        public Function[] newArray(int size) {
            return new Function[size];
        }
    };

    public String getFunctionCode() {
        return functionCode;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    /** Never null: a top-level item has "" as parent. */
    public String getParentCode() {
        return parentCode == null ? "" : parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public int getOrderIndex() {
        return orderIndex;
    }

    public void setOrderIndex(int orderIndex) {
        this.orderIndex = orderIndex;
    }

    /** String resource of the label, 0 when there is none (callers then use the name). */
    public int getFunctionNameId() {
        return resourceId("menu_", "string");
    }

    /** Drawable resource of the icon. */
    public int getIcon() {
        int id = resourceId("ic_menu_", "drawable");
        Context context = MBCCSApplication.getAppContext();
        if (id == 0 && context != null) {
            id = context.getResources().getIdentifier("ic_menu_default", "drawable", RES_PACKAGE);
        }
        return id != 0 ? id : android.R.drawable.ic_menu_more;
    }

    private int resourceId(String prefix, String type) {
        Context context = MBCCSApplication.getAppContext();
        if (context == null || functionCode == null) {
            return 0;
        }
        return context.getResources().getIdentifier(prefix + functionCode.toLowerCase(), type, RES_PACKAGE);
    }

    /**
     * An entry is its code under its parent: the login answer is parsed anew on each read, so the
     * same entry comes back as a new object.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Function)) {
            return false;
        }
        Function other = (Function) o;
        return (functionCode == null ? other.functionCode == null : functionCode.equals(other.functionCode))
                && getParentCode().equals(other.getParentCode());
    }

    @Override
    public int hashCode() {
        return 31 * (functionCode == null ? 0 : functionCode.hashCode()) + getParentCode().hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(functionCode);
        dest.writeString(functionName);
        dest.writeString(parentCode);
        dest.writeInt(orderIndex);
    }
}
