package ise;

/**
 * 最终返回结果集及总得分: the short FinalResult form of an evaluation (return code and score).
 */
public class FinalResult extends XmlResult {
    public int ret;
    public float totalScore;

    @Override
    public String toString() {
        return "返回值：" + ret + "，总分：" + totalScore;
    }
}
