/*
 * Moves a guest's locally saved cards to a signed-in owner once, and records that owner as the
 * active one. It also toggles a saved card for that owner: an existing card is marked deleted, and
 * a missing one is inserted as pending. Both functions use the settings rows "guest-merged" and
 * "active-owner" in userDao. syncOwnerEntry throws unless "active-owner" equals its ownerId, so
 * mergeGuestOwner must have set that row first.
 */
package app.lexicon

import entries.parseSnapshot
import entries.toSnapshot

// 游客数据同步入口：把登录前本地收藏归入真实账号，并把当前释义按账号重新判定是否待上传。
suspend fun mergeGuestOwner(repository: UserRepository, ownerId: String) {
    // The "guest-merged" row makes the merge run only once. A blank ownerId skips the merge but
    // still becomes the active owner below.
    if (ownerId.isNotBlank() && repository.userDao.getSetting("guest-merged") == null) {
        repository.userDao.listGuestPending().forEach { item ->
            val reassigned = item.copy(ownerId = ownerId)
            repository.userDao.insertPending(reassigned)
            // Only cards whose snapshot parses are uploaded. The rest stay local, and pendingFlow
            // is set to a notice.
            if (reassigned.snapshot.parseSnapshot() != null) {
                repository.uploadCard(reassigned, false)
            } else {
                repository.pendingFlow.value = "部分旧收藏释义不完整，已保留本机，暂未上传"
            }
        }
        repository.userDao.putSetting(MetadataRow("guest-merged", ownerId))
    }
    repository.userDao.putSetting(MetadataRow("active-owner", ownerId))
}

// 切换收藏：已有记录则标记删除并返回 false，否则新增并返回 true。
suspend fun syncOwnerEntry(repository: UserRepository, ownerId: String, entry: Sense?, sourceDefinition: String): Boolean {
    // Through orEmpty, a missing setting matches only a blank (guest) ownerId.
    if (repository.userDao.getSetting("active-owner").orEmpty() != ownerId) throw IllegalStateException("账号已切换，请重新操作")
    val canonicalDefinition = entry?.sourceDefinition?.takeIf(String::isNotBlank) ?: sourceDefinition
    val cardById = repository.userDao.find(sourceDefinition)
    // The card is looked up by sourceDefinition first, then by the canonical definition.
    val existing = cardById ?: repository.userDao.getByCanonical(canonicalDefinition)
    if (existing != null) {
        // 已登录时同时上传删除。
        repository.userDao.markDeleted(existing.senseId)
        if (ownerId.isNotBlank()) repository.uploadCard(existing, true)
        return false
    }
    // Only a non-null, non-archived entry can be added.
    if (entry == null || entry.archived) throw IllegalStateException("词条暂不可用，无法新增收藏")
    val pending = CardRow(
        senseId = sourceDefinition,
        snapshot = entry.toSnapshot(),
        dictionaryId = canonicalDefinition,
        lookupKey = entry.lookupKey,
        sourceVersion = entry.sourceVersion,
        ownerId = ownerId
    )
    repository.userDao.insertPending(pending)
    if (ownerId.isNotBlank()) repository.uploadCard(pending, false)
    return true
}
