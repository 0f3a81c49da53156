/*
 * Tests three pieces of wiring: the event client singleton, asset pack states read from a Bundle,
 * and a provider chosen by its byte. The event client must be initialized before use, and it
 * builds events for the cct backend with the destination encoded in the extras. The provider
 * either builds a pack status source from settings and context, or returns the value it was given.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.os.Bundle;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProvidersTest {

    @Test
    public void eventClientBuildsOnceAndEncodesDestination() throws Exception {
        // Before initialize(), the singleton getter throws IllegalStateException.
        assertThrows(IllegalStateException.class, EventClient::getInstance);
        EventClient.initialize(RuntimeEnvironment.getApplication());
        EventClient client = EventClient.getInstance();
        assertSame(client, EventClient.getInstance());
        EventTransport transport = client.buildEvent(new Destination("abc", null));
        assertEquals("cct", transport.request.backendName);
        // With a null second part, the extras end in a backslash; with x, they end in a backslash
        // followed by x.
        assertEquals("1$abc\\", new String(transport.request.extras, "UTF-8"));
        assertEquals("1$abc\\x", new String(client.buildEvent(new Destination("abc", "x")).request.extras, "UTF-8"));
        assertSame(client, transport.client);
    }

    @Test
    public void packStatesFromBundle() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("pack_names", new ArrayList<>(Arrays.asList("maps", "music")));
        // Only maps gets a status, but music is still listed, so the result holds both names.
        bundle.putInt("status:maps", 4);
        bundle.putLong("total_bytes_to_download", 900);
        PackStatesResult result = AssetPackStates.fromBundle(bundle, new PackSettings(), new PackSerializer());
        assertEquals(900, result.totalBytes);
        assertEquals(4, ((AssetPackState) result.states.get("maps")).status);
        assertEquals(2, result.states.size());
    }

    @Test
    public void serviceProviderBuildsSourceOrBackend() {
        Context context = RuntimeEnvironment.getApplication();
        ValueHolder contextHolder = new ValueHolder(context, (byte) 0);
        PackSettings settings = new PackSettings();
        PackBackend backend = new PackBackend();
        ProviderWrapper first = new ProviderWrapper(() -> settings);
        // Byte 0 builds a PackStatusSource from the first provider's settings and the context.
        // Byte 1 returns the first provider's value as is, and a null value throws.
        ProviderWrapper second = new ProviderWrapper(PackSerializer::new);
        PackStatusSource source = (PackStatusSource) new ServiceProvider(contextHolder, first, second, (byte) 0).get();
        assertSame(settings, source.settings);
        assertSame(context, source.context);
        assertSame(backend, new ServiceProvider(contextHolder, new ProviderWrapper(() -> backend), second, (byte) 1).get());
        assertThrows(NullPointerException.class, () -> new ServiceProvider(contextHolder, new ProviderWrapper(() -> null), second, (byte) 1).get());
    }
}
