/*
 * Parses the task list under lstChannelTask into ListChannelTaskData entries, each a task's id,
 * name and description. The nested entry type is static and has setters for every field, so it can
 * be created and filled in code as well as by Gson, without an enclosing response.
 */
package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;

import java.util.List;

public class ChannelListTaskReponse extends DataResponse {
    @SerializedName("lstChannelTask")
    public List<ListChannelTaskData> listChannelTaskData;

    public List<ListChannelTaskData> getListChannelTaskData() {
        return listChannelTaskData;
    }

    public void setListChannelTaskData(List<ListChannelTaskData> listChannelTaskData) {
        this.listChannelTaskData = listChannelTaskData;
    }

    @Override
    public String toString() {
        return "ChannelListTaskReponse{" +
                "listChannelTaskData=" + listChannelTaskData +
                '}';
    }

    public static class ListChannelTaskData {
        @SerializedName("taskId")
        public long channelId;
        /**
         * name and description start as empty strings, so a payload that omits them leaves
         * non-null values.
         */
        @SerializedName("name")
        public String name = "";
        @SerializedName("description")
        public String description = "";

        public long getChannelId() {
            return channelId;
        }

        public String getDescription() {
            return description;
        }

        public String getName() {
            return name;
        }

        public void setChannelId(long channelId) {
            this.channelId = channelId;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "ListChannelTaskData{" +
                    "channelId=" + channelId +
                    ", name='" + name + '\'' +
                    ", description='" + description + '\'' +
                    '}';
        }
    }
}
