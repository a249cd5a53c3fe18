/*
 * Reacts to system download-complete broadcasts and forwards only those downloads that
 * CloudDownloadManager lists as pending to its scheduleDownloadWork.
 */
package dev.lexi.keyboard.cloud;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.cloud.CloudDownloadManager;

import jvminternal.Intrinsics;

public final class CloudDownloadReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!Intrinsics.areEqual(intent.getAction(), "android.intent.action.DOWNLOAD_COMPLETE")) {
            return;
        }
        // A missing id extra becomes -1; pending ids are stored as strings, hence the
        // String.valueOf lookup.
        long id = intent.getLongExtra("extra_download_id", -1L);
        if (!CloudDownloadManager.Companion.getInstance(context).getPendingDownloadIds().contains(String.valueOf(id))) {
            return;
        }
        CloudDownloadManager.Companion.getInstance(context).scheduleDownloadWork(2, id);
    }
}
