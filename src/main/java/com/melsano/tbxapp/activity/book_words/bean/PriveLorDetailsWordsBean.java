/*
 * Holds one word entry: its ids, spelling, audio URL, British and American phonetic symbols,
 * Chinese meaning, an error flag and a selection flag. The entry can travel in a Parcel, for
 * example inside an Intent. writeToParcel writes eight strings followed by one byte, and the
 * Parcel constructor reads them back in that same order.
 */
package com.melsano.tbxapp.activity.book_words.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PriveLorDetailsWordsBean implements Parcelable {
    private String id;
    private String course_id;
    private String word;
    private String voice_url;
    private String symbol_en;
    private String symbol_am;
    private String word_cn;
    private String error;
    /**
     * Travels through the Parcel as a single byte, 1 for true and 0 for false.
     */
    private boolean select;

    /**
     * The read order must match writeToParcel field for field. Adding, removing or reordering a
     * field on one side alone shifts every later value.
     */
    public PriveLorDetailsWordsBean(Parcel in) {
        this.id = in.readString();
        this.course_id = in.readString();
        this.word = in.readString();
        this.voice_url = in.readString();
        this.symbol_en = in.readString();
        this.symbol_am = in.readString();
        this.word_cn = in.readString();
        this.error = in.readString();
        // Any non-zero byte reads back as true.
        this.select = in.readByte() != 0;
    }

    /**
     * Used by Parcel and Intent extras to rebuild entries and arrays of entries.
     */
    public static final Creator<PriveLorDetailsWordsBean> CREATOR = new Creator<PriveLorDetailsWordsBean>() {
        @Override
        public PriveLorDetailsWordsBean createFromParcel(Parcel in) {
            return new PriveLorDetailsWordsBean(in);
        }

        @Override
        public PriveLorDetailsWordsBean[] newArray(int size) {
            return new PriveLorDetailsWordsBean[size];
        }
    };

    public String getCourse_id() {
        return course_id;
    }

    public String getError() {
        return error;
    }

    public String getId() {
        return id;
    }

    public String getSymbol_am() {
        return symbol_am;
    }

    public String getSymbol_en() {
        return symbol_en;
    }

    public String getVoice_url() {
        return voice_url;
    }

    public String getWord() {
        return word;
    }

    public String getWord_cn() {
        return word_cn;
    }

    /**
     * True only when error is exactly "1". A null or any other value means no error.
     */
    public boolean isError() {
        return "1".equals(this.error);
    }

    public boolean isSelect() {
        return select;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSymbol_am(String symbol_am) {
        this.symbol_am = symbol_am;
    }

    public void setSymbol_en(String symbol_en) {
        this.symbol_en = symbol_en;
    }

    public void setVoice_url(String voice_url) {
        this.voice_url = voice_url;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setWord_cn(String word_cn) {
        this.word_cn = word_cn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.course_id);
        dest.writeString(this.word);
        dest.writeString(this.voice_url);
        dest.writeString(this.symbol_en);
        dest.writeString(this.symbol_am);
        dest.writeString(this.word_cn);
        dest.writeString(this.error);
        dest.writeByte((byte) (select ? 1 : 0));
    }
}
