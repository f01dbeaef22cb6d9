package com.cybevel.baselibrary.log;

/**
 * Configuration of a logger (LogUtilPrinterInterface.getSettings()). No setting is used yet.
 */
public class Settings {
}
