/*
 * Plain holder for one word's syllables, position, text, pinyin, tone and weight.
 */
package phonetics;

import java.util.ArrayList;

public final class Word {
    public ArrayList<Syllable> syllables;
    public int index;
    public String text;
    public String pinyin;
    public int tone;
    public float weight;
}
