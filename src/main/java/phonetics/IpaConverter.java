/*
 * Holds a fixed lookup table from lower-case phoneme codes to IPA symbols, filled once when the
 * class loads. The class also serves as the record type for one phoneme, with a start, an end and
 * its symbol, and Syllable stores its phonemes as instances of it.
 */
package phonetics;

import java.util.HashMap;

public final class IpaConverter {
    /**
     * Keys are one or two lower-case letters; get returns null for a code not in the table, so
     * callers must handle unknown codes.
     */
    public static final HashMap<String, String> arpaToIpa = new HashMap<>();

    static {
        // Vowels
        arpaToIpa.put("aa", "ɑ:");
        arpaToIpa.put("oo", "ɔ");
        arpaToIpa.put("ae", "æ");
        arpaToIpa.put("ah", "ʌ");
        arpaToIpa.put("ao", "ɔ:");
        arpaToIpa.put("aw", "aʊ");
        arpaToIpa.put("ax", "ə");
        arpaToIpa.put("ay", "aɪ");
        arpaToIpa.put("eh", "e");
        arpaToIpa.put("er", "ə:");
        arpaToIpa.put("ey", "eɪ");
        arpaToIpa.put("ih", "ɪ");
        arpaToIpa.put("iy", "i:");
        arpaToIpa.put("ow", "əʊ");
        arpaToIpa.put("oy", "ɔɪ");
        arpaToIpa.put("uh", "ʊ");
        arpaToIpa.put("uw", "u:");

        // Consonants
        arpaToIpa.put("ch", "tʃ");
        arpaToIpa.put("dh", "ð");
        arpaToIpa.put("hh", "h");
        arpaToIpa.put("jh", "dʒ");
        arpaToIpa.put("ng", "ŋ");
        arpaToIpa.put("sh", "ʃ");
        arpaToIpa.put("th", "θ");
        arpaToIpa.put("zh", "ʒ");
        arpaToIpa.put("y", "j");
        arpaToIpa.put("d", "d");
        arpaToIpa.put("k", "k");
        arpaToIpa.put("l", "l");
        arpaToIpa.put("m", "m");
        arpaToIpa.put("n", "n");
        arpaToIpa.put("b", "b");
        arpaToIpa.put("f", "f");
        arpaToIpa.put("g", "g");
        arpaToIpa.put("p", "p");
        arpaToIpa.put("r", "r");
        arpaToIpa.put("s", "s");
        arpaToIpa.put("t", "t");
        arpaToIpa.put("v", "v");
        arpaToIpa.put("w", "w");
        arpaToIpa.put("z", "z");

        // Diphthongs
        arpaToIpa.put("ar", "eə");
        arpaToIpa.put("ir", "iə");
        arpaToIpa.put("ur", "ʊə");

        // Consonant Clusters
        arpaToIpa.put("tr", "tr");
        arpaToIpa.put("dr", "dr");
        arpaToIpa.put("ts", "ts");
        arpaToIpa.put("dz", "dz");
    }

    /**
     * start, end and symbol are not set anywhere here; they default to 0, 0 and null until
     * assigned.
     */
    public int start;
    public int end;
    public String symbol;
}
