/*
 * Shows the watch-arm choices in a TwoWayView list and reports the chosen colour string to the
 * hosting activity. onAttach binds the activity as the listener. onViewCreated then builds the
 * list, its divider, adapter and click handling, and finally marks the arm stored under
 * "WATCH_ARM" in the inherited config. A tap first marks the item in the adapter and then passes
 * its colour to onWatchArmSelected. The config is read only in onViewCreated, so setConfig must be
 * called before the view is created for the stored choice to appear.
 */
package com.talsania.kwatchgroove.fragments;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.talsania.kwatchgroove.R;
import com.talsania.kwatchgroove.adapters.WatchArmAdapter;

import org.lucasr.twowayview.ItemClickSupport;
import org.lucasr.twowayview.widget.DividerItemDecoration;
import org.lucasr.twowayview.widget.TwoWayView;

public class WatchArmPickerFragment extends BaseFragment {
    private static final String ARG_CURRENT_ARM = "current_arm";
    /**
     * Created in onViewCreated and null before that, so setSelected and item clicks depend on the
     * view existing.
     */
    WatchArmAdapter adapter;
    /**
     * Set in onAttach from the host activity; every item click calls it.
     */
    OnWatchArmSelectedListener mCallback;


    /**
     * Container Activity must implement this interface
     */
    public interface OnWatchArmSelectedListener {
        /**
         * Receives the colour string of the tapped list item.
         */
        public void onWatchArmSelected(String color);
    }
    private TwoWayView mRecyclerView;
    private Toast mToast;

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment WatchArmPickerFragment.
     */
    public static WatchArmPickerFragment newInstance() {
        WatchArmPickerFragment fragment = new WatchArmPickerFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public WatchArmPickerFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_watch_faces, container, false);
    }

    private void updateState(int scrollState) {
    }


    /**
     * Forwards the colour unchanged to the adapter, so it may only be called after onViewCreated
     * has created the adapter.
     */
    public void setSelected(String colour){
        adapter.setSelected(colour);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        final Activity host = getActivity();
        mToast = Toast.makeText(host, "", Toast.LENGTH_SHORT);
        mToast.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL, 0, 0);

        mRecyclerView = view.findViewById(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLongClickable(true);

        updateState(RecyclerView.SCROLL_STATE_IDLE);

        ItemClickSupport itemClick = ItemClickSupport.addTo(mRecyclerView);
        itemClick.setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View child, int position, long id) {
                // The adapter is updated before the host is notified, and both use the colour of
                // the item at the tapped position.
                adapter.setSelected(adapter.getItem(position).getWatchcolor());
                mCallback.onWatchArmSelected(adapter.getItem(position).getWatchcolor());
            }
        });

        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int state) {
                updateState(state);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {}
        });

        Drawable divider = getResources().getDrawable(R.drawable.divider);
        // The screen width in pixels from the default display is passed to the adapter together
        // with the item layout.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;

        mRecyclerView.addItemDecoration(new DividerItemDecoration(divider));
        adapter = new WatchArmAdapter(host, mRecyclerView, R.layout.fragment_watch_faces, width);
        mRecyclerView.setAdapter(adapter);


        // Runs after setAdapter because setSelected works through the adapter. With no "WATCH_ARM"
        // key, no selection is applied from the config.
        if(config.containsKey("WATCH_ARM")){
            String config_arm = config.getString("WATCH_ARM");
            setSelected(config_arm);
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        try {
            // A host that does not implement the interface fails here at attach time rather than
            // on the first tap.
            mCallback = (OnWatchArmSelectedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnWatchArmSelectedListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


}
