// Stand-in for android-pdfview's PDFView (com.joanzapata.pdfview is not served). A plain View with
// the members PdfActivity and WpsDocActivity call.
// No rendering engine: load() reads the document, counts its pages (its "/Type /Page" objects) and
// hands the count to the load listener; the view draws a white page with the document's name and
// page count, or a message when the document is missing.
package com.joanzapata.pdfview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.joanzapata.pdfview.listener.OnLoadCompleteListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    /**
     * Matches "/Type /Page" or "/Type/Page" but not "/Type /Pages", so page-tree nodes are not
     * counted; the real view takes its count from its PDF decoder.
     */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?!s)");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String name;
    private String message;
    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName, null);
    }

    public Configurator fromFile(File file) {
        return new Configurator(null, file);
    }

    public int getPageCount() {
        return pageCount;
    }

    private void load(String assetName, File file, OnLoadCompleteListener listener) {
        name = assetName != null ? assetName : file.getName();
        pageCount = 0;
        message = null;
        // The whole document is read on the calling thread and the listener runs before load()
        // returns; android-pdfview loads in a background task.
        try (InputStream in = assetName != null ? getContext().getAssets().open(assetName) : new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            Matcher m = PAGE.matcher(out.toString("ISO-8859-1"));
            while (m.find()) {
                pageCount++;
            }
        } catch (IOException e) {
            message = "文档不存在";
        }
        invalidate();
        if (message == null && listener != null) {
            listener.loadComplete(pageCount);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (name == null) {
            return;
        }
        canvas.drawColor(Color.WHITE);
        paint.setColor(Color.BLACK);
        paint.setTextSize(40);
        paint.setTextAlign(Paint.Align.CENTER);
        float x = getWidth() / 2f;
        float y = getHeight() / 2f;
        if (message != null) {
            canvas.drawText(message, x, y, paint);
        } else {
            canvas.drawText(name, x, y, paint);
            canvas.drawText("共" + pageCount + "页", x, y + 60, paint);
        }
    }

    public class Configurator {
        private final String assetName;
        private final File file;
        private OnLoadCompleteListener listener;

        Configurator(String assetName, File file) {
            this.assetName = assetName;
            this.file = file;
        }

        /** the stand-in draws no minimap */
        public Configurator showMinimap(boolean showMinimap) {
            return this;
        }

        /** the stand-in shows one page, nothing to swipe */
        public Configurator enableSwipe(boolean enableSwipe) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.listener = listener;
            return this;
        }

        public void load() {
            PDFView.this.load(assetName, file, listener);
        }
    }
}
