// Stand-in for the Ella reader SDK (com.quanozo.saassdk.data) WordDetails: a dictionary entry.
package com.quanozo.saassdk.data;

public class WordDetails {

    public String word;
    public String explains;
    public String initial;
    public String phonetic;
    public String ukPhonetic;
    public String ukSpeech;
    public String usPhonetic;
    public String usSpeech;
    public String wordDesc;
    public String chSpeech;
}
