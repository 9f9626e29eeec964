/*
 * Checks that the share callback screen turns a share response into a toast and closes, and that
 * it closes without a toast for a message coming from the sharing app. Each case builds the screen
 * from an intent carrying a command type, a package name and any response fields.
 */
package com.net.untrip.app.ydd.ddshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.android.dingtalk.share.ddsharemodule.ShareConstant;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DDShareActivityTest {

    /**
     * The caller's extras go in first, so the package name and command type set after them take
     * precedence over any keys of the same name.
     */
    private static DDShareActivity open(int commandType, Bundle extras) {
        Intent intent = new Intent().putExtras(extras)
            .putExtra(ShareConstant.EXTRA_MESSAGE_APP_PACKAGE_NAME, "com.share.app")
            .putExtra(ShareConstant.EXTRA_COMMAND_TYPE, commandType);
        return Robolectric.buildActivity(DDShareActivity.class, intent).setup().get();
    }

    /**
     * Packs a response with the given error code into the extras, opens the screen with the
     * send-auth command, checks that it finished and returns the latest toast text.
     */
    private static String resultShown(int errCode) {
        SendMessageToDD.Resp resp = new SendMessageToDD.Resp();
        resp.mErrCode = errCode;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        DDShareActivity activity = open(ShareConstant.COMMAND_SENDAUTH, extras);
        assertTrue(activity.isFinishing());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void tellsTheShareResultAndFinishes() {
        assertEquals("Shared", resultShown(BaseResp.ErrCode.ERR_OK));
        assertEquals("Share cancelled", resultShown(BaseResp.ErrCode.ERR_USER_CANCEL));
        // Any code other than success or cancel is shown with its numeric value in the text.
        assertEquals("Share failed (error -3)", resultShown(BaseResp.ErrCode.ERR_SENT_FAILED));

        // Clears earlier toasts so that the count below covers only the last screen.
        ShadowToast.reset();
        assertTrue(open(ShareConstant.COMMAND_SHOWMESSAGE_FROM_DD, new Bundle()).isFinishing());
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
