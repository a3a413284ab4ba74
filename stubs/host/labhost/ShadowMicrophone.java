// Stands in for the device microphone: a shadow of android.media.MediaRecorder that writes a short
// valid audio file (a WAV of silence as long as the recording ran) to the output path on stop.
package labhost;

import android.media.MediaRecorder;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

@Implements(MediaRecorder.class)
public class ShadowMicrophone extends ShadowMediaRecorder {

    private static final int RATE = 8000;

    private String path;
    private long startedAt;

    @Implementation
    @Override
    protected void setOutputFile(String path) {
        super.setOutputFile(path);
        this.path = path;
    }

    @Implementation
    @Override
    protected void start() {
        super.start();
        startedAt = System.currentTimeMillis();
    }

    @Implementation
    @Override
    protected void stop() {
        super.stop();
        long ms = Math.min(Math.max(System.currentTimeMillis() - startedAt, 100), 100_000);
        int data = (int) (RATE * ms / 1000) * 2; // 16-bit mono, all zero: silence
        ByteBuffer h = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        h.put("RIFF".getBytes()).putInt(36 + data).put("WAVE".getBytes())
                .put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(RATE).putInt(RATE * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(data);
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(h.array());
            out.write(new byte[data]);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
