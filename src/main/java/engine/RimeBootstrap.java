/*
 * Shared setup for the native engine: one background executor that runs engine work in sequence, a
 * main-thread handler for posting results, and deploy, which prepares the data directories and
 * starts the engine. deploy syncs the bundled rime assets into files/rime/shared, guarded by a
 * version marker, and makes sure files/rime/user holds a cloud_phrases.txt table. It then calls
 * NativeRime.initialize with both paths. The deployed flag turns repeat calls into no-ops until it
 * is cleared, and epoch and stopped are what RimeSession.isValid checks to discard work from
 * outdated sessions.
 */
package engine;

import A2.m_2;

import M1.I_2;

import N2.T_2;
import N2.d0_2;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AtomicFile;

import app.diagnostics.DiagnosticThreadFactory;

import dev.lexi.keyboard.engine.NativeRime;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import q1.q;
import q1.x_2;

import w2.i_2;

public abstract class RimeBootstrap {
    /**
     * A single thread, so the step, flush and close jobs that RimeSession queues run one at a time
     * in submission order and do not overlap one another.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(new DiagnosticThreadFactory(1));
    /**
     * Results computed on the executor are posted here so callbacks run on the main thread.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set only after initialize succeeds. ImeTask clears it before a redeploy.
     */
    public static boolean deployed;
    public static volatile boolean ready;
    /**
     * When true, RimeSession.isValid reports every session as invalid.
     */
    public static volatile boolean stopped;
    public static final d0_2 readyFlow;
    /**
     * Each session copies this value when it is constructed. Once the value changes, every session
     * created earlier fails isValid, so its queued steps and pending results are dropped.
     */
    public static volatile long epoch;

    /**
     * Runs in a fixed order: create both directories, refresh the assets if the marker is not
     * "11", set up cloud_phrases.txt, then initialize the engine. A failed check throws and leaves
     * deployed false, so a later call starts over.
     */
    public static void deploy(Context context) throws IOException, NoSuchAlgorithmException {
        Object error;
        File file;
        m_2.e(context, "context");
        if (deployed) {
            return;
        }
        SystemClock.elapsedRealtime();
        File file2 = new File(context.getFilesDir(), "rime/shared");
        file2.mkdirs();
        File file3 = new File(context.getFilesDir(), "rime/user");
        file3.mkdirs();
        AssetManager assets = context.getAssets();
        m_2.d(assets, "getAssets(...)");
        // The mkdirs calls above ignore their result, so the directory is checked again here. If
        // it still cannot be made, the method goes straight to throwing with that message.
        if (!file2.isDirectory() && !file2.mkdirs()) {
            error = "拼音资源目录不可用";
        } else {
            // The assets-version marker records which asset set was last copied. AtomicFile keeps
            // it from being left half written.
            AtomicFile atomicFile = new AtomicFile(new File(file2, "assets-version"));
            try {
                FileInputStream openRead = atomicFile.openRead();
                m_2.d(openRead, "openRead(...)");
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(openRead, I2.a_2.a), 8192);
                try {
                    error = q0.e_2.g(bufferedReader);
                } catch (Throwable th) {
                    x_2.b(bufferedReader, th);
                    throw th;
                }
                bufferedReader.close();
            } catch (IOException unused) {
                error = null;
            }
            // Copy the bundled assets again when the stored version marker differs.
            if (!m_2.a(error, "11")) {
                // Each asset under rime is written only when the file on disk is absent or its
                // bytes differ, so unchanged files are not rewritten.
                for (String str : assets.list("rime")) {
                    File file4 = new File(file2, str);
                    InputStream open = assets.open("rime/" + str);
                    m_2.d(open, "open(...)");
                    byte[] assetBytes;
                    try {
                        assetBytes = I_2.C(open);
                    } catch (Throwable th) {
                        x_2.b(open, th);
                        throw th;
                    }
                    open.close();
                    AtomicFile atomicFile2 = new AtomicFile(file4);
                    byte[] readBytes;
                    try {
                        FileInputStream openRead2 = atomicFile2.openRead();
                        try {
                            readBytes = I_2.C(openRead2);
                        } catch (Throwable th) {
                            x_2.b(openRead2, th);
                            throw th;
                        }
                        openRead2.close();
                    } catch (IOException unused2) {
                        // A missing target file shows up here as an IOException and forces a
                        // write.
                        readBytes = null;
                    }
                    if (readBytes == null || !Arrays.equals(assetBytes, readBytes)) {
                        FileOutputStream startWrite = atomicFile2.startWrite();
                        try {
                            InputStream open2 = assets.open("rime/" + str);
                            try {
                                q.c(open2, startWrite);
                            } catch (Throwable th) {
                                x_2.b(open2, th);
                                throw th;
                            }
                            open2.close();
                            atomicFile2.finishWrite(startWrite);
                        } catch (Throwable th) {
                            // failWrite discards the partial new file, leaving any previous
                            // version in place, before the error propagates out of deploy.
                            atomicFile2.failWrite(startWrite);
                            throw th;
                        }
                        // The written file is read back and compared byte for byte with the asset.
                        // A mismatch aborts deploy with an error naming the file.
                        FileInputStream openRead3 = atomicFile2.openRead();
                        byte[] readBytes2;
                        try {
                            readBytes2 = I_2.C(openRead3);
                        } catch (Throwable th) {
                            x_2.b(openRead3, th);
                            throw th;
                        }
                        openRead3.close();
                        if (!Arrays.equals(readBytes2, assetBytes)) {
                            throw new IllegalStateException(("拼音资源更新失败：" + str).toString());
                        }
                    }
                }
                // The marker is written only after every asset has been written and verified, so a
                // deploy that fails partway repeats the copy the next time.
                FileOutputStream startWrite2 = atomicFile.startWrite();
                try {
                    byte[] bytes = "11".getBytes(I2.a_2.a);
                    m_2.d(bytes, "getBytes(...)");
                    startWrite2.write(bytes);
                    atomicFile.finishWrite(startWrite2);
                } catch (Throwable th2) {
                    atomicFile.failWrite(startWrite2);
                    throw th2;
                }
                FileInputStream openRead4 = atomicFile.openRead();
                m_2.d(openRead4, "openRead(...)");
                BufferedReader bufferedReader2 = new BufferedReader(new InputStreamReader(openRead4, I2.a_2.a), 8192);
                String readText;
                try {
                    readText = q0.e_2.g(bufferedReader2);
                } catch (Throwable th) {
                    x_2.b(bufferedReader2, th);
                    throw th;
                }
                bufferedReader2.close();
                // Reading the marker back guards against a write that finished without storing
                // "11". A mismatch aborts before the engine is started.
                if (!readText.equals("11")) {
                    throw new IllegalStateException("Check failed.");
                }
            }
            // When a regular file named cloud-pinyin.txt exists in the files directory, it
            // replaces user/cloud_phrases.txt on every deploy. When it does not, a header-only
            // table is created, and only if cloud_phrases.txt is absent.
            File file5 = new File(context.getFilesDir(), "cloud-pinyin.txt");
            if (file5.isFile()) {
                file = new File(file3, "cloud_phrases.txt");
                if (!file5.exists()) {
                    throw new w2.a_2(file5, null, "The source file doesn't exist.");
                }
                // An existing target is deleted before copying. If the delete fails, deploy throws
                // instead of writing over the file.
                if (!file.exists() || file.delete()) {
                    boolean isDirectory = file5.isDirectory();
                    if (!isDirectory) {
                        File parentFile = file.getParentFile();
                        if (parentFile != null) {
                            parentFile.mkdirs();
                        }
                        FileInputStream fileInputStream = new FileInputStream(file5);
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(file);
                            try {
                                q.c(fileInputStream, fileOutputStream);
                            } catch (Throwable th) {
                                x_2.b(fileOutputStream, th);
                                throw th;
                            }
                            fileOutputStream.close();
                        } catch (Throwable th) {
                            x_2.b(fileInputStream, th);
                            throw th;
                        }
                        fileInputStream.close();
                    } else if (!file.mkdirs()) {
                        throw new androidx.datastore.preferences.protobuf.k_2(file5, file,
                                "Failed to create target directory.");
                    }
                } else {
                    throw new w2.a_2(file5, file, "Tried to overwrite the destination, but failed to delete it.");
                }
            } else if (!new File(file3, "cloud_phrases.txt").exists()) {
                i_2.i(new File(file3, "cloud_phrases.txt"),
                        "# Rime table\n# coding: utf-8\n#@/db_name\tcloud_phrases.txt\n#@/db_type\ttabledb\n",
                        I2.a_2.a);
            }
            NativeRime nativeRime = NativeRime.INSTANCE;
            String path = file2.getPath();
            m_2.d(path, "getPath(...)");
            String path2 = file3.getPath();
            m_2.d(path2, "getPath(...)");
            // The engine receives the shared and user data paths. Only a true result marks the
            // engine as deployed; otherwise the initialization error message is thrown below.
            if (nativeRime.initialize(path, path2)) {
                deployed = true;
                SystemClock.elapsedRealtime();
                return;
            }
            error = "引擎初始化失败";
        }
        // By this point error always holds one of the two message strings, because every path that
        // read the marker either returns or sets the initialization-failure message.
        throw new IllegalStateException(error.toString());
    }

    static {
        d0_2 mutableStateFlow = T_2.b(0L);
        readyFlow = mutableStateFlow;
    }
}
