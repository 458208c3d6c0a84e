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
        // Runs DocumentView.c, then DocumentView.b, on the view.
        DocumentView.c(view);
        DocumentView.b(view);
    }
}
