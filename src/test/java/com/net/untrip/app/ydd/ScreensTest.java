/*
 * Opens each listed screen in turn and checks that its content frame holds exactly one view whose
 * tag names the screen's layout.
 */
package com.net.untrip.app.ydd;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Each entry is package.Class under com.net.untrip.app.ydd, and appending Activity gives the
     * class name.
     */
    private static final String[] SCREENS = {
        "cb28.Cb28", "cb28.Db29", "cb28.Eb30", "d3.D3", "d3.E4", "d3.F5", "db29.Db29", "db29.Eb30",
        "db29.Fb31", "e4.E4", "e4.F5", "e4.G6", "f5.F5", "f5.G6", "f5.H7", "g6.G6", "g6.H7", "g6.I8",
        "h7.H7", "h7.I8", "h7.J9", "i8.I8", "i8.J9", "i8.K10", "j9.J9", "j9.K10", "j9.L11",
    };

    @Test
    public void eachScreenShowsItsOwnLayout() throws Exception {
        for (String screen : SCREENS) {
            String[] parts = screen.split("\\.");
            Class<? extends Activity> type = Class.forName("com.net.untrip.app.ydd." + screen + "Activity")
                .asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // The screen name is the failure message, so a failing entry is named in the report.
            assertEquals(screen, 1, content.getChildCount());
            // For cb28.Db29 the expected tag is blm_com_net_untrip_app_ydd_cb28_activity_db29: the
            // package as it stands, then the class lower-cased.
            assertEquals("blm_com_net_untrip_app_ydd_" + parts[0] + "_activity_" + parts[1].toLowerCase(),
                content.getChildAt(0).getTag());
        }
    }
}
