/*
 * Tells a list load whether to replace the shown messages (SET_DATA) or add them after the last
 * one (LOAD_MORE).
 */
package com.taltemex.Camb.danale.message.system.model;

/**
 * Whether loaded messages replace the list or are added to its end.
 */
public enum RefreshType {
    SET_DATA, LOAD_MORE
}
