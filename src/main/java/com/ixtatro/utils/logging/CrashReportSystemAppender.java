package com.ixtatro.utils.logging;

import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.UnsynchronizedAppenderBase;

/**
 * Logback appender that formats each event with its encoder's layout and sends the resulting line
 * to CrashReportSystem.recordLog.
 */
class CrashReportSystemAppender extends UnsynchronizedAppenderBase<ILoggingEvent> {

    private PatternLayoutEncoder encoder;

    public void setEncoder(PatternLayoutEncoder pe) {
        this.encoder = pe;
    }

    @Override
    public void start() {
        // Without an encoder layout the appender stays stopped, and append then drops every event.
        if (encoder == null || encoder.getLayout() == null) {
            addError("No layout set for the appender " + this.toString());
            return;
        }

        super.start();
    }

    @Override
    public void append(ILoggingEvent event) {
        if (!isStarted()) return;
        if (encoder != null) CrashReportSystem.recordLog(encoder.getLayout().doLayout(event));
    }

}
