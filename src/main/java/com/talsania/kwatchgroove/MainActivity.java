/*
 * Hosts the three choosers in their containers and keeps the one DataMap that holds every choice.
 * onCreate makes that map, or rebuilds it from the saved bundle, and gives it to each new fragment
 * before committing them. The three listener methods then write each choice into it under its key.
 * onSaveInstanceState stores it as a bundle, so a re-created activity starts with the choices made
 * so far.
 */
package com.talsania.kwatchgroove;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.wearable.DataMap;
import com.talsania.kwatchgroove.fragments.WatchArmPickerFragment;
import com.talsania.kwatchgroove.fragments.WatchFaceOptionsFragment;
import com.talsania.kwatchgroove.fragments.WatchFacePickerFragment;

/**
 * Shows the background picker, the arm picker and the options one above the other, and records
 * each choice in the config that all three were given.
 */
public class MainActivity extends FragmentActivity implements
        WatchFacePickerFragment.OnWatchFaceSelectedListener,
        WatchArmPickerFragment.OnWatchArmSelectedListener,
        WatchFaceOptionsFragment.OnWatchOptionChanged {
    /**
     * Bundle key under which the config is saved and read back; onCreate and onSaveInstanceState
     * must use the same one.
     */
    private static final String KEY_CONFIG = "config";

    /**
     * Package-visible so the tests can read it directly; every listener method writes into this
     * same map.
     */
    DataMap config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // A first start begins with an empty map. After re-creation, the saved bundle brings back
        // earlier choices, such as BACKGROUND_COLOR set to red.
        config = savedInstanceState == null
                ? new DataMap() : DataMap.fromBundle(savedInstanceState.getBundle(KEY_CONFIG));

        WatchFacePickerFragment faces = WatchFacePickerFragment.newInstance();
        WatchArmPickerFragment arms = WatchArmPickerFragment.newInstance();
        WatchFaceOptionsFragment options = WatchFaceOptionsFragment.newInstance();
        // Each setConfig call runs before the commit, so every fragment already has the map when
        // it is attached.
        faces.setConfig(config);
        arms.setConfig(config);
        options.setConfig(config);
        // replace, not add: after a re-creation the restored fragments, which lost the config,
        // give way to these.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.faces, faces)
                .replace(R.id.arms, arms)
                .replace(R.id.options, options)
                .commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without this, a re-created activity would start from an empty config and lose every
        // choice.
        outState.putBundle(KEY_CONFIG, config.toBundle());
    }

    @Override
    public void onWatchFaceSelected(String color) {
        // A later tap overwrites the same key: tapping red and then white leaves white, as the
        // tests check.
        config.putString("BACKGROUND_COLOR", color);
    }

    @Override
    public void onWatchArmSelected(String color) {
        config.putString("WATCH_ARM", color);
    }

    @Override
    public void onWatchOptionChanged(String configkey, String configValue) {
        // The options fragment names the key itself, for example SWEEP with the strings "true" or
        // "false".
        config.putString(configkey, configValue);
    }
}
