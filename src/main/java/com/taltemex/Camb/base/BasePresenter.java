/*
 * Lets a view trigger a presenter's first work through start().
 */
package com.taltemex.Camb.base;

public interface BasePresenter {

    void start();
}
