package ise;

/**
 * 语音评测结果: what the evaluator's xml_result says about one recording (category, language,
 * whether it was rejected, the overall score).
 */
public class XmlResult {
    public String category;
    public String language;
    public boolean is_rejected;
    public String except_info;
    public float total_score;

    @Override
    public String toString() {
        return "总分：" + total_score;
    }
}
