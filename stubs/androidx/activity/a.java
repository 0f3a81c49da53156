/* Stand-in for an androidx.activity holder (not served here) of a runnable run once. */
package androidx.activity;

public class a {
    public Runnable b;
}
