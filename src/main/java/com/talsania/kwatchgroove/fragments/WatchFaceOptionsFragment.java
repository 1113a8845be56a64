package com.talsania.kwatchgroove.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import com.talsania.kwatchgroove.R;

/**
 * Holds the sweep switch and reports each change to the host as a string key and value, such as
 * "SWEEP" and "true".
 */
public class WatchFaceOptionsFragment extends BaseFragment {

    Switch switchSweep;

    private boolean sweep = false;
    private static final String KEY_SWEEP = "SWEEP";


    OnWatchOptionChanged mCallback;

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment WatchFaceOptionsFragment.
     */
    public static WatchFaceOptionsFragment newInstance() {
        WatchFaceOptionsFragment fragment = new WatchFaceOptionsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public WatchFaceOptionsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_watch_options, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        switchSweep = view.findViewById(R.id.switchSweep);

        switchSweep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read from the switch, which has toggled already and may have
                // restored its own state after the view was re-created.
                sweep = switchSweep.isChecked();
                // Sends "true" or "false", the same text that parseBoolean reads back below.
                mCallback.onWatchOptionChanged(KEY_SWEEP,sweep+"");
            }
        });

        //init values
        if(config != null){
            String config_sweep = config.getString(KEY_SWEEP);
            sweep = Boolean.parseBoolean(config_sweep);
            switchSweep.setChecked(sweep);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        try {
            // Set before the view exists, so clicks always have a listener.
            mCallback = (OnWatchOptionChanged) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnWatchOptionChanged");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * Container Activity must implement this interface
     */
    public interface OnWatchOptionChanged {
        public void onWatchOptionChanged(String configkey, String configValue);
    }

}
