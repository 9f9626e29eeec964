/*
 * Shows one static screen: onCreate performs the base Activity setup, then sets its own layout as
 * content; no state is held.
 */
package com.net.untrip.app.ydd.db29;

import android.app.Activity;
import android.os.Bundle;

import com.net.untrip.app.ydd.R;

public class Fb31Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_net_untrip_app_ydd_db29_activity_fb31);
    }
}
