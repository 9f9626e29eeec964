/*
 * Shows one static screen: onCreate runs the base Activity setup first, then inflates its own
 * layout resource; no state is held.
 */
package com.net.untrip.app.ydd.i8;

import android.app.Activity;
import android.os.Bundle;

import com.net.untrip.app.ydd.R;

public class K10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_net_untrip_app_ydd_i8_activity_k10);
    }
}
