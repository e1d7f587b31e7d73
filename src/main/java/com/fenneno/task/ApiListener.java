/*
 * Callback that receives a finished JSONTask and whether its request succeeded.
 */
package com.fenneno.task;

public interface ApiListener {

    void onResult(JSONTask task, boolean success);
}
