/*
 * Keeps one shared instance that reads the "qureka_url" value from Firebase Remote Config and
 * holds it, parsed by Gson, in adModel. initRemoteConfigManager must run first: it stores the
 * context, sets the fetch settings and starts an asynchronous fetch followed by an activate. When
 * that chain ends, the remote string is parsed, or the bundled qureka_url.json asset is parsed
 * instead, and getqureka_url copies the URL into Utils.WEB_URL. A call to getqureka_url before the
 * chain ends fills adModel from the asset, and the completion handler then overwrites it.
 */
package com.cyvovia.mineextra.Remote_Config;

import android.content.Context;
import android.util.Log;

import com.cyvovia.mineextra.coin.Utils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.util.concurrent.TimeUnit;

public class RemoteConfigManager {
    private static String TAG = "RemoteConfigManager";
    /**
     * Sole instance, created lazily by getInstance.
     */
    private static RemoteConfigManager btcRemoteConfigManager ;

    private FirebaseRemoteConfig firebaseRemoteConfig;
    private Context context;

    /**
     * Stays null until the fetch handler runs or getqureka_url loads the asset.
     */
    private qureka_urlDataClass adModel = null;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static RemoteConfigManager getInstance() {
        if (btcRemoteConfigManager == null ) {
            btcRemoteConfigManager = new RemoteConfigManager();
        }
        return btcRemoteConfigManager;
    }

    /**
     * The stored context is what later asset reads use, so this must run before the fetch callback
     * or getqureka_url runs.
     */
    public void initRemoteConfigManager(Context context) {

        this.context = context;

        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // TimeUnit.HOURS.toSeconds(0) is 0, so every fetch asks the server instead of reusing a
        // cached result.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(TimeUnit.HOURS.toSeconds(0))
                .build();
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        fetchRemoteConfig();

    }

    // Falls back to the bundled qureka_url.json when the remote value is missing, invalid or the fetch or its activation fails.
    private void fetchRemoteConfig() {
        // onSuccessTask runs activate only after the fetch succeeds. A failed fetch skips activate
        // and reaches the listener as an unsuccessful task.
        firebaseRemoteConfig.fetch()
                .onSuccessTask(fetched -> firebaseRemoteConfig.activate())
                .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            Gson gson = new GsonBuilder().create();
                            String ad_model_data = firebaseRemoteConfig.getString("qureka_url");
                            Log.e(TAG, "onComplete: ad_model : " + ad_model_data);
                            try {
                                String ads_json = Utils.loadJSONFromAsset(context, "qureka_url.json");
                                // An empty remote value makes the asset JSON the input. Malformed
                                // remote JSON throws and lands in the catch, which parses the
                                // asset instead.
                                adModel = gson.fromJson(ad_model_data == null || ad_model_data.isEmpty() ? ads_json : ad_model_data, qureka_urlDataClass.class);
                                // Called for its side effect of setting Utils.WEB_URL; the
                                // returned string is ignored.
                                getqureka_url();
                            } catch (Throwable e) {

                                String ads_json = Utils.loadJSONFromAsset(context, "qureka_url.json");
                                adModel = gson.fromJson(ads_json, qureka_urlDataClass.class);
                                getqureka_url();

                                e.printStackTrace();
                            }

                        } else {
                            Gson gson = new GsonBuilder().create();

                            String ads_json = Utils.loadJSONFromAsset(context, "qureka_url.json");
                            adModel = gson.fromJson(ads_json, qureka_urlDataClass.class);
                            getqureka_url();
                        }
                    }
                });
    }


    public String getqureka_url() {

        // Covers both a model that was never loaded and one whose JSON lacked the "qureka_url"
        // key.
        if (adModel == null || adModel.getQureka_url() == null) {


            try {
                String ads_json = Utils.loadJSONFromAsset(context, "qureka_url.json");
                Gson gson = new Gson();
                qureka_urlDataClass adDataClass = gson.fromJson(ads_json, qureka_urlDataClass.class);
                adModel = adModel == null || adModel.getQureka_url() == null ? adDataClass : adModel;
            } catch (JsonSyntaxException e) {
                // A malformed asset is rethrown unchecked, so the caller gets a crash instead of a
                // null URL.
                throw new RuntimeException(e);
            }
        }
        // Overwritten on every call, and set to null if the asset also lacks the key.
        Utils.WEB_URL = adModel.getQureka_url() ;
        return adModel.getQureka_url();
    }


}
