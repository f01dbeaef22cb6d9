package com.cybevel.baselibrary.log;

/**
 * Interface that describes the public methods of all the possibles implementations of a Logger.
 */

public interface LogUtilPrinterInterface {

    /**
     * Getter for the current configuration of the logger
     *
     * @return the configuration of the logger (Settings)
     */
    Settings getSettings();

    /**
     * Log a message with VERBOSE priority
     *
     * @param message String or object to be logged (if the object is not a String, toString() method will be called)
     * @param tag 自定义tag 和 className
     */
    void v(Object message, String tag);

    /**
     * Log a message with DEBUG priority
     *
     * @param message String or object to be logged (if the object is not a String, toString() method will be called)
     * @param tag 自定义tag 和 className
     */
    void d(Object message, String tag);

    /**
     * Log a message with INFO priority
     *
     * @param message String or object to be logged (if the object is not a String, toString() method will be called)
     * @param tag 自定义tag 和 className
     */
    void i(Object message, String tag);

    /**
     * Log a message with WARNING priority
     *
     * @param message String or object to be logged (if the object is not a String, toString() method will be called)
     * @param tag 自定义tag 和 className
     */
    void w(Object message, String tag);

    /**
     * Log a message with ERROR priority
     *
     * @param message String or object to be logged (if the object is not a String, toString() method will be called)
     * @param tag 自定义tag 和 className
     */
    void e(Object message, String tag);

    /**
     * Log a message with WTF priority
     *
     * @param message String or object to be logged (if the object is not a String, toString() method will be called)
     * @param tag 自定义tag 和 className
     */
    void wtf(Object message, String tag);

    /**
     * Formats the given json content and print it
     *
     * @param json the json content
     * @param tag 自定义tag 和 className
     */
    void json(String json, String tag);

    /**
     * Formats the given xml content and print it
     *
     * @param xml the xml content
     * @param tag 自定义tag 和 className
     */
    void xml(String xml, String tag);

    // ===================== for android studio debug console
    void printD(Object message, String tag);

    /**
     * printD and printE are the debug and error variants for the IDE console. As above, the
     * message may be any object, and the tag carries a custom tag plus the class name.
     */
    void printE(Object message, String tag);
}
