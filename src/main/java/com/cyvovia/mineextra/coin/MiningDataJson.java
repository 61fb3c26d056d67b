/*
 * Holds the single mining record that the app stores as JSON in Pref and reads and writes with
 * Gson. Points are whole units of 0.00000001 BTC, and the time fields are wall-clock milliseconds,
 * as the tests compare them with System.currentTimeMillis. The Expose marks only matter to a Gson
 * built with excludeFieldsWithoutExposeAnnotation; the plain new Gson() in the shown code maps
 * every field by its SerializedName key either way.
 */
package com.cyvovia.mineextra.coin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MiningDataJson implements Serializable {
    @Expose
    @SerializedName("mining_point")
    private long miningPoint;
    @Expose
    @SerializedName("start_time")
    private long startTime;
    @Expose
    @SerializedName("end_time")
    private long endTime;
    @Expose
    @SerializedName("current_end_time")
    private long currentEndTime;
    /**
     * These initial values apply because Gson builds the object through the no-argument
     * constructor. Any key missing from the JSON keeps its value here (10, 1, true, 0) instead of
     * becoming zero or false.
     */
    @Expose
    @SerializedName("hash_rate")
    private int hashRate = 10;
    @Expose
    @SerializedName("hash_rate_speed")
    private long hashRateSpeed = 1;
    @Expose
    @SerializedName("is_mining")
    private boolean isMining = true;
    @Expose
    @SerializedName("user_email")
    private String userEmail;
    /**
     * The default of 0 equals Utils.FREE_PLAN; the other plan codes in Utils run from 1 to 5.
     */
    @Expose
    @SerializedName("plan_type")
    private int planType = 0;
    @Expose
    @SerializedName("plan_expire_time")
    private long planExpireTime = 0;

    public long getMiningPoint() {
        return miningPoint;
    }

    public void setMiningPoint(long miningPoint) {
        this.miningPoint = miningPoint;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getCurrentEndTime() {
        return currentEndTime;
    }

    public void setCurrentEndTime(long currentEndTime) {
        this.currentEndTime = currentEndTime;
    }


    public int getHashRate() {
        return hashRate;
    }

    public void setHashRate(int hashRate) {
        this.hashRate = hashRate;
    }

    public long getHashRateSpeed() {
        return hashRateSpeed;
    }

    public void setHashRateSpeed(long hashRateSpeed) {
        this.hashRateSpeed = hashRateSpeed;
    }

    public boolean isMining() {
        return isMining;
    }

    /**
     * Gson reads and writes fields directly, not these accessors, so the JSON key stays
     * "is_mining" whatever these methods are called.
     */
    public void setMining(boolean mining) {
        isMining = mining;
    }


    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public int getPlanType() {
        return planType;
    }

    public void setPlanType(int planType) {
        this.planType = planType;
    }

    public long getPlanExpireTime() {
        return planExpireTime;
    }

    public void setPlanExpireTime(long planExpireTime) {
        this.planExpireTime = planExpireTime;
    }

    @Override
    public String toString() {
        return "MiningDataJson{" +
                "userEmail='" + userEmail + '\'' +
                ", miningPoint=" + miningPoint +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", currentEndTime=" + currentEndTime +
                ", hashRate=" + hashRate +
                ", hashRateSpeed=" + hashRateSpeed +
                ", isMining=" + isMining +
                ", planType=" + planType +
                ", planExpireTime=" + planExpireTime +
                '}';
    }
}
