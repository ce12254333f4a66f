package oracle.cabo.data.jbo.servlet;

import oracle.cabo.data.jbo.JboConstants;

/**
 * Constants of the data-host event handling layer.
 */
public interface JboServletConstants extends JboConstants
{
}
