/*
 * Declares only a log tag built by Logger.makeTag, and no methods.
 */
package app.signals;

import logging.Logger;

public abstract class ProcessUtils {

    public static final String TAG = Logger.makeTag("ProcessUtils");

}
