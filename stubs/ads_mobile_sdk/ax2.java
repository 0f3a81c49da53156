/* Stand-in for an ad SDK's delayed task: the provider of its runner and its delay. */
package ads_mobile_sdk;

import unnamed.InstanceProvider;

public class ax2 {
    public final InstanceProvider a;
    public final long e;

    public ax2(InstanceProvider a, long e) {
        this.a = a;
        this.e = e;
    }
}
