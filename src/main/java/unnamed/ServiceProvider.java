/*
 * Builds asset-pack objects on demand from a context holder and two providers, with type choosing
 * what get produces. Type 0 combines the context with the current values of both providers into a
 * PackStatusSource. Any other type reads the app's manifest metadata on each call and returns a
 * PackBackend from the first provider, or from the second when a local_testing_dir entry is
 * present.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

public final class ServiceProvider implements InstanceProvider {
    /**
     * Selects the branch in get: 0 builds a PackStatusSource, and any other value chooses a
     * backend.
     */
    public final byte type;
    public final ValueHolder contextHolder;
    public final ProviderWrapper firstProvider;
    public final ProviderWrapper secondProvider;

    public ServiceProvider(ValueHolder contextHolder, ProviderWrapper firstProvider, ProviderWrapper secondProvider, byte type) {
        this.type = type;
        this.contextHolder = contextHolder;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0: {
                Context context = contextHolder.getContext();
                PackSettings settings = (PackSettings) this.firstProvider.get();
                PackSerializer serializer = (PackSerializer) this.secondProvider.get();
                return new PackStatusSource(context, settings, serializer);
            }
            default: {
                Context ctx = contextHolder.getContext();

                // Each provider is wrapped before use, and only the chosen wrapper's get is called
                // here.
                ValueHolder providerHolder = new ValueHolder(firstProvider, (byte) 15);
                ProviderWrapper providerA = new ProviderWrapper(providerHolder);
                ValueHolder providerHolderB = new ValueHolder(secondProvider, (byte) 15);
                ProviderWrapper providerB = new ProviderWrapper(providerHolderB);

                String localTestingDir = null;
                try {
                    PackageManager manager;
                    android.content.pm.ApplicationInfo info;
                    BaseBundle bundle;

                    manager = ctx.getPackageManager();
                    String myPackage = ctx.getPackageName();
                    info = manager.getApplicationInfo(myPackage, PackageManager.GET_META_DATA);
                    bundle = info.metaData;
                    // A missing metadata bundle, a missing key or a NameNotFoundException all
                    // leave localTestingDir null, which selects the first provider.
                    if (bundle != null) localTestingDir = bundle.getString("local_testing_dir");

                } catch (PackageManager.NameNotFoundException e) {
                    localTestingDir = null;
                }
                Object provided;
                if (localTestingDir == null) {
                    provided = providerA.get();
                } else {
                    provided = providerB.get();
                }

                PackBackend result = (PackBackend) provided;
                // The chosen result goes through Nulls.checkNotNull before it is returned.
                Nulls.checkNotNull(result);
                return result;
            }
        }
    }
}
