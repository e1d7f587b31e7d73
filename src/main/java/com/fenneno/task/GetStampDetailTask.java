/*
 * Requests stamp-card details from the services/stamp/get_stamp endpoint, optionally for a given
 * shop, and parses the result. The error code "205" is ignored for both constructors. mainProcess
 * fills three lists from the response data, and the getters read them or scalar fields afterwards.
 * Before mainProcess has run, the list getters return null.
 */
package com.fenneno.task;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenneno.activity.BaseActivity;
import com.fenneno.model.BeaconInfo;
import com.fenneno.model.Stamp;
import com.fenneno.model.StampCoupon;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetStampDetailTask extends JSONTask {

    private ArrayList<BeaconInfo> beaconList;
    private List<StampCoupon> stampCouponList;
    private List<Stamp> stampList;


    public GetStampDetailTask(ApiListener listener, int shop_id) {
        super(listener);
        segment("services");
        segment("stamp");
        segment("get_stamp");
        param("shop_id", String.valueOf(shop_id));

        // The activity constructor sends no shop_id, so only the listener form narrows the request
        // to a shop.
        addIgnoreErrorCode("205");
    }

    public GetStampDetailTask(BaseActivity activity) {
        super(activity);
        segment("services");
        segment("stamp");
        segment("get_stamp");

        addIgnoreErrorCode("205");
    }

    /**
     * "stamp_devices" is optional and leaves beaconList null when absent. "coupon" and
     * "stamp_frame" are read with getJSONArray, which throws if either is missing, so the whole
     * parse fails. Coupons are built by hand and carry only name and stamp_count.
     */
    @Override
    protected void mainProcess() throws Exception {
        Gson gson = new Gson();
        if (has("stamp_devices")) {
            JSONArray beaconArray = getDataObject().getJSONArray("stamp_devices");
            beaconList = gson.fromJson(
                    beaconArray.toString(),
                    new TypeToken<ArrayList<BeaconInfo>>() {
                    }.getType()
            );
        }

        JSONArray couponArray = getDataObject().getJSONArray("coupon");
        stampCouponList = new ArrayList<>();
        for (int i = 0; i < couponArray.length(); i++) {
            JSONObject obj = couponArray.getJSONObject(i);
            StampCoupon coupon = new StampCoupon();
            coupon.setName(obj.getString("name"));
            coupon.setStamp_count(obj.getInt("stamp_count"));
            stampCouponList.add(coupon);
        }

        stampList = gson.fromJson(
                getDataObject().getJSONArray("stamp_frame").toString(),
                new TypeToken<ArrayList<Stamp>>() {
                }.getType()
        );
    }

    public ArrayList<BeaconInfo> getBeaconList() {
        return this.beaconList;
    }

    public List<Stamp> getStampList() {
        return this.stampList;
    }

    public List<StampCoupon> getStampCouponList() {
        return this.stampCouponList;
    }

    public String getIsLimitStamp() {
        return getString("is_limit_stamp");
    }

    public String getIneiImage() {
        return getString("inei_image");
    }

    public int getStatus() {
        return getInt("status");
    }

    public String getFreeWord1() {
        return getString("free_comment_1");
    }

    public String getFreeWord2() {
        return getString("free_comment_2");
    }

    public String getStampCondition() {
        return getString("stamp_condition");
    }

    public int getIsDueDate() {
        return getInt("is_due_date");
    }

    public String getDueDate() {
        return getString("due_date");
    }

    /**
     * True only when beacon devices were present and non-empty. For example, a missing
     * "stamp_devices" key gives null and an empty array gives size 0, and both return false.
     */
    public boolean isEnableBeaconStamp() {
        return !(beaconList == null || beaconList.size() == 0);
    }

    public int getAllStampNum() {
        return getInt("all_stamp_num");
    }
}
