/*
 * Robolectric tests that drive the app through its activities. One serves a canned stamp reply
 * from a local HTTP server, then checks that the launcher redirects to login and renders the
 * count. The other checks that a login-required app hides the close button and that pressing back
 * asks before finishing.
 */
package com.jaldaza.NA1800011.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenneno.Config;
import com.jaldaza.NA1800011.R;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void launcherShowsTheShopsStampCard() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to point apiUrl at
        // this server.
        HttpServer server = HttpServer.create(new InetSocketAddress(0), 0);
        // The keys are unquoted, which relies on org.json accepting unquoted names.
        byte[] reply = "{data:{all_stamp_num:10,coupon:[],stamp_frame:[]}}".getBytes();
        server.createContext("/", exchange -> {
            // Only the exact expected path and query get 200. Any other URL gets 404, so
            // openStream throws and the card shows the error text instead.
            exchange.sendResponseHeaders(exchange.getRequestURI().toString().equals(
                    "/services/stamp/get_stamp?shop_id=1") ? 200 : 404, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        Config.instance.apiUrl = "http://localhost:" + server.getAddress().getPort();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Fresh preferences have no is_login flag, so isLogin is false and the login screen is the
        // next started activity.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        TextView card = (TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Polls at most 50 times at 100 ms, about 5 seconds, draining the main looper each time so
        // the posted onResult can run. It stops as soon as text appears.
        for (int i = 0; i < 50 && card.length() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.stop(0);
        assertEquals("10 stamps", card.getText().toString());
    }

    @Test
    public void requiredLoginHidesCloseAndBackOffersExit() {
        Config.instance.isRequiredLoginApp = true;
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.login_close).getVisibility());
        activity.onBackPressed();
        // Clicking "yes" queues finishAffinity, and idling the main looper lets it run before
        // isFinishing is checked.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
