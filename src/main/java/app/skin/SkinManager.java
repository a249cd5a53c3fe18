/*
 * Manages keyboard skin packages stored in a "keyboard-skins" folder under the app's files
 * directory. It validates each package's manifest.json, checks every listed file by size and
 * SHA-256 digest, and turns a skin into a palette, a key decoration and decoded bitmaps.
 * Construction launches InstallScanTask on an IO-dispatched scope. resolveSkin either serves the
 * cached SkinAppearance or launches SkinLoadTask, whose bitmap step fills loadedSkin through
 * access$loadSkinBitmaps. installedSkins is the shared list that every lookup reads. Versions live
 * in folders named id-vN, leftover "removed-" folders are restored or discarded by
 * access$restoreRemoved, and deleteSkinFile only touches direct children of the skins folder.
 */
package app.skin;

import app.async.AppDispatchers;
import app.async.AsyncBuilders;
import app.async.JobHandle;
import app.cloud.DownloadCompletion;
import app.cloud.LoggingAction;
import app.cloud.OpenInputStreamAction;
import app.collections.ArrayFunctions;
import app.collections.CollectionSizes;
import app.collections.EmptyItemList;
import app.collections.IterableSets;
import app.collections.MapSizing;
import app.collections.SetCollectors;
import app.color.ContrastUtils;
import support.SettingsCompanion;
import app.context.ContextElements;
import app.core.CachedPackage;
import app.core.FailedResult;
import app.core.ResultChecks;
import app.core.UnitValue;
import app.files.SkinFiles;
import app.files.WalkOrder;
import app.flow.FlowUtils;
import app.flow.StateHolder;
import app.math.RangeFactory;
import app.ranges.IndexIterator;
import app.ranges.IndexRange;
import app.result.Results;
import app.scope.WorkScope;
import app.sequences.FilteredSequence;
import app.sequences.LazySequence;
import app.sequences.MappingFunction;
import app.sequences.OnceSequence;
import app.sequences.SequenceOps;
import app.suspend.SuspendState;
import app.sync.SuspendLock;
import app.text.BlankChecks;
import app.text.TextCharsets;
import app.text.TextFunctions;
import app.text.TextPattern;
import app.ui.DispatchingLambda;
import app.update.KeyboardPalette;
import app.update.PaletteCatalog;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.json.JSONArray;
import org.json.JSONObject;

/** 只读本地皮肤包；进程内最多保留已安装皮肤的解码 Bitmap 一份。 */
public final class SkinManager {
    /**
     * Serves as the monitor that Companion.getInstance locks while it creates the single manager.
     */
    public static final SettingsCompanion companion = new SettingsCompanion(23);

    /**
     * Volatile, so a thread that reads it without the lock still sees a fully constructed manager.
     */
    public static volatile SkinManager instance;

    /** The process-wide manager, created once under the companion lock. */
    public static final class Companion {
        public static SkinManager getInstance(Context context) {
            // Double-checked locking: the unlocked read is the fast path, and the second read
            // inside the lock stops two racing callers from each constructing a manager.
            SkinManager manager = instance;
            if (manager == null) {
                synchronized (companion) {
                    manager = instance;
                    if (manager == null) {
                        // Construction creates the folder and launches the scan task, so it must
                        // happen at most once per stored instance.
                        manager = new SkinManager(context);
                        instance = manager;
                    }
                }
            }
            return manager;
        }

        /**
         * Delegates unchanged to getInstance.
         */
        public static SkinManager forContext(Context context) {
            return getInstance(context);
        }
    }

    /**
     * The application context is kept rather than the caller's, because the manager lives as long
     * as the process.
     */
    public final Context appContext;
    /**
     * Root of all skin folders; deleteSkinFile refuses any folder whose canonical parent is not
     * this one.
     */
    public final File skinsDir;
    public final SuspendLock mutex;
    public final WorkScope scope;
    /**
     * List of installed skins read by resolveSkin, findSkinStyle and access$loadSkinBitmaps; it
     * starts empty.
     */
    public final MutableStateFlow<List<InstalledSkin>> installedSkins;
    public final MutableStateFlow<Long> totalBytes;
    public final MutableStateFlow<String> statusMessage;
    public final JobHandle job;
    /**
     * Holds the "skin:"-prefixed key whose bitmap load resolveSkin last launched, so repeated
     * calls for the same key do not launch it again.
     */
    public volatile String pendingSkinId;
    /**
     * Pair of the "skin:" key and its SkinAppearance with decoded bitmaps, so at most one decoded
     * skin is held at a time.
     */
    public volatile CachedPackage loadedSkin;
    /**
     * Maps a skin id to a (version, palette) pair; findSkinStyle uses an entry only while its
     * version equals the installed version.
     */
    public final ConcurrentHashMap skinCache;
    /**
     * Per-skin metadata as JSON text, keyed "id@version" and read by access$applyPrefsMetadata.
     */
    public final SharedPreferences catalogPrefs;
    /**
     * Allows 1 to 100 letters, digits, dots, underscores or hyphens, so an id can never contain a
     * path separator when it becomes a folder name.
     */
    public final TextPattern idPattern;
    /**
     * Accepts exactly 64 hex characters, the length of a SHA-256 digest written in hex, in either
     * case.
     */
    public final TextPattern sha256Pattern;

    public SkinManager(Context context) {
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        File file = new File(applicationContext.getFilesDir(), "keyboard-skins");
        // Fails only when the path is not already a directory and also cannot be created.
        if (!file.isDirectory() && !file.mkdirs()) {
            throw new IllegalStateException("Check failed.");
        }
        this.skinsDir = file;
        this.mutex = new SuspendLock();
        // All background work launched by this manager runs in this scope on the IO dispatcher.
        this.scope = AsyncBuilders.scopeOf(ContextElements.combine(AsyncBuilders.rootJob(), AppDispatchers.io));
        this.installedSkins = FlowUtils.stateOf(EmptyItemList.INSTANCE);
        this.totalBytes = FlowUtils.stateOf(0L);
        this.statusMessage = FlowUtils.stateOf("");
        this.job = AsyncBuilders.newJob();
        this.skinCache = new ConcurrentHashMap();
        // Mode 0 is the private mode, so only this app can read the catalog.
        this.catalogPrefs = applicationContext.getSharedPreferences("installed-skin-catalog", 0);
        this.idPattern = new TextPattern("[a-zA-Z0-9._-]{1,100}");
        this.sha256Pattern = new TextPattern("[a-fA-F0-9]{64}");
        // Launched last, so the task starts only after every field above has been assigned.
        AsyncBuilders.launch(this.scope, null, 0, new InstallScanTask(this, null), 3);
    }

    public static final void access$loadSkinBitmaps(SkinManager skinManager, String str) {
        Object found;
        // Looks for the installed skin whose "skin:" + id equals the requested key; when none
        // matches, it returns without changing loadedSkin.
        Iterator it = ((Iterable) skinManager.installedSkins.getValue()).iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            Object next = it.next();
            if (Objects.equals(str, "skin:".concat(((InstalledSkin) next).skinId))) {
                found = next;
                break;
            }
        }
        InstalledSkin installedSkin = (InstalledSkin) found;
        if (installedSkin == null) {
            return;
        }
        File skinDir = skinManager.skinDir(installedSkin.skinId, installedSkin.version);
        // Only parses the manifest; the files were verified when the folder was read through
        // readManifest.
        ParsedSkin parsedSkin = skinManager.parseManifest(SkinFiles.readText(new File(skinDir, "manifest.json"), TextCharsets.UTF_8));
        LinkedHashMap images = parsedSkin.images;
        LinkedHashMap bitmaps = new LinkedHashMap(MapSizing.capacityFor(images.size()));
        for (Map.Entry entry : (Set<Map.Entry>) images.entrySet()) {
            Object key = entry.getKey();
            String path = (String) entry.getValue();
            Bitmap bitmap;
            if (BlankChecks.isBlank(path)) {
                bitmap = null;
            } else {
                File imageFile = SkinImages.validateImage(skinDir, path);
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                int sampleSize = 1;
                // The first decode reads only the image bounds and allocates no pixels, so the
                // size can be checked cheaply.
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(imageFile.getPath(), bounds);
                // Example: a 2000x1200 background gives maxSide 2000, which is over 1536, so
                // sampleSize is 2 and it decodes at about 1000x600. A 600-pixel key image is over
                // 512 and is also halved. An image is halved at most once.
                int maxSide = Math.max(bounds.outWidth, bounds.outHeight);
                // The background may be larger than the other images before it is downsampled.
                if (path.equals("art/background.png") ? maxSide > 1536 : maxSide > 512) {
                    sampleSize = 2;
                }
                String imagePath = imageFile.getPath();
                BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                decodeOptions.inSampleSize = sampleSize;
                bitmap = BitmapFactory.decodeFile(imagePath, decodeOptions);
                // decodeFile returns null for data it cannot decode, and that becomes an
                // exception, so no half-built appearance is stored.
                if (bitmap == null) {
                    throw new IllegalArgumentException("皮肤图片无法读取");
                }
            }
            bitmaps.put(key, bitmap);
        }
        // Slots the manifest left out are absent from the map, so get returns null for them.
        SkinAppearance skinAppearance = new SkinAppearance(parsedSkin.palette, parsedSkin.decoration, (Bitmap) bitmaps.get("background"), (Bitmap) bitmaps.get("key"), (Bitmap) bitmaps.get("space"), (Bitmap) bitmaps.get("action"), (Bitmap) bitmaps.get("toolbar"), parsedSkin.actionInk);
        // The key is stored with the appearance so resolveSkin can confirm that the cached skin is
        // the one requested.
        skinManager.loadedSkin = new CachedPackage(str, skinAppearance);
    }

    /** Puts back "removed-" folders left by an interrupted update, or deletes them when they are no longer needed. */
    public static final void access$restoreRemoved(SkinManager skinManager) throws IOException {
        // listFiles returns null when the folder cannot be listed, and that is treated as no
        // folders.
        File[] files = skinManager.skinsDir.listFiles();
        if (files == null) {
            files = new File[0];
        }
        ArrayList<File> removedDirs = new ArrayList<>();
        for (File file : files) {
            if (file.isDirectory()) {
                String name = file.getName();
                if (TextFunctions.startsWith(name, "removed-")) {
                    removedDirs.add(file);
                }
            }
        }
        // For each leftover: if its own manifest fails to read or verify, it is deleted. If the
        // live folder id-vN verifies with the same id and version, the leftover is redundant and
        // deleted. Otherwise the leftover replaces the live folder.
        for (File removedDir : removedDirs) {
            Object manifest;
            try {
                manifest = skinManager.readManifest(removedDir);
            } catch (Throwable th) {
                manifest = Results.failure(th);
            }
            // Any failure while reading the leftover is mapped to null, so an unreadable leftover
            // is deleted rather than restored.
            if (manifest instanceof FailedResult) {
                manifest = null;
            }
            ParsedSkin parsedSkin = (ParsedSkin) manifest;
            if (parsedSkin == null) {
                skinManager.deleteSkinFile(removedDir);
                continue;
            }
            InstalledSkin installedSkin = parsedSkin.info;
            String skinId = installedSkin.skinId;
            int version = installedSkin.version;
            // Example: a leftover whose manifest says id "ocean", version 3 targets
            // skinsDir/ocean-v3.
            File skinDir = skinManager.skinDir(skinId, version);
            if (skinDir.exists()) {
                Object intact;
                try {
                    InstalledSkin current = skinManager.readManifest(skinDir).info;
                    intact = Boolean.valueOf(current.skinId.equals(skinId) && current.version == version);
                } catch (Throwable th) {
                    intact = Results.failure(th);
                }
                // An unreadable live folder, or one with a different id or version, counts as
                // damaged.
                if (intact instanceof FailedResult) {
                    intact = Boolean.FALSE;
                }
                if ((Boolean) intact) {
                    skinManager.deleteSkinFile(removedDir);
                    continue;
                }
            }
            // The damaged live folder is removed first, because renameTo onto an existing folder
            // can fail.
            if (skinDir.exists()) {
                skinManager.deleteSkinFile(skinDir);
            }
            // A failed rename throws and ends the loop, leaving any later leftovers untouched.
            if (!removedDir.renameTo(skinDir)) {
                throw new IllegalStateException("皮肤更新恢复失败");
            }
        }
    }

    public static final ArrayList access$listSkinDirs(SkinManager skinManager, String str) {
        File[] files = skinManager.skinsDir.listFiles();
        if (files == null) {
            files = new File[0];
        }
        ArrayList skinDirs = new ArrayList();
        for (File file : files) {
            if (file.isDirectory()) {
                String name = file.getName();
                // The id is quoted so its dots match literally. Example: id "a.b" matches "a.b-v2"
                // but not "aXb-v2" or "a.b-v2x", because matches() requires the whole name.
                String quoted = Pattern.quote(str);
                String regex = quoted.concat("-v[0-9]+");
                Pattern pattern = Pattern.compile(regex);
                if (pattern.matcher(name).matches()) {
                    skinDirs.add(file);
                }
            }
        }
        return skinDirs;
    }

    public static final InstalledSkin access$applyPrefsMetadata(SkinManager skinManager, InstalledSkin installedSkin) {
        Object parsed;
        try {
            // The catalog key joins id and version, so metadata stays tied to the exact installed
            // version.
            String string = skinManager.catalogPrefs.getString(installedSkin.skinId + "@" + installedSkin.version, null);
            parsed = string != null ? new JSONObject(string) : null;
        } catch (Throwable th) {
            parsed = Results.failure(th);
        }
        // Missing or malformed JSON returns the skin unchanged instead of failing.
        if (parsed instanceof FailedResult) {
            parsed = null;
        }
        JSONObject metadata = (JSONObject) parsed;
        if (metadata == null) {
            return installedSkin;
        }
        // Without the field a skin counts as published; optString yields an empty string when
        // previewUrl is absent.
        boolean published = metadata.optBoolean("published", true);
        String previewUrl = metadata.optString("previewUrl");
        return new InstalledSkin(installedSkin.skinId, installedSkin.skinName, installedSkin.version, installedSkin.category, installedSkin.author, installedSkin.license, installedSkin.description, published, previewUrl);
    }

    public static void verifyFiles(File file, ParsedSkin parsedSkin) throws IOException, NoSuchAlgorithmException {
        ArrayList parts = parsedSkin.parts;
        ArrayList paths = new ArrayList(CollectionSizes.expectedSize(parts));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            paths.add(((SkinPart) it.next()).path);
        }
        // Duplicate listed paths collapse in the set; parseManifest already rejects duplicates
        // before this runs.
        LinkedHashSet expectedPaths = SetCollectors.toLinkedSet(IterableSets.toSet(paths));
        expectedPaths.add("manifest.json");
        // The listed paths and manifest.json must equal, as a set, the paths gathered by walking
        // the skin folder. A missing file fails this check, and so does an extra file that is not listed.
        if (!expectedPaths.equals(SequenceOps.toSet(new LazySequence(2, new FilteredSequence(new LazySequence(file, WalkOrder.TOP_DOWN), true, IsFileReference.IS_FILE), new DispatchingLambda(file, 7))))) {
            throw new IllegalStateException("皮肤文件不完整");
        }
        for (Object item : parts) {
            SkinPart skinPart = (SkinPart) item;
            File partFile = new File(file, skinPart.path);
            // The size is compared first, so a file of the wrong length fails without being
            // hashed.
            if (partFile.length() == skinPart.size) {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                try (FileInputStream fileInputStream = new FileInputStream(partFile)) {
                    // The file is read in 32 KB chunks until read returns -1 at end of stream;
                    // try-with-resources closes the stream even on error.
                    byte[] buffer = new byte[32768];
                    while (true) {
                        int read = fileInputStream.read(buffer);
                        if (read < 0) {
                            break;
                        } else {
                            messageDigest.update(buffer, 0, read);
                        }
                    }
                }
                byte[] digest = messageDigest.digest();
                // The digest bytes are joined into text by the mapping function and compared with
                // the hash listed in the manifest.
                if (TextFunctions.sameText(ArrayFunctions.joinToString(digest, "", new MappingFunction(28), 30), skinPart.hash)) {
                    // The image check runs only after the bytes match the manifest.
                    SkinImages.validateImage(file, skinPart.path);
                    continue;
                }
            }
            // Reached when either the size or the digest does not match.
            throw new IllegalStateException("皮肤图片校验失败");
        }
    }

    public final SkinAppearance resolveSkin(String str) {
        // A key without "skin:" names a built-in palette, so any cached skin state is dropped.
        if (!TextFunctions.startsWith(str, "skin:")) {
            this.loadedSkin = null;
            this.pendingSkinId = null;
            return new SkinAppearance(PaletteCatalog.findPalette(str));
        }
        // Example: after the bitmaps for "skin:ocean" load, a later call for "skin:ocean" returns
        // them here, while a call for another skin key falls through.
        CachedPackage cachedPackage = this.loadedSkin;
        if (cachedPackage != null) {
            if (!Objects.equals(cachedPackage.first, str)) {
                cachedPackage = null;
            }
            if (cachedPackage != null) {
                return (SkinAppearance) cachedPackage.second;
            }
        }
        Iterable skins = (Iterable) this.installedSkins.getValue();
        if (!(skins instanceof Collection) || !((Collection) skins).isEmpty()) {
            for (Object item : skins) {
                if (str.equals("skin:".concat(((InstalledSkin) item).skinId))) {
                    // The bitmaps load in the background; the default palette stands in until then.
                    if (!Objects.equals(this.pendingSkinId, str)) {
                        this.pendingSkinId = str;
                        AsyncBuilders.launch(this.scope, null, 0, new SkinLoadTask(this, str, null), 3);
                    }
                    return new SkinAppearance(PaletteCatalog.findPalette("porcelain"));
                }
            }
        }
        // A "skin:" key that names no installed skin gets the same fallback palette.
        return new SkinAppearance(PaletteCatalog.findPalette("porcelain"));
    }

    public final Object loadSkin(OpenInputStreamAction openInputStreamAction, String str, int i, boolean z, LoggingAction loggingAction, DownloadCompletion downloadCompletion) {
        // The work runs in SkinLoadRun on the IO dispatcher; DownloadCompletion is the
        // continuation passed to withContext.
        Object result = AsyncBuilders.withContext(AppDispatchers.io, new SkinLoadRun(this, loggingAction, openInputStreamAction, str, i, z, null), downloadCompletion);
        // The suspension marker is passed back unchanged so the caller suspends; any completed
        // result is reported as Unit.
        return result == SuspendState.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    public final ParsedSkin parseManifest(String str) {
        try {
            byte[] bytes = str.getBytes(TextCharsets.UTF_8);
            // The limit is measured in UTF-8 bytes, matching readManifest's 16384-byte file cap,
            // so multi-byte text counts by its encoded size.
            if (bytes.length > 16384) {
                throw new IllegalArgumentException("皮肤说明过长");
            }
            JSONObject manifest = new JSONObject(str);
            // getInt throws when "format" is missing or is not a number, so a manifest without it
            // is rejected.
            if (manifest.getInt("format") != 1) {
                throw new IllegalArgumentException("皮肤格式不兼容");
            }
            // Without the field the minimum is 26; accepted values run from 26 to 42.
            int minAppVersion = manifest.optInt("minAppVersion", 26);
            if (26 > minAppVersion || minAppVersion >= 43) {
                throw new IllegalArgumentException("请更新 App 后使用此皮肤");
            }
            String id = manifest.getString("id");
            int version = manifest.getInt("version");
            // The "stage-" and "removed-" prefixes are refused so a skin folder can never look
            // like one of these work folders; the version must lie between 1 and 1000000.
            if (!this.idPattern.matches(id) || TextFunctions.startsWith(id, "stage-") || TextFunctions.startsWith(id, "removed-") || 1 > version || version >= 1000001) {
                throw new IllegalArgumentException("皮肤编号无效");
            }
            String name = manifest.getString("name");
            String category = manifest.getString("category");
            String author = manifest.getString("author");
            String license = manifest.getString("license");
            String description = manifest.optString("description");
            // The name must not be blank and is at most 100 characters, the category must be one
            // of the three listed, and the author may be blank but is at most 100 characters.
            if (!BlankChecks.isBlank(name) && name.length() <= 100 && ArrayFunctions.asList(new String[]{"minimal", "cute", "cool"}).contains(category) && author.length() <= 100) {
                if (!BlankChecks.isBlank(license) && license.length() <= 120 && description.length() <= 2000) {
                    boolean dark = manifest.getBoolean("dark");
                    JSONObject colors = manifest.getJSONObject("colors");
                    String backgroundValue = colors.getString("background");
                    int background = Results.parseColor(backgroundValue);
                    String keyValue = colors.getString("key");
                    int keyColor = Results.parseColor(keyValue);
                    String inkValue = colors.getString("ink");
                    int ink = Results.parseColor(inkValue);
                    String mutedValue = colors.getString("muted");
                    int muted = Results.parseColor(mutedValue);
                    String accentValue = colors.getString("accent");
                    int accent = Results.parseColor(accentValue);
                    // Key text must reach a contrast of 4.5 against the key color, and muted text
                    // 3.0 against the background.
                    if (!(ContrastUtils.contrastRatio(ink, keyColor) >= 4.5d) || !(ContrastUtils.contrastRatio(muted, background) >= 3.0d)) {
                        throw new IllegalArgumentException("按键文字或辅助文字对比度不足");
                    }
                    String actionInkValue = colors.has("actionInk") ? colors.getString("actionInk") : null;
                    // Without actionInk, a dark skin is checked with its background color and a
                    // light skin with -1, which as an ARGB int is opaque white; either must reach
                    // 4.5 against the accent.
                    if (!(ContrastUtils.contrastRatio(actionInkValue != null ? Results.parseColor(actionInkValue) : dark ? background : -1, accent) >= 4.5d)) {
                        throw new IllegalArgumentException("操作键文字对比度不足");
                    }
                    // Masking with 4294967295L keeps the 32 color bits as an unsigned long.
                    // Example: -1 becomes 4294967295 instead of staying negative.
                    KeyboardPalette keyboardPalette = new KeyboardPalette("skin:".concat(id), name, description, 4294967295L & background, 4294967295L & keyColor, 4294967295L & ink, 4294967295L & muted, 4294967295L & accent, dark);
                    JSONObject keys = manifest.getJSONObject("keys");
                    JSONArray strokeColorArray = keys.optJSONArray("strokeColors");
                    List strokeColors = EmptyItemList.INSTANCE;
                    if (strokeColorArray != null) {
                        IndexRange colorRange = RangeFactory.until(0, strokeColorArray.length());
                        ArrayList parsedColors = new ArrayList(CollectionSizes.expectedSize(colorRange));
                        IndexIterator colorIterator = colorRange.iterator();
                        while (colorIterator.hasMore) {
                            int index = colorIterator.nextIndex();
                            String colorValue = strokeColorArray.getString(index);
                            parsedColors.add(Integer.valueOf(Results.parseColor(colorValue)));
                        }
                        strokeColors = parsedColors;
                    }
                    // When strokeColors is present it must have 2 to 4 entries; an empty array is
                    // rejected as well.
                    if (strokeColorArray != null) {
                        int size = strokeColors.size();
                        if (2 > size || size >= 5) {
                            throw new IllegalArgumentException("渐变边框颜色数量无效");
                        }
                    }
                    Integer actionInk = null;
                    if (manifest.getJSONObject("colors").has("actionInk")) {
                        actionInk = Integer.valueOf(Results.parseColor(manifest.getJSONObject("colors").getString("actionInk")));
                    }
                    // Example: a manifest that sets glowDp but has minAppVersion 30 is rejected;
                    // it needs at least 32 to use actionInk, strokeColors or glowDp.
                    if ((actionInk != null || strokeColorArray != null || keys.has("glowDp")) && minAppVersion < 32) {
                        throw new IllegalArgumentException("高级皮肤需声明最低 App 版本");
                    }
                    int radiusDp = keys.getInt("radiusDp");
                    int strokeDp = keys.optInt("strokeDp", 0);
                    int strokeColor = Results.parseColor(keys.optString("strokeColor", "#000000"));
                    int elevationDp = keys.optInt("elevationDp", 1);
                    int glowDp = keys.optInt("glowDp", 0);
                    // The decoration is built before the range check but is discarded if the check
                    // throws.
                    SkinDecoration skinDecoration = new SkinDecoration(radiusDp, strokeDp, strokeColor, elevationDp, strokeColors, glowDp);
                    // Allowed ranges: radius 3 to 24, stroke 0 to 2, elevation 0 to 4 and glow 0
                    // to 3.
                    if (3 > radiusDp || radiusDp >= 25 || strokeDp < 0 || strokeDp >= 3 || elevationDp < 0 || elevationDp >= 5 || glowDp < 0 || glowDp >= 4) {
                        throw new IllegalArgumentException("按键样式超出范围");
                    }
                    JSONObject imageObject = manifest.optJSONObject("images");
                    if (imageObject == null) {
                        imageObject = new JSONObject();
                    }
                    List imageSlots = ArrayFunctions.asList(new String[]{"background", "key", "space", "action", "toolbar"});
                    // Any key outside the five image slots rejects the manifest.
                    Iterator<String> imageKeys = imageObject.keys();
                    Iterator slotIterator = ((OnceSequence) SequenceOps.fromIterator(imageKeys)).iterator();
                    while (slotIterator.hasNext()) {
                        if (!imageSlots.contains((String) slotIterator.next())) {
                            throw new IllegalArgumentException("包含未知图片字段");
                        }
                    }
                    // The map capacity never drops below 16.
                    int capacity = MapSizing.capacityFor(CollectionSizes.expectedSize(imageSlots));
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    LinkedHashMap imagePaths = new LinkedHashMap(capacity);
                    Iterator slots = imageSlots.iterator();
                    while (slots.hasNext()) {
                        Object next = slots.next();
                        // optString returns an empty string for a missing slot, so every slot is
                        // present here; blanks are dropped next, leaving only the slots that are
                        // set, in slot order.
                        imagePaths.put(next, imageObject.optString((String) next));
                    }
                    LinkedHashMap images = new LinkedHashMap();
                    for (Map.Entry entry : (Set<Map.Entry>) imagePaths.entrySet()) {
                        if (!BlankChecks.isBlank((String) entry.getValue())) {
                            images.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // This block falls through to the "reference invalid" throw when a path is not
                    // an allowed image or when two slots share one path.
                    checkReferences: {
                        Iterable referenced = (Iterable) images.values();
                        if (!(referenced instanceof Collection) || !((Collection) referenced).isEmpty()) {
                            for (Object path : referenced) {
                                if (!SkinImages.allowedImages.contains((String) path)) {
                                    break checkReferences;
                                }
                            }
                        }
                        if (images.values().size() == IterableSets.toSet(images.values()).size()) {
                            // A missing files array throws; more than five entries are rejected.
                            JSONArray fileArray = manifest.optJSONArray("files");
                            if (fileArray == null) {
                                throw new IllegalStateException("缺少文件列表");
                            }
                            if (fileArray.length() > 5) {
                                throw new IllegalArgumentException("图片数量超出范围");
                            }
                            IndexRange fileRange = RangeFactory.until(0, fileArray.length());
                            ArrayList parts = new ArrayList(CollectionSizes.expectedSize(fileRange));
                            IndexIterator fileIterator = fileRange.iterator();
                            while (fileIterator.hasMore) {
                                JSONObject fileEntry = fileArray.getJSONObject(fileIterator.nextIndex());
                                String path = fileEntry.getString("path");
                                long byteCount = fileEntry.getLong("bytes");
                                String sha256 = fileEntry.getString("sha256");
                                parts.add(new SkinPart(byteCount, path, sha256));
                            }
                            ArrayList partPaths = new ArrayList(CollectionSizes.expectedSize(parts));
                            Iterator partIterator = parts.iterator();
                            while (partIterator.hasNext()) {
                                partPaths.add(((SkinPart) partIterator.next()).path);
                            }
                            // Breaking out of this block throws "list invalid" if listed paths
                            // repeat, a path is not an allowed image, a size is outside 1 to
                            // 8388608 bytes, a hash is not 64 hex characters, or a referenced
                            // image is not listed.
                            checkFiles: {
                                if (IterableSets.toSet(partPaths).size() == parts.size()) {
                                    for (Object item : parts) {
                                        SkinPart skinPart = (SkinPart) item;
                                        if (!SkinImages.allowedImages.contains(skinPart.path)) {
                                            break checkFiles;
                                        }
                                        long size = skinPart.size;
                                        if (1L > size || size >= 8388609L) {
                                            break checkFiles;
                                        }
                                        if (!this.sha256Pattern.matches(skinPart.hash)) {
                                            break checkFiles;
                                        }
                                    }
                                    long totalSize = 0L;
                                    for (Object item : parts) {
                                        totalSize += ((SkinPart) item).size;
                                    }
                                    // Example: two 8 MiB files plus one 5 MiB file total 22020096
                                    // bytes, which is over 20971520 (20 MiB), so the list is
                                    // rejected.
                                    if (totalSize <= 20971520L) {
                                        // Every referenced image must be listed in the file manifest.
                                        for (Object imagePath : images.values()) {
                                            boolean listed = false;
                                            for (Object item : parts) {
                                                if (((SkinPart) item).path.equals((String) imagePath)) {
                                                    listed = true;
                                                    break;
                                                }
                                            }
                                            if (!listed) {
                                                break checkFiles;
                                            }
                                        }
                                        // A freshly parsed skin is marked published with an empty
                                        // preview URL; access$applyPrefsMetadata fills in the
                                        // stored values later.
                                        return new ParsedSkin(new InstalledSkin(id, name, version, category, author, license, description, true, ""), keyboardPalette, skinDecoration, images, parts, actionInk);
                                    }
                                }
                            }
                            throw new IllegalArgumentException("图片清单无效");
                        }
                    }
                    throw new IllegalArgumentException("皮肤图片引用无效");
                }
            }
            throw new IllegalArgumentException("皮肤信息无效");
        } catch (Throwable thrown) {
            // Every failure, including JSONException, leaves unwrapped, so callers catch the
            // original exception type.
            throw rethrow(thrown);
        }
    }

    public final File skinDir(String str, int i) {
        // Example: ("ocean", 3) gives skinsDir/ocean-v3, the form access$listSkinDirs matches.
        return new File(this.skinsDir, str + "-v" + i);
    }

    /** Falls back to the built-in palette when the skin is missing or its manifest cannot be read. */
    public final KeyboardPalette findSkinStyle(String id) {
        Object result;
        try {
            InstalledSkin installedSkin = null;
            for (Object item : (Iterable) this.installedSkins.getValue()) {
                if (((InstalledSkin) item).skinId.equals(id)) {
                    installedSkin = (InstalledSkin) item;
                    break;
                }
            }
            if (installedSkin == null) {
                // A skin that is not installed throws here, and the catch below turns that into
                // the fallback palette.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            KeyboardPalette keyboardPalette = null;
            CachedPackage cachedPackage = (CachedPackage) this.skinCache.get(id);
            // A cached palette from an older version is ignored, so an updated skin is parsed
            // again.
            if (cachedPackage != null && ((Number) cachedPackage.first).intValue() == installedSkin.version) {
                keyboardPalette = (KeyboardPalette) cachedPackage.second;
            }
            if (keyboardPalette == null) {
                String skinId = installedSkin.skinId;
                int version = installedSkin.version;
                File dir = skinDir(skinId, version);
                // Only the manifest is parsed here; the image files are not verified again.
                keyboardPalette = parseManifest(SkinFiles.readText(new File(dir, "manifest.json"), TextCharsets.UTF_8)).palette;
                this.skinCache.put(id, new CachedPackage(Integer.valueOf(version), keyboardPalette));
            }
            result = keyboardPalette;
        } catch (Throwable th) {
            result = Results.failure(th);
        }
        // Any failure in the block above returns the "porcelain" palette, so callers always
        // receive a palette.
        return (KeyboardPalette) (ResultChecks.exceptionOf(result) != null ? PaletteCatalog.findPalette("porcelain") : result);
    }

    public final ParsedSkin readManifest(File file) throws IOException, NoSuchAlgorithmException {
        File manifestFile = new File(file, "manifest.json");
        // The length is checked before reading, so an empty manifest or one over 16384 bytes is
        // never loaded into memory.
        if (manifestFile.isFile()) {
            long length = manifestFile.length();
            if (1 <= length && length < 16385) {
                ParsedSkin parsedSkin = parseManifest(SkinFiles.readText(manifestFile, TextCharsets.UTF_8));
                // Parsing alone is not enough: the folder's files must also match the manifest
                // before the skin is returned.
                verifyFiles(file, parsedSkin);
                return parsedSkin;
            }
        }
        throw new IllegalArgumentException("皮肤说明无效");
    }

    public final void deleteSkinFile(File file) throws IOException {
        // Canonical paths resolve ".." and links, so only direct children of the skins folder
        // pass. Example: skinsDir/ocean-v3 passes, but skinsDir/ocean-v3/art fails.
        if (!Objects.equals(file.getCanonicalFile().getParentFile(), this.skinsDir.getCanonicalFile())) {
            throw new IllegalStateException("Check failed.");
        }
        // A path that does not exist passes the check and is left alone, so calling this twice is
        // harmless.
        if (file.exists() && !SkinFiles.deleteRecursively(file)) {
            throw new IllegalStateException("皮肤文件未能清理");
        }
    }

    /** Rethrows any throwable, checked or not, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked throwable passes through unchanged;
        // returning RuntimeException lets callers write "throw rethrow(x)".
        throw (T) thrown;
    }
}
