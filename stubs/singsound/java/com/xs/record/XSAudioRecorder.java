// Stand-in for the SingSound SDK (com.xs.record) XSAudioRecorder: the one microphone recorder of
// the engine. Records 16 kHz mono 16-bit PCM with android.media.AudioRecord on its own thread,
// hands each buffer to a sink and writes the whole take as a WAV file. Own code.
package com.xs.record;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class XSAudioRecorder {

    public static final int SAMPLE_RATE = 16000;

    /** Receives the recording. All calls come from the recording thread. */
    public interface Sink {
        void onStart();

        void onBuffer(byte[] buffer, int length);

        /** pcm is the whole take; error is 0 or an AudioErrorCallback code. */
        void onStop(byte[] pcm, int error);
    }

    private static final XSAudioRecorder INSTANCE = new XSAudioRecorder();

    private volatile boolean recording;
    private volatile boolean cancelled;
    private Thread thread;

    private XSAudioRecorder() {
    }

    public static XSAudioRecorder getInstance() {
        return INSTANCE;
    }

    public boolean isRecording() {
        return recording;
    }

    /** Starts a take written to wavFile; maxMillis > 0 ends it after that long. */
    public synchronized void start(final File wavFile, final long maxMillis, final Sink sink) {
        stop(true);
        recording = true;
        cancelled = false;
        thread = new Thread(() -> record(wavFile, maxMillis, sink), "XSAudioRecorder");
        thread.start();
    }

    /** Ends the take; with discard the sink gets no onStop. */
    public synchronized void stop(boolean discard) {
        if (discard) {
            cancelled = true;
        }
        recording = false;
        Thread t = thread;
        thread = null;
        if (t != null && t != Thread.currentThread()) {
            try {
                t.join(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @SuppressLint("MissingPermission")
    private void record(File wavFile, long maxMillis, Sink sink) {
        int minBuffer = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        int bufferSize = Math.max(minBuffer, SAMPLE_RATE / 10 * 2);
        AudioRecord audioRecord = null;
        ByteArrayOutputStream take = new ByteArrayOutputStream();
        int error = 0;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                error = 1;
            } else {
                audioRecord.startRecording();
                sink.onStart();
                byte[] buffer = new byte[bufferSize];
                long startedAt = System.currentTimeMillis();
                while (recording) {
                    int n = audioRecord.read(buffer, 0, buffer.length);
                    if (n < 0) {
                        error = 2;
                        break;
                    }
                    if (n > 0) {
                        take.write(buffer, 0, n);
                        sink.onBuffer(buffer, n);
                    }
                    if (maxMillis > 0 && System.currentTimeMillis() - startedAt >= maxMillis) {
                        break;
                    }
                }
            }
        } catch (RuntimeException e) {
            error = 1;
        } finally {
            if (audioRecord != null) {
                try {
                    audioRecord.stop();
                } catch (IllegalStateException ignored) {
                    // never started
                }
                audioRecord.release();
            }
            recording = false;
        }
        byte[] pcm = take.toByteArray();
        if (wavFile != null) {
            try {
                writeWav(wavFile, pcm);
            } catch (IOException e) {
                if (error == 0) {
                    error = 3;
                }
            }
        }
        if (!cancelled) {
            sink.onStop(pcm, error);
        }
    }

    /** Writes 16 kHz mono 16-bit PCM as a WAV file. */
    public static void writeWav(File file, byte[] pcm) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            int byteRate = SAMPLE_RATE * 2;
            out.write(new byte[]{'R', 'I', 'F', 'F'});
            writeInt(out, 36 + pcm.length);
            out.write(new byte[]{'W', 'A', 'V', 'E', 'f', 'm', 't', ' '});
            writeInt(out, 16);
            writeShort(out, 1);
            writeShort(out, 1);
            writeInt(out, SAMPLE_RATE);
            writeInt(out, byteRate);
            writeShort(out, 2);
            writeShort(out, 16);
            out.write(new byte[]{'d', 'a', 't', 'a'});
            writeInt(out, pcm.length);
            out.write(pcm);
        }
    }

    private static void writeInt(OutputStream out, int v) throws IOException {
        out.write(v & 0xff);
        out.write((v >> 8) & 0xff);
        out.write((v >> 16) & 0xff);
        out.write((v >> 24) & 0xff);
    }

    private static void writeShort(OutputStream out, int v) throws IOException {
        out.write(v & 0xff);
        out.write((v >> 8) & 0xff);
    }
}
