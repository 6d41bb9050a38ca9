package com.taltemex.Camb.danale.main;

/**
 * Element of the main presenter's static list.
 */
public class DataStore {
}
