package unnamed;

import org.vudroid.core.DocumentView;

public class DocumentViewRefreshRunnable implements Runnable
{
    public final DocumentView view;

    public DocumentViewRefreshRunnable(DocumentView view)
    {
        this.view = view;
    }

    @Override
    public void run()
    {
        // Lays the pages out again, then redraws the view.
        DocumentView.layoutPages(view);
        DocumentView.redraw(view);
    }
}
