/*
 * Keeps one item's filename and navpath together with its reports in insertion order; addReport
 * appends, and lastReport reads the newest.
 */
package com.welroria.blueboxife.util.playlog

/**
 * The reports of one played item, in the order they happened.
 */
class BBReportItem(val filename: String, val navpath: String) {
    val reportsArray: ArrayList<BBReport.BaseReport> = ArrayList()

    /**
     * Only asked of items that hold at least one report.
     */
    val lastReport: BBReport.BaseReport
        get() = reportsArray.last()

    fun addReport(report: BBReport.BaseReport) {
        reportsArray.add(report)
    }
}
