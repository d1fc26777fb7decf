package ise;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * Reads the evaluator's xml_result: the read_* element that carries total_score gives the
 * category and the score; except_info and is_rejected come from the rec_paper part.
 */
public class XmlResultParser {

    public static int readInt(XmlPullParser parser, String attr) {
        String value = parser.getAttributeValue(null, attr);
        return value == null ? 0 : Integer.parseInt(value);
    }

    public static float readFloat(XmlPullParser parser, String attr) {
        String value = parser.getAttributeValue(null, attr);
        return value == null ? 0F : Float.parseFloat(value);
    }

    /** Called on the xml_result start tag; reads up to its end tag. */
    public static XmlResult readResult(XmlPullParser parser) throws XmlPullParserException, IOException {
        XmlResult result = new XmlResult();
        boolean scored = false;
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            String name = parser.getName();
            if (event == XmlPullParser.END_TAG && "xml_result".equals(name)) {
                break;
            }
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            if (name.startsWith("read_") && result.category == null) {
                result.category = name;
                result.language = parser.getAttributeValue(null, "lan");
            }
            if (name.startsWith("read_") && !scored && parser.getAttributeValue(null, "total_score") != null) {
                result.total_score = readFloat(parser, "total_score");
                result.except_info = parser.getAttributeValue(null, "except_info");
                result.is_rejected = "true".equals(parser.getAttributeValue(null, "is_rejected"));
                scored = true;
            }
        }
        return result;
    }
}
