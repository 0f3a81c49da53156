/*
 * Stand-in for the Play services data holder (not served here): rows spread over cursor windows.
 * f maps column names to indices, g holds the windows, h the status code and k the row count.
 */
package com.google.android.gms.common.data;

import android.database.CursorWindow;
import android.database.CursorIndexOutOfBoundsException;
import android.os.Bundle;

public class DataHolder {
    public final Bundle f = new Bundle();
    public final CursorWindow[] g;
    public final int h;
    public final int k;

    public DataHolder(String[] columns, CursorWindow[] windows, int statusCode) {
        for (int i = 0; i < columns.length; i++) {
            f.putInt(columns[i], i);
        }
        g = windows;
        h = statusCode;
        int rows = 0;
        for (CursorWindow window : windows) {
            rows += window.getNumRows();
        }
        k = rows;
    }

    /** The index of the window that holds row. */
    public int G0(int row) {
        int i = 0;
        while (i < g.length - 1 && row >= g[i].getStartPosition() + g[i].getNumRows()) {
            i++;
        }
        return i;
    }

    /** Checks that the column exists and the row is in range. */
    public void H0(int row, String column) {
        if (!f.containsKey(column)) {
            throw new IllegalArgumentException("No such column: " + column);
        }
        if (row < 0 || row >= k) {
            throw new CursorIndexOutOfBoundsException(row, k);
        }
    }

    public String F0(int row, int window, String column) {
        H0(row, column);
        return g[window].getString(row, f.getInt(column));
    }

    public boolean E0(int row, int window, String column) {
        H0(row, column);
        return g[window].getLong(row, f.getInt(column)) == 1L;
    }
}
