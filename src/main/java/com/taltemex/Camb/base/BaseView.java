/*
 * Lets a presenter attach itself to its view and show messages.
 */
package com.taltemex.Camb.base;

public interface BaseView<P> {

    void setPresenter(P presenter);

    void showMsg(String msg);
}
