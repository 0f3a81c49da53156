/*
 * A view's styled attributes.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class StyledAttributes {
    public final Object array;

    private StyledAttributes(TypedArray array) {
        this.array = array;
    }

    public static StyledAttributes obtain(Context context, AttributeSet attrs, int[] attrIds, int defStyleAttr) {
        return new StyledAttributes(context.obtainStyledAttributes(attrs, attrIds, defStyleAttr, 0));
    }

    public ColorStateList getColorStateList(int index) {
        return ((TypedArray) array).getColorStateList(index);
    }

    public void recycle() {
        ((TypedArray) array).recycle();
    }
}
