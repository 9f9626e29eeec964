/*
 * Shows one static screen: onCreate performs the base Activity setup, then sets its own layout as
 * content; no state kept.
 */
package com.net.untrip.app.ydd.j9;

import android.app.Activity;
import android.os.Bundle;

import com.net.untrip.app.ydd.R;

public class J9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_net_untrip_app_ydd_j9_activity_j9);
    }
}
