// Stand-in for the Ella reader SDK (com.quanozo.saassdk) ITranslateListener: a word look-up.
package com.quanozo.saassdk;

import com.quanozo.saassdk.data.WordDetails;

public interface ITranslateListener {

    void onSuccess(WordDetails details);

    void onError(String code, String msg);
}
