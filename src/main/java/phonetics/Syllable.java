/*
 * Plain holder for one syllable: its phonemes, stress, nucleus and onset.
 */
package phonetics;

import java.util.ArrayList;

public final class Syllable {
    public ArrayList<IpaConverter> phonemes;
    public int stress;
    public String nucleus;
    public String onset;
}
