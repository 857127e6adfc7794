/*
 * Base for factories that build logback appenders; subclasses share createPatternEncoder to get a
 * pattern encoder bound to the given logger context.
 */
package com.ixtatro.utils.logging;

import android.content.Context;

import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.Appender;

abstract class AppenderFactory {

    abstract Appender<ILoggingEvent> createAppender(final LoggerContext context, final Context ctx);

    PatternLayoutEncoder createPatternEncoder(final LoggerContext context, final String pattern) {
        final PatternLayoutEncoder encoder = new PatternLayoutEncoder();
        encoder.setPattern(pattern);
        encoder.setContext(context);
        // Started here so it can be handed straight to an appender.
        encoder.start();

        return encoder;
    }

}
