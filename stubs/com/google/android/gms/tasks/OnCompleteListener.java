/* Stand-in for the Play services task listener (not served here). */
package com.google.android.gms.tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
