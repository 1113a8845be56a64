/*
 * Gives each settings fragment a shared DataMap of configuration, empty until setConfig replaces
 * it.
 */
package com.talsania.kwatchgroove.fragments;

import android.support.v4.app.Fragment;

import com.google.android.gms.wearable.DataMap;

public class BaseFragment extends Fragment{

    DataMap config = new DataMap();

    public void setConfig(DataMap data){
        config = data;
    }
}
