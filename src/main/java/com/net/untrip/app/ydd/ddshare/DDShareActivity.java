/*
 * Receives share-SDK callbacks and forwards them, along with finish, to a DDShareEventHandler.
 * onCreate fetches a DDShareHandlerFactory from ServiceLocator, builds the handler for this
 * activity and hands it the saved state; onReq, onResp and finish all rely on that having run.
 */
package com.net.untrip.app.ydd.ddshare;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

import com.android.dingtalk.share.ddsharemodule.IDDAPIEventHandler;
import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;

import unnamed.DDShareEventHandler;
import unnamed.DDShareHandlerFactory;
import unnamed.ServiceLocator;

public class DDShareActivity extends Activity implements IDDAPIEventHandler {

    /**
     * Null until onCreate assigns it.
     */
    public DDShareEventHandler shareHandler;

    /**
     * Returning false keeps any panel menu from being shown.
     */
    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        return false;
    }

    @Override
    public void finish() {
        // The handler is told first, before the base finish runs.
        shareHandler.finish(this);
        super.finish();
    }

    /**
     * The share event handler is created by a factory obtained from the service locator;
     * all lifecycle and share events are forwarded to it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DDShareHandlerFactory factory = (DDShareHandlerFactory) ServiceLocator.get(DDShareHandlerFactory.class);
        shareHandler = factory.create(this);

        shareHandler.onCreate(savedInstanceState, this, this);

    }

    @Override
    public void onReq(BaseReq baseReq) {
        shareHandler.onReq(baseReq, this);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        shareHandler.onResp(baseResp, this);

    }
}
