/*
 * Combines a View's click and touch listener callbacks into one type.
 */
package unnamed;

import android.view.View;

public interface ViewTouchClickListener extends View.OnClickListener, View.OnTouchListener {

    ads_mobile_sdk.c62 defaultConfig = ads_mobile_sdk.c62.a;
}
