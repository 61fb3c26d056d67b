/*
 * Persists the app's settings and counters in one private SharedPreferences file named after the
 * app package. Each key has a typed getter and setter, and generic key-based accessors cover any
 * other key. Every setter writes with apply(), so later getters see the new value at once while
 * the disk write runs in the background. The store lives in a static field assigned by the
 * constructor. getInstance lazily creates one shared Pref.
 */
package com.cyvovia.mineextra.coin;

import android.content.Context;
import android.content.SharedPreferences;

public class Pref {

    /**
     * Static, so every Pref instance reads and writes through whichever store the most recent
     * constructor call assigned; all of them open the same package-named file.
     */
    private static SharedPreferences sharedPreferences;
    public Context context;
    /**
     * Unlike the key names below, this one is a static constant and can be used without an
     * instance.
     */
    public static final String KEY_MINING_DATA = "mining_data";
    /**
     * Key names are public, non-final instance fields, so reassigning one on an instance redirects
     * its getter and setter to a different entry.
     */
    public String ProductId = "ProductId";
    public String BTCminingSpeed = "BTCminingSpeed";
    public String FirstRun = "FirstRun";
    public String Expiry = "isexpiry";
    public String Bitcoin = "Bitcoin";
    public String onStart = "onStart";
    public String btcpoints = "btcpoints";
    public String Count = "count";
    public String btn_1 = "btn_1";
    public String btn1_time = "btn1_time";
    public String btn2_time = "btn2_time";
    public String btn3_time = "btn3_time";
    public String btn4_time = "btn4_time";
    public String btn5_time = "btn5_time";
    public String btn6_time = "btn6_time";
    public String btn_2 = "btn_2";
    public String btn_3 = "btn_3";
    public String btn_4 = "btn_4";
    public String btn_5 = "btn_5";
    public String btn_6 = "btn_6";
    public String purchaseplan = "purchaseplan";
    public String plantimer = "plantimer";

    public static Pref instance;

    /**
     * Opens the file in MODE_PRIVATE under the package name, so the data is scoped to this app.
     */
    public Pref(Context context) {
        this.context = context;
        sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * The context passed on the first call is the one kept by the shared instance; later calls
     * ignore their argument.
     */
    public static Pref getInstance(Context context) {
        if (instance == null) {
            instance = new Pref(context);
        }
        return instance;
    }

    public String getMiningData() {
        return sharedPreferences.getString(KEY_MINING_DATA, "");
    }

    public void setKeyMiningData(String value) {
        sharedPreferences.edit().putString(KEY_MINING_DATA, value).apply();
    }


    public String getProductId() {
        return sharedPreferences.getString(ProductId, "");
    }

    public void setProductId(String Value) {
        sharedPreferences.edit().putString(ProductId, Value).apply();
    }

    /**
     * Reads 1 until a speed has been stored.
     */
    public int getBTCMiningSpeed() {
        return sharedPreferences.getInt(BTCminingSpeed, 1);
    }

    public void setBTCMiningSpeed(int Value) {
        sharedPreferences.edit().putInt(BTCminingSpeed, Value).apply();
    }

    public boolean getFirstRun() {
        return sharedPreferences.getBoolean(FirstRun, false);
    }

    public void setFirstRun(boolean value) {
        sharedPreferences.edit().putBoolean(FirstRun, value).apply();
    }

    public boolean getIsExpiry() {
        return sharedPreferences.getBoolean(Expiry, false);
    }

    public void setExpiry(boolean value) {
        sharedPreferences.edit().putBoolean(Expiry, value).apply();
    }

    public int getBitcoin() {
        return sharedPreferences.getInt(Bitcoin, 0);
    }

    public void setBitcoin(int Value) {
        sharedPreferences.edit().putInt(Bitcoin, Value).apply();
    }

    public boolean getOnStart() {
        return sharedPreferences.getBoolean(onStart, false);
    }

    public void setOnStart(boolean id) {
        sharedPreferences.edit().putBoolean(onStart, id).apply();
    }

    /**
     * Points are kept as a string rather than a number, defaulting to eight decimal places, so
     * callers format and parse the value themselves.
     */
    public String getBtcpoints() {
        return sharedPreferences.getString(btcpoints, "0.00000000");
    }

    public void setBtcpoints(String id) {
        sharedPreferences.edit().putString(btcpoints, id).apply();
    }

    /**
     * Reads 3 until a count has been stored.
     */
    public int getCount() {
        return sharedPreferences.getInt(Count, 3);
    }

    public void setCount(int planCount) {
        sharedPreferences.edit().putInt(Count, planCount).apply();
    }

    /**
     * Defaults to 30000 ms, which matches the "00:30" label from getBtn1Time. Unlike the other
     * button getters, it returns a boxed Long.
     */
    public Long getBtn_1() {
        return sharedPreferences.getLong(btn_1, 30000L);
    }

    public void setBtn_1(long value) {
        sharedPreferences.edit().putLong(btn_1, value).apply();
    }

    /**
     * Each label default pairs with its duration default in minutes:seconds, e.g. btn4 "1:30" is
     * 90 s, the 90 * 1000 = 90000 ms of getBtn_4.
     */
    public String getBtn1Time() {
        return sharedPreferences.getString(btn1_time, "00:30");
    }

    public void setBtn1_time(String value) {
        sharedPreferences.edit().putString(btn1_time, value).apply();
    }

    public String getBtn2_time() {
        return sharedPreferences.getString(btn2_time, "00:45");
    }

    public void setBtn2_time(String value) {
        sharedPreferences.edit().putString(btn2_time, value).apply();
    }

    public String getBtn3_time() {
        return sharedPreferences.getString(btn3_time, "1:00");
    }

    public void setBtn3_time(String value) {
        sharedPreferences.edit().putString(btn3_time, value).apply();
    }

    public String getBtn4_time() {
        return sharedPreferences.getString(btn4_time, "1:30");
    }

    public void setBtn4_time(String value) {
        sharedPreferences.edit().putString(btn4_time, value).apply();
    }

    public String getBtn5_time() {
        return sharedPreferences.getString(btn5_time, "1:45");
    }

    public void setBtn5_time(String value) {
        sharedPreferences.edit().putString(btn5_time, value).apply();
    }

    public String getBtn6_time() {
        return sharedPreferences.getString(btn6_time, "2:00");
    }

    public void setBtn6_time(String value) {
        sharedPreferences.edit().putString(btn6_time, value).apply();
    }


    public long getBtn_2() {
        // 45 * 1000 is computed as an int (45000) and widened to long; this is well within int
        // range, as are the other button defaults up to 120000.
        return sharedPreferences.getLong(btn_2, 45 * 1000);
    }

    public void setBtn_2(long value) {
        sharedPreferences.edit().putLong(btn_2, value).apply();
    }

    public long getBtn_3() {
        return sharedPreferences.getLong(btn_3, 60 * 1000);
    }

    public void setBtn_3(long value) {
        sharedPreferences.edit().putLong(btn_3, value).apply();
    }

    public long getBtn_4() {
        return sharedPreferences.getLong(btn_4, 90 * 1000);
    }

    public void setBtn_4(long value) {
        sharedPreferences.edit().putLong(btn_4, value).apply();
    }

    public long getBtn_5() {
        return sharedPreferences.getLong(btn_5, 105 * 1000);
    }

    public void setBtn_5(long value) {
        sharedPreferences.edit().putLong(btn_5, value).apply();
    }

    public long getBtn_6() {
        return sharedPreferences.getLong(btn_6, 120 * 1000);
    }

    public void setBtn_6(long value) {
        sharedPreferences.edit().putLong(btn_6, value).apply();
    }

    public String getPurchaseplan() {
        // Reads "Free" until a plan name has been stored.
        return sharedPreferences.getString(purchaseplan, "Free");
    }

    public void setPurchaseplan(String id) {
        sharedPreferences.edit().putString(purchaseplan, id).apply();
    }

    public boolean getPlanTimer() {
        return sharedPreferences.getBoolean(plantimer, false);
    }

    public void setPlantimer(boolean id) {
        sharedPreferences.edit().putBoolean(plantimer, id).apply();
    }

    public Long getLong(String key) {
        // Generic long default is 30000 ms, the same as btn_1. Like all typed SharedPreferences
        // getters, it throws ClassCastException if the key holds another type.
        return sharedPreferences.getLong(key, 30 * 1000);
    }

    public void setLong(String key, long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public int getInt(String key) {
        return sharedPreferences.getInt(key, 0);
    }

    public void setInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public void setDouble(String key, double value) {
        // Stores the double's raw IEEE bits as a long. Only getDouble decodes it; getLong on the
        // same key returns the bit pattern, not the number.
        sharedPreferences.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
    }

    public double getDouble(String key) {
        // The default is the bit pattern of 0.0, so an absent key decodes to 0.0.
        return Double.longBitsToDouble(sharedPreferences.getLong(key, Double.doubleToLongBits(0.0)));
    }

    public boolean getBoolean(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public void setBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        return sharedPreferences.getString(key, "");
    }

    public void setString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

}
