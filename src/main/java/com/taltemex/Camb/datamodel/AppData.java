package com.taltemex.Camb.datamodel;

/**
 * App-wide flags the main screen and its menu share.
 */
public class AppData {

    /** The newest version the update page offers. */
    public static String NEWVERSION;

    /** Whether a newer version than the installed one is offered. */
    public static boolean ISNEWVERSION;

    /** Whether an unread system message waits. */
    public static boolean SYSTEMMSG;
}
