/*
 * A view's styled attributes, with color state lists read from their resources.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class StyledAttributes {
    public final Object array;
    private final Context context;

    private StyledAttributes(Context context, TypedArray array) {
        this.context = context;
        this.array = array;
    }

    public static StyledAttributes obtain(Context context, AttributeSet attrs, int[] attrIds, int defStyleAttr) {
        return new StyledAttributes(context, context.obtainStyledAttributes(attrs, attrIds, defStyleAttr, 0));
    }

    public ColorStateList getColorStateList(int index) {
        TypedArray typed = (TypedArray) array;
        int id = typed.getResourceId(index, 0);
        return id != 0 ? context.getColorStateList(id) : typed.getColorStateList(index);
    }

    public void recycle() {
        ((TypedArray) array).recycle();
    }
}
