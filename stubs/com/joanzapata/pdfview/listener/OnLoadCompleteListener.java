// Stand-in for android-pdfview's load listener (com.joanzapata.pdfview is not served): see PDFView.
package com.joanzapata.pdfview.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
