package oracle.cabo.ui.beans.message;

import oracle.cabo.ui.UIConstants;

/**
 * The attributes shared by the message beans (a form component with its
 * prompt, tip and message).
 */
public interface MessageBean extends UIConstants
{
}
