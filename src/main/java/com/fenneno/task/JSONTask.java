/*
 * Base for API calls that fetch a JSON reply and hand its "data" object to a subclass. Subclasses
 * build the request path and query with segment and param, and may whitelist error codes, all
 * before execute is called. execute fetches on a background thread and posts the outcome to the
 * listener on the main thread. The listener then reads fields through the data accessors.
 */
package com.fenneno.task;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.fenneno.Config;
import com.fenneno.activity.BaseActivity;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public abstract class JSONTask {

    private final ApiListener listener;
    private final Uri.Builder uri = new Uri.Builder();
    private final List<String> ignoreErrorCodes = new ArrayList<>();
    private JSONObject data = new JSONObject();

    public JSONTask(ApiListener listener) {
        this.listener = listener;
    }

    public JSONTask(BaseActivity activity) {
        // The activity must implement ApiListener, or this cast throws ClassCastException at
        // construction.
        this((ApiListener) activity);
    }

    protected void segment(String s) {
        uri.appendPath(s);
    }

    protected void param(String key, String value) {
        uri.appendQueryParameter(key, value);
    }

    protected void addIgnoreErrorCode(String code) {
        ignoreErrorCodes.add(code);
    }

    protected abstract void mainProcess() throws Exception;

    public void execute() {
        new Thread(() -> {
            // The blocking network call runs off the main thread, and the Handler moves the
            // callback onto the main looper so listeners can touch views.
            boolean success = request();
            new Handler(Looper.getMainLooper()).post(() -> listener.onResult(this, success));
        }).start();
    }

    private boolean request() {
        try (InputStream in = new URL(Config.instance.apiUrl + uri.build()).openStream()) {
            JSONObject reply = new JSONObject(new String(in.readAllBytes(), "UTF-8"));
            String code = reply.optString("error_code", "0");
            // A missing error_code counts as "0". Any other code skips parsing and counts as
            // success only if it was registered with addIgnoreErrorCode, leaving data as the empty
            // object.
            if (!code.equals("0")) {
                return ignoreErrorCodes.contains(code);
            }
            data = reply.getJSONObject("data");
            mainProcess();
            return true;
        } catch (Exception e) {
            // Any failure reports false: a network error, a body that is not JSON, a missing
            // "data" object, or an exception from mainProcess.
            return false;
        }
    }

    public JSONObject getDataObject() {
        return data;
    }

    public boolean has(String key) {
        return data.has(key);
    }

    public String getString(String key) {
        return data.optString(key);
    }

    public int getInt(String key) {
        return data.optInt(key);
    }
}
