package app.model

import android.os.Build
import app.cloud.DownloadProgress
import app.model.install.InstalledModel
import org.json.JSONObject

/** The model market's catalog rules. */
object ModelMarketPlanner {
    /**
     * The catalog entries, one per id (the first wins). Downloads and installed models need no
     * entry of their own: the market reads their state per row.
     */
    @Suppress("UNUSED_PARAMETER")
    fun merge(downloads: Map<String, DownloadProgress>, models: List<JSONObject>, installed: List<InstalledModel>): List<JSONObject> =
        models.distinctBy { it.optString("id") }

    /**
     * True when a field the entry states rules this device or app version out: minAppVersion
     * above 42, minSdk above the device's, or an abi other than "any" that the device lacks. A
     * missing field rules nothing out.
     */
    fun isExplicitlyUnavailable(model: JSONObject): Boolean =
        model.optInt("minAppVersion") > 42 ||
            model.optInt("minSdk") > Build.VERSION.SDK_INT ||
            model.optString("abi").let { it.isNotBlank() && it != "any" && it !in Build.SUPPORTED_ABIS }
}
