package unnamed;

import android.app.Activity;

/**
 * Makes the share screen's event handler; registered in ServiceLocator by the app's start.
 */
public class DDShareHandlerFactory {

    public DDShareEventHandler create(Activity activity) {
        return new DDShareEventHandler();
    }
}
