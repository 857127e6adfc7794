/*
 * Builds and starts a crash-report appender whose lines look like "[main] INFO MyClass message",
 * since %logger{0} keeps only the simple name.
 */
package com.ixtatro.utils.logging;

import android.content.Context;

import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.Appender;

class CrashReportSystemAppenderFactory extends AppenderFactory {

    @Override
    public Appender<ILoggingEvent> createAppender(final LoggerContext context, final Context ctx) {
        final CrashReportSystemAppender appender = new CrashReportSystemAppender();
        appender.setContext(context);
        appender.setEncoder(createPatternEncoder(context, "[%thread] %level %logger{0} %message%n"));
        // Must follow setEncoder, because start rejects an appender without a layout.
        appender.start();

        return appender;
    }

}
