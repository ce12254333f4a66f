/*
 * A page event exception whose message is the error text to show to the user, with an optional
 * flag asking for the page to be reloaded.
 */
package oracle.cabo.servlet.event;

import oracle.cabo.servlet.Page;

/**
 * Contains text to display to the user.
 */
public class ErrorTextException extends PageEventException {
    public ErrorTextException(String errorText, Page page, PageEvent event) {
        super(errorText, page, event);
    }    
    
    public ErrorTextException(String errorText, Page page, PageEvent event, Throwable cause) {
        super(errorText, page, event, cause);
    }    
    
    /**
     * The constructors without this argument leave reloadPage false.
     */
    public ErrorTextException(String errorText, Page page, PageEvent event, boolean reloadPage) {
        super(errorText, page, event);
        _reloadPage = reloadPage;
    }    
    
    public ErrorTextException(String errorText, Page page, PageEvent event, Throwable cause, boolean reloadPage) {
        super(errorText, page, event, cause);
        _reloadPage = reloadPage;
    }    
    
    /**
     * The error text is simply the exception's message.
     */
    public String getErrorText() {
        return getMessage();
    }

    public boolean getReloadPage() {
        return _reloadPage;
    }    
    
    private boolean _reloadPage;
}
