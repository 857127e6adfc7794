/*
 * Configures Logback at startup from a Config. The root logger is reset and set to DEBUG or INFO,
 * then given a logcat, file or crash report appender for each enabled flag, all named by the tag.
 * The remote flag is kept in a static field that logException reads later.
 */
package com.ixtatro.utils.logging;

import android.content.Context;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.LoggerContext;

import lombok.Builder;
import lombok.Value;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LogSystem {

    /**
     * Set by init; it stays false until then, so logException only logs before init.
     */
    private static boolean remoteEnabled;

    @Value
    @Builder
    public static class Config {
        String tag;
        boolean consoleEnabled;
        boolean debugEnabled;
        boolean fileEnabled;
        boolean remoteEnabled;
    }

    private LogSystem() {
    }

    public static void init(final Context ctx, final Config config) {
        remoteEnabled = config.isRemoteEnabled();
        // Crash reporting is initialised with the same flag before any appender is attached.
        CrashReportSystem.initialize(ctx, remoteEnabled);

        final LoggerContext context = (LoggerContext) LoggerFactory.getILoggerFactory();
        // reset drops appenders and levels from any earlier configuration, so a second init
        // replaces the setup rather than adding to it.
        context.reset();
        final ch.qos.logback.classic.Logger root = context.getLogger(Logger.ROOT_LOGGER_NAME);
        root.setLevel(config.isDebugEnabled() ? Level.DEBUG : Level.INFO);

        if (config.isConsoleEnabled()) {
            root.addAppender(new LogcatAppenderFactory(config.getTag()).createAppender(context, ctx));
        }
        if (config.isFileEnabled()) {
            root.addAppender(new FileAppenderFactory(config.getTag()).createAppender(context, ctx));
        }
        if (remoteEnabled) {
            root.addAppender(new CrashReportSystemAppenderFactory().createAppender(context, ctx));
        }
    }

    public static void error(final Logger logger, final String message, final Throwable t) {
        // Unlike logException, this never reaches crash reports.
        logger.error(message, t);
    }

    // Logs the error and also records the exception itself in the crash reports.
    public static void logException(final Logger logger, final String message, final Throwable t) {
        logger.error(message, t);
        if (remoteEnabled) {
            CrashReportSystem.recordException(t);
        }
    }
}
