/*
 * Fragment that shows a single text view and fills it with the result of a stamp-detail request
 * for the shop id held in resources. The fragment acts as the request's listener.
 */
package com.jaldaza.NA1800011.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenneno.task.ApiListener;
import com.fenneno.task.GetStampDetailTask;
import com.fenneno.task.JSONTask;
import com.jaldaza.NA1800011.R;
import com.jaldaza.NA1800011.viewholder.StampViewHolder;

public class StampFragment extends Fragment implements ApiListener {

    private StampViewHolder holder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(getActivity());
        holder = new StampViewHolder(this, view);
        // The request starts here, so each view creation sends a new call, and the text stays
        // empty until the result arrives on the main thread.
        new GetStampDetailTask(this, getResources().getInteger(R.integer.shop_id)).execute();
        return view;
    }

    /**
     * On success, formats the total stamp count into the stamp_detail string; on any failure,
     * shows the generic error string instead.
     */
    @Override
    public void onResult(JSONTask task, boolean success) {
        ((TextView) getView()).setText(success
                ? getString(R.string.stamp_detail, ((GetStampDetailTask) task).getAllStampNum())
                : getString(R.string.error));
    }
}
