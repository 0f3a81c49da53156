/*
 * Stand-in for the Play asset delivery state (not served here): one pack's status and byte counts,
 * read from the bundle's keys suffixed with the pack name.
 */
package com.google.android.play.core.assetpacks;

import android.os.Bundle;

import unnamed.Component;
import unnamed.PackSerializer;
import unnamed.PackSettings;

public class AssetPackState {
    public final String name;
    public final int status;
    public final long bytesDownloaded;
    public final long totalBytesToDownload;

    AssetPackState(String name, int status, long bytesDownloaded, long totalBytesToDownload) {
        this.name = name;
        this.status = status;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
    }

    public static AssetPackState a(Bundle bundle, String name, PackSettings settings, PackSerializer serializer, Component helper) {
        return new AssetPackState(name, bundle.getInt("status:" + name),
            bundle.getLong("bytes_downloaded:" + name), bundle.getLong("total_bytes_to_download:" + name));
    }
}
