/*
 * Builds started logcat appenders: one pattern formats the message text, and a separate tag
 * pattern forms the logcat tag from a fixed prefix plus the logger's simple name.
 */
package com.ixtatro.utils.logging;

import android.content.Context;

import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.android.LogcatAppender;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.Appender;

class LogcatAppenderFactory extends AppenderFactory {

    private final String tagPattern;

    LogcatAppenderFactory(final String prefix) {
        // For prefix "App", a logger named com.x.MyClass gets the tag "App MyClass".
        this.tagPattern = prefix + " %logger{0}";
    }

    @Override
    public Appender<ILoggingEvent> createAppender(final LoggerContext context, final Context ctx) {
        final LogcatAppender appender = new LogcatAppender();
        appender.setContext(context);
        appender.setEncoder(createPatternEncoder(context, "%message%n"));
        appender.setTagEncoder(createPatternEncoder(context, tagPattern));
        appender.start();

        return appender;
    }

}
