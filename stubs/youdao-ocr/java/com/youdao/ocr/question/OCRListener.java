// Stand-in for Youdao OCR question search (com.youdao.ocr.question) OCRListener: result (JSON
// text) or error of a search.
package com.youdao.ocr.question;

public interface OCRListener {

    void onResult(String result);

    void onError(OcrErrorCode error);
}
