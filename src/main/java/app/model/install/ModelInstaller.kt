/*
 * Installs a voice model from a zip stream by unpacking it into a fresh staging directory under
 * modelDir, checking it against the spec named in its manifest, and then moving it into the
 * model's final location. It first waits for the manager's job and then holds selectionState for
 * the whole run, so it never overlaps with ModelLoader.load. The busy flag is true while
 * installing and is cleared on both the success path and the failure path. The installed list
 * changes only after the files are in place.
 */
package app.model.install

import android.os.StatFs
import functions.LimitFunction
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import org.json.JSONObject
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.util.UUID
import java.util.zip.ZipInputStream

class ModelInstaller(
    private val manager: VoiceModelManager,
    private val streamProvider: () -> InputStream,
    private val fallbackProvider: () -> Unit,
    private val modelId: String?,
    private val requiredVersion: Int?,
) {
    /**
     * Joining the job before taking the lock means staging starts only after that job has
     * finished, and the finally block releases the lock on every exit.
     */
    suspend fun install() {
        manager.job.join()
        val m = manager.selectionState
        m.lock()
        try {
            manager.busy.value = true
            manager.pending.value = null
            val modelDir = manager.modelDir
            // The random name keeps this run's staging directory apart from others, and mkdir
            // fails the check if the path already exists.
            val temp = File(modelDir, "stage-" + UUID.randomUUID().toString())
            try {
                check(temp.mkdir())
                var e: Spec? = null
                // The set records every entry name, in order, so that duplicates can be rejected
                // and the whole set can be compared with the spec at the end.
                val names = LinkedHashSet<String>()
                streamProvider().let { s ->
                    if (s !is BufferedInputStream) BufferedInputStream(s, DEFAULT_BUFFER_SIZE) else s
                }.use { input ->
                    ZipInputStream(input).use { zip ->
                        while (true) {
                            // Cancellation is checked before each entry is read.
                            currentCoroutineContext().ensureActive()
                            val entry = zip.nextEntry ?: break
                            // add returns false for a repeated name, so a duplicate entry fails
                            // here, as does any directory entry.
                            require(!entry.isDirectory && names.add(entry.name)) { "资源包包含重复或无效文件" }
                            when (entry.name) {
                                "manifest.json" -> {
                                    val bytes = ByteArrayOutputStream()
                                    val buf = ByteArray(4096)
                                    while (true) {
                                        val count = zip.read(buf)
                                        if (count < 0) break
                                        // The size is checked before writing, so with 30000 bytes
                                        // held, a further read of 4096 fails because 34096 exceeds
                                        // 32768.
                                        require(bytes.size() + count <= 32768) { "资源说明过大" }
                                        bytes.write(buf, 0, count)
                                    }
                                    val json = JSONObject(bytes.toString("UTF-8"))
                                    require(json.getInt("format") == 1) { "模型包格式不支持" }
                                    // e is set only here, so every later entry depends on the
                                    // manifest coming first.
                                    e = manager.findSpec(json.getString("id"))
                                    val model = e.model
                                    // A null modelId or requiredVersion means that constraint is
                                    // not checked.
                                    require(modelId == null || model.modelId == modelId) { "下载模型与所选条目不匹配" }
                                    val version = json.getInt("version")
                                    require(requiredVersion == null || version == requiredVersion) { "下载模型与所选条目不匹配" }
                                    require(version == model.version && json.getString("runtime") == model.runtime) { "模型包与当前运行时不匹配" }
                                    // Free space must exceed three times the model size plus
                                    // 1048576 bytes; a 100000000-byte model needs more than
                                    // 301048576 bytes available.
                                    require(StatFs(modelDir.path).availableBytes > model.bytes * 3 + 1048576) { "空间不足，请清理后重试" }
                                }

                                else -> {
                                    val activeEntry = e ?: throw IllegalArgumentException("资源说明必须位于包的开头，请选择拾词模型包")
                                    val part = activeEntry.parts.find { entry.name == it.path }
                                    val expectedPart = checkNotNull(part) { "不支持的资源文件：" + entry.name }
                                    // The canonical path resolves "..", so the prefix test below
                                    // rejects part paths that point outside temp.
                                    val file = File(temp, expectedPart.path).canonicalFile
                                    // Entries must stay inside the staging directory
                                    require(file.path.startsWith(temp.canonicalPath + File.separator))
                                    val parent = file.parentFile!!
                                    if (!parent.isDirectory) check(parent.mkdirs())
                                    var read = 0L
                                    file.outputStream().use { output ->
                                        val buf = ByteArray(32768)
                                        while (true) {
                                            currentCoroutineContext().ensureActive()
                                            val count = zip.read(buf)
                                            if (count < 0) break
                                            read += count
                                            // Bytes are counted before they are written, so data
                                            // past the declared size is never stored, and the
                                            // equality check after the loop catches short entries.
                                            require(read <= expectedPart.bytes) { "资源大小不匹配" }
                                            output.write(buf, 0, count)
                                        }
                                        require(read == expectedPart.bytes) { "资源文件不完整" }
                                    }
                                }
                            }
                            zip.closeEntry()
                        }
                    }
                }
                val ready = requireNotNull(e) { "缺少资源说明，请选择拾词模型包" }
                // Duplicates were already refused, so this set difference fails on any missing
                // part and on any extra entry.
                require(names - "manifest.json" == ready.parts.map { it.path }.toSet()) { "模型包缺少必要文件" }
                manager.verifyParts(temp, ready)
                if (ready.model.category == "Voice") {
                    // Voice models must synthesize "Hello." from the staging copy into output that
                    // has at least one nonzero element.
                    check(manager.synthesize(temp, "Hello.", ready.model).any { it.toInt() != 0 }) { "模型无法生成有效声音" }
                }
                // This is the last cancellation point before existing files are renamed.
                currentCoroutineContext().ensureActive()
                fallbackProvider()
                val selected = manager.modelFile(ready)
                // An existing copy that passes verifyParts is kept as it is. If it fails, it is
                // moved aside, the staging copy takes its place, and the old copy is restored if
                // that move fails.
                if (selected.exists()) {
                    runCatching { manager.verifyParts(selected, ready) }.onFailure {
                        val removed = File(modelDir, "removed-" + UUID.randomUUID().toString())
                        check(selected.renameTo(removed))
                        if (!temp.renameTo(selected)) {
                            check(removed.renameTo(selected))
                            throw IllegalStateException("模型安装失败，已恢复旧文件")
                        }
                        // Failures from checkModelDir on the set-aside copy are ignored.
                        runCatching { manager.checkModelDir(removed) }
                    }
                } else {
                    check(temp.renameTo(selected)) { "模型安装失败" }
                }
                removeEntry(manager, ready.model)
            } catch (error: Throwable) {
                runCatching { manager.checkModelDir(temp) }
                manager.busy.value = false
                throw error
            }
            // By this point temp has either been renamed into place or still holds an unused copy.
            runCatching { manager.checkModelDir(temp) }
            manager.busy.value = false
        } finally {
            m.unlock()
        }
    }

    companion object {
        /**
         * Any entry with the same modelId is dropped, the new model is appended, and the list is
         * re-sorted with LimitFunction(8).
         */
        private fun removeEntry(manager: VoiceModelManager, m: InstalledModel) {
            manager.installed.value =
                manager.installed.value.filter { a -> a.modelId != m.modelId }.plus(m).sortedWith(LimitFunction(8))
        }
    }
}
