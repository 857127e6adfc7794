/*
 * Makes a started Logback file appender that writes <tag>.log in the app's internal files
 * directory, one line per event with date, thread, level, short logger name and message.
 */
package com.ixtatro.utils.logging;

import android.content.Context;

import java.io.File;

import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.Appender;
import ch.qos.logback.core.FileAppender;

class FileAppenderFactory extends AppenderFactory {

    private final String tag;

    FileAppenderFactory(final String tag) {
        this.tag = tag;
    }

    @Override
    public Appender<ILoggingEvent> createAppender(final LoggerContext context, final Context ctx) {
        final FileAppender<ILoggingEvent> appender = new FileAppender<>();
        // The appender needs the LoggerContext before start, and the encoder gets the same one.
        appender.setContext(context);
        appender.setFile(new File(ctx.getFilesDir(), tag + ".log").getAbsolutePath());
        appender.setEncoder(createPatternEncoder(context, "%date [%thread] %level %logger{0} %message%n"));
        // Started before it is returned, because Logback appenders do not write events until start
        // is called.
        appender.start();

        return appender;
    }

}
