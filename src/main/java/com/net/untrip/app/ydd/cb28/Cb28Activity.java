/*
 * Shows one static screen: onCreate runs the base Activity setup first, then inflates its own
 * layout resource; no state kept.
 */
package com.net.untrip.app.ydd.cb28;

import android.app.Activity;
import android.os.Bundle;

import com.net.untrip.app.ydd.R;

public class Cb28Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_net_untrip_app_ydd_cb28_activity_cb28);
    }
}
