// Part of the SingSound SDK stand-in (see BaseSingEngine): turns a recorded take into scores (the
// iFlytek stand-in, stubs/iflytek-msc, scores with it too).
// The scores are computed from the signal only (frame energy, voiced time, pauses, level and
// signal-to-noise ratio against the length the reference text needs); the words themselves are
// not recognised. Own code.
package com.xs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SpeechSignalScorer {

    private static final int SAMPLE_RATE = 16000;
    private static final int FRAME = SAMPLE_RATE / 50; // 20 ms
    private static final int FRAME_MS = 20;

    private final double[] rms;
    private final boolean[] voiced;
    private final double noise;
    private final int clipped;
    private final int sampleCount;

    public SpeechSignalScorer(byte[] pcm) {
        sampleCount = pcm.length / 2;
        int frames = sampleCount / FRAME;
        rms = new double[frames];
        int clip = 0;
        for (int f = 0; f < frames; f++) {
            double sum = 0;
            for (int i = 0; i < FRAME; i++) {
                int idx = (f * FRAME + i) * 2;
                int s = (short) ((pcm[idx] & 0xff) | (pcm[idx + 1] << 8));
                if (s >= 32000 || s <= -32000) {
                    clip++;
                }
                sum += (double) s * s;
            }
            rms[f] = Math.sqrt(sum / FRAME);
        }
        clipped = clip;
        double[] sorted = rms.clone();
        Arrays.sort(sorted);
        noise = sorted.length == 0 ? 0 : Math.max(1.0, sorted[sorted.length / 10]);
        double threshold = Math.max(noise * 2.5, 200.0);
        voiced = new boolean[frames];
        for (int f = 0; f < frames; f++) {
            voiced[f] = rms[f] > threshold;
        }
    }

    /**
     * Voice detection over a take's buffers, as both speech stand-ins end a take: a buffer louder
     * than 45 is voice; the silence counts from the last voice (before any, from the start).
     */
    public static final class VoiceDetector {
        private long heard;
        private long silent;

        /** Takes the next buffer of the take; gives its volume. */
        public int hear(byte[] buffer, int length) {
            int volume = volume(buffer, length);
            long ms = length / 2 * 1000L / SAMPLE_RATE;
            if (volume > 45) {
                heard += ms;
                silent = 0;
            } else {
                silent += ms;
            }
            return volume;
        }

        public boolean heardVoice() {
            return heard > 0;
        }

        /** Whether the take is over: eosMs of silence after voice, or bosMs without any. */
        public boolean ended(long bosMs, long eosMs) {
            return silent >= (heardVoice() ? eosMs : bosMs);
        }
    }

    /** Volume of one buffer, 0..100. */
    public static int volume(byte[] buffer, int length) {
        int n = length / 2;
        if (n == 0) {
            return 0;
        }
        double sum = 0;
        for (int i = 0; i < n; i++) {
            int s = (short) ((buffer[2 * i] & 0xff) | (buffer[2 * i + 1] << 8));
            sum += (double) s * s;
        }
        double db = 20 * Math.log10(Math.max(1.0, Math.sqrt(sum / n)) / 32768.0);
        return clamp((int) Math.round((db + 60) * 100 / 60));
    }

    int frameCount() {
        return rms.length;
    }

    boolean isVoiced(int frame) {
        return frame >= 0 && frame < voiced.length && voiced[frame];
    }

    /** The reference text as scoring units: words for English, characters for Chinese. */
    static List<String> units(String refText, boolean chinese) {
        List<String> units = new ArrayList<>();
        if (refText == null) {
            return units;
        }
        if (chinese) {
            for (int i = 0; i < refText.length(); i++) {
                char c = refText.charAt(i);
                if (Character.isLetterOrDigit(c)) {
                    units.add(String.valueOf(c));
                }
            }
        } else {
            for (String w : refText.split("[^A-Za-z0-9']+")) {
                if (!w.isEmpty()) {
                    units.add(w);
                }
            }
        }
        return units;
    }

    /** The "result" object for one take of refText (rank = full marks). */
    public JSONObject result(String coreType, String refText, int rank) throws JSONException {
        boolean chinese = coreType != null && coreType.startsWith("cn.");
        List<String> units = units(refText, chinese);
        int unitCount = Math.max(1, units.size());
        double perUnitMs = chinese ? 300.0 : 400.0;
        double expectedMs = unitCount * perUnitMs;

        int first = -1;
        int last = -1;
        int voicedFrames = 0;
        double voicedEnergy = 0;
        for (int f = 0; f < voiced.length; f++) {
            if (voiced[f]) {
                if (first < 0) {
                    first = f;
                }
                last = f;
                voicedFrames++;
                voicedEnergy += rms[f];
            }
        }
        int integrity = 0;
        int fluency = 0;
        int pron = 0;
        int accuracy = 0;
        int pauseScore = 0;
        int speedScore = 0;
        int pauses = 0;
        if (voicedFrames > 0) {
            double voicedMs = voicedFrames * FRAME_MS;
            integrity = clamp((int) Math.round(100 * Math.min(1.0, voicedMs / (expectedMs * 0.6))));

            int silenceRun = 0;
            for (int f = first; f <= last; f++) {
                if (voiced[f]) {
                    if (silenceRun * FRAME_MS >= 250) {
                        pauses++;
                    }
                    silenceRun = 0;
                } else {
                    silenceRun++;
                }
            }
            int allowedPauses = unitCount / 5;
            pauseScore = clamp(100 - 15 * Math.max(0, pauses - allowedPauses));
            double spanMs = (last - first + 1) * FRAME_MS;
            double speedRatio = spanMs / expectedMs;
            speedScore = clamp((int) Math.round(100 - 60 * Math.abs(Math.log(speedRatio) / Math.log(2))));
            fluency = clamp((pauseScore + speedScore) / 2);

            double meanVoiced = voicedEnergy / voicedFrames;
            double levelDb = 20 * Math.log10(meanVoiced / 32768.0);
            int levelScore = clamp((int) Math.round(30 + (levelDb + 45) * 70 / 30));
            double snrDb = 20 * Math.log10(meanVoiced / noise);
            int snrScore = clamp((int) Math.round(30 + (snrDb - 6) * 70 / 24));
            double clipFraction = sampleCount == 0 ? 0 : (double) clipped / sampleCount;
            pron = clamp((int) Math.round((levelScore + snrScore) / 2.0 - 200 * clipFraction));
            accuracy = clamp((int) Math.round(0.6 * pron + 0.4 * integrity));
        }
        int overall = clamp((int) Math.round(0.35 * accuracy + 0.25 * integrity + 0.2 * fluency + 0.2 * pron));

        JSONArray details = new JSONArray();
        if (units.isEmpty()) {
            units.add(refText == null ? "" : refText);
        }
        int spanStart = first < 0 ? 0 : first;
        int spanFrames = first < 0 ? 0 : last - first + 1;
        for (int u = 0; u < units.size(); u++) {
            int from = spanStart + spanFrames * u / units.size();
            int to = spanStart + spanFrames * (u + 1) / units.size();
            int unitVoiced = 0;
            for (int f = from; f < to; f++) {
                if (voiced[f]) {
                    unitVoiced++;
                }
            }
            int unitScore = to > from ? clamp((int) Math.round(pron * (double) unitVoiced / (to - from))) : 0;
            JSONObject d = new JSONObject();
            d.put("char", units.get(u));
            d.put("start", from * FRAME_MS);
            d.put("end", to * FRAME_MS);
            d.put("dur", (to - from) * FRAME_MS);
            d.put("score", scale(unitScore, rank));
            if (chinese) {
                d.put("text", units.get(u));
            }
            details.put(d);
        }

        JSONObject result = new JSONObject();
        result.put("overall", scale(overall, rank));
        result.put("integrity", scale(integrity, rank));
        result.put("accuracy", scale(accuracy, rank));
        result.put("pron", scale(pron, rank));
        result.put("rank", rank);
        result.put("wavetime", sampleCount * 1000 / SAMPLE_RATE);
        result.put("details", details);
        if (chinese) {
            result.put("fluency", scale(fluency, rank));
        } else {
            JSONObject fl = new JSONObject();
            fl.put("overall", scale(fluency, rank));
            fl.put("pause", pauses);
            fl.put("speed", scale(speedScore, rank));
            result.put("fluency", fl);
            JSONObject rhythm = new JSONObject();
            rhythm.put("overall", scale((fluency + pron) / 2, rank));
            rhythm.put("sense", scale(pauseScore, rank));
            rhythm.put("tone", scale(pron, rank));
            rhythm.put("stress", scale(speedScore, rank));
            result.put("rhythm", rhythm);
            result.put("precision", scale(accuracy, rank));
        }
        result.put("res", "signal");
        return result;
    }

    private static int scale(int score100, int rank) {
        return (int) Math.round(score100 * (rank <= 0 ? 100 : rank) / 100.0);
    }

    private static int clamp(int v) {
        return Math.max(0, Math.min(100, v));
    }
}
