/*
 * Single-method callback handed an alert view and an integer action.
 */
package unnamed;

import com.valdevia.widget.ui.AlertViewNew;

public interface AlertViewCallback {
    void onAlertAction(AlertViewNew alertViewNew, int i);
}
