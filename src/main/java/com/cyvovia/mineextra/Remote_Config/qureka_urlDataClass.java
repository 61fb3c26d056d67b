/*
 * Gson model for a JSON object holding one "qureka_url" string. RemoteConfigManager fills it from
 * the remote value or the bundled asset, and Gson builds it through the no-argument constructor.
 */
package com.cyvovia.mineextra.Remote_Config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class qureka_urlDataClass {
    @Expose
    @SerializedName("qureka_url")
    String qureka_url;

    public qureka_urlDataClass() {
        super();
    }

    public String getQureka_url() {
        return qureka_url;
    }

    public void setQureka_url(String qureka_url) {
        this.qureka_url = qureka_url;
    }

    @Override
    public String toString() {
        return "qureka_urlDataClass{" +
                "qureka_url='" + qureka_url + '\'' +
                '}';
    }
}
