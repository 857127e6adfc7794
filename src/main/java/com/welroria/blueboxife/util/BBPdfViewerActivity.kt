/*
 * Shows magazine.pdf from the app's private files directory in a viewer that swipes horizontally,
 * snaps and flings one page at a time, and fits each page by width and height. Previous and next
 * buttons move one page from the current one. When the file is absent, the activity finishes right
 * after setting its layout.
 */
package com.welroria.blueboxife.util

import android.os.Bundle
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import com.welroria.blueboxife.R
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import com.github.barteksc.pdfviewer.util.FitPolicy

import java.io.File

class BBPdfViewerActivity : AppCompatActivity() {

    override  fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bbpdf_viewer)

        val uri = File(this.filesDir,"magazine.pdf")

        if (!uri.exists()) {
            finish()
            return
        }

        val pdfView = findViewById<PDFView>(R.id.bbPdfView)

        // Load and page errors only print stack traces, and the page-change listener does nothing.
        pdfView.fromFile(uri)
            .enableSwipe(true)
            .swipeHorizontal(true)
            .enableDoubletap(true)
            .defaultPage(0)
            .onPageChange(OnPageChangeListener { _, _ -> })
            .onError { t: Throwable -> t.printStackTrace() }
            .onPageError(OnPageErrorListener { _, t -> t.printStackTrace() })
            .enableAntialiasing(true)
            .pageFitPolicy(FitPolicy.BOTH)
            .pageSnap(true)
            .pageFling(true)
            .load()

        // The second argument asks the viewer to animate the jump.
        findViewById<Button>(R.id.btnPrev).setOnClickListener { _ ->
            pdfView.jumpTo(pdfView.currentPage - 1,true)
        }

        findViewById<Button>(R.id.btnNext).setOnClickListener { _ ->
            pdfView.jumpTo(pdfView.currentPage + 1,true)
        }


    }
}
