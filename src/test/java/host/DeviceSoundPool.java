package host;

import android.content.res.AssetFileDescriptor;

import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSoundPool;

/**
 * The device's SoundPool, where Robolectric's leaves a part out: a sound loaded from a file descriptor is read and
 * reported loaded on the main thread, as the device's decoder reports it, and each play keeps the sound it played.
 */
@Implements(SoundPool.class)
public class DeviceSoundPool extends ShadowSoundPool {
    /** The bytes of each sound played, in order. */
    public static final List<byte[]> played = new ArrayList<>();

    @RealObject SoundPool pool;
    private final Map<Integer, byte[]> sounds = new HashMap<>();
    private SoundPool.OnLoadCompleteListener loadListener;

    @Implementation
    protected int load(AssetFileDescriptor afd, int priority) throws IOException {
        ByteBuffer bytes = ByteBuffer.allocate((int) afd.getLength());
        // The descriptor stays open: its owner closes it.
        FileChannel channel = new FileInputStream(afd.getFileDescriptor()).getChannel();
        while (bytes.hasRemaining() && channel.read(bytes, afd.getStartOffset() + bytes.position()) > 0) { }
        int id = sounds.size() + 1;
        sounds.put(id, bytes.array());
        new Handler(Looper.getMainLooper()).post(() -> { if (loadListener != null) loadListener.onLoadComplete(pool, id, 0); });
        return id;
    }

    @Implementation
    @Override
    protected void setOnLoadCompleteListener(SoundPool.OnLoadCompleteListener listener) {
        loadListener = listener;
        super.setOnLoadCompleteListener(listener);
    }

    @Implementation
    @Override
    protected int _play(int soundId, float left, float right, int priority, int loop, float rate, int playerId) {
        played.add(sounds.get(soundId));
        return super._play(soundId, left, right, priority, loop, rate, playerId);
    }
}
