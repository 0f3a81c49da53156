/*
 * Keeps a view's attribute data for the layout inspector.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

public final class ViewAttributes {
    public static void saveAttributeData(View view, Context context, int[] attrIds, AttributeSet attrs, TypedArray array, int defStyleAttr) {
        view.saveAttributeDataForStyleable(context, attrIds, attrs, array, defStyleAttr, 0);
    }
}
