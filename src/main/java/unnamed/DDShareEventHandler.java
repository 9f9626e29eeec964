package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDAPIEventHandler;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.net.untrip.app.ydd.R;

/**
 * Handles what the sharing app sends back to the share screen: tells the user a share's result
 * and closes the screen.
 */
public class DDShareEventHandler {

    private IDDShareApi shareApi;

    /** Hands the screen's intent to the share API, which calls back onReq or onResp. */
    public void onCreate(Bundle savedInstanceState, Activity activity, IDDAPIEventHandler handler) {
        shareApi = DDShareApiFactory.createDDShareApi(activity,
            AppSettings.getString("share_app_id", R.string.default_share_app_id), false);
        shareApi.handleIntent(activity.getIntent(), handler);
    }

    /** The app answers no request from the sharing app. */
    public void onReq(BaseReq baseReq, Activity activity) {
        activity.finish();
    }

    public void onResp(BaseResp baseResp, Activity activity) {
        String message;
        switch (baseResp.mErrCode) {
            case BaseResp.ErrCode.ERR_OK:
                message = activity.getString(R.string.share_success);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                message = activity.getString(R.string.share_cancelled);
                break;
            default:
                message = activity.getString(R.string.share_failed, baseResp.mErrCode);
                break;
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    /** The screen is finishing: the share API is let go. */
    public void finish(Activity activity) {
        shareApi = null;
    }
}
