// Stand-in for the Ella reader SDK (com.quanozo.saassdk) IRequestListener: outcome of an order
// request for a book.
package com.quanozo.saassdk;

public interface IRequestListener {

    void onSuccess(String bookCode);

    void onError(String bookCode, String code, String msg);
}
