// Stand-in for Youdao OCR question search (com.youdao.ocr.question) SearchingImageQuestion: a
// cloud service (photo of a question -> matching questions) that is not rebuilt here. Every search
// reports SERVICE_UNAVAILABLE (or INPUT_EMPTY for an empty image), so the screens take their error
// path.
package com.youdao.ocr.question;

public final class SearchingImageQuestion {

    private final OCRParameters parameters;

    private SearchingImageQuestion(OCRParameters parameters) {
        this.parameters = parameters;
    }

    public static SearchingImageQuestion getInstance(OCRParameters parameters) {
        return new SearchingImageQuestion(parameters);
    }

    public void startSearching(String base64Image, OCRListener listener) {
        if (listener == null) {
            return;
        }
        if (base64Image == null || base64Image.isEmpty()) {
            listener.onError(OcrErrorCode.INPUT_EMPTY);
            return;
        }
        listener.onError(OcrErrorCode.SERVICE_UNAVAILABLE);
    }
}
