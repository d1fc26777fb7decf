/*
 * Plain holder for a sentence's text and its list of words.
 */
package phonetics;

import java.util.ArrayList;

public final class Sentence {
    public ArrayList<Word> words;
    public String text;
}
