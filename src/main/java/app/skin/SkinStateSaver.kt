package app.skin

import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

/**
 * Keeps the store's word on the installed skins: for each listed skin that is installed, its catalog entry
 * ("<id>@<version>": published, previewUrl) is saved and the installed list takes it up. With clearUnlisted, an
 * installed skin the list lacks loses its entry.
 */
suspend fun SkinStateSaver(manager: SkinManager, skins: List<JSONObject>, clearUnlisted: Boolean) {
    manager.mutex.withLock {
        val listed = skins.associateBy { "${it.optString("id")}@${it.optInt("versionCode")}" }
        val editor = manager.catalogPrefs.edit()
        for (skin in manager.installedSkins.value) {
            val key = "${skin.skinId}@${skin.version}"
            val asset = listed[key]
            if (asset != null) {
                editor.putString(key, JSONObject().put("published", asset.optBoolean("enabled", true)).put("previewUrl", asset.optString("previewUrl")).toString())
            } else if (clearUnlisted) {
                editor.remove(key)
            }
        }
        editor.commit()
        manager.installedSkins.value = manager.installedSkins.value.map { SkinManager.`access$applyPrefsMetadata`(manager, it) }
    }
}
