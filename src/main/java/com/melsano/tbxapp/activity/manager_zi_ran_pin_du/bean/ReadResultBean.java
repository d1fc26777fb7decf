/*
 * Holds one speech evaluation result as Gson builds it from the "result" object in
 * SpeechEngineThread's onResult, matching JSON keys to field names. Top-level scores and timings
 * are ints, fluency and rhythm are nested objects, and statics and details are lists of entries
 * each with a char value. A key absent from the JSON leaves an int at 0 and an object or list
 * null, so a zero score and a missing one look the same. ReadFragment shows only integrity, pron
 * and accuracy, while StudyFragment's dialog receives the whole bean.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ReadResultBean implements Serializable {

    /**
     * res and version are strings stored as received; nothing here parses them.
     */
    private String res;
    /**
     * Gson reads ints with nextInt, so a fractional value such as 85.5 throws and onResult's catch
     * drops the whole result, while 85.0 is read as 85.
     */
    private int overall;
    /**
     * integrity, accuracy and pron are the values ReadFragment writes with String.valueOf, so 0
     * shows "0" whether the key was absent or really zero.
     */
    private int integrity;
    private int accuracy;
    /**
     * This nested object is null when its key is absent, so getFluency().getOverall() needs a
     * guard.
     */
    private FluencyBean fluency;
    private RhythmBean rhythm;
    private int precision;
    private int rank;
    private int pron;
    private int forceout;
    /**
     * wavetime, systime, pretime and delaytime are stored as given, with no unit conversion here.
     */
    private int wavetime;
    private int systime;
    private int pretime;
    private int delaytime;
    private String version;
    /**
     * Both lists are null, not empty, when their keys are missing.
     */
    private List<StaticsBean> statics;
    private List<DetailsBean> details;

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public int getOverall() {
        return overall;
    }

    public void setOverall(int overall) {
        this.overall = overall;
    }

    public int getIntegrity() {
        return integrity;
    }

    public void setIntegrity(int integrity) {
        this.integrity = integrity;
    }

    public int getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    public FluencyBean getFluency() {
        return fluency;
    }

    public void setFluency(FluencyBean fluency) {
        this.fluency = fluency;
    }

    public RhythmBean getRhythm() {
        return rhythm;
    }

    public void setRhythm(RhythmBean rhythm) {
        this.rhythm = rhythm;
    }

    public int getPrecision() {
        return precision;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getPron() {
        return pron;
    }

    public void setPron(int pron) {
        this.pron = pron;
    }

    public int getForceout() {
        return forceout;
    }

    public void setForceout(int forceout) {
        this.forceout = forceout;
    }

    public int getWavetime() {
        return wavetime;
    }

    public void setWavetime(int wavetime) {
        this.wavetime = wavetime;
    }

    public int getSystime() {
        return systime;
    }

    public void setSystime(int systime) {
        this.systime = systime;
    }

    public int getPretime() {
        return pretime;
    }

    public void setPretime(int pretime) {
        this.pretime = pretime;
    }

    public int getDelaytime() {
        return delaytime;
    }

    public void setDelaytime(int delaytime) {
        this.delaytime = delaytime;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public List<StaticsBean> getStatics() {
        return statics;
    }

    public void setStatics(List<StaticsBean> statics) {
        this.statics = statics;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    /**
     * Fluency breakdown with its own overall, separate from the top-level overall.
     */
    public static class FluencyBean {

        private int overall;
        private int pause;
        private int speed;

        public int getOverall() {
            return overall;
        }

        public void setOverall(int overall) {
            this.overall = overall;
        }

        public int getPause() {
            return pause;
        }

        public void setPause(int pause) {
            this.pause = pause;
        }

        public int getSpeed() {
            return speed;
        }

        public void setSpeed(int speed) {
            this.speed = speed;
        }
    }

    /**
     * Rhythm breakdown with its own overall plus sense, tone and stress.
     */
    public static class RhythmBean {

        private int overall;
        private int sense;
        private int tone;
        private int stress;

        public int getOverall() {
            return overall;
        }

        public void setOverall(int overall) {
            this.overall = overall;
        }

        public int getSense() {
            return sense;
        }

        public void setSense(int sense) {
            this.sense = sense;
        }

        public int getTone() {
            return tone;
        }

        public void setTone(int tone) {
            this.tone = tone;
        }

        public int getStress() {
            return stress;
        }

        public void setStress(int stress) {
            this.stress = stress;
        }
    }

    /**
     * Has getters only. Gson fills private fields by reflection, so no setters or constructor are
     * needed for parsing.
     */
    public static class StaticsBean {

        /**
         * char is a Java keyword and cannot be a field name, so the JSON key "char" is mapped onto
         * charX.
         */
        @SerializedName("char")
        private String charX;
        private int count;
        private int score;

        public String getCharX() {
            return charX;
        }

        public int getCount() {
            return count;
        }

        public int getScore() {
            return score;
        }
    }

    /**
     * One detail entry. start, end and dur are separate ints, and dur is read from the JSON rather
     * than computed as end minus start.
     */
    public static class DetailsBean {

        /**
         * Same mapping of the reserved key "char" to charX as in StaticsBean.
         */
        @SerializedName("char")
        private String charX;
        private int start;
        private int end;
        private int dur;
        private int score;
        private int tonescore;
        private int toneref;
        private int stressscore;
        private int stressref;
        private int senseref;
        private int liaisonscore;
        private int liaisonref;
        private int sensescore;
        /**
         * Here fluency is an int, while at the top level it is a FluencyBean object, so the same
         * key has different shapes at the two levels.
         */
        private int fluency;
        /**
         * This is the only snake_case field in the class, and it matches its JSON key dp_type by
         * name.
         */
        private int dp_type;
        /**
         * accent is the one String among the detail values and is kept as given.
         */
        private String accent;

        public String getCharX() {
            return charX;
        }

        public void setCharX(String charX) {
            this.charX = charX;
        }

        public int getStart() {
            return start;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public int getEnd() {
            return end;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public int getDur() {
            return dur;
        }

        public void setDur(int dur) {
            this.dur = dur;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getTonescore() {
            return tonescore;
        }

        public void setTonescore(int tonescore) {
            this.tonescore = tonescore;
        }

        public int getToneref() {
            return toneref;
        }

        public void setToneref(int toneref) {
            this.toneref = toneref;
        }

        public int getStressscore() {
            return stressscore;
        }

        public void setStressscore(int stressscore) {
            this.stressscore = stressscore;
        }

        public int getStressref() {
            return stressref;
        }

        public void setStressref(int stressref) {
            this.stressref = stressref;
        }

        public int getSenseref() {
            return senseref;
        }

        public void setSenseref(int senseref) {
            this.senseref = senseref;
        }

        public int getLiaisonscore() {
            return liaisonscore;
        }

        public void setLiaisonscore(int liaisonscore) {
            this.liaisonscore = liaisonscore;
        }

        public int getLiaisonref() {
            return liaisonref;
        }

        public void setLiaisonref(int liaisonref) {
            this.liaisonref = liaisonref;
        }

        public int getSensescore() {
            return sensescore;
        }

        public void setSensescore(int sensescore) {
            this.sensescore = sensescore;
        }

        public int getFluency() {
            return fluency;
        }

        public void setFluency(int fluency) {
            this.fluency = fluency;
        }

        public int getDp_type() {
            return dp_type;
        }

        public void setDp_type(int dp_type) {
            this.dp_type = dp_type;
        }

        public String getAccent() {
            return accent;
        }

        public void setAccent(String accent) {
            this.accent = accent;
        }
    }
}
