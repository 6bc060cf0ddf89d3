/*
 * Holds a payload in data and copies itself by round-tripping through JSON into its own runtime
 * class.
 */
package com.jalrolix.mbccs.base;

import com.jalrolix.mbccs.util.JsonUtils;

public class BaseData<T> implements Cloneable {
    public T data;

    public String toJson() {
        return JsonUtils.toJson(this);
    }

    public BaseData cloneData() {
        return JsonUtils.fromJson(this.toJson(), this.getClass());
    }
}
