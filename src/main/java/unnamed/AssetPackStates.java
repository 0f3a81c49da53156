/*
 * Collects per-pack states from a Bundle into a PackStatesResult: each name in pack_names maps to
 * what AssetPackState.a returns for it, all calls sharing one Component helper. The map is then
 * paired with the bundle's total_bytes_to_download.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AssetPackStates {

    public static PackStatesResult fromBundle(Bundle bundle, PackSettings mode, PackSerializer serializer) {
        Component helper = new Component((byte) 29);

        List packs = bundle.getStringArrayList("pack_names");
        Map statesMap = new HashMap();
        int count = packs.size();
        for (int i = 0; i < count; i++) {
            String packName = (String) packs.get(i);
            statesMap.put(packName, AssetPackState.a(bundle, packName, mode, serializer, helper));
        }

        long totalBytes = bundle.getLong("total_bytes_to_download");
        return new PackStatesResult(totalBytes, statesMap);
    }
}
